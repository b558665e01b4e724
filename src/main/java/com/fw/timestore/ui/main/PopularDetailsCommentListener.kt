/*
 * Routes the reply-list actions of the comment adapter to the detail activity: loading more
 * replies, confirming deletes, liking and unliking, choosing a reply target and opening a user's
 * profile. The second-level and third-level handlers mirror each other. They differ only in the
 * dialog listener or request callback they pass, and in which reply field of the activity they
 * fill. Every handler works on the activity given at construction, and shared state stays in that
 * activity.
 */
package com.fw.timestore.ui.main

import android.content.Intent
import com.fw.timestore.R
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.ui.main.bean.CommentRecordBean
import com.fw.timestore.ui.main.fragment.popular.adapter.CommentReplyAdapter
import com.fw.timestore.ui.user.UserInfoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PopularDetailsCommentListener(private val activity: PopularDetailsActivity) : CommentReplyAdapter.OnReplyMoreClickListener {
    override fun onReplyMoreClick(bean: CommentRecordBean) {
        activity.requestThreeReplyList(bean.id)
    }

    override fun onDeleteSecond(bean: CommentRecordBean) {
        // A comment with at least one reply gets the delete_comment_tips text, and a comment with
        // none gets sure_to_delete.
        val message =
            if (bean.replyNum > 0) activity.getString(R.string.delete_comment_tips) else activity.getString(R.string.sure_to_delete)
        DialogHelper.showConfirmationDialog(
            message, PopularDetailsActivityShowCommentViewDeleteSecondListener(activity, bean)
        )
    }

    override fun onDeleteThird(bean: CommentRecordBean) {
        val message =
            if (bean.replyNum > 0) activity.getString(R.string.delete_comment_tips) else activity.getString(R.string.sure_to_delete)
        DialogHelper.showConfirmationDialog(
            message, PopularDetailsActivityShowCommentViewDeleteThirdListener(activity, bean)
        )
    }

    /**
     * Second-level like callbacks take only the activity, while the third-level ones also get the
     * bean.
     */
    override fun onSecondLike(bean: CommentRecordBean) {
        activity.requestLike(bean.id, PopularDetailsActivityShowCommentViewSecondLikeCallback(activity))
    }

    override fun onThirdLike(bean: CommentRecordBean) {
        activity.requestLike(bean.id, PopularDetailsActivityShowCommentViewThirdLikeCallback(activity, bean))
    }

    override fun onSecondLikeCancel(bean: CommentRecordBean) {
        activity.requestCancelLike(bean.id, PopularDetailsActivityShowCommentViewSecondLikeCancelCallback(activity))
    }

    override fun onThirdLikeCancel(bean: CommentRecordBean) {
        activity.requestCancelLike(bean.id, PopularDetailsActivityShowCommentViewThirdLikeCancelCallback(activity, bean))
    }

    override fun onSecondComment(bean: CommentRecordBean) {
        activity.apply {
            // The two reply targets exclude each other: choosing a second-level comment clears any
            // third-level one.
            this.secondComment = bean
            this.thirdComment = null
            val editText = mViewBinding?.etInput
            editText?.setHint(activity.getString(R.string.item_my_comment_reply) + ":@" + bean.nickName)
            // Needs mViewBinding and etInput to be non-null, because the !! throws otherwise.
            showKeyboard(editText!!)
        }
    }

    override fun onThirdComment(bean: CommentRecordBean) {
        activity.apply {
            // Works like onSecondComment with the roles swapped: the third-level target is set and
            // the second-level one is cleared.
            this.thirdComment = bean
            this.secondComment = null
            val editText = mViewBinding?.etInput
            editText?.setHint(activity.getString(R.string.item_my_comment_reply) + ":@" + bean.nickName)
            showKeyboard(editText!!)
        }
    }

    override fun onIntentUserInfo(bean: CommentRecordBean) {
        // The profile screen gets the commenter's uid under the "uid" extra.
        activity.startActivity(
            Intent(
                activity, UserInfoActivity::class.java
            ).putExtra("uid", bean.uid)
        )
    }

    override fun onSecondClick(bean: CommentRecordBean) {
        // With the keyboard open, the activity's onSecondClick runs in a new coroutine on the main
        // dispatcher. With it closed, the reply menu opens at once.
        if (activity.isKeyBoardVisible) {
            CoroutineScope(
                Dispatchers.Main
            ).launch {
                activity.onSecondClick(bean)
            }
        } else {
            activity.showComReplyMenu(bean)
        }
    }

    override fun onThirdClick(bean: CommentRecordBean) {
        // Follows the same keyboard split as onSecondClick, but uses the third-level handler and
        // menu.
        if (activity.isKeyBoardVisible) {
            CoroutineScope(
                Dispatchers.Main
            ).launch {
                activity.onThirdClick(bean)
            }
        }else{
            activity.showThirdReplyMenu(bean)
        }
    }
}
