/*
 * Shows a sortable, keyword-filtered market list and keeps its prices live through a WebSocket
 * ticker feed. Tapping a column header moves loadType through a sort cycle; changeSelectIcon
 * redraws the arrows and calls refresh, which loads the list through mViewModel into
 * OptionalBinanceAdapter. Each loaded list is recorded in tradeMap and subscribed on the socket.
 * Socket ticks are parsed on Dispatchers.IO into socketMap. Once a second, updateTradeRunnable on
 * the main looper copies them into the tradeMap beans and redraws the changed rows. The lifecycle
 * and visibility callbacks start and stop the socket and the runnable together.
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
import com.fw.timestore.databinding.FragmentTradeCashEtfBinding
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Long-pressing a row offers to add or remove the favorite. Tapping a row either posts the symbol
 * as an event or opens its detail screen, depending on type.
 */
class TradeCashEtfFragment : MyBaseFragment<FragmentTradeCashEtfBinding>() {

    companion object {

        /**
         * The type travels in the arguments under "type"; initView reads it back, using 0 when it
         * is absent.
         */
        fun newInstance(type: Int): TradeCashEtfFragment {
            var fragment = TradeCashEtfFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.setArguments(args)
            return fragment
        }

    }

    /**
     * When it is 1, a row tap posts EventCode.TRADE_CHOOSE with the symbol; any other value opens
     * CashDetailsActivity. It is also passed to the adapter through setSymbolType.
     */
    private var type: Int = 0

    var adapter: OptionalBinanceAdapter? = null
    private var lastPosition: Int = 0
    private var firstPosition: Int = 0
    private var loadType: Int = 0 //0默认/1名称倒序/2名称正序/3成交量倒序/4成交量正序/5现价倒序/6现价正序/7涨跌幅倒序/8涨跌幅正序
    /**
     * Created by initWebSocket and set to null in onDestroyView. While it is null, startWebSocket
     * does nothing.
     */
    private var webSocketTrade: WebSocketHeartbeatManager? = null
    //下拉刷新使用的排序参数
    private var sortFieldTemp = "volume"
    /**
     * These are set by refresh, so pull-to-refresh and onRefresh request the sort of the column
     * that is highlighted.
     */
    private var sortOrderTemp = "desc"
    /**
     * Maps each symbol from the last loaded lists to its bean. Every symbol here is subscribed on
     * the socket, and its bean is the one updateTradeRunnable rewrites. A reload replaces the bean
     * for a symbol that is already present, so later ticks land on the object that the new list
     * actually shows.
     */
    private val tradeMap = ArrayMap<String?, BinanceMarketBean>()
    /**
     * Kept so that getQuotationList can apply the same filter again after every reload, not only
     * when setKeyWord is called.
     */
    private var keyWord: String = ""

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentTradeCashEtfBinding {
        return FragmentTradeCashEtfBinding.inflate(inflater, viewGroup, false)
    }

    /**
     * The filter runs on the adapter's current data. If the adapter does not exist yet, only the
     * stored keyWord takes effect, on the next load.
     */
    fun setKeyWord(keyWord: String) {
        this.keyWord = keyWord
        adapter?.filter?.filter(keyWord)
    }

    /**
     * The socket is built before the first load is started. This lets getFirstTradeSubSocket send
     * the subscription as soon as the list arrives, if the socket is already open.
     */
    override fun initView() {
        type = (arguments?.getInt("type")) ?: 0

        // With loadType still at 0, the changeSelectIcon call below sends refresh("", ""). That
        // replaces the "volume"/"desc" defaults of sortFieldTemp and sortOrderTemp before any
        // pull-to-refresh can read them.
        initWebSocket()
        //按当前排序方式加载列表
        changeSelectIcon(loadType)

        val linearLayoutManager = LinearLayoutManager(context)
        mBinding.rvQuotation.layoutManager = linearLayoutManager
        adapter = OptionalBinanceAdapter()
        adapter?.setEmptyView(R.layout.activity_empty_layout, mBinding.rvQuotation)
        mBinding.rvQuotation.adapter = adapter

        mBinding.refreshLayout.setColorSchemeResources(R.color.red_ff4c00)
        // Pull-to-refresh reloads with the sort that was last requested. getQuotationList's
        // onComplete stops the spinner.
        mBinding.refreshLayout.setOnRefreshListener {
            refresh(sortFieldTemp, sortOrderTemp)
        }


        adapter?.setSymbolType(type)


        // Turning off change animations keeps the per-second notifyItemChanged calls from
        // updateTradeRunnable from fading rows in and out.
        val itemAnimator = mBinding.rvQuotation.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }

    }

    override fun setListener() {
        // The position refers to the filtered rows, so filterData is indexed instead of the full
        // data list. The tap is ignored if filterData is null or the entry there is not a
        // BinanceMarketBean.
        adapter?.setOnItemClickListener { quickAdapter, view, position ->
            // Rows follow the adapter's filtered list
            val filterData = (quickAdapter as OptionalBinanceAdapter).filterData ?: return@setOnItemClickListener
            if (filterData[position] == null || filterData[position] !is BinanceMarketBean) {
                return@setOnItemClickListener
            }

            if (type==1){
                val message = EventMessage(EventCode.TRADE_CHOOSE, filterData[position].symbol)
                EventBusUtils.post(message)
            }else{
                var bundle = Bundle()
                bundle.putString("symbol", filterData[position].symbol) //传代币的名字
                bundle.putParcelable("bean", filterData[position])
                startActivity(CashDetailsActivity::class.java, bundle)
            }

        }

        adapter?.setOnLongClickListener(object : OptionalBinanceAdapter.ItemLongCallBack {
            override fun itemLongCallBack(x: Int, y: Int, singleData: BinanceMarketBean?) {
                activity?.let { activity ->
                    singleData?.favorite?.let {
                        // The dialog is placed at the press point, shifted up by 100. It is shown
                        // only when the row's favorite flag is non-null, and that flag is passed
                        // in as the current state.
                        CustomDialogUtils.showCollBinanceTop(
                            activity,
                            x,
                            y - 100,
                            it,
                            singleData,
                            object : CustomDialogUtils.DialogCollBinanceTopListener {
                                // Inside this callback, type is the dialog's String choice and
                                // hides the fragment's Int type field.
                                override fun onSelect(type: String, data: BinanceMarketBean?) {
                                    // Without stored login data or an access token, the user is
                                    // sent to the login screen and neither favorite request is
                                    // made.
                                    if (SharedPreferenceUtils.getLoginInfo() == null || SharedPreferenceUtils.getLoginInfo().data == null || SharedPreferenceUtils.getLoginInfo().data?.accessToken == null) {
                                        startActivity(LoginPasswordActivity::class.java)
                                        return
                                    }

                                    // An "add" is sent only for a row whose favorite is false. Any
                                    // other choice removes the favorite for a non-null row.
                                    if (type == "add") {
                                        if (data != null && data.favorite == false) {
                                            //收藏
                                            favoritesAdd(data)
                                        }
                                    } else {
                                        if (data != null) {
                                            favoritesDel(data)
                                        }
                                    }
                                }
                            })

                    }
                }
            }
        })

        mBinding.clName.setOnClickListener(onClickListener)
        mBinding.clValue.setOnClickListener(onClickListener)
        mBinding.clNowPrice.setOnClickListener(onClickListener)
        mBinding.clUpDown.setOnClickListener(onClickListener)
    }

    /**
     * Each header cycles through three states: not sorted on this column, then descending, then
     * ascending, then back to 0 (the default order). For example, tapping cl_name from loadType 5
     * gives 1 (symbol desc), the next tap gives 2 (symbol asc), and the third gives 0. Taps
     * flagged by OneClickUtils.isFastClick are dropped.
     */
    private val onClickListener: View.OnClickListener = View.OnClickListener { v: View? ->
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (v?.id) {
            R.id.cl_name -> {
                when (loadType) {
                    1 -> {
                        changeSelectIcon(2)
                    }

                    2 -> {
                        changeSelectIcon(0)
                    }

                    else -> {
                        changeSelectIcon(1)
                    }
                }
            }

            R.id.cl_value -> {
                when (loadType) {
                    3 -> {
                        changeSelectIcon(4)
                    }

                    4 -> {
                        changeSelectIcon(0)
                    }

                    else -> {
                        changeSelectIcon(3)
                    }
                }
            }

            R.id.cl_now_price -> {
                when (loadType) {
                    5 -> {
                        changeSelectIcon(6)
                    }

                    6 -> {
                        changeSelectIcon(0)
                    }

                    else -> {
                        changeSelectIcon(5)
                    }
                }
            }

            R.id.cl_up_down -> {
                when (loadType) {
                    7 -> {
                        changeSelectIcon(8)
                    }

                    8 -> {
                        changeSelectIcon(0)
                    }

                    else -> {
                        changeSelectIcon(7)
                    }
                }
            }
        }
    }

    /**
     * Saves the sort for onRefresh and pull-to-refresh, and resets pageInfo to its first page
     * before reloading.
     */
    private fun refresh(sortField: String, sortOrder: String) {
        sortFieldTemp = sortField
        sortOrderTemp = sortOrder
        //重置页码
        pageInfo.reset()
        getQuotationList(sortField, sortOrder)
    }

    /**
     * Returns at once when the fragment is not attached. refresh is the only caller and keeps
     * isScroll at its default of true, so every load scrolls back to the top.
     */
    private fun getQuotationList(sortField: String, sortOrder: String, isScroll: Boolean = true) {
        if (!isAdded) return
        launchAndCollect({
            mViewModel.getBinanceMarketList(
                "tCommodities",
                sortField,
                sortOrder
            )
        }) {
            // The new list is filtered with the stored keyWord and then added to tradeMap. If the
            // socket is open, those symbols are subscribed right away.
            onSuccess = { dataList ->
                //设置recycleView显示数据
                adapter?.setNewData(dataList.toMutableList())
                adapter?.filter?.filter(keyWord)
                if (isScroll) {
                    mBinding.rvQuotation.smoothScrollToPosition(0)
                }
                getFirstTradeSubSocket(dataList)
            }

            // An empty result clears the rows but leaves tradeMap as it was. Ticks for those
            // symbols still update the old beans, but no row is found for them.
            onDataEmpty = {
                adapter?.setNewData(null)
            }

            // Runs in both cases, so the pull-to-refresh spinner always stops.
            onComplete = {
                if (mBinding.refreshLayout.isRefreshing) {
                    mBinding.refreshLayout.isRefreshing = false
                }
            }
        }
    }

    /**
     * Returns when the fragment is detached or the bean has no symbol. The local flag, the row
     * redraw, the ADD_BIN_FAV_SUCCESS event and the toast happen only when the Boolean passed to
     * onComplete is false.
     */
    fun favoritesAdd(data: BinanceMarketBean) {
        if (!isAdded) return
        data.symbol?.let {
            launchAndCollect({ mViewModel.addBinanceFavorites(it) }) {
                onComplete = {
                    //收藏
                    if (!it) {
                        data.favorite = true
                        adapter?.let { adapter ->
                            adapter.data?.let { list ->
                                val index = list.indexOf(data)
                                // The index is looked up in adapter.data, the full list, not in
                                // filterData.
                                adapter.notifyItemChanged(index)
                            }
                        }
                        EventBusUtils.post(
                            EventMessage(
                                EventCode.ADD_BIN_FAV_SUCCESS,
                                ""
                            )
                        )
                        ToastUtils.showShort(getString(R.string.add_optional_success))
                    }
                }
            }
        }
    }

    /**
     * Mirrors favoritesAdd. It sends the delete request, and only when onComplete's Boolean is
     * false does it set favorite to false, redraw the row, post DEL_BIN_FAV_SUCCESS and show the
     * cancel toast.
     */
    fun favoritesDel(data: BinanceMarketBean) {
        if (!isAdded) return
        data.symbol?.let {
            launchAndCollect({ mViewModel.delBinanceFavorites(it) }) {
                onComplete = {
                    //取消收藏
                    if (!it) {
                        data.favorite = false
                        adapter?.let { adapter ->
                            adapter.data?.let { list ->
                                val index = list.indexOf(data)
                                adapter.notifyItemChanged(index)
                            }
                        }
                        EventBusUtils.post(
                            EventMessage(
                                EventCode.DEL_BIN_FAV_SUCCESS,
                                ""
                            )
                        )
                        ToastUtils.showShort(getString(R.string.cancel_optional_success))
                    }
                }
            }
        }
    }

    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
    }

    /**
     * Records the new loadType, resets all eight arrows to their plain icons, then highlights one
     * arrow and starts a load. Odd values highlight the down arrow (descending) and even values
     * the up arrow (ascending). Every value from 0 to 8 calls refresh; other values only reset the
     * icons.
     */
    private fun changeSelectIcon(position: Int) {
        loadType = position
        mBinding.ivUpName.setImageResource(R.mipmap.ic_trade_up)
        mBinding.ivDownName.setImageResource(R.mipmap.ic_trade_down)

        mBinding.ivUpValue.setImageResource(R.mipmap.ic_trade_up)
        mBinding.ivDownValue.setImageResource(R.mipmap.ic_trade_down)

        mBinding.ivUpNowPrice.setImageResource(R.mipmap.ic_trade_up)
        mBinding.ivDownNowPrice.setImageResource(R.mipmap.ic_trade_down)

        mBinding.ivUpUpDown.setImageResource(R.mipmap.ic_trade_up)
        mBinding.ivDownUpDown.setImageResource(R.mipmap.ic_trade_down)

        when (position) {
            // Empty field and order strings ask the server for its default order, and no arrow
            // stays highlighted.
            0 -> {
                refresh("", "")
            }

            1 -> {
                mBinding.ivUpName.setImageResource(R.mipmap.ic_trade_up)
                mBinding.ivDownName.setImageResource(R.mipmap.ic_trade_down_red)
                refresh("symbol", "desc")
            }

            2 -> {
                mBinding.ivUpName.setImageResource(R.mipmap.ic_trade_up_red)
                mBinding.ivDownName.setImageResource(R.mipmap.ic_trade_down)
                refresh("symbol", "asc")
            }

            3 -> {
                mBinding.ivUpValue.setImageResource(R.mipmap.ic_trade_up)
                mBinding.ivDownValue.setImageResource(R.mipmap.ic_trade_down_red)
                refresh("volume", "desc")
            }

            4 -> {
                mBinding.ivUpValue.setImageResource(R.mipmap.ic_trade_up_red)
                mBinding.ivDownValue.setImageResource(R.mipmap.ic_trade_down)
                refresh("volume", "asc")
            }

            5 -> {
                mBinding.ivUpNowPrice.setImageResource(R.mipmap.ic_trade_up)
                mBinding.ivDownNowPrice.setImageResource(R.mipmap.ic_trade_down_red)
                refresh("latestPrice", "desc")
            }

            6 -> {
                mBinding.ivUpNowPrice.setImageResource(R.mipmap.ic_trade_up_red)
                mBinding.ivDownNowPrice.setImageResource(R.mipmap.ic_trade_down)
                refresh("latestPrice", "asc")
            }

            7 -> {
                mBinding.ivUpUpDown.setImageResource(R.mipmap.ic_trade_up)
                mBinding.ivDownUpDown.setImageResource(R.mipmap.ic_trade_down_red)
                refresh("changeRate", "desc")
            }

            8 -> {
                mBinding.ivUpUpDown.setImageResource(R.mipmap.ic_trade_up_red)
                mBinding.ivDownUpDown.setImageResource(R.mipmap.ic_trade_down)
                refresh("changeRate", "asc")
            }
        }
    }


    /**
     * Runs on the main looper about once a second. For each symbol in tradeMap that has a socket
     * tick, it copies c into latestPrice and priceChangePercent into priceChangePercent, using 0.0
     * for a null value. Symbols whose two values are unchanged are skipped. For example, a tick of
     * c = 1.25 on a row showing 1.20 rewrites the bean and redraws that row.
     */
    private val updateTradeRunnable = object : Runnable {
        override fun run() {
            // tradeMap is modified only on the main thread, in getFirstTradeSubSocket, so
            // iterating its keys here does not race with those writes.
            for (symbol in tradeMap.keys) {
                val data = socketMap[symbol]
                val trade = tradeMap[symbol]
                if (data != null && tradeMap.containsKey(symbol)) {
                    // The row is found by looking up the tradeMap bean in adapter.filterData. When it is
                    // not there (-1), the bean's fields still change but no row is redrawn.
                    val position =
                        if (adapter != null && adapter!!.filterData != null && trade != null) adapter!!.filterData!!.indexOf(
                            trade
                        ) else -1
                    //c: 最新价, priceChangePercent: 涨跌幅百分比
                    val newPrice = data.c ?: 0.0
                    val priceChange = data.priceChangePercent ?: 0.0
                    // Comparing the values first means a symbol whose ticker has not moved costs
                    // no redraw.
                    if (trade?.latestPrice == newPrice && trade?.priceChangePercent == priceChange) {
                        continue
                    }
                    //更新价格
                    trade?.latestPrice = newPrice
                    //更新涨幅
                    trade?.priceChangePercent = priceChange
                    // If the layout is being computed or the list is scrolling, the notify is
                    // deferred with post, so the redraw does not happen in the middle of a layout
                    // pass or a fling.
                    if (position > -1) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            if (!mBinding.rvQuotation.isComputingLayout && mBinding.rvQuotation.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                adapter?.notifyItemChanged(position)
                            } else {
                                mBinding.rvQuotation.post {
                                    adapter?.notifyItemChanged(position)
                                }
                            }
                        }
                    }
                }
            }
            // Reposts itself after each pass. Only removeCallbacks in onStop, onDestroyView,
            // setUserVisible(false) or startWebSocket ends the loop.
            handler.postDelayed(this, 1000)//每秒更新一次
        }
    }

    /**
     * A null list changes nothing. Otherwise the symbols are added to tradeMap and the full set is
     * subscribed again, including symbols from earlier loads.
     */
    fun getFirstTradeSubSocket(tradeList: List<BinanceMarketBean>?) {
        tradeList?.let { it ->
            for (trade in it) {
                tradeMap[trade.symbol] = trade
            }
            sendWebSocketMessage()
        }
    }

    /**
     * Users with no stored login data or access token connect with the current time in
     * milliseconds as their id; others use their user id. The socket is only configured here and
     * is opened later by startWebSocket.
     */
    private fun initWebSocket() {
        val userSocketId =
            if (SharedPreferenceUtils.getLoginInfo().data == null) System.currentTimeMillis()
                .toString()
            else if (SharedPreferenceUtils.getLoginInfo().data?.accessToken == null) System.currentTimeMillis()
                .toString()
            else SharedPreferenceUtils.userInfo.data?.id.toString()
        val webSocketUrl = "wss://ws.quotes.example" + "?id=${userSocketId}"
        webSocketTrade = WebSocketHeartbeatManager(webSocketUrl)
        // A subscription is sent whenever the connection opens. Together with the call in
        // getFirstTradeSubSocket, this covers both orders: the list arriving first or the socket
        // opening first.
        webSocketTrade!!.openListener {
            if (it) {
                //连接打开后订阅行情
                sendWebSocketMessage()
            }
        }
    }


    /**
     * Sends one subscribe command with every symbol in tradeMap and the single "ticker" channel.
     * With no symbols loaded, nothing is sent. The open listener sends it again once data exists.
     */
    private fun sendWebSocketMessage() {
        if (tradeMap.isEmpty()) return
        val jsonObject = JSONObject()
        jsonObject.put("cmd", "bstocks.subscribe")  // 订阅事件
        jsonObject.put("requestId", "market-list-1")  // 请求的id

        // 订阅的交易对
        val jsonArray = JSONArray()
        for (symbol in tradeMap.keys) {
            jsonArray.put(symbol)
        }
        jsonObject.put("symbols", jsonArray)

        // ticker 获取行情数据
        val channels = JSONArray()
        channels.put("ticker")
        jsonObject.put("channels", channels)

        webSocketTrade?.sendMessage(jsonObject.toString())
    }


    /**
     * Bound to the main looper, so updateTradeRunnable and its reads of tradeMap and the adapter
     * run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Does nothing until initWebSocket has created the manager. The callbacks are removed before
     * posting, so a second start does not run two update loops.
     */
    private fun startWebSocket() {
        webSocketTrade?.let {
            handler.removeCallbacks(updateTradeRunnable)
            handler.post(updateTradeRunnable)
            // Incoming frames are parsed off the main thread. A frame is kept only if it contains
            // "bstocks.market", has a stream containing "ticker" and has non-empty data. The
            // ticker is stored under its s symbol, and a newer tick replaces the older one. A
            // frame that throws while parsing is dropped.
            it.start { receivedData ->
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        if (receivedData.contains("bstocks.market")) {
                            val json = JSONObject(receivedData)
                            val event: String = json.optString("stream")
                            val data: String = json.optString("data")
                            if (event.contains("ticker")) {
                                if (data.isNotEmpty()) {
                                    JsonUtils.getResponseObject(
                                        data,
                                        Ticker24HrSocketBean::class.java
                                    )?.let {
                                        it.s?.let { symbol ->
                                            socketMap[symbol] = it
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

    /**
     * Holds the newest ticker per symbol. startWebSocket writes it from Dispatchers.IO and
     * updateTradeRunnable reads it on the main looper.
     */
    val socketMap = ConcurrentHashMap<String?, Ticker24HrSocketBean>()

    /**
     * The socket restarts only if it is missing or not running, which also restarts the update
     * loop.
     */
    override fun onResume() {
        super.onResume()
        if (webSocketTrade == null || !webSocketTrade!!.isStart()) {
            startWebSocket()
        }
    }

    /**
     * Both the socket and the per-second loop stop while the fragment is not visible on screen.
     */
    override fun onStop() {
        super.onStop()
        webSocketTrade?.let {
            it.stop()
        }
        handler.removeCallbacks(updateTradeRunnable)
    }

    /**
     * The manager is dropped here, so a recreated view needs initView to call initWebSocket again
     * before startWebSocket can do anything.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        webSocketTrade?.let {
            it.stop()
        }
        webSocketTrade = null
        handler.removeCallbacks(updateTradeRunnable)
    }

    /**
     * Visibility drives the same start and stop pair as onResume and onStop.
     */
    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (webSocketTrade == null || !webSocketTrade!!.isStart()) {
                startWebSocket()
            }
        } else {
            webSocketTrade?.let {
                it.stop()
            }
            handler.removeCallbacks(updateTradeRunnable)
        }
    }

    /**
     * Hiding the fragment is treated as losing visibility, and showing it as gaining visibility.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            setUserVisible(false)
        } else {
            setUserVisible(true)
        }
    }

    /**
     * Reloads with the last requested sort field and order, and resets the page the same way
     * pull-to-refresh does.
     */
    override fun onRefresh() {
        refresh(sortFieldTemp, sortOrderTemp)
    }


}
