/*
 * Holds one membership record; uid, joinId and issuerUserId are Long, while times are strings.
 */
package com.fw.timestore.ui.main.bean

data class MemberInfoBean(
    val ctime: String,
    val expireTime: String,
    val id: Int,
    val issuerUserId: Long,
    val joinId: Long,
    val payment: String,
    val type: Int,
    val uid: Long
)
