/*
 * Logs a non-null string list at error level and then passes it to the IM helper's chat reminder
 * update.
 */
package com.fw.timestore.ui

import android.util.Log
import com.fw.timestore.utils.IMHelper

object GetDisturbChatSuccessHandler : (List<String>?) -> Unit {
    override fun invoke(list: List<String>?) {
        list?.let {
            Log.e("apex", "getDisturbList " + it)
            IMHelper.get().updateChatReminds(it)
        }
    }
}
