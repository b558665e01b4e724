/*
 * Shows a sortable, keyword-filtered list of market beans loaded from the view model and keeps
 * each row's price and change percentage live from a WebSocket ticker feed. A header tap or
 * pull-to-refresh goes through changeSelectIcon, which sets the arrow icons and calls refresh to
 * fetch the list. A successful load replaces the adapter data, reapplies the keyword, records
 * every bean in tradeMap by symbol and sends a subscription for those symbols. Socket messages are
 * parsed on IO coroutines into socketMap, and a main-thread runnable copies them into the beans
 * once a second. Lifecycle and visibility callbacks start and stop the socket and the runnable
 * together.
 */
package com.fw.timestore.ui.quotation.fragment.cash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentTradeCashStockBinding
import com.fw.timestore.dialog.CustomDialogUtils
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.bean.Ticker24HrSocketBean
import com.fw.timestore.ui.quotation.fragment.cash.adapter.OptionalBinanceAdapter
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * 行情
 */
class TradeCashStockFragment : MyBaseFragment<FragmentTradeCashStockBinding>() {

    /**
     * Read from the "type" argument in initView. Value 1 makes a row tap post a TRADE_CHOOSE event
     * and delays the first load by 300 ms; any other value opens CashDetailsActivity on tap.
     */
    private var type = 0

    /**
     * Created in initView and set to null in onDestroyView; startWebSocket does nothing while it
     * is null, so the socket and the ticker runnable only run between those two points.
     */
    private var webSocketTrade: WebSocketHeartbeatManager? = null
    /**
     * Set by refresh, so pull-to-refresh and onRefresh reload with the sort picked in the header.
     */
    private var sortFieldTemp = "volume"
    /**
     * Paired with sortFieldTemp. Both initial values are overwritten by the first changeSelectIcon
     * call from initView, which with loadType 0 stores empty strings.
     */
    private var sortOrderTemp = "desc"
    private var firstPosition = 0
    private var lastPosition = 0
    /**
     * Maps symbol to bean for every row of each successful load. Entries are added or replaced by
     * symbol and never removed in this class, so its keys are both the symbol list sent to the
     * socket and the set of symbols the runnable updates.
     */
    private val tradeMap = ArrayMap<String, BinanceMarketBean>()

    var adapter: OptionalBinanceAdapter? = null
    /**
     * Current sort mode from 0 to 8: 0 is the server default, each odd value sorts a column
     * descending and the next even value sorts it ascending (1/2 symbol, 3/4 volume, 5/6
     * latestPrice, 7/8 changeRate). In this class only changeSelectIcon sets it.
     */
    var loadType = 0

    /**
     * Stored so that each reload in getQuotationList reapplies the same filter to the new data.
     */
    private var keyWord = ""

    /**
     * 存放socket返回的行情数据(用于更新应用层的行情数据)
     */
    val socketMap = ConcurrentHashMap<String, Ticker24HrSocketBean>()

    /**
     * 定时更新行情Runnable对象
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Runs on the main looper once a second and copies the newest ticker per symbol from socketMap
     * into the matching tradeMap bean. It refreshes a row only when that bean is found in the
     * adapter's filtered rows. It reschedules itself, so it stops only through handler.removeCallbacks.
     */
    private val updateTradeRunnable = object : Runnable {
        override fun run() {
            tradeMap.keys.forEach { key ->
                val socketData = socketMap[key]
                socketData?.let { socket ->
                    // 只处理在首页行情接口里能找到的币对
                    if (tradeMap.containsKey(key)) {
                        val data = tradeMap[key]
                        var pos = -1
                        // Positions are looked up in filterData, not in data as favoritesAdd and
                        // favoritesDel do, so the index here is relative to that list.
                        val mData = adapter?.filterData
                        if (adapter != null && mData != null && data != null) {
                            // indexOf returns -1 when the bean is not in the adapter's filtered
                            // rows, for example after a reload with other beans. The bean is then
                            // still updated, but no row is notified.
                            pos = mData.indexOf(data)
                        }
                        // A null price or percentage from the ticker becomes 0.0. Example: a bean
                        // at latestPrice 10.0 and a ticker with c 10.5 differ, so the bean takes
                        // 10.5 and its row is notified; a next tick with c 10.5 and the same
                        // percentage changes and notifies nothing.
                        val lastPrice = socket.c ?: 0.0
                        val priceChangePercent = socket.priceChangePercent ?: 0.0

                        // 更新行情数据
                        if (data?.latestPrice != lastPrice || data?.priceChangePercent != priceChangePercent) {
                            // 更新tradeMap数据, 用于下次跟socket行情数据做对比
                            data?.latestPrice = lastPrice
                            data?.priceChangePercent = priceChangePercent


                            // 刷新列表item
                            if (pos > -1) {
                                // 防止刷新导致卡顿
                                lifecycleScope.launch(Dispatchers.Main) {
                                    // RecyclerView throws IllegalStateException when notified
                                    // while it computes layout, and a change during a scroll can
                                    // stutter, so in either case the notify is posted to run after
                                    // the current work on the view.
                                    if (!mBinding.rvQuotation.isComputingLayout && mBinding.rvQuotation.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                        adapter?.notifyItemChanged(pos)
                                    } else {
                                        mBinding.rvQuotation.post {
                                            adapter?.notifyItemChanged(pos)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // 每隔1秒刷新一次行情数据
            handler.postDelayed(this, 1000)
        }
    }

    companion object {
        /**
         * 加载数据；type 1 行情
         */
        fun newInstance(type: Int) = TradeCashStockFragment().apply {
            // The value is read back in initView under the same "type" key; a missing argument
            // reads as 0.
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTradeCashStockBinding {
        return FragmentTradeCashStockBinding.inflate(inflater, container, false)
    }

    fun setKeyWord(keyWord: String) {
        this.keyWord = keyWord

        // Before initView the adapter is null, so only the stored keyword takes effect, on the
        // next load.
        adapter?.filter?.filter(keyWord)
    }

    override fun initView() {
        type = arguments?.getInt("type") ?: 0

        // Created before the first load so the load's subscription has a socket to go to; the
        // socket is only started later, in onResume or when the fragment becomes visible.
        initWebSocket()

        val manager = LinearLayoutManager(context)
        mBinding.rvQuotation.layoutManager = manager

        adapter = OptionalBinanceAdapter()
        adapter?.setEmptyView(R.layout.activity_empty_layout, mBinding.rvQuotation)
        mBinding.rvQuotation.adapter = adapter

        mBinding.refreshLayout.setColorSchemeResources(R.color.red_ff4c00)
        // Pull-to-refresh reruns the current sort mode, which resets pageInfo and subscribes
        // again; the spinner is cleared in getQuotationList's onComplete.
        mBinding.refreshLayout.setOnRefreshListener {
            changeSelectIcon(loadType)
        }
        adapter?.setSymbolType(type)

        //type == 1  行情页面：延迟300毫秒后再首次加载
        if (type == 1) {
            // The delay runs on IO and the load switches back to Main because changeSelectIcon
            // touches views. loadType is still 0 at this point, so the first load uses the
            // server's default order.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(300L)
                withContext(Dispatchers.Main) {
                    changeSelectIcon(loadType)
                }
            }
        } else {
            changeSelectIcon(loadType)
        }
        //避免刷新闪烁
        val itemAnimatord = mBinding.rvQuotation.itemAnimator
        // Change animations are turned off because updateTradeRunnable can notify a row once a
        // second for every symbol.
        if (itemAnimatord is SimpleItemAnimator) {
            itemAnimatord.supportsChangeAnimations = false
        }
    }

    override fun setListener() {
        // The item is checked for null and for type BinanceMarketBean before the cast; any other
        // item is ignored.
        adapter?.setOnItemClickListener { adapter, _, position ->
            if (adapter.getItem(position) != null) {
                if (adapter.getItem(position) is BinanceMarketBean) {

                    if (type == 1) {
                        //行情页面
                        val data = adapter.getItem(position) as BinanceMarketBean
                        val message = EventMessage(
                            EventCode.TRADE_CHOOSE,
                            data.symbol
                        )
                        EventBusUtils.post(message)

                    } else {
                        //其他页面
                        val bundle = Bundle()
                        // Both the symbol and the whole bean are passed, so the bean must be
                        // Parcelable for putParcelable.
                        bundle.putString("symbol", (adapter.getItem(position) as BinanceMarketBean).symbol)
                        bundle.putParcelable("bean", adapter.getItem(position) as BinanceMarketBean)
                        startActivity(CashDetailsActivity::class.java, bundle)
                    }
                }
            }
        }

        adapter?.setOnLongClickListener(object : OptionalBinanceAdapter.ItemLongCallBack {
            override fun itemLongCallBack(x: Int, y: Int, singleData: BinanceMarketBean?) {
                activity?.let {
                    if (singleData != null && singleData.favorite != null) {
                        // The dialog is shifted 100 up from the touch y and gets the bean's
                        // current favorite flag; a bean whose favorite is null gets no dialog.
                        CustomDialogUtils.showCollBinanceTop(it, x, y - 100,
                            singleData.favorite!!, singleData,
                            object : CustomDialogUtils.DialogCollBinanceTopListener {
                                // Inside this callback type is the dialog's String parameter,
                                // which shadows the fragment's Int type field. A user with no
                                // login data or no access token is sent to LoginPasswordActivity
                                // and nothing is changed.
                                override fun onSelect(type: String, data: BinanceMarketBean?) {
                                    if (SharedPreferenceUtils.getLoginInfo().data == null || SharedPreferenceUtils.getLoginInfo().data?.accessToken == null) {
                                        //跳到登录页面
                                        startActivity(LoginPasswordActivity::class.java)
                                    } else {
                                        if (type == "add") {
                                            // Adding is skipped when the bean is already a
                                            // favorite or its flag is null; any choice other than
                                            // "add" deletes.
                                            if (data != null && data.favorite == false) {
                                                //添加
                                                favoritesAdd(data)
                                            }
                                        } else {
                                            if (data != null) {
                                                //删除
                                                favoritesDel(data)
                                            }
                                        }
                                    }
                                }
                            })
                    }
                }
            }
        })
        // All four headers share one listener, which branches on the view id.
        mBinding.clName.setOnClickListener(onClickListener)
        mBinding.clValue.setOnClickListener(onClickListener)
        mBinding.clNowPrice.setOnClickListener(onClickListener)
        mBinding.clUpDown.setOnClickListener(onClickListener)
    }

    //名称，成交量，价格，涨跌幅
    private val onClickListener = View.OnClickListener { v ->
        if (OneClickUtils.isFastClick) {
            // Taps for which OneClickUtils.isFastClick is true are ignored and change no sort
            // mode.
            return@OnClickListener
        }
        when (v?.id) {
            //名称
            R.id.cl_name -> {
                // Each column cycles descending, ascending, then back to default. Example: from
                // mode 3 (volume descending) a tap on the volume header gives 4 and another gives
                // 0; a tap on the name header from 3 gives 1, since any mode not owned by that
                // column starts it at descending.
                when (loadType) {
                    1 -> changeSelectIcon(2)
                    2 -> changeSelectIcon(0)
                    else -> changeSelectIcon(1)
                }
            }
            //成交量
            R.id.cl_value -> {
                when (loadType) {
                    3 -> changeSelectIcon(4)
                    4 -> changeSelectIcon(0)
                    else -> changeSelectIcon(3)
                }
            }
            //价格
            R.id.cl_now_price -> {
                when (loadType) {
                    5 -> changeSelectIcon(6)
                    6 -> changeSelectIcon(0)
                    else -> changeSelectIcon(5)
                }
            }
            //涨跌幅
            R.id.cl_up_down -> {
                when (loadType) {
                    7 -> changeSelectIcon(8)
                    8 -> changeSelectIcon(0)
                    else -> changeSelectIcon(7)
                }
            }
        }
    }

    /**
     * 币安行情接口数据
     */
    private fun refresh(sortField: String, sortOrder: String) {
        // The chosen sort is stored before the fetch so onRefresh can repeat it.
        sortFieldTemp = sortField
        sortOrderTemp = sortOrder
        // pageInfo is reset so the list starts again from its first page; getQuotationList
        // replaces the adapter data rather than appending to it.
        pageInfo.reset()
        getQuotationList(sortField, sortOrder)
    }

    /**
     * isScroll defaults to true and the only caller in this class uses the default, so each
     * successful load scrolls back to the top.
     */
    private fun getQuotationList(sortField: String, sortOrder: String, isScroll: Boolean = true) {
        // Returns early when the fragment is not attached, since the callbacks below use the
        // binding and the adapter.
        if (!isAdded) {
            return
        }
        launchAndCollect(
            { mViewModel.getBinanceMarketList("bStocks", sortField, sortOrder) },
            {
                // The filter is reapplied after setNewData because the new list replaces the
                // filtered rows; the beans are then put into tradeMap and subscribed, so live
                // updates apply to these new bean objects.
                onSuccess = { marketList ->
                    adapter?.setNewData(marketList.toMutableList())
                    adapter?.filter?.filter(keyWord)
                    if (isScroll) {
                        mBinding.rvQuotation.smoothScrollToPosition(0)
                    }
                    // 将行情数据设置到map中
                    getFirstTradeSubSocket(marketList)
                }
                // An empty result clears the list, while tradeMap and the subscription keep the
                // symbols from earlier loads.
                onDataEmpty = {
                    adapter?.setNewData(null)
                }
                // Clears the pull-to-refresh spinner once the request completes.
                onComplete = {
                    if (mBinding.refreshLayout.isRefreshing) {
                        mBinding.refreshLayout.isRefreshing = false
                    }
                }
            }
        )
    }

    /**
     * 添加自选
     */
    fun favoritesAdd(data: BinanceMarketBean) {
        // Returns when not attached; a bean without a symbol sends no request.
        if (!isAdded) {
            return
        }
        data.symbol?.let {
            launchAndCollect(
                { mViewModel.addBinanceFavorites(it) },
                { onComplete = { isException ->
                    if (!isException) {
                        // Only a request that completed without exception sets the flag, notifies
                        // the row, posts ADD_BIN_FAV_SUCCESS with an empty payload and shows the
                        // toast; otherwise the bean and the list stay as they were.
                        data.favorite = true
                        val mData = adapter?.data
                        if (adapter != null && mData != null) {
                            // The row is found in the adapter's data list by the same bean object.
                            val pos = mData.indexOf(data)
                            adapter?.notifyItemChanged(pos)
                        }

                        val message = EventMessage<String>(
                            EventCode.ADD_BIN_FAV_SUCCESS,
                            ""
                        )
                        EventBusUtils.post(message)
                        val string = getString(R.string.add_optional_success)
                        ToastUtils.showShort(string)
                    }
                } }
            )
        }
    }

    /**
     * 删除自选
     */
    fun favoritesDel(data: BinanceMarketBean) {
        if (!isAdded) {
            return
        }
        data.symbol?.let {
            launchAndCollect(
                { mViewModel.delBinanceFavorites(it) },
                { onComplete = { isException ->
                    if (!isException) {
                        // Same steps as favoritesAdd: the flag becomes false and
                        // DEL_BIN_FAV_SUCCESS is posted only after a completion without exception.
                        data.favorite = false
                        val mData = adapter?.data
                        if (adapter != null && mData != null) {
                            val pos = mData.indexOf(data)
                            adapter?.notifyItemChanged(pos)
                        }

                        val message = EventMessage<String>(
                            EventCode.DEL_BIN_FAV_SUCCESS,
                            ""
                        )
                        EventBusUtils.post(message)
                        val string = getString(R.string.cancel_optional_success)
                        ToastUtils.showShort(string)
                    }
                } }
            )
        }
    }

    override fun onRefresh() {
        // Repeats the last sort passed to refresh without changing the header icons or loadType.
        refresh(sortFieldTemp, sortOrderTemp)
    }

    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
        event?.code
    }

    /**
     * 切换列表头
     */
    fun changeSelectIcon(position: Int) {
        loadType = position
        // All eight arrows are reset to their neutral images first, so only the selected column
        // shows a red arrow afterwards; mode 0 leaves them all neutral.
        mBinding.ivUpName.setImageResource(R.mipmap.ic_trade_up)
        mBinding.ivDownName.setImageResource(R.mipmap.ic_trade_down)
        mBinding.ivUpValue.setImageResource(R.mipmap.ic_trade_up)
        mBinding.ivDownValue.setImageResource(R.mipmap.ic_trade_down)
        mBinding.ivUpNowPrice.setImageResource(R.mipmap.ic_trade_up)
        mBinding.ivDownNowPrice.setImageResource(R.mipmap.ic_trade_down)
        mBinding.ivUpUpDown.setImageResource(R.mipmap.ic_trade_up)
        mBinding.ivDownUpDown.setImageResource(R.mipmap.ic_trade_down)
        when (position) {

            //默认
            0 -> {
                // Empty sort field and order are passed unchanged to the list request.
                refresh("", "")
            }

            //名称：降序
            1 -> {
                mBinding.ivUpName.setImageResource(R.mipmap.ic_trade_up)
                mBinding.ivDownName.setImageResource(R.mipmap.ic_trade_down_red)
                // The field names are passed to getBinanceMarketList; each odd mode highlights the
                // down arrow and asks for desc, each even mode the up arrow and asc.
                refresh("symbol", "desc")
            }

            //名称：升序
            2 -> {
                mBinding.ivUpName.setImageResource(R.mipmap.ic_trade_up_red)
                mBinding.ivDownName.setImageResource(R.mipmap.ic_trade_down)
                refresh("symbol", "asc")
            }

            //成交量：降序
            3 -> {
                mBinding.ivUpValue.setImageResource(R.mipmap.ic_trade_up)
                mBinding.ivDownValue.setImageResource(R.mipmap.ic_trade_down_red)
                refresh("volume", "desc")
            }

            //成交量：升序
            4 -> {
                mBinding.ivUpValue.setImageResource(R.mipmap.ic_trade_up_red)
                mBinding.ivDownValue.setImageResource(R.mipmap.ic_trade_down)
                refresh("volume", "asc")
            }

            //价格：降序
            5 -> {
                mBinding.ivUpNowPrice.setImageResource(R.mipmap.ic_trade_up)
                mBinding.ivDownNowPrice.setImageResource(R.mipmap.ic_trade_down_red)
                refresh("latestPrice", "desc")
            }

            //价格：升序
            6 -> {
                mBinding.ivUpNowPrice.setImageResource(R.mipmap.ic_trade_up_red)
                mBinding.ivDownNowPrice.setImageResource(R.mipmap.ic_trade_down)
                refresh("latestPrice", "asc")
            }

            //涨跌幅：降序
            7 -> {
                mBinding.ivUpUpDown.setImageResource(R.mipmap.ic_trade_up)
                mBinding.ivDownUpDown.setImageResource(R.mipmap.ic_trade_down_red)
                refresh("changeRate", "desc")
            }

            //涨跌幅：升序
            8 -> {
                mBinding.ivUpUpDown.setImageResource(R.mipmap.ic_trade_up_red)
                mBinding.ivDownUpDown.setImageResource(R.mipmap.ic_trade_down)
                refresh("changeRate", "asc")
            }
        }
    }

    /**
     * 获取第一页行情数据，用于推送Socket
     */
    fun getFirstTradeSubSocket(tradeList: List<BinanceMarketBean>?) {
        // A null list does nothing; an empty one adds nothing but still sends the subscription
        // again if earlier loads filled tradeMap.
        tradeList?.let {
            for (trade in tradeList) {
                tradeMap[trade.symbol] = trade
            }
            // 发送 WebSocket 消息
            sendWebSocketMessage()
        }
    }

    /**
     * 初始化WebSocket对象
     */
    private fun initWebSocket() {
        // The socket id is the current time in milliseconds for a user without login data or
        // access token, and the stored user id otherwise.
        val id = if (SharedPreferenceUtils.getLoginInfo().data == null || SharedPreferenceUtils.getLoginInfo().data?.accessToken == null) {
            System.currentTimeMillis().toString()
        } else {
            SharedPreferenceUtils.getUserInfo().data?.id.toString()
        }
        val wsUrl = "wss://ws.market.example?id=$id"
        webSocketTrade = WebSocketHeartbeatManager(wsUrl)
        // Each time the open listener reports true the subscription is sent again, so a reconnect
        // subscribes to every symbol in tradeMap. Before the first load tradeMap is empty and
        // nothing is sent; getFirstTradeSubSocket subscribes once the list arrives.
        webSocketTrade?.openListener {
            if (it) {
                sendWebSocketMessage()
            }
        }
    }

    /**
     * 群发WebSocket消息
     */
    private fun sendWebSocketMessage() {
        // With no symbols nothing is sent. Example message for symbols A and B:
        // {"cmd":"bstocks.subscribe","requestId":"market-list-1","symbols":["A","B"],"channels":["ticker"]}.
        if (tradeMap.isNotEmpty()) {
            val jsonObject = JSONObject().apply {
                put("cmd", "bstocks.subscribe")
                put("requestId", "market-list-1")
                put("symbols", JSONArray().apply {
                    tradeMap.keys.forEach { key ->
                        put(key)
                    }
                })
                put("channels", JSONArray().apply {
                    put("ticker")
                })
            }
            webSocketTrade?.sendMessage(jsonObject.toString())
        }
    }

    /**
     * 启动WebSocket对象并接收消息
     */
    private fun startWebSocket() {
        // When no socket exists nothing starts, the runnable included.
        webSocketTrade?.let { webSocket ->
            // 开启定时更新行情的任务
            handler.removeCallbacks(updateTradeRunnable)
            // Removing before posting keeps a single runnable loop even when startWebSocket runs
            // again from onResume and from visibility changes.
            handler.post(updateTradeRunnable)
            // webSocket 接收后端推送信息
            webSocket.start { message ->
                lifecycleScope.launch (Dispatchers.IO) {
                    // Each message is parsed on its own IO coroutine, and results go into
                    // socketMap, which is a ConcurrentHashMap because the main-thread runnable
                    // reads it at the same time. An exception while parsing drops only that
                    // message.
                    try {
                        // Only messages whose text contains "bstocks.market" are parsed; of those,
                        // only streams containing "ticker" with non-empty data are used.
                        if (message.contains("bstocks.market")) {
                            val jsonObject = JSONObject(message)
                            val stream = jsonObject.optString("stream")
                            val data = jsonObject.optString("data")
                            when {
                                // 获取到行情24hr数据
                                stream.contains("ticker") -> {
                                    if (data.isNotEmpty()) {
                                        val ticker = JsonUtils.getResponseObject(data, Ticker24HrSocketBean::class.java)
                                        // Tickers without a symbol s are skipped; a newer ticker
                                        // for a symbol replaces the older one, so each runnable
                                        // pass sees only the latest per symbol.
                                        if (ticker?.s != null) {
                                            // 更新行情数据MAP
                                            socketMap[ticker.s!!] = ticker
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
    }

    override fun onResume() {
        super.onResume()
        // Starts only when there is no socket or it is not started; with no socket, startWebSocket
        // returns without doing anything.
        if (webSocketTrade == null || webSocketTrade != null && !webSocketTrade!!.isStart) {
            startWebSocket()
        }
    }

    override fun onStop() {
        super.onStop()
        webSocketTrade?.stop()
        // The runnable stops with the socket so no row updates run while stopped; socketMap keeps
        // the last tickers, and they are applied when the runnable starts again.
        handler.removeCallbacks(updateTradeRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webSocketTrade?.stop()
        webSocketTrade = null
        // The runnable must be removed here because it reads mBinding; webSocketTrade is set to
        // null so a later onResume does not start the old socket.
        handler.removeCallbacks(updateTradeRunnable)
    }

    /**
     * Becoming visible starts the socket and runnable if needed; becoming hidden stops both, the
     * same way onStop does.
     */
    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // 尝试重新连接 WebSocket
            if (webSocketTrade == null || webSocketTrade != null && !webSocketTrade!!.isStart) {
                startWebSocket()
            }
        } else {
            webSocketTrade?.stop()
            handler.removeCallbacks(updateTradeRunnable)
        }
    }

    /**
     * Hidden state goes through setUserVisible so showing or hiding the fragment starts and stops
     * the feed the same way a visibility change does.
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
