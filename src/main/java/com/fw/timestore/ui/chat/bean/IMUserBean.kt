/*
 * Room entity for table im_user, keyed by user_id; the defaults let a row be built from the id
 * alone.
 */
package com.fw.timestore.ui.chat.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "im_user")
data class IMUserBean(
    @PrimaryKey @ColumnInfo(name = "user_id") val uid: String,
    val nickName: String = "",
    val userAvatar: String = "",
    var remark: String = "",
    @ColumnInfo(name = "record_time") val timestamp: Long = 0
) {
    /**
     * Declared outside the constructor, so this data class's equals, hashCode, copy and toString
     * ignore it.
     */
    var groupNick: String = ""

}
