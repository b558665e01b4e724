/*
 * Mutable holder for a market list response: a status code, a message and a list of Data entries,
 * each holding one issuer's quote fields that start at null, an empty string or zero.
 */
package com.fw.timestore.ui.quotation.fragment.soptional.bean

class OpQuListMarketBean {

    var code: Int? = null
    var msg: String? = null
    var data: List<Data>? = null

    class Data {
        var custom: Int? = null
        var favorites: Int? = null
        var id: Long? = null
        var issuerAWord: String? = ""
        /**
         * Unlike its neighbours this is non-null, so the adapter's let on it runs even for an
         * empty string.
         */
        var issuerAvatar: String = ""
        var issuerLastPrice: String? = ""
        var issuerLastX: Double? = 0.0
        var issuerLastY: Double? = 0.0
        var issuerMaxSupply: Double? = 0.0
        var issuerName: String? = ""
        var issuerOpenPrice: Double? = 0.0
        var issuerOpenTime: String? = ""
        var issuerPrice: Double? = 0.0
        var issuerPriceUnit: String? = ""
        var issuerSnappingBegins: String? = ""
        var issuerStatus: Int? = 0
        var issuerTotalAmount: Double? = 0.0
        var issuerTotalSubscriptionAmount: String? = ""
        var issuerTotalSupply: Long? = 0
        var issuerYAllocation: Double? = 0.0
        var modeType: Int? = 0
        var nowTime: String? = null
        var progressRatio: String? = null
        var subscriptionLimit: Double? = null
        var uid: String? = null
        var upDown: Int? = 0
        /**
         * Kept as text; the adapter parses it to pick the badge color and shows it followed by
         * "%".
         */
        var upDownRate: String? = null
    }


}
