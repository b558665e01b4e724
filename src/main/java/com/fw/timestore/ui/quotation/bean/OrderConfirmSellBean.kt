package com.fw.timestore.ui.quotation.bean

/**
 * Reply of /issuerOrder/confirmSell: only the envelope is read.
 */
class OrderConfirmSellBean {
    var code: Int? = null
    var msg: String? = null
}
