package com.fw.timestore.ui.quotation.bean

/**
 * Reply of /issuerOrder/confirmBuy: only the envelope is read.
 */
class OrderConfirmBuyBean {
    var code: Int? = null
    var msg: String? = null
}
