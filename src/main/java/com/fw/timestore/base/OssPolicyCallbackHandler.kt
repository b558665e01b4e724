/*
 * Sets up a network result builder by assigning success, failure and error handlers, each wrapping
 * the same callback given at construction.
 */
package com.fw.timestore.base

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.CallBack

internal class OssPolicyCallbackHandler(private val callback : CallBack) : (ResultBuilder<Any>) ->Unit {
    override fun invoke(p1: ResultBuilder<Any>) {
        p1.onSuccess = OssPolicySuccessHandler(callback)
        p1.onFailed = OssPolicyFailedHandler(callback)
        p1.onError = OssPolicyErrorHandler(callback)
    }
}
