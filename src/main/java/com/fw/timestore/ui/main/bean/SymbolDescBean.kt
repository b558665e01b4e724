package com.fw.timestore.ui.main.bean

import java.io.Serializable

/**
 * IP属性明细
 */
data class SymbolDescBean(
    val auctionType: Int, //1.正常拍卖 2.一口价拍卖
    val endTime: String, //结束时间
    val endTimeSecond: String, //结束时间距离当前时间的秒数
    val expressFee: Double, //快递费
    val id: Int, //IPID
    val isBelongToCurUser: Int, //是否属于当前用户 1是 0否
    val isTransfer: Boolean, //是否转让
    val isTwitter: Int, //是否对接Twitter 1绑定 0 解除
    val isView: Boolean, //是否参与过活动标记
    val mobile: String, //手机号码
    val nowTime: String, //服务器当前时间
    val openTime: String, //未开盘展示开盘时间，已开盘显示"-"
    val openTimeSecond: String,
    val orderId: String, //订单Id
    val qrcodeImg: String, //二维码
    val symbolAuctionNum: Int, //拍牌次数
    val symbolAvatar: String, //图片地址
    val symbolBackground: String, //图片地址
    val symbolBidNum: Int, //出价次数
    val symbolDescription: String, //描述
    val symbolFee: Double, //手续费
    val symbolIncrPrice: Double, //每次增加金额
    val symbolLast: Double, //尾号
    val symbolName: String,
    val symbolPrice: Double, //保留4位小数
    val symbolPriceUnit: String, //"$"
    val symbolRatio: Double, //加价幅度，保留2位小数
    val symbolStatus: Int, //1未开盘 2开盘中 3竞拍完 4符号转让成功 5用户放弃天然神权结束竞价 6连续3个周期无用户竞拍，公司回收该IP
    val symbolViews: Int, //观察次数
    val time: String?,
    val twitter: String,
    val userAvatar: String,
    val userId: Int,
    val userIsCertification: Int,
    val userName: String
):Serializable
