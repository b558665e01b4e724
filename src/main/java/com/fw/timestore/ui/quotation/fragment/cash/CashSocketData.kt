package com.fw.timestore.ui.quotation.fragment.cash

import android.webkit.WebView
import com.fw.timestore.ui.quotation.fragment.bean.AggTradesBean
import com.fw.timestore.ui.quotation.fragment.bean.BinanceKlineSocketBean
import com.fw.timestore.ui.quotation.fragment.bean.DepthBean
import com.fw.timestore.ui.quotation.fragment.bean.Ticker24HrSocketBean
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.TimeFormatUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import org.json.JSONObject
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Reads one "bstocks.market.<SYMBOL>.<channel>" message of the current symbol into the detail
 * page: ticker and depth replace the held beans, trades are queued for the next refresh tick and a
 * kline candle goes to the chart. Parse errors drop the message.
 */
internal fun handleSocketData(receivedData: String, fragment: CashDetailsPriceFragment) {
    if (!receivedData.contains("bstocks.market") || !receivedData.contains(fragment.symbol, true)) return
    try {
        val json = JSONObject(receivedData)
        val stream = json.optString("stream")
        val data = json.optString("data")
        if (data.isEmpty()) return
        when {
            stream.contains("ticker") ->
                fragment.ticker24HrSocketBean = JsonUtils.getResponseObject(data, Ticker24HrSocketBean::class.java)
            stream.contains("depth") ->
                fragment.depthBean = JsonUtils.getResponseObject(data, DepthBean::class.java)
            stream.contains("aggTrade") -> JsonUtils.getResponseObject(data, AggTradesBean::class.java)?.let {
                fragment.aggTradesBean = it
                (fragment.aggList ?: ConcurrentLinkedQueue<AggTradesBean>().also { q -> fragment.aggList = q }).add(it)
            }
            stream.contains("kline") -> JsonUtils.getResponseObject(data, BinanceKlineSocketBean::class.java)?.let {
                fragment.klineSocketBean = it
                fragment.addListKLine(it.k)
            }
        }
    } catch (_: Exception) {
    }
}

/**
 * The same for the full-screen K-line: the ticker feeds the price header, a candle the chart.
 */
internal fun handleSocketData(receivedData: String, activity: CashKLineActivity) {
    if (!receivedData.contains("bstocks.market") || !receivedData.contains(activity.symbol, true)) return
    try {
        val json = JSONObject(receivedData)
        val stream = json.optString("stream")
        val data = json.optString("data")
        if (data.isEmpty()) return
        if (stream.contains("ticker")) {
            activity.ticker24HrSocketBean = JsonUtils.getResponseObject(data, Ticker24HrSocketBean::class.java)
        } else if (stream.contains("kline")) {
            JsonUtils.getResponseObject(data, BinanceKlineSocketBean::class.java)?.let {
                activity.klineSocketBean = it
                activity.addListKLine(it.k)
            }
        }
    } catch (_: Exception) {
    }
}

/**
 * Draws the first page of candles and takes the loading spinner away.
 */
internal fun updateChart(fragment: CashDetailsPriceFragment, dataJson: String) {
    fragment.mBinding.webView.evaluateJavascript(dataJson) {}
    fragment.loadKlineFinish = true
    fragment.mBinding.ivLoading.gone()
    fragment.rotateAnimator?.cancel()
}

/**
 * The same for the full-screen K-line.
 */
internal fun WebView.setChartData(activity: CashKLineActivity, dataJson: String) {
    evaluateJavascript(dataJson) {}
    activity.mViewBinding?.ivLoading?.gone()
    activity.rotateAnimator?.cancel()
}

/**
 * Shows the inspected candle's close in the price header while its info panel is open.
 */
internal fun showTradeInfo(info: JSONObject, fragment: CashDetailsPriceFragment) {
    val payload = info.optJSONObject("payload") ?: return
    fragment.mBinding.clTradeInfo.visible()
    fragment.mBinding.tvLatestPrice.text = payload.optString("close")
}

/**
 * Fills the info panel of the full-screen K-line from the inspected candle ("payload", time in
 * seconds).
 */
internal fun handleCandleEvent(json: JSONObject, activity: CashKLineActivity) {
    val payload = json.optJSONObject("payload") ?: return
    activity.mViewBinding?.apply {
        tvTimeValue.text = TimeFormatUtils.stampToDateYMDTime(payload.optString("time") + "000")
        tvOpenValue.text = payload.optString("open")
        tvHighValue.text = payload.optString("high")
        tvLowValue.text = payload.optString("low")
        tvCloseValue.text = payload.optString("close")
        tvQuantityValue.text = payload.optString("volume")
        clTradeInfo.visible()
    }
}
