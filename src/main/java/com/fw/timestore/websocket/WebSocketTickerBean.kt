/*
 * Mutable holder for a response envelope of code, msg, data and time, where Data carries many
 * values plus a nested LastTrade and IssuerOrderMessageVO. Every property is nullable and starts
 * as null, so a value never set stays null and readers must check it before use.
 */
package com.fw.timestore.websocket

class WebSocketTickerBean {
    var code: Int? = null
    var msg: String? = null
    var  data: Data? = null
    var time: Long? = null

    /**
     * Several values here are typed String rather than numbers, so a caller needing arithmetic on
     * them must parse the text first and handle text that does not parse.
     */
    class Data{
        var upDownRate: String? = null
        var lastTrade: LastTrade? = null
        var issuerTurnover: String ? = null
        var issuerId: Int? = null
        var custom : Int? = null
        var lastHour : String? = null
        var lock :  String? = null
        var upDown: Int? = null
        var destroy: Double? = null
        var totalChangePercent: String? = null
        var issuerUnlock: Long? = null
        var totalUpDown: Int? = null
        var issuerPrice: Double? = null
        var modeType: Int? = null
        var issuerTotalCirculation: Double? = null
        var handlingFee: Double? = null
        var issuerLowest: String? = null
        var issuerOrderMessageVO : IssuerOrderMessageVO? = null
        var issuerLastX : Double? = null
        var issuerLastY : Double? = null
        var issuerHighest : String? = null
        var issuerTotalSupply: Long? = null
        var issuerMaxSupply: Long? = null
        var issuerLastPrice: String? = null
        var issuerTradingVolume: String? = null
        var issuerTurnVolume : String? = null
        var issuerHighestValue: String? = null
        var issuerHighestHis: String? = null
        var issuerOpenPrice: String? = null

        /**
         * Nested holder with its own code field, separate from the envelope's code.
         */
        class IssuerOrderMessageVO{
            var topic: String? = null
            var code: Int? = null
            var uid: Int? = null
            var title: String? = null
            var message: String? = null
            var billFlowId: Long? = null
        }
        class LastTrade{
           var type: Int? = null
           var x: String? = null
           var y: String? = null
           var volume: String? = null
           var amount: String? = null
           var dealPrice: String? = null
           var ctime: String? = null
        }
    }
}
