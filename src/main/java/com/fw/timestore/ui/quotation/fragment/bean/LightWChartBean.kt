/*
 * One chart bar: a time, then open, high, low, close and volume, all nullable.
 */
package com.fw.timestore.ui.quotation.fragment.bean

data class LightWChartBean(
        val time: Long?,
        val open: Double?,
        val high: Double?,
        val low: Double?,
        val close: Double?,
        val volume: Double?
)
