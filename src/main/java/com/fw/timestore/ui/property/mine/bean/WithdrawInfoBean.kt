/*
 * Holds the withdrawal details for one coin; the amount, fee and limits are nullable strings, so
 * callers must null-check and parse them.
 */
package com.fw.timestore.ui.property.mine.bean

data class WithdrawInfoBean(
    val amount: String?,
    val coin: String?,
    val fee: String?,
    val icon: String?,
    val mainChainName: String?,
    val minWithdraw: String?,
    val status: Int?,
    val withdrawMaxDay: String?,
    val coinSymbol: String?
)
