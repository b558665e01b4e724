/*
 * Immutable sender/recipient pair with a Boolean result; msg defaults to null and code to 0.
 */
package com.fw.timestore.ui.quotation.bean

data class ChatPermissionsBean(
    val from: String,
    val fromNickName: String,
    val result: Boolean,
    val to: String,
    val toNickName: String,
    val msg: String? = null,
    val code: Int = 0
)
