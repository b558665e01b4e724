/*
 * Registers a success handler on a kline request that turns each item's closing price into a chart
 * Entry keyed by its position. The list is cached under symbol through DataUtils, then drawn on
 * the main thread through the activity's lifecycleScope. A null bean or empty items leaves both
 * the cache and the chart untouched.
 */
package com.fw.timestore.ui.main

import androidx.lifecycle.lifecycleScope
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.quotation.fragment.bean.TradeKlineBean
import com.fw.timestore.utils.DataUtils
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * K 线数据回调：保存收盘价数据并在主线程展示图表
 */
class TradeMarketKlineLoader(
    private val symbol: String,
    private val activity: PublicTrendsActivity
) : (ResultBuilder<TradeKlineBean>) -> Unit {
    override fun invoke(it: ResultBuilder<TradeKlineBean>) {
        it.setOnSuccess { bean ->
            val items = bean?.items
            if (!items.isNullOrEmpty()) {
                val lst = mutableListOf<Entry>()
                for (i in items.indices) {
                    // A null close becomes 0f, so closes 1.5, null and 2 yield points (0,1.5),
                    // (1,0) and (2,2).
                    lst.add(Entry(i.toFloat(), items[i].close?.toFloat() ?: 0f))
                }
                DataUtils.saveKlineData(symbol, lst)
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    activity.showChart(lst, activity.colorType)
                }
            }
        }
    }
}
