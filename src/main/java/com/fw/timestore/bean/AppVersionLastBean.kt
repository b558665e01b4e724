/*
 * Holds a version record; only version is nullable, so callers must null-check it.
 */
package com.fw.timestore.bean

data class AppVersionLastBean(
    val disjunctor: Int,
    val id: Int,
    val isOnline: Int,
    val type: String,
    val updateContent: String,
    val updateTitle: String,
    val url: String,
    val version: String?
)
