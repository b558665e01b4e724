/*
 * Holds one page of completed orders: an envelope whose Data.records lists orders with name, time,
 * deal price, volume (as text) and amount, plus an IssuerOrderAttr with price unit and trade fee.
 */
package com.fw.timestore.ui.quotation.fragment.bean

/**
 * 已成交订单: one page of /issuerOrder/list.
 */
class IssuerOrderListBean {
    var code: Int? = null
    var msg: String? = null
    var data: Data? = null

    class Data {
        var records: List<Record>? = null

        class Record {
            // 1买入，其余转让
            var type: Int? = null
            var issuerName: String? = null
            var ctime: String? = null
            var dealPrice: Double? = null
            var dealVolume: String? = null
            var dealAmount: Double? = null
            var issuerOrderAttr: IssuerOrderAttr? = null
        }

        class IssuerOrderAttr {
            var priceUnit: String? = null
            var tradeFee: Double? = null
        }
    }
}
