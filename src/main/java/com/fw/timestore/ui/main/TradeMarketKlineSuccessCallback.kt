/*
 * Turns a kline response into chart entries of closing prices and saves them under the symbol
 * through DataUtils. It then launches TradeMarketKlineSaveBlock on the main thread with the same
 * entries. A null response, null items or an empty list does nothing.
 */
package com.fw.timestore.ui.main

import androidx.lifecycle.lifecycleScope
import com.fw.timestore.ui.quotation.fragment.bean.TradeKlineBean
import com.fw.timestore.utils.DataUtils
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Success callback for trade market kline API result
 */
internal class TradeMarketKlineSuccessCallback(
    private val symbol: String,
    private val activity: PopularDetailsActivity
) : (TradeKlineBean?) -> Unit {
    
    override fun invoke(bean: TradeKlineBean?) {
        // Save kline data
        bean?.items?.let { items ->
            if (items.isNotEmpty()) {
                val entries = mutableListOf<Entry>()
                // The x value is the item index and the y value is the close price, with null
                // treated as 0. For example, closes 1.5 and null give the points (0, 1.5) and (1,
                // 0).
                items.forEachIndexed { index, item ->
                    entries.add(Entry(index.toFloat(), item.close?.toFloat() ?: 0f))
                }
                DataUtils.saveKlineData(symbol, entries)
                // Continue on the main thread
                activity.lifecycleScope.launch(Dispatchers.Main, block = TradeMarketKlineSaveBlock(activity, entries))
            }
        }
    }
}
