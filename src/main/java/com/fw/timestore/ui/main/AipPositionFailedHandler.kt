/*
 * Uses the same toast-only failure handling as the info handler, here for the position request.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.utils.ToastUtils

object AipPositionFailedHandler : (Int?, String?) -> Unit {

    override fun invoke(p1: Int?, p2: String?) {
        p2?.let { ToastUtils.showShort(it) }
    }
}
