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
 * Chart screen for one issuer; its K-line view is fed by three WebSocket subscriptions (1h, 4h,
 * 1d), each set up by one of the init functions below.
 */
class QulineChartActivity : MyBaseActivity<ActivityQulineChartBinding>(),
    IssuerServiceListContract.IIssuerServiceListView,
    IssuerOrderLastTradeContract.IIssuerOrderLastTradeView, IssuerTicketContract.IIssuerTicketView,
    IssuerSubDetailsContract.IIssuerSubDetailsView, FavoritesAddContract.IFavoritesAddView,
    FavoritesDelContract.IFavoritesDelView, KlineContract.IKlineView, PositionInfoContract.IPositionInfoView,
    OrderConfirmBuyContract.IOrderConfirmBuyView, OrderConfirmSellContract.IOrderConfirmSellView,
    IssuerBriefContract.IIssuerBriefView, CommunicationInterface {

    /**
     * Every full-list frame replaces this adapter's data, and single updates go through
     * addListKLine. While it is null, list frames are dropped without notice.
     */
    private var adapter: KLineChartAdapter<KlineSocketListBean.Data>? = null


     /**
      * Issuer id sent as issuerId in each subscription URL. It must be set before any init
      * function runs, or the subscription asks for issuer 0.
      */
     var id: Long = 0
    /**
     * One heartbeat manager per interval. Each init call replaces the stored manager for its
     * interval.
     */
    private var socket1DHeartbeat: QWebSocketHeartbeatManager? = null
    private var socket1HHeartbeat: QWebSocketHeartbeatManager? = null
    private var socket4HHeartbeat: QWebSocketHeartbeatManager? = null


    /**
     * Subscribes to 1h K-lines and sets up the chart for intraday labels.
     */
    private fun initThreeSocket() {

        // A logged-in user with an access token subscribes under their user id. Anyone else gets
        // the current time in millis as a one-off id. If userInfo has no id, the nullable toString
        // gives the text "null".
        val socketId =
            if (SharedPreferenceUtils.loginInfo?.data != null && SharedPreferenceUtils.loginInfo?.data?.accessToken != null) SharedPreferenceUtils.userInfo?.data?.id.toString() else System.currentTimeMillis().toString()


        mViewBinding?.kLineChartView?.hideSelectData()
        mViewBinding?.kLineChartView?.setMaxMinCalcModel(7003)
        mViewBinding?.kLineChartView?.setKlineState(4103)
        // A new SimpleDateFormat is made on every call, so no instance is shared, since that class
        // is not thread-safe. Labels show month, day and time, e.g. "03-07 14:00".
        mViewBinding?.kLineChartView?.setDateTimeFormatter(object : IDateTimeFormatter {
            override fun format(date: Long): String =
                SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(date))
        })

        val url = "?id=" + socketId + "&sub=market.kline.1h&issuerId=" + id

        val socket = "wss://ws.market.example$url"
        socket1HHeartbeat = QWebSocketHeartbeatManager(socket)
        // The callback runs off the main thread. Adapter and view calls are therefore posted with
        // runOnUiThread.
        socket1HHeartbeat?.start {
            runOnUiThread {
                Log.e("apex", "threeSocket data:" + it)
                // If list parsing throws, the catch below tries the frame again as a single
                // update. Only a failure there is logged and the frame dropped.
                try {
                    // Frames with "ch" and "ts" are single K-line updates; the rest carry the full list
                    if (it.contains("ch") && it.contains("ts")) {
                        try {
                            var response =
                                JsonUtils.getResponseObject(it, WebSocketKLineSingleBean::class.java)
                            Log.e("apex", "catch initThreeSocket " + response)
                            if (null != response) {
                                addListKLine(response)
                            }
                        } catch (e: Exception) {
                            Log.e("apex", "WebSocketKLineSingleBean 3 error " + e.message)
                        }

                    } else {
                        val response =
                            JsonUtils.getResponseObject(it, KlineSocketListBean::class.java)

                        // A null response or null data leaves this list empty. resetData then
                        // clears the chart and hides the loading view.
                        var dataList = ArrayList<KlineSocketListBean.Data>()
                        if (null != response) {
                            response.data?.forEach {
                                var redata = KlineSocketListBean.Data()
                                // amount comes from amount_2. vol, id and count are copied
                                // unchanged.
                                redata.amount = it.amount_2
                                redata.vol = it.vol
                                redata.id = it.id
                                redata.count = it.count
                                // Only open, high, low and close are multiplied by 1000, e.g. a
                                // close of 0.0125 becomes 12.5. Volume and amount keep their
                                // received scale.
                                redata.high = it.high?.times(1000)
                                redata.open = it.open?.times(1000)
                                redata.low = it.low?.times(1000)
                                redata.close = it.close?.times(1000)
                                dataList.add(redata)
                            }
                        }



                        // This replaces all chart data rather than appending. A later list frame
                        // overwrites whatever single updates were merged before it.
                        adapter?.resetData(dataList, true)
                        mViewBinding?.kLineChartView?.hideLoading()

                    }

                } catch (e: Exception) {

                    // This is reached only when the list path threw. A frame that is neither list
                    // nor single update ends in the log below.
                    try {

                        var response = JsonUtils.getResponseObject(
                            it,
                            WebSocketKLineSingleBean::class.java
                        )





                        if (null != response) {

                            addListKLine(response)

                        }

                    } catch (e: Exception) {
                        Log.e("apex", "WebSocketKLineSingleBean 3 error " + e.message)
                    }

                }
            }
        }

    }

    /**
     * Same flow as initThreeSocket, subscribed to 4h K-lines, with 4h parsing errors logged with
     * tag "4".
     */
    private fun initFourSocket() {

        val socketId =
            if (SharedPreferenceUtils.loginInfo?.data != null && SharedPreferenceUtils.loginInfo?.data?.accessToken != null) SharedPreferenceUtils.userInfo?.data?.id.toString() else System.currentTimeMillis().toString()


        mViewBinding?.kLineChartView?.hideSelectData()
        mViewBinding?.kLineChartView?.setMaxMinCalcModel(7003)
        mViewBinding?.kLineChartView?.setKlineState(4103)
        mViewBinding?.kLineChartView?.setDateTimeFormatter(object : IDateTimeFormatter {
            override fun format(date: Long): String =
                SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(date))
        })

        val url = "?id=" + socketId + "&sub=market.kline.4h&issuerId=" + id

        val socket = "wss://ws.market.example$url"
        socket4HHeartbeat = QWebSocketHeartbeatManager(socket)
        socket4HHeartbeat?.start {
            runOnUiThread {
                Log.e("apex", "fourSocket data:" + it)
                try {
                    if (it.contains("ch") && it.contains("ts")) {
                        try {
                            var response =
                                JsonUtils.getResponseObject(it, WebSocketKLineSingleBean::class.java)
                            Log.e("apex", "catch initFourSocket " + response)
                            if (null != response) {
                                addListKLine(response)
                            }
                        } catch (e: Exception) {
                            Log.e("apex", "WebSocketKLineSingleBean 4 error " + e.message)
                        }

                    } else {
                        val response =
                            JsonUtils.getResponseObject(it, KlineSocketListBean::class.java)

                        var socList = ArrayList<KlineSocketListBean.Data>()
                        if (null != response) {
                            response.data?.forEach {
                                var redata = KlineSocketListBean.Data()
                                redata.amount = it.amount_2
                                redata.vol = it.vol
                                redata.id = it.id
                                redata.count = it.count
                                redata.high = it.high?.times(1000)
                                redata.open = it.open?.times(1000)
                                redata.low = it.low?.times(1000)
                                redata.close = it.close?.times(1000)
                                socList.add(redata)
                            }
                        }



                        adapter?.resetData(socList, true)
                        mViewBinding?.kLineChartView?.hideLoading()

                    }

                } catch (e: Exception) {

                    try {

                        var response = JsonUtils.getResponseObject(
                            it,
                            WebSocketKLineSingleBean::class.java
                        )





                        if (null != response) {

                            addListKLine(response)

                        }

                    } catch (e: Exception) {
                        Log.e("apex", "WebSocketKLineSingleBean 4 error " + e.message)
                    }

                }
            }
        }

    }

    /**
     * Same flow as initThreeSocket, subscribed to 1d K-lines, with day-only axis labels.
     */
    private fun initFiveSocket() {


        val socketId =
            if (SharedPreferenceUtils.loginInfo?.data != null && SharedPreferenceUtils.loginInfo?.data?.accessToken != null) SharedPreferenceUtils.userInfo?.data?.id.toString() else System.currentTimeMillis().toString()


        mViewBinding?.kLineChartView?.hideSelectData()
        mViewBinding?.kLineChartView?.setMaxMinCalcModel(7003)
        mViewBinding?.kLineChartView?.setKlineState(4103)
        // Daily candles show only the date, e.g. "2024-03-07", because time of day carries no
        // meaning at this interval.
        mViewBinding?.kLineChartView?.setDateTimeFormatter(object : IDateTimeFormatter {
            override fun format(date: Long): String =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(date))
        })

        val url = "?id=" + socketId + "&sub=market.kline.1d&issuerId=" + id

        val socket = "wss://ws.market.example$url"
        socket1DHeartbeat = QWebSocketHeartbeatManager(socket)
        socket1DHeartbeat?.start {
            runOnUiThread {
                Log.e("apex", "1DSocket data:" + it)
                try {
                    if (it.contains("ch") && it.contains("ts")) {
                        try {
                            var response =
                                JsonUtils.getResponseObject(it, WebSocketKLineSingleBean::class.java)
                            Log.e("apex", "catch initFiveSocket " + response)
                            if (null != response) {
                                addListKLine(response)
                            }
                        } catch (e: Exception) {
                            Log.e("apex", "WebSocketKLineSingleBean 5 error " + e.message)
                        }

                    } else {
                        val response =
                            JsonUtils.getResponseObject(it, KlineSocketListBean::class.java)

                        var socList = ArrayList<KlineSocketListBean.Data>()
                        if (null != response) {
                            response.data?.forEach {
                                var redata = KlineSocketListBean.Data()
                                redata.amount = it.amount_2
                                redata.vol = it.vol
                                redata.id = it.id
                                redata.count = it.count
                                redata.high = it.high?.times(1000)
                                redata.open = it.open?.times(1000)
                                redata.low = it.low?.times(1000)
                                redata.close = it.close?.times(1000)
                                socList.add(redata)
                            }
                        }



                        adapter?.resetData(socList, true)
                        mViewBinding?.kLineChartView?.hideLoading()

                    }

                } catch (e: Exception) {

                    try {

                        var response = JsonUtils.getResponseObject(
                            it,
                            WebSocketKLineSingleBean::class.java
                        )





                        if (null != response) {

                            addListKLine(response)

                        }

                    } catch (e: Exception) {
                        Log.e("apex", "WebSocketKLineSingleBean 5 error " + e.message)
                    }

                }
            }
        }

    }




}
