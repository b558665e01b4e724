/*
 * Refreshes the reply list once cancelling a second-level reply's like succeeds.
 */
package com.fw.timestore.ui.main

class PopularDetailsActivityShowCommentViewSecondLikeCancelCallback internal constructor(private val activity: PopularDetailsActivity) : CallBack {

    override fun onSuccess() {
        activity.refreshReplyList()
    }
}
