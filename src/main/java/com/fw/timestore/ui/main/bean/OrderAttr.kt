/*
 * Holds one order's attributes in an immutable data class with no logic beyond the generated
 * equals, copy and component methods.
 */
package com.fw.timestore.ui.main.bean

/**
 * Every property has a default, so callers can set any subset; only the mobile, weChatId and three
 * toX fields accept null, and an unset number reads as zero.
 */
data class OrderAttr(
    val endtime: String = "",
    val exerciseCtime: String = "",
    val exerciseStatus: Int = 0,
    val mobile: String? = "",
    val nickName: String = "",
    val price: Double = 0.0,
    val priceUnit: String = "",
    val publisherCompletion: Int = 0,
    val publisherMobile: String = "",
    val publisherQrcode: String = "",
    val publisherTwitter: String = "",
    val publisherWeChatId: String = "",
    val qrcode: String = "",
    val times: Int = 0,
    val toNickName: String? = "", //否 转赠对象昵称
    val toUid: String? = "", //否 转赠对象id
    val toUserAvatar: String? = "",//否 转赠对象头像
    val transferStatus: Int = 0,
    val userAvatar: String = "",
    val userCompletion: Int = 0,
    val weChatId: String? = ""
)
