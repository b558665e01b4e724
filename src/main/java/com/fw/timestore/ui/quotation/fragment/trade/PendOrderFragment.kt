/*
 * Shows the user's open orders in a paged list and reloads it when live ticker data suggests an
 * order has filled. initView reads the symbol and type arguments, sets up the adapter,
 * pull-to-refresh and load-more, creates the WebSocket manager and requests the first page.
 * Symbols from a first page go into tradeMap and are subscribed over the socket, incoming ticker
 * messages land in socketMap, and a one-second main-thread loop compares each listed order's price
 * with its ticker. A price cross calls onRefresh, which unsubscribes, resets paging and reloads,
 * and the reload resubscribes through the first-page path. The socket and loop run from onResume
 * or becoming visible until onStop, hiding or onDestroyView.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentPendOrderBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.quotation.fragment.bean.Ticker24HrSocketBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeOrderItemBean
import com.fw.timestore.ui.quotation.fragment.trade.adapter.PendOrderAdapter
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.style.IOSStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * 挂单页面
 */
class PendOrderFragment : MyBaseFragment<FragmentPendOrderBinding>() {


    /**
     * 订单类型
     */
    internal var type = 0

    /**
     * Symbol sent as the order filter, but only while hideOther is true; otherwise an empty string
     * goes out and orders for every symbol are requested.
     */
    private var symbol = ""


    /**
     * Mirrors the checkbox; when true the request is narrowed to symbol, and on an empty type-0
     * first page the header stays visible with only the revoke-all button hidden.
     */
    internal var hideOther = false

    /**
     * 方向
     */
    internal var side = "ALL"

    /**
     * Filled in initView in the order all, buy, sell, which must match the 0, 1, 2 indices handled
     * by the direction menu.
     */
    private var bottomList: MutableList<String>? = null

    /**
     * Its data list is what updateTradeRunnable scans each second, so it must hold only the orders
     * currently shown.
     */
    internal var pendOrderAdapter: PendOrderAdapter? = null

    /**
     * websocket
     */
    private var webSocketTrade: WebSocketHeartbeatManager? = null

    /**
     * 当前委托涉及的产品，用于订阅行情
     */
    private val tradeMap = ArrayMap<String, TradeOrderItemBean>()

    /**
     * 使用 ConcurrentHashMap 存储 WebSocket 数据
     */
    internal val socketMap = ConcurrentHashMap<String, Ticker24HrSocketBean>()

    /**
     * 定时刷新的Handler
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Called on an existing instance but returns a separate new fragment; the symbol and type are
     * passed through arguments because initView reads them from there, not from fields.
     */
    fun newInstance(symbol: String, type: Int = 0): PendOrderFragment {
        val fragment = PendOrderFragment()
        val bundle = Bundle()
        bundle.putString("symbol", symbol)
        bundle.putInt("type", type)
        fragment.arguments = bundle
        return fragment
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPendOrderBinding {
        return FragmentPendOrderBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Missing arguments fall back to an empty symbol and type 0.
        symbol = arguments?.getString("symbol") ?: ""
        type = arguments?.getInt("type") ?: 0
        // 布局管理器
        val linearLayoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = linearLayoutManager

        pendOrderAdapter = PendOrderAdapter()

        // Load-more advances pageInfo before fetching; onComplete steps the page back if that
        // fetch fails.
        pendOrderAdapter?.setOnLoadMoreListener({
            pageInfo.nextPage()
            getBinanceTradeOpenOrder()
        }, mBinding.recyclerView)

        mBinding.swipeLayout.setColorSchemeResources(R.color.red_ff4c00)
        // Refresh restarts from the first page, which replaces the list instead of appending to
        // it.
        mBinding.swipeLayout.setOnRefreshListener {
            pageInfo.reset()
            getBinanceTradeOpenOrder()
        }

        // Both headers start hidden for either type and are only revealed once a first page
        // arrives; type 0 uses a different empty layout and has pull-to-refresh turned off.
        if (type == 0) {
            mBinding.clHeader.gone()
            mBinding.clNewHeader.gone()
            pendOrderAdapter?.setEmptyView(R.layout.activity_empty_layout1, mBinding.recyclerView)
            mBinding.swipeLayout.isEnabled = false
        } else {
            mBinding.clHeader.gone()
            mBinding.clNewHeader.gone()
            pendOrderAdapter?.setEmptyView(R.layout.activity_empty_layout, mBinding.recyclerView)
            mBinding.swipeLayout.isEnabled = true
        }

        mBinding.recyclerView.adapter = pendOrderAdapter

        // Rebuilt on every initView, so the labels follow the current locale resources.
        bottomList = ArrayList()
        bottomList?.add(getString(R.string.auction_tag_all))
        bottomList?.add(getString(R.string.buy_in))
        bottomList?.add(getString(R.string.sell_out))

        // The manager is created before the first fetch so the subscribe sent from
        // getFirstTradeSubSocket has a target; if the socket is not yet connected, the connect
        // listener sends the same subscription again.
        initWebSocket()


        getBinanceTradeOpenOrder()

    }

    /**
     * one click listener
     */
    private val onClickListener = View.OnClickListener { v ->
        if (!OneClickUtils.isFastClick) {
            // Only the direction row, the two revoke-all buttons and nothing else are dispatched
            // here; other views wired to this listener would be ignored.
            when (v.id) {
                R.id.ll_direction -> {
                    BottomMenu.build(IOSStyle.style())
                        ?.setMenuList(bottomList?.toTypedArray())
                        ?.setCancelButton(
                            resources.getString(R.string.details_tab_bottom_cancel)
                        ) // cancel 选项文字，将展示在最底部独立显示，不传则不显示
                        ?.setOnMenuItemClickListener { dialog, text, which ->
                            when (which) {
                                // which is the tapped index in bottomList; the side strings set
                                // here are sent as-is to the order request and are also what the
                                // type-1 header logic compares against "ALL".
                                0 -> {
                                    side = "ALL"
                                    mBinding.tvDirection.text = getString(R.string.direction)
                                }
                                1 -> {
                                    side = "BUY"
                                    mBinding.tvDirection.text = getString(R.string.buy_in)
                                }
                                2 -> {
                                    side = "SELL"
                                    mBinding.tvDirection.text = getString(R.string.sell_out)
                                }
                            }
                            // Runs after any menu pick, even if the side did not change, so the
                            // list is always reloaded from page one.
                            onRefresh()
                            false
                        }
                        ?.show()
                }
                R.id.tv_new_revocation, R.id.tv_revocation -> {
                    // The cancel-all request is only sent after the user confirms.
                    DialogHelper.showConfirmationDialog(
                        getString(R.string.are_you_sure_to_cancel_all_order),
                        object : DialogHelper.OnClickListener {
                            override fun onConfirmClick(leaveText: String) {
                                cancelAllBinanceTradeOrder()
                            }
                        })
                }
            }
        }
    }

    override fun setListener() {
        // Toggling the filter resets paging because the result set changes; no socket unsubscribe
        // is sent here, unlike onRefresh.
        mBinding.checkBox.setOnCheckedChangeListener { view, isChecked ->
            hideOther = isChecked
            pageInfo.reset()
            getBinanceTradeOpenOrder()
        }

        pendOrderAdapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as TradeOrderItemBean
            // Only the per-item revoke button is handled; a bean without an id cannot be cancelled
            // and the confirm does nothing.
            if (view.id == R.id.tv_revocation) {
                DialogHelper.showConfirmationDialog(
                    getString(R.string.are_you_sure_to_cancel_order),

                    object : DialogHelper.OnClickListener {
                        override fun onConfirmClick(leaveText: String) {
                            bean.id?.let { cancelBinanceTradeOrder(it) }
                        }

                    })
            }
        })
        this.mBinding.tvRevocation.setOnClickListener(onClickListener)
        this.mBinding.tvNewRevocation.setOnClickListener(onClickListener)
        this.mBinding.llDirection.setOnClickListener(onClickListener)
    }

    /**
     * Lets a host switch the symbol without recreating the fragment; it takes effect on the
     * request only while hideOther is true.
     */
    fun setSymbol(symbol: String) {
        this.symbol = symbol
        pageInfo.reset()
        getBinanceTradeOpenOrder()
    }

    /**
     * 获取当前委托
     *
     */
    private fun getBinanceTradeOpenOrder() {
        launchAndCollect({
            // Page size is fixed at 100; for example with hideOther false and side "BUY", page 1
            // asks for buy orders across all symbols.
            mViewModel.getBinanceTradeOpenOrder(pageInfo.page.toLong(), 100L, if (hideOther) symbol else "", side)
        }) {
            onSuccess = {
                if (pageInfo.isFirstPage()) {
                    if (it?.records?.isNotEmpty() == true) {
                        if (type == 0) {
                            mBinding.tvRevocation.visible()
                            mBinding.clHeader.visible()
                        } else {
                            mBinding.tvNewRevocation.visible()
                            mBinding.clNewHeader.visible()
                        }
                        pendOrderAdapter?.setNewData(it.records)
                        // Subscribes tickers only for symbols seen on first pages; appended pages
                        // are not added to tradeMap.
                        getFirstTradeSubSocket(it.records)
                        // Posts the first-page record count, which is capped by the page size of
                        // 100.
                        EventBusUtils.post(EventMessage(if (type == 0) EventCode.OPEN_ORDER_COUNT else EventCode.CURRENT_COMMISSION_COUNT, it.records?.size.toString()))
                    } else {
                        // Empty type-0 list keeps the header only when the symbol filter is on,
                        // and empty type-1 list keeps it only when a side filter is set, so the
                        // user can still change the filter.
                        if (type == 0) {
                            if (hideOther) {
                                mBinding.tvRevocation.gone()
                                mBinding.clHeader.visible()
                            } else {
                                mBinding.clHeader.gone()
                            }
                        } else {
                            if (side == "ALL") {
                                mBinding.clNewHeader.gone()
                            } else {
                                mBinding.tvNewRevocation.gone()
                                mBinding.clNewHeader.visible()
                            }
                        }
                        // Clears the list so the adapter's empty view appears.
                        pendOrderAdapter?.setNewData(null)
                        EventBusUtils.post(EventMessage(if (type == 0) EventCode.OPEN_ORDER_COUNT else EventCode.CURRENT_COMMISSION_COUNT, "0"))
                    }
                } else {
                    // Later-page count posted is the adapter's running total, so after two full
                    // pages it reads 200.
                    if (!it?.records.isNullOrEmpty()) {
                        pendOrderAdapter?.addData(it!!.records)
                        pendOrderAdapter?.loadMoreComplete()
                        EventBusUtils.post(EventMessage(if (type == 0) EventCode.OPEN_ORDER_COUNT else EventCode.CURRENT_COMMISSION_COUNT, pendOrderAdapter?.data?.size.toString()))
                    } else {
                        // An empty later page marks the end so load-more stops triggering.
                        pendOrderAdapter?.loadMoreEnd()
                    }
                }
            }
            // Repeats the empty first-page header handling but posts no count event.
            onDataEmpty = {
                pendOrderAdapter?.setNewData(null)
                if (type == 0) {
                    if (hideOther) {
                        mBinding.tvRevocation.gone()
                        mBinding.clHeader.visible()
                    } else {
                        mBinding.clHeader.gone()
                    }
                } else {
                    if (side == "ALL") {
                        mBinding.clNewHeader.gone()
                    } else {
                        mBinding.tvNewRevocation.gone()
                        mBinding.clNewHeader.visible()
                    }
                }
            }
            // Always stops the refresh spinner, whether the request succeeded or failed.
            onComplete = { failed ->
                if (mBinding.swipeLayout.isRefreshing) {
                    mBinding.swipeLayout.isRefreshing = false
                }
                // A failed later page steps the page back, so load-more asks for the same page again.
                if (failed && !pageInfo.isFirstPage()) {
                    pageInfo.page--
                    pendOrderAdapter?.loadMoreFail()
                }
            }
        }
    }

    /**
     * Adding to tradeMap keyed by symbol deduplicates, so three orders on one symbol produce one
     * subscription entry; entries are never removed here, so later subscribe and unsubscribe
     * messages cover every symbol seen so far.
     */
    internal fun getFirstTradeSubSocket(tradeList: List<TradeOrderItemBean>?) {
        if (tradeList != null) {
            for (mData in tradeList) {
                tradeMap[mData.symbol] = mData
            }
            sendWebSocketMessage()
        }
    }

    /**
     * 撤销所有订单
     */
    internal fun cancelAllBinanceTradeOrder() {
        // Takes no symbol or side, so it is sent the same way whatever filter is active.
        launchAndCollect({
            mViewModel.cancelAllBinanceTradeOrder()
        }) {
            // On success the list, both headers and the posted count are cleared locally without
            // refetching.
            onSuccess = {
                mBinding.clHeader.gone()
                mBinding.clNewHeader.gone()
                pendOrderAdapter?.setNewData(null)
                EventBusUtils.post(EventMessage(if (type == 0) EventCode.OPEN_ORDER_COUNT else EventCode.CURRENT_COMMISSION_COUNT, "0"))
            }
        }
    }

    /**
     * 撤销订单
     */
    internal fun cancelBinanceTradeOrder(orderId: Long) {
        // Single-order cancel by the id taken from the clicked bean.
        launchAndCollect({
            mViewModel.cancelBinanceTradeOrder(orderId)
        }) {
            onSuccess = {
                if (it != null) {
                    // A null result leaves the list untouched; a non-null one triggers a full
                    // reload from page one.
                    onRefresh()
                }
            }
        }
    }

    /********************************* WebSocket */

    private fun initWebSocket() {
        // Uses the stored user id only when login data has an access token; otherwise the current
        // time in milliseconds is used as the id.
        val userId = if (SharedPreferenceUtils.loginInfo.data != null) {
            if (SharedPreferenceUtils.loginInfo.data?.accessToken != null) {
                SharedPreferenceUtils.userInfo.data?.id.toString()
            } else {
                System.currentTimeMillis().toString()
            }
        } else {
            System.currentTimeMillis().toString()
        }
        webSocketTrade = WebSocketHeartbeatManager("wss://ws.exchange.example" + "?id=" + userId)
        // Resubscribes on every successful connect, so a reconnect restores the ticker feed for
        // tradeMap's symbols.
        webSocketTrade?.openListener { isConnected ->
            if (isConnected) {
                sendWebSocketMessage()
            }
        }
    }

    /**
     * 发送订阅消息
     */
    private fun sendWebSocketMessage() {
        // 创建一个JSONObject对象，用于存储要发送的数据
        val jsonObject = JSONObject()
        // The subscribe and unsubscribe messages differ only in cmd and share the same requestId,
        // symbols and channel list.
        jsonObject.put("cmd", "bstocks.subscribe")
        jsonObject.put("requestId", "market-list-1")
        // 创建一个JSONArray对象，用于存储要发送的数据
        val jsonArray = JSONArray()
        // An empty tradeMap still sends a message with an empty symbols array.
        for (item in tradeMap.keys) {
            jsonArray.put(item)
        }
        jsonObject.put("symbols", jsonArray)
        // 创建一个JSONArray对象，用于存储要发送的数据
        val channelArray = JSONArray()
        channelArray.put("ticker")
        jsonObject.put("channels", channelArray)
        // 发送数据
        webSocketTrade?.sendMessage(jsonObject.toString())
    }

    /**
     * 发送反订阅消息
     */
    private fun sendWebSocketUnMessage() {
        // 创建一个JSONObject对象，用于存储要发送的数据
        val jsonObject = JSONObject()
        // Built from the same tradeMap keys as the subscribe, so it releases exactly what was last
        // subscribed.
        jsonObject.put("cmd", "bstocks.unsubscribe")
        jsonObject.put("requestId", "market-list-1")
        // 创建一个JSONArray对象，用于存储要发送的数据
        val jsonArray = JSONArray()
        for (item in tradeMap.keys) {
            jsonArray.put(item)
        }
        jsonObject.put("symbols", jsonArray)
        // 创建一个JSONArray对象，用于存储要发送的数据
        val channelArray = JSONArray()
        channelArray.put("ticker")
        jsonObject.put("channels", channelArray)

        // 发送数据
        webSocketTrade?.sendMessage(jsonObject.toString())
    }

    /**
     * 启动 WebSocket 并定时更新数据
     */
    private fun startWebSocket() {
        // 启动 WebSocket
        webSocketTrade?.let {
            // 启动定时器
            handler.removeCallbacks(updateTradeRunnable)
            // Removing before posting keeps a single copy of the loop running even if this is
            // called repeatedly.
            handler.post(updateTradeRunnable)
            // Received text is handed to the main thread so socketMap writes and the runnable's
            // reads happen on the same thread.
            it.start { receivedData ->
                try {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // Cheap substring filter before parsing; messages without this marker are
                        // ignored without building a JSONObject.
                        if (receivedData.contains("bstocks.market")) {
                            try {
                                // 解析 WebSocket 的数据并更新 socketMap
                                val json = JSONObject(receivedData)
                                val stream = json.optString("stream")
                                val data = json.optString("data")

                                // Only ticker streams with a non-empty data string are parsed;
                                // parse errors are swallowed and the message is dropped.
                                if (stream.contains("ticker")) {
                                    if (data.isNotEmpty()) {
                                        val bean = JsonUtils.getResponseObject(data, Ticker24HrSocketBean::class.java)
                                        // Stored under the bean's s value, which the runnable
                                        // looks up by each order's symbol; a newer message for the
                                        // same key overwrites the old one.
                                        if (bean?.s != null && bean != null) socketMap[bean.s!!] = bean
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    // 每隔一秒钟处理1次
    private val updateTradeRunnable = object : Runnable {
        // Each order whose symbol has ticker data is checked; each one that crosses calls
        // onRefresh during the same pass.
        override fun run() {
            val tradeList = pendOrderAdapter?.data
            tradeList?.forEach {
                val tickerBeanSocket = socketMap[it.symbol]
                if (tickerBeanSocket != null) {

                    // Missing c or a missing requestPrice both become 0.0, so a SELL order with no
                    // requestPrice counts as crossed whenever c is positive.
                    val lastCurrentPrice: Double = tickerBeanSocket.c ?: 0.0
                    val limitPrice = it.requestPrice?.toDouble() ?: 0.0
                    // 根据当前价判断委托是否已成交，成交就调用接口刷新页面数据
                    if (it.side == "BUY") {
                        // 買入，委托价格 高于 当前价 = 已成交
                        if (limitPrice > lastCurrentPrice) {
                            // Example: BUY at 101.5 with c at 100.0 gives 101.5 > 100.0, so the
                            // list reloads; at 99.0 it does not.
                            onRefresh()
                        }
                    } else {
                        // 卖出，委托价格 低于 当前价 = 已成交
                        if (limitPrice < lastCurrentPrice) {
                            // Example: SELL at 99.0 with c at 100.0 gives 99.0 < 100.0, so the
                            // list reloads.
                            onRefresh()
                        }
                    }
                }
            }
            // 1秒钟后再次运行任务
            handler.postDelayed(this, 1000L)
        }
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh() {
        // Skipped when the fragment is not attached, since the fetch touches the binding and view
        // model.
        super.onRefresh()
        if (isAdded) {
            // Unsubscribe is sent before the reload, and the reloaded first page subscribes again
            // through getFirstTradeSubSocket.
            sendWebSocketUnMessage()
            pageInfo.reset()
            getBinanceTradeOpenOrder()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the feed and loop when returning to the foreground; after onDestroyView the
        // manager is null, so nothing starts until initView creates it again.
        if (webSocketTrade == null || !webSocketTrade!!.isStart) {
            startWebSocket()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping the loop here prevents onRefresh from firing while the fragment is not visible.
        webSocketTrade?.stop()
        handler.removeCallbacks(updateTradeRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webSocketTrade?.stop()
        // Nulled so callbacks after the view is gone cannot reach a stopped manager; onResume then
        // skips startWebSocket.
        webSocketTrade = null
        handler.removeCallbacks(updateTradeRunnable)
    }

    /**
     * Shared by page switching and onHiddenChanged; it starts the feed when shown and stops both
     * the socket and the price loop when hidden.
     */
    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isAdded) {
            if (isVisibleToUser) {
                if (webSocketTrade == null || !webSocketTrade!!.isStart) {
                    startWebSocket()
                }
            } else {
                webSocketTrade?.stop()
                handler.removeCallbacks(updateTradeRunnable)
            }
        }
    }

    /**
     * Routes hide and show through setUserVisible, so a hidden fragment stops its socket and loop
     * the same way as leaving the page.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            setUserVisible(false)
        } else {
            setUserVisible(true)
        }
    }

}
