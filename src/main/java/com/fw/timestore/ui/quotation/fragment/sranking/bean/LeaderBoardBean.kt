/*
 * Holds a leaderboard response: a code, a message and a list of Data entries. Every Data field but
 * issuerId is a nullable String defaulting to empty, so rates and prices arrive as text and are
 * parsed when displayed.
 */
package com.fw.timestore.ui.quotation.fragment.sranking.bean

class LeaderBoardBean {

    var code: Int? = null
    var msg: String? = null
    var data: List<Data>? = null


    class Data {
        var avatar: String? = ""
        var dayVolumeTrade: String? = ""
        var kolIncomeCommission: String? = ""
        var nickName: String? = ""
        var numComment: String? = ""
        var numLike: String? = ""
        var numPost: String? = ""
        var numView: String? = ""
        var numViewAvg: String? = ""
        var secondsConsumed: String? = ""
        var secondsLocked: String? = ""
        var tsUpdate: String? = ""
        var upDown: String? = ""
        var valueInMarket: String? = ""
        var issuerId: Long? = null
        var issuerUserId: String? = ""
        var issuerLastPrice: String? = ""
        var upDownRate: String? = ""
    }

}
