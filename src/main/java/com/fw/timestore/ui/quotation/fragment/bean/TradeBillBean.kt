/*
 * Holds a nullable list of TradeBillItemBean records with three nullable Long counters.
 */
package com.fw.timestore.ui.quotation.fragment.bean

data class TradeBillBean(
    val current: Long?,
    val records: List<TradeBillItemBean>?,
    val size: Long?,
    val total: Long?
)
