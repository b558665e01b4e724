/*
 * Holds a position response. The balance, volume and price fields in Data default to 0.0 and are
 * non-null, while the identifiers, need and unit stay nullable.
 */
package com.fw.timestore.ui.quotation.bean

class PositionInfoBean {
    var code: Int? = null
    var data: Data? = null
    var msg: String? = null

    class Data {
        var availableBalance: Double= 0.0
        var availableVolume: Double= 0.0
        var exerciseVolume: Double= 0.0
        var holdVolume: Double= 0.0
        var issuerId: Long? = null
        var issuerLastPrice: Double = 0.0
        var need: Int? = null
        var positionId: String? = null
        var unit: String? = null
    }
}
