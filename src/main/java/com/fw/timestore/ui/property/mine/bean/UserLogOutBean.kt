/*
 * Mutable holder of a nullable code, untyped data and message, each defaulting to null.
 */
package com.fw.timestore.ui.property.mine.bean

data class UserLogOutBean(
    var code: Int? = null,
    var data: Any? = null,
    var msg: String? = null
)
