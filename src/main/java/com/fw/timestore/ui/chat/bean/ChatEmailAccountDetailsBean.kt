/*
 * Holds an account's email, mobile, linked login handles, IP, country and last time, plus two
 * password flags.
 */
package com.fw.timestore.ui.chat.bean

import java.io.Serializable

/**
 * Implements Serializable; every field is non-null and read-only.
 */
data class ChatEmailAccountDetailsBean(
    val apple: String,
    val country: String,
    val email: String,
    val google: String,
    val id: String,
    val ip: String,
    val isLoginPassword: Boolean,
    val isPayPassword: Boolean,
    val lastTime: String,
    val mobile: String,
    val twitter: String,
):Serializable
