package com.fw.timestore.ui.main

class PopularDetailsActivityShowComReplyMenu21OnConfirmClick1 internal constructor(private val activity: PopularDetailsActivity) : CallBack {

    /**
     * Runs after the reply delete succeeds; reloads the list to drop it.
     */
    override fun onSuccess() {
        activity.refreshReplyList()
    }
}
