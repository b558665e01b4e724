/*
 * Holds one page of latest trades as an envelope whose Data.records lists single trades; every
 * field, the list included, is nullable and starts as null.
 */
package com.fw.timestore.ui.quotation.bean

/**
 * 最新成交: one page of /issuerOrder/lastTrade.
 */
class IssuerOrderLastTradeBean {
    var code: Int? = null
    var msg: String? = null
    var data: Data? = null

    class Data {
        var records: List<Record>? = null

        class Record {
            var ctime: String? = null
            // 1买入，其余卖出
            var type: Int? = null
            var volume: String? = null
            var amount: String? = null
            var dealPrice: String? = null
            // 流动池x / y after the trade
            var x: String? = null
            var y: String? = null
        }
    }
}
