/*
 * Immutable row holding a Double amount, a time string, a position id and an Int type.
 */
package com.fw.timestore.ui.property.mine.bean

data class TsRecordBean(
    val amount: Double,
    val ctime: String,
    val positionId: String,
    val type: Int
)
