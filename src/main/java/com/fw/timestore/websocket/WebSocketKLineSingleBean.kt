/*
 * Mutable holder with ch and ts at the top and one Tick carrying open, close, low, high, vol and
 * further values; all properties are nullable and start as null.
 */
package com.fw.timestore.websocket

class WebSocketKLineSingleBean {
    var ch: String? = null
    var ts: Long? = null
    var tick: Tick? = null

    class Tick{
        var id: Long? = null
        var amount: Double? = null
        var count: Int? = null
        var open: Double? = null
        var close: Double? = null
        var low: Double? = null
        var high: Double? = null
        var vol: Double? = null
        var upDownAmount: String? = null
        var upDownRate:String? = null
        var trade_turnover :Double? = null
    }
}
