package com.fw.timestore.ui.quotation

import android.util.Log
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityQulineChartBinding
import com.fw.timestore.ui.main.CommunicationInterface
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
import com.icechao.klinelib.adapter.KLineChartAdapter
import com.icechao.klinelib.formatter.IDateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Quote chart screen that feeds one K-line chart from either a 1-minute or a 15-minute market
 * socket, and implements many presenter views.
 */
class QulineChartActivity: MyBaseActivity<ActivityQulineChartBinding>(),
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
    CommunicationInterface{

    private var adapter: KLineChartAdapter<KlineSocketListBean.Data>? = null

    /**
     * Issuer id put into both socket URLs as issuerId, so it must be set before either socket is
     * started; it stays 0 otherwise.
     */
    var id: Long = 0

    /**
     * One manager per interval, so each socket can be started and held on its own.
     */
    private var socket1MHeartbeat: QWebSocketHeartbeatManager? = null
    private var socket15MHeartbeat: QWebSocketHeartbeatManager? = null

    private fun initOneSocket() {
        // With an access token, the query id is the user id (or "null" when no user id is stored);
        // without one, it is the current time in milliseconds.
        val token = SharedPreferenceUtils.loginInfo.data?.accessToken?.let {
            SharedPreferenceUtils.userInfo.data?.id.toString()
        } ?: System.currentTimeMillis().toString()

        mViewBinding?.kLineChartView?.hideSelectData()
        // Both init methods configure the same chart view, so the one that runs last decides the
        // calc model, state and time format.
        mViewBinding?.kLineChartView?.setMaxMinCalcModel(7004)
        mViewBinding?.kLineChartView?.setKlineState(4102)
        mViewBinding?.kLineChartView?.setDateTimeFormatter(object : IDateTimeFormatter {
            override fun format(date: Long): String {
                // The 1-minute axis shows time of day only, for example 14:05.
                return SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(date))
            }
        })

        socket1MHeartbeat = QWebSocketHeartbeatManager("wss://ws.market.example" + "?id=${token}&sub=market.kline.1m&issuerId=${id}").apply {
            start { data ->
                runOnUiThread {
                    Log.e("apex", "1MSocket data:$data")
                    try {
                        // A "tick" message carries a single K-line update, anything else the full list
                        if (data.contains("tick")) {
                            try {
                                val responseObject = JsonUtils.getResponseObject(data, WebSocketKLineSingleBean::class.java)
                                responseObject?.let {
                                    addListKLine(it)
                                }
                            } catch (e: Exception) {
                                Log.e("apex", "WebSocketKLineSingleBean 1 error " + e.message)
                            }
                        }else {
                            val responseObject = JsonUtils.getResponseObject(data, KlineSocketListBean::class.java)
                            var list = mutableListOf<KlineSocketListBean.Data> ()
                            // Each price is multiplied by 1000 and nulls stay null; for example,
                            // close 1.234 becomes 1234.0. Amount comes from amount_2, not amount.
                            responseObject?.data?.map {
                                list.add(KlineSocketListBean.Data().apply {
                                    amount = it.amount_2
                                    vol = it.vol
                                    id = it.id
                                    count = it.count
                                    high = it.high?.let { value -> value * 1000 }
                                    open = it.open?.let { value -> value * 1000 }
                                    low = it.low?.let { value -> value * 1000 }
                                    close = it.close?.let { value -> value * 1000 }
                                })
                            }
                            // Replaces the whole series. A null response or null data gives an
                            // empty list, which clears the chart and still hides the loading view.
                            adapter?.resetData(list, true)
                            mViewBinding?.kLineChartView?.hideLoading()
                        }
                    } catch (e: Exception) {
                        try {
                            val responseObject = JsonUtils.getResponseObject(data, WebSocketKLineSingleBean::class.java)
                            Log.e("apex", "catch initOneSocket " + responseObject)
                            responseObject?.let {
                                addListKLine(it)
                            }
                        } catch (e: Exception) {
                            Log.e("apex", "WebSocketKLineSingleBean 1 error " + e.message)
                        }
                    }
                }
            }
        }
    }

    private fun initTwoSocket() {
        val token = SharedPreferenceUtils.loginInfo.data?.accessToken?.let {
            SharedPreferenceUtils.userInfo.data?.id.toString()
        } ?: System.currentTimeMillis().toString()

        mViewBinding?.kLineChartView?.setMaxMinCalcModel(7003)
        mViewBinding?.kLineChartView?.hideSelectData()
        mViewBinding?.kLineChartView?.setKlineState(4103)
        mViewBinding?.kLineChartView?.setDateTimeFormatter(object : IDateTimeFormatter {
            override fun format(date: Long): String {
                // The 15-minute axis includes the date, for example 03-14 09:30, because the bars
                // cross day boundaries.
                return SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(date))
            }
        })

        socket15MHeartbeat = QWebSocketHeartbeatManager("wss://ws.market.example" + "?id=${token}&sub=market.kline.15m&issuerId=${id}").apply {
            start { data ->
                runOnUiThread {
                    Log.e("apex", "15Socket data:$data")
                    try {
                        // A message with "ch" and "ts" carries a single K-line update, anything else the full list
                        if (data.contains("ch") && data.contains("ts")) {
                            try {
                                val responseObject = JsonUtils.getResponseObject(data, WebSocketKLineSingleBean::class.java)
                                Log.e("apex", "catch initTwoSocket " + responseObject)
                                responseObject?.let {
                                    addListKLine(it)
                                }
                            } catch (e: Exception) {
                                Log.e("apex", "WebSocketKLineSingleBean 2 error " + e.message)
                            }
                        }else {
                            val responseObject = JsonUtils.getResponseObject(data, KlineSocketListBean::class.java)
                            var list = mutableListOf<KlineSocketListBean.Data>()
                            responseObject?.data?.map {
                                list.add(KlineSocketListBean.Data().apply {
                                    amount = it.amount_2
                                    vol = it.vol
                                    id = it.id
                                    count = it.count
                                    high = it.high?.let { value -> value * 1000 }
                                    open = it.open?.let { value -> value * 1000 }
                                    low = it.low?.let { value -> value * 1000 }
                                    close = it.close?.let { value -> value * 1000 }
                                })
                            }
                            adapter?.resetData(list, true)
                            mViewBinding?.kLineChartView?.hideLoading()
                        }
                    } catch (e: Exception) {
                        try {
                            val responseObject = JsonUtils.getResponseObject(data, WebSocketKLineSingleBean::class.java)
                            responseObject?.let {
                                addListKLine(it)
                            }
                        } catch (e: Exception) {
                            Log.e("apex", "WebSocketKLineSingleBean 2 error " + e.message)
                        }
                    }
                }
            }
        }
    }
}
