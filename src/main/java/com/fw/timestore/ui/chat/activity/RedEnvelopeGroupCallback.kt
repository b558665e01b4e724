/*
 * On a successful group lookup, adds the member count and chat id to the red-envelope intent and
 * launches it; errors only toast.
 */
package com.fw.timestore.ui.chat.activity

import android.content.Intent
import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMGroup

// 文件作用: Red envelope group callback
class RedEnvelopeGroupCallback(
    private val intent: Intent,
    private val activity: ChatActivity
) : EMValueCallBack<EMGroup> {
    override fun onSuccess(mGroup: EMGroup?) {
        intent.putExtra("redNum", mGroup?.memberCount)
        intent.putExtra("targetUser", activity.mId)
        activity.redEnvelopesLauncher.launch(intent)
    }

    override fun onError(code: Int, description: String?) {
        // Codes 602 and 606 get the no-longer-a-member message; any other code gets the
        // retry-later network message.
        if (code == 602 || code == 606) {
            ToastUtils.showShort(activity.getString(R.string.is_no_longer_member_of_the_group))
        } else {
            ToastUtils.showShort(activity.getString(R.string.net_error_please_try_again_later))
        }
    }
}
