/*
 * Calls CallBack.onSuccess on every success, whatever the body is, null included.
 */
package com.fw.timestore.base

import com.fw.timestore.ui.main.CallBack

class PolicySuccessCallback(private val callback: CallBack) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        callback.onSuccess()
    }
}
