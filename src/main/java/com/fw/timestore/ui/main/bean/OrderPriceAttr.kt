/*
 * Holds one price entry together with contact, status and timing details for a user and a
 * publisher, as an immutable value type.
 */
package com.fw.timestore.ui.main.bean

/**
 * Only price, nickName, userAvatar and priceUnit must be passed; every other field is untyped Any?
 * and is null when omitted.
 */
data class OrderPriceAttr(
        val price: Double,
        val toUid: Any? = null,
        val toNickName: Any? = null,
        val toUserAvatar: Any? = null,

                val nickName: String,
        val userAvatar: String,
        val priceUnit: String,
        val exerciseStatus: Any? = null,
        val times: Any? = null,
        val transferStatus: Any? = null,


        val mobile: Any? = null,
        val qrcode: Any? = null,
        val publisherMobile: Any? = null,
        val publisherQrcode: Any? = null,
        val publisherWeChatId: Any? = null,
        val publisherTwitter: Any? = null,


        val weChatId: Any? = null,
        val exerciseCtime: Any? = null,
        val endtime: Any? = null,
        val userCompletion: Any? = null,
        val publisherCompletion: Any? = null
)
