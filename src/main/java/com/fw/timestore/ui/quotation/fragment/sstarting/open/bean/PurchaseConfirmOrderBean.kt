package com.fw.timestore.ui.quotation.fragment.sstarting.open.bean

/**
 * 确认订单: /purchase/confirm_order (whole envelope) and
 * /issuer_timed_incr_purchase/confirm_order (its data).
 */
class PurchaseConfirmOrderBean {
    var code: Int? = null
    var msg: String? = null
    var data: Data? = null

    class Data {
        // 单价
        var price: Double? = null
        // 认购时间
        var volume: Long? = null
        // 应付金额
        var payAmount: Double? = null
        // 手续费
        var feeAmount: Double? = null
    }
}
