/*
 * Deposit details for one coin; every field is nullable, so callers must handle missing values.
 */
package com.fw.timestore.ui.property.mine.bean

data class DepositInfoBean(
    val address: String?,
    val coin: String?,
    val depositConfirm: Int?,
    val icon: String?,
    val mainChainName: String?,
    val minDeposit: String?,
    val status: Int?
)
