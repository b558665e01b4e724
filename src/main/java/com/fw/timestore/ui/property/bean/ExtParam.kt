/*
 * Gson-mapped, Serializable holder of a day/hour/minute span, an end time string and lists of
 * extra vote and live entries.
 */
package com.fw.timestore.ui.property.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only extLiveParams is declared nullable, and each vote entry is a plain string-to-string map.
 */
data class ExtParam(
    @SerializedName("day")
    val day: Int,
    @SerializedName("endDateTime")
    val endDateTime: String,
    @SerializedName("extVoteParams")
    val extVoteParams: ArrayList<Map<String,String>>,
    @SerializedName("hour")
    val hour: Int,
    @SerializedName("minute")
    val minute: Int,

    @SerializedName("extLiveParams")
    val extLiveParams: List<LiveParams>?
) : Serializable
