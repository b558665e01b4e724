package com.fw.timestore.ui.quotation

import android.os.Bundle
import android.util.Log
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityQulineChartBinding
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.dialog.PopupBuySuccess
import com.fw.timestore.dialog.PopupSellSuccess
import com.fw.timestore.ui.main.CommunicationInterface
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.quotation.bean.KlineSocketListBean
import com.fw.timestore.ui.quotation.contract.IssuerOrderLastTradeContract
import com.fw.timestore.ui.quotation.contract.IssuerSubDetailsContract
import com.fw.timestore.ui.quotation.contract.IssuerTicketContract
import com.fw.timestore.ui.quotation.contract.KlineContract
import com.fw.timestore.ui.quotation.contract.OrderConfirmBuyContract
import com.fw.timestore.ui.quotation.contract.OrderConfirmSellContract
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.ui.quotation.fragment.soptional.contract.FavoritesAddContract
import com.fw.timestore.ui.quotation.fragment.soptional.contract.FavoritesDelContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerBriefContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerServiceListContract
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.websocket.WebSocketKLineSingleBean
import com.fw.timestore.websocket.WebSocketTickerBean
import com.icechao.klinelib.adapter.KLineChartAdapter

/**
 * Chart screen fed by two sockets: weekly K-line candles drawn into the adapter, and ticker pushes
 * that open buy or sell success popups.
 */
class QulineChartActivity : MyBaseActivity<ActivityQulineChartBinding>(),
    IssuerServiceListContract.IIssuerServiceListView,
    IssuerOrderLastTradeContract.IIssuerOrderLastTradeView,
    IssuerTicketContract.IIssuerTicketView,
    IssuerSubDetailsContract.IIssuerSubDetailsView,
    FavoritesAddContract.IFavoritesAddView,
    FavoritesDelContract.IFavoritesDelView,
    KlineContract.IKlineView,
    PositionInfoContract.IPositionInfoView,
    OrderConfirmBuyContract.IOrderConfirmBuyView,
    OrderConfirmSellContract.IOrderConfirmSellView,
    IssuerBriefContract.IIssuerBriefView,
    CommunicationInterface {
    private var socket1WHeartbeat: QWebSocketHeartbeatManager? = null
    private var adapter: KLineChartAdapter<KlineSocketListBean.Data>? = null
    var id: Long = 0L
    private var socketTickerHeartbeat: WebSocketHeartbeatManager? = null
    private var orderinfoStr = ""
    private var oldTime = 0L
    private var popupBuySuccess: PopupBuySuccess? = null
    private var popupSellSuccess: PopupSellSuccess? = null
    private var buySellSuccessType: String = ""

    private fun initSixSocket() {
        // A logged-in user connects under their user id. Otherwise the current time in
        // milliseconds serves as a throwaway client id.
        val clientId =
            if (SharedPreferenceUtils.getLoginInfo().data != null && SharedPreferenceUtils.getLoginInfo().data?.accessToken != null)
                SharedPreferenceUtils.getUserInfo().data?.id.toString() else System.currentTimeMillis()
                .toString() + ""
        mViewBinding?.kLineChartView?.hideSelectData()
        mViewBinding?.kLineChartView?.setMaxMinCalcModel(7003)
        mViewBinding?.kLineChartView?.setKlineState(4103)

        mViewBinding?.kLineChartView?.setDateTimeFormatter(KlineDateTimeFormatter())
        var socketurl =
            "wss://ws.quotes.example" +
                    "?id=" + clientId + "&sub=market.kline.1w&issuerId=" + id
        socket1WHeartbeat = QWebSocketHeartbeatManager(
            socketurl,
        )
        // Parsing and chart updates are posted to the UI thread, because the adapter and views are
        // touched inside.
        socket1WHeartbeat?.start { receivedData ->
            runOnUiThread {
                Log.e("apex", "1WSocket data:" + receivedData)
                try {
                    // A message containing both "ch" and "ts" is taken as a single-candle push.
                    // Any other message is read as a full candle list. The test is a plain
                    // substring match.
                    if (receivedData.contains("ch") && receivedData.contains("ts")) {
                        try {
                            val socketBean = JsonUtils.getResponseObject(
                                receivedData, WebSocketKLineSingleBean::class.java
                            )
                            Log.e("apex", "catch initSixSocket " + socketBean)
                            if (socketBean != null) {
                                addListKLine(socketBean)
                            }

                        } catch (e: Exception) {
                            Log.e("apex", "WebSocketKLineSingleBean 6 error " + e.message)
                        }
                    } else {
                        val socketBean = JsonUtils.getResponseObject(
                            receivedData, KlineSocketListBean::class.java
                        )
                        val list: MutableList<KlineSocketListBean.Data> = ArrayList()
                        if (socketBean != null && socketBean.data != null) {
                            // Null price fields stay null instead of being scaled.
                            socketBean.data!!.map {
                                val data = KlineSocketListBean.Data()
                                data.amount = it.amount_2
                                data.vol = it.vol
                                data.id = it.id
                                data.count = it.count
                                // Prices are scaled by 1000 for the chart
                                data.high = if (it.high != null) it.high!! * 1000 else it.high
                                data.open = if (it.open != null) it.open!! * 1000 else it.open
                                data.low = if (it.low != null) it.low!! * 1000 else it.low
                                data.close = if (it.close != null) it.close!! * 1000 else it.close
                                list.add(data)

                            }
                        }
                        // Replaces the whole series. A message with no data empties the chart.
                        adapter?.resetData(list, true)
                        mViewBinding?.kLineChartView?.hideLoading()
                    }
                } catch (e: Exception) {
                    // If reading the message as a list throws, it is retried as a single-candle
                    // push.
                    try {
                        val socketBean = JsonUtils.getResponseObject(
                            receivedData, WebSocketKLineSingleBean::class.java
                        )
                        if (socketBean != null) {
                            addListKLine(socketBean)
                        }

                    } catch (e: Exception) {
                        Log.e("apex", "WebSocketKLineSingleBean 6 error " + e.message)
                    }
                }
            }
        }
    }


    private fun initTickerSocket() {
        val clientId =
            if (SharedPreferenceUtils.getLoginInfo().data != null && SharedPreferenceUtils.getLoginInfo().data?.accessToken != null)
                SharedPreferenceUtils.getUserInfo().data?.id.toString() else System.currentTimeMillis()
                .toString() + ""
        var socketurl =
            "wss://ws.quotes.example" +
                    "?id=" + clientId + "&sub=market.ticker&issuerId=" + id
        socketTickerHeartbeat = WebSocketHeartbeatManager(
            socketurl,
        )
        // This callback parses off the UI thread. Only the popup work is posted to it.
        socketTickerHeartbeat?.start { receivedData ->
            orderinfoStr = receivedData
            if (orderinfoStr.isNotEmpty() && orderinfoStr != "") {
                try {

                    val order = JsonUtils.getResponseObject(
                        orderinfoStr, WebSocketTickerBean::class.java
                    )
                    val bundle = Bundle();
                    val billId = order?.data?.issuerOrderMessageVO?.billFlowId
                    // Only pushes carrying a non-zero bill flow id raise a popup.
                    if (billId != null && billId != 0L) {
                        runOnUiThread {

                            // Any value other than "buy" or "sell", including the initial empty
                            // string, shows no popup.
                            if (buySellSuccessType == "buy") {
                                // A new popup is built only when none is on screen, so repeated
                                // pushes do not stack dialogs.
                                if (popupBuySuccess == null || popupBuySuccess?.isShowing != true) {
                                    popupBuySuccess =
                                        BottomDialogUtils.showBuySuccess(
                                            this@QulineChartActivity,
                                            TickerBuySuccessListener(
                                                bundle,
                                                billId,
                                                this@QulineChartActivity
                                            )
                                        )
                                }

                            } else if (buySellSuccessType == "sell") {


                                // This already runs on the UI thread, so runOnUiThread executes
                                // the block at once.
                                runOnUiThread {
                                    if (popupSellSuccess == null || popupSellSuccess?.isShowing != true) {
                                        popupSellSuccess =
                                            BottomDialogUtils.showSellSuccess(
                                                this@QulineChartActivity,
                                                TickerSellSuccessListener(
                                                    bundle,
                                                    billId,
                                                    this@QulineChartActivity
                                                )
                                            )
                                    }

                                }


                            }

                        }
                    }
                } catch (e: Exception) {
                }

            }
        }
    }

    private fun addListKLine(singleBean: WebSocketKLineSingleBean) {

        try {
            Log.e("apex", " " + singleBean.ch)
            val data = KlineSocketListBean.Data()
            data.id = singleBean?.tick?.id
            // Amount and prices are scaled by 1000 here, matching the list path's price scaling.
            data.amount = singleBean?.tick?.amount?.times(1000)
            data.count = singleBean?.tick?.count
            data.close = singleBean?.tick?.close?.times(1000)
            data.high = singleBean?.tick?.high?.times(1000)
            data.low = singleBean?.tick?.low?.times(1000)
            data.open = singleBean?.tick?.open?.times(1000)
            data.vol = singleBean?.tick?.vol
            Log.e(
                "apex",
                "new Data: id:" + data.id + " high:" + data.high + " open:" + data.open + " low:" + data.low + " close:" + data.close + " amount:" + data.amount_2 + " vol:" + data.vol
            )

            if (adapter != null) {
                // With an empty adapter, get(count - 1) throws. The outer catch then drops this
                // tick.
                val lastitem: KlineSocketListBean.Data? = adapter?.dataSource?.get(adapter!!.count - 1)
                Log.e(
                    "apex",
                    "old id:" + lastitem?.id + " high:" + lastitem?.high + " open:" + lastitem?.open + " low:" + lastitem?.low + " close:" + lastitem?.close + " amount:" + lastitem?.amount_2 + " vol:" + lastitem?.vol
                )
                // Ids are compared as text. Two null ids both print "null" and count as the same
                // candle.
                if (lastitem?.id.toString() == data.id.toString()) {
                    // A matching id within one period of the last push updates the newest candle
                    // in place. Otherwise a new candle is appended.
                    if (checkTime(singleBean.ts, singleBean.ch)) {
                        Log.e("apex", "update")
                        adapter!!.resetShowPosition = true
                        adapter!!.resetLastAnim = true
                        adapter!!.changeItem(adapter!!.count - 1, data)
                    } else {
                        Log.e("apex", "addLast 2")
                        adapter!!.addLast(data)
                    }
                } else {
                    adapter!!.addLast(data)
                }
                // oldTime is stored after the comparison, so checkTime always measures against the
                // previous push's timestamp.
                if (singleBean.ts != null) {
                    oldTime = singleBean.ts!!
                }
            }
            mViewBinding?.kLineChartView?.hideLoading()
        } catch (e: Exception) {
        }


    }

    // True when lastTime lies within one period of the given K-line channel from oldTime
    private fun checkTime(lastTime: Long?, market: String? = ""): Boolean {
        // No timestamp recorded yet, so the first push after startup never counts as an update.
        if (oldTime == 0L) {
            return false
        }
        // A null or empty channel never matches a period.
        if (market == null || market.isEmpty()) {
            return false
        }
        if (lastTime != null) {
            Log.e("apex", "checkTime " + market + " " + lastTime + " - " + oldTime + " = " + (lastTime - oldTime))
        }
        return when (market) {
            "market.kline.1w" -> {
                // One week in milliseconds: 7 × 24 × 3600 × 1000 = 604800000.
                lastTime != null && Math.abs(lastTime - oldTime) < 604800000L
            }

            "market.kline.1d" -> {
                // One day: 24 × 3600 × 1000 = 86400000.
                lastTime != null && Math.abs(lastTime - oldTime) < 86400000L
            }

            "market.kline.4h" -> {
                // Four hours: 4 × 3600 × 1000 = 14400000.
                lastTime != null && Math.abs(lastTime - oldTime) < 14400000L
            }

            "market.kline.1h" -> {
                // One hour: 3600 × 1000 = 3600000.
                lastTime != null && Math.abs(lastTime - oldTime) < 3600000L
            }

            "market.kline.15m" -> {
                lastTime != null && Math.abs(lastTime - oldTime) < 15 * 60 * 1000L
            }

            "market.kline.1m" -> {
                lastTime != null && Math.abs(lastTime - oldTime) < 60 * 1000L
            }

            else -> {
                // Unlisted channels never count as the same period, so their candles are always
                // appended.
                false
            }
        }
    }


}
