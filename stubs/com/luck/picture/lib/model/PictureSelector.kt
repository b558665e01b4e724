// Stand-in for PictureSelector's Kotlin API (not served). There is no gallery UI here: the
// gallery offers the items of PictureSelector.gallery (a list a test or a run can fill) or,
// while that is empty, the files in <cache dir>/gallery; forResult "picks" the first items
// that pass the model's filters and hands them to the listener. The camera writes a new
// blank photo to <cache dir>/camera. The preview opens nothing.
package com.luck.picture.lib.model

import android.content.Context
import android.graphics.BitmapFactory
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class PictureSelector private constructor(private val context: Context) {

    fun openGallery(mediaType: MediaType): SelectionMainModel = SelectionMainModel(context, mediaType)

    fun openCamera(mediaType: MediaType): SelectionCameraModel = SelectionCameraModel(context, mediaType)

    fun openPreview(): SelectionPreviewModel = SelectionPreviewModel(context)

    companion object {
        /** What the gallery offers, in this order. */
        @JvmField
        val gallery: MutableList<LocalMedia> = mutableListOf()

        @JvmStatic
        fun create(context: Context?): PictureSelector =
            PictureSelector(requireNotNull(context) { "PictureSelector needs a context" })

        /** The gallery's items: [gallery], or the files in <cache dir>/gallery by name. */
        internal fun offered(context: Context): List<LocalMedia> {
            if (gallery.isNotEmpty()) return gallery.toList()
            val files = File(context.cacheDir, "gallery").listFiles() ?: return emptyList()
            return files.filter { it.isFile }.sortedBy { it.name }.map { fromFile(it) }
        }

        internal fun fromFile(file: File): LocalMedia {
            val media = LocalMedia()
            media.id = file.lastModified()
            media.path = file.absolutePath
            media.realPath = file.absolutePath
            media.absolutePath = file.absolutePath
            media.displayName = file.name
            media.size = file.length()
            media.mimeType = LocalMedia.mimeTypeOfName(file.name)
            if (media.mimeType.startsWith("image")) {
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(file.absolutePath, options)
                media.width = maxOf(options.outWidth, 0)
                media.height = maxOf(options.outHeight, 0)
            }
            return media
        }
    }
}
