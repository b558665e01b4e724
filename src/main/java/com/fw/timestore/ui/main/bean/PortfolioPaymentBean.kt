/*
 * Carries six payment fields; every property is nullable, so absent values stay null.
 */
package com.fw.timestore.ui.main.bean

data class PortfolioPaymentBean(
    val amount: Double?,
    val currency: String?,
    val expiresAt: String?,
    val receiptId: Long?,
    val revision: Long?,
    val type: String?
)
