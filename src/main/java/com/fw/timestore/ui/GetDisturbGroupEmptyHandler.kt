/*
 * Passes an empty mutable map to the IM helper's group reminder update.
 */
package com.fw.timestore.ui

import com.fw.timestore.utils.IMHelper

object GetDisturbGroupEmptyHandler : () -> Unit {
    override fun invoke() {
        IMHelper.get().updateGroupReminds(mutableMapOf())
    }
}
