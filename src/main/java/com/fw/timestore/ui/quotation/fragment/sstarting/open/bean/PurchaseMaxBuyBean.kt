package com.fw.timestore.ui.quotation.fragment.sstarting.open.bean

/**
 * 最大可认购: /purchase/maxBuy (whole envelope) and /issuer_timed_incr_purchase/maxBuy (its data).
 */
class PurchaseMaxBuyBean {
    var code: Int? = null
    var msg: String? = null
    var data: Data? = null

    class Data {
        // 最大可认购时间
        var volume: String? = null
        // 最小认购时间
        var minVolume: Int? = null
        // 认购上限, copied from the subscription details
        var subscriptionLimit: Double? = null
    }
}
