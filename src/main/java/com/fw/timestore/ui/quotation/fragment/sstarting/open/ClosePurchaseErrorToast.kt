/*
 * Error callback for closing a purchase: shows the message as a short toast, skips a null message
 * and ignores code.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import com.fw.timestore.utils.ToastUtils

object ClosePurchaseErrorToast : (Int?, String?) -> Unit
{
    override fun invoke(code: Int?, msg: String?) {
        msg?.let { ToastUtils.showShort(msg) }
    }
}
