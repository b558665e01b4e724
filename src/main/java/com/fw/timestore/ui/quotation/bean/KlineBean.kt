/*
 * Wraps a response of code, msg and a list of candles; each Data adapts nullable fields to the
 * chart library's KLineEntity, and every getter maps a null field to zero instead of throwing.
 */
package com.fw.timestore.ui.quotation.bean

import com.icechao.klinelib.model.KLineEntity

class KlineBean {
    var code: Int? = null
    var msg: String? = null
    var data: List<Data>? = null

    class Data : KLineEntity() {
        var id: String? = null
        var open: Double? = null
        var high: Double? = null
        var low: Double? = null
        var close: Double? = null
        var vol: Double? = null
        private var amount: Double? = null
        var count: Int? = null
        override fun getDate(): Long {
            // id is a String parsed here, so "60" yields 60, null yields 0, and non-numeric text
            // throws NumberFormatException.
            return if (id != null) id!!.toLong() else 0
        }

        override fun getOpenPrice(): Float {
            return if (open != null) open!!.toFloat() else 0f
        }

        override fun getHighPrice(): Float {
            return if (high != null) high!!.toFloat() else 0f
        }

        override fun getLowPrice(): Float {
            return if (low != null) low!!.toFloat() else 0f
        }

        override fun getClosePrice(): Float {
            return if (close != null) close!!.toFloat() else 0f
        }

        override fun getVolume(): Float {
            return if (vol != null) vol!!.toFloat() else 0f
        }

        override fun getAmount(): Float {
            return if (amount != null) amount!!.toFloat() else 0f
        }

        /**
         * Returns amount unchanged, null included, whereas getAmount turns null into 0f.
         */
        fun getAmount_2(): Double? {
            return amount
        }

        fun setAmount(amount: Double?) {
            this.amount = amount
        }
    }
}
