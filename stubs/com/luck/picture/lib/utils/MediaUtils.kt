// Stand-in for PictureSelector's Kotlin API (not served): MIME type and path checks.
package com.luck.picture.lib.utils

object MediaUtils {
    @JvmStatic
    fun hasMimeTypeOfVideo(mimeType: String?): Boolean = mimeType != null && mimeType.startsWith("video")

    @JvmStatic
    fun hasMimeTypeOfAudio(mimeType: String?): Boolean = mimeType != null && mimeType.startsWith("audio")

    /** True for a content: URI. */
    @JvmStatic
    fun isContent(path: String): Boolean = path.startsWith("content://")
}
