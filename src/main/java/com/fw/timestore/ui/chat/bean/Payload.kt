/*
 * Immutable holder of a list of Body values, an Ext, from and to strings, a type string and an
 * untyped meta.
 */
package com.fw.timestore.ui.chat.bean

data class Payload(
    val bodies: List<Body>,
    val ext: Ext,
    val from: String,
    val meta: Any,
    val to: String,
    val type: String
)
