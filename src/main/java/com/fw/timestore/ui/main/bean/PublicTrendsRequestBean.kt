/*
 * Builds a request body for Gson, each field bound to its JSON key by SerializedName; callers fill
 * the fields after the no-argument constructor.
 */
package com.fw.timestore.ui.main.bean

import com.google.gson.annotations.SerializedName

class PublicTrendsRequestBean {
    /**
     * Int fields default to 0, so unset ones are still serialized as 0.
     */
    @SerializedName("endPayTime")
    var endPayTime = 0

    @SerializedName("extParam")
    var extParam: ExtParam? = null

    @SerializedName("extType")
    var extType = 0

    @SerializedName("id")
    var id: String? = null

    /**
     * Typed Any?, so Gson writes whatever runtime value is assigned; by default Gson omits it
     * while null.
     */
    @SerializedName("mentionUser")
    var mentionUser: Any? = null

    @SerializedName("shareType")
    var shareType = 0

    @SerializedName("type")
    var type = 0

    @SerializedName("uid")
    var uid: String? = null

    /**
     * Nullable, unlike the other Ints, so it can be left out of the JSON.
     */
    @SerializedName("visible")
    var visible: Int? = null

    /**
     * String fields from here on default to an empty string, so they are always serialized.
     */
    @SerializedName("postContent")
    var postContent = ""

    @SerializedName("img")
    var img = ""

    @SerializedName("location")
    var location = ""

    @SerializedName("position")
    var position = ""

    @SerializedName("video")
    var video = ""

    @SerializedName("videoDuration")
    var videoDuration = ""

    @SerializedName("videoImg")
    var videoImg = ""

    @SerializedName("voice")
    var voice = ""

    @SerializedName("duration")
    var duration = ""

    @SerializedName("shareCode")
    var shareCode = ""

    @SerializedName("shareInfo")
    var shareInfo = ""
}
