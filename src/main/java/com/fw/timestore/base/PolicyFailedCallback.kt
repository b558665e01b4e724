/*
 * Relays the policy request's failure code and message unchanged to CallBack.onError.
 */
package com.fw.timestore.base

import com.fw.timestore.ui.main.CallBack

class PolicyFailedCallback(private val callback: CallBack) :
    (Int?, String?) -> Unit {
    override fun invoke(p1: Int?, p2: String?) {
        callback.onError(p1!!, p2!!)
    }
}
