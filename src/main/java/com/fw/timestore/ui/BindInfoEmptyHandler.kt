/*
 * Logs a fixed bind-info success line at error level when invoked.
 */
package com.fw.timestore.ui

import android.util.Log

object BindInfoEmptyHandler : () -> Unit{
    override fun invoke() {
        Log.e("apex", " bindInfo success ")
    }
}
