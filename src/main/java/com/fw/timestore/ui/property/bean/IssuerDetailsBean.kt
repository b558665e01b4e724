/*
 * Models a response envelope with a code, a message and a nested issuer detail record. Every
 * property is a nullable var that starts as null, so any key missing from the input simply stays
 * null.
 */
package com.fw.timestore.ui.property.bean

class IssuerDetailsBean {
    var code: Int? = null
    var data: Data? = null
    var msg: String? = null

    class Data {
        var custom: Int? = null
        var handlingFee: Double? = null
        var issuerAWord: String? = null
        var issuerBackground: String? = null
        var issuerBirthday: String? = null
        var issuerDetails: String? = null
        var issuerId: Int? = null
        var issuerMainExperience: String? = null
        /**
         * Supply, limit and unlock volume counts use Long, while prices, fees and pool values use
         * Double.
         */
        var issuerMaxSupply: Long? = null
        /**
         * Typed Any?, so it accepts whatever value shape arrives, and callers must check the
         * runtime type before using it.
         */
        var issuerNationality: Any? = null
        var issuerOpenTime: String? = null
        var issuerPrice: Double? = null
        var issuerPriceUnit: String? = null
        var issuerSchool: Any? = null
        var issuerSnappingBegins: String? = null
        var issuerStatus: Int? = null
        var issuerTotalSupply: Long? = null
        var issuerVideoUrl: String? = null
        var issuerWork: String? = null
        var mobile: String? = null
        var modeType: Int? = null
        var poolRatioX: Int? = null
        var poolRatioY: Double? = null
        var poolXU: Double? = null
        var poolY: Double? = null
        var risePrice: Double? = null
        var setType: Int? = null
        var subscriptionLimit: Long? = null
        var unlockVolume: Long? = null
    }
}
