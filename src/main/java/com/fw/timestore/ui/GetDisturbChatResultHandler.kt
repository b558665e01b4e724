/*
 * Sets up the disturb chat request so that a returned string list updates chat reminders and empty
 * data passes an empty list instead.
 */
package com.fw.timestore.ui

import com.fw.timestore.net.newNet.ResultBuilder

object GetDisturbChatResultHandler :
    (ResultBuilder<List<String>>) -> Unit{
    override fun invoke(builder: ResultBuilder<List<String>>) {
        builder.onSuccess = GetDisturbChatSuccessHandler
        builder.onDataEmpty = GetDisturbChatEmptyHandler

    }
}
