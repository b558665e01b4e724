/*
 * Suspends for 300 ms, then opens the third-level reply menu for the bean.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.main.bean.CommentRecordBean
import kotlinx.coroutines.delay

suspend fun PopularDetailsActivity.onThirdClick(bean: CommentRecordBean) {
    delay(300)
    showThirdReplyMenu(bean)
}
