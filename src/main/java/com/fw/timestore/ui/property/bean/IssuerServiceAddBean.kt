package com.fw.timestore.ui.property.bean

/**
 * Only code and msg are read; data is not.
 */
data class IssuerServiceAddBean(
    var code: Int? = null,
    var data: Any? = null,
    var msg: String? = null
)
