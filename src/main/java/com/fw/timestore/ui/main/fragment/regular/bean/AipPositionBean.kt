/*
 * Carries one immutable set of values with no logic of its own; the data class derives equals,
 * hashCode, copy and toString from all twenty-three constructor properties.
 */
package com.fw.timestore.ui.main.fragment.regular.bean

import java.io.Serializable

/**
 * Serializable holds only while every property stays serializable, as these Double, Int, Long and
 * String types are.
 */
data class AipPositionBean(
    val accumulated: Double,
    val aipData: Int,
    val aipTime: Int,
    val aipWeek: Int,
    val amount: Double,
    val avatar: String,
    val averageHold: Double,
    val balanceCoin: String,
    val balanceId: Long,
    val ctime: String,
    val currentlyNum: Double,
    val floatingIncome: Double,
    val id: Long,
    val issueNum: Int,
    val marketHeld: Double,
    val mtime: String,
    val nextTime: String,
    val nickname: String,
    val startTime: String,
    val status: Int,
    val stockId: Long,
    val stockName: String,
    val uid: Long
): Serializable
