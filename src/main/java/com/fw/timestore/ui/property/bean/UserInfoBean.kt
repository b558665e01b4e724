/*
 * Holds a user record inside a code, data and msg envelope. Every property is a mutable var with a
 * default, so an instance can be built with the no-argument constructor and then filled in one
 * field at a time.
 */
package com.fw.timestore.ui.property.bean

import com.fw.timestore.ui.main.bean.UserIcon

class UserInfoBean {

    var code: Int? = null
    var data: Data? = null
    var msg: String? = null

    class Data {

        var failureReason: String? = null
        var id: Long? = null
        var ipo: Int? = null
        var chatId: String? = null
        var chatToken: String? = null
        var issuer: Int? = null
        var inviteCode: String? = null
        var languageKey: String? = null
        var mobileNumber: String? = null
        var nickName: String? = null
        var userAvatar: String? = null
        var weChatId: String? = null
        var qrcodeImg: String? = null
        var brokerUid:Long? = null
        /**
         * Unlike the other fields, this is a non-null Int that starts at 0, so code that reads it
         * gets 0 rather than null when it is never set.
         */
        var isPayPassword = 0
        var modifyAvatarTime:String?=null
        var modifyNicknameTime:String?=null
        var userIsCertification: Int? = null
        var realnameTime:String? = null
        var isCard:Int? = null
        /**
         * Stays null rather than an empty list when nothing assigns it, so callers must check for
         * null before they iterate.
         */
        var icons: MutableList<UserIcon>? = null

        var isBroker: Boolean? = null
        var isTwitter: Int? = null
    }

}
