/*
 * Holds one withdrawal address record; every field is nullable, so each reader must null-check
 * before use.
 */
package com.fw.timestore.ui.property.mine.bean

data class WithdrawAddrBean(
    val address: String?,
    val coinName: String?,
    val ctime: String?,
    val id: Int?,
    val label: String?,
    val mainChainName: String?,
    val status: Int?,
    val uid: String?
)
