/*
 * Models a real-time kline reply. The id, status, rep and wsid fields describe the message, and
 * data holds the candles. Each Data entry extends KLineEntity and maps its nullable fields onto
 * the entity's getters. A null field becomes 0, so the getters never return null.
 */
package com.fw.timestore.ui.quotation.bean

import com.icechao.klinelib.model.KLineEntity

/**
 * 实时k线数据
 */
class KlineSocketListBean {


    var id: String? = null
    var status: String? = null
    var rep: String? = null
    var wsid: Long? = null
    var data: List<Data>? = null

    class Data : KLineEntity() {
        /**
         * The id doubles as the candle's timestamp and is what getDate returns.
         */
        var id: Long? = null                      // k线时间
        var open: Double? = null                  // 开盘价
        var close: Double? = null                 //收盘价
        var low: Double? = null                   //最低价
        var high: Double? = null                  //最高价
        var vol: Double? = null                   //成交量
        /**
         * This renames the property's JVM getter so it does not clash with the getAmount()
         * override below, which returns Float.
         */
        @get:JvmName("getAmount_2")
        var amount: Double? = null                //成交额
        var count: Int? = null                   //成交笔数


        /**
         * A missing id yields 0, which places the candle at the epoch rather than failing.
         */
        override fun getDate(): Long {
            return id?.toLong() ?: 0
        }

        // 价格按 1000 缩放后返回
        override fun getOpenPrice(): Float {
            return open?.toFloat()?.div(1000) ?: 0f
        }

        override fun getHighPrice(): Float {
            return high?.toFloat()?.div(1000) ?: 0f
        }

        override fun getLowPrice(): Float {
            return low?.toFloat()?.div(1000) ?: 0f
        }

        override fun getClosePrice(): Float {
            return close?.toFloat()?.div(1000) ?: 0f
        }

        /**
         * Volume and amount are passed through unscaled, unlike the four prices.
         */
        override fun getVolume(): Float {
            return vol?.toFloat() ?: 0f
        }

        override fun getAmount(): Float {
            return amount?.toFloat() ?: 0f
        }
    }
}
