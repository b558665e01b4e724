/*
 * Holds one appointment with issuer details, meeting time, order number and statuses; every
 * property is mutable and defaulted to zero or empty, so an instance can be built with no
 * arguments.
 */
package com.fw.timestore.ui.property.mine.bean

data class AppointmentListBean(
    var appointmentId: Int = 0,
    var issuerAWord: String = "",
    var issuerAvatar: String = "",
    var issuerName: String = "",
    var issuerStatus: Int = 0,
    var meetingTime: String = "",
    var orderNo: String = "",
    var type: String = "",
    var userStatus: Int = 0,
    var volume: Int = 0,
)
