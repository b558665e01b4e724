package com.fw.timestore.ui.property.bean

/**
 * Only code and msg are read; data is not.
 */
data class IssuerCancelBean(
    var code: Int? = null,
    var data: Any? = null,
    var msg: String? = null
)
