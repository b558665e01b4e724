/*
 * Signals success to the callback, ignoring the returned data.
 */
package com.fw.timestore.base

import com.fw.timestore.ui.main.CallBack

class OssPolicySuccessHandler(private val callback: CallBack) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        callback.onSuccess()
    }
}
