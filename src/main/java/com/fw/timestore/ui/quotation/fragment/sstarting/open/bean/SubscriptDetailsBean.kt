/*
 * Holds a response envelope of a status code, a message and one Data record for an issuer's
 * subscription offer. Every property is a nullable var starting as null, so any value never set
 * stays null and each one must be checked before use.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.bean

import java.io.Serializable

class SubscriptDetailsBean {
    var code: Int? = null
    var msg: String? = null
    var data: Data? = null
    /**
     * Only Data implements Serializable; the outer envelope does not, so only the record can go
     * through Java serialization.
     */
    class Data: Serializable{
        var custom: Int? = null
        var favorites: Int? = null
        var handlingFee: Double? = null
        var id: Int? = null
        var issuerAWord: String? = null
        var issuerAvatar: String? = null
        var issuerBackground: String? = null
        var issuerDetails: String? = null
        var issuerLastPrice: Double? = null
        var issuerLastX: Double? = null
        var issuerLastY: Double? = null
        var issuerMaxSupply: Double? = null
        var issuerName: String? = null
        var issuerOpenTime: String? = null
        var issuerPrice: Double? = null
        var issuerPriceUnit: String? = null
        var issuerSnappingBegins: String? = null
        var issuerStatus: Int? = null
        var issuerTotalAmount: Double? = null
        var issuerTotalCirculation: Long? = null
        var issuerTotalPeople: Int? = null
        /**
         * This amount is kept as a String, like progressRatio and the time fields, so it must be
         * parsed before any arithmetic.
         */
        var issuerTotalSubscriptionAmount: String? = null
        var issuerTotalSupply: Long? = null
        var issuerType: Int? = null
        var issuerUnlock: Long? = null
        var issuerUserId: String? = null
        var issuerVideoUrl: String? = null
        var issuerYAllocation: Double? = null
        var modeType: Int? = null
        var nowTime: String? = null
        var progressRatio: String? = null
        var risePrice: Double? = null
        var subscriptionButton: Int? = null
        var subscriptionLimit: Double? = null
        var subscriptionVolume: Double? = null
        var unlockVolume: Int? = null
    }
}
