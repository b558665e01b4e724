/*
 * Immutable data class; equals, hashCode, toString and copy are generated from every constructor
 * property.
 */
package com.fw.timestore.ui.main.bean

/**
 * Only userName, userAvatar, mobile, weChat and frozenReason have defaults, so every other
 * argument must be passed, even the nullable orderAttr.
 */
data class Record(
    val id: String,
    val userId: String,
    val symbolId: Int,
    val symbolUserId: String,
    val userName: String? = "",
    val userAvatar: String? = "",
    val mobile: String? = null,
    val weChat: String? = null,
    val type: Int,
    val orderAttr: OrderAttr?,
    val openTime: String,
    val openTimeSecond: String,
    val endTime: String,
    val endTimeSecond: String,
    val symbolLast: Double,
    val symbolName: String,
    val symbolPriceUnit: String,
    val symbolAvatar: String,
    val symbolStatus: Int,
    val status: Int,
    val endExerciseTime: String,
    val endExerciseTimeSecond: String,
    val frozen: Int,
    val frozenNum: Int,
    val frozenReason: String? = null,
    val extend: Int,
    val nowTime: String
)
