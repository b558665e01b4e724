/*
 * Pairs a date string with a numeric value; both may be null.
 */
package com.fw.timestore.ui.user.bean

data class TimeChartBean(
    val date: String?,
    val value: Double?,
)
