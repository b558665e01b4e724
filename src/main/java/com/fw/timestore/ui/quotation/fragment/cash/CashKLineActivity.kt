/*
 * Shows a live candlestick chart and price header for one trading pair. The chart is drawn by an
 * HTML page in a WebView, and this activity is exposed to that page as the JavaScript object
 * "AndroidBridge". Startup runs in a fixed order: initView loads the page and creates the socket
 * manager. When the page reports "chartReady" through postMessage, the activity sends the style,
 * time format and indicator settings, then requests up to 1000 historical candles through the view
 * model. The observer sorts that history and hands it to the page, which enables addListKLine to
 * append live candles. Separately, a main-thread Handler loop repaints the price every second from
 * ticker24HrSocketBean. onResume starts the socket and that loop, and onStop and onDestroy stop
 * both.
 */
package com.fw.timestore.ui.quotation.fragment.cash

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.bean.ExchangeRateBean
import com.fw.timestore.databinding.ActivityCashKlineBinding
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.quotation.fragment.bean.BinanceKlineSocketBean
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.bean.KlineDataBean
import com.fw.timestore.ui.quotation.fragment.bean.LightWChartBean
import com.fw.timestore.ui.quotation.fragment.bean.Ticker24HrSocketBean
import com.fw.timestore.ui.quotation.fragment.trade.BinanceViewModel
import com.fw.timestore.ui.quotation.fragment.trade.UiState
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.SizeUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.toJson
import com.luck.picture.lib.utils.visible
import kotlin.comparisons.compareBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class CashKLineActivity : MyBaseActivity<ActivityCashKlineBinding>() {
    // webView 宽度
    private var webViewWidth = 0

    // WebSocket 开市推送回来的数据
    var klineSocketBean: BinanceKlineSocketBean? = null
    /**
     * Public and nullable: updateTradeRunnable reads it once a second, and while it is null the
     * header keeps whatever updatePrice last drew.
     */
    var ticker24HrSocketBean: Ticker24HrSocketBean? = null

    // 列表点进来的当前k线交易对的详情数据
    private var marketBean: BinanceMarketBean? = null
    /**
     * Stays empty when the intent bean has no symbol; switchKline and the chartReady handler then
     * skip fetching and subscribing.
     */
    var symbol = ""
    /**
     * Read once at construction; when it or its cny rate is null the CNY line falls back to ￥0.00.
     */
    private val exChangeBean: ExchangeRateBean? = SharedPreferenceUtils.getExchangeRate()
    /**
     * Index of the highlighted interval button; switchKline returns early when the tapped index
     * equals it, so re-tapping the current interval does nothing.
     */
    private var timeIndex = 3
    /**
     * Interval string shared by the history fetch, socket (un)subscribe and persisted preference;
     * case matters, "1m" is one minute while "1M" is one month.
     */
    var loadRange = "4h"
    /**
     * Indicator key to on/off; setIndicators sends the whole map, so absent keys are simply not
     * sent.
     */
    private val targetMap: HashMap<String, Boolean> = HashMap()
    private var showInfo = false
    private lateinit var viewModel: BinanceViewModel
    private var fetchJob: Job? = null
    /**
     * Becomes true only on the page's chartReady event; setChartTimeFormat and setIndicators do
     * nothing before that.
     */
    private var isChartReady = false
    /**
     * False from an interval switch until the new history is handed to the page; addListKLine
     * drops live candles while it is false.
     */
    var loadKlineFinish = false
    /**
     * Time in seconds of the newest candle on the chart; 0 means no history yet and blocks live
     * updates.
     */
    private var oldTime = 0L

    private var webSocketTrade: WebSocketHeartbeatManager? = null
    /**
     * Main-looper handler that drives the one-second price refresh loop.
     */
    private val handler = Handler(Looper.getMainLooper())
    internal var rotateAnimator: ObjectAnimator? = null

    /**
     * Interval buttons pass their position in the selectTimeChange list; the isZb flag is true
     * only for 1m (time-share view) and reBack only for 1d, 1w and 1M (date axis).
     */
    private val onClickListener = View.OnClickListener {
        if (OneClickUtils.isFastClick) return@OnClickListener
        when (it.id) {
            R.id.iv_close -> {
                finish()
            }

            R.id.tv_mh -> {
                switchKline(0, "1m", true, false)
            }

            R.id.tv_3m -> {
                switchKline(1, "3m", false, false)
            }

            R.id.tv_5m -> {
                switchKline(2, "5m", false, false)
            }

            R.id.tv_15m -> {
                switchKline(3, "15m", false, false)
            }

            R.id.tv_1h -> {
                switchKline(4, "1h", false, false)
            }

            R.id.tv_4h -> {
                switchKline(5, "4h", false, false)
            }

            R.id.tv_1d -> {
                switchKline(6, "1d", false, true)
            }

            R.id.tv_1w -> {
                switchKline(7, "1w", false, true)
            }

            // Only moves the highlight to slot 9; no fetch, no subscription and loadRange is left
            // unchanged.
            R.id.tv_1y -> {
                selectTimeChange(9)
            }

            R.id.tv_1m -> {
                switchKline(8, "1M", false, true)
            }

            // Trend indicators are mutually exclusive: turning one on turns the others in
            // trendGroup off.
            R.id.tv_ma -> {
                toggleIndicator("ma", trendGroup)
            }

            R.id.tv_ema -> {
                toggleIndicator("ema", trendGroup)
            }

            R.id.tv_boll -> {
                toggleIndicator("boll", trendGroup)
            }

            R.id.tv_sar -> {
                toggleIndicator("sar", trendGroup)
            }

            R.id.tv_vol -> {
                // Volume forms a group of its own, so toggling it never clears a trend or
                // oscillator indicator.
                toggleIndicator("vol", listOf("vol" to mViewBinding?.tvVol))            }

            R.id.tv_macd -> {
                toggleIndicator("macd", oscillatorGroup)
            }

            R.id.tv_rsi -> {
                toggleIndicator( "rsi", oscillatorGroup)
            }

            R.id.tv_kdj -> {
                toggleIndicator( "kdj", oscillatorGroup)
            }

            else -> {
            }
        }
    }

    /**
     * A getter rebuilds the list on each access, so it always pairs keys with the current
     * binding's views.
     */
    private val trendGroup: List<Pair<String, TextView?>>
        get() = listOf(
            "ma" to mViewBinding?.tvMa,
            "ema" to mViewBinding?.tvEma,
            "boll" to mViewBinding?.tvBoll,
            "sar" to mViewBinding?.tvSar
        )

    private val oscillatorGroup: List<Pair<String, TextView?>>
        get() = listOf(
            "macd" to mViewBinding?.tvMacd,
            "rsi" to mViewBinding?.tvRsi,
            "kdj" to mViewBinding?.tvKdj
        )

    override fun getViewBinding() = ActivityCashKlineBinding.inflate(layoutInflater)

    override fun initView() {
        // The parcelable extra "bean" supplies the symbol and the initial header; without it the
        // header stays at layout defaults until the ticker arrives.
        marketBean = intent.getParcelableExtra("bean")
        marketBean?.symbol?.let {
            symbol = it
        }
        marketBean?.let {
            mViewBinding?.tvSymbol?.text = it.displaySymbol
            updatePrice(it.latestPrice, it.priceChangePercent)
        }

        initWebView()
        // Width is read after layout; until this runs webViewWidth is 0, so every touch counts as
        // the right half in the touch listener.
        mViewBinding?.webView?.post {
            // 延迟获取以确保视图已完成布局
            webViewWidth = mViewBinding?.webView?.width!!
        }
        mViewBinding?.webView?.setBackgroundColor(Color.TRANSPARENT)
        mViewBinding?.webView?.background = null

        // One full turn per second, repeated forever; started on Loading and cancelled on Error in
        // the observer.
        rotateAnimator = ObjectAnimator.ofFloat(
            mViewBinding?.ivLoading,
            "rotation",
            0f,
            360f
        ).apply {
            duration = 1000 // 一圈耗时 1秒
            repeatCount = ObjectAnimator.INFINITE // 无限重复
            interpolator = LinearInterpolator() // 线性运动，保持匀速
        }

        viewModel = ViewModelProvider(this)[BinanceViewModel::class.java]
        setObserve()

        // Restores the last saved interval and only highlights it; the history fetch waits for
        // chartReady. An unknown saved value leaves the highlight unchanged.
        loadRange = SharedPreferenceUtils.getCashKlineTime() ?: "4h"
        when (loadRange) {
            "1m" -> selectTimeChange(0)
            "3m" -> selectTimeChange(1)
            "5m" -> selectTimeChange(2)
            "15m" -> selectTimeChange(3)
            "1h" -> selectTimeChange(4)
            "4h" -> selectTimeChange(5)
            "1d" -> selectTimeChange(6)
            "1w" -> selectTimeChange(7)
            "1M" -> selectTimeChange(8)
        }

        // Only creates the manager and its open callback; the connection is started in onResume.
        initWebSocket()
    }

    /**
     * 价格和涨跌幅信息
     */
    private fun updatePrice(
        lastPrice: Double?,
        changePercent: Double?
    ) {
        // Null price shows "0.00"; otherwise the value is scaled to two decimals.
        mViewBinding?.tvLatestPrice?.setText(
            lastPrice?.let {
                NumberChangeUitls.scaleNumberStr(it, 2)
            } ?: "0.00"
        )
        // The CNY figure is price times the stored cny rate, e.g. 100.5 × 7.2 = 723.6 before
        // scaling to two decimals.
        mViewBinding?.tvLatestPriceCn?.setText(
            "￥" + (lastPrice?.let {
                exChangeBean?.cny?.let { it1 ->
                    NumberChangeUitls.scaleNumberStr(
                        it * it1, 2
                    )
                }
            } ?: "0.00")
        )

        var isSetColorInfo = false
        if (changePercent != null) {
            var isRaise = true
            // Zero counts as a rise, so only a negative percentage turns red; a NaN also fails the
            // check and is shown red.
            if (!(changePercent.toDouble() >= 0.0)) {
                isRaise = false
            }
            val numberStr = NumberChangeUitls.scaleNumberStr(changePercent, 2)
            // The scaled string already carries its minus sign, so only rises get a "+" prefix.
            mViewBinding?.tvRate?.text = if (isRaise) "+" + numberStr + "%" else numberStr + "%"
            mViewBinding?.tvRate?.setTextColor(
                this@CashKLineActivity.getColor(
                    if (isRaise) R.color.green_2cc597 else
                        R.color.red_ff4c00
                )
            )
            mViewBinding?.tvLatestPrice?.apply {
                setTextColor(
                    this@CashKLineActivity.getColor(
                        if (isRaise) R.color.green_2cc597 else
                            R.color.red_ff4c00
                    )
                )
                isSetColorInfo = true
            }
        }
        // A null percentage shows "0.00%" and paints both rate and price green.
        if (!isSetColorInfo) {
            mViewBinding?.tvRate?.text = "0.00%"
            mViewBinding?.tvRate?.setTextColor(this@CashKLineActivity.getColor(R.color.green_2cc597))
            mViewBinding?.tvLatestPrice?.setTextColor(this@CashKLineActivity.getColor(R.color.green_2cc597))
        }
    }

    private fun setObserve() {
        // Loading shows the spinner, Success pushes the history to the page, and Error hides the
        // spinner; other states are ignored.
        viewModel.klineLiveData.observe(this) {

            when (it) {
                is UiState.Loading -> {
                    mViewBinding?.ivLoading?.visible()
                    rotateAnimator?.start()
                }

                is UiState.Success -> {
                    val updatedList = it.data ?: listOf()
                    // openTime is in milliseconds and the chart takes seconds, e.g. 120000 becomes
                    // 120.
                    val list = sortByTime(updatedList.map { bean ->
                        LightWChartBean(
                            bean.openTime?.let { openTime -> openTime / 1000 },
                            bean.open,
                            bean.high,
                            bean.low,
                            bean.close,
                            bean.volume
                        )
                    })
                    // Records the newest candle time so addListKLine only accepts candles at or
                    // after it.
                    oldTime = list.lastOrNull()?.time ?: 0L
                    // 加载数据
                    val json =
                        buildString { append("window.chartBridge.setData(${list.toJson()})") }
                    lifecycleScope.launch(Dispatchers.Main) {
                        mViewBinding?.webView?.setChartData(this@CashKLineActivity, json)
                        // Set inside the same main-thread block as the data call, so live candles
                        // are accepted only after the history is handed over.
                        loadKlineFinish = true
                    }
                }

                is UiState.Error -> {
                    mViewBinding?.ivLoading?.gone()
                    rotateAnimator?.cancel()
                }

                else -> {}
            }
        }
    }

    // 按时间排序并去除重复时间
    private fun sortByTime(list: List<LightWChartBean>): List<LightWChartBean> {
        // A sorted set keyed on time keeps the first candle for each time and drops later
        // duplicates; nulls sort first under compareBy.
        return list.toSortedSet(compareBy<LightWChartBean> { it.time }).toList()
    }

    override fun setListener() {
        listOf(
            mViewBinding?.ivClose,
            mViewBinding?.tvMh, mViewBinding?.tv3m, mViewBinding?.tv5m,
            mViewBinding?.tv15m, mViewBinding?.tv1h, mViewBinding?.tv4h,
            mViewBinding?.tv1d, mViewBinding?.tv1w, mViewBinding?.tv1m, mViewBinding?.tv1y,
            mViewBinding?.tvMa, mViewBinding?.tvEma, mViewBinding?.tvBoll,
            mViewBinding?.tvSar, mViewBinding?.tvVol, mViewBinding?.tvMacd,
            mViewBinding?.tvRsi, mViewBinding?.tvKdj
        ).forEach { it?.setOnClickListener(onClickListener) }

        // 捕获触摸事件，但不消耗它们
        mViewBinding?.webView?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 判断点击位置并更新布局
                    val x = event.x
                    val viewCenterX = (webViewWidth / 2).toFloat()
                    val constraintSet = ConstraintSet()
                    // Clones the current constraints and clears both horizontal anchors so exactly
                    // one side is connected below.
                    constraintSet.clone(mViewBinding?.clContent)
                    mViewBinding?.clTradeInfo?.let {
                        constraintSet.clear(it.id, ConstraintSet.START)
                    }
                    mViewBinding?.clTradeInfo?.let {
                        constraintSet.clear(it.id, ConstraintSet.END)
                    }
                    val clTradeInfo: View? = mViewBinding?.clTradeInfo
                    val webView: View? = mViewBinding?.webView
                    if (clTradeInfo != null && webView != null) {
                        // The panel always sits 20 dp below the top of the WebView, whichever side
                        // it lands on.
                        constraintSet.connect(
                            clTradeInfo.id, ConstraintSet.TOP, webView.id, ConstraintSet.TOP,
                            SizeUtils.dp2px(20f)
                        )
                    }
                    if (x < viewCenterX) {
                        mViewBinding?.clTradeInfo?.let { view ->
                            mViewBinding?.webView?.let { webView ->
                                constraintSet.connect(
                                    view.id, ConstraintSet.END, webView.id, ConstraintSet.END,
                                    SizeUtils.dp2px(20f)
                                )
                            }
                        }
                    } else {
                        mViewBinding?.clTradeInfo?.let { view ->
                            mViewBinding?.webView?.let { webView ->
                                constraintSet.connect(
                                    view.id, ConstraintSet.START, webView.id,
                                    ConstraintSet.START,
                                    SizeUtils.dp2px(20f)
                                )
                            }
                        }
                    }
                    // Applying the set re-lays out the container immediately, before the chart
                    // handles the same touch.
                    constraintSet.applyTo(mViewBinding?.clContent)
                }

                else -> {}
            }
            false
        }
    }

    /**
     * Greys all ten interval buttons, then highlights the one at index; an index outside 0..9
     * leaves all grey.
     */
    private fun selectTimeChange(index: Int) {
        timeIndex = index
        listOf(
            mViewBinding?.tvMh, mViewBinding?.tv3m, mViewBinding?.tv5m,
            mViewBinding?.tv15m, mViewBinding?.tv1h, mViewBinding?.tv4h,
            mViewBinding?.tv1d, mViewBinding?.tv1w, mViewBinding?.tv1m, mViewBinding?.tv1y
        ).forEach {
            it?.setTextColor(this@CashKLineActivity.getColor(R.color.grey_999999_color))
        }
        listOf(
            mViewBinding?.tvMh, mViewBinding?.tv3m, mViewBinding?.tv5m,
            mViewBinding?.tv15m, mViewBinding?.tv1h, mViewBinding?.tv4h,
            mViewBinding?.tv1d, mViewBinding?.tv1w, mViewBinding?.tv1m, mViewBinding?.tv1y).getOrNull(index)?.setTextColor(this@CashKLineActivity.getColor(R.color.text_color))
    }

    /**
     * Order matters: the unsubscribe is sent while loadRange still holds the old interval, so its
     * requestId and interval match the earlier subscription. Only after that does the new interval
     * get fetched, persisted and subscribed.
     */
    private fun switchKline(index: Int, type: String, isZb: Boolean, reBack: Boolean) {
        if (timeIndex == index) return
        selectTimeChange(index)
        if (symbol.isNotEmpty()) {
            sendWebSocketUnMessage()
            getBinanceKline(type)
            loadRange = type
            SharedPreferenceUtils.setCashKlineTime(loadRange)
            loadKlineFinish = false
            sendWebSocketMessage()
        }
        // Runs even when symbol is empty, so the axis style follows the button regardless of data.
        setChartTimeFormat(isZb, reBack)
    }

    /**
     * Other keys in the group are forced off and greyed; the tapped key flips, with a missing
     * entry counting as off. Example: ma on, tap ema gives ma off and ema on; tap ema again gives
     * all off.
     */
    private fun toggleIndicator(key: String, group: List<Pair<String, TextView?>>) {
        group.filter { it.first != key }.forEach {
            targetMap[it.first] = false
            it.second?.setTextColor(this@CashKLineActivity.getColor(R.color.grey_979797_color))
        }
        targetMap[key] = targetMap[key] != true
        // first throws if key is not in group; every caller passes a key that belongs to its
        // group.
        group.first { it.first == key }.second?.setTextColor(this@CashKLineActivity.getColor(if (targetMap[key] == true) R.color.text_color else R.color.grey_979797_color))
        setIndicators()
    }

    private fun getBinanceKline(interval: String) {
        // Cancelling the previous job before starting a new one limits the chart to the latest
        // requested interval.
        fetchJob?.cancel()
        fetchJob = viewModel.getBinanceKline(
            symbol,
            interval,
            1000
        )
    }

    private fun initWebView() {
        mViewBinding?.webView?.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true //开启本地存储;
            addJavascriptInterface(this@CashKLineActivity, "AndroidBridge")
            webViewClient = object : WebViewClient() {
                // Any request whose URL ends in lightweight-charts.js is answered from the app's
                // assets; if opening the asset fails, returning null lets the WebView load it
                // normally.
                override fun shouldInterceptRequest(
                    view: android.webkit.WebView?,
                    request: android.webkit.WebResourceRequest?
                ): android.webkit.WebResourceResponse? {
                    val url = request?.url.toString()
                    if (url.endsWith("lightweight-charts.js")) {
                        try {
                            val assetStream =
                                this@CashKLineActivity.assets?.open("lightweight-charts.js")
                            return android.webkit.WebResourceResponse(
                                "text/javascript",
                                "UTF-8",
                                assetStream
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    return null
                }

                override fun onPageFinished(view: android.webkit.WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }
            }
            webChromeClient = object : WebChromeClient() {}
            // Loading this page is what eventually produces the chartReady message handled in
            // postMessage.
            loadUrl("file:///android_asset/SpotTradingView.html")
        }
    }

    /**
     * Called by the page on a WebView background thread, so every view change here is launched on
     * the main dispatcher. Malformed JSON is logged and ignored.
     */
    @JavascriptInterface
    fun postMessage(callback: String) {
        Log.d("JSConsole", "postMessage:$callback")
        try {
            val json = JSONObject(callback)
            val event = json.optString("event")
            when (event) {
                "candleClicked", "candleInspect"-> {
                    // 处理点击事件
                    showInfo = true
                    lifecycleScope.launch(Dispatchers.Main) {
                        handleCandleEvent(json, this@CashKLineActivity)
                    }
                }

                "needMoreHistory" -> {
                    // 暂不处理
                }

                "hidePopView" -> {
                    lifecycleScope.launch(Dispatchers.Main) {
                        mViewBinding?.clTradeInfo?.gone()
                        showInfo = false
                    }
                }

                "chartReady" -> {
                    // chartReady runs the setup sequence: style, time format, all indicators off,
                    // then the history request.
                    isChartReady = true
                    val setStyleScript =
                        "window.chartBridge.setStyle({ upColor: '#2CC597', downColor: '#FF6262',  themeColor: '#FF4700', pricePrecision: 4, isDarkMode: ${AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES} })"
                    lifecycleScope.launch(Dispatchers.Main) {
                        mViewBinding?.webView?.evaluateJavascript(
                            setStyleScript
                        ) {}
                    }
                    // 1m selects time-share, 15m to 4h use neither option, and 1d, 1w and 1M use
                    // the date axis; 3m and 5m send no options.
                    when (loadRange) {
                        "1m" -> {
                            setChartTimeFormat(true, false)
                        }

                        "3m" -> {

                        }

                        "5m" -> {

                        }

                        "15m" -> {
                            setChartTimeFormat(false, false)
                        }

                        "1h" -> {
                            setChartTimeFormat(false, false)
                        }

                        "4h" -> {
                            setChartTimeFormat(false, false)
                        }

                        "1d" -> {
                            setChartTimeFormat(false, true)
                        }

                        "1w" -> {
                            setChartTimeFormat(false, true)
                        }

                        "1M" -> {
                            setChartTimeFormat(false, true)
                        }
                    }
                    lifecycleScope.launch(Dispatchers.Main) {
                        // Resets all nine keys to off and pushes them, so the page starts with no
                        // indicators regardless of earlier taps.
                        listOf("ma", "ema", "boll", "sar", "avl", "vol", "macd", "rsi", "kdj").forEach {
                            targetMap[it] = false
                        }
                        setIndicators()
                    }
                    // The history is requested only after the chart exists; with an empty symbol
                    // nothing is fetched.
                    if (symbol.isNotEmpty()) {
                        fetchJob = viewModel.getBinanceKline(
                            symbol,
                            loadRange,
                            1000
                        )
                    }
                }

                else -> {

                }
            }
        } catch (e: Exception) {
            Log.e("Bridge", "解析 JSON 失败", e)
        }
    }

    /**
     * No-op before chartReady. For 1d it sends setOptions({isTimeShare: false,useDateAxis: true})
     * and also hides the info panel.
     */
    private fun setChartTimeFormat(isZb: Boolean, reBack: Boolean) {
        if (isChartReady) {
            val setStyleScript =
                "window.chartBridge.setOptions({isTimeShare: " + isZb + ",useDateAxis: " + reBack + "})"
            lifecycleScope.launch(Dispatchers.Main) {
                mViewBinding?.webView?.evaluateJavascript(
                    setStyleScript
                ) {

                }
                mViewBinding?.clTradeInfo?.gone()
                showInfo = false
            }
        }
    }

    /**
     * Serialises the whole map, e.g. {"ma":true,"ema":false}, and sends it in one call; any
     * exception is swallowed.
     */
    private fun setIndicators() {
        try {
            if (isChartReady && targetMap.isNotEmpty()) {
                val json = JSONObject()
                targetMap.forEach {
                    json.put(it.key, it.value)
                }
                val setStyleScript = "window.chartBridge.setIndicators($json)"
                lifecycleScope.launch(Dispatchers.Main) {
                    mViewBinding?.webView?.evaluateJavascript(
                        setStyleScript
                    ) {}
                }
            }
        } catch (_: Exception) {

        }
    }

    /*************** websocket ***************/

    private fun initWebSocket() {
        // The id query uses the user id when logged in, otherwise the current time in
        // milliseconds.
        val userId = if (SharedPreferenceUtils.getLoginInfo().data?.accessToken != null) {
            SharedPreferenceUtils.getUserInfo().data?.id.toString()
        } else {
            System.currentTimeMillis().toString()
        }
        val id = "?id=$userId"
        // 初始化
        webSocketTrade = WebSocketHeartbeatManager("wss://ws.stockfeed.example" + id)
        // Subscribes with whatever symbol and loadRange are current each time the connection
        // reports open.
        webSocketTrade?.openListener { isOpen ->
            if (isOpen) {
                sendWebSocketMessage()
            }
        }
    }

    /**
     * Subscribes to ticker and kline for the current interval; symbol "ABC" at 1h gives requestId
     * "detail-ABC-1h-1", and unsubscribe ends in "-2".
     */
    private fun sendWebSocketMessage() {
        val json = JSONObject()
        json.put("cmd", "bstocks.subscribe")
        json.put("requestId", "detail-${symbol}-${loadRange}-1")
        json.put("symbol", symbol)
        val array = JSONArray()
        array.put("ticker")
        array.put("kline")
        json.put("channels", array)
        json.put("interval", loadRange)
        webSocketTrade?.sendMessage(json.toString())
    }

    private fun sendWebSocketUnMessage() {
        val json = JSONObject()
        json.put("cmd", "bstocks.unsubscribe")
        json.put("requestId", "detail-${symbol}-${loadRange}-2")
        json.put("symbol", symbol)
        val array = JSONArray()
        array.put("ticker")
        array.put("kline")
        json.put("channels", array)
        json.put("interval", loadRange)
        webSocketTrade?.sendMessage(json.toString())
    }

    /**
     * Re-posts itself every 1000 ms until removed, so only removeCallbacks ends the loop.
     */
    private val updateTradeRunnable = object : Runnable {
        override fun run() {
            ticker24HrSocketBean?.toTicker24HrBean()?.let { kline ->
                updatePrice(kline.lastPrice, kline.priceChangePercent)
            }
            handler.postDelayed(this, 1000) // 1秒执行一次
        }
    }

    private fun startWebSocket() {
        webSocketTrade?.let { manager ->
            handler.removeCallbacks(updateTradeRunnable) // 防止重复添加
            handler.post(updateTradeRunnable)
            manager.start { receivedData ->
                try {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // Incoming messages are handled on the main thread, one coroutine per
                        // message.
                        handleSocketData(receivedData, this@CashKLineActivity)
                    }
                } catch (e: Exception) {
                    // 本地解析异常，不影响服务端心跳状态
                }
            }
        }
    }

    /**
     * kline图表最新模块
     */
    internal fun addListKLine(item: KlineDataBean?) {
        // Converts the candle start from milliseconds to seconds. With oldTime 120, a candle at
        // 120 or later is sent to the page and one at 60 is dropped. Nothing is sent while oldTime
        // is still 0.
        item?.let {
            try {
                val newItem = JSONObject()
                newItem.put("time", it.st?.let { it / 1000 })
                newItem.put("open", it.o)
                newItem.put("high", it.h)
                newItem.put("low", it.l)
                newItem.put("close", it.c)
                newItem.put("volume", it.volume)
                if (oldTime > 0) {
                    if (oldTime <= newItem.optLong("time")) {
                        val json = "window.chartBridge.update($newItem)"
                        lifecycleScope.launch(Dispatchers.Main) {
                            // Checked on the main thread, so candles arriving before the history
                            // is set are dropped, and oldTime advances only when a candle is
                            // actually sent.
                            if (loadKlineFinish) {
                                mViewBinding?.webView?.evaluateJavascript(json) {}
                                oldTime = newItem.optLong("time")
                            }
                        }
                    }
                }
            } catch (_: Exception) {

            }
        }
    }

    ///////////////////// webSocket /////////////////////

    override fun onResume() {
        super.onResume()
        // 未启动时才启动，避免重复启动
        if (webSocketTrade?.isStart() != true) {
            startWebSocket()
        }
    }

    override fun onStop() {
        // Stopping here and restarting in onResume keeps the socket and the price loop off while
        // the activity is hidden.
        super.onStop()
        webSocketTrade?.stop()
        // 移除 Handler 任务
        handler.removeCallbacks(updateTradeRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 1. 销毁 WebSocket 管理器
        webSocketTrade?.stop()
        // Nulling the manager makes any later onResume or stop call skip the socket.
        webSocketTrade = null

        // 2. 移除 Handler 任务 (防止内存泄漏)
        handler.removeCallbacks(updateTradeRunnable)
    }
}
