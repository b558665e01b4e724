/*
 * Shows a paged, sortable list of stock market items and keeps the price and change rate of the
 * rows on screen live from a WebSocket feed. The initial sort setup triggers the first page
 * request; getQuotationList loads pages through mViewModel, and the first page's top ten symbols
 * go into tradeMap and are subscribed. When scrolling stops, tradeMap is rebuilt from the visible
 * rows and subscribed again. Incoming messages are parsed on an IO coroutine into socketMap, and a
 * once-a-second main-thread runnable copies any changed values into the shared list items and
 * redraws those rows. Resume or becoming visible starts the socket and the ticker; stop, hide or
 * view destruction halts them.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentTradeAmStockBinding
import com.fw.timestore.dialog.CustomDialogUtils
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.quotation.fragment.bean.TradeMarketItem
import com.fw.timestore.ui.quotation.fragment.bean.TradeSocketBean
import com.fw.timestore.ui.quotation.fragment.trade.adapter.SoptionalTradeAdapter
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class TradeAmStockFragment: MyBaseFragment<FragmentTradeAmStockBinding>() {
    companion object {
        fun newInstance(): TradeAmStockFragment {
            return TradeAmStockFragment()
        }
    }

    /**
     * Null until initView creates it, so every use goes through a safe call.
     */
    internal var adapter: SoptionalTradeAdapter? = null
    /**
     * Layout positions including header rows, refreshed on every onScrolled and read only when
     * scrolling goes idle.
     */
    internal var firstPosition: Int = 0
    internal var lastPosition: Int = 0
    /**
     * Current sort mode, written only by changeSelectIcon; the header click handler reads it to
     * pick the next mode.
     */
    private var loadType = 0 // 0.默认 1.交易对降序 2.交易对升序 3.市值降序 4.市值升序 5.最新价降序 6.最新价升序 7.涨跌幅降序 8.涨跌幅升序
    private var webSocketTrade: WebSocketHeartbeatManager? = null

    /**
     * Last sort passed to getQuotationList, reused by pull-to-refresh and load-more so later pages
     * keep the same order; initView's changeSelectIcon(0) overwrites these starting values with
     * empty strings before the first request.
     */
    private var sortFieldTemp = "volume"
    private var sortOrderTemp = "desc"

    /**
     * Subscribed symbols mapped to the same item objects held in the adapter list, so writing to a
     * value here changes the row's data directly.
     */
    internal val tradeMap = ArrayMap<String, TradeMarketItem>()
    /**
     * Latest socket snapshot per symbol; written from IO coroutines and read on the main thread by
     * updateTradeRunnable, hence the concurrent map.
     */
    internal val socketMap: ConcurrentHashMap<String, TradeSocketBean?> = ConcurrentHashMap()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Batches socket traffic: however many messages arrive in a second, each subscribed row is
     * compared once and redrawn at most once per tick.
     */
    private val updateTradeRunnable = object : Runnable {
        override fun run() {
            for (symbol in tradeMap.keys) {
                val socketData = socketMap[symbol]
                if (socketData != null && tradeMap.containsKey(symbol)) {
                    val localData = tradeMap[symbol]
                    // Found by list equality; -1 when the item is no longer in the adapter, in
                    // which case the values are still copied but no row is redrawn.
                    val position = adapter?.data?.indexOf(localData) ?: -1
                    // A message without price or rate is treated as 0.0.
                    val newPrice = socketData.latestPrice ?: 0.0
                    val newChange = socketData.changeRate ?: 0.0

                    // Only a real change triggers a redraw; for example local 10.5 and 1.2 against
                    // socket 10.5 and 1.2 leaves the row untouched.
                    if (localData?.latestPrice != newPrice || localData.changeRate != newChange) {
                        localData?.latestPrice = newPrice
                        localData?.changeRate = newChange

                        if (position > -1) {
                            lifecycleScope.launch(Dispatchers.Main) {
                                val recyclerView = mBinding.rvQuotation
                                // RecyclerView throws if notified while it is computing layout, so
                                // during layout or a scroll the notification is posted to run
                                // afterwards.
                                if (recyclerView.isComputingLayout || recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                                    recyclerView.post { adapter?.notifyItemChanged(position)  }
                                } else {
                                    adapter?.notifyItemChanged(position)
                                }
                            }
                        }
                    }
                }
            }
            // Reschedules itself each run; the chain ends only when removeCallbacks is called on
            // stop, hide or view destruction.
            handler.postDelayed(this, 1000)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTradeAmStockBinding {
        return FragmentTradeAmStockBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The socket object is built before the first request so a subscription can be sent once
        // the first page arrives.
        initWebSocket()
        // Mode 0 resets the arrow icons and issues the first-page request with empty sort values.
        changeSelectIcon(loadType)

        val layoutManager = LinearLayoutManager(context)
        mBinding.rvQuotation.layoutManager = layoutManager
        adapter = SoptionalTradeAdapter()
        adapter?.setEmptyView(R.layout.activity_empty_layout, mBinding.rvQuotation)
        mBinding.rvQuotation?.adapter = adapter
        mBinding.refreshLayout?.setColorSchemeResources(R.color.red_ff4c00)
        // Reloads from page one with whatever sort is currently active.
        mBinding.refreshLayout?.setOnRefreshListener {
            refresh(sortFieldTemp, sortOrderTemp)
        }

        val itemAnimator = mBinding.rvQuotation.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            // Without this, the per-second notifyItemChanged calls would run a change animation
            // and make updated rows flicker.
            itemAnimator.supportsChangeAnimations = false
        }
    }

    override fun setListener() {
        adapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // Advances the page before fetching; if the fetch fails, setOnComplete steps it back
            // so the next load-more retries that page.
            pageInfo.nextPage()
            getQuotationList(sortFieldTemp, sortOrderTemp)
        }, mBinding.rvQuotation)

        // Opens the details screen with the tapped item's symbol and the item itself as a
        // parcelable.
        adapter?.setOnItemClickListener { adapter, _, position ->
            if (adapter.data[position] != null && adapter.data[position] is TradeMarketItem){
                val bundle = Bundle()
                bundle.putString("symbol", (adapter.data[position] as TradeMarketItem).symbol)
                bundle.putParcelable("bean", adapter.data[position] as TradeMarketItem)
                startActivity(TradeDetailsActivity::class.java, bundle)
            }
        }

        adapter?.setOnLongClickListener(object: SoptionalTradeAdapter.ItemLongCallBack{
            override fun itemLongCallBack(x: Int, y: Int, singleData: TradeMarketItem?) {
                // The popup is placed 100 px above the touch point and only appears when the
                // item's favorite flag is non-null.
                activity?.let { context ->
                    singleData?.let {  data ->
                        data.favorite?.let { flag ->
                            CustomDialogUtils.showCollTradeTop(context, x, y - 100, flag, data, dialogCollTradeTopListener)
                        }
                    }
                }
            }
        })

        mBinding.rvQuotation.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lm = recyclerView.layoutManager as LinearLayoutManager
                firstPosition = lm.findFirstVisibleItemPosition()
                lastPosition = lm.findLastVisibleItemPosition()
            }

            // When scrolling settles, the subscription is rebuilt from exactly the rows now on
            // screen.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                lifecycleScope.launch(Dispatchers.Main) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            if (adapter!= null){
                                // Converts layout positions to data indices; with one header and
                                // rows 3 to 8 visible, data indices 2 to 7 are used.
                                val first = firstPosition - adapter!!.headerLayoutCount
                                val last = lastPosition - adapter!!.headerLayoutCount
                                // Dropping both maps stops the ticker from updating rows that are
                                // no longer visible.
                                tradeMap.clear()
                                socketMap.clear()
                                // Skips the rebuild when nothing is visible (find returns -1) or
                                // only header rows are showing.
                                if (first in 0..last){
                                    for (i in first..last){
                                        // Guards against positions past the data, such as the
                                        // load-more footer.
                                        if (adapter!!.data.size > i){
                                            val bean = adapter!!.data[i] as TradeMarketItem?
                                            bean?.let { tradeMap[it.symbol] = bean }
                                        }
                                    }
                                    sendWebSocketMessage()
                                }
                            }
                        }
                    }
                }
            }
        })

        // All four column headers share one listener that cycles the sort mode.
        mBinding.clName.setOnClickListener(onClickListener)
        mBinding.clValue.setOnClickListener(onClickListener)
        mBinding.clNowPrice.setOnClickListener(onClickListener)
        mBinding.clUpDown.setOnClickListener(onClickListener)
    }

    private fun refresh(sortField: String, sortOrder: String) {
        // Resetting to the first page makes the response replace the list instead of appending to
        // it.
        pageInfo.reset()
        getQuotationList(sortField, sortOrder)
    }

    /***
     * sortField 排序字段（symbol/marketCap/latestPrice/changeRate/volume）
     */
    private fun getQuotationList(sortField: String, sortOrder: String, isScroll: Boolean = true) {
        // Saved before the request so pull-to-refresh and load-more reuse this sort.
        sortFieldTemp = sortField
        sortOrderTemp = sortOrder
        // Requests are skipped when the fragment is not attached.
        if (isAdded) {
            launchAndCollect(this, {
                // The spinner shows only for first-page loads; later pages use the adapter's
                // load-more footer.
                if (pageInfo.isFirstPage()) {
                    mBinding.refreshLayout.isRefreshing = true
                }
                mViewModel.getTradeMarketList(pageInfo.page, "STOCK", sortField, sortOrder)
            }, {
                this.setOnSuccess { marketBean ->
                    if (pageInfo.isFirstPage()) {
                        // A first page replaces all rows, optionally scrolls to the top, and
                        // subscribes its first ten symbols.
                        val list = marketBean?.records ?: emptyList()
                        if (list.isNotEmpty()) {
                            adapter?.setNewData(list)
                            if (isScroll) {
                                mBinding.rvQuotation.smoothScrollToPosition(0)
                            }
                            getFirstTradeSubSocket(list)
                        } else {
                            // An empty first page clears the list so the empty view shows.
                            adapter?.setNewData(mutableListOf())
                        }
                    } else {
                        val list = marketBean?.records ?: emptyList()
                        // An empty later page ends paging so load-more stops firing.
                        if (list.isEmpty()) {
                            adapter?.loadMoreEnd()
                        } else {
                            adapter?.addData(list)
                            adapter?.loadMoreComplete()
                        }
                    }
                }
                this.setOnComplete { failed ->
                    // A failed later page steps the page back, so the retry asks for it again.
                    if (failed && !pageInfo.isFirstPage()) {
                        pageInfo.page--
                        adapter?.loadMoreFail()
                    }
                    // Runs on both success and failure, so the spinner never stays on.
                    if (mBinding.refreshLayout.isRefreshing) {
                        mBinding.refreshLayout.isRefreshing = false
                    }
                }
            })
        }
    }
    private val dialogCollTradeTopListener = object : CustomDialogUtils.DialogCollTradeTopListener {
        override fun onSelect(type: String, data: TradeMarketItem?) {
            // Both actions need a saved access token; without one the user is sent to the login
            // screen and nothing else happens.
            if (SharedPreferenceUtils.getLoginInfo() == null || SharedPreferenceUtils.getLoginInfo().data == null || SharedPreferenceUtils.getLoginInfo().data?.accessToken == null) {
                startActivity(LoginPasswordActivity::class.java)
                return
            }
            // Add is sent only when the item is known not to be a favorite; remove is sent
            // whatever the current flag.
            if (type == "add") {
                //添加收藏
                data?.let { collData ->
                    if (collData.favorite == false) {
                        //添加收藏
                        favoritesAdd(collData)
                    }
                }
            } else {
                //取消收藏
                data?.let { collData ->
                    favoritesDel(collData)
                }
            }
        }
    }

    /**
     * On success the item's flag is set, its row is redrawn, other screens are told through an
     * event bus message and a toast is shown; on failure nothing changes.
     */
    internal fun favoritesAdd(data: TradeMarketItem) {
        if (isAdded) {
            val symbol = data.symbol
            symbol?.let {
                launchAndCollect(this, {
                    mViewModel.addTradeFavorites(symbol) //添加
                }, {
                    this.setOnComplete { failed ->
                        if (!failed) {
                            data.favorite = true
                            adapter?.data?.let { list ->
                                val index = list.indexOf(data)
                                adapter?.notifyItemChanged(index)
                            }
                            EventBusUtils.post(EventMessage(EventCode.ADD_FAVORITES_SUCCESS, ""))
                            val toastStr = getString(R.string.add_optional_success)
                            ToastUtils.showShort(toastStr)
                        }
                    }
                })
            }
        }
    }

    /**
     * Mirrors favoritesAdd: on success the flag is cleared, the row redrawn, a removal event
     * posted and a toast shown.
     */
    internal fun favoritesDel(data: TradeMarketItem) {
        if (isAdded) {
            val symbol = data.symbol
            symbol?.let {
                launchAndCollect(this, {
                    mViewModel.delTradeFavorites(symbol)
                }, {
                    this.setOnComplete { failed ->
                        if (!failed) {
                            data.favorite = false
                            adapter?.data?.let { list ->
                                val index = list.indexOf(data)
                                adapter?.notifyItemChanged(index)
                            }
                            EventBusUtils.post(EventMessage(EventCode.DEL_FAVORITES_SUCCESS, ""))
                            val toastStr = getString(R.string.cancel_optional_success)
                            ToastUtils.showShort(toastStr)
                        }
                    }
                })
            }
        }
    }

    /*********************************************************************** event *******************************************************************************/
    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
        event?.let {
            when (event.code) {
            }
        }
    }

    private val onClickListener = View.OnClickListener { v ->
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        // Each column cycles descending, ascending, then default; tapping a different column
        // always starts it at descending, e.g. mode 3 plus a tap on the name column gives mode 1.
        when (v?.id) {
            R.id.cl_name      -> { //名称
                when(loadType){
                    1->changeSelectIcon(2)
                    2->changeSelectIcon(0)
                    else->changeSelectIcon(1)
                }
            }
            R.id.cl_value     -> { //市值
                when(loadType){
                    3->changeSelectIcon(4)
                    4->changeSelectIcon(0)
                    else->changeSelectIcon(3)
                }
            }
            R.id.cl_now_price -> { //最新价格
                when(loadType){
                    5->changeSelectIcon(6)
                    6->changeSelectIcon(0)
                    else->changeSelectIcon(5)
                }
            }
            R.id.cl_up_down   -> { //涨跌幅
                when(loadType){
                    7->changeSelectIcon(8)
                    8->changeSelectIcon(0)
                    else->changeSelectIcon(7)
                }
            }
            else              -> {
            }
        }
    }

    /**
     * 0.默认 1.名称降序 2.名称升序 3.市值降序 4.市值升序 5.最新价格降序 6.最新价格升序 7.涨跌幅降序 8.涨跌幅升序
     */
    private fun changeSelectIcon(position: Int) {
        // All eight arrows are reset to grey first so only the chosen column's arrow is
        // highlighted; each mode from 0 to 8 then refreshes from page one, while any other value
        // is stored but sends no request.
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
            0 -> {// 默认
                refresh("", "")
            }
            1 -> {// 交易对降序
                mBinding.ivUpName.setImageResource(R.mipmap.ic_trade_up)
                mBinding.ivDownName.setImageResource(R.mipmap.ic_trade_down_red)
                refresh("symbol", "desc")
            }
            2 -> {// 交易对升序
                mBinding.ivUpName.setImageResource(R.mipmap.ic_trade_up_red)
                mBinding.ivDownName.setImageResource(R.mipmap.ic_trade_down)
                refresh("symbol", "asc")
            }
            3 -> {// 市值降序
                mBinding.ivUpValue.setImageResource(R.mipmap.ic_trade_up)
                mBinding.ivDownValue.setImageResource(R.mipmap.ic_trade_down_red)
                refresh("marketCap", "desc")
            }
            4 -> {// 市值升序
                mBinding.ivUpValue.setImageResource(R.mipmap.ic_trade_up_red)
                mBinding.ivDownValue.setImageResource(R.mipmap.ic_trade_down)
                refresh("marketCap", "asc")
            }
            5 -> {// 最新价降序
                mBinding.ivUpNowPrice.setImageResource(R.mipmap.ic_trade_up)
                mBinding.ivDownNowPrice.setImageResource(R.mipmap.ic_trade_down_red)
                refresh("latestPrice", "desc")
            }
            6 -> {// 最新价升序
                mBinding.ivUpNowPrice.setImageResource(R.mipmap.ic_trade_up_red)
                mBinding.ivDownNowPrice.setImageResource(R.mipmap.ic_trade_down)
                refresh("latestPrice", "asc")
            }
            7 -> {// 涨跌幅降序
                mBinding.ivUpUpDown.setImageResource(R.mipmap.ic_trade_up)
                mBinding.ivDownUpDown.setImageResource(R.mipmap.ic_trade_down_red)
                refresh("changeRate", "desc")
            }
            8 -> {// 涨跌幅升序
                mBinding.ivUpUpDown.setImageResource(R.mipmap.ic_trade_up_red)
                mBinding.ivDownUpDown.setImageResource(R.mipmap.ic_trade_down)
                refresh("changeRate", "asc")
            }
            else -> {
            }
        }
    }


    /********************************************** 获取行情前10个 position 0到position 9  ****************************************************/
    internal fun getFirstTradeSubSocket(tradeList: List<TradeMarketItem>?) {
        // Takes at most the first ten items and adds them to tradeMap without clearing it, so
        // symbols already in the set stay subscribed.
        if (tradeList != null) {
            val subList = if (tradeList.size > 10) tradeList.subList(0, 10) else tradeList
            for (i in subList.indices) {
                tradeMap[subList[i].symbol] = subList[i]
            }
            sendWebSocketMessage()
        }
    }

    /*********************************************************************** socket ***********************************************************************/
    private fun initWebSocket() {
        // A logged-in user is identified by user id; otherwise the current time in milliseconds
        // serves as a per-session id.
        val clientId: String = if (SharedPreferenceUtils.getLoginInfo()?.data != null && SharedPreferenceUtils.getLoginInfo()?.data?.accessToken != null) {
            "${SharedPreferenceUtils.getUserInfo()?.data?.id}"
        } else {
            "${System.currentTimeMillis()}"
        }
        val params = "?id=$clientId"
        webSocketTrade = params.let { "wss://ws.tradefeed.example".plus(it) }
            .let { url -> WebSocketHeartbeatManager(url) }
        // On each open the current symbol set is sent again, so a new connection carries the
        // subscription.
        webSocketTrade?.openListener { isOpened ->
            if (isOpened) {
                sendWebSocketMessage()
            }
        }
    }

    /**
     * Sends the keys of tradeMap as one subscribe message, e.g. symbols A and B give cmd
     * tradfi.subscribe, channel trade, symbols [A, B]; nothing is sent while the map is empty.
     */
    internal fun sendWebSocketMessage() {
        if (tradeMap.isNotEmpty()) {
            val subscribeJson = JSONObject()
            subscribeJson.put("cmd", "tradfi.subscribe")
            subscribeJson.put("channel", "trade")
            val symbolsArray = JSONArray()
            for (data in tradeMap.keys) {
                symbolsArray.put(data)
            }
            subscribeJson.put("symbols", symbolsArray)
            webSocketTrade?.sendMessage(subscribeJson.toString())
        }
    }

    private fun startWebSocket() {
        // Does nothing when the socket object is null, as after onDestroyView.
        webSocketTrade?.let { webSocket ->
            handler.removeCallbacks(updateTradeRunnable)
            handler.post(updateTradeRunnable)
            webSocket.start { receivedData ->
                Log.e("EMLog", "STOCK receivedData $receivedData")
                try {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Only messages containing this text are parsed; anything else is ignored.
                        if (receivedData.contains("tradfi.trade")) {
                            val responseObject = JsonUtils.getResponseObject(receivedData, TradeSocketBean::class.java)
                            // Messages without a symbol are dropped, and a newer message for the
                            // same symbol replaces the older one before the ticker reads it.
                            responseObject?.symbol?.let {
                                socketMap[it] = responseObject
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /*********************************************************************** 生命周期 ***********************************************************************/
    override fun onResume() {
        super.onResume()
        // Starts only when the socket is missing or not already started, so repeated resumes do
        // not start it twice.
        if (webSocketTrade == null || webSocketTrade?.isStart == false) {
            startWebSocket()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the feed and the ticker but keeps both maps, so the subscription can be resent on
        // the next open.
        webSocketTrade?.stop()
        handler.removeCallbacks(updateTradeRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webSocketTrade?.stop()
        // Cleared so later start calls become no-ops until a new socket object is built.
        webSocketTrade = null
        handler.removeCallbacks(updateTradeRunnable)
    }

    override fun setUserVisible(isVisibleToUser: Boolean) {
        // Forwards to the platform hint, then starts or stops the socket and ticker exactly as
        // resume and stop do.
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (webSocketTrade == null || webSocketTrade?.isStart == false) {
                startWebSocket()
            }
        } else {
            webSocketTrade?.stop()
            handler.removeCallbacks(updateTradeRunnable)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding and showing are routed through setUserVisible so they share its start and stop
        // logic.
        if (hidden) {
            setUserVisible(false)
        } else {
            setUserVisible(true)
        }
    }
}
