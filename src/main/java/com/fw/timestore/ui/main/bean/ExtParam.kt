/*
 * Gson-mapped payload holding optional live and vote parameter lists, plus a duration split into
 * day, hour and minute strings.
 */
package com.fw.timestore.ui.main.bean

import com.google.gson.annotations.SerializedName

class ExtParam {
    @SerializedName("extLiveParams")
    var extLiveParams: ArrayList<ExtLiveParams>? = null

    @SerializedName("extVoteParams")
    var extVoteParams: ArrayList<ExtVoteParams>? = null

    /**
     * Stays "0" when the JSON lacks this key.
     */
    @SerializedName("day")
    var day: String = "0"

    @SerializedName("hour")
    var hour: String = "0"

    @SerializedName("minute")
    var minute: String = "0"
}
