/*
 * Detects live photos through the MiLivePhotoTools library and extracts their video into a DCIM
 * "timeStore" folder. It returns the paths, the image size and the video duration as a
 * MotionPhotoComponents. extractMotionVideo calls isMotionPhoto first, then decodes into the
 * target file, registers that file with the media scanner and reads its metadata through the two
 * private helpers. cleanTempFiles works separately on the app cache directory and leaves the
 * extracted videos alone.
 */
package com.fw.timestore.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.os.Environment
import android.util.Log
import com.xiaomi.livephoto.MiLivePhotoInfo
import com.xiaomi.livephoto.MiLivePhotoTools
import java.io.File

object LiveUtils {

    /**
     * extractMotionVideo sets type to 1, unlike the 0 that isMotionPhoto returns. Duration is in
     * milliseconds, and width and height come from the image file.
     */
    data class MotionPhotoComponents(
        val type: Int,
        val imagePath: String,
        var videoPath:String?,
        var width: Int,
        var height: Int,
        val duration: Long?
    )
    /**
     * 判断小米新版实况图
     * 返回类型：
     * - -1：未知格式
     * - 0：小米新版实况图
     */
    fun isMotionPhoto(context: Context?,filePath: String): Int {
        /**
         * Both the device support check and the per-file check must pass, and the context goes to
         * the library as given, even when it is null.
         */
        return if (MiLivePhotoTools.isDeviceSupportLivePhoto() && MiLivePhotoTools.isLivePhoto(context, filePath))
            0
        else
            -1
    }

    /**
     * 从新版实况图中提取视频
     */

    fun extractMotionVideo(context: Context,imagePath: String): MotionPhotoComponents? {
        val imgFile = File(imagePath)
        if (!imgFile.exists()) return null
        val imageNameNoExtension=imgFile.nameWithoutExtension
        val type = isMotionPhoto(context,imagePath)
        if (type == -1) return null
        val dirFile=File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),"timeStore")
        if (!dirFile.exists())
            dirFile.mkdirs()
        // The output is named after the image's base name, so images sharing a base name, such as
        // a.jpg and a.heic, share one .mp4 path and an existing file is reused.
        val destFile = File(dirFile,imageNameNoExtension+ ".mp4")
        if (!destFile.exists())
            // destFile is created before decoding, so it exists even when decoding returns null.
            destFile.createNewFile()

        val mInfo: MiLivePhotoInfo? = MiLivePhotoTools.decodeLivephoto(imagePath, null, destFile.absolutePath)
        if (mInfo != null) {
            // Scanning makes the new video visible to other apps through the media store, and the
            // null callback means nothing waits for the scan to finish.
            MediaScannerConnection.scanFile(context,
                arrayOf(destFile.absolutePath), arrayOf("image/jpeg", "video/mp4"), null
            )
            // Duration is read after decodeLivephoto has written to destFile.
            val duration:Long=getVideoDuration(destFile.absolutePath)
            Log.e("apex", "type:" + mInfo.type)
            Log.e("apex", "getVideoOffset:" + mInfo.videoOffset)
            Log.e("apex", "duration:" + duration)
            val size=getImageDimensions(imagePath)
            Log.e("apex", "size:" + size)
            Log.e("apex", "imagePath:" + imagePath)
            Log.e("apex", "videoPath:" + destFile.absolutePath)
            // Width and height fall back to 0 only when the size lookup returns null.
            return MotionPhotoComponents(1,imagePath,destFile.absolutePath,size?.first?:0,size?.second?:0,duration)
        }
        return null
    }

    private fun getVideoDuration(filePath: String): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(filePath)
            val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // METADATA_KEY_DURATION holds a millisecond string, and a missing or non-numeric value
            // becomes 0.
            durationStr?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        } finally {
            // Release runs on every path, so the retriever's native resources are freed even after
            // an error.
            retriever.release()
        }
    }

    private fun getImageDimensions(filePath: String): Pair<Int, Int>? {
        return try {
            val options = BitmapFactory.Options()
            // Only the header is read, so no bitmap is allocated. decodeFile returns null here and
            // the size arrives in options, as -1 when the file cannot be decoded.
            options.inJustDecodeBounds=true
            BitmapFactory.decodeFile(filePath,options)
            Pair(options.outWidth,options.outHeight)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * 清理临时文件
     */
    fun cleanTempFiles(context: Context) {
        // Only direct children of cacheDir with either prefix are deleted. If listFiles returns
        // null, nothing happens, and any failed delete is ignored.
        context.cacheDir.listFiles()?.forEach { file ->
            if (file.name.startsWith("motion_video_") || file.name.startsWith("modern_video_")) {
                file.delete()
            }
        }
    }
}
