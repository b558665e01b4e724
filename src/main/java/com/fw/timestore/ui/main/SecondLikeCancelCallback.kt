/*
 * After a like on a second-level reply is cancelled, reloads the activity's reply list.
 */
package com.fw.timestore.ui.main

class SecondLikeCancelCallback constructor(
    private val activity: TiktokActivity
) : CallBack {
    override fun onSuccess() {
        activity.refreshReplyList()
    }
}
