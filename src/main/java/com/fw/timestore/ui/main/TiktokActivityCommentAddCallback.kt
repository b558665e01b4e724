/*
 * After a comment is added, shows a success toast, refreshes the current video's entry and resets
 * the comment list.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

class TiktokActivityCommentAddCallback(private val activity: TiktokActivity): (Any?)->Unit {
    override fun invoke(it: Any?) {
        ToastUtils.showShort(
            activity,
            activity.resources.getString(R.string.details_comment_success)
        )
        activity.mVBean?.id?.let { id ->
            val index: Int = activity.mVideoList.map{id == it.id}.indexOf(true)
            activity.updateData(id,index,true)
        }
        activity.commentsFragment?.resetRequestList()
    }
}
