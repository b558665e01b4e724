/*
 * Room entity holding one group row in table im_group, keyed by group_id.
 */
package com.fw.timestore.ui.chat.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "im_group")
data class IMGroupBean(
    @PrimaryKey @ColumnInfo(name = "group_id") val groupId: String,
    val groupName: String,
    val groupAvatar: String,
)
