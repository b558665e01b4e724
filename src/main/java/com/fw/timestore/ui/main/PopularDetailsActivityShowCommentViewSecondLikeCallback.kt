/*
 * Refreshes the reply list once liking a second-level reply succeeds.
 */
package com.fw.timestore.ui.main

class PopularDetailsActivityShowCommentViewSecondLikeCallback internal constructor(private val activity: PopularDetailsActivity) : CallBack {

    override fun onSuccess() {
        activity.refreshReplyList()
    }
}
