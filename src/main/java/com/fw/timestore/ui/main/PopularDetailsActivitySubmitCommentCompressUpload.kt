package com.fw.timestore.ui.main

import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class PopularDetailsActivitySubmitCommentCompressUpload(
    private val activity: PopularDetailsActivity,
    private val chooseImages: LocalMedia,
    private val content: String,
): suspend () -> Unit {
    override suspend fun invoke() {
         // Compression and the existence check touch the file system, so they run on the IO
         // dispatcher.
         withContext(Dispatchers.IO) {
            //获取到每个图片的原来路径文件
            val originImage = chooseImages.absolutePath!!
            //开始压缩图片操作
            val newPath = activity.compressUtil.doCompressImage(activity, originImage)
            //判断文件是否已经存在了
            val file2: File = newPath
            // If compression produced no file, nothing is uploaded and no comment is posted.
            if (file2.exists()) {
                activity.uploadFileWithSDK(file2.absolutePath,false,
                    CommentImageUploadListener(
                        file2, activity, content
                    )
                )
            }
        }
    }
}
