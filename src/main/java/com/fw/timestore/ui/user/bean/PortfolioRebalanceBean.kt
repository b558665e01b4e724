/*
 * Holds a list of RebalanceItemBean records with three nullable Long counters.
 */
package com.fw.timestore.ui.user.bean

data class PortfolioRebalanceBean(
    val current: Long?,
    val records: List<RebalanceItemBean>?,
    val size: Long?,
    val total: Long?
)
