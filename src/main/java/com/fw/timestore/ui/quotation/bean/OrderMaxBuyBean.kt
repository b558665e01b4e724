/*
 * Holds a response with code, msg and data describing the maximum buy. Volume defaults to "0",
 * while every other field starts null.
 */
package com.fw.timestore.ui.quotation.bean

class OrderMaxBuyBean {
    var code: Int? = null
    var data: Data? = null
    var msg: String? = null

    class Data {
        var amount: Double? = null
        var issuerLastPrice: Double? = null
        var minVolume: String? = null
        // 最小买入金额 (USDT)
        var minAmount: Double? = null
        var slippage: String? = null
        var volume: String? = "0"
    }
}
