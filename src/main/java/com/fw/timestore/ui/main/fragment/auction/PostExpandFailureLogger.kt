/*
 * Reports a failed extend: it toasts the message when one is present and always logs the status
 * and message.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.util.Log
import com.fw.timestore.utils.ToastUtils

object PostExpandFailureLogger : (Int?, String?) -> Unit {
    override fun invoke(status: Int?, message: String?) {
        message?.let { ToastUtils.showShort(message) }
        Log.e("apex", "postExpand onFailed status:$status msg:$message")
    }
}
