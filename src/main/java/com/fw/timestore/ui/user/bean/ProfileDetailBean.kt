/*
 * Holds one user profile as an immutable value type; the data class supplies equality, copy and
 * toString from all listed fields.
 */
package com.fw.timestore.ui.user.bean

import com.fw.timestore.ui.main.bean.UserIcon
import java.io.Serializable

/**
 * Serializable allows Java serialization of instances; selfIntroduction is the only parameter with
 * a default, and ctime, twitter, selfIntroduction and icons are the only nullable fields.
 */
data class ProfileDetailBean(
    val ctime: String?,
    val currentNickName: String,
    val currentUid: String,
    val fans: Int,
    val followers: Int,
    val following: Int,
    val groupId: String,
    val groupName: String,
    val ipo: Int,
    val issuerId: Int,
    val issuerReleaseStatus: Int,
    val monthOrYearPaymentRule: Boolean,
    val nickName: String,
    val postsCount: String,
    val selfIntroduction: String?=null,
    val shield: Int,
    val star: Int,
    val twitter: String?,
    val twitterFans: Int,
    val uid: String,
    val userAvatar: String,
    val userBackground: String,
    val icons: List<UserIcon>?,
): Serializable
