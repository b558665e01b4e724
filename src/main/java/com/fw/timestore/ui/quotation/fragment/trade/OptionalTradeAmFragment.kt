/*
 * Shows the user's favourite trade symbols in a sortable list and keeps the prices of the
 * subscribed rows live from a WebSocket feed. The list comes from mViewModel.getTradeFavorites.
 * dataList keeps the server order, while the sort helpers give the adapter sorted copies, and
 * changeSelectIcon both records loadType and re-sorts. Subscriptions go through tradeMap: the
 * first ten favourites after each load, then the visible rows each time scrolling stops, are sent
 * by sendWebSocketMessage. Pushes are parsed on the IO dispatcher into socketMap, and a one-second
 * main-thread loop copies changed values into the listed items and refreshes their rows.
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
import com.fw.timestore.databinding.FragmentOptionalTradeAmBinding
import com.fw.timestore.dialog.CustomDialogUtils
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
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class OptionalTradeAmFragment : MyBaseFragment<FragmentOptionalTradeAmBinding>() {
    /**
     * Created in initView; the list request starts before this is assigned, so adapter calls stay
     * null-safe.
     */
    var adapter: SoptionalTradeAdapter? = null
    /**
     * Unsorted copy of the last loaded favourites. Sorting never changes it, so loadType 0 can
     * show the server order again.
     */
    var dataList: MutableList<TradeMarketItem>? = null
    /**
     * Set by onScrolled and read when scrolling stops to pick which rows to subscribe; these are
     * adapter positions and still include any header rows.
     */
    var firstPosition = 0
    var lastPosition = 0

    // 排序
    var loadType = 0

    override fun getViewBinding(
        inflater: LayoutInflater,
        root: ViewGroup?
    ): FragmentOptionalTradeAmBinding {
        return FragmentOptionalTradeAmBinding.inflate(inflater, root, false)
    }

    override fun initView() {
        // Only builds the socket and its open listener; connecting happens later in startWebSocket
        // from onResume or setUserVisible.
        initWebSocket()
        // 自选列表
        getOptionList()

        mBinding.rvOptional.layoutManager = LinearLayoutManager(context)
        adapter = SoptionalTradeAdapter()
        adapter?.setEmptyView(R.layout.activity_empty_layout, mBinding.rvOptional)
        mBinding.rvOptional.adapter = adapter
        mBinding.refreshLayout.setColorSchemeResources(R.color.red_ff4c00)
        // Pull to refresh reloads the whole list, and that reload also re-subscribes and reapplies
        // the current sort.
        mBinding.refreshLayout.setOnRefreshListener {
            getOptionList()
        }
        //禁用item变更动画
        var animator: RecyclerView.ItemAnimator? = mBinding.rvOptional.itemAnimator
        // Change animations are turned off because price pushes call notifyItemChanged on rows
        // about once a second.
        if (animator != null && animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false
        }
    }

    override fun onResume() {
        super.onResume()
        // startWebSocket does nothing while webSocketAM is null, so this only restarts a socket
        // that initWebSocket has already built.
        if (webSocketAM == null || webSocketAM?.isStart == false) {
            startWebSocket()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the socket and the refresh loop together, so stale pushes are not drawn while the
        // fragment is stopped.
        webSocketAM?.stop()
        // 停止数据更新
        handler.removeCallbacks(updateTradeRunnable)
    }

    companion object {
        fun newInstance(): OptionalTradeAmFragment {
            return OptionalTradeAmFragment()
        }
    }

    /**
     * 获取用户的自选列表
     */
    fun getOptionList() {
        // Without an access token (null or empty) the list is cleared and the spinner stopped,
        // with no request. Otherwise the spinner stays on until setOnComplete turns it off.
        val token = SharedPreferenceUtils.loginInfo.data?.accessToken
        if (token.isNullOrEmpty()) {
            adapter?.setNewData(null)
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.isRefreshing = false
            }
        } else {
            mBinding.refreshLayout.isRefreshing = true
            launchAndCollect(
                { mViewModel.getTradeFavorites() },
                {
                    setOnSuccess { it ->
                        it?.let {
                            // A mutable copy is kept before the list is shown, so later sorts
                            // always start from the server order.
                            dataList = it.toMutableList()
                            adapter?.setNewData(it)
                            // Subscribes at most the first ten rows right away, before any scroll
                            // event has recorded visible positions.
                            getFirstTradeSubSocket(dataList)
                            // Reapplies the active sort, so a refresh keeps the column the user
                            // chose. With loadType 0 it just shows dataList again.
                            changeSelectIcon(loadType)
                        }
                    }
                    // An empty result clears the rows but leaves dataList as it was.
                    setOnDataEmpty {
                        adapter?.setNewData(null)
                    }
                    setOnComplete {
                        if (mBinding.refreshLayout.isRefreshing) {
                            mBinding.refreshLayout.isRefreshing = false
                        }
                    }
                }

            )
        }
    }

    /**
     * 取消自选
     */
    fun delTradeFavorites(symbol: String) {
        // Removes one symbol from the favourites; the list is reloaded only when setOnComplete
        // receives false.
        launchAndCollect(
            { mViewModel.delTradeFavorites(symbol) },
            {
                setOnComplete { it ->
                    if (it == false) {
                        ToastUtils.showShort(getString(R.string.cancel_optional_success))
                        // Reloads the list so the removed symbol disappears and the subscriptions
                        // are rebuilt from the new first ten rows.
                        getOptionList()
                    }

                }
            }
        )
    }

    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
        // A null event returns early. Adding or removing a favourite elsewhere reloads this list.
        when (event?.code ?: return) {
            EventCode.ADD_FAVORITES_SUCCESS, EventCode.DEL_FAVORITES_SUCCESS -> {
                getOptionList()
            }
        }
    }

    private val onClickListener = View.OnClickListener { v ->
        if (OneClickUtils.isFastClick) return@OnClickListener
        when (v?.id) {
            R.id.cl_name -> {// 点击按字母sort
                // Each header cycles through three states. For the name column: 0 → 1 → 2 → 0.
                // Coming from another column's state, such as 4, the first tap goes to 1.
                changeSelectIcon(
                    when (loadType) {
                        1 -> 2
                        2 -> 0
                        else -> 1
                    }
                )
            }

            R.id.cl_value -> {//点击按成交量sort
                changeSelectIcon(
                    when (loadType) {
                        3 -> 4
                        4 -> 0
                        else -> 3
                    }
                )
            }

            R.id.cl_now_price -> {//按现价sort
                changeSelectIcon(
                    when (loadType) {
                        5 -> 6
                        6 -> 0
                        else -> 5
                    }
                )
            }

            R.id.cl_up_down -> {//按涨跌幅sort
                changeSelectIcon(
                    when (loadType) {
                        7 -> 8
                        8 -> 0
                        else -> 7
                    }
                )
            }
        }
    }

    /**
     * 修改sort
     * 0：默认
     * 1：A-Z 2：Z-A
     * 3：成交量降序 4：成交量升序
     * 5：现价降序 6：现价升序
     * 7：涨跌幅降序 8：涨跌幅升序
     */
    fun changeSelectIcon(position: Int) {
        // Every arrow is first reset to grey, then only the active column gets a red arrow. A red
        // down arrow marks descending (odd codes) and a red up arrow marks ascending (even codes).
        loadType = position
        mBinding.ivUpName.setImageResource(R.mipmap.ic_trade_up)
        mBinding.ivDownName.setImageResource(R.mipmap.ic_trade_down)
        mBinding.ivUpValue.setImageResource(R.mipmap.ic_trade_up)
        mBinding.ivDownValue.setImageResource(R.mipmap.ic_trade_down)
        mBinding.ivUpNowPrice.setImageResource(R.mipmap.ic_trade_up)
        mBinding.ivDownNowPrice.setImageResource(R.mipmap.ic_trade_down)
        mBinding.ivUpUpDown.setImageResource(R.mipmap.ic_trade_up)
        mBinding.ivDownUpDown.setImageResource(R.mipmap.ic_trade_down)
        // Values outside 0..8 only reset the icons and leave the adapter data unchanged.
        when (position) {
            0 -> {
                dataList?.let {
                    adapter?.setNewData(it)
                    mBinding.rvOptional.smoothScrollToPosition(0)
                }
            }

            1 -> {
                mBinding.ivUpName.setImageResource(R.mipmap.ic_trade_up)
                mBinding.ivDownName.setImageResource(R.mipmap.ic_trade_down_red)
                // Code 1 sorts symbols descending and code 2 ascending; the labels in the doc
                // above don't change which order runs.
                firstLetterSort("desc")
            }

            2 -> {
                mBinding.ivUpName.setImageResource(R.mipmap.ic_trade_up_red)
                mBinding.ivDownName.setImageResource(R.mipmap.ic_trade_down)
                firstLetterSort("asc")
            }

            3 -> {
                mBinding.ivUpValue.setImageResource(R.mipmap.ic_trade_up)
                mBinding.ivDownValue.setImageResource(R.mipmap.ic_trade_down_red)
                // Codes 3 and 4 rank rows by the item's marketCap value.
                volumeSort("desc")
            }

            4 -> {
                mBinding.ivUpValue.setImageResource(R.mipmap.ic_trade_up_red)
                mBinding.ivDownValue.setImageResource(R.mipmap.ic_trade_down)
                volumeSort("asc")
            }

            5 -> {
                mBinding.ivUpNowPrice.setImageResource(R.mipmap.ic_trade_up)
                mBinding.ivDownNowPrice.setImageResource(R.mipmap.ic_trade_down_red)
                latestPriceSort("desc")
            }

            6 -> {
                mBinding.ivUpNowPrice.setImageResource(R.mipmap.ic_trade_up_red)
                mBinding.ivDownNowPrice.setImageResource(R.mipmap.ic_trade_down)
                latestPriceSort("asc")
            }

            7 -> {
                mBinding.ivUpUpDown.setImageResource(R.mipmap.ic_trade_up)
                mBinding.ivDownUpDown.setImageResource(R.mipmap.ic_trade_down_red)
                changeRateSort("desc")
            }

            8 -> {
                mBinding.ivUpUpDown.setImageResource(R.mipmap.ic_trade_up_red)
                mBinding.ivDownUpDown.setImageResource(R.mipmap.ic_trade_down)
                changeRateSort("asc")
            }
        }
    }

    override fun setListener() {
        adapter?.apply {
            setOnItemClickListener { adapter, view, position ->
                val recordsNewBean = adapter.data[position]
                if (recordsNewBean != null && recordsNewBean is TradeMarketItem) {
                    val n = Bundle()
                    n.putString("symbol", recordsNewBean.symbol)
                    // The details screen gets both the symbol string and the whole parcelable
                    // item.
                    n.putParcelable("bean", recordsNewBean)
                    startActivity(
                        TradeDetailsActivity::class.java, n
                    )
                }
            }
            setOnLongClickListener(object : SoptionalTradeAdapter.ItemLongCallBack {
                override fun itemLongCallBack(x: Int, y: Int, singleData: TradeMarketItem?) {
                    activity?.let { act ->
                        singleData?.apply {
                            // The dialog is only shown when the item has a non-null favorite
                            // value; it opens 100 px above the touch point.
                            favorite?.let {
                                CustomDialogUtils.showCollTradeTop(
                                    act,
                                    x,
                                    y - 100,
                                    it,
                                    this,
                                    object : CustomDialogUtils.DialogCollTradeTopListener {
                                        override fun onSelect(type: String, singleData: TradeMarketItem?) {
                                            // Only a null access token sends the user to login. An
                                            // empty token still goes on to the delete request.
                                            if (SharedPreferenceUtils.loginInfo == null || SharedPreferenceUtils.loginInfo.data == null
                                                || SharedPreferenceUtils.loginInfo.data?.accessToken == null
                                            ) {
                                                this@OptionalTradeAmFragment.startActivity(LoginPasswordActivity::class.java)
                                            } else {
                                                // Only the "del" type is handled; any other type
                                                // from the dialog does nothing here.
                                                if (type == "del") {
                                                    singleData?.apply {
                                                        symbol?.let { this@OptionalTradeAmFragment.delTradeFavorites(it) }
                                                    }
                                                }
                                            }
                                        }
                                    })
                            }
                        }
                    }
                }
            })
        }

        mBinding.rvOptional.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager: LinearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                // Only records the positions; subscribing waits for the idle state in
                // onScrollStateChanged, so a fling doesn't send a message per frame.
                firstPosition = layoutManager.findFirstVisibleItemPosition()
                lastPosition = layoutManager.findLastVisibleItemPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs on the main thread once scrolling stops. Both maps are cleared first, so
                // cached pushes for rows that scrolled away are dropped. Only the visible rows are
                // then subscribed. For example, with no header and visible positions 3..9,
                // tradeMap holds 7 symbols. If the list is empty, findFirstVisibleItemPosition
                // gives -1 and nothing is subscribed.
                lifecycleScope.launch(Dispatchers.Main) {
                    // 0:不滑动 1:滑动 2:惯性滑动
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        adapter?.apply {
                            val first = firstPosition - headerLayoutCount// getHeaderLayoutCount去除头
                            val last = lastPosition - headerLayoutCount
                            tradeMap.clear()
                            socketMap.clear()
                            if (first < 0) return@launch
                            if (first > last) return@launch
                            for (i in first..last) {
                                // The size check skips positions past the end of the data, such as
                                // a footer or empty view.
                                if (data.size > i) {
                                    val item = data[i] as TradeMarketItem?
                                    if (item != null) {
                                        tradeMap[item.symbol] = item
                                    }
                                }
                            }
                            // Sends a new subscribe message for just the symbols now in tradeMap.
                            sendWebSocketMessage()
                        }
                    }
                }

            }
        })

        // All four header columns share one listener, which tells them apart by view id.
        mBinding.clName.setOnClickListener(onClickListener)
        mBinding.clValue.setOnClickListener(onClickListener)
        mBinding.clNowPrice.setOnClickListener(onClickListener)
        mBinding.clUpDown.setOnClickListener(onClickListener)
    }

    override fun onRefresh() {
        getOptionList()
    }

    /** 按字母排序 */
    private fun firstLetterSort(sortOrder: String) {
        if (sortOrder == "desc") {
            dataList?.let {
                // sortedByDescending returns a new list, so dataList keeps its order. Items with a
                // null symbol sort last here and first in ascending order.
                adapter?.setNewData(it.sortedByDescending {
                    it.symbol?.lowercase()
                })
                // Jumps back to the top so the first ranked rows are in view after a re-sort.
                mBinding.rvOptional.smoothScrollToPosition(0)
            }
        } else if (sortOrder == "asc") {
            dataList?.let {
                adapter?.setNewData(it.sortedBy {
                    it.symbol?.lowercase()
                })
                mBinding.rvOptional.smoothScrollToPosition(0)
            }
        }
    }

    /** 按成交量排序 */
    private fun volumeSort(sortOrder: String) {
        if (sortOrder == "desc") {
            dataList?.let {
                adapter?.setNewData(it.sortedByDescending {
                    // marketCap is the key for this column; any null values come last in
                    // descending order and first in ascending order.
                    it.marketCap
                })
                mBinding.rvOptional.smoothScrollToPosition(0)
            }
        } else if (sortOrder == "asc") {
            dataList?.let {
                adapter?.setNewData(it.sortedBy { it.marketCap })
                mBinding.rvOptional.smoothScrollToPosition(0)
            }
        }
    }

    /** 按现价排序 */
    private fun latestPriceSort(sortOrder: String) {
        if (sortOrder == "desc") {
            dataList?.let {
                adapter?.setNewData(it.sortedByDescending {
                    // Sorts by the latestPrice on the items. The refresh loop writes pushed prices
                    // into these same objects, so a re-sort uses the newest values.
                    it.latestPrice
                })
                mBinding.rvOptional.smoothScrollToPosition(0)
            }
        } else if (sortOrder == "asc") {
            dataList?.let {
                adapter?.setNewData(it.sortedBy { it.latestPrice })
                mBinding.rvOptional.smoothScrollToPosition(0)
            }
        }
    }

    /** 按涨跌幅排序 */
    private fun changeRateSort(sortOrder: String) {
        if (sortOrder == "desc") {
            dataList?.let {
                adapter?.setNewData(it.sortedByDescending {
                    // changeRate is also overwritten in place by the refresh loop, so sorting
                    // again reflects the latest pushes.
                    it.changeRate
                })
                mBinding.rvOptional.smoothScrollToPosition(0)
            }
        } else if (sortOrder == "asc") {
            dataList?.let {
                adapter?.setNewData(it.sortedBy { it.changeRate })
                mBinding.rvOptional.smoothScrollToPosition(0)
            }
        }
    }

    /***************************************** Web Socket *********************************************************/
    private var webSocketAM: WebSocketHeartbeatManager? = null
    /**
     * Symbols whose pushes are shown. The key set is what gets subscribed, and the values are the
     * same objects the adapter displays.
     */
    val tradeMap: ArrayMap<String, TradeMarketItem> =
        ArrayMap<String, TradeMarketItem>() // symbol和条目对应关系
    /**
     * Latest pushed data per symbol. It is written from the IO coroutine and read by the
     * main-thread loop, so it is a concurrent map.
     */
    val socketMap: ConcurrentHashMap<String, TradeSocketBean> =
        ConcurrentHashMap<String, TradeSocketBean>() // symbol和socket推送数据对应关系

    //  获取自选第一次 先订阅socket
    fun getFirstTradeSubSocket(tradeList: MutableList<TradeMarketItem>?) {
        // Adds entries without clearing tradeMap, so symbols kept from an earlier load stay
        // subscribed. For example, 15 favourites put symbols 0..9 in tradeMap.
        tradeList?.let {
            // 先执行一次
            val subList = if (it.size > 10) it.subList(0, 10) else it
            for (item in subList) {
                tradeMap[item.symbol] = item
            }
            sendWebSocketMessage()
        }
    }

    private fun initWebSocket() {
        // With no token the id is the current time in milliseconds. Otherwise it is the user id as
        // text, which becomes "null" when userInfo has no data.
        val id = if (SharedPreferenceUtils.loginInfo.data == null || SharedPreferenceUtils.loginInfo.data?.accessToken == null) {
            System.currentTimeMillis().toString()
        } else {
            SharedPreferenceUtils.userInfo.data?.id.toString()
        }
        val append = "?id=${id}"
        webSocketAM = WebSocketHeartbeatManager(
            "wss://ws.quotes.example" + append
        )
        // Each time the connection opens, the current tradeMap is sent again, so subscriptions
        // made before a reconnect carry over.
        webSocketAM?.openListener { boolean ->
            if (boolean) {
                sendWebSocketMessage()
            }
        }
    }

    /**
     * 发送WebSocket
     */
    public fun sendWebSocketMessage() {
        // Nothing is sent when tradeMap is empty. Otherwise one message lists every key, for
        // example {"cmd":"tradfi.subscribe","channel":"trade","symbols":["A","B"]}.
        if (tradeMap.isNotEmpty()) {
            val json = JSONObject().apply {
                put("cmd", "tradfi.subscribe")
                put("channel", "trade")
                val array = JSONArray()
                for (item in tradeMap.keys) array.put(item)
                put("symbols", array)
            }
            webSocketAM?.sendMessage(json.toString())

        }
    }


    // 固定1秒执行一次
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper and reposts itself, so only tradeMap symbols with a cached push are
     * checked, once a second.
     */
    private val updateTradeRunnable = object : Runnable {
        override fun run() {
            for (item in tradeMap.keys) {
                val socketItem = socketMap[item]
                socketItem?.let { s ->
                    if (tradeMap.containsKey(item)) {
                        val trdItem = tradeMap[item]
                        // indexOf searches the adapter's current list, so the row is found in
                        // whatever sort order is on screen. It gives -1 when the item is no longer
                        // shown.
                        val index = trdItem?.let { adapter?.getData()?.indexOf(it) } ?: -1
                        // 现价
                        val prfLatest = s.latestPrice ?: 0.0
                        val changeRate = s.changeRate ?: 0.0
                        // 需要处理的类：现价、涨跌幅
                        if (trdItem == null || trdItem.latestPrice != prfLatest || trdItem.changeRate != changeRate) {
                            // The item is changed in place; because the adapter holds the same
                            // object, only the row needs a redraw.
                            trdItem?.apply {
                                latestPrice = prfLatest
                                this.changeRate = changeRate
                            }
                            // 刷新这一条目
                            if (index > -1) {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    // The row is redrawn right away only when the list is idle and
                                    // not laying out; otherwise the redraw is posted to run after
                                    // the current frame.
                                    if (!mBinding.rvOptional.isComputingLayout && mBinding.rvOptional.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                        adapter?.notifyItemChanged(index)
                                    } else {
                                        mBinding.rvOptional.post {
                                            adapter?.notifyItemChanged(index)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reposts after each pass. Only removeCallbacks in onStop, onDestroyView or
            // setUserVisible ends the loop.
            handler.postDelayed(this, 1000) // 每秒执行一次
        }
    }

    /**
     * 启动websocket 并定时刷新交易数据
     */
    private fun startWebSocket() {
        // 打开定时刷新数据
        webSocketAM?.let { socket ->
            // 拿到消息后刷新
            handler.removeCallbacks(updateTradeRunnable)
            // Removing before posting keeps a single loop running when startWebSocket is called
            // again, for example from both onResume and setUserVisible.
            handler.post(updateTradeRunnable)
            socket.start { receivedData ->
                Log.e("EMLog", "trade receivedData $receivedData")
                try {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Only messages containing "tradfi.trade" are parsed. Others, and messages
                        // that give no result or no symbol, are ignored.
                        if (receivedData.contains("tradfi.trade")) {
                            val result = JsonUtils.getResponseObject(
                                receivedData,
                                TradeSocketBean::class.java
                            )
                            result?.apply {
                                symbol?.let {
                                    // A newer push for the same symbol replaces the older one, so
                                    // the loop only sees the latest values.
                                    socketMap[it] = this
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Setting webSocketAM to null makes later onResume and setUserVisible calls no-ops until
        // initWebSocket builds a new socket.
        webSocketAM?.stop()
        webSocketAM = null
        handler.removeCallbacks(updateTradeRunnable)
    }

    override fun setUserVisible(isVisibleToUser: Boolean) {
        // Forwards to setUserVisibleHint before starting or stopping the feed.
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Becoming visible restarts the socket if it was stopped; becoming hidden stops both
            // the socket and the refresh loop, the same as onStop.
            if (webSocketAM == null || !webSocketAM!!.isStart) {
                startWebSocket()
            }
        } else {
            webSocketAM?.stop()
            handler.removeCallbacks(updateTradeRunnable)
        }
    }
}
