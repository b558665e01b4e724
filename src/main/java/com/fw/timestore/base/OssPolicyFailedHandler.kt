/*
 * Forwards a failure's code and message to the callback; a null for either throws
 * NullPointerException.
 */
package com.fw.timestore.base

import com.fw.timestore.ui.main.CallBack

class OssPolicyFailedHandler(private val callback: CallBack) : (Int?, String?) -> Unit {
    override fun invoke(errorCode: Int?, errorMsg: String?) {
        callback.onError(errorCode!!, errorMsg!!)
    }
}
