/*
 * Immutable country record: area code, three name fields, pinyin and both-case short codes.
 */
package com.fw.timestore.ui.property.mine.bean

data class CountryBean(
    val areaCode: String,
    val nameEn: String,
    val nameTw: String,
    val nameZh: String,
    val pinyin: String,
    val shortLower: String,
    val shortUpper: String
)
