/*
 * Mutable holder with top-level fields plus a list of Data entries; every property is nullable and
 * starts as null, so any value never set stays null.
 */
package com.fw.timestore.websocket

class WebSocketKLineListBean {
    var rep: String? = null
    var data: List<Data>? = null
    var id: String? = null
    var status: String? = null
    var wsid: Long? = null

    class Data{
        var id: Long? = null
        var amount: Int? = null
        var count: Int? = null
        var open: Double? = null
        var close: Double? = null
        var low: Double? = null
        var high: Double? = null
        var vol: Double? = null

    }
}
