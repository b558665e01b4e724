/*
 * Compresses one chosen image off the main thread, then hands the compressed file to the
 * activity's upload call. Along with the file it passes a listener built from that file, the
 * activity and the comment text.
 */
package com.fw.timestore.ui.main

import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PopularDetailsActivitySubmitCommentCompressUpload(
    private val activity: PopularDetailsActivity,
    private val chooseImages: LocalMedia,
    private val content: String,
): suspend () -> Unit {
    override suspend fun invoke() {
         // Both compression and the upload request start on the IO dispatcher. A null absolute
         // path on the chosen media throws here, before anything is compressed.
         withContext(Dispatchers.IO) {
            //获取到每个图片的原来路径文件
            val originImage = chooseImages.absolutePath!!
            //开始压缩图片操作
            val compressedFile = activity.compressUtil.doCompressImage(activity, originImage)
            //判断文件是否已经存在了
            // If compression produced no file, nothing is uploaded and no comment is posted.
            if (compressedFile.exists()) {
                activity.uploadFileWithSDK(compressedFile.absolutePath,false,
                    CommentImageUploadListener(
                        compressedFile, activity, content
                    )
                )
            }
        }
    }
}
