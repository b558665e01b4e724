package com.fw.timestore.ui.quotation.fragment.sstarting.open

import com.fw.timestore.utils.ToastUtils

object ClosePurchaseErrorToast : (Int?, String?) -> Unit
{
    // The code is ignored, and a null message shows no toast.
    override fun invoke(p1: Int?, p2: String?) {
        p2?.let { msg -> ToastUtils.showShort(msg) }
    }
}
