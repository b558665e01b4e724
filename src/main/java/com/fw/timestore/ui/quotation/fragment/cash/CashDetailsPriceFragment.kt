/*
 * Shows the price detail screen for one trading symbol: a header with latest price, 24h figures
 * and period change rates, a candlestick chart drawn by a local HTML page inside a WebView, and a
 * child fragment for orders, depth or trades. REST calls through BinanceViewModel load the first
 * snapshot, and a WebSocket subscription (ticker, kline, depth and aggTrade for the current
 * loadRange) keeps it live. Socket values collect in public fields, and a one-second handler loop
 * pushes them to the header and to SharedViewModel. The chart is driven only through
 * evaluateJavascript calls on window.chartBridge and answers through AndroidBridge.postMessage.
 * Nothing reaches the chart until the page posts chartReady, and that message is also what starts
 * the first kline load.
 */
package com.fw.timestore.ui.quotation.fragment.cash

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentCashDetailsPriceBinding
import com.fw.timestore.manager.FragTools
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.quotation.fragment.bean.AggTradesBean
import com.fw.timestore.ui.quotation.fragment.bean.BinanceKlineBean
import com.fw.timestore.ui.quotation.fragment.bean.BinanceKlineSocketBean
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.bean.DepthBean
import com.fw.timestore.ui.quotation.fragment.bean.KlineDataBean
import com.fw.timestore.ui.quotation.fragment.bean.LightWChartBean
import com.fw.timestore.ui.quotation.fragment.bean.Ticker24HrBean
import com.fw.timestore.ui.quotation.fragment.bean.Ticker24HrSocketBean
import com.fw.timestore.ui.quotation.fragment.trade.BinanceViewModel
import com.fw.timestore.ui.quotation.fragment.trade.SharedViewModel
import com.fw.timestore.ui.quotation.fragment.trade.UiState
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.SizeUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.toJson
import com.luck.picture.lib.utils.visible
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * State here is touched from the main thread, from the WebView's JavaScript bridge thread
 * (postMessage) and from socket callbacks, which are relayed to Dispatchers.Main before any view
 * is changed.
 */
class CashDetailsPriceFragment : MyBaseFragment<FragmentCashDetailsPriceBinding>() {

    /**
     * Set to childFragmentManager in initView; setTabSelection does nothing while it is null.
     */
    private var manager: FragmentManager? = null

    /**
     * Read from the "bean" argument written by newInstance. When it is null, symbol stays empty,
     * which blocks every REST and kline load, and setTabSelection leaves currentFrag null.
     */
    private var marketBean: BinanceMarketBean? = null
    var symbol = ""

    /**
     * Read once when the fragment is constructed. Its cny field is multiplied into prices for the
     * ￥ line; a null bean or a null cny shows "0.00".
     */
    private val exChangeBean = SharedPreferenceUtils.exchangeRate // 汇率

    /**
     * Index of the highlighted interval button, 0 to 9 as mapped in selectTimeChange. handleClick
     * compares against it so that tapping the interval already shown does not reload. It starts at
     * 3 but is overwritten in initView whenever the saved range is recognised.
     */
    private var timeIndex = 3

    // K线请求时间范围
    var loadRange = "4h"
    /**
     * Scoped to this fragment, so its LiveData survives configuration changes together with the
     * fragment's own observers.
     */
    private lateinit var viewModel: BinanceViewModel
    /**
     * Scoped to the activity, so every fragment that asks ViewModelProvider(requireActivity())
     * gets this same instance and sees the depth and trade updates posted here.
     */
    private lateinit var sharedViewModel: SharedViewModel

    /**
     * Becomes true only when the page posts chartReady. setChartTimeFormat and setIndicators send
     * nothing before that, because window.chartBridge may not exist yet.
     */
    private var isChartReady: Boolean = false
    /**
     * Raw kline list from the last successful REST load, kept after being converted for the chart.
     */
    private var kLineData: List<BinanceKlineBean>? = null

    /**
     * Indicator key to on/off flag; setIndicators sends the whole map as one JSON object. ma, ema,
     * boll and sar exclude each other, macd, rsi and kdj exclude each other, and vol toggles on
     * its own.
     */
    private var targetMap = HashMap<String, Boolean>()

    /**
     * Set true when the page reports a candle inspect or click and false when the popup is hidden
     * or the time format changes.
     */
    private var showInfo = false

    // 刷新状态
    var loadKlineFinish = false
    /**
     * Chart time, in seconds, of the newest bar on the chart. 0 means no data has been set, and
     * addListKLine drops live bars while it is 0 or while the incoming bar is older than it.
     */
    private var oldTime = 0L

    private var isHorizontalScroll = false // 当前手势是否为水平滑动
    private var isDirectionDetermined = false // 标记是否已判断方向
    /**
     * Pointer position at ACTION_DOWN, used as the origin when measuring drag distance in
     * ACTION_MOVE.
     */
    private var startX = 0f
    private var startY = 0f
    private var touchSlop = 0 // 滑动阈值

    /**
     * Measured after layout in initView. Until then it is 0, so every touch counts as being on the
     * right half.
     */
    private var webViewWidth = 0

    /**
     * Child fragment currently shown in R.id.frame; hidden before the next one is chosen.
     */
    private var currentFrag: MyBaseFragment<*>? = null

    /**
     * Spinner rotation, started when a kline load enters Loading and cancelled on Error.
     */
    var rotateAnimator: ObjectAnimator? = null

    /**
     * Bound to the main looper so updateTradeRunnable runs on the UI thread and can touch views
     * directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    var aggTradesBean: AggTradesBean? = null
    /**
     * Concurrent queue of trades received since the last tick. The loop hands out a copy and then
     * clears it, so each tick delivers only newer trades.
     */
    var aggList: ConcurrentLinkedQueue<AggTradesBean>? = null
    /**
     * Latest depth snapshot; the loop resends the same object every second until it is replaced.
     */
    var depthBean: DepthBean? = null
    var klineSocketBean: BinanceKlineSocketBean? = null
    /**
     * Latest 24h ticker from the socket, converted and shown by the loop each second.
     */
    var ticker24HrSocketBean: Ticker24HrSocketBean? = null
    /**
     * Created in initView and stopped and cleared in onDestroyView; onResume and setUserVisible
     * check isStart so they do not start it twice.
     */
    private var webSocketTrade: WebSocketHeartbeatManager? = null
    /**
     * Self-rescheduling one-second loop. It batches socket updates so the header and
     * SharedViewModel change at most once per second rather than once per message. startWebSocket
     * starts it, and onStop, onDestroyView and setUserVisible(false) remove it.
     */
    private val updateTradeRunnable = object : Runnable {
        override fun run() {
            ticker24HrSocketBean?.let {
                // The socket bean is converted to the REST Ticker24HrBean shape so that both
                // sources share one rendering path.
                refreshBinanceTicker24Hr(it.toTicker24HrBean())
            }
            depthBean?.let {
                sharedViewModel.setBinanceDepth(it)
            }

            // toList makes a copy before clear, so observers of SharedViewModel keep their list
            // after the queue is emptied.
            aggList?.let {
                sharedViewModel.setBinanceAggTrades(it.toList())
                it.clear()
            }

            // Reposting at the end, after the updates, keeps one pending run per loop;
            // startWebSocket removes any pending run first so two loops do not overlap.
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Longer kline history used only to work out the 1D to 1Y change rates.
     */
    private var yKlineList: List<BinanceKlineBean>? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentCashDetailsPriceBinding =
        FragmentCashDetailsPriceBinding.inflate(inflater, viewGroup, false)

    /**
     * Order matters here. The interval highlight and header are set from arguments first, the
     * WebView starts loading, the view models are created, and the observers are attached before
     * any request so no result is missed. The socket is only created here; onResume starts it.
     */
    override fun initView() {
        manager = childFragmentManager
        // System touch slop in pixels, the distance a finger must move before the WebView touch
        // handler decides between horizontal and vertical.
        touchSlop = ViewConfiguration.get(activity as Context).scaledTouchSlop

        // Same key that newInstance writes.
        marketBean = arguments?.getParcelable("bean")
        symbol = marketBean?.symbol ?: ""
        mBinding.tv24TradeNum.text =
            String.format(
                getString(R.string._24h_trade_num),
                marketBean?.baseAsset
            )
        // Restores the last interval the user chose, falling back to "4h". handleClick saves it on
        // every switch.
        loadRange = SharedPreferenceUtils.getCashKlineTime() ?: "4h"

        // Maps the saved range to its button index. A string not listed here leaves timeIndex at 3
        // and no button highlighted.
        when (loadRange) {
            "1m" -> {
                selectTimeChange(0)
            }

            "3m" -> {
                selectTimeChange(1)
            }

            "5m" -> {
                selectTimeChange(2)
            }

            "15m" -> {
                selectTimeChange(3)
            }

            "1h" -> {
                selectTimeChange(4)
            }

            "4h" -> {
                selectTimeChange(5)
            }

            "1d" -> {
                selectTimeChange(6)
            }

            "1w" -> {
                selectTimeChange(7)
            }

            "1M" -> {
                selectTimeChange(8)
            }
        }
        // Fills the header from the bean passed in, so a price shows before the 24h ticker request
        // returns.
        refreshView()

        initWebView()
        // Width is only known after layout, so it is read in a posted runnable.
        mBinding.webView.post {
            webViewWidth = mBinding.webView.width
        }

        // Transparent background lets the container colour show until the page has painted.
        mBinding.webView.setBackgroundColor(Color.TRANSPARENT)
        mBinding.webView.background = null
        // 创建旋转动画
        rotateAnimator = ObjectAnimator.ofFloat(mBinding.ivLoading, "rotation", 0f, 360f).apply {
            duration = 1000 // 旋转一周的时间（ms）
            repeatCount = ObjectAnimator.INFINITE // 无限循环
            interpolator = LinearInterpolator() // 匀速旋转
        }

        // Uses `this` as owner so the fragment-scoped and activity-scoped instances stay separate.
        viewModel = ViewModelProvider(this)[BinanceViewModel::class.java]
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]

        // Observers go on before the requests below so the first results are delivered to them.
        setObserve()

        // The kline request is not made here; it waits for the chartReady message so the chart can
        // take the data.
        if (symbol.isNotEmpty()) {
            viewModel.getBinanceTicker24Hr(symbol)
            viewModel.getBinanceDepth(symbol, 20)
        }


        // Starts on tab 0 ("order"), which matches tvEntrustedOrder.
        setTabSelection(0)
        // Only builds the client and its open listener; the connection itself starts in
        // startWebSocket.
        initWebSocket()
    }

    /**
     * Wires the four view-model streams. Ticker and depth go to the header and SharedViewModel,
     * klines go to the chart, and the long history goes to the period rates.
     */
    private fun setObserve() {
        // Only Success is handled; the header keeps its previous values on Loading or Error.
        viewModel.ticket24LiveData.observe(
            this
        ) { state ->
            when (state) {
                is UiState.Loading -> {
                }

                is UiState.Success -> {
                    refreshBinanceTicker24Hr(state.data)
                }

                is UiState.Error -> {
                }
            }
        }

        // Loading shows the spinner. Success converts the bars and hands a setData script to
        // updateChart. Error hides the spinner.
        viewModel.klineLiveData.observe(this) { state ->
            when (state) {
                is UiState.Loading -> {
                    mBinding.ivLoading.visible()
                    rotateAnimator?.start()
                }

                is UiState.Success -> {
                    // Each REST bar keeps its prices and volume, but openTime is divided by 1000
                    // because the chart works in seconds.
                    kLineData = state.data
                    val list = ArrayList<LightWChartBean>()
                    kLineData?.forEach {
                        val bean = LightWChartBean(
                            it.openTime?.div(1000L),
                            it.open,
                            it.high,
                            it.low,
                            it.close,
                            it.volume
                        )
                        list.add(bean)
                    }

                    // Sorts by time and drops bars with a repeated time; the first one seen is
                    // kept. For example, times [300, 100, 300, 200] become [100, 200, 300].
                    val sortList = list.sortByTime()
                    // Remembers the newest chart time so addListKLine can reject live bars older
                    // than the loaded history; an empty list leaves 0, which blocks live updates.
                    oldTime = if (sortList.isEmpty()) {
                        0L
                    } else {
                        sortList.last().time ?: 0
                    }
                    // The whole sorted list is serialized into one setData call, replacing
                    // whatever the chart showed for the previous interval.
                    val dataJson = "window.chartBridge.setData(${sortList.toJson()})"

                    // updateChart gets the fragment and the script; it is launched on Main because
                    // WebView calls must happen on the UI thread.
                    lifecycleScope.launch(Dispatchers.Main) {
                        updateChart(this@CashDetailsPriceFragment, dataJson)
                    }
                }

                is UiState.Error -> {
                    // Error hides the spinner and stops the animation; the chart keeps the
                    // previous interval's data.
                    mBinding.ivLoading.gone()
                    rotateAnimator?.cancel()
                }
            }
        }

        // Works out change rates from the newest close against the close at or before each cutoff
        // (1 day, 7, 30, 90, 180 and 365 days back). An empty list or a null last close leaves the
        // rate views unchanged.
        viewModel.yKlineLiveData.observe(this) { state ->
            when (state) {
                is UiState.Loading -> {}

                is UiState.Success -> {
                    yKlineList = state.data
                    yKlineList?.let {
                        if (it.isNotEmpty()) {
                            val newClose = it.last().close
                            // Each cutoff is now minus a span in milliseconds; the L suffix makes
                            // the product Long. For example, 1 day is 1000*60*60*24 = 86,400,000
                            // ms.
                            val oneDayAgo = System.currentTimeMillis() - 1000 * 60 * 60 * 24L//1D
                            val sevenDayAgo =
                                System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 7L//1W
                            val thirtyDayAgo =
                                System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 30L//1M
                            val ninetyDayAgo =
                                System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 90L//90D
                            val oneHundredEightyDayAgo =
                                System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 180L//180D
                            val oneYearAgo =
                                System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 365L//1Y
                            var oneDayPrice = 0.0
                            var sevenDayPrice = 0.0
                            var thirtyDayPrice = 0.0
                            var ninetyDayPrice = 0.0
                            var oneHundredEightyDayPrice = 0.0
                            var obeYearPrice = 0.0
                            // Each bar whose openTime is at or before a cutoff overwrites that
                            // period's price, so the value kept is the close of the last such bar
                            // in list order. If the list is oldest first, that is the newest bar
                            // at or before the cutoff. When no bar is old enough, the price stays
                            // 0.0.
                            newClose?.let { newClosePrice ->
                                it.forEach { kline ->
                                    kline.openTime?.let { openTime ->
                                        if (openTime <= oneDayAgo) {
                                            oneDayPrice = kline.close ?: 0.0
                                        }//1D

                                        if (openTime <= sevenDayAgo) {
                                            sevenDayPrice = kline.close ?: 0.0
                                        }//7D

                                        if (openTime <= thirtyDayAgo) {
                                            thirtyDayPrice = kline.close ?: 0.0
                                        }//1M

                                        if (openTime <= ninetyDayAgo) {
                                            ninetyDayPrice = kline.close ?: 0.0
                                        }//3M

                                        if (openTime <= oneHundredEightyDayAgo) {
                                            oneHundredEightyDayPrice = kline.close ?: 0.0
                                        }//180D

                                        if (openTime <= oneYearAgo) {
                                            obeYearPrice = kline.close ?: 0.0
                                        }//1Y
                                    }
                                }

                                // Rate = (new − old) / old × 100. With new 105 and old 100 this is
                                // 5, scaled to 2 decimals and suffixed with "%". A zero or
                                // negative price on either side shows "--", which also avoids
                                // dividing by zero.
                                mBinding.tvTodayRate.text =
                                    if (newClosePrice <= 0 || oneDayPrice <= 0) {
                                        "--"
                                    } else {
                                        "${NumberChangeUitls.scaleNumberStr((newClosePrice - oneDayPrice) / oneDayPrice * 100, 2)}%"
                                    }

                                mBinding.tvSevenDayRate.text =
                                    if (newClosePrice <= 0 || sevenDayPrice <= 0) {
                                        "--"
                                    } else {
                                        "${NumberChangeUitls.scaleNumberStr((newClosePrice - sevenDayPrice) / sevenDayPrice * 100, 2)}%"
                                    }
                                mBinding.tvThirtyDayRate.text =
                                    if (newClosePrice <= 0 || thirtyDayPrice <= 0) {
                                        "--"
                                    } else {
                                        "${NumberChangeUitls.scaleNumberStr((newClosePrice - thirtyDayPrice) / thirtyDayPrice * 100, 2)}%"
                                    }
                                mBinding.tvNinetyDayRate.text =
                                    if (newClosePrice <= 0 || ninetyDayPrice <= 0) {
                                        "--"
                                    } else {
                                        "${NumberChangeUitls.scaleNumberStr((newClosePrice - ninetyDayPrice) / ninetyDayPrice * 100, 2)}%"
                                    }
                                mBinding.tv180DayRate.text =
                                    if (newClosePrice <= 0 || oneHundredEightyDayPrice <= 0) {
                                        "--"
                                    } else {
                                        "${NumberChangeUitls.scaleNumberStr((newClosePrice - oneHundredEightyDayPrice) / oneHundredEightyDayPrice * 100, 2)}%"
                                    }

                                mBinding.tvOneYearRate.text =
                                    if (newClosePrice <= 0 || obeYearPrice <= 0) {
                                        "--"
                                    } else {
                                        "${NumberChangeUitls.scaleNumberStr(((newClosePrice - obeYearPrice) / obeYearPrice) * 100, 2)}%"
                                    }

                                // Colours are applied after all six texts are set, because
                                // colorRate reads the finished text.
                                activity?.let {
                                    colorRate(mBinding.tvTodayRate, it)
                                    colorRate(mBinding.tvSevenDayRate, it)
                                    colorRate(mBinding.tvThirtyDayRate, it)
                                    colorRate(mBinding.tvNinetyDayRate, it)
                                    colorRate(mBinding.tv180DayRate, it)
                                    colorRate(mBinding.tvOneYearRate, it)
                                }
                            }
                        }
                    }
                }

                is UiState.Error -> {}
            }
        }

        viewModel.depthLiveData.observe(this) { state ->
            when (state) {
                is UiState.Loading -> {}

                is UiState.Success -> {
                    state.data?.let {
                        sharedViewModel.setBinanceDepth(it)
                    }
                }

                is UiState.Error -> {}
            }
        }
    }

    /**
     * Picks the colour from the text alone. "--" gets the normal text colour, a leading minus gets
     * red, and everything else, "0.00%" included, gets green.
     */
    private fun colorRate(textView: TextView, activity: FragmentActivity) {
        if (textView.text.toString() == "--") {
            textView.setTextColor(
                activity.getColor(R.color.text_color)
            )
        } else if (textView.text.toString().startsWith("-")) {
            textView.setTextColor(
                activity.getColor(R.color.red_ff6262)
            )
        } else {
            textView.setTextColor(
                activity.getColor(R.color.green_2cc597)
            )
        }
    }

    //按照时间从小到大排序
    private fun List<LightWChartBean>.sortByTime(): List<LightWChartBean> {
        // 使用TreeSet进行排序并去重
        return this
            .toSortedSet(compareBy { it.time })
            .toList()
    }

    /**
     * Fills the latest price, the ￥ price and the change percent from marketBean.
     * refreshBinanceTicker24Hr later overwrites these same views with ticker data.
     */
    private fun refreshView() {
        marketBean?.let {
            mBinding.tvLatestPrice.text = if (it.latestPrice == null) {
                "0.00"
            } else
                NumberChangeUitls.scaleNumberStr(it.latestPrice!!, 2) ?: "0.00"

            // The ￥ value is latestPrice × exChangeBean.cny, scaled to 2 places; for example 2.0 ×
            // 7.1 shows "￥14.20".
            mBinding.tvLatestPriceCn.text =
                "￥${if (it.latestPrice == null || exChangeBean?.cny == null) "0.00" else NumberChangeUitls.scaleNumberStr(it.latestPrice!! * exChangeBean.cny!!, 2) ?: "0.00"}"

            activity?.let { fragmentActivity ->
                val percent = it.priceChangePercent
                if (percent != null) {
                    // Zero counts as a rise: it gets a "+" prefix and green on both the rate and
                    // the price.
                    if (percent >= 0) {
                        mBinding.tvRate.text = "+${NumberChangeUitls.scaleNumberStr(percent, 2)}%"
                        mBinding.tvRate.setTextColor(
                            fragmentActivity.getColor(
                                R.color.green_2cc597
                            )
                        )
                        mBinding.tvLatestPrice.setTextColor(
                            fragmentActivity.getColor(
                                R.color.green_2cc597
                            )
                        )
                    } else {
                        mBinding.tvRate.text = "${NumberChangeUitls.scaleNumberStr(percent, 2)}%"
                        mBinding.tvRate.setTextColor(
                            fragmentActivity.getColor(
                                R.color.red_ff4c00
                            )
                        )
                        mBinding.tvLatestPrice.setTextColor(
                            fragmentActivity.getColor(
                                R.color.red_ff4c00
                            )
                        )
                    }
                } else {
                    // A missing percent shows "0.00%" in green, the same as a zero change.
                    mBinding.tvRate.text = "0.00%"
                    mBinding.tvRate.setTextColor(
                        fragmentActivity.getColor(
                            R.color.green_2cc597
                        )
                    )
                    mBinding.tvLatestPrice.setTextColor(
                        fragmentActivity.getColor(
                            R.color.green_2cc597
                        )
                    )
                }
            }
        }
    }


    // 注册事件
    override fun setListener() {
        // All buttons share onClickListener, which sends them to handleClick by view id.
        mBinding.tvMh.setOnClickListener(onClickListener)
        mBinding.tv3m.setOnClickListener(onClickListener)
        mBinding.tv5m.setOnClickListener(onClickListener)
        mBinding.tv15m.setOnClickListener(onClickListener)
        mBinding.tv1h.setOnClickListener(onClickListener)
        mBinding.tv4h.setOnClickListener(onClickListener)
        mBinding.tv1d.setOnClickListener(onClickListener)
        mBinding.tv1w.setOnClickListener(onClickListener)
        mBinding.tv1m.setOnClickListener(onClickListener)
        mBinding.tv1y.setOnClickListener(onClickListener)

        mBinding.ivSetting.setOnClickListener(onClickListener)
        mBinding.ivZoomIn.setOnClickListener(onClickListener)
        mBinding.tvEntrustedOrder.setOnClickListener(onClickListener)
        mBinding.tvDepthMap.setOnClickListener(onClickListener)
        mBinding.tvTrades.setOnClickListener(onClickListener)
        mBinding.tvMa.setOnClickListener(onClickListener)
        mBinding.tvEma.setOnClickListener(onClickListener)
        mBinding.tvBoll.setOnClickListener(onClickListener)
        mBinding.tvSar.setOnClickListener(onClickListener)

        mBinding.tvVol.setOnClickListener(onClickListener)
        mBinding.tvMacd.setOnClickListener(onClickListener)
        mBinding.tvRsi.setOnClickListener(onClickListener)
        mBinding.tvKdj.setOnClickListener(onClickListener)

        // The touch handler does two things. On every press it moves the candle info popup to the
        // side away from the finger, and during a drag it decides whether parent scrolling may
        // take over. It always returns false, so the WebView still gets every event for the
        // chart's own panning and tapping.
        mBinding.webView.setOnTouchListener { view, e ->
            when (e.action) {
                // A press on the left half docks the popup 20dp from the WebView's right edge, and
                // a press on the right half docks it 20dp from the left edge, so the popup does
                // not cover the candle being touched.
                MotionEvent.ACTION_DOWN -> {
                    // 判断点击之后应该跟随左边或右边
                    if (e.x < (webViewWidth / 2)) {
                        //点击位置在左边，弹窗跟随右边
                        val set = ConstraintSet()
                        // Cloning copies the current constraints of clContent, so only the popup's
                        // constraints change.
                        set.clone(mBinding.clContent)
                        // Both horizontal anchors are cleared first; otherwise the earlier side
                        // would stay connected and the popup would be pinned to both edges.
                        set.clear(mBinding.clTradeInfo.id, ConstraintSet.START)
                        set.clear(mBinding.clTradeInfo.id, ConstraintSet.END)
                        set.connect(
                            mBinding.clTradeInfo.id,
                            ConstraintSet.TOP,
                            mBinding.webView.id,
                            ConstraintSet.TOP,
                            SizeUtils.dp2px(20f)
                        )

                        set.connect(
                            mBinding.clTradeInfo.id,
                            ConstraintSet.END,
                            mBinding.webView.id,
                            ConstraintSet.END,
                            SizeUtils.dp2px(20f)
                        )
                        // applyTo changes the live layout at once, before the chart reacts to the
                        // same touch.
                        set.applyTo(mBinding.clContent)

                    } else {
                        //点击位置在右边，弹窗跟随左边
                        val set = ConstraintSet()
                        set.clone(mBinding.clContent)
                        set.clear(mBinding.clTradeInfo.id, ConstraintSet.START)
                        set.clear(mBinding.clTradeInfo.id, ConstraintSet.END)
                        set.connect(
                            mBinding.clTradeInfo.id,
                            ConstraintSet.TOP,
                            mBinding.webView.id,
                            ConstraintSet.TOP,
                            SizeUtils.dp2px(20f)
                        )
                        set.connect(
                            mBinding.clTradeInfo.id,
                            ConstraintSet.START,
                            mBinding.webView.id,
                            ConstraintSet.START,
                            SizeUtils.dp2px(20f)
                        )
                        set.applyTo(mBinding.clContent)
                    }

                    // Direction state is reset on each press, and the parent is allowed to
                    // intercept until the drag direction is known.
                    startX = e.x
                    startY = e.y
                    isDirectionDetermined = false // 重置方向标记
                    isHorizontalScroll = false // 重置方向标记
                    // 初始允许父布局拦截，等待方向判断
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }

                // Until the drag passes touchSlop, the parent may still take the gesture. After
                // that, a mainly horizontal drag keeps the events in the WebView for chart
                // panning, and a vertical drag lets the parent scroll.
                MotionEvent.ACTION_MOVE -> {
                    // 如果有双指，禁止父布局拦截
                    if (e.pointerCount > 1) {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        // Returning false here still leaves the multi-finger event to the WebView,
                        // so pinch zoom reaches the chart.
                        return@setOnTouchListener false
                    }

                    // 未判断方向时：计算移动偏移量，超过阈值则判定方向
                    if (!isDirectionDetermined) {
                        val deltaX = e.x - startX
                        val deltaY = e.y - startY

                        // The first move past the slop on either axis fixes the direction for the
                        // rest of the gesture. For example, with slop 16, a drag of dx 20 and dy 5
                        // is horizontal.
                        if (abs(deltaX) > touchSlop || abs(deltaY) > touchSlop) {
                            isDirectionDetermined = true // 标记已判定
                            isHorizontalScroll = abs(deltaX) > abs(deltaY) // 水平位移>垂直则为横向滑动
                            // 决定是否禁止父布局拦截
                            if (isHorizontalScroll) {
                                view.parent.requestDisallowInterceptTouchEvent(true) // 横向：禁止拦截
                            } else {
                                view.parent.requestDisallowInterceptTouchEvent(false) // 纵向：允许拦截
                            }
                        }
                    } else {
                        // 已判定方向：直接执行对应逻辑
                        if (isHorizontalScroll) {
                            view.parent.requestDisallowInterceptTouchEvent(true) // 横向：禁止拦截
                        } else {
                            view.parent.requestDisallowInterceptTouchEvent(false) // 纵向：允许拦截
                        }
                    }
                }

                // Interception is given back when the gesture ends or is cancelled, so the next
                // gesture starts from a neutral state.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 事件结束，允许父布局拦截
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // false for every action means the WebView also handles the touch as usual.
            false
        }
    }

    /**
     * Sends a click to its action by view id. The interval buttons reload klines and resubscribe,
     * the tab buttons swap the child fragment, and the indicator buttons toggle targetMap and
     * resend it to the chart.
     */
    private fun handleClick(it: View) {
        // Returns early when OneClickUtils.isFastClick reports true, so a quick repeat tap does
        // nothing.
        if (OneClickUtils.isFastClick) {
            return
        }
        when (it.id) {
            // Opens CashKLineActivity with the same market bean under the "bean" key and a
            // slide-down transition.
            R.id.iv_zoom_in -> {
                val bundle = Bundle()
                bundle.putParcelable("bean", marketBean)
                startActivity(CashKLineActivity::class.java, bundle)
                activity?.overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
            }

            // Each interval branch follows the same order. It unsubscribes while loadRange still
            // holds the old interval, requests the new klines (the previous request is cancelled),
            // stores and saves the new loadRange, clears loadKlineFinish so live bars wait for the
            // new data, and then subscribes with the new interval.
            R.id.tv_15m -> {
                if (timeIndex != 3) {
                    selectTimeChange(3)
                    // 重新加载K线
                    if (symbol.isNotEmpty()) {
                        // Must run before loadRange changes; the unsubscribe message takes its
                        // interval from loadRange, so calling it later would unsubscribe from the
                        // new interval instead of the old one.
                        sendWebSocketUnMessage()
                        getBinanceKline("15m")
                        this.loadRange =
                            "15m"
                        SharedPreferenceUtils.setCashKlineTime(this.loadRange)
                        // Blocks addListKLine from pushing live bars of the new interval onto a
                        // chart still showing the old one.
                        loadKlineFinish = false
                        sendWebSocketMessage()
                    }
                    // Intraday ranges use a time axis without date labels; the call does nothing
                    // before chartReady and hides the info popup.
                    setChartTimeFormat(false, false)
                }
            }

            R.id.tv_1d -> {
                if (timeIndex != 6) {
                    selectTimeChange(6)
                    if (symbol.isNotEmpty()) {
                        sendWebSocketUnMessage()
                        getBinanceKline("1d")
                        this.loadRange =
                            "1d"
                        SharedPreferenceUtils.setCashKlineTime(this.loadRange)
                        loadKlineFinish = false
                        sendWebSocketMessage()
                    }
                    // Day, week and month ranges switch the chart to a date axis.
                    setChartTimeFormat(false, true)
                }
            }

            R.id.tv_1h -> {
                if (timeIndex != 4) {
                    selectTimeChange(4)
                    if (symbol.isNotEmpty()) {
                        sendWebSocketUnMessage()
                        getBinanceKline("1h")
                        this.loadRange =
                            "1h"
                        SharedPreferenceUtils.setCashKlineTime(this.loadRange)
                        loadKlineFinish = false
                        sendWebSocketMessage()
                    }
                    setChartTimeFormat(false, false)
                }
            }

            R.id.tv_1m -> {
                if (timeIndex != 8) {
                    selectTimeChange(8)
                    if (symbol.isNotEmpty()) {
                        sendWebSocketUnMessage()
                        // The request and saved value are "1M" (capital M), while the button id is
                        // tv_1m; initView and chartReady read the same "1M".
                        getBinanceKline("1M")
                        this.loadRange =
                            "1M"
                        SharedPreferenceUtils.setCashKlineTime(this.loadRange)
                        loadKlineFinish = false
                        sendWebSocketMessage()
                    }
                    setChartTimeFormat(false, true)
                }
            }

            R.id.tv_1w -> {
                if (timeIndex != 7) {
                    selectTimeChange(7)
                    if (symbol.isNotEmpty()) {
                        sendWebSocketUnMessage()
                        getBinanceKline("1w")
                        this.loadRange =
                            "1w"
                        SharedPreferenceUtils.setCashKlineTime(this.loadRange)
                        loadKlineFinish = false
                        sendWebSocketMessage()
                    }
                    setChartTimeFormat(false, true)
                }
            }

            // Only moves the highlight to index 9. Nothing reloads and loadRange is unchanged, so
            // the next tap on any other interval does reload because timeIndex no longer matches.
            R.id.tv_1y -> {
                selectTimeChange(9)
            }

            R.id.tv_3m -> {
                if (timeIndex != 1) {
                    selectTimeChange(1)
                    if (symbol.isNotEmpty()) {
                        sendWebSocketUnMessage()
                        getBinanceKline("3m")
                        this.loadRange =
                            "3m"
                        SharedPreferenceUtils.setCashKlineTime(this.loadRange)
                        loadKlineFinish = false
                        sendWebSocketMessage()
                    }
                    setChartTimeFormat(false, false)
                }
            }

            R.id.tv_4h -> {
                if (timeIndex != 5) {
                    selectTimeChange(5)
                    if (symbol.isNotEmpty()) {
                        sendWebSocketUnMessage()
                        getBinanceKline("4h")
                        this.loadRange =
                            "4h"
                        SharedPreferenceUtils.setCashKlineTime(this.loadRange)
                        loadKlineFinish = false
                        sendWebSocketMessage()
                    }
                    setChartTimeFormat(false, false)
                }
            }

            R.id.tv_5m -> {
                if (timeIndex != 2) {
                    selectTimeChange(2)
                    if (symbol.isNotEmpty()) {
                        sendWebSocketUnMessage()
                        getBinanceKline("5m")
                        this.loadRange =
                            "5m"
                        SharedPreferenceUtils.setCashKlineTime(this.loadRange)
                        loadKlineFinish = false
                        sendWebSocketMessage()
                    }
                    setChartTimeFormat(false, false)
                }
            }

            // The tv_mh button carries the "1m" range and is the only one that sets isTimeShare
            // true.
            R.id.tv_mh -> {
                if (timeIndex != 0) {
                    selectTimeChange(0)
                    // 重新加载K线
                    if (symbol.isNotEmpty()) {
                        sendWebSocketUnMessage()
                        getBinanceKline("1m")
                        this.loadRange =
                            "1m"
                        SharedPreferenceUtils.setCashKlineTime(this.loadRange)
                        loadKlineFinish = false
                        sendWebSocketMessage()
                    }
                    // isTimeShare true asks the chart page for its time-share style for this
                    // range.
                    setChartTimeFormat(true, false)
                }
            }

            // The three tab buttons only restyle the buttons and switch the child fragment; tab
            // indexes 0, 1 and 2 match TAG_Home order, trade and depth by position.
            R.id.tv_depth_map -> {
                mBinding.tvEntrustedOrder.background = null
                mBinding.tvTrades.background = null
                activity?.let {
                    mBinding.tvDepthMap.background = AppCompatResources.getDrawable(
                        it,
                        R.drawable.bg_grey_f2f2f2_round_4
                    )
                    mBinding.tvDepthMap.setTextColor(it.getColor(R.color.text_color))
                    mBinding.tvEntrustedOrder.setTextColor(it.getColor(R.color.grey_999999_color))
                    mBinding.tvTrades.setTextColor(it.getColor(R.color.grey_999999_color))
                }
                setTabSelection(1)
            }

            R.id.tv_entrusted_order -> {
                mBinding.tvDepthMap.background = null
                mBinding.tvTrades.background = null
                activity?.let {
                    mBinding.tvEntrustedOrder.background = AppCompatResources.getDrawable(
                        it,
                        R.drawable.bg_grey_f2f2f2_round_4
                    )
                    mBinding.tvEntrustedOrder.setTextColor(it.getColor(R.color.text_color))
                    mBinding.tvDepthMap.setTextColor(it.getColor(R.color.grey_999999_color))
                    mBinding.tvTrades.setTextColor(it.getColor(R.color.grey_999999_color))
                }
                setTabSelection(0)
            }

            R.id.tv_trades -> {
                mBinding.tvEntrustedOrder.background = null
                mBinding.tvDepthMap.background = null
                activity?.let {
                    mBinding.tvTrades.background = AppCompatResources.getDrawable(
                        it,
                        R.drawable.bg_grey_f2f2f2_round_4
                    )
                    mBinding.tvTrades.setTextColor(it.getColor(R.color.text_color))
                    mBinding.tvEntrustedOrder.setTextColor(it.getColor(R.color.grey_999999_color))
                    mBinding.tvDepthMap.setTextColor(it.getColor(R.color.grey_999999_color))
                }
                setTabSelection(2)
            }

            // ma, ema, boll and sar form one group. Choosing one turns the other three off in both
            // colour and map. The chosen key is set true if it is absent and flipped if it is
            // present, so a second tap turns it off.
            R.id.tv_ma -> {
                getActivity()?.let { it1 ->
                    mBinding.tvEma.setTextColor(
                        it1.getColor(R.color.grey_979797_color)
                    )
                }
                getActivity()?.let { it1 ->
                    mBinding.tvBoll.setTextColor(
                        it1.getColor(R.color.grey_979797_color)
                    )
                }
                getActivity()?.let { it1 ->
                    mBinding.tvSar.setTextColor(
                        it1.getColor(R.color.grey_979797_color)
                    )
                }
                targetMap["ema"] = false
                targetMap["boll"] = false
                targetMap["sar"] = false

                // For example, with ma already true a tap sets it false, and with no ma entry yet
                // a tap sets it true.
                if (targetMap.keys.contains("ma")) {
                    targetMap["ma"] = targetMap["ma"] != true
                } else {
                    targetMap["ma"] = true
                }

                if (targetMap["ma"] == true) {
                    getActivity()?.let { it1 ->
                        mBinding.tvMa.setTextColor(
                            it1.getColor(R.color.text_color)
                        )
                    }
                } else {
                    getActivity()?.let { it1 ->
                        mBinding.tvMa.setTextColor(
                            it1.getColor(R.color.grey_979797_color)
                        )
                    }
                }
                // The whole map is sent, so the flags just turned off reach the chart in the same
                // call.
                setIndicators()
            }

            R.id.tv_ema -> {
                getActivity()?.let { it1 ->
                    mBinding.tvMa.setTextColor(
                        it1.getColor(R.color.grey_979797_color)
                    )
                }
                getActivity()?.let { it1 ->
                    mBinding.tvBoll.setTextColor(
                        it1.getColor(R.color.grey_979797_color)
                    )
                }
                getActivity()?.let { it1 ->
                    mBinding.tvSar.setTextColor(
                        it1.getColor(R.color.grey_979797_color)
                    )
                }
                targetMap["ma"] = false
                targetMap["boll"] = false
                targetMap["sar"] = false

                if (targetMap.keys.contains("ema")) {
                    targetMap["ema"] = targetMap["ema"] != true
                } else {
                    targetMap["ema"] = true
                }
                if (targetMap["ema"] == true) {
                    getActivity()?.let { it1 ->
                        mBinding.tvEma.setTextColor(
                            it1.getColor(R.color.text_color)
                        )
                    }
                } else {
                    getActivity()?.let { it1 ->
                        mBinding.tvEma.setTextColor(
                            it1.getColor(R.color.grey_979797_color)
                        )
                    }
                }
                setIndicators()
            }

            R.id.tv_boll -> {
                getActivity()?.let { it1 ->
                    mBinding.tvMa.setTextColor(
                        it1.getColor(R.color.grey_979797_color)
                    )
                }
                getActivity()?.let { it1 ->
                    mBinding.tvEma.setTextColor(
                        it1.getColor(R.color.grey_979797_color)
                    )
                }
                getActivity()?.let { it1 ->
                    mBinding.tvSar.setTextColor(
                        it1.getColor(R.color.grey_979797_color)
                    )
                }
                targetMap["ma"] = false
                targetMap["ema"] = false
                targetMap["sar"] = false
                if (targetMap.keys.contains("boll")) {
                    targetMap["boll"] = targetMap["boll"] != true
                } else {
                    targetMap["boll"] = true
                }
                if (targetMap["boll"] == true) {
                    getActivity()?.let { it1 ->
                        mBinding.tvBoll.setTextColor(
                            it1.getColor(R.color.text_color)
                        )
                    }
                } else {
                    getActivity()?.let { it1 ->
                        mBinding.tvBoll.setTextColor(
                            it1.getColor(R.color.grey_979797_color)
                        )
                    }
                }
                setIndicators()
            }

            R.id.tv_sar -> {
                getActivity()?.let { it1 ->
                    mBinding.tvMa.setTextColor(
                        it1.getColor(R.color.grey_979797_color)
                    )
                }
                getActivity()?.let { it1 ->
                    mBinding.tvEma.setTextColor(
                        it1.getColor(R.color.grey_979797_color)
                    )
                }
                getActivity()?.let { it1 ->
                    mBinding.tvBoll.setTextColor(
                        it1.getColor(R.color.grey_979797_color)
                    )
                }
                targetMap["ma"] = false
                targetMap["ema"] = false
                targetMap["boll"] = false
                if (targetMap.keys.contains("sar")) {
                    targetMap["sar"] = targetMap["sar"] != true
                } else {
                    targetMap["sar"] = true
                }
                if (targetMap["sar"] == true) {
                    getActivity()?.let { it1 ->
                        mBinding.tvSar.setTextColor(
                            it1.getColor(R.color.text_color)
                        )
                    }
                } else {
                    getActivity()?.let { it1 ->
                        mBinding.tvSar.setTextColor(
                            it1.getColor(R.color.grey_979797_color)
                        )
                    }
                }
                setIndicators()
            }

            // vol belongs to no group; it flips without touching any other key.
            R.id.tv_vol -> {
                if (targetMap.keys.contains("vol")) {
                    targetMap["vol"] = targetMap["vol"] != true
                } else {
                    targetMap["vol"] = true
                }
                if (targetMap["vol"] == true) {
                    getActivity()?.let { it1 ->
                        mBinding.tvVol.setTextColor(
                            it1.getColor(R.color.text_color)
                        )
                    }
                } else {
                    getActivity()?.let { it1 ->
                        mBinding.tvVol.setTextColor(
                            it1.getColor(R.color.grey_979797_color)
                        )
                    }
                }
                setIndicators()
            }

            // macd, rsi and kdj form the second group, with the same toggle rule as the main
            // overlays.
            R.id.tv_macd -> {
                getActivity()?.let { it1 ->
                    mBinding.tvRsi.setTextColor(
                        it1.getColor(R.color.grey_979797_color)
                    )
                }
                getActivity()?.let { it1 ->
                    mBinding.tvKdj.setTextColor(
                        it1.getColor(R.color.grey_979797_color)
                    )
                }
                targetMap["rsi"] = false
                targetMap["kdj"] = false
                if (targetMap.keys.contains("macd")) {
                    targetMap["macd"] = targetMap["macd"] != true
                } else {
                    targetMap["macd"] = true
                }
                if (targetMap["macd"] == true) {
                    getActivity()?.let { it1 ->
                        mBinding.tvMacd.setTextColor(
                            it1.getColor(R.color.text_color)
                        )
                    }
                } else {
                    getActivity()?.let { it1 ->
                        mBinding.tvMacd.setTextColor(
                            it1.getColor(R.color.grey_979797_color)
                        )
                    }
                }
                setIndicators()
            }

            R.id.tv_rsi -> {
                getActivity()?.let { it1 ->
                    mBinding.tvMacd.setTextColor(
                        it1.getColor(R.color.grey_979797_color)
                    )
                }
                getActivity()?.let { it1 ->
                    mBinding.tvKdj.setTextColor(
                        it1.getColor(R.color.grey_979797_color)
                    )
                }
                targetMap["macd"] = false
                targetMap["kdj"] = false
                if (targetMap.keys.contains("rsi")) {
                    targetMap["rsi"] = targetMap["rsi"] != true
                } else {
                    targetMap["rsi"] = true
                }
                if (targetMap["rsi"] == true) {
                    getActivity()?.let { it1 ->
                        mBinding.tvRsi.setTextColor(
                            it1.getColor(R.color.text_color)
                        )
                    }
                } else {
                    getActivity()?.let { it1 ->
                        mBinding.tvRsi.setTextColor(
                            it1.getColor(R.color.grey_979797_color)
                        )
                    }
                }
                setIndicators()
            }

            R.id.tv_kdj -> {
                getActivity()?.let { it1 ->
                    mBinding.tvMacd.setTextColor(
                        it1.getColor(R.color.grey_979797_color)
                    )
                }
                getActivity()?.let { it1 ->
                    mBinding.tvRsi.setTextColor(
                        it1.getColor(R.color.grey_979797_color)
                    )
                }
                targetMap["macd"] = false
                targetMap["rsi"] = false
                if (targetMap.keys.contains("kdj")) {
                    targetMap["kdj"] = targetMap["kdj"] != true
                } else {
                    targetMap["kdj"] = true
                }
                if (targetMap["kdj"] == true) {
                    getActivity()?.let { it1 ->
                        mBinding.tvKdj.setTextColor(
                            it1.getColor(R.color.text_color)
                        )
                    }
                } else {
                    getActivity()?.let { it1 ->
                        mBinding.tvKdj.setTextColor(
                            it1.getColor(R.color.grey_979797_color)
                        )
                    }
                }
                setIndicators()
            }
        }
    }

    /**
     * Stores the index and greys all ten interval buttons before marking the chosen one. It
     * changes only colours and timeIndex; loading is the caller's job. Indexes: 0 tvMh, 1 3m, 2
     * 5m, 3 15m, 4 1h, 5 4h, 6 1d, 7 1w, 8 tvIm, 9 1y.
     */
    private fun selectTimeChange(time: Int) {
        this.timeIndex = time

        activity?.let {
            mBinding.tvMh.setTextColor(
                it.getColor(R.color.grey_999999_color)
            )
            mBinding.tv3m.setTextColor(
                it.getColor(R.color.grey_999999_color)
            )
            mBinding.tv5m.setTextColor(
                it.getColor(R.color.grey_999999_color)
            )
            mBinding.tv15m.setTextColor(
                it.getColor(R.color.grey_999999_color)
            )
            mBinding.tv1h.setTextColor(
                it.getColor(R.color.grey_999999_color)
            )
            mBinding.tv4h.setTextColor(
                it.getColor(R.color.grey_999999_color)
            )
            mBinding.tv1d.setTextColor(
                it.getColor(R.color.grey_999999_color)
            )
            mBinding.tv1w.setTextColor(
                it.getColor(R.color.grey_999999_color)
            )
            mBinding.tv1m.setTextColor(
                it.getColor(R.color.grey_999999_color)
            )
            mBinding.tv1y.setTextColor(
                it.getColor(R.color.grey_999999_color)
            )

            // An index outside 0 to 9 leaves every button grey.
            when (time) {
                0 -> {
                    mBinding.tvMh.setTextColor(
                        it.getColor(R.color.text_color)
                    )
                }

                1 -> {
                    mBinding.tv3m.setTextColor(
                        it.getColor(R.color.text_color)
                    )
                }

                2 -> {
                    mBinding.tv5m.setTextColor(
                        it.getColor(R.color.text_color)
                    )
                }

                3 -> {
                    //15 min
                    mBinding.tv15m.setTextColor(
                        it.getColor(R.color.text_color)
                    )
                }

                4 -> {
                    mBinding.tv1h.setTextColor(
                        it.getColor(R.color.text_color)
                    )
                }

                5 -> {
                    mBinding.tv4h.setTextColor(
                        it.getColor(R.color.text_color)
                    )
                }

                6 -> {
                    mBinding.tv1d.setTextColor(
                        it.getColor(R.color.text_color)
                    )
                }

                7 -> {
                    mBinding.tv1w.setTextColor(
                        it.getColor(R.color.text_color)
                    )
                }

                8 -> {
                    mBinding.tv1m.setTextColor(
                        it.getColor(R.color.text_color)
                    )
                }

                9 -> {
                    mBinding.tv1y.setTextColor(
                        it.getColor(R.color.text_color)
                    )
                }
            }
        }

    }

    /**
     * Hides the current child and asks FragTools for the fragment tagged with TAG_Home[position]
     * in R.id.frame. Positions outside 0 to 2 fall back to "order". The bean is passed on so the
     * child shows the same symbol.
     */
    private fun setTabSelection(position: Int) {
        manager?.let { manager ->
            FragTools.hideFragment(manager, currentFrag)
            val currency = when (position) {
                0 -> {
                    TAG_Home[0]
                }

                1 -> {
                    TAG_Home[1]
                }

                2 -> {
                    TAG_Home[2]
                }

                else -> {
                    TAG_Home[0]
                }
            }
            // When marketBean is null no fragment is requested and currentFrag becomes null, so
            // the next call has nothing to hide.
            currentFrag = marketBean?.let {
                FragTools.getCashDetailsPriceShowFragment(
                    manager,
                    R.id.frame,
                    currency,
                    it
                )
            }
        }
    }

    companion object {
        /**
         * Puts the bean under "bean", the key initView reads; a null bean gives a screen with an
         * empty symbol.
         */
        fun newInstance(marketBean: BinanceMarketBean?): CashDetailsPriceFragment {
            val fragment = CashDetailsPriceFragment()
            val args = Bundle().apply {
                putParcelable("bean", marketBean)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Tags indexed by tab position: 0 order list, 1 depth, 2 trades.
         */
        private val TAG_Home = arrayOf("order", "depth", "trade")
    }

    /**
     * Fills the header from a 24h ticker, either from REST or from the socket loop once a second.
     * Price, ￥ price and percent follow the same rules as refreshView; high and low are scaled to
     * 2 places, and both volumes go through reduceNumWithUnit. A null ticker changes nothing.
     */
    private fun refreshBinanceTicker24Hr(ticket: Ticker24HrBean?) {
        ticket?.let {
            mBinding.tvLatestPrice.text = if (it.lastPrice == null) {
                "0.00"
            } else
                NumberChangeUitls.scaleNumberStr(it.lastPrice!!, 2) ?: "0.00"

            // Uses lastPrice rather than marketBean.latestPrice, so live ticks replace the price
            // shown at open.
            mBinding.tvLatestPriceCn.text =
                "￥${if (it.lastPrice == null || exChangeBean?.cny == null) "0.00" else NumberChangeUitls.scaleNumberStr(it.lastPrice!! * exChangeBean.cny!!, 2) ?: "0.00"}"

            activity?.let { fragmentActivity ->
                val percent = it.priceChangePercent
                if (percent != null) {
                    if (percent >= 0.0) {
                        mBinding.tvRate.text = "+${NumberChangeUitls.scaleNumberStr(percent, 2)}%"
                        mBinding.tvRate.setTextColor(
                            fragmentActivity.getColor(
                                R.color.green_2cc597
                            )
                        )
                        mBinding.tvLatestPrice.setTextColor(
                            fragmentActivity.getColor(
                                R.color.green_2cc597
                            )
                        )
                    } else {
                        mBinding.tvRate.text = "${NumberChangeUitls.scaleNumberStr(percent, 2)}%"
                        mBinding.tvRate.setTextColor(
                            fragmentActivity.getColor(
                                R.color.red_ff4c00
                            )
                        )
                        mBinding.tvLatestPrice.setTextColor(
                            fragmentActivity.getColor(
                                R.color.red_ff4c00
                            )
                        )
                    }
                } else {
                    mBinding.tvRate.text = "0.00%"
                    mBinding.tvRate.setTextColor(
                        fragmentActivity.getColor(
                            R.color.green_2cc597
                        )
                    )
                    mBinding.tvLatestPrice.setTextColor(
                        fragmentActivity.getColor(
                            R.color.green_2cc597
                        )
                    )
                }
            }

            mBinding.tv24HPriceValue.text =
                if (it.highPrice == null) "0.00" else NumberChangeUitls.scaleNumberStr(it.highPrice!!, 2) ?: "0.00"
            mBinding.tv24LPriceValue.text =
                if (it.lowPrice == null) "0.00" else NumberChangeUitls.scaleNumberStr(it.lowPrice!!, 2) ?: "0.00"
            // volume is the base-asset amount that matches the _24h_trade_num label set in
            // initView; quoteVolume goes to the trade-volume view.
            mBinding.tv24TradeNumValue.text =
                if (it.volume == null) "0.00" else reduceNumWithUnit(it.volume!!) ?: "0.00"
            mBinding.tv24TradeVolumeValue.text =
                if (it.quoteVolume == null) "0.00" else reduceNumWithUnit(it.quoteVolume!!)
                    ?: "0.00"
        }
    }

    /**
     * Shortens large values by unit. Above 100,000,000 in size they are divided by that and
     * suffixed with R.string.one_eight_zero; above 10,000 they are divided by 10,000 and suffixed
     * with R.string.wan. For example 250,000 shows 25.00 plus the wan text, and exactly
     * 100,000,000 takes the wan branch as 10,000.00.
     */
    private fun reduceNumWithUnit(num: Double): String? {
        return if (num > 100000000 || num < -100000000) {
            "${NumberChangeUitls.formatWithCommasStr(NumberChangeUitls.scaleNumberStr(num / 100000000, 2))} ${getString(R.string.one_eight_zero)}"
        } else if (num > 10000 || num < -10000) {
            "${NumberChangeUitls.formatWithCommasStr(NumberChangeUitls.scaleNumberStr(num / 10000, 2))} ${getString(R.string.wan)}"
        } else {
            NumberChangeUitls.scaleNumberStr(num, 2)
        }
    }

    private var fetchJob: Job? = null//记录上次的K线获取任务

    /**
     * Cancels the previous kline job before starting a new one, so a slower earlier request for
     * another interval does not finish after the newer one.
     */
    private fun getBinanceKline(interval: String) {
        fetchJob?.cancel()
        fetchJob = viewModel.getBinanceKline(symbol, interval, 1000)
    }

    /**
     * Sets up the chart page. JavaScript and DOM storage are on, the page can call back through
     * AndroidBridge, the charting script is served from app assets, and the local
     * SpotTradingView.html is loaded.
     */
    private fun initWebView() {
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.domStorageEnabled = true
        // Exposes this fragment to page scripts as AndroidBridge; only methods marked
        // @JavascriptInterface, here postMessage, can be called.
        mBinding.webView.addJavascriptInterface(this, "AndroidBridge")

        mBinding.webView.webViewClient = object : WebViewClient() {

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?,
            ): WebResourceResponse? {
                // Any request whose URL ends in lightweight-charts.js gets the bundled asset
                // instead, so the chart library loads without a network fetch. If opening fails,
                // the stack trace is printed and the request goes on as normal.
                if (request?.url.toString().endsWith("lightweight-charts.js")) {
                    try {
                        val inputStream = activity?.assets?.open("lightweight-charts.js")
                        return WebResourceResponse(
                            "text/javascript",
                            "UTF-8",
                            inputStream
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Returning null lets the WebView load every other resource itself.
                return null
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }

        mBinding.webView.webChromeClient = object : WebChromeClient() {}
        // The page is expected to post chartReady once its bridge is set up; postMessage relies on
        // that message.
        mBinding.webView.loadUrl("file:///android_asset/SpotTradingView.html")
    }

    /**
     * Entry point for messages from the page, each a JSON string with an "event" field. It is
     * called on the WebView's JavaScript thread, not the main thread, so every view or WebView
     * change is launched on Dispatchers.Main. Bad JSON is logged and ignored.
     */
    @JavascriptInterface
    fun postMessage(callback: String) {
        Log.d("JSConsole", "postMessage:$callback")
        try {
            val info = JSONObject(callback)
            // 执行 event 操作
            when (info.optString("event")) {
                "needMoreHistory" -> {
                    // needMoreHistory goes to loadMoreKline.
                    loadMoreKline()
                }

                "chartReady" -> {
                    // Set first so the setChartTimeFormat and setIndicators calls below are no
                    // longer skipped.
                    isChartReady = true
                    //设置主题
                    val script = if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES){
                        "window.chartBridge.setStyle({ upColor: '#2CC597', downColor: '#FF6262',  themeColor: '#FF4700', pricePrecision: 4, isDarkMode: true })"
                    }else{
                        "window.chartBridge.setStyle({ upColor: '#2CC597', downColor: '#FF6262',  themeColor: '#FF4700', pricePrecision: 4, isDarkMode: false })"
                    }
                    // The theme choice follows AppCompatDelegate's default night mode, not the
                    // system setting.
                    lifecycleScope.launch(Dispatchers.Main) {
                        mBinding.webView.evaluateJavascript(script) {}
                    }
                    // Brings the axis style in line with the restored loadRange, since earlier
                    // calls were skipped while the chart was not ready.
                    when (loadRange) {
                        "1d", "1w", "1M" -> {
                            setChartTimeFormat(false, true)
                        }

                        "1m" -> {
                            setChartTimeFormat(true, false)
                        }

                        "15m", "1h", "4h" -> {
                            setChartTimeFormat(false, false)
                        }
                    }
                    // Every indicator key is set false and sent, so the chart starts with no
                    // indicators, and any button press from now on flips from a known false.
                    lifecycleScope.launch(Dispatchers.Main) {
                        targetMap["ma"] = false
                        targetMap["ema"] = false
                        targetMap["boll"] = false
                        targetMap["sar"] = false

                        targetMap["vol"] = false
                        targetMap["macd"] = false
                        targetMap["rsi"] = false
                        targetMap["kdj"] = false
                        setIndicators()
                    }
                    // The kline and long-history requests start only now, so setData always has a
                    // ready chart to receive it.
                    if (symbol.isNotEmpty()) {
                        // 获取K线数据
                        getBinanceKline(this.loadRange)
                        viewModel.getBinanceYKline(symbol)
                    }
                }

                "candleInspect", "candleClicked", "hidePopView" -> {
                    // The event is matched a second time to choose between hiding and showing the
                    // popup.
                    when (info.optString("event")) {
                        "hidePopView" -> {
                            // 收到了隐藏弹窗的机会
                            lifecycleScope.launch(Dispatchers.Main) {
                                // The popup is hidden on Main because this runs on the bridge
                                // thread.
                                mBinding.clTradeInfo.gone()
                                showInfo = false
                            }
                        }

                        "candleInspect", "candleClicked" -> {
                            // showTradeInfo gets the whole message, so it can read the candle
                            // fields the page sent.
                            showInfo = true
                            // 收到了显示弹窗的机会
                            lifecycleScope.launch(Dispatchers.Main) {
                                showTradeInfo(info,this@CashDetailsPriceFragment)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("Bridge", "解析 JSON 失败", e)
        }
    }

    /**
     * Sends the axis options to the chart and hides the candle popup, since its values may no
     * longer match the new axis. Does nothing before chartReady; the chartReady handler applies
     * the format then.
     */
    private fun setChartTimeFormat(isTimeShare: Boolean, useDateAxis: Boolean) {
        if (isChartReady) {
            lifecycleScope.launch(Dispatchers.Main) {
                mBinding.webView.evaluateJavascript(
                    "window.chartBridge.setOptions({isTimeShare: $isTimeShare,useDateAxis: $useDateAxis})"

                ) {}
                mBinding.clTradeInfo.gone()
                showInfo = false
            }
        }
    }

    /**
     * Sends the full indicator map to the chart. It does nothing before chartReady or while the
     * map is empty, and any exception while building the JSON is swallowed.
     */
    private fun setIndicators() {
        try {
            if (isChartReady && targetMap.isNotEmpty()) {
                val json = JSONObject()
                // For example, after ma and vol are switched on the script is
                // window.chartBridge.setIndicators({"ma":true,"ema":false,…,"vol":true}); key
                // order follows the HashMap.
                targetMap.forEach { (key, value) ->
                    json.put(key, value)
                }
                lifecycleScope.launch(Dispatchers.Main) {
                    mBinding.webView.evaluateJavascript(
                        "window.chartBridge.setIndicators($json)"
                    ) {}
                }
            }
        } catch (e: Exception) {

        }
    }

    // 初始化WebSocket
    private fun initWebSocket() {
        // Uses the current time in ms as the id when there is no login data or no access token;
        // otherwise it uses the stored user id as text.
        val userId =
            if (SharedPreferenceUtils.getLoginInfo().data == null) System.currentTimeMillis()
                .toString() else if (SharedPreferenceUtils.getLoginInfo()
                    .data?.accessToken == null
            ) System.currentTimeMillis()
                .toString() else (SharedPreferenceUtils.getUserInfo().data?.id).toString()
        var params = "?id=$userId"
        webSocketTrade = WebSocketHeartbeatManager("wss://ws.quotes.example" + params)
        // Subscribes each time the connection reports a successful open, so a reconnect gets the
        // subscription again for the current symbol and loadRange.
        webSocketTrade?.openListener {
            if (it) {
                sendWebSocketMessage()
            }
        }
    }

    /**
     * Subscribes to ticker, kline, depth and aggTrade for symbol at loadRange. requestId ends in
     * -1 here and -2 in the unsubscribe, so the two messages for one interval differ.
     */
    private fun sendWebSocketMessage() {
        val json = JSONObject()
        json.put("cmd", "bstocks.subscribe")
        json.put("requestId", "detail-${symbol}-${loadRange}-1")
        json.put("symbol", symbol)
        json.put("channels", JSONArray().apply {
            put("ticker")
            put("kline")
            put("depth")
            put("aggTrade")
        })
        json.put("interval", loadRange)
        webSocketTrade?.sendMessage(json.toString())
    }

    /**
     * Same message with the unsubscribe command. It must be sent while loadRange still holds the
     * interval to drop.
     */
    private fun sendWebSocketUnMessage() {
        val json = JSONObject()
        json.put("cmd", "bstocks.unsubscribe")
        json.put("requestId", "detail-${symbol}-${loadRange}-2")
        json.put("symbol", symbol)
        json.put("channels", JSONArray().apply {
            put("ticker")
            put("kline")
            put("depth")
            put("aggTrade")
        })
        json.put("interval", loadRange)
        webSocketTrade?.sendMessage(json.toString())
    }

    /**
     * Restarts the one-second loop and starts the socket with a callback that passes `it` to
     * handleSocketData on Main. It does nothing when the socket is null, for example after
     * onDestroyView.
     */
    private fun startWebSocket() {
        webSocketTrade?.let {
            // Removing before posting keeps a single loop even if this runs while a loop is
            // already scheduled.
            handler.removeCallbacks(updateTradeRunnable)
            handler.post(updateTradeRunnable)
            it.start {
                try {
                    lifecycleScope.launch(Dispatchers.Main) {
                        handleSocketData(it,this@CashDetailsPriceFragment)
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * Pushes one live kline to the chart as an update call, with start time turned from ms to
     * seconds. A null item or a JSON error is ignored.
     */
    fun addListKLine(item: KlineDataBean?) {
        if (item != null) {
            try {
                val info = JSONObject().apply {
                    put("time", item.st?.div(1000))// 图表时间单位为秒
                    put("open", item.o)
                    put("high", item.h)
                    put("low", item.l)
                    put("close", item.c)
                    put("volume", item.volume)
                }
                // Passes when 1 ≤ oldTime ≤ bar time. For example, with oldTime 600 a bar at 660
                // or 600 is sent and a bar at 540 is dropped; with oldTime 0 (no data yet) every
                // bar is dropped.
                if (oldTime in 1..info.optLong("time")) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // loadKlineFinish is checked on Main at run time, so a bar queued just
                        // before an interval switch is dropped.
                        if (loadKlineFinish) {
                            mBinding.webView.evaluateJavascript(
                                "window.chartBridge.update($info)"
                            ) {}
                            // Moving oldTime forward makes later older bars fail the range check,
                            // so the chart only gets bars in time order.
                            oldTime = info.optLong("time")
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    //加载更多K线
    private fun loadMoreKline() {

    }

    /**
     * Starts streaming when coming back to the foreground, unless the socket reports it is already
     * running.
     */
    override fun onResume() {
        super.onResume()
        if (webSocketTrade != null && webSocketTrade!!.isStart) {
            return
        }
        startWebSocket()
    }

    /**
     * Stops the socket and the loop whenever the fragment leaves the foreground; onResume starts
     * both again.
     */
    override fun onStop() {
        super.onStop()
        webSocketTrade?.stop()
        handler.removeCallbacks(updateTradeRunnable)
    }

    /**
     * The socket is cleared as well as stopped, so startWebSocket does nothing until initView
     * builds a new one for the new view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        webSocketTrade?.stop()
        webSocketTrade = null
        handler.removeCallbacks(updateTradeRunnable)
    }

    /**
     * Starts the stream when the page becomes visible, unless it is already running, and stops the
     * socket and loop when it becomes invisible.
     */
    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (webSocketTrade != null && webSocketTrade!!.isStart) {
                return
            }
            startWebSocket()
        } else {
            webSocketTrade?.stop()
            handler.removeCallbacks(updateTradeRunnable)
        }
    }

    /**
     * Both branches pass !hidden, so hiding the fragment stops the stream and showing it starts it
     * again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            setUserVisible(!hidden)
        } else {
            setUserVisible(!hidden)
        }
    }

    // 点击事件
    private val onClickListener = View.OnClickListener {
        // Every registered button shares this one listener, so the fast-click check in handleClick
        // applies across all of them.
        handleClick(it)
    }


}
