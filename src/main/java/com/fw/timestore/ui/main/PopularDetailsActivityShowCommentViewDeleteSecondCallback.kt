/*
 * Refreshes the reply list after a second-level reply deletion succeeds.
 */
package com.fw.timestore.ui.main

class PopularDetailsActivityShowCommentViewDeleteSecondCallback internal constructor(private val activity: PopularDetailsActivity) : CallBack {

    override fun onSuccess() {
        activity.refreshReplyList()
    }
}
