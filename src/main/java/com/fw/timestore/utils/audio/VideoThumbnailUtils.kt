/*
 * Grabs the first sync frame of a video and saves it beside the video as a JPEG.
 */
package com.fw.timestore.utils.audio

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.io.File
import java.io.FileOutputStream

object VideoThumbnailUtils {
    /**
     * 取视频第一帧存成同目录下的 JPEG，返回图片路径；取不到时返回 ""
     */
    fun getFirstFramePic(videoPath: String): String {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(videoPath)
            // When there is no frame, "" is returned, and finally still releases the retriever.
            val frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC) ?: return ""
            // For /data/a/clip.mp4 the image is /data/a/clip_first.jpg. An existing file with that
            // name is overwritten.
            val file = File(File(videoPath).parentFile, File(videoPath).nameWithoutExtension + "_first.jpg")
            FileOutputStream(file).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file.absolutePath
        } catch (e: Exception) {
            ""
        } finally {
            retriever.release()
        }
    }
}
