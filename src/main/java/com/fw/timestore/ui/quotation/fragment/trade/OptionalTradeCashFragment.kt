/*
 * Shows the signed-in user's favourite market symbols in a RecyclerView, lets the user sort them
 * by four header columns, and refreshes the rows on screen with live ticker prices from a
 * websocket. getOptionList loads the list through mViewModel, keeps the server order in dataList,
 * subscribes the first ten symbols, and then applies the current sort again. Ticker frames are
 * parsed on an IO coroutine into socketMap, keyed by symbol. Once a second, updateTradeRunnable on
 * the main looper copies those values into the beans held in tradeMap and redraws only the rows
 * that changed. When scrolling settles, tradeMap is rebuilt from the visible rows and sent again
 * as a subscription. Lifecycle callbacks and visibility changes start the socket and the runnable
 * together and stop them together.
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
import com.fw.timestore.databinding.FragmentOptionalTradeCashBinding
import com.fw.timestore.dialog.CustomDialogUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.bean.Ticker24HrSocketBean
import com.fw.timestore.ui.quotation.fragment.cash.CashDetailsActivity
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

class OptionalTradeCashFragment : MyBaseFragment<FragmentOptionalTradeCashBinding>() {

    companion object {
        fun newInstance(): OptionalTradeCashFragment {
            return OptionalTradeCashFragment()
        }
    }

    /**
     * Null until initView runs, and every use goes through a safe call, so anything that touches
     * it earlier does nothing.
     */
    internal var adapter: OptionalBinanceAdapter? = null

    /**
     * The server's order as last loaded. Every sort builds a new list from it and does not reorder
     * it, and sort type 0 restores it. Its beans are the same objects placed in tradeMap, so the
     * live price updates also show up in later price and rate sorts.
     */
    internal var dataList: List<BinanceMarketBean>? = null

    // loadType 0 last 1 up name 2 down name 3 up value 4 down value 5 up nowPrice 6 down nowPrice 7 up up down 8 down up down
    internal var firstPosition = 0
    /**
     * Adapter positions, header rows included, taken from the last onScrolled call and read when
     * scrolling stops.
     */
    internal var lastPosition = 0
    /**
     * The current sort mode, from 0 to 8. It survives a reload because getOptionList passes it
     * back to changeSelectIcon.
     */
    internal var loadType = 0

    // socket
    private var webSocketTrade: WebSocketHeartbeatManager? = null
    /**
     * Maps a symbol to its bean for the symbols currently subscribed. The runnable walks this map,
     * and the scroll listener and getFirstTradeSubSocket fill it. Keys may be null because symbol
     * is nullable.
     */
    internal val tradeMap = ArrayMap<String?, BinanceMarketBean>()
    /**
     * Holds the latest ticker per symbol. It is a concurrent map because the IO coroutine in
     * startWebSocket writes to it while the main-thread runnable reads it.
     */
    internal val socketMap = ConcurrentHashMap<String, Ticker24HrSocketBean>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * For each subscribed symbol with a cached ticker, compares the ticker price and change
     * percent with the bean and writes them into the bean only when either one differs. A missing
     * price or percent counts as 0.0, and the percent is parsed from its text form. The row index
     * comes from an equality lookup in adapter.data, and -1 means the bean is no longer listed.
     */
    private val updateTradeRunnable = object : Runnable {
        override fun run() {
            for (s in tradeMap.keys) {
                val socketBean = socketMap[s]
                if (socketBean != null) {
                    if (tradeMap.containsKey(s)) {
                        val tradeBean = tradeMap[s]
                        val position = adapter?.data?.indexOf(tradeBean) ?: -1
                        val nowPrice = socketBean.c ?: 0.0
                        val ratePrice = socketBean.priceChangePercent?.toDouble() ?: 0.0
                        // Only changed rows get notified, so quiet symbols are not redrawn every
                        // second.
                        if (tradeBean?.latestPrice != nowPrice || tradeBean?.priceChangePercent != ratePrice) {
                            tradeBean?.latestPrice = nowPrice
                            tradeBean?.priceChangePercent = ratePrice
                            if (position > -1) {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    // Notifying during a layout pass or a scroll is deferred with
                                    // post until the RecyclerView is free.
                                    if (mBinding.rvOptional.isComputingLayout || mBinding.rvOptional.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                                        mBinding.rvOptional.post {
                                            adapter?.notifyItemChanged(position)
                                        }
                                    } else {
                                        adapter?.notifyItemChanged(position)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reschedules itself, so the loop keeps running until removeCallbacks is called in
            // onStop, onDestroyView, setUserVisible(false) or startWebSocket.
            handler.postDelayed(this, 1000)
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
    ): FragmentOptionalTradeCashBinding {
        return FragmentOptionalTradeCashBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        // The socket is created before the first load, so getFirstTradeSubSocket already has a
        // socket object to send on. When the user is signed out, getOptionList's call to
        // adapter?.setNewData(null) runs before the adapter exists and does nothing, and the list
        // simply starts empty.
        initWebSocket()
        getOptionList()
        mBinding.rvOptional.layoutManager = LinearLayoutManager(context)
        adapter = OptionalBinanceAdapter().also {
            // The empty layout shows whenever the adapter data is set to null or to an empty list.
            it.setEmptyView(R.layout.activity_empty_layout, mBinding.rvOptional)
            mBinding.rvOptional.adapter = it
        }
        mBinding.refreshLayout.setColorSchemeResources(R.color.red_ff4c00)
        mBinding.refreshLayout.setOnRefreshListener {
            getOptionList()
        }
        val itemAnimator = mBinding.rvOptional.itemAnimator
        // Change animations are turned off so the per-second notifyItemChanged calls do not make
        // rows flash.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
    }

    /*
    * 切换选中的图标
    * 0 reset 1 up name 2 down name 3 up value 4 down value 5 up nowPrice 6 down nowPrice 7 up up down 8 down up down
    * */
    internal fun changeSelectIcon(selectType: Int) {
        // Puts all eight arrows back to their plain icons first, so only the arrow picked below is
        // highlighted. Odd types highlight the down arrow and sort descending, and even types
        // highlight the up arrow and sort ascending.
        loadType = selectType
        mBinding.ivUpName.setImageResource(R.mipmap.ic_trade_up)
        mBinding.ivDownName.setImageResource(R.mipmap.ic_trade_down)
        mBinding.ivUpValue.setImageResource(R.mipmap.ic_trade_up)
        mBinding.ivDownValue.setImageResource(R.mipmap.ic_trade_down)
        mBinding.ivUpNowPrice.setImageResource(R.mipmap.ic_trade_up)
        mBinding.ivDownNowPrice.setImageResource(R.mipmap.ic_trade_down)
        mBinding.ivUpUpDown.setImageResource(R.mipmap.ic_trade_up)
        mBinding.ivDownUpDown.setImageResource(R.mipmap.ic_trade_down)
        when (selectType) {
            // Type 0 shows dataList in server order again. If nothing has been loaded yet, the
            // list stays as it is.
            0 -> {
                val mDataList = dataList
                if (mDataList != null) {
                    adapter?.setNewData(mDataList.toMutableList())
                    mBinding.rvOptional.smoothScrollToPosition(0)
                }
            }
            1 -> {
                mBinding.ivUpName.setImageResource(R.mipmap.ic_trade_up)
                mBinding.ivDownName.setImageResource(R.mipmap.ic_trade_down_red)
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
        // Opens the details screen with both the symbol text and the whole bean of the tapped row.
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter.data[position] != null && adapter.data[position] is BinanceMarketBean) {
                val bundle = Bundle()
                bundle.putString("symbol",(adapter.data[position] as BinanceMarketBean).symbol)
                bundle.putParcelable("bean",adapter.data[position] as BinanceMarketBean)
                startActivity(CashDetailsActivity::class.java, bundle)
            }
        }
        adapter?.setOnLongClickListener(object : OptionalBinanceAdapter.ItemLongCallBack {
            // The pop-up is placed 100 px above the touch point. It appears only when the bean's
            // favorite value is non-null, and that value is passed on to the dialog.
            override fun itemLongCallBack(x: Int, y: Int, singleData: BinanceMarketBean?) {
                activity?.let { thisAc ->
                    singleData?.favorite?.let { it1 ->
                        CustomDialogUtils.showCollBinanceTop(
                            thisAc,
                            x,
                            y - 100,
                            it1, singleData,
                            object : CustomDialogUtils.DialogCollBinanceTopListener {
                                override fun onSelect(type: String, data: BinanceMarketBean?) {
                                    // Only the "del" action is handled, and only for a signed-in
                                    // user with a non-null access token. Every other action type
                                    // is ignored. A signed-out user is sent to the password login
                                    // screen instead.
                                    if (SharedPreferenceUtils.getLoginInfo().data != null &&
                                        SharedPreferenceUtils.getLoginInfo().data?.accessToken != null
                                    ) {

                                        when (type) {
                                            "del" -> {
                                                if (data != null) {
                                                    data.symbol?.let { delTradeFavorites(it) }
                                                }
                                            }
                                        }
                                    } else {
                                        startActivity(LoginPasswordActivity::class.java)
                                    }
                                }
                            })
                    }
                }
            }
        })
        mBinding.rvOptional.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // These positions include header rows, and they are -1 when nothing is laid out.
                firstPosition = layoutManager.findFirstVisibleItemPosition()
                lastPosition = layoutManager.findLastVisibleItemPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                lifecycleScope.launch(Dispatchers.Main) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 滚动停止
                        if (adapter != null) {
                            // Removing the header count gives indices into adapter.data. For
                            // example, with one header and visible positions 1 to 6, the data
                            // indices are 0 to 5.
                            val startIndex = firstPosition - adapter!!.headerLayoutCount
                            val endIndex = lastPosition - adapter!!.headerLayoutCount
                            // Both maps are cleared before the rebuild, so the runnable only
                            // updates rows that are now visible and never applies an older ticker
                            // to them. This clearing happens even when the range check below
                            // fails.
                            tradeMap.clear()
                            socketMap.clear()
                            if (startIndex >= 0 && startIndex <= endIndex) {
                                for (position in startIndex..endIndex) {
                                    // Skips any position past the end of the data, such as a
                                    // footer row.
                                    if (adapter!!.data.size > position) {
                                        val data = adapter!!.data[position] as BinanceMarketBean?
                                        if (data != null) tradeMap[data.symbol] = data
                                    }
                                }
                                // Sends a subscription for the symbols now in tradeMap.
                                sendWebSocketMessage()
                            }
                        }
                    }
                }

            }
        })

        mBinding.clName.setOnClickListener(onClickListener)
        mBinding.clValue.setOnClickListener(onClickListener)
        mBinding.clNowPrice.setOnClickListener(onClickListener)
        mBinding.clUpDown.setOnClickListener(onClickListener)
    }

    internal fun getOptionList() {
        // Signed out, meaning no login data or an empty token: the list is cleared, the spinner
        // stops, and no request is made.
        if (SharedPreferenceUtils.getLoginInfo().data == null
            || SharedPreferenceUtils.getLoginInfo().data?.accessToken.isNullOrEmpty()
        ) {
            adapter?.setNewData(null)
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.isRefreshing = false
            }
            return
        }
        mBinding.refreshLayout.isRefreshing = true
        launchAndCollect(
            {
                mViewModel.getBinanceFavorites()
            },
        ) {
            // The list first appears in server order. changeSelectIcon then applies loadType
            // again, so a sort that is in effect survives the reload.
            setOnSuccess { data ->
                if (data != null) {
                    dataList = data
                    adapter?.setNewData(data.toMutableList())
                    // Adds the first ten symbols to tradeMap without clearing it, so entries from
                    // before stay until the next scroll-idle rebuild.
                    getFirstTradeSubSocket(data)
                    changeSelectIcon(loadType)
                }
            }
            // An empty result clears the list, leaving dataList unchanged.
            setOnDataEmpty { adapter?.setNewData(null) }
            setOnComplete {
                if (mBinding.refreshLayout.isRefreshing) {
                    mBinding.refreshLayout.isRefreshing = false
                }
            }
        }
    }

    internal fun delTradeFavorites(symbol: String) {
        // When the completion callback gets false, shows the cancel-success toast and reloads the
        // list. When it gets true, nothing else happens.
        launchAndCollect(
            {
                mViewModel.delBinanceFavorites(symbol)
            },
        ) {
            setOnComplete {
                if (!it) {
                    ToastUtils.showShort(getString(R.string.cancel_optional_success))
                    getOptionList()
                }
            }
        }
    }

    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
        event ?: return
        // Adding or removing a favourite elsewhere reloads this list.
        when (event.code) {
            EventCode.ADD_BIN_FAV_SUCCESS,
            EventCode.DEL_BIN_FAV_SUCCESS,
            -> {
                getOptionList()
            }
        }
    }

    override fun onRefresh() {
        getOptionList()
    }

    /*
* 首字母排序 desc 降序 asc 升序
*/
    private fun firstLetterSort(sortOrder: String) {
        // Compares symbols without regard to case, for example "btcusdt" before "ETHUSDT"
        // ascending. compareValues places null symbols first ascending and last descending. An
        // order string other than "desc" or "asc" does nothing.
        if (sortOrder == "desc") {
            val sortedList = dataList?.sortedWith { o1, o2 ->
                compareValues(o2.symbol?.lowercase(), o1.symbol?.lowercase())
            }
            if (sortedList != null) {
                adapter?.setNewData(sortedList.toMutableList())
                mBinding.rvOptional.smoothScrollToPosition(0)
            }
        } else if (sortOrder == "asc") {
            val sortedList = dataList?.sortedWith { o1, o2 ->
                compareValues(o1.symbol?.lowercase(), o2.symbol?.lowercase())
            }
            if (sortedList != null) {
                adapter?.setNewData(sortedList.toMutableList())
                mBinding.rvOptional.smoothScrollToPosition(0)
            }
        }
    }

    /*
    * 成交额排序 desc 降序 asc 升序
    */
    private fun volumeSort(sortOrder: String) {
        // Orders the list by the marketCap field, with nulls handled by compareValues as in the
        // name sort.
        if (sortOrder == "desc") {
            val sortedList = dataList?.sortedWith { o1, o2 ->
                compareValues(o2.marketCap, o1.marketCap)
            }
            if (sortedList != null) {
                adapter?.setNewData(sortedList.toMutableList())
                mBinding.rvOptional.smoothScrollToPosition(0)
            }
        } else if (sortOrder == "asc") {
            val sortedList = dataList?.sortedWith { o1, o2 ->
                compareValues(o1.marketCap, o2.marketCap)
            }
            if (sortedList != null) {
                adapter?.setNewData(sortedList.toMutableList())
                mBinding.rvOptional.smoothScrollToPosition(0)
            }
        }
    }

    /*
    * 最新价格排序 desc 降序 asc 升序
    */
    private fun latestPriceSort(sortOrder: String) {
        // Sorts on latestPrice as the runnable last wrote it. The list is not sorted again when
        // later ticks arrive.
        if (sortOrder == "desc") {
            val sortedList = dataList?.sortedWith { o1, o2 ->
                compareValues(o2.latestPrice, o1.latestPrice)
            }
            if (sortedList != null) {
                adapter?.setNewData(sortedList.toMutableList())
                mBinding.rvOptional.smoothScrollToPosition(0)
            }
        } else if (sortOrder == "asc") {
            val sortedList = dataList?.sortedWith { o1, o2 ->
                compareValues(o1.latestPrice, o2.latestPrice)
            }
            if (sortedList != null) {
                adapter?.setNewData(sortedList.toMutableList())
                mBinding.rvOptional.smoothScrollToPosition(0)
            }
        }
    }

    /*
    * 涨跌幅排序 desc 降序 asc 升序
    */
    private fun changeRateSort(sortOrder: String) {
        // Sorts on priceChangePercent, which the runnable also updates in place. The order stays
        // fixed until another sort or a reload.
        if (sortOrder == "desc") {
            val sortedList = dataList?.sortedWith { o1, o2 ->
                compareValues(o2.priceChangePercent, o1.priceChangePercent)
            }
            if (sortedList != null) {
                adapter?.setNewData(sortedList.toMutableList())
                mBinding.rvOptional.smoothScrollToPosition(0)
            }
        } else if (sortOrder == "asc") {
            val sortedList = dataList?.sortedWith { o1, o2 ->
                compareValues(o1.priceChangePercent, o2.priceChangePercent)
            }
            if (sortedList != null) {
                adapter?.setNewData(sortedList.toMutableList())
                mBinding.rvOptional.smoothScrollToPosition(0)
            }
        }
    }

    internal fun getFirstTradeSubSocket(tradeList: List<BinanceMarketBean>?) {
        // A null list does nothing. Otherwise at most the first ten entries are subscribed, so a
        // 25-item list subscribes indices 0 to 9.
        if (tradeList != null) {
            val mList = mutableListOf<BinanceMarketBean>()
            if (tradeList.size > 10) {
                mList.addAll(tradeList.subList(0, 10))
            } else {
                mList.addAll(tradeList)
            }
            for (bean in mList) {
                tradeMap[bean.symbol] = bean
            }
            sendWebSocketMessage()
        }
    }

    private fun initWebSocket() {
        // Signed in with a non-null access token: the query id is the stored user id. Otherwise it
        // is the current time in milliseconds.
        val userId =
            if (SharedPreferenceUtils.getLoginInfo().data != null && SharedPreferenceUtils.getLoginInfo().data?.accessToken != null) {
                SharedPreferenceUtils.getUserInfo().data?.id.toString()
            } else {
                System.currentTimeMillis().toString()
            }
        val socketUrl = "?id=$userId"

        webSocketTrade = WebSocketHeartbeatManager("wss://ws.market.example" + socketUrl)
        // Once the connection opens, whatever tradeMap holds is subscribed. This covers symbols
        // added before the socket was connected.
        webSocketTrade?.openListener {
            if (it) {
                sendWebSocketMessage()
            }
        }
    }

    internal fun sendWebSocketMessage() {
        // 创建JSON对象
        if (tradeMap.isNotEmpty()) {
            val jsonObject = JSONObject()
            jsonObject.put("cmd", "bstocks.subscribe")
            jsonObject.put("requestId", "market-list-1")

            // 创建symbols数组
            val symbolsArray = JSONArray()
            for (symbol in tradeMap.keys) {
                symbolsArray.put(symbol)
            }
            jsonObject.put("symbols", symbolsArray)
            // 创建channels数组
            val channelsArray = JSONArray()
            channelsArray.put("ticker")
            jsonObject.put("channels", channelsArray)
            // 将JSON对象转换为字符串
            webSocketTrade?.sendMessage(jsonObject.toString())
        }
    }

    /**
     * Removing the runnable before posting it keeps only one one-second loop alive, even when this
     * runs again after onResume or a visibility change.
     */
    private fun startWebSocket() {
        webSocketTrade?.let { socket ->
            // restart the periodic list refresh from the socket cache
            handler.removeCallbacks(updateTradeRunnable)
            handler.post(updateTradeRunnable)
            socket.start { receivedData ->
                Log.e("EMLog", "cash receivedData " + receivedData)
                try {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Only frames containing "bstocks.market" are parsed. Of those, only
                        // frames whose stream mentions ticker and whose data is non-empty are
                        // stored, and each replaces the earlier ticker for the same symbol s.
                        if (receivedData.contains("bstocks.market")) {
                            val json = JSONObject(receivedData)
                            val stream = json.optString("stream")
                            val data = json.optString("data")
                            if (stream.contains("ticker") && data.isNotEmpty() && data.length > 0) {
                                val socketBean =
                                    JsonUtils.getResponseObject(data, Ticker24HrSocketBean::class.java)
                                if (socketBean != null && socketBean.s != null) {
                                    socketMap[socketBean.s!!] = socketBean
                                }
                            }
                        }
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    private val onClickListener = View.OnClickListener {
        // Taps that come too close together are dropped.
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (it?.id) {
            // Each header cycles between descending, ascending and reset. For the name header,
            // loadType goes 0 → 1 → 2 → 0. A tap while a different column is sorted, for example
            // loadType 3, starts at descending (1).
            R.id.cl_name -> {
                when (loadType) {
                    1 -> changeSelectIcon(2)
                    2 -> changeSelectIcon(0)
                    else -> changeSelectIcon(1)
                }
            }

            R.id.cl_value -> {
                when (loadType) {
                    3 -> changeSelectIcon(4)
                    4 -> changeSelectIcon(0)
                    else -> changeSelectIcon(3)
                }
            }

            R.id.cl_now_price -> {
                when (loadType) {
                    5 -> changeSelectIcon(6)
                    6 -> changeSelectIcon(0)
                    else -> changeSelectIcon(5)
                }
            }

            R.id.cl_up_down -> {
                when (loadType) {
                    7 -> changeSelectIcon(8)
                    8 -> changeSelectIcon(0)
                    else -> changeSelectIcon(7)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A socket that is already running is left alone, so the runnable is not restarted.
        if (webSocketTrade != null && webSocketTrade?.isStart==true) {
            return
        }
        startWebSocket()
    }

    override fun onStop() {
        // The socket object is kept, so onResume can start it again.
        super.onStop()
        webSocketTrade?.stop()
        handler.removeCallbacks(updateTradeRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webSocketTrade?.stop()
        // After this, startWebSocket does nothing until initWebSocket assigns a new socket.
        webSocketTrade = null
        handler.removeCallbacks(updateTradeRunnable)
    }

    override fun setUserVisible(isVisibleToUser: Boolean) {
        // Works like onResume and onStop for visibility changes, such as a page in a pager being
        // shown or hidden.
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (webSocketTrade != null && webSocketTrade?.isStart==true) {
                return
            }
            startWebSocket()
        } else {
            webSocketTrade?.stop()
            handler.removeCallbacks(updateTradeRunnable)
        }
    }
}
