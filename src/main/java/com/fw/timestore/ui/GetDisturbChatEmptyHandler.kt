/*
 * Passes an empty list to the IM helper's chat reminder update.
 */
package com.fw.timestore.ui

import com.fw.timestore.utils.IMHelper

object GetDisturbChatEmptyHandler : () -> Unit {
    override fun invoke() {
        IMHelper.get().updateChatReminds(ArrayList())
    }
}
