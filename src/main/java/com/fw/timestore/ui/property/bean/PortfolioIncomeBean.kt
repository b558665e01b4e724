/*
 * Income entry holding an amount with its unit, a category and a payer count, all nullable.
 */
package com.fw.timestore.ui.property.bean

data class PortfolioIncomeBean(
    val amount: Double?,
    val category: String?,
    val payerCount: Long?,
    val unit: String?
)
