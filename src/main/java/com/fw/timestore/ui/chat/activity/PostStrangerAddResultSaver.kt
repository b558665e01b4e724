/*
 * Runs after a successful request and ignores its result. It records that the add was posted for
 * this chat.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.utils.SharedPreferenceUtils

internal class PostStrangerAddResultSaver(
    private val activity: ChatActivity
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // The flag must be set before saving, because the save reads it back from the activity.
        activity.isPostStrangerAdd = true
        SharedPreferenceUtils
            .saveChatPermissionData(
                activity.mId,
                activity.chatPermissionStatus,
                activity.isPostStrangerAdd
            )
    }
}
