/*
 * Shows msg as a short toast and ignores code; a null msg shows nothing.
 */
package com.fw.timestore.ui.main.fragment.regular

import com.fw.timestore.utils.ToastUtils

object ShowToastCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        msg?.let {
            ToastUtils.showShort(it)
        }
    }
}
