/*
 * Success callback for submitPublicTrends: it marks the fragment complete, posts event 120000 and
 * may record a post forward.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

internal class SubmitSuccessCallback constructor(
    private val fragment: MainFragment,
    private val sharePost: Boolean
) : Function1<MainPopularRecordsBean?, Unit> {
    override fun invoke(mainPopularRecordsBean: MainPopularRecordsBean?) {
        fragment.isComplete = true
        // The payload is "not_refresh" when sharePost is true and empty otherwise.
        EventBusUtils.post(EventMessage(120000, if (sharePost) "not_refresh" else ""))
        //shareType 为 "1" 且有 shareCode 时，记录帖子转发
        if (mainPopularRecordsBean != null) {
            // A forward is recorded only when shareType is "1", shareCode is non-empty and the
            // returned bean has a non-null id.
            if (fragment.shareType.isNotEmpty() && fragment.shareType == "1" && fragment.shareCode.isNotEmpty()) {
                mainPopularRecordsBean.id?.let { fragment.addPostForward(fragment.shareCode, it) }
            }
        }
    }
}
