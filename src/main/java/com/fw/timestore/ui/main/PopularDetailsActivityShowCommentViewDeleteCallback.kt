/*
 * After a comment deletion succeeds, hides both the comment view and comment total layouts through
 * the activity.
 */
package com.fw.timestore.ui.main

class PopularDetailsActivityShowCommentViewDeleteCallback internal constructor(private val activity: PopularDetailsActivity) : CallBack {

    override fun onSuccess() {
        activity.dismiss(activity.mViewBinding!!.llCommentView, activity.mViewBinding!!.llCommentTotal)
    }
}
