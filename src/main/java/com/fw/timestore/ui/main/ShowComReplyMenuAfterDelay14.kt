/*
 * Works like showComReplyMenuAfterDelay13: it waits 300 ms, then opens the reply menu for the
 * CommentRecordBean at position.
 */
package com.fw.timestore.ui.main

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.ui.main.bean.CommentRecordBean
import kotlinx.coroutines.delay

suspend fun showComReplyMenuAfterDelay14(
    adapter: BaseQuickAdapter<*, *>,
    position: Int,
    activity: PopularDetailsActivity,
) {
    delay(300L)
    val bean = adapter.data[position] as CommentRecordBean
    activity.showComReplyMenu(bean)
}
