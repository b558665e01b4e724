/*
 * Holds a payment rule with currencies, three amounts and flags, and every field is nullable, so
 * callers must handle absent values.
 */
package com.fw.timestore.ui.property.mine.bean

data class PaymentRuleBean(
    val currencies: List<String>?,
    val dogeAmount: Double?,
    val enabled: Boolean?,
    val readOnly: Boolean?,
    val secondsAmount: Double?,
    val stableAmount: Double?,
    val type: String?
)
