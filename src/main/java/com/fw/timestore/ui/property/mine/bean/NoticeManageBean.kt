/*
 * One notice setting, where only status is var, so it can be toggled in place.
 */
package com.fw.timestore.ui.property.mine.bean

data class NoticeManageBean(
    val userId: String,
    val noticeId: Int,
    val groupId: Int,
    val code: String,
    val describe: String,
    var status: Boolean,
    val title: String,
)
