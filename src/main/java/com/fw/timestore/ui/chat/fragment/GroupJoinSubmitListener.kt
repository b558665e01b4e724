/*
 * Handles the submit action of a join-group dialog by either joining the group directly or sending
 * a join application, depending on whether approval is needed. Both paths run their request
 * through the fragment's launchWithLoadingAndCollect helper. The helper receives the request block
 * and a second block that registers the completion and failure handlers.
 */
package com.fw.timestore.ui.chat.fragment

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.dialog.JoinGroupDialog
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.utils.ToastUtils

/**
 * The parameter named activity is the chat fragment, and its own activity supplies the toast
 * context. The nullable context is only needed by the post-join callback, which is skipped when
 * the context is null.
 */
class GroupJoinSubmitListener(private val needApproveToJoin: Boolean, val activity: ChatFragment, private val groupId: String, val context: FragmentActivity?, val groupName: String?) : JoinGroupDialog.OnJoinGroupSubmitListener {
    override fun onSend() {
        // Without approval the user is added to the group straight away.
        if (!needApproveToJoin) {
            activity.launchWithLoadingAndCollect(
                {
                    addGroupMember(activity, groupId)
                }, {
                    // Joined: the join message goes out and the chat opens (see JoinGroupCallback).
                    setOnComplete { requestFailed ->
                        context?.let { JoinGroupCallback(activity, groupId, it, groupName.orEmpty()).invoke(requestFailed) }
                    }
                    // A 500 code whose message contains "403 Forbidden" is treated as already
                    // being a member; any other failure is only logged.
                    setOnFailed { code, message ->
                        Log.e("apex", "groupAddMember fail $code $message")
                        if (code == 500 && message != null && message.contains("403 Forbidden")) {
                            ToastUtils.showToastShort(activity.activity, activity.getString(R.string.you_are_already_member_of_the_group))
                        }
                    }
                })
        } else {
            activity.launchWithLoadingAndCollect(
                {
                    activity.mViewModel.sendGroupApply(groupId)
                }, {
                    // The success toast appears only when the completion flag reports no failure;
                    // a failed application is just logged.
                    setOnComplete { failed ->
                        if (!failed) {
                            ToastUtils.showToastShort(activity.activity, activity.getString(R.string.application_is_successful))
                        }
                    }
                    setOnFailed { code, message ->
                        Log.e("apex", "sendGroupApply fail $code $message")
                    }
                })
        }
    }

}
