/*
 * All fields are nullable vars, so each may be absent or reassigned.
 */
package com.fw.timestore.ui.main.bean

import java.io.Serializable

data class UserIcon(
    var code : Int?,
    var icon : String?,
    var endTime : String?
) : Serializable
