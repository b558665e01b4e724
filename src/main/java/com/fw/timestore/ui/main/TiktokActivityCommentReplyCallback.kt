/*
 * After a reply succeeds, shows a success toast, refreshes the current video's entry and then
 * notifies the optional caller callback; the comment list is not reset here.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.MyCommentReplyBean
import com.fw.timestore.utils.ToastUtils

class TiktokActivityCommentReplyCallback(private val activity: TiktokActivity,private val callBack: CallBack?): (MyCommentReplyBean?)->Unit {
    override fun invoke(it: MyCommentReplyBean?) {
        ToastUtils.showShort(
            activity,
            activity.resources.getString(R.string.details_comment_success))
        activity.mVBean?.id?.let { id ->
            val index: Int = activity.mVideoList.map{id == it.id}.indexOf(true)
            activity.updateData(id,index,true)
        }
        callBack?.onSuccess()
    }
}
