/*
 * Immutable nullable record; E's getter is renamed so it does not clash with e's.
 */
package com.fw.timestore.ui.quotation.fragment.bean

data class BinanceKlineSocketBean(
    val e: String?,
    @get:JvmName("getE_2") val E: Long?,
    val s: String?,
    val k: KlineDataBean?
)
