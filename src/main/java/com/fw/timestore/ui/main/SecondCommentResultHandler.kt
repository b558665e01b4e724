/*
 * Sets up a comment-info result so a matching reply's count is refreshed on success.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.bean.CommentRecordBean

internal class SecondCommentResultHandler(private val activity: PopularDetailsActivity) :
    (ResultBuilder<CommentRecordBean>) -> Unit {

    override fun invoke(resultBuilder: ResultBuilder<CommentRecordBean>) {
        resultBuilder.setOnSuccess(SecondCommentSuccessHandler(activity))
    }
}
