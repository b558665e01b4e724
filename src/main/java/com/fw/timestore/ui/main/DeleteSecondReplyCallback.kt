/*
 * After a second-level reply is deleted, reloads the activity's reply list.
 */
package com.fw.timestore.ui.main

class DeleteSecondReplyCallback (
    private val activity: TiktokActivity
) : CallBack {
    override fun onSuccess() {
        activity.refreshReplyList()
    }
}
