package com.fw.timestore.ui.property.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//草稿箱
data class DraftsBean(
    @SerializedName("duration")
    val duration:String,
    @SerializedName("extType")
    val extType:Int,
    @SerializedName("img")
    val img:String?,
    @SerializedName("postContent")
    val postContent:String,
    @SerializedName("shareType")
    val shareType:Int?,
    @SerializedName("type")
    val type:Int,
    @SerializedName("uid")
    val uid:Int,
    @SerializedName("video")
    val video:String,
    @SerializedName("location")
    val location:String,
    @SerializedName("position")
    val position:String,
    @SerializedName("videoDuration")
    val videoDuration:String,
    @SerializedName("videoImg")
    val videoImg:String?,
    @SerializedName("voice")
    val voice:String?,
    @SerializedName("shareCode")
    val shareCode:String?,
    @SerializedName("shareInfo")
    val shareInfo:String?,
    @SerializedName("extParam")
    val extParam: ExtParam?,
    @SerializedName("visible")
    val visible:Int?,
): Serializable
