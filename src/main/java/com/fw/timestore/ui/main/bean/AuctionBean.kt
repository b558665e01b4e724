/*
 * Holds three OrderResultCommon results side by side as one immutable auction object.
 */
package com.fw.timestore.ui.main.bean

data class AuctionBean(
    val inOrderResult: OrderResultCommon,
    val unOrderResult: OrderResultCommon,
    val endOrderResult: OrderResultCommon
)
