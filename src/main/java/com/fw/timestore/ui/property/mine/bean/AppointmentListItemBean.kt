/*
 * Read-only appointment entry with no defaults, so every value must be passed in; the ids are
 * Long, and meetingTime is the only field that may be null.
 */
package com.fw.timestore.ui.property.mine.bean

data class AppointmentListItemBean(
    val issuerId: Long,
    val appointmentId: Long,
    val issuerAWord: String,
    val issuerAvatar: String,
    val issuerName: String,
    val issuerStatus: Int,
    val meetingTime: String?,
    val orderNo: String,
    val type: String,
    val userStatus: Int,
    val volume: Int
)
