package com.fw.timestore.ui.main

class PopularDetailsActivitySetListener12Callback2(private val activity: PopularDetailsActivity) :
    CallBack {
    /**
     * Same body as PopularDetailsActivitySetListener12Callback1; keep both in step when changing
     * the reload.
     */
    override fun onSuccess() {
        activity.requestSquareDetails(activity.id)
    }
}
