/*
 * Maps any thrown error on the policy request to CallBack.onError with code -1.
 */
package com.fw.timestore.base

import com.fw.timestore.ui.main.CallBack

class PolicyErrorCallback(private val callback: CallBack) :
    (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        callback.onError(-1, "")
    }
}
