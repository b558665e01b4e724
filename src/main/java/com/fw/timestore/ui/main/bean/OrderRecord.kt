/*
 * Holds one order's data as an immutable value, with timestamps kept as strings and price details
 * nested in an OrderPriceAttr.
 */
package com.fw.timestore.ui.main.bean

/**
 * No field is nullable or defaulted, so every value, including orderAttr, must be supplied when
 * constructing.
 */
data class OrderRecord (
    val id: String,
    val userId: String,
    val settlementStatus: Int,
    val symbolId: Int,
    val type: Int,
    val orderAttr: OrderPriceAttr,
    val ctime: String,
    val mtime: String,
    val version: Int,
    val endExerciseTime: String,
    val frozen: Int,
    val frozenNum: Int,
    val extend: Int
)
