/*
 * Casts non-null data to a map of maps and updates group reminders only when it is non-empty. The
 * unchecked cast checks only that the data is a Map.
 */
package com.fw.timestore.ui

import com.fw.timestore.utils.IMHelper

object GetDisturbGroupSuccessHandler : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        data?.let {
            @Suppress("UNCHECKED_CAST") val map = it as Map<String, Map<String, Boolean>>
            if (!map.isEmpty())
                IMHelper.get().updateGroupReminds(map)
        }
    }
}
