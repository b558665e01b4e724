/*
 * Applies a group's mute state to the chat screen. It marks the group as initialised and, for
 * anyone who is not the owner, swaps the input bar for a mute notice while the group is muted.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

internal class GroupMuteCallback(private val activity: ChatActivity) : (Boolean?) -> Unit {
    override fun invoke(isMuted: Boolean?) {
        // A null mute state leaves groupInit and every view unchanged.
        isMuted?.run {
            activity.groupInit = true
            // Owners keep whatever views they already have, whatever the mute state.
            if (!activity.isOwner) {
                if (this) {
                    activity.mViewBinding?.tvGroupMuteTips?.visible()
                    activity.mViewBinding?.llInput?.gone()
                } else {
                    activity.mViewBinding?.tvGroupMuteTips?.gone()
                    activity.mViewBinding?.llInput?.visible()
                }
            }
        }
        return Unit
    }
}
