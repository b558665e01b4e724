package com.fw.timestore.ui.property.mine.bean

import java.io.Serializable

/**
 *  Aip-经纪人
 */
data class AipBrokerBean(
    // 总返佣人数
    val aipPeopleNum: Int,
    // 买入返佣比例
    val buyRebate: Double,
    // ID
    val id: Long,
    // 收益返佣比例
    val incomeRebate: Double,
    // 累计邀请收益
    val inviteAmount: Double,
    // 总邀请人数
    val invitePeopleNum: Int,
    // 上月返佣收益
    val monthRebateAmount: Double,
    // 累计返佣收益
    val rebateAmount: Double,
    // 我的持仓收益
    val sellIncomeAmount: Double,
    val todayInvitePeopleNum: Int,
    // 用户ID
    val uid: Long,
    // 昨日返佣收益
    val yesterdayRebateAmount: Double
) : Serializable
