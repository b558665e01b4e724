package com.fw.timestore.ui.main

class PopularDetailsActivityPostLikeCallback(private val activity: PopularDetailsActivity) :
    CallBack {
    /**
     * Same body as PopularDetailsActivityPostCancelLikeCallback; keep both in step when changing
     * the reload.
     */
    override fun onSuccess() {
        activity.requestSquareDetails(activity.id)
    }
}
