/*
 * Holds one invited-user entry; every field may be null, and rewardAmount is kept as a String.
 */
package com.fw.timestore.ui.property.mine.bean

data class MyInvitedBean(

    val childUid: Int?,
    val ctime: String?,
    val nickName: String?,
    val userAvatar: String?,
    val rewardAmount: String?,
    val unit: String?

)
