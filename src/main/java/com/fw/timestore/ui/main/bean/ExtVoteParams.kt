/*
 * Gson-mapped vote option holding only its text, empty by default.
 */
package com.fw.timestore.ui.main.bean

import com.google.gson.annotations.SerializedName

class ExtVoteParams {
    @SerializedName("content")
    var content: String = ""
}
