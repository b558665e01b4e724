package com.fw.timestore.ui.property.mine.bean

/**
 * 项目：Timestore
 * 包名：com.fw.timestore.ui.property.mine.bean
 * 描述：我的打赏dto
 */
data class MyRewardBean(
    val childUid: Int?,
    val ctime: String?,
    val nickName: String?,
    val userAvatar: String?,
    val rewardAmount: String?,
    val unit: String?
)
