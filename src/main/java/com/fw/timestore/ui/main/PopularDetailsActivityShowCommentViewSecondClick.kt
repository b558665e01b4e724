/*
 * Waits 300 ms without blocking, then opens the reply menu for the bean; it must run inside a
 * coroutine.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.main.bean.CommentRecordBean
import kotlinx.coroutines.delay

suspend fun PopularDetailsActivity.onSecondClick(bean: CommentRecordBean) {
    delay(300)
    showComReplyMenu(bean)
}
