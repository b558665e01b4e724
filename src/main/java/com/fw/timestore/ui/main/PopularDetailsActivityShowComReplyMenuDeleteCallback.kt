/*
 * Refreshes the activity's reply list once a reply deletion reports success.
 */
package com.fw.timestore.ui.main

class PopularDetailsActivityShowComReplyMenuDeleteCallback internal constructor(private val activity: PopularDetailsActivity) : CallBack {

    override fun onSuccess() {
        activity.refreshReplyList()
    }
}
