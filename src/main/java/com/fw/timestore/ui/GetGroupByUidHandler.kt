/*
 * For each string in a non-null list, calls getGroup when a user provider exists, then updates the
 * share map as "group".
 */
package com.fw.timestore.ui

import com.fw.timestore.utils.IMHelper

object GetGroupByUidHandler : (List<String>?) -> Unit {
    override fun invoke(list: List<String>?) {
        list?.map {
            IMHelper.get().getUserProvider()?.getGroup(it)
            IMHelper.get().updateShareMap(it, "group")
        }
    }
}
