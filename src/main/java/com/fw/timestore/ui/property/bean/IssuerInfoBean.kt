package com.fw.timestore.ui.property.bean

/**
 * The issuer's own slogan, mobile, price and supply, used to prefill the issue form.
 */
class IssuerInfoBean {
    var code: Int? = null
    var data: Data? = null
    var msg: String? = null

    class Data {
        var issuerAWord: String? = null
        var mobile: String? = null
        var issuerPrice: Double? = null
        var issuerTotalSupply: Long? = null
    }
}
