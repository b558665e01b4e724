/*
 * Shows the message as a short toast and ignores the code; a null message shows nothing.
 */
package com.fw.timestore.ui.quotation

import com.fw.timestore.utils.ToastUtils

object MemberPositionPayToastCallback : (Int?, String?) -> Unit {

    override fun invoke(code: Int?, msg: String?) {
        msg?.let { ToastUtils.showShort(it) }
    }

}
