/*
 * Logs the bind-info failure code and message at error level; either may print as null.
 */
package com.fw.timestore.ui

import android.util.Log

object BindInfoFailHandler : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        Log.e("apex", " bindInfo fail $code $message")
    }
}
