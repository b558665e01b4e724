package com.fw.timestore.ui.chat.activity

import com.fw.timestore.utils.SharedPreferenceUtils

/**
 * Takes no arguments. It marks the add as posted and stores that flag together with the chat id
 * and permission status.
 */
internal class PostStrangerAddSaver(
    private val activity: ChatActivity
) : () -> Unit {
    override fun invoke() {
        activity.isPostStrangerAdd = true
        SharedPreferenceUtils
            .saveChatPermissionData(
                activity.mId,
                activity.chatPermissionStatus,
                activity.isPostStrangerAdd
            )
    }
}
