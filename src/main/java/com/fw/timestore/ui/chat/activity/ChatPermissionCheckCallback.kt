/*
 * Handles a chat permission check result by storing the bean and its code on ChatActivity, then
 * passing the bean's result and that code to the optional onNext.
 */
package com.fw.timestore.ui.chat.activity

import android.util.Log

import com.fw.timestore.ui.quotation.bean.ChatPermissionsBean

internal class ChatPermissionCheckCallback(private val activity: ChatActivity, private val onNext: ((Boolean, Int) -> Unit)?) : (ChatPermissionsBean?) -> Unit {
    override fun invoke(bean: ChatPermissionsBean?) {
        bean?.let {
            Log.e("apex", "checkChatPermission $it")
            // The activity's state is updated before onNext runs, so onNext sees the new status
            // and bean.
            activity.chatPermissionStatus = it.code
            activity.chatPermissionsBean = it
            onNext?.invoke(it.result, activity.chatPermissionStatus)
        }
        return Unit
    }
}
