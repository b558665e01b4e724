/*
 * Reports any throwable to the callback as error code -1, discarding the throwable.
 */
package com.fw.timestore.base

import com.fw.timestore.ui.main.CallBack

class OssPolicyErrorHandler(private val callback: CallBack) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        callback.onError(-1, "")
    }
}
