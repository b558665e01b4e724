/*
 * Immutable record whose fields can all be null, so every read needs a null check.
 */
package com.fw.timestore.ui.quotation.fragment.bean

data class AggTradesBean(
    val e: String?,
    @get:JvmName("getE_2") val E: Long?,
    val a: Long?,
    val s: String?,
    val p: Double?,
    val q: Double?,
    val f: Long?,
    val l: Long?,
    val T: Long?,
    val m: Boolean?
)
