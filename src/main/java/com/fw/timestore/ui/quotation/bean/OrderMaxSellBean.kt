/*
 * Holds the max-sell quote reply: an envelope plus Data with the expected amount, last price,
 * minimum amount, slippage (as text) and sellable volume, all nullable.
 */
package com.fw.timestore.ui.quotation.bean

class OrderMaxSellBean {
    var code: Int? = null
    var data: Data? = null
    var msg: String? = null

    class Data {
        // 预计到账 USDT
        var amount: Double? = null
        var issuerLastPrice: Double? = null
        var minAmount: Double? = null
        var slippage: String? = null
        // 可卖时间
        var volume: Double? = null
    }
}
