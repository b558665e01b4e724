package com.fw.timestore.ui.property.bean

/**
 * Answer of a subscription purchase; billFlowId opens the bill of the purchase.
 */
class PurchaseBuyBean {
    var code: Int? = null
    var data: Data? = null
    var msg: String? = null

    class Data {
        var billFlowId: String? = null
    }
}
