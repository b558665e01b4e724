/*
 * Upload listener for a comment reply. On success it forwards the uploaded path, the text, both
 * comment ids and the optional callback to commentReply. On failure it dismisses loading and shows
 * the comment-failed string.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.utils.ToastUtils

class PopularDetailsActivitySubmitCommentReplyUploadListener(
    private val activity: PopularDetailsActivity,
    private val content: String,
    private val commentId: String,
    private val replyCommentId: String,
    private val callBack: CallBack?,
):MyBaseActivity.OnUploadDataSuccessListener{
    override fun onUpLoadSuccess(originPath: String, path: String) {
        activity.commentReply(content ,
            path, commentId, replyCommentId, callBack)
    }

    override fun onError(errorCode: Int?, errorMsg: String?) {
        activity.dismissLoading()
        ToastUtils.showShort(
            activity,
            activity.resources.getString(R.string.details_comment_failed)
        )
    }

}
