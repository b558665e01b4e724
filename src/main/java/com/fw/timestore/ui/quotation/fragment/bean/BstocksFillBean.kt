/*
 * Immutable holder of a nullable FillItemBean list plus three nullable Long values.
 */
package com.fw.timestore.ui.quotation.fragment.bean

data class BstocksFillBean(
    val current: Long?,
    val records: List<FillItemBean>?,
    val size: Long?,
    val total: Long?
)
