package com.fw.timestore.ui.quotation.fragment.bean

import com.google.gson.annotations.SerializedName

/**
 * Property names without @SerializedName are read by Gson as the JSON keys of the kline payload.
 */
data class KlineDataBean(

        @SerializedName("t")
        val st: Long?,

        @SerializedName("T")
        val et: Long?,

        val s: String?,

        val i: String?,

        val f: Long?,

        val L: Long?,

        val o: Double?,

        val c: Double?,

        val h: Double?,

        val l: Double?,

        @SerializedName("v")
        val volume: Double?,

        val n: Double?,

        val x: Boolean?,

        @SerializedName("q")
        val quantity: Double?,

        val V: Double?,

        val Q: Double?,

        val B: String?
)
