/*
 * Holds one response as an envelope of code, msg and a Data payload. Data carries portfolio totals
 * and a list of Position rows. Every property is a mutable var that defaults to null, so a reader
 * must null-check each level, from data down to each Position field, before using a value.
 */
package com.fw.timestore.ui.property.mine.bean

class PositionListBean {
    var code: Int? = null
    var data: Data? = null
    var msg: String? = null

    class Data {
        var totalHoldVolume: Double? = null
        var totalMarketCap: String? = null
        /**
         * Both null and an empty list can mean no rows, so callers need to handle both cases.
         */
        var positionList: List<Position>? = null

        /**
         * Prices and ratios such as cost, latest, marketCap and roe are Strings, while volumes are
         * Doubles and supply counts are Longs, so doing arithmetic across them needs explicit
         * conversion.
         */
        class Position {
            var availableVolume: Double? = null
            var cost: String? = null
            var exerciseVolume: Double? = null
            var holdVolume: Double? = null
            var issuerAvatar: String? = null
            var issuerId: Long? = null
            var issuerTotalCirculation: Long? = null
            var issuerTotalSupply: Long? = null
            var issuerUnlock: Long? = null
            var latest: String? = null
            var lifeLockExerciseNum: Double? = null
            var lifeLockVolume: Double? = null
            var marketCap: String? = null
            var modeType: Int? = null
            var name: String? = null
            var owner: Int? = null
            var pnl: Double? = null
            var positionId: String? = null
            var roe: String? = null
            var top: Int? = null
            var totalCirculation: Long? = null
            var totalSupply: Long? = null
            var unit: String? = null
            var userId: String? = null
            var lockStatus: Int? = null

        }
    }

}
