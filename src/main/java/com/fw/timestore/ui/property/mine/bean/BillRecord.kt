/*
 * Holds one bill entry as nullable fields, so any value missing from the source data leaves that
 * property null.
 */
package com.fw.timestore.ui.property.mine.bean

data class BillRecord(
    val billAttr: BillAttr?,
    val changeMoney: String?,
    val changeVolume: Number?,
    val createTime: String?,
    val id: Int?,
    val involveUser: String?,
    val joinId: Int?,
    val nickName: String?,
    val title: String?,
    val type: Int?,
    val unit: String?,
    val userAvatar: String?,
    val userId: Int?
)
