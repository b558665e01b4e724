/*
 * On a successful reply, shows the success toast and re-requests the square details for the
 * current id. It then calls callBack.onSuccess only when a callBack was supplied, and the returned
 * bean is not used.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.MyCommentReplyBean
import com.fw.timestore.utils.ToastUtils

internal class PopularDetailsActivityCommentReplySuccess(private val activity: PopularDetailsActivity, private val callBack: CallBack?) : Function1<MyCommentReplyBean?, Unit> {
    override fun invoke(it: MyCommentReplyBean?) {
        ToastUtils.showShort(activity, activity.resources.getString(R.string.details_comment_success))
        activity.requestSquareDetails(activity.id)
        callBack?.onSuccess()
    }
}
