/*
 * Handles the send action of the join-group dialog by taking one of two paths, chosen by
 * needApproveToJoin. Groups without approval add the member directly and pass the result to
 * JoinGroupResultHandler. Groups that need approval send an application through the fragment's
 * view model instead.
 */
package com.fw.timestore.ui.main

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.dialog.JoinGroupDialog
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.utils.ToastUtils

class JoinGroupSubmitListener constructor(
    private val needApproveToJoin: Boolean,
    private val fragment: MainFragment,
    private val groupId: String,
    private val activity: FragmentActivity,
    private val groupName: String
) : JoinGroupDialog.OnJoinGroupSubmitListener {
    override fun onSend() {
        // For an open group, the member is added at once, and the return stops the approval
        // request below from also being sent.
        if (!needApproveToJoin) {
            fragment.launchWithLoadingAndCollect(
                { fragment.addGroupMember(groupId) },
                JoinGroupResultHandler(
                        fragment,
                        groupId,activity,
                        groupName
                    )
            )
            return
        }

        fragment.launchWithLoadingAndCollect({
            fragment.mViewModel.sendGroupApply(groupId)
        }) {
            onComplete = {
                if (!it) {
                    ToastUtils.showToastShort(
                        fragment.activity,
                        fragment.getString(R.string.application_is_successful)
                    )
                }
            }
            // A failed application is only logged, so the user sees no message.
            onFailed = { code, msg ->
                Log.e("apex", "sendGroupApply fail $code $msg")
            }
        }
    }
}
