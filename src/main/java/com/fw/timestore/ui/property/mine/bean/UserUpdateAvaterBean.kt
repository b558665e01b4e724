/*
 * Same nullable code, data and msg shape as UserLogOutBean, with mutable fields.
 */
package com.fw.timestore.ui.property.mine.bean

data class UserUpdateAvaterBean(
    var code: Int? = null,
    var data: Any? = null,
    var msg: String? = null
)
