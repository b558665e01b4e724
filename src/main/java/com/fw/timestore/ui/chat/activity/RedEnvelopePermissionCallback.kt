/*
 * Called with a permission result: when allowed it launches the prepared red-envelope intent,
 * otherwise it toasts the activity's chatPermissionsBean message when both bean and message exist.
 */
package com.fw.timestore.ui.chat.activity

import android.content.Intent
import com.fw.timestore.utils.ToastUtils

// 文件作用: Red envelope permission callback
class RedEnvelopePermissionCallback(
    private val activity: ChatActivity,
    private val intent: Intent
) : (Boolean, Int) -> Unit {
    override fun invoke(isPermission: Boolean, errorCode: Int) {
        if (isPermission) {
            activity.redEnvelopesLauncher.launch(intent)
        } else {
            activity.chatPermissionsBean?.let {
                it.msg?.let { msg -> ToastUtils.showShort(msg) }
            }
        }
    }
}
