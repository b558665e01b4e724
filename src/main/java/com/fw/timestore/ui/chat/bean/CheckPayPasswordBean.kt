/*
 * Single-field immutable result of a pay-password check, carrying the smsCode flag.
 */
package com.fw.timestore.ui.chat.bean

data class CheckPayPasswordBean(
    val smsCode: Boolean
)
