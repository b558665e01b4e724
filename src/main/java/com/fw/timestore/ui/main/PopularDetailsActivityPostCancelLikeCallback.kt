/*
 * After a successful call, reloads square details for the activity's current id.
 */
package com.fw.timestore.ui.main

class PopularDetailsActivityPostCancelLikeCallback(private val activity: PopularDetailsActivity) :
    CallBack {
    override fun onSuccess() {
        activity.requestSquareDetails(activity.id)
    }
}
