/*
 * Stores a non-null do-not-disturb list of chats in IMHelper and refreshes.
 */
package com.fw.timestore.ui.chat.fragment

import android.util.Log
import com.fw.timestore.utils.IMHelper

/**
 * 免打扰列表处理的Lambda表达式
 */
internal val disturbChatHandler: ChatFragment.(List<String>?) -> Unit = {
    if (it != null) {
        Log.e("apex", "getDisturbList $it")
        IMHelper.get().updateChatReminds(it)
        refresh()
    }
}
