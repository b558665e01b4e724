/*
 * Sets up the disturb group request so that returned data updates group reminders and empty data
 * passes an empty map.
 */
package com.fw.timestore.ui

import com.fw.timestore.net.newNet.ResultBuilder

object GetDisturbGroupResultHandler :
    (ResultBuilder<Any>) -> Unit {
    override fun invoke(builder: ResultBuilder<Any>) {
        builder.onSuccess = GetDisturbGroupSuccessHandler
        builder.onDataEmpty = GetDisturbGroupEmptyHandler
    }
}
