package com.fw.timestore.ui.property.bean

/**
 * Balance of one coin, answered by getBalanceByUnit for the priceUnit asked for.
 */
class GetBalanceByUnitBean {
    var code: Int? = null
    var data: Data? = null
    var msg: String? = null

    class Data {
        var coinName: String? = null
        val availableBalance: Double? = null
    }
}
