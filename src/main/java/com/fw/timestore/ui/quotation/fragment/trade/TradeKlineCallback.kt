/*
 * Turns one page of candlestick data into JSON and hands it to the WebView chart through its
 * JavaScript bridge. Each item becomes a LightWChartBean, the paging cursor and more-data flag are
 * stored on the activity, and the beans are sorted by time before serialising. An empty before
 * marks the first page, which replaces the chart data or shows the no-data view; any other value
 * appends older history.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import androidx.lifecycle.lifecycleScope
import com.fw.timestore.ui.quotation.fragment.bean.LightWChartBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeKlineBean
import com.fw.timestore.utils.DataUtils
import com.fw.timestore.utils.TSDateUtils
import com.fw.timestore.utils.inVisible
import com.fw.timestore.utils.toJson
import com.github.mikephil.charting.data.Entry
import com.luck.picture.lib.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TradeKlineCallback constructor(private val activity: TradeDetailsActivity, private val before: String, private val range: String, private val symbol: String): Function1<TradeKlineBean?, Unit>{
    override fun invoke(bean: TradeKlineBean?) {
        if (bean == null) return

        val lineData: MutableList<LightWChartBean> = ArrayList()
        // Parsed timestamps are divided by 1000, so 1700000000000 becomes 1700000000; a missing
        // timestamp stays null.
        bean.items?.forEach {
            lineData.add(LightWChartBean(
                it.timestamp?.let { ts ->
                    TSDateUtils.dateTimeZToTimestamp(ts) / 1000L
                },
                it.open,
                it.high,
                it.low,
                it.close,
                it.volume?.toDouble()
            ))
        }
        // Kept for the next older-page request; a null nextBefore becomes the text "null".
        activity.loadBefore = bean.nextBefore.toString()
        // A null hasMore counts as false.
        activity.hasMore = bean.hasMore == true
        val sortedLineData = activity.sortByTime(lineData)
        val jsonStr = sortedLineData.toJson()
        if (before.isEmpty()){
            if (lineData.isEmpty()){
                // View and WebView work runs on the main dispatcher inside the activity's
                // lifecycle scope.
                activity.lifecycleScope.launch(Dispatchers.Main){
                    activity.hideKlineLoading()
                    activity.mViewBinding?.webView?.inVisible()
                    activity.mViewBinding?.tvNoData?.visible()
                }
            }else {
                // Time of the last bean in the sorted page, or 0 when it has none.
                activity.oldTime = sortedLineData.lastOrNull()?.time ?: 0L
                if (range == "1W" && lineData.size > 0) {
                    val dataList = mutableListOf<Entry>()
                    // Keeps at most the last 20 closes: with 50 items, x runs from 30 to 49. The x
                    // values are positions in the unsorted list, and a null close becomes 0.
                    if (lineData.size >= 20){
                        for(i in (lineData.size - 20) until lineData.size){
                            dataList.add(Entry(i.toFloat(), lineData.get(i).close?.toFloat() ?: 0f))
                        }
                    }else{
                        for(i in 0 until lineData.size){
                            dataList.add(Entry(i.toFloat(), lineData.get(i).close?.toFloat() ?: 0f))
                        }
                    }
                    DataUtils.saveKlineData(symbol, dataList)
                }
                val js = "window.chartBridge.setData($jsonStr)"
                activity.lifecycleScope.launch((Dispatchers.Main)) {
                    activity.mViewBinding?.webView?.evaluateJavascript(js) {}
                    activity.loadKlineFinish = true
                    activity.hideKlineLoading()
                    activity.mViewBinding?.webView?.visible()
                }
            }
        }else{
            // Later pages use appendHistory, so the chart keeps the data it already holds.
            val js = "window.chartBridge.appendHistory($jsonStr)"
            activity.lifecycleScope.launch((Dispatchers.Main)) {
                activity.mViewBinding?.webView?.evaluateJavascript(js) {}
            }
        }
    }
}
