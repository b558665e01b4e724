/*
 * Groups eleven non-null string values, several paired with an En variant such as shareLogo and
 * shareLogoEn.
 */
package com.fw.timestore.ui.main.bean

/**
 * No field has a default, so all eleven must be given when constructing.
 */
data class OssImageBean(
    val aipShare: String,
    val loss: String,
    val mark: String,
    val meet: String,
    val profit: String,
    val register: String,
    val shareLogo: String,
    val shareLogoEn: String,
    val timeBackground: String,
    val timeBackgroundEn: String,
    val voice: String
)
