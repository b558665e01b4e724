/*
 * Carries an issuer's profile and contact fields with the issuer's service list, all non-null.
 */
package com.fw.timestore.ui.quotation.bean

data class AppointmentInfoBean(
    val issuerAvatar: String,
    val issuerId: Int,
    val issuerName: String,
    val phone: String,
    val name: String,
    val weChatId: String,
    val issuerServiceList: List<IssuerServiceBean>
)
