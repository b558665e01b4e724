/*
 * Shows a non-null failure message as a short toast and ignores the code.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.utils.ToastUtils

object AipInfoFailedHandler : (Int?, String?) -> Unit {

    override fun invoke(p1: Int?, p2: String?) {
        p2?.let { ToastUtils.showShort(it) }
    }
}
