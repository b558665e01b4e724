/*
 * Sets up a ResultBuilder for a time-visibility change. An empty response goes to TimeVisibleNoOp,
 * completion goes to TimeVisibleResultHandler with the optional callback, and a failure toasts the
 * returned message.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.utils.ToastUtils

class ModifyTimeVisibleHandler(private val callBack: CallBack?) :
    ((ResultBuilder<Any>) -> Unit) {
    override operator fun invoke(resultBuilder: ResultBuilder<Any>) {
        resultBuilder.setOnDataEmpty(TimeVisibleNoOp)
        resultBuilder.setOnComplete(TimeVisibleResultHandler(callBack))
        resultBuilder.setOnFailed { code, msg ->
            msg?.let { ToastUtils.showShort(it) }
        }
    }
}
