/*
 * Holds one user record whose fields are all read-only except isChecked, which defaults to false
 * and, as a constructor property, counts in equals and hashCode.
 */
package com.fw.timestore.ui.chat.bean

data class Record(
    val ctime: String,
    val follow: Boolean,
    val id: String,
    val mutual: Boolean,
    val nickName: String,
    val otherUid: String,
    val selfIntroduction: String,
    val star: Int,
    val uid: String,
    val userAvatar: String,
    var isChecked: Boolean = false
)
