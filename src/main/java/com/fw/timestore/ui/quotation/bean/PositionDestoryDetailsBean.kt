/*
 * Holds a response whose data reports destroyed and issued amounts, circulation, unlocks and
 * appointments. It also gives income and people counts split by month, single, year, vip and
 * total. Counts are Int and amounts are Double, all nullable.
 */
package com.fw.timestore.ui.quotation.bean

class PositionDestoryDetailsBean {
    var code: Int? = null
    var data: Data? = null
    var msg: String? = null

    class Data {
        var appointmentPeople: Int? = null
        var destroy: Double? = null
        var monthIncome: Double? = null
        var monthPeople: Int? = null
        var singleIncome: Double? = null
        var singlePeople: Int? = null
        var totalAppointment: Int? = null
        var totalCirculation: Double? = null
        var totalIncome: Double? = null
        var totalIssue: Double? = null
        var totalPeople: Int? = null
        var totalUnlock: Int? = null
        var vipIncome: Double? = null
        var vipPeople: Int? = null
        var yearIncome: Double? = null
        var yearPeople: Int? = null
    }
}
