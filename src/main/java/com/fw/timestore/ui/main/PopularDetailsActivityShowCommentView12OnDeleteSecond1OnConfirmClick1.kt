package com.fw.timestore.ui.main

class PopularDetailsActivityShowCommentView12OnDeleteSecond1OnConfirmClick1 internal constructor(private val activity: PopularDetailsActivity) : CallBack {

    /**
     * Second-level reply deleted: reload the reply list so it vanishes.
     */
    override fun onSuccess() {
        activity.refreshReplyList()
    }
}
