/*
 * Holds immutable values with no logic, and equality and copy come from the data class; unlike
 * AipPositionBean it is not Serializable, and its time values are kept as unparsed Strings.
 */
package com.fw.timestore.ui.main.fragment.regular.bean

data class AipRecordBean(
    val amount: Double,
    val buyType: Int,
    val buyFee: Double,
    val buyPrice: Double,
    val buyQuantity: Double,
    val coin: String,
    val ctime: String,
    val executeTime: String,
    val id: Int,
    val issueNum: Int,
    val mtime: String,
    val operationTime: String,
    val positionId: Long,
    val reason: String,
    val reasonCode: String,
    val status: Int,
    val stockId: Long,
    val stockName: String,
    val type: Int,
    val uid: Int,
    val billId: Int
)
