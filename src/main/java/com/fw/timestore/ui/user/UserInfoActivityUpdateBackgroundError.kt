/*
 * Background-update error handler that only logs the code and message; the screen stays unchanged.
 */
package com.fw.timestore.ui.user

import android.util.Log

object UserInfoActivityUpdateBackgroundError : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        Log.e("apex", "updateBackground fail $code $msg")
    }

}
