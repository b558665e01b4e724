/*
 * Read-only Gson-mapped record with the same eight fields as ExtLiveParams, but duration is
 * non-null and it is passed as Java Serializable instead of Parcelable.
 */
package com.fw.timestore.ui.main.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * As a data class, two instances with equal fields compare equal and share a hash code.
 */
data class ExtLiveVOS(@SerializedName("duration")
                      val duration: Long,
                      @SerializedName("height")
                      val height: Int,
                      @SerializedName("width")
                      val width: Int,
                      @SerializedName("id")
                      val id: Long,
                      @SerializedName("type")
                      val type: Int,
                      @SerializedName("img")
                      val img: String,
                      @SerializedName("vagueImg")
                      val vagueImg: String,
                      @SerializedName("video")
                      val video: String) : Serializable
