/*
 * Immutable holder whose data field nests channel info; entities is List<Any>, so element types
 * are unchecked.
 */
package com.fw.timestore.ui.chat.bean

data class ConversationBean(
    val action: String,
    val application: String,
    val applicationName: String,
    val `data`: Data,
    val duration: Int,
    val entities: List<Any>,
    val organization: String,
    val path: String,
    val timestamp: String,
    val uri: String
)
