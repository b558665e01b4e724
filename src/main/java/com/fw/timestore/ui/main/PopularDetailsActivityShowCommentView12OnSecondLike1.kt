package com.fw.timestore.ui.main

class PopularDetailsActivityShowCommentView12OnSecondLike1 internal constructor(private val activity: PopularDetailsActivity) : CallBack {

    /**
     * Like on a second-level reply succeeded; reload to show new counts.
     */
    override fun onSuccess() {
        activity.refreshReplyList()
    }
}
