/*
 * One record of accumulated, held, market and floating-income values for a configId and uid,
 * Serializable so it can pass between components.
 */
package com.fw.timestore.ui.main.fragment.regular.bean

import java.io.Serializable

data class AipIncomeDayBean(
    val accumulated: Double,
    val averageHold: Double,
    val configId: Int,
    val ctime: String,
    val currentlyNum: Double,
    val floatingIncome: Double,
    val id: Long,
    val marketHeld: Double,
    val mtime: String,
    val uid: Int
) : Serializable
