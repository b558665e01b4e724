/*
 * Hides the activity's dialog when the comment-add request completes, whatever Boolean is passed.
 */
package com.fw.timestore.ui.main

internal class PopularDetailsActivityCommentAddComplete(private val activity: PopularDetailsActivity) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        activity.hidemDialog()
    }
}
