/*
 * Compresses a chosen image on the IO dispatcher, uploads the compressed file and, on success,
 * posts it as a reply to a comment. Unlike the plain comment flow, it builds its upload listener
 * inline. On success the listener deletes the compressed copy, then calls commentReply with the
 * uploaded path, both comment ids and the optional callback.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.utils.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PopularDetailsActivitySubmitCommentReplyCompressUpload(
    private val activity: PopularDetailsActivity,
    private val chooseImages: LocalMedia,
    private val content: String,
    private val commentId: String,
    private val replyCommentId: String,
    private val callBack: CallBack?,
): suspend () -> Unit {
    override suspend fun invoke() {
        withContext(Dispatchers.IO) {
            //获取到每个图片的原来路径文件
            val originImage = chooseImages.absolutePath!!
            //开始压缩图片操作
            val compressedFile = activity.compressUtil.doCompressImage(activity, originImage)
            //判断文件是否已经存在了
            // If compression produced no file, neither callback runs and no reply is posted.
            if (compressedFile.exists()) {
                activity.uploadFileWithSDK(compressedFile.absolutePath,false,object :MyBaseActivity.OnUploadDataSuccessListener{
                    override fun onUpLoadSuccess(originPath: String, path: String) {
                        // The compressed copy is removed only on success. On the error path it
                        // stays on disk.
                        compressedFile.delete()
                        activity.commentReply(
                            content , path, commentId, replyCommentId, callBack)
                    }

                    override fun onError(errorCode: Int?, errorMsg: String?) {
                        // Failure ends the loading indicator and shows the comment-failed message.
                        // The caller's callback is not invoked on this path.
                        activity.dismissLoading()
                        ToastUtils.showShort(
                            activity,
                            activity.resources.getString(R.string.details_comment_failed)
                        )
                    }

                })
            }
        }
    }
}
