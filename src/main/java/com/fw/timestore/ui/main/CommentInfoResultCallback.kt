/*
 * Registers only a success handler on the comment details request, which updates the reply count
 * shown in the activity.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.bean.CommentRecordBean

/**
 * 评论详情结果回调
 */
class CommentInfoResultCallback(
    private val activity: PopularDetailsActivity
) : (ResultBuilder<CommentRecordBean>) -> Unit {
    
    override fun invoke(builder: ResultBuilder<CommentRecordBean>) {
        builder.setOnSuccess(CommentInfoCallback(activity))
    }
}
