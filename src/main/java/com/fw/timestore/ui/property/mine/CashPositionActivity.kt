/*
 * Shows the user's cash positions as a list under a summary header and keeps their prices live
 * while the screen is visible. initView fetches the position assets and the open-position settings
 * and builds a websocket client. Each asset response records symbols in tradeMap, sends a ticker
 * subscription, and requests per-symbol details for the price change percent. Socket messages are
 * parsed on IO coroutines into socketMap, and a main-thread runnable reads that map once a second
 * to update changed rows and the header totals. The settings and payment rules together build the
 * header description in contextStr; onResume starts the socket and polling, and onStop and
 * onDestroy halt them.
 */
package com.fw.timestore.ui.property.mine

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.table_group_lib.base.ITableContent
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityCashPositionBinding
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.MainActivity
import com.fw.timestore.ui.chat.bean.ChatTotalAssetsBean
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.property.bean.BstocksAssetsBean
import com.fw.timestore.ui.property.mine.adapter.CashPositionListAdapter
import com.fw.timestore.ui.property.mine.bean.BstocksPositionBean
import com.fw.timestore.ui.property.mine.bean.CommissionIncomeBean
import com.fw.timestore.ui.quotation.fragment.bean.Ticker24HrSocketBean
import com.fw.timestore.ui.quotation.fragment.trade.CashPositionShareActivity
import com.fw.timestore.utils.DataUtils
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

/**
 * Every network call goes through mViewModel and every layout view through mViewBinding, both
 * inherited from MyBaseActivity.
 */
class CashPositionActivity : MyBaseActivity<ActivityCashPositionBinding>() {
    /**
     * Starts as the intent's "bean" extra and is replaced by each assets response;
     * getBinanceDetail walks this object's positions list to find the rows to refresh.
     */
    var bstocksAssetsBean:BstocksAssetsBean?=null

    /**
     * Added to the adapter as a header, so a row's adapter position is its data index plus
     * headerLayoutCount.
     */
    private var mHeaderView: View? = null
    var tvAllMoney: TextView? = null
    var tvAllTime: TextView? = null
    var clOpenPosition: ConstraintLayout? = null
    var tvContent: TextView? = null

    private var assetsBean: ChatTotalAssetsBean? = null
    private var webSocketTrade: WebSocketHeartbeatManager?=null

    var mAdapter: CashPositionListAdapter? = null
    var tableContentList=ArrayList<ITableContent>()

    /**
     * Reset to 100 before each assets request.
     */
    private var surplusRate: Double = 100.0

    /**
     * Maps symbol to position. Its keys are both the symbols sent in the subscription and the
     * symbols the once-a-second runnable checks. A symbol that appears again replaces the earlier
     * bean.
     */
    private val tradeMap: ArrayMap<String?, BstocksPositionBean?> =
        ArrayMap<String?, BstocksPositionBean?>()

    /**
     * Written from IO coroutines in startWebSocket and read on the main thread by
     * updateTradeRunnable, which is why it is a concurrent map. It keeps only the newest ticker
     * per symbol.
     */
    val socketMap = ConcurrentHashMap<String?, Ticker24HrSocketBean?>()

    override fun getViewBinding() = ActivityCashPositionBinding.inflate(layoutInflater)

    override fun initView() {
        // Supplies the header values shown before the first network response arrives; it may be
        // null, in which case the header stays blank.
        bstocksAssetsBean = intent.getParcelableExtra("bean")
        
        mHeaderView = View.inflate(this, R.layout.cash_position_top_view, null)

        tvAllMoney = mHeaderView?.findViewById<TextView?>(R.id.tv_all_money)
        tvAllTime = mHeaderView?.findViewById<TextView?>(R.id.tv_all_time)
        clOpenPosition = mHeaderView?.findViewById<ConstraintLayout?>(R.id.cl_open_position)
        tvContent = mHeaderView?.findViewById<TextView>(R.id.tv_content)

        val linearLayoutManager = LinearLayoutManager(this)
        mViewBinding?.recyclerView?.layoutManager = linearLayoutManager

        mAdapter = CashPositionListAdapter()
        // The header is added before the adapter is attached, so the header offset applies from
        // the first bind.
        mAdapter?.addHeaderView(mHeaderView)
        mViewBinding?.recyclerView?.adapter = mAdapter

        mViewBinding?.swipeLayout?.setColorSchemeResources(R.color.red_ff4c00)
        // Pull-to-refresh reruns both fetches; the assets request's onComplete turns the spinner
        // off.
        mViewBinding?.swipeLayout?.setOnRefreshListener {
            getBinanceTradeAssets()
            getOpenPositionSetting()
        }

        // Rows are notified about once a second from socket data, and turning off change
        // animations stops each of those updates from cross-fading the row.
        mViewBinding?.recyclerView?.itemAnimator?.also {
            if (it is SimpleItemAnimator) {
                it.supportsChangeAnimations = false
            }
        }

        // Shows the passed-in market value rounded to 4 places with thousands separators.
        // Unrealized profit starts at "0.00" until positions are loaded.
        bstocksAssetsBean?.also {
            tvAllMoney?.text=it.positionsMarketValue?.toDouble()?.let { spend ->
                NumberChangeUitls.formatWithCommasStr(
                    NumberChangeUitls.scaleNumberStr(spend,4)
                )
            }
            tvAllTime?.text="0.00"
        }

        // tableContentList holds one CommissionIncomeBean here and is reset to that single entry
        // on each non-empty asset response.
        tableContentList.add(CommissionIncomeBean())


        getBinanceTradeAssets()
        getOpenPositionSetting()

        // Only builds the client and its open listener; the connection is started by
        // startWebSocket from onResume.
        initWebSocket()
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener {
            finish()
        }

        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as BstocksPositionBean
            when(view.id){
                R.id.iv_share ->{
                    // The share screen receives the tapped position under the same "bean" key this
                    // activity reads.
                    val intent=Intent(this,CashPositionShareActivity::class.java)
                    intent.putExtra("bean",bean)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_down,R.anim.slide_out_down)
                }
                R.id.tv_buy ->{
                    // Buy and sell both post TRADE_CHOOSE with the symbol, open MainActivity and
                    // close this screen; they differ only in DataUtils.tradeType, 0 for buy and 1
                    // for sell.
                    val eventMessage=EventMessage(EventCode.TRADE_CHOOSE,bean.symbol)
                    EventBusUtils.post(eventMessage)
                    startActivity(MainActivity::class.java)
                    DataUtils.tradeType = 0
                    finish()
                }
                R.id.tv_sell ->{
                    val eventMessage=EventMessage(EventCode.TRADE_CHOOSE,bean.symbol)
                    EventBusUtils.post(eventMessage)
                    startActivity(MainActivity::class.java)
                    DataUtils.tradeType = 1
                    finish()
                }
            }
        }

        // The header row and the layout's own open-position row both open OpenPositionActivity.
        clOpenPosition?.setOnClickListener {
            startActivity(OpenPositionActivity::class.java)
        }

        mViewBinding?.clOpenPosition?.setOnClickListener {
            startActivity(OpenPositionActivity::class.java)
        }
    }

    /**
     * Loads positions, fills the header and list, then hands the positions to the socket
     * subscription and requests each symbol's details.
     */
    private fun getBinanceTradeAssets() {
        surplusRate = 100.0
        launchAndCollect ({
            mViewModel.getBinanceTradeAssets()
        }){
            onSuccess = {
                bstocksAssetsBean = it

                tvAllMoney?.text=if(bstocksAssetsBean==null){
                    null
                }else{
                    bstocksAssetsBean?.positionsMarketValue?.let {spend ->
                        NumberChangeUitls.scaleNumberStr(spend.toDouble(),4)
                    }
                }

                bstocksAssetsBean?.also { assetBean ->
                    assetBean.positions?.also {
                        // A non-empty list shows the list and hides the no-position view; an empty
                        // one does the reverse.
                        if(it.isNotEmpty()){
                            mViewBinding?.rlNoPosition?.gone()
                            mViewBinding?.recyclerView?.visible()

                            tableContentList.clear()
                            tableContentList.add(CommissionIncomeBean())

                            // Nulls count as zero. Example: profits "1.5", null and "-0.5" sum to
                            // 1.0, shown rounded to 4 places with commas.
                            var allUnRealizedProfit=0.0
                            it.forEach {bean ->
                                allUnRealizedProfit=allUnRealizedProfit+(bean.unrealizedProfit?.toDouble()?:0.0)

                                // One detail request per symbol; their responses arrive
                                // independently and each refreshes only its own rows.
                                bean.symbol?.also {
                                    getBinanceDetail(it)
                                }
                            }

                            tvAllTime?.text=NumberChangeUitls.formatWithCommasStr(
                                NumberChangeUitls.scaleNumberStr(allUnRealizedProfit,4)
                            )

                            mAdapter?.setAssetsBean(assetBean)

                            mAdapter?.setNewData(it)
                        }else{
                            mViewBinding?.rlNoPosition?.visible()
                            mViewBinding?.recyclerView?.gone()
                        }

                        // Runs for empty lists too; an empty list adds nothing to tradeMap, and no
                        // message is sent while tradeMap is empty.
                        getFirstTradeSubSocket(it)
                    }

                }
            }

            // Treated the same as an empty positions list.
            onDataEmpty = {
                mViewBinding?.rlNoPosition?.visible()
                mViewBinding?.recyclerView?.gone()
            }

            // Runs after either outcome, so the refresh spinner always stops.
            onComplete = {
                if(mViewBinding?.swipeLayout?.isRefreshing==true){
                    mViewBinding?.swipeLayout?.isRefreshing = false
                }
            }

        }
    }

    /**
     * Copies the fetched priceChangePercent onto every position whose symbol matches, then
     * refreshes that row.
     */
    fun getBinanceDetail(symbol:String){
        launchAndCollect ({
            mViewModel.getBinanceDetail(symbol)
        }){
            onSuccess = {
                it?.also { bean ->
                    bstocksAssetsBean?.positions?.forEach { trade ->
                        if(trade.symbol==symbol){
                            trade.priceChangePercent=bean.priceChangePercent
                            
                            // RecyclerView rejects change notifications while it is computing a
                            // layout or scrolling, so in those states the notify is posted to run
                            // later.
                            if(mViewBinding?.recyclerView?.isComputingLayout==true || mViewBinding?.recyclerView?.scrollState!=RecyclerView.SCROLL_STATE_IDLE){
                                mViewBinding?.recyclerView?.post {
                                    mAdapter?.also { adapter->
                                        adapter.notifyItemChanged(adapter.data.indexOf(trade)+adapter.headerLayoutCount)
                                    }
                                }
                            }else{
                                mAdapter?.also { adapter->
                                    adapter.notifyItemChanged(adapter.data.indexOf(trade)+adapter.headerLayoutCount)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests total assets priced in USDT and passes any non-null result to the adapter.
     */
    private fun getTotalAssets() {
        launchAndCollect ({
            mViewModel.getTotalAssets("USDT")
        }){
            onSuccess = {
                if(it!=null){
                    mAdapter?.setTotalAssetsBean(it)
                }
            }
        }
    }

    /**
     * Records each position by symbol and then sends one subscription covering every symbol in
     * tradeMap.
     */
    fun getFirstTradeSubSocket(tradeList:List<BstocksPositionBean>?){
        tradeList?.also { trades->
            trades.forEach { bean->
                tradeMap[bean.symbol] = bean
            }

            sendWebSocketMessage()
        }
    }

     private fun initWebSocket() {
        // The id query value is the user id when login info holds an access token; otherwise it is
        // the current time in milliseconds.
        val accessToken = if (SharedPreferenceUtils.loginInfo.data != null) {
            if (SharedPreferenceUtils.loginInfo.data?.accessToken != null) {
                (SharedPreferenceUtils.userInfo.data?.id.toString()).toString()
            } else {
                System.currentTimeMillis().toString()
            }
        } else {
            System.currentTimeMillis().toString()
        }

        val params = "?id=" + accessToken

        val url = "wss://ws.market.example" + params

        webSocketTrade = WebSocketHeartbeatManager(url)
        // Each successful open re-sends the subscription, so symbols recorded before the
        // connection opened, or before a reconnect, still get subscribed.
        webSocketTrade?.openListener {
            if (it)
                sendWebSocketMessage()
        }
    }

    /**
     * Sends one message covering every symbol in tradeMap, shaped like
     * {"cmd":"bstocks.subscribe","requestId":"market-list-1","symbols":[...],"channels":["ticker"]}.
     * Nothing is sent while the map is empty.
     */
    private fun sendWebSocketMessage() {
        if (tradeMap.isNotEmpty()) {
            val jsonObject = JSONObject()
            jsonObject.put("cmd", "bstocks.subscribe")
            jsonObject.put("requestId", "market-list-1")

            val symbolsArray = JSONArray()
            tradeMap.keys.forEach {
                symbolsArray.put(it)
            }

            jsonObject.put("symbols", symbolsArray)

            val channelArray = JSONArray()
            channelArray.put("ticker")

            jsonObject.put("channels", channelArray)

            webSocketTrade?.sendMessage(jsonObject.toString())
        }
    }

    /**
     * Does nothing when no client exists. Removing the runnable before posting it keeps only one
     * polling loop running.
     */
    private fun startWebSocket() {
        webSocketTrade?.also {
            handler.removeCallbacks(updateTradeRunnable)
            handler.post(updateTradeRunnable)

            it.start { data ->
                try {
                    // Parsing runs on IO. Only messages containing "bstocks.market" whose stream
                    // contains "ticker" and whose data is non-empty are parsed, and a ticker is
                    // stored only when its s field is non-null.
                    lifecycleScope.launch(Dispatchers.IO){
                        if (data.contains("bstocks.market")) {
                            val jsonObject = JSONObject(data)
                            val stream = jsonObject.optString("stream")
                            val dataStr = jsonObject.optString("data")

                            if (stream.contains("ticker")) {
                                if (dataStr.isNotEmpty() && dataStr.length > 0) {
                                    val responseObject =
                                        JsonUtils.getResponseObject(
                                            dataStr,
                                            Ticker24HrSocketBean::class.java
                                        )
                                    responseObject?.also { ticker ->
                                        ticker.s?.also { symbol ->
                                            socketMap[symbol] = ticker
                                        }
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

    /**
     * The header description. getOpenPositionSetting starts it and getPaymentRule may append to
     * it.
     */
    var contextStr=""

    /**
     * Incremented on each successful settings response. getPaymentRule captures its value so that
     * only the rules request started from the latest settings response updates the text.
     */
    private var paymentRuleRequest = 0

    //获取建仓设置
    private fun getOpenPositionSetting(){
        // A null lastCountedDate shows the default content. An enabled setting yields published·,
        // followed by once-fee parts and payment rules when paid, or the free text when not paid.
        // A disabled setting shows unpublished with the default content.
        launchAndCollect ({
            mViewModel.getOpenPositionSetting()
        }){
            onSuccess = {
                paymentRuleRequest++
                it?.also { bean->
                    clOpenPosition?.visible()
                    mViewBinding?.clOpenPosition?.visible()

                    if(bean.lastCountedDate==null){
                        tvContent?.text = getString(R.string.open_position_content)
                    }else{
                        if(bean.enabled==true){
                            // Assigning rather than appending resets the text at the start of each
                            // enabled response.
                            contextStr=getString(R.string.published)+"·"

                            if(bean.paid==true){
                                if(bean.onceEnabled==true){
                                    // Example: currencies ["USDT","SECONDS"] with onceStableAmount
                                    // 5 and onceSecondsAmount 30 append once + 5 rounded to 2
                                    // places + " U / ", then once + "30" + second + " / ".
                                    val list=ArrayList<String>()
                                    bean.onceCurrencies?.also { currencies ->
                                        if(currencies.isNotEmpty()){
                                            // Values other than USDT, USDC and SECONDS add
                                            // nothing.
                                            list.addAll(currencies)
                                        }
                                    }

                                    if(list.isNotEmpty()){
                                        list.forEach {way->
                                            when(way){
                                                "USDT","USDC" ->{
                                                    contextStr=contextStr+getString(R.string.once)+bean.onceStableAmount?.let {
                                                        NumberChangeUitls.scaleNumberStr(it, 2)
                                                    }+" U"+" / "
                                                }
                                                "SECONDS" ->{
                                                    contextStr=contextStr+getString(R.string.once)+bean.onceSecondsAmount+getString(R.string.second)+" / "
                                                }
                                            }
                                        }
                                    }
                                }

                                // Monthly, yearly and lifetime parts are appended after the once
                                // parts, and the trailing " / " is trimmed only in getPaymentRule.
                                getPaymentRule()
                            }else{
                                contextStr+=getString(R.string.free_open)
                            }

                            // Shown at once; in the paid case getPaymentRule later rewrites it
                            // with the rule parts.
                            tvContent?.text=contextStr
                        }else{
                            tvContent?.text = getString(R.string.unpublished)+"·"+getString(R.string.open_position_content)

                        }

                    }


                }
            }

            // An empty response leaves the header as it was.
            onDataEmpty = {
            }
        }
    }

    fun getPaymentRule(){
        // The request counter is captured before the call; a response is dropped if another
        // settings response arrived in the meantime.
        val request = paymentRuleRequest
        launchAndCollect({
            mViewModel.getPaymentRule("")
        }){
            onSuccess = {
                it?.takeIf { request == paymentRuleRequest }?.also { list->
                    list.forEach {payment->
                        if(payment.type=="MONTH" && payment.enabled==true){
                            payment.currencies?.also { currencies ->
                                if(currencies.isNotEmpty()){
                                    currencies.forEach {way->
                                        when(way){
                                            "USDT","USDC" ->{
                                                contextStr=contextStr+getString(R.string.monthly)+payment.stableAmount?.let {
                                                    NumberChangeUitls.scaleNumberStr(it, 2)
                                                }+" U"+" / "
                                            }
                                            "SECONDS" ->{
                                                contextStr=contextStr+getString(R.string.monthly)+payment.secondsAmount+getString(R.string.second)+" / "
                                            }
                                        }
                                    }
                                }
                            }

                        }else if(payment.type=="YEAR" && payment.enabled==true){
                            payment.currencies?.also { currencies ->
                                if(currencies.isNotEmpty()){
                                    currencies.forEach {way->
                                        when(way){
                                            "USDT","USDC" ->{
                                                contextStr=contextStr+getString(R.string.yearly)+payment.stableAmount?.let {
                                                    NumberChangeUitls.scaleNumberStr(it, 2)
                                                }+" U"+" / "
                                            }
                                            "SECONDS" ->{
                                                contextStr=contextStr+getString(R.string.yearly)+payment.secondsAmount+getString(R.string.second)+" / "

                                            }
                                        }
                                    }
                                }
                            }

                        }else if(payment.type=="LIFETIME" && payment.enabled==true){
                            payment.currencies?.also { currencies ->
                                if(currencies.isNotEmpty()){
                                    currencies.forEach {way->
                                        when(way){
                                            "SECONDS" ->{
                                                contextStr=contextStr+getString(R.string.time_stock)+payment.secondsAmount+getString(R.string.second)+" / "
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }

                    // Example: "published·" + once + "5.00 U / " loses its final " / ". If no part
                    // was added, the text ends with "·" and is left as is.
                    if(contextStr.endsWith(" / ") ){
                        contextStr=contextStr.dropLast(3)
                    }

                    tvContent?.text=contextStr
                }
            }
        }
    }

    override fun onReceiveEvent(event: EventMessage<*>?) {
        when (event?.code) {
            // A portfolio public-data update re-fetches the settings, which rebuilds the header
            // text.
            EventCode.UPDATE_PORTFOLIO_PUBLIC_DATA->{
                getOpenPositionSetting()
            }
        }
    }

    /**
     * Bound to the main looper, so the runnable can update views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Once a second, recomputes every subscribed position that has a ticker whose price or percent
     * differs from the stored values, updates the header totals, and refreshes the changed row.
     */
    private val updateTradeRunnable = object : Runnable {
        override fun run() {
            tradeMap.keys.forEach { code ->
                val socketData = socketMap[code]
                if (socketData != null) {
                    if (tradeMap.containsKey(code)) {
                        val bean = tradeMap[code]
                        // -1 when the adapter is missing or the bean is not in its data.
                        val indexOf = mAdapter?.data?.indexOf(bean)?:-1
                        // A missing close price or percent is treated as 0.0.
                        val newPrice = socketData.c ?: 0.0
                        val rate = socketData.priceChangePercent ?: 0.0

                        // Example: latestPrice "10", ticker c 12, totalQuantity "3", averageCost
                        // "8" gives marketValue 36 and unrealizedProfit (12-8)*3 = 12, each
                        // rounded to 5 places. A null latestPrice always counts as changed.
                        if (bean?.latestPrice?.toDouble() != newPrice || bean?.priceChangePercent != rate) {
                            if (bean != null) {

                                bean.latestPrice = newPrice.toString()
                                bean.priceChangePercent = rate

                                bean.totalQuantity?.also { totalQuantity ->
                                    bean.marketValue = NumberChangeUitls.scaleNumberStr(totalQuantity.toDouble()* newPrice,5)

                                    bean.averageCost?.also { averageCost->
                                        bean.unrealizedProfit= NumberChangeUitls.scaleNumberStr((newPrice- averageCost.toDouble())*totalQuantity.toDouble(),5)
                                    }
                                }
                            }

                            // Totals are summed over all adapter rows, not only the changed one,
                            // with nulls counted as zero.
                            var allUnRealizedProfit=0.0
                            var allMarketValue=0.0

                            mAdapter?.data?.forEach {
                                allUnRealizedProfit+=(it.unrealizedProfit?.toDouble()?:0.0)
                                allMarketValue+=(it.marketValue?.toDouble()?:0.0)
                            }

                            tvAllMoney?.text = NumberChangeUitls.formatWithCommasStr(
                                NumberChangeUitls.scaleNumberStr(
                                    allMarketValue,
                                    4
                                )
                            )

                            tvAllTime?.text = NumberChangeUitls.formatWithCommasStr(NumberChangeUitls.scaleNumberStr(allUnRealizedProfit,4))

                            // Only a bean present in the adapter's data gets a row refresh, with
                            // the same layout and scroll guard as getBinanceDetail.
                            if(indexOf>-1){
                                lifecycleScope.launch(Dispatchers.Main){
                                    if(mViewBinding?.recyclerView?.isComputingLayout==true || mViewBinding?.recyclerView?.scrollState!=RecyclerView.SCROLL_STATE_IDLE){
                                        mViewBinding?.recyclerView?.post {
                                            mAdapter?.also { adapter->
                                                adapter.notifyItemChanged(indexOf+adapter.headerLayoutCount)
                                            }
                                        }
                                    }else{
                                        mAdapter?.also {adapter->
                                            adapter.notifyItemChanged(indexOf+adapter.headerLayoutCount)
                                        }
                                    }
                                }
                            }

                        }
                    }

                }
            }

            // Reschedules itself every second until removeCallbacks runs in startWebSocket, onStop
            // or onDestroy.
            handler.postDelayed(this, 1000)
        }

    }

    override fun onResume() {
        super.onResume()
        // Starts the socket and polling when the client has not started or is stopped, for example
        // after onStop.
        if(webSocketTrade==null || webSocketTrade?.isStart ==  false){
            startWebSocket()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops both the socket and the polling loop; onResume restarts them through
        // startWebSocket.
        webSocketTrade?.stop()
        handler.removeCallbacks(updateTradeRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        webSocketTrade?.stop()
        // Clearing the client makes later startWebSocket calls do nothing.
        webSocketTrade = null
        handler.removeCallbacks(updateTradeRunnable)
    }
}
