/*
 * Holds the reply for one bill's detail. It is a code/msg envelope whose Data carries the bill's
 * kind, title, amounts, time and counterpart user, plus a BillAttr of extras. Every field is a
 * nullable var that starts as null, so each read needs a null check; no logic lives here.
 */
package com.fw.timestore.ui.quotation.bean

/**
 * 账单详情 of /bill/id.
 */
class BilllIdBean {
    var code: Int? = null
    var msg: String? = null
    var data: Data? = null

    class Data {
        var type: Int? = null
        var title: String? = null
        /**
         * changeMoney is text while changeVolume is a Double, so the two amounts need different
         * handling before any arithmetic.
         */
        var changeMoney: String? = null
        var changeVolume: Double? = null
        var unit: String? = null
        var createTime: String? = null
        var joinId: String? = null
        var involveUser: String? = null
        var nickName: String? = null
        var userAvatar: String? = null
        var billAttr: BillAttr? = null
    }

    class BillAttr {
        var type: String? = null
        var side: String? = null
        var issuerId: String? = null
        var issuerName: String? = null
        var symbolName: String? = null
        var orderId: String? = null
        var volume: String? = null
        var dealPrice: String? = null
        var tradeFee: Double? = null
        var totalFee: Double? = null
        var feeAsset: String? = null
        var luckyAmount: String? = null
        var royalty: Int? = null
        var withdrawStatus: Int? = null
        var address: String? = null
        var txid: String? = null
        var unit: String? = null
        var network: String? = null
        var expirationDate: String? = null
    }
}
