/*
 * Attaches all four reply handlers to the result builder. Success shows a toast, refreshes the
 * details and notifies the optional callBack. Error and failed both dismiss loading and show a
 * failure toast, and completion dismisses loading as well.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.chat.bean.MyCommentReplyBean

internal class PopularDetailsActivityCommentReplyLaunch(private val activity: PopularDetailsActivity, private val callBack: CallBack?) : Function1<ResultBuilder<MyCommentReplyBean>, Unit> {
    override fun invoke(resultBuilder: ResultBuilder<MyCommentReplyBean>) {
        resultBuilder.onSuccess = PopularDetailsActivityCommentReplySuccess(activity, callBack)
        resultBuilder.onError = PopularDetailsActivityCommentReplyError(activity)
        resultBuilder.onFailed = PopularDetailsActivityCommentReplyFailed(activity)
        resultBuilder.onComplete = PopularDetailsActivityCommentReplyComplete(activity)
    }
}
