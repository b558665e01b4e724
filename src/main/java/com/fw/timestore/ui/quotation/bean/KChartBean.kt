/*
 * Adapts one candle with non-null Double fields to the chart library's KLineEntity: each price and
 * volume getter narrows its Double to Float, and getDate returns id unchanged.
 */
package com.fw.timestore.ui.quotation.bean

import com.icechao.klinelib.model.KLineEntity

class KChartBean : KLineEntity() {
    var id: Long = 0
    var open = 0.0
    var high = 0.0
    var low = 0.0
    var close = 0.0
    var vol = 0.0
    private var amount = 0.0
    override fun getDate(): Long {
        return id
    }

    override fun getOpenPrice(): Float {
        return open.toFloat()
    }

    override fun getHighPrice(): Float {
        return high.toFloat()
    }

    override fun getLowPrice(): Float {
        return low.toFloat()
    }

    override fun getClosePrice(): Float {
        return close.toFloat()
    }

    override fun getVolume(): Float {
        return vol.toFloat()
    }

    override fun getAmount(): Float {
        return amount.toFloat()
    }

    /**
     * Returns amount at full Double precision, unlike the overridden getAmount, which narrows it
     * to Float.
     */
    fun getAmount_2(): Double {
        return amount
    }

    fun setAmount(amount: Double) {
        this.amount = amount
    }
}
