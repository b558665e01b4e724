/*
 * Sets up a ResultBuilder for the policy request, sending success, failure and error outcomes to
 * one CallBack; the success body itself is ignored.
 */
package com.fw.timestore.base

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.CallBack

class PolicyRequestBlock(private val callback: CallBack) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(p1: ResultBuilder<Any>) {
        with(p1) {
            onSuccess = PolicySuccessCallback(callback)
            onFailed = PolicyFailedCallback(callback)
            onError = PolicyErrorCallback(callback)
        }
    }
}
