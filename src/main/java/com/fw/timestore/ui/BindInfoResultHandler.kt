/*
 * Sets up a result builder so that empty data logs success and a failure logs its code and
 * message.
 */
package com.fw.timestore.ui

import com.fw.timestore.net.newNet.ResultBuilder

object BindInfoResultHandler : (ResultBuilder<Any>) -> Unit {
    override fun invoke(builder: ResultBuilder<Any>) {
        builder.onDataEmpty = BindInfoEmptyHandler
        builder.onFailed = BindInfoFailHandler
    }
}
