package com.fw.timestore.ui.chat.bean

/**
 * Only uid is required; the rest default to empty strings or zero.
 */
data class IMUserBean(
    val uid: String,
    val nickName: String = "",
    val userAvatar: String = "",
    var remark: String = "",
    val timestamp: Long = 0
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var groupNick: String = ""

}
