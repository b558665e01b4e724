/*
 * Wraps a response code and message around a payment rule with an amount and a status for each of
 * once, month, year and life payment, plus user id and times.
 */
package com.fw.timestore.ui.property.mine.bean

class IssuerPaymentRuleBean {
    var code: Int? = null
    var data: Data? = null
    var msg: String? = null

    /**
     * Every field is nullable and starts as null.
     */
    class Data {
        var ctime: String? = null
        var id: String? = null
        var lifePayAmount: Double? = null
        var lifePayStatus: Int? = null
        var monthPayAmount: Double? = null
        var monthPayStatus: Int? = null
        var mtime: String? = null
        var oncePayAmount: Double? = null
        var oncePayStatus: Int? = null
        var userId: String? = null
        var yearPayAmount: Double? = null
        var yearPayStatus: Int? = null
    }
}
