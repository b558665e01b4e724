/*
 * After a like on a second-level reply succeeds, reloads the activity's reply list.
 */
package com.fw.timestore.ui.main

class SecondLikeCallback constructor(
    private val activity: TiktokActivity
) : CallBack {
    override fun onSuccess() {
        activity.refreshReplyList()
    }
}
