package com.fw.timestore.ui.main.bean

import java.io.Serializable

/**
 * Every property is a String, Int or Double, so Java serialization works; adding a property of a
 * non-serializable type would make writing this through ObjectOutputStream throw
 * NotSerializableException. Amounts are kept as Strings exactly as given, never rounded through a
 * number type.
 */
data class BroadcastingBean(
    val issuerSuccessNum: Int,//发币成功人数
    val todayDealAmount: String,//今日交易金额@align json
    val todayDepositAmountDOGE: String,//今日充值所有的DOGE金额@align json
    val todayDepositAmountUSDT: String,//今日充值所有的USDT金额@align json
    val todayDepositPeople: Int,//今日充值人数@align json
    val todayTradePeople: Int,//今日交易人数@align json
    val todayWithdrawAmountDOGE: String,//今日提现的DOGE数量@align json
    val todayWithdrawAmountUSDT: String,//今日提现的USDT数量@align json
    val todayWithdrawPeople: Int,//今日去提现的人数@align json
    val totalDoge: String,///我官狗圈的总共Doge金额@align json
    val totalIssuerLastX: String,//我官狗圈的总共X代币数量@align json
    val totalIssuerSize: Int,//我官狗圈发币总数量@align json
    val totalTodayCirculationValue: String,//总共今日交易
    val totalUSDT: String,//我官狗圈的总共USDTT价值数量@align json
    val totalillFlowAmount: String,
    val tsRewardTotal: String,//我官狗圈一代币的奖励总数量@align json
    val tsSchedule: Double,
    val tsTotal: String,//【"我官狗圈一代币的提现总数量"】@align json
    val userCount: Int,//我官狗圈总共的人数@align json
    val yesterdayActiveCount: Int,//昨日活跃人数@align json
    val yesterdayRegisterCount: Int,//昨日注册人数@align json
    val timePeriod: String,
    val currentPeriodRewardTotal: String,
    val currentPeriodSchedule: Double,
    val currentPeriodTotal: String,
): Serializable
