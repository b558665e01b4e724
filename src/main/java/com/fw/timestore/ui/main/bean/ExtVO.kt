/*
 * Serializable Gson model of an event with participant ids, a status, start and end times, and
 * nested vote and live entries.
 */
package com.fw.timestore.ui.main.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExtVO (
    @SerializedName("userIds")
    val userIds: ArrayList<String>,
    @SerializedName("userCount")
    var userCount: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("isParticipate")
    var isParticipate: Boolean,
    @SerializedName("extVoteVOS")
    val extVoteVOS: ArrayList<ExtVoteVOS>,
    @SerializedName("extLiveVOS")
    val extLiveVOS: ArrayList<ExtLiveVOS>
        ) : Serializable
