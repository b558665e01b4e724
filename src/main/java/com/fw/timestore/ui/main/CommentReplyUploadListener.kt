/*
 * Turns the result of an image upload into a comment reply. On success, the compressed local copy
 * is deleted and the reply is posted with the uploaded path. On failure, the loading indicator is
 * hidden and a failure toast is shown.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.utils.ToastUtils
import java.io.File

class CommentReplyUploadListener(
    private val cacheImg: File,
    private val activity: TiktokActivity,
    private val postId: String,
    private val content: String,
    private val commentId: String?,
    private val replyCommentId: String?,
    private val callBack: CallBack?
) : MyBaseActivity.OnUploadDataSuccessListener {
    override fun onUpLoadSuccess(originPath: String, path: String) {
        cacheImg.delete()
        // The uploaded path is sent, not originPath. commentId, replyCommentId and callBack are
        // passed on as given, so they may be null.
        activity.commentReply(postId, content, path, commentId, replyCommentId, callBack)
    }

    override fun onError(errorCode: Int?, errorMsg: String?) {
        activity.dismissLoading()
        ToastUtils.showShort(
            activity,
            activity.resources.getString(R.string.details_comment_failed)
        )
    }

}
