package com.fw.timestore.ui.property.mine.bean

/**
 * 返回接口实体类
 *
 * @property rebateAmount 返佣金额
 * @property sellIncomeAmount 卖货收入
 */
data class AipInviteUserBean(
    val amount: Double,
    val avatar: String,
    val ctime: String,
    val nickname: String,
    val rebateAmount: Double,
    val sellIncomeAmount: Double,
    val uid: String
)
