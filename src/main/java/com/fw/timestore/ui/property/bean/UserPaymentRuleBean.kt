/*
 * Holds a payment-rule record inside a code, data and msg envelope, with one amount, status and
 * type group each for once, month and year payments, plus a lifetime amount and status.
 */
package com.fw.timestore.ui.property.bean

class UserPaymentRuleBean {

    var code: Int? = null
    var data: Data? = null
    var msg: String? = null

    class Data {

        var id: String? = null
        var userId: String? = null
        var ipo: Int? = null
        /**
         * The amounts are strings, so any arithmetic on them needs a parse first, and that parse
         * fails on null or non-numeric text.
         */
        var oncePayAmount: String? = null
        var oncePayStatus: Int? = null
        var oncePayType: String? = null
        var lifePayAmount: String? = null
        var lifePayStatus: Int? = null
        var monthPayAmount: String? = null
        var monthPayStatus: Int? = null
        var monthPayType: String? = null
        var yearPayAmount: String? = null
        var yearPayStatus: Int? = null
        var yearPayType: String? = null
    }
}
