/*
 * Serializable media entry mapped by Gson, with width and height, an image string, a type code and
 * an optional video string.
 */
package com.fw.timestore.ui.property.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LiveParams(
    @SerializedName("height")
    val height: Int,
    @SerializedName("img")
    val img: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("video")
    val video: String?,
    @SerializedName("width")
    val width: Int
) : Serializable
