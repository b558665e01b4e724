package com.fw.timestore.ui.property.mine.bean

/**
 *  Aip-邀请返佣
 */
data class AipInviteRebateBean(
    // 下级投注
    val amount: Double,
    // 头像
    val avatar: String,
    val coin: String,
    // 投注时间
    val ctime: String,
    // 昵称
    val nickname: String,
    // 下级返佣收益
    val rebateAmount: Double,
    // 用户ID
    val uid: String
)
