/*
 * Immutable serializable record of an id with its available and total amounts.
 */
package com.fw.timestore.ui.main.fragment.regular.bean

import java.io.Serializable

data class AipPettyCash(
    val availableAmount: Double,
    val id: Int,
    val totalAmount: Double
):Serializable{

}
