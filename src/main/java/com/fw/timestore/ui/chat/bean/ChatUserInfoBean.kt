/*
 * Immutable holder for one user's chat profile, combining identifiers, chat tokens, avatar icons
 * and many status fields.
 */
package com.fw.timestore.ui.chat.bean

import com.fw.timestore.ui.main.bean.UserIcon

/**
 * Most status fields are Int rather than Boolean. isFocus and qrcodeImg are typed Any, so callers
 * must check their runtime type, and brokerUid is the only nullable field.
 */
data class ChatUserInfoBean(
    val brokerUid: Long?,
    val chatId: String,
    val chatToken: String,
    val failureReason: String,
    val icons: List<UserIcon>,
    val id: String,
    val inviteCode: String,
    val ipo: Int,
    val isBroker: Boolean,
    val isCard: Int,
    val isFocus: Any,
    val isPayPassword: Int,
    val isTwitter: Int,
    val issuer: Int,
    val languageKey: String,
    val mobileNumber: String,
    val modifyAvatarTime: String,
    val modifyNicknameTime: String,
    val nickName: String,
    val qrcodeImg: Any,
    val realnameTime: String,
    val userAvatar: String,
    val userIsCertification: Int,
    val weChatId: String
)
