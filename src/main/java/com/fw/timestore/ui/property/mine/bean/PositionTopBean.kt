package com.fw.timestore.ui.property.mine.bean

/**
 * Only code and msg are read; data is not.
 */
data class PositionTopBean(
    var code: Int? = null,
    var data: Any? = null,
    var msg: String? = null
)
