/*
 * After a comment is deleted, shows a delete-success toast, refreshes the current video's entry,
 * notifies the optional callback and resets the comment list.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

class TiktokActivityDeleteCommentCallback(private val activity: TiktokActivity,private val callBack: CallBack?): () -> Unit {
    override fun invoke() {
        ToastUtils.showShort(
            activity,
            activity.resources.getString(R.string.details_tab_bottom_delete_success))
        activity.mVBean?.id?.let { id ->
            val index: Int = activity.mVideoList.map{id == it.id}.indexOf(true)
            activity.updateData(id,index,true)
        }
        callBack?.onSuccess()
        activity.commentsFragment?.resetRequestList()
    }
}
