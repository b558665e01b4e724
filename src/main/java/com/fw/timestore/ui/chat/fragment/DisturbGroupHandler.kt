/*
 * Stores a non-empty group do-not-disturb map in IMHelper and refreshes.
 */
package com.fw.timestore.ui.chat.fragment

import android.util.Log
import com.fw.timestore.utils.IMHelper

internal val disturbGroupHandler: ChatFragment.(Any?) -> Unit = {
    if (it != null) {
        Log.e("apex", "getGroupDisturbList $it")
        val map = it as MutableMap<String, Map<String, Boolean>>
        // An empty map changes nothing and causes no refresh, unlike the chat handler.
        if (map.isNotEmpty()) {
            IMHelper.get().updateGroupReminds(map)
            refresh()
        }
    }
}
