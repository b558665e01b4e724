/*
 * Receives a 24-hour ticker message whose JSON keys are mostly single letters, and
 * toTicker24HrBean turns it into the shared Ticker24HrBean shape. Keys that differ only in case
 * map to separate fields. Where two such Kotlin properties would both get the same JVM getter
 * name, @get:JvmName renames one getter.
 */
package com.fw.timestore.ui.quotation.fragment.bean

import com.google.gson.annotations.SerializedName

// Property names without @SerializedName are the JSON keys Gson matches by field name.
data class Ticker24HrSocketBean(
    val e: String?,
    @get:JvmName("getEventTime") val E: Long?,
    val s: String?,
    @SerializedName("p") val priceChange: Double?,
    @SerializedName("P") val priceChangePercent: Double?,
    val w: Double?,
    val x: Double?,
    val c: Double?,
    @SerializedName("Q") val q1: Double?,
    @SerializedName("b") val bidPrice: Double?,
    @SerializedName("B") val bidQuantity: Double?,
    @SerializedName("a") val askPrice: Double?,
    @SerializedName("A") val askQuantity: Double?,
    val o: Double?,
    val h: Double?,
    val l: Double?,
    val v: Double?,
    @SerializedName("q") val q2: Double?,
    @get:JvmName("getOpenTime") val O: Long?,
    @get:JvmName("getCloseTime") val C: Long?,
    val F: Long?,
    @get:JvmName("getLastTradeId") val L: Long?,
    val n: Long?
) {
    /**
     * Copies a subset one to one, giving s, c, o, h, l, v and q2 their Ticker24HrBean names; nulls
     * pass through unchanged, while e, E, w, x, q1, the bid and ask quantities, F, L and n are
     * dropped.
     */
    fun toTicker24HrBean(): Ticker24HrBean {
        return Ticker24HrBean(
            symbol = s,
            priceChange = priceChange,
            priceChangePercent = priceChangePercent,
            lastPrice = c,
            bidPrice = bidPrice,
            askPrice = askPrice,
            openPrice = o,
            highPrice = h,
            lowPrice = l,
            volume = v,
            quoteVolume = q2,
            openTime = O,
            closeTime = C
        )
    }
}
