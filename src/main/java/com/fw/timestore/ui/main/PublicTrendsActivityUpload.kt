/*
 * Uploads a live photo's video part off the main thread. The file is sent as is when its size is
 * within the compressor's limit, and a compressed copy is sent otherwise. Each path passes the
 * motion-photo components and the submit flag to its own upload listener.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.utils.LiveUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ============================================================
// 动态发布 - 后台上传（协程版本）
// ============================================================

internal suspend fun PublicTrendsActivity.uploadLiveVideoInBackground(
    videoPath: String,
    motionPhotoComponents: LiveUtils.MotionPhotoComponents,
    isSubmit: Boolean
) {
    withContext(Dispatchers.IO) {
        val videoFile = File(videoPath)
        // Upload directly when small enough, otherwise compress first
        if (videoFile.length() <= compressUtil.videoCompressSize) {
            uploadFileWithSDK(videoPath, true, PublicTrendsActivityLiveVideoUploadListener(this@uploadLiveVideoInBackground, motionPhotoComponents, isSubmit))
        } else {
            val compressedFile = compressUtil.doCompressVideo(this@uploadLiveVideoInBackground, videoPath)
            // If compression returns null or a file that does not exist, nothing is uploaded and
            // neither listener is created, so no upload callback follows.
            if (compressedFile != null && compressedFile.exists()) {
                uploadFileWithSDK(compressedFile.absolutePath, true, PublicTrendsActivityCompressedLiveVideoUploadListener(this@uploadLiveVideoInBackground, motionPhotoComponents, isSubmit))
            }
        }
    }
}
