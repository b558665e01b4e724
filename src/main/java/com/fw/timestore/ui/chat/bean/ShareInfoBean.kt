/*
 * Holds the data for one share in a single serializable object, with separate field groups for the
 * share kinds marked in the block comments. shareType is a plain string, and nothing here checks
 * which group is filled, so fields that a kind does not use simply stay null.
 */
package com.fw.timestore.ui.chat.bean

import com.fw.timestore.ui.user.bean.TimeChartBean

import java.io.Serializable

/**
 * The fields up to averageCost default to null, but periodTitle through uid have no default, so
 * every constructor call must pass those ten, even if only as null. As a data class, equals and
 * hashCode compare all fields, including the points list. Java serialization fails unless the
 * points list and each TimeChartBean in it are serializable.
 */
data class ShareInfoBean (
    /*share 公共*/
    var shareType: String?=null,

    var postContent: String?=null, /*发布动态*/
    var coverImage: String?=null, /*发布动态 + 图文动态*/

    var id: String?=null, /*发布动态 + issuer + stock*/
    var nickName: String?=null, /*发布动态 + 个人主页  ->  匿名状态*/
    var video: Number?=null, /*发布动态 + 个人主页 ->  是否含视频*/
    var voice: Number?=null, /*发布动态 + 个人主页 ->  是否含音频*/
    var img: Number?=null, /*发布动态 + 图文动态 ->  是否含图片*/
    var upDown: Number?=null, /*发布动态 + issuer ->  红绿*/

    /*发现牛人  个人主页("市场策略")*/
    var issuerName: String?=null,
    var upDownRate: String?=null,
    var issuerLastPrice: Double?=null,
    var userName: String?=null,
    var symbolName: String?=null,
    var symbolPriceUnit: String?=null,
    var symbolPrice: String?=null,
    var issueType: Int?=null,

    /*交易分享leader(issuer)*/
    var issuerPrice: Double?=null,
    var issuerTotalSupply: Number?=null,
    var serverName: String?=null,
    var serverSeconds: Int?=null,
    var issuerId: Int?=null,

    /*股票分享stock*/
    var stockName: String?=null,
    var stockContent: String?=null,
    var name: String?=null,
    var symbol: String?=null,
    var latestPrice: String?=null,
    var changeRate: String?=null,
    var changeValue: String?=null,

    /*个人主页分享user*/
    var cardVisible: Int?=null,
    var shareName: String?=null, /*个人主页 匿名*/
    var apiSymbol: String?=null,
    var averageCost: String?=null,

    /*个人主页(不是匿名)*/
    var periodTitle: String?,
    var startDate: String?,
    var endDate: String?,
    var returnRate: String?,
    var profit: String?,
    var adjustCount:String?,
    var subscribers:String?,
    var points: List<TimeChartBean>?,
    var drawdown:String?,
    var uid:String?
):Serializable
