/*
 * Writes smaller copies of images and videos into the IM cache directory. doCompressImage picks a
 * size threshold and quality from the file length and aspect ratio and hands them to
 * CompressHelper. doCompressVideo reads metadata, picks output size, bitrate and frame rate, and
 * re-encodes with VideoProcessor. Both create the directory when missing and name output by the
 * current time in milliseconds.
 */
package com.fw.timestore.utils.compresshelper

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import com.fw.timestore.utils.IMHelper
import com.hw.videoprocessor.VideoProcessor
import com.hyphenate.util.EMLog
import java.io.File

class CompressUtil {

    // 原图不压缩的大小，小于这个值不压缩，否则压缩
    val imageCompressSize: Long = 2 * 1024 * 1024 // 2M
    /**
     * Set by each doCompressImage call; as instance state, calls sharing one CompressUtil
     * overwrite each other's values.
     */
    private var compressSize: Long = 0
    private var quality = 80

    private val longImageCompressSize: Long = 5 * 1024 * 1024 // 5M

    // 原图不压缩的大小，小于这个值不压缩，否则压缩
    val videoCompressSize: Long = 160 * 1024 * 1024 // 160M

    suspend fun doCompressImage(context: Context, filePath: String?): File {
        EMLog.e("CompressUtil", "doCompressImage:$filePath")
        val destinationDirectoryPath: File = File(IMHelper.get().getCachePath())
        if (!destinationDirectoryPath.exists()) destinationDirectoryPath.mkdirs()

        val opt = BitmapFactory.Options()
        //inJustDecodeBounds设为true，是允许decode获取width，height
        //inJustDecodeBounds为true后，decode返回的为空
        opt.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, opt)

        val outWidth: Int = opt.outWidth
        val outHeight: Int = opt.outHeight
        // Integer division means only a ratio of 4:1 or more counts as long: 1000x4000 gives 4 and
        // qualifies, 1000x3999 gives 3 and does not.
        if ((outWidth / outHeight) >= 4 || (outHeight / outWidth) >= 4) {
            compressSize = longImageCompressSize
            // Long images: 5M threshold, quality 50 above 10M, 80 above 5M, else 100; a 7M strip
            // gets 80.
            quality = if (File(filePath).length() > longImageCompressSize) {
                if (File(filePath).length() > longImageCompressSize * 2) {
                    50
                } else 80
            } else {
                100
            }
        } else {
            compressSize = imageCompressSize
            // Other images: 2M threshold, quality 50 above 5M, 80 above 2M, else 100; a 3M photo
            // gets 80.
            quality = if (File(filePath).length() > longImageCompressSize) {
                50
            } else {
                if (File(filePath).length() > imageCompressSize) {
                    80
                } else 100
            }
        }
        // Source width and height go in as the maximum size, and compressSize goes to
        // compressToFile as its size argument.
        return CompressHelper.Builder(context)
            .setMaxHeight(outHeight)
            .setMaxWidth(outWidth)
            .setQuality(quality)
            .setDestinationDirectoryPath(destinationDirectoryPath.absolutePath)
            .setFileName(System.currentTimeMillis().toString())
            .build()
            .compressToFile(File(filePath), compressSize)
    }

    /**
     * Returns the re-encoded MP4, or null when VideoProcessor throws; the retriever is released
     * before encoding.
     */
    suspend fun doCompressVideo(context: Context, videoPath: String): File? {
        val destinationDirectoryPath: File = File(IMHelper.get().getCachePath())
        if (!destinationDirectoryPath.exists()) destinationDirectoryPath.mkdirs()
        var videoBitRate = 1 * 1000 * 1000 // 视频码率1M
        var videoFrameRate = 24 // 帧率
        val videoWidth: Int?
        val videoHeight: Int?
        val retr = MediaMetadataRetriever()
        retr.setDataSource(videoPath)
        // 获取视频码率
        val stringBitRate = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
        val stringFrameRate = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        // 获取视频宽高
        val stringVideoWidth = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        val stringVideoHeight = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        retr.release()
        // 区分横竖屏视频
        if (stringVideoWidth == null || stringVideoWidth.isEmpty() || stringVideoHeight == null || stringVideoHeight.isEmpty()) {
            videoWidth = 720
            videoHeight = 1280
        } else {
            if (stringVideoWidth.toInt() < 1080 || stringVideoHeight.toInt() < 1080) {
                videoWidth = stringVideoWidth.toInt()
                videoHeight = stringVideoHeight.toInt()
            } else {
                if (stringVideoWidth.toInt() > stringVideoHeight.toInt()) {
                    videoWidth = 1280
                    videoHeight = 720
                } else {
                    videoWidth = 720
                    videoHeight = 1280
                }
            }
        }
        // Ratio of the 160M budget to file length: 100M gives 1.6, clamped to 0.5; 400M gives 0.3;
        // 1000M keeps 0.16; 2000M is raised to 0.1.
        var per = videoCompressSize.toDouble() / File(videoPath).length()
        per = if (per >= 0.6) {
            0.5
        } else if (per > 0.2) {
            per - 0.1
        } else if (per < 0.1) {
            0.1
        } else per
        if (stringBitRate != null && stringBitRate.isNotEmpty())
            // For example 4000000 at factor 0.3 becomes 1200000; without metadata the 1M default
            // stays.
            videoBitRate = ((stringBitRate.toInt()) * per).toInt()
        // The value read into stringFrameRate only lowers the 24 default, and only when positive.
        if (stringFrameRate != null && stringFrameRate.isNotEmpty() && stringFrameRate.toInt() > 0)
            if (videoFrameRate > stringFrameRate.toInt())
                videoFrameRate = stringFrameRate.toInt()
        val saveFullPath: String = destinationDirectoryPath.absolutePath + "/" + System.currentTimeMillis() + ".mp4"
        // Exceptions are printed and swallowed, so callers see only the null result.
        try {
            VideoProcessor.processor(context)
                .input(videoPath)
                .output(saveFullPath)
                .outWidth(videoWidth).outHeight(videoHeight)
                .frameRate(videoFrameRate)
                .bitrate(videoBitRate)
                .progressListener { progress: Float ->
                    EMLog.e("EMLog", "progress: " + (progress * 100).toInt())
                }.process()
            return File(saveFullPath)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
