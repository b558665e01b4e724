package com.fw.timestore.ui.main

import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.CoroutineScope

/**
 * Draws the saved kline points on the trade card, on the scope it is launched in (the main thread).
 */
internal class TradeMarketKlineSaveBlock(
    private val activity: PopularDetailsActivity,
    private val entries: List<Entry>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showTradeKlineChart(entries)
    }
}
