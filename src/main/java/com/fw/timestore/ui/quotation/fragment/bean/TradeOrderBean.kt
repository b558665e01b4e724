/*
 * Holds one page of order records; records is the only field that cannot be null.
 */
package com.fw.timestore.ui.quotation.fragment.bean

data class TradeOrderBean(
    val current: Long?,
    val records: List<TradeOrderItemBean>,
    val size: Long?,
    val total: Long?
)
