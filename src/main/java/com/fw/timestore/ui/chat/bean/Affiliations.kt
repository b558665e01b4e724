/*
 * Pairs a list of member strings with a single owner string.
 */
package com.fw.timestore.ui.chat.bean

data class Affiliations(
    val members: List<String>,
    val owner: String
)
