/*
 * Holds one bill record of a trade, with its money and volume change, fee, type and unit; every
 * field may be null.
 */
package com.fw.timestore.ui.quotation.fragment.bean

data class TradeBillItemBean(
    val changeMoney: String?,
    val changeVolume: String?,
    val createTime: String?,
    val feeAsset: String?,
    val id: Int?,
    val orderNo: String?,
    val title: String?,
    val totalFee: String?,
    val type: Int?,
    val unit: String?
)
