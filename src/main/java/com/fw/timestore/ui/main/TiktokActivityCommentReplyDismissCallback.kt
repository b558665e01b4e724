/*
 * Ends the activity's loading state when a reply request closes; the flag is not read.
 */
package com.fw.timestore.ui.main

class TiktokActivityCommentReplyDismissCallback(private val activity: TiktokActivity): (Boolean)->Unit {
    override fun invoke(isRequest: Boolean) {
        activity.dismissLoading()
    }
}
