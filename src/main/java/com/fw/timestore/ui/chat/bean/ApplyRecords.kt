/*
 * Holds one record with ids, string timestamps, profile fields and an Int status. Only
 * selfIntroduction may be null.
 */
package com.fw.timestore.ui.chat.bean

data class ApplyRecords(
    var ctime: String,
    var mtime: String,
    var groupId: String,
    var id: Int,
    var nickName: String,
    var userAvatar: String,
    var selfIntroduction: String?,
    var status: Int,
    var userId: String
)
