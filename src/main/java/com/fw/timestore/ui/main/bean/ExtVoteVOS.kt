/*
 * Serializable Gson model of one vote option: its id and text, a mutable count num, and the ids of
 * voters.
 */
package com.fw.timestore.ui.main.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExtVoteVOS (
    @SerializedName("id")
    val id: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("num")
    var num: Int,
    @SerializedName("userIds")
    val userIds: ArrayList<String>
        ) : Serializable
