package com.fw.timestore.ui.quotation.fragment.bean

/**
 * bstocks 订单预览计算
 */
data class BstocksOrderPreviewBean(
    val canOrder: Boolean,
    /**
     * 金额
     */
    val estimatedFeeAmount: String?,
    /**
     * 股数
     */
    val estimatedFeeQuantity: String?,
    val estimatedGrossAmount: String?,
    val estimatedGrossQuantity: String?,
    val estimatedNetAmount: String?,
    val estimatedNetQuantity: String?,
    val feeAsset: String?,
    val feeLiquidation: Boolean?,
    val feeRate: String?,
    val hongKongByIp: Boolean?,
    val hongKongByPhone: Boolean?,
    val hongKongUser: Boolean?,
    val notice: String?,
    /**
     * 买入数量
     */
    val orderQuantity: String?,
    /**
     * 支付金额
     */
    val payAmount: String?,
    /**
     * 参考价格（约/预计）
     */
    val referencePrice: String?
)
