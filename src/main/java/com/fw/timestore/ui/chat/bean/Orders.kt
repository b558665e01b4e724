/*
 * Same fields as Order, but var, so both can be reassigned later.
 */
package com.fw.timestore.ui.chat.bean

data class Orders(
    var asc: Boolean,
    var column: String
)
