/*
 * Holds one avatar string, with data-class equality and copy.
 */
package com.fw.timestore.ui.chat.bean

data class CustomBean(
    val avatar: String
)
