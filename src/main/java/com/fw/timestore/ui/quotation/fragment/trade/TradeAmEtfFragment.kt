/*
 * Shows a paged, sortable list of ETF market rows and keeps the visible rows' latest price and
 * change rate live over a websocket. A header click picks a sort through changeSelectIcon, which
 * reloads from page one via refresh and getQuotationList. Loaded rows go into the adapter, and
 * their symbols go into tradeMap, which sendWebSocketMessage turns into a subscribe message.
 * Socket messages are parsed off the main thread into socketMap, and a main-thread runnable copies
 * changed values into the matching rows once a second. The socket and that runnable start on
 * resume or when shown, and stop on stop, on hide or when the view is destroyed.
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
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentTradeAmEtfBinding
import com.fw.timestore.dialog.CustomDialogUtils
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.quotation.fragment.bean.TradeMarketBean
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

class TradeAmEtfFragment : MyBaseFragment<FragmentTradeAmEtfBinding>() {

    //导航栏，图标下标
    private var loadType: Int = 0
    /**
     * Assigned in initView; the listeners in setListener are registered through adapter?., so they
     * attach only if initView has already run.
     */
    var adapter: SoptionalTradeAdapter? = null
    /**
     * Raw layout positions from onScrolled, header rows included; the idle handler subtracts
     * headerLayoutCount to turn them into data indices.
     */
    var firstPosition = 0
    var lastPosition = 0

    /**
     * Built in initView but not started there; startWebSocket starts it. onDestroyView sets it to
     * null, so later resume or visibility calls do nothing until initView builds a new one.
     */
    private var webSocketTrade: WebSocketHeartbeatManager? = null


    //交易排序全局参数
    private var sortFieldTemp = "volume"
    /**
     * Last sort passed to getQuotationList, reused by pull-to-refresh, load-more and onRefresh;
     * changeSelectIcon in initView replaces these defaults through getQuotationList.
     */
    private var sortOrderTemp = "desc"

    //需要同步的 symbol
    val tradeMap = ArrayMap<String, TradeMarketItem>()
    /**
     * Concurrent because it is written from an IO coroutine and read by the main-thread runnable;
     * a newer message for a symbol replaces the older one.
     */
    val socketMap = ConcurrentHashMap<String, TradeSocketBean>()


    private val handler = Handler(Looper.getMainLooper())
    /**
     * Only symbols in tradeMap that already have socket data are applied. Missing price or rate
     * counts as 0.0. For example, socket price 1.25 against a row at 1.20 sets the row to 1.25 and
     * notifies its position.
     */
    private val updateTradeRunnable = object : Runnable {
        override fun run() {
            for (key in tradeMap.keys) {
                val item = socketMap[key]
                if (item != null && tradeMap.containsKey(key)) {
                    val updateItem = tradeMap[key]
                    // The position is looked up before the fields below change, so the lookup
                    // matches the row in its state before this update.
                    val index = adapter?.data?.indexOf(updateItem) ?: -1
                    val updateLatestPrice = item.latestPrice ?: 0.0
                    val updateChangeRate = item.changeRate ?: 0.0

                    if (updateItem?.latestPrice != updateLatestPrice || updateItem.changeRate != updateChangeRate) {
                        updateItem?.latestPrice = updateLatestPrice
                        updateItem?.changeRate = updateChangeRate
                        if (index > -1) {
                            lifecycleScope.launch(Dispatchers.Main) {
                                val recyclerView = mBinding.rvQuotation
                                // Notifying a RecyclerView while it computes layout throws, and
                                // rebinding during a scroll fights it, so in those states the
                                // notify is posted to run later.
                                if (!recyclerView.isComputingLayout && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                    adapter?.notifyItemChanged(index)
                                } else {
                                    recyclerView.post {
                                        adapter?.notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reschedules itself, so one post keeps it running every second until removeCallbacks
            // in onStop, onDestroyView or setUserVisible(false).
            handler.postDelayed(this, 1000)
        }
    }

    override
    fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentTradeAmEtfBinding {
        return FragmentTradeAmEtfBinding.inflate(inflater, viewGroup, false)
    }

    /**
     * changeSelectIcon(loadType) with loadType 0 starts the first load with an empty sort field
     * and order before the adapter below is assigned.
     */
    override fun initView() {
        //初始化websocket
        initWebSocket()
        //排序导航栏
        changeSelectIcon(loadType)
        //quotationRv
        val linearLayoutManager = LinearLayoutManager(context)
        mBinding.rvQuotation.layoutManager = linearLayoutManager
        adapter = SoptionalTradeAdapter()
        adapter?.setEmptyView(R.layout.activity_empty_layout, mBinding.rvQuotation)
        mBinding?.rvQuotation?.adapter = adapter
        mBinding?.refreshLayout?.setColorSchemeResources(R.color.red_ff4c00)
        // Pull-to-refresh reloads page one with the sort already in use.
        mBinding?.refreshLayout?.setOnRefreshListener {
            //刷新
            refresh(sortFieldTemp, sortOrderTemp)
        }
        val defaultItemAnimator = mBinding.rvQuotation.itemAnimator
        if (defaultItemAnimator is SimpleItemAnimator) {
            // Turning off change animations means the once-a-second notifyItemChanged calls rebind
            // rows without a crossfade.
            defaultItemAnimator.supportsChangeAnimations = false
        }
    }

    override fun setListener() {
        // Moves to the next page and loads it with the current sort; if that load fails,
        // getQuotationList steps the page back.
        adapter?.setOnLoadMoreListener({
            pageInfo.nextPage()
            getQuotationList(sortFieldTemp, sortOrderTemp)
        }, mBinding.rvQuotation)

        adapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter.data[position] != null && adapter.data[position] is TradeMarketItem) {
                val bundle = Bundle()
                // The detail screen gets both the symbol and the whole row as a parcelable.
                bundle.putString("symbol", (adapter.data[position] as TradeMarketItem).symbol)
                bundle.putParcelable("bean", adapter.data[position] as TradeMarketItem)
                startActivity(TradeDetailsActivity::class.java, bundle)
            }
        }

        adapter?.setOnLongClickListener(object : SoptionalTradeAdapter.ItemLongCallBack {
            override fun itemLongCallBack(x: Int, y: Int, singleData: TradeMarketItem?) {
                activity?.let { activity ->
                    if (singleData != null && singleData.favorite != null) {
                        val favorite = singleData.favorite as Boolean
                        CustomDialogUtils.showCollTradeTop(activity, x, y - 100, favorite, singleData,
                            object : CustomDialogUtils.DialogCollTradeTopListener {
                                override fun onSelect(type: String, data: TradeMarketItem?) {
                                    // Without login info or an access token the user is sent to
                                    // the login screen instead of changing favorites.
                                    if (SharedPreferenceUtils.loginInfo == null || SharedPreferenceUtils.loginInfo.data == null || SharedPreferenceUtils.loginInfo.data?.accessToken == null) {
                                        startActivity(LoginPasswordActivity::class.java)
                                    } else {
                                        // "add" acts only on a row not yet marked favorite; any
                                        // other type removes it.
                                        if (type == "add") {
                                            //添加自选
                                            if (data != null && data . favorite == false) favoritesAdd(data)
                                        } else {
                                            //删除自选
                                            if (data != null) favoritesDel(data)
                                        }
                                    }
                                }
                            })
                    }
                }
            }
        })

        mBinding.rvQuotation.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                firstPosition = linearLayoutManager.findFirstVisibleItemPosition()
                lastPosition = linearLayoutManager.findLastVisibleItemPosition()
            }

            // On idle the subscription is rebuilt from the visible rows. Example: one header,
            // first 1 and last 8 give data indices 0 to 7.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                lifecycleScope.launch(Dispatchers.Main) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 停止滚动后，重新订阅当前可见的条目
                        adapter?.let {
                            var firstIndex = firstPosition - it.headerLayoutCount
                            var lastIndex = lastPosition - it.headerLayoutCount
                            // Both maps are cleared first, so stale prices of rows no longer
                            // visible are dropped. Only a subscribe message is sent; messages
                            // still arriving for old symbols are ignored because the runnable
                            // walks only tradeMap keys.
                            tradeMap.clear()
                            socketMap.clear()

                            // If only header rows are visible, firstIndex is negative; the maps
                            // stay empty and nothing is sent.
                            if (firstIndex >= 0 && firstIndex <= lastIndex) {
                                for (index in firstIndex..lastIndex) {
                                    if (it.data.size > index) {
                                        val item = it.data[index] as TradeMarketItem?
                                        if (item != null) {
                                            tradeMap[item.symbol] = item
                                        }
                                    }
                                }
                                sendWebSocketMessage()
                            }
                        }
                    }
                }
            }
        })

        // Each sort column header shares one listener that cycles that column's sort.
        mBinding.clName?.setOnClickListener(onClickListener)
        mBinding.clValue?.setOnClickListener(onClickListener)
        mBinding.clNowPrice?.setOnClickListener(onClickListener)
        mBinding.clUpDown?.setOnClickListener(onClickListener)
    }

    private fun refresh(sortField: String, sortOrder: String) {
        // Resets paging to the first page so the load replaces the list instead of appending.
        pageInfo.reset()
        getQuotationList(sortField, sortOrder)
    }

    private fun getQuotationList(sortField: String, sortOrder: String, isScroll: Boolean = true) {
        // The sort is stored before the isAdded check, so later reloads reuse it even if this call
        // returns early.
        sortFieldTemp = sortField
        sortOrderTemp = sortOrder
        if (!isAdded) return
        launchAndCollect(
            this,
            {
                // The spinner is shown only for first-page loads; load-more has the adapter's own
                // footer.
                if (pageInfo.isFirstPage()) {
                    mBinding.refreshLayout.isRefreshing = true
                }
                // The market type is always "ETF"; the page number comes from pageInfo.
                mViewModel.getTradeMarketList(pageInfo.page, "ETF", sortField, sortOrder)
            },
            {
                this.setOnSuccess { data: TradeMarketBean? ->
                    val list: List<TradeMarketItem>? = data?.records
                    // A first page replaces the list, scrolls to the top when isScroll is set, and
                    // subscribes to its leading rows. An empty first page clears the list.
                    if (pageInfo.isFirstPage()) {
                        if (list != null && list.isNotEmpty()) {
                            adapter.let {
                                it?.setNewData(list)
                                if (isScroll) mBinding.rvQuotation.smoothScrollToPosition(0)
                                getFirstTradeSubSocket(list)
                            }
                        } else {
                            adapter?.setNewData(mutableListOf())
                        }

                    } else {
                        // A later page is appended; an empty one calls loadMoreEnd, which ends
                        // further load-more requests.
                        if (list != null && list.isNotEmpty()) {
                            adapter.let {
                                it?.addData(list)
                                it?.loadMoreComplete()
                            }
                        } else {
                            adapter.let {
                                it?.loadMoreEnd()
                            }
                        }
                    }
                }
                this.setOnComplete { isError: Boolean ->
                    if (mBinding.refreshLayout.isRefreshing) {
                        mBinding.refreshLayout.isRefreshing = false
                    }
                    // A failed later page steps the page back, so the retry asks for it again.
                    if (isError && !pageInfo.isFirstPage()) {
                        pageInfo.page--
                        adapter?.loadMoreFail()
                    }
                }
            }
        )
    }

    //点击相关点击事件
    private val onClickListener = View.OnClickListener { v ->
        if (OneClickUtils.isFastClick) return@OnClickListener
        // Taps that OneClickUtils reports as too fast are ignored.
        val id = v?.id
        //名称
        if (id != null && id == R.id.cl_name) {
            // Each column cycles through three states: descending, then ascending, then the
            // default sort. For the name column, loadType 0 goes to 1 (symbol desc), 1 to 2
            // (symbol asc) and 2 back to 0. A column not in use starts at its descending state.
            when (loadType) {
                1 -> changeSelectIcon(2)
                2 -> changeSelectIcon(0)
                else -> changeSelectIcon(1)
            }
        }
        //市值
        else if (id != null && id == R.id.cl_value) {
            when (loadType) {
                3 -> changeSelectIcon(4)
                4 -> changeSelectIcon(0)
                else -> changeSelectIcon(3)
            }
        }
        //现价
        else if (id != null && id == R.id.cl_now_price) {
            when (loadType) {
                5 -> changeSelectIcon(6)
                6 -> changeSelectIcon(0)
                else -> changeSelectIcon(5)
            }
        }
        //涨跌幅
        else if (id != null && id == R.id.cl_up_down) {
            when (loadType) {
                7 -> changeSelectIcon(8)
                8 -> changeSelectIcon(0)
                else -> changeSelectIcon(7)
            }
        }
    }

    //添加自选
    fun favoritesAdd(data: TradeMarketItem) {
        // Does nothing if the fragment is detached or the row has no symbol.
        if (!isAdded) return
        val symbol: String = data.symbol ?: return
        launchAndCollect(this,
            {
                mViewModel.addTradeFavorites(symbol)
            },
            {
                // Only on success is the row marked favorite and redrawn. An event is then posted
                // for other screens, and a toast is shown.
                this.setOnComplete { isError: Boolean ->
                    if (!isError) {
                        data.favorite = true
                        adapter?.data?.let {
                            val indexOf = it.indexOf(data)
                            adapter?.notifyItemChanged(indexOf)
                        }
                        EventBusUtils.post(EventMessage(EventCode.ADD_FAVORITES_SUCCESS, ""))
                        ToastUtils.showShort(getString(R.string.add_optional_success))
                    }
                }
            })
    }

    //删除自选
    fun favoritesDel(data: TradeMarketItem) {
        // Same flow as favoritesAdd, but it clears the favorite flag and posts the delete event.
        if (!isAdded) return
        val symbol: String = data.symbol ?: return
        launchAndCollect(this,
            {
                mViewModel.delTradeFavorites(symbol)
            },
            {
                this.setOnComplete { isError: Boolean ->
                    if (!isError) {
                        data.favorite = false
                        adapter?.data?.let {
                            val indexOf = it.indexOf(data)
                            adapter?.notifyItemChanged(indexOf)
                        }
                        EventBusUtils.post(EventMessage(EventCode.DEL_FAVORITES_SUCCESS, ""))
                        ToastUtils.showShort(getString(R.string.cancel_optional_success))
                    }
                }
            })
    }


    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
        // No event codes are handled here beyond what the base class does.
        when (event?.code) {


        }
    }

    //排序导航栏
    private fun changeSelectIcon(position: Int) {
        // All eight arrows are reset to grey first, so only the chosen column shows red. Odd
        // positions sort descending with the red down arrow, and even positions above zero sort
        // ascending with the red up arrow. A position outside 0 to 8 is stored but triggers no
        // reload.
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
            //默认
            0 -> refresh("", "")
            //名称降序
            1 -> {
                mBinding.ivUpName.setImageResource(R.mipmap.ic_trade_up)
                mBinding.ivDownName.setImageResource(R.mipmap.ic_trade_down_red)
                refresh("symbol", "desc")
            }
            //名称升序
            2 -> {
                mBinding.ivUpName.setImageResource(R.mipmap.ic_trade_up_red)
                mBinding.ivDownName.setImageResource(R.mipmap.ic_trade_down)
                refresh("symbol", "asc")
            }
            3 -> {
                mBinding.ivUpValue.setImageResource(R.mipmap.ic_trade_up)
                mBinding.ivDownValue.setImageResource(R.mipmap.ic_trade_down_red)
                refresh("marketCap", "desc")
            }
            4 -> {
                mBinding.ivUpValue.setImageResource(R.mipmap.ic_trade_up_red)
                mBinding.ivDownValue.setImageResource(R.mipmap.ic_trade_down)
                refresh("marketCap", "asc")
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
     * Called with each new first page. It adds symbols to tradeMap without clearing it first.
     */
    fun getFirstTradeSubSocket(tradeList: List<TradeMarketItem>?) {
        if (tradeList != null) {
            //需要同步的 symbol
            val subscribe: List<TradeMarketItem> =
                if (tradeList.size > 10) tradeList.subList(0, 10) else tradeList
            for (item in subscribe) tradeMap[item.symbol] = item
            sendWebSocketMessage()
        }
    }

    private fun initWebSocket() {
        // A logged-in user is identified by their user id; anyone else gets the current time in
        // milliseconds.
        var userId = if (SharedPreferenceUtils.loginInfo.data != null && SharedPreferenceUtils.loginInfo.data?.accessToken != null) {
            SharedPreferenceUtils.userInfo.data?.id.toString()
        } else {
            System.currentTimeMillis().toString()
        }
        userId = "?id=$userId"
        val socketUrl = "wss://ws.quotes.example" + userId
        webSocketTrade = WebSocketHeartbeatManager(socketUrl)
        // When the connection opens, the current tradeMap is sent again, so symbols chosen before
        // the socket was ready still get subscribed.
        webSocketTrade?.openListener { eventStart ->
            if (eventStart) {
                sendWebSocketMessage()
            }
        }

    }

    /**
     * 拼接需要同步的交易信息
     */
    fun sendWebSocketMessage() {
        // With no symbols there is nothing to subscribe, so no message is sent.
        if (tradeMap.isEmpty()) return
        val msg = JSONObject()
        // Sends one JSON object with cmd, channel and a symbols array built from tradeMap's keys.
        msg.put("cmd", "tradfi.subscribe")
        msg.put("channel", "trade")
        val symbols = JSONArray()
        for (symbol in tradeMap.keys) symbols.put(symbol)
        msg.put("symbols", symbols)
        webSocketTrade?.sendMessage(msg.toString())
    }

    /**
     * 开启socket
     */
    private fun startWebSocket() {
        // Does nothing when the manager is null, after onDestroyView.
        webSocketTrade?.let {
            //执行任务
            handler.removeCallbacks(updateTradeRunnable) // 防止重复启动
            handler.post(updateTradeRunnable)
            it.start { receivedData ->
                Log.e("EMLog", "ETF receivedData ${receivedData}")
                try {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Only messages containing "tradfi.trade" are parsed. Parsing runs on the
                        // IO dispatcher, and the result is stored under its symbol for the
                        // runnable to apply.
                        if (receivedData.contains("tradfi.trade")) {
                            val item: TradeSocketBean? =
                                JsonUtils.getResponseObject(receivedData, TradeSocketBean::class.java)
                            val symbol = item?.symbol
                            if (null != item && null != symbol) {
                                socketMap[symbol] = item
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // isStart == false is false when the manager is null, so a destroyed view never restarts
        // here.
        if (webSocketTrade?.isStart == false) {//开启websocket
            startWebSocket()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops both the socket and the update loop; onResume restarts them through
        // startWebSocket.
        webSocketTrade?.stop()
        handler.removeCallbacks(updateTradeRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webSocketTrade?.stop()
        // Dropping the manager makes later start calls no-ops until initView creates a new one.
        webSocketTrade = null
        handler.removeCallbacks(updateTradeRunnable)
    }

    override fun setUserVisible(isVisibleToUser: Boolean) {
        // Passes the flag on through setUserVisibleHint, then starts the socket when shown and
        // stops the socket and update loop when not.
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (webSocketTrade?.isStart == false) {//开启websocket
                startWebSocket()
            }
        } else {
            webSocketTrade?.stop()
            handler.removeCallbacks(updateTradeRunnable)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding and showing map to the same start and stop path as visibility changes.
        if (hidden) setUserVisible(false) else setUserVisible(true)
    }

    companion object {
        fun newInstance(): TradeAmEtfFragment {
            return TradeAmEtfFragment()
        }
    }

    override fun onRefresh() {
        // Reloads page one with the current sort, the same as pull-to-refresh.
        refresh(sortFieldTemp, sortOrderTemp)
    }

}
