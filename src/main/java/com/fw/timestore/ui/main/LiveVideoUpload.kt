/*
 * Uploads a motion photo's video from a MainFragment, compressing it first when it is larger than
 * the fragment's threshold, then passes the components, image path and share flag to the upload
 * listener.
 */
package com.fw.timestore.ui.main

import android.content.Context
import android.util.Log
import com.fw.timestore.utils.LiveUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainFragment.uploadCompressedLiveVideo(
    mainPath: String,
    con: Context,
    components: LiveUtils.MotionPhotoComponents,
    liveImgPath: String,
    sharePost: Boolean
) {
    // File checks, compression and the upload call run on the IO dispatcher, off the caller's
    // thread.
    withContext(Dispatchers.IO) {
        //判断MP4文件大小，判断压缩阈值
        if (File(mainPath).length() > compressUtil.videoCompressSize) {
            Log.e("apex", "videoCompressSize 11")
            val compressVideoFile = compressUtil.doCompressVideo(con, mainPath)
            // If compression returns null or no file, nothing is uploaded.
            if (compressVideoFile != null && compressVideoFile.exists()) {
                //上传主MP4文件
                uploadFileWithSDK(compressVideoFile.absolutePath, true,
                    LiveVideoUploadListener(this@uploadCompressedLiveVideo, 
                        components, liveImgPath, sharePost))
            }
        } else {
            // A missing file has length 0 and lands here, with the detail listener.
            Log.e("apex", "videoCompressSize 22")
            //上传主MP4文件
            uploadFileWithSDK(mainPath, true, 
                LiveVideoUploadDetailListener(this@uploadCompressedLiveVideo,
                    components, liveImgPath, sharePost))
        }
    }
}
