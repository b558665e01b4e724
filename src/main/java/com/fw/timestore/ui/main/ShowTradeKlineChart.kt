/*
 * Draws kline chart entries using the activity's current colorType.
 */
package com.fw.timestore.ui.main

import com.github.mikephil.charting.data.Entry

internal fun PopularDetailsActivity.showTradeKlineChart(entries: List<Entry>) {
    showChart(entries, colorType)
}
