/*
 * Works in two steps for video thumbnails. getVideoThumbnail extracts a frame and passes it to a
 * callback on the caller's thread. saveVideoThumbnail then writes such a bitmap as a JPEG into the
 * IM cache directory.
 */
package com.fw.timestore.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.io.File
import java.io.FileOutputStream

object FileUtil {

    interface VideoThumbnailCallback {
        fun onVideoThumbnailCallback(bitmap: Bitmap?, videoPath: String?)
    }

    /**
     * 取视频在 timeUs（微秒）处的一帧作缩略图，交给 callback；取不到时 bitmap 为 null
     */
    fun getVideoThumbnail(videoPath: String?, timeUs: Long, callback: VideoThumbnailCallback) {
        val retriever = MediaMetadataRetriever()
        val bitmap = try {
            retriever.setDataSource(videoPath)
            // Takes the sync frame closest to timeUs. If that gives no frame, the frame at time 0
            // is tried.
            retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                ?: retriever.getFrameAtTime(0)
        } catch (e: Exception) {
            // Any failure, such as an unreadable path, ends with a null bitmap instead of an
            // exception.
            null
        } finally {
            retriever.release()
        }
        // The callback always runs once, after the retriever has been released, and also when
        // extraction failed.
        callback.onVideoThumbnailCallback(bitmap, videoPath)
    }

    /**
     * 把缩略图存为 IM 缓存目录下的 JPEG，返回其路径；bitmap 为 null 时返回 null
     */
    fun saveVideoThumbnail(bitmap: Bitmap?): String? {
        bitmap ?: return null
        val dir = File(IMHelper.get().getCachePath())
        if (!dir.exists()) dir.mkdirs()
        // The name comes from the current milliseconds, so two saves in the same millisecond write
        // to the same file.
        val file = File(dir, "thumb_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }
}
