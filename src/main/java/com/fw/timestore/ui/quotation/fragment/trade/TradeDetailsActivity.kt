/*
 * Shows one market symbol's detail screen: quote fields, a bid/ask size bar, a company
 * description, and a candlestick chart drawn by a WebView page loaded from assets. Quote data
 * comes from getTradeDetail through launchAndCollect and is drawn by refreshView. A one-second
 * main-thread poller copies socketBean values into tradeBean and the header while the WebSocket
 * subscription is running. The chart page calls back through postMessage: chartReady sets the
 * chart style and loads 1W, needMoreHistory pages older candles using loadRange and loadBefore,
 * and candle inspection sets showInfo so the live price label stops updating. The socket and
 * poller start in onResume and stop in onStop and onDestroy.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.View.OnClickListener
import android.view.animation.LinearInterpolator
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityTradeDetailsBinding
import com.fw.timestore.dialog.CenterDialogUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.quotation.fragment.bean.LightWChartBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeMarketItem
import com.fw.timestore.ui.quotation.fragment.bean.TradeSocketBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.SizeUtils
import com.fw.timestore.utils.TSDateUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.inVisible
import com.fw.timestore.utils.setTradeCircle
import com.luck.picture.lib.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * 标的详情
 */
@SuppressLint("SetTextI18n")
class TradeDetailsActivity : MyBaseActivity<ActivityTradeDetailsBinding>() {
    /**
     * Created in initView. It is stopped in onStop, and stopped and nulled in onDestroy, so
     * startWebSocket does nothing after destroy.
     */
    private var webSocketTrade: WebSocketHeartbeatManager? = null
    /**
     * WebView width in pixels, set after the first layout pass. Until then it stays 0, so the
     * touch handler treats every touch as being in the right half.
     */
    private var webViewWidth = 0
    /**
     * While true, refreshView and the poller leave tvLatestPrice alone. candleClicked and
     * candleInspect set it; hidePopView clears it and restores the price from tradeBean.
     */
    private var showInfo = false // 点击日期后 就不用实时更新了
    private var rotateAnimator: ObjectAnimator? = null //用于旋转的 ObjectAnimator
    private var fetchJob: Job? = null
    /**
     * Cached from view2 the first time it is measured. refreshView later rewrites view2's height,
     * so reading it again would return the shrunk value instead of the full height.
     */
    private var barFullH = 0 // 买卖进度满格高度

    /**
     * The internal members can be read and written by any code in the same module, such as the
     * callback objects that are given this activity.
     */
    internal var symbol: String = ""
    internal var tradeBean: TradeMarketItem? = null
    internal var socketBean: TradeSocketBean? = null
    /**
     * Cleared by resetValue on each period switch.
     */
    private val klineList = arrayListOf<LightWChartBean>()
    /**
     * Range of the last fresh load (empty before). needMoreHistory pages with it, so older candles
     * stay in the same range.
     */
    internal var loadRange = "1W"
    /**
     * Paging cursor passed as before. An empty value means a fresh load, which shows the spinner
     * and resets loadKlineFinish. resetValue sets it back to empty.
     */
    internal var loadBefore: String = ""
    /**
     * needMoreHistory requests a page only while this is true. resetValue sets it false.
     */
    internal var hasMore = false
    /**
     * Set false at the start of each fresh kline load. addListKLine pushes live candles into the
     * chart only while it is true.
     */
    internal var loadKlineFinish = false
    /**
     * Time in seconds of the last pushed candle. addListKLine pushes a tick only if this is
     * already positive and the tick's time is strictly later.
     */
    internal var oldTime = 0L

    override fun getViewBinding(): ActivityTradeDetailsBinding {
        return ActivityTradeDetailsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A missing extra leaves symbol empty, and that empty value is still sent to the detail,
        // kline and subscribe requests.
        symbol = intent.getStringExtra("symbol") ?: ""
        tradeBean = intent.getParcelableExtra("bean")
        // Draws the bean from the intent right away, so fields show before getTradeDetail returns.
        // A null extra leaves the views as inflated.
        refreshView(tradeBean)
        // Loads the chart page. The page's chartReady event, not initView, triggers the first
        // kline request.
        initWebView()

        // 获取宽度
        mViewBinding?.webView?.post {
            // post runs after layout, when the measured width is available.
            webViewWidth = mViewBinding?.webView?.width ?: 0
        }

        mViewBinding?.webView?.setBackgroundColor(Color.TRANSPARENT)
        mViewBinding?.webView?.background = null

        // 旋转动画
        rotateAnimator = ObjectAnimator.ofFloat(mViewBinding?.ivLoading, "rotation", 0f, 360f).apply {
            duration = 1000 // 动画持续时间（毫秒）
            repeatCount = ObjectAnimator.INFINITE // 无限循环
            interpolator = LinearInterpolator() // 线性插值器，确保匀速旋转
        }

        mViewBinding?.refreshLayout?.setColorSchemeResources(R.color.red_ff4c00)
        // Pull-to-refresh reloads only the quote detail. Chart data is not fetched again.
        mViewBinding?.refreshLayout?.setOnRefreshListener { //下拉
            getTradeDetail(symbol)
            mViewBinding?.refreshLayout?.isRefreshing = true
        }

        getTradeDetail(symbol)

        // Only builds the manager and its open listener. The connection itself is started later by
        // startWebSocket from onResume.
        initWebSocket()
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener(onClickListener)
        mViewBinding?.ivColl?.setOnClickListener(onClickListener)
        mViewBinding?.ivShare?.setOnClickListener(onClickListener)
        mViewBinding?.tv1w?.setOnClickListener(onClickListener)
        mViewBinding?.tv1m?.setOnClickListener(onClickListener)
        mViewBinding?.tv6m?.setOnClickListener(onClickListener)
        mViewBinding?.tv1y?.setOnClickListener(onClickListener)
        mViewBinding?.tv5y?.setOnClickListener(onClickListener)
        mViewBinding?.tvAll?.setOnClickListener(onClickListener)
        mViewBinding?.tvExpansion?.setOnClickListener(onClickListener)
        mViewBinding?.tv8?.setOnClickListener(onClickListener)
        mViewBinding?.tv9?.setOnClickListener(onClickListener)
        mViewBinding?.tv10?.setOnClickListener(onClickListener)
        mViewBinding?.tv11?.setOnClickListener(onClickListener)
        mViewBinding?.tv12?.setOnClickListener(onClickListener)
        mViewBinding?.tv13?.setOnClickListener(onClickListener)

        // On each ACTION_DOWN, moves clTradeInfo to the half of the WebView opposite the touch,
        // 20dp from the top and side. event.x is relative to the WebView and is compared with half
        // of webViewWidth. For example, with width 1000 a touch at x=300 pins the box to the END
        // side.
        mViewBinding?.webView?.setOnTouchListener { _, event ->
            val rawX = event.x
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 1. 准备参数与控件
                val middle = (webViewWidth / 2).toFloat()
                val tradeInfo = mViewBinding?.clTradeInfo ?: return@setOnTouchListener false
                val webView = mViewBinding?.webView ?: return@setOnTouchListener false

                // 2. 开始动态修改约束
                val set = ConstraintSet()
                // Cloning copies clContent's current constraints, so only tradeInfo's constraints
                // change when the set is applied.
                set.clone(mViewBinding?.clContent)

                // 清除水平约束
                set.clear(tradeInfo.id, ConstraintSet.START)
                set.clear(tradeInfo.id, ConstraintSet.END)

                // 顶部与 WebView 顶部对齐
                set.connect(tradeInfo.id, ConstraintSet.TOP, webView.id, ConstraintSet.TOP, SizeUtils.dp2px(20f))

                // 3. 定义新的水平约束
                if (rawX < middle) {
                    // 点在左半边：信息框放在右侧，连接到 WebView 的 END
                    set.connect(tradeInfo.id, ConstraintSet.END, webView.id, ConstraintSet.END, SizeUtils.dp2px(20f))
                } else {
                    // 点在右半边：信息框放在左侧，连接到 WebView 的 START
                    set.connect(tradeInfo.id, ConstraintSet.START, webView.id, ConstraintSet.START, SizeUtils.dp2px(20f))
                }

                // 4. 应用新的约束
                set.applyTo(mViewBinding?.clContent)
            }

            return@setOnTouchListener false // 继续传递事件给 WebView 处理后续交互
        }
    }

    /**
     * setListener 中各控件的点击事件
     */
    private val onClickListener = OnClickListener { v ->
        if (OneClickUtils.isFastClick) return@OnClickListener

        // Taps that OneClickUtils.isFastClick rejects never reach this switch.
        when (v.id) {
            R.id.iv_back -> finish()
            // Toggling a favorite needs a loaded tradeBean and a stored access token. Without a
            // token it opens the login screen instead. The current favorite flag decides whether
            // the delete or the add request runs.
            R.id.iv_coll -> {
                if (tradeBean != null) {
                    if (SharedPreferenceUtils.loginInfo?.data?.accessToken != null) {
                        if (tradeBean?.favorite == true) {
                            tradeBean?.symbol?.let { favoritesDel(it) }
                        } else {
                            tradeBean?.symbol?.let { favoritesAdd(it) }
                        }
                    } else {
                        startActivity(LoginPasswordActivity::class.java)
                    }
                }
            }
            // Passes the whole bean to TradeShareActivity. Does nothing before tradeBean is set.
            R.id.iv_share -> {
                if (tradeBean != null) {
                    val intent = Intent(this@TradeDetailsActivity, TradeShareActivity::class.java)
                    intent.putExtra("tradeBean", tradeBean)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
                }
            }
            // Each period button ignores a tap on the period already selected. Otherwise it
            // updates klineIndex and the highlight, lets resetValue cancel the running kline job
            // and clear paging state, then starts a fresh load (empty before) for its range code.
            R.id.tv_1w -> {
                if (klineIndex != 0) {
                    klineIndex = 0
                    changeKlineSelector(0)
                    resetValue()
                    getTradeMarketKline("1W", symbol)
                }
            }
            R.id.tv_1m -> {
                if (klineIndex != 1) {
                    klineIndex = 1
                    changeKlineSelector(1)
                    resetValue()
                    getTradeMarketKline("1M", symbol)
                }
            }
            R.id.tv_6m -> {
                if (klineIndex != 2) {
                    klineIndex = 2
                    changeKlineSelector(2)
                    resetValue()
                    getTradeMarketKline("6M", symbol)
                }
            }
            R.id.tv_1y -> {
                if (klineIndex != 3) {
                    klineIndex = 3
                    changeKlineSelector(3)
                    resetValue()
                    getTradeMarketKline("1Y", symbol)
                }
            }
            R.id.tv_5y -> {
                if (klineIndex != 4) {
                    klineIndex = 4
                    changeKlineSelector(4)
                    resetValue()
                    getTradeMarketKline("5Y", symbol)
                }
            }
            R.id.tv_all -> {
                if (klineIndex != 5) {
                    klineIndex = 5
                    changeKlineSelector(5)
                    resetValue()
                    getTradeMarketKline("ALL", symbol)
                }
            }
            // The toggle is decided by the button's current text: the expansion text shows all
            // lines, anything else collapses the description to 3 lines.
            R.id.tv_expansion -> {
                if (mViewBinding?.tvExpansion?.text == getString(R.string.expansion)) {
                    mViewBinding?.tvAboutDetail?.maxLines = Int.MAX_VALUE
                    mViewBinding?.tvExpansion?.text = getString(R.string.retract)
                } else {
                    mViewBinding?.tvAboutDetail?.maxLines = 3
                    mViewBinding?.tvExpansion?.text = getString(R.string.expansion)
                }
            }
            // tv8 to tv13 each open a dialog with a fixed tip string. Both listener callbacks do
            // nothing.
            R.id.tv8 -> {
                CenterDialogUtils.showCenterDialog(this@TradeDetailsActivity, getString(R.string.trade_market_tips), object : CenterDialogUtils.CenterDialogListener {
                    override fun onComplete() {}
                    override fun onCancel() {}
                })
            }
            R.id.tv9 -> {
                CenterDialogUtils.showCenterDialog(this@TradeDetailsActivity, getString(R.string.trade_pe_tips), object : CenterDialogUtils.CenterDialogListener {
                    override fun onComplete() {}
                    override fun onCancel() {}
                })
            }
            R.id.tv10 -> {
                CenterDialogUtils.showCenterDialog(this@TradeDetailsActivity, getString(R.string.trade_div_yield_tips), object : CenterDialogUtils.CenterDialogListener {
                    override fun onComplete() {}
                    override fun onCancel() {}
                })
            }
            R.id.tv11 -> {
                CenterDialogUtils.showCenterDialog(this@TradeDetailsActivity, getString(R.string.trade_eps_tips), object : CenterDialogUtils.CenterDialogListener {
                    override fun onComplete() {}
                    override fun onCancel() {}
                })
            }
            R.id.tv12 -> {
                CenterDialogUtils.showCenterDialog(this@TradeDetailsActivity, getString(R.string.trade_ev_tips), object : CenterDialogUtils.CenterDialogListener {
                    override fun onComplete() {}
                    override fun onCancel() {}
                })
            }
            R.id.tv13 -> {
                CenterDialogUtils.showCenterDialog(this@TradeDetailsActivity, getString(R.string.trade_fcf_tips), object : CenterDialogUtils.CenterDialogListener {
                    override fun onComplete() {}
                    override fun onCancel() {}
                })
            }
        }
    }

    /**
     * Runs before every period switch. It cancels the in-flight kline job and clears loadBefore
     * and hasMore, so the next request is a fresh load and no paging continues from the old range.
     */
    private fun resetValue() {
        fetchJob?.cancel()
        klineList.clear()
        mViewBinding?.clTradeInfo?.gone()
        loadBefore = ""
        hasMore = false
    }

    /**
     * Starts at 0, matching the 1W range that chartReady loads.
     */
    private var klineIndex = 0 //K线周期类型 0:一周 1:一月 2:六月 3:一年 4:五年 5:全部
    /**
     * Resets all six period labels to grey with no background, then highlights the label for
     * index. An index outside 0..5 leaves none highlighted.
     */
    private fun changeKlineSelector(index: Int) {
        mViewBinding?.tv1w?.setTextColor(getColor(R.color.grey_666666_color))
        mViewBinding?.tv1m?.setTextColor(getColor(R.color.grey_666666_color))
        mViewBinding?.tv6m?.setTextColor(getColor(R.color.grey_666666_color))
        mViewBinding?.tv1y?.setTextColor(getColor(R.color.grey_666666_color))
        mViewBinding?.tv5y?.setTextColor(getColor(R.color.grey_666666_color))
        mViewBinding?.tvAll?.setTextColor(getColor(R.color.grey_666666_color))
        mViewBinding?.tv1w?.background = null
        mViewBinding?.tv1m?.background = null
        mViewBinding?.tv6m?.background = null
        mViewBinding?.tv1y?.background = null
        mViewBinding?.tv5y?.background = null
        mViewBinding?.tvAll?.background = null
        val view = when (index) {
            0 -> mViewBinding?.tv1w
            1 -> mViewBinding?.tv1m
            2 -> mViewBinding?.tv6m
            3 -> mViewBinding?.tv1y
            4 -> mViewBinding?.tv5y
            5 -> mViewBinding?.tvAll
            else -> null
        }

        view?.setTextColor(getColor(R.color.text_color))
        view?.background = AppCompatResources.getDrawable(this@TradeDetailsActivity, R.drawable.bg_gray_f3f4f6_4)
    }

    /**
     * Copies bean into tradeBean and redraws every quote field. A null bean changes nothing. Null
     * numbers show as "--", "0.00" or "$0.00", depending on the field.
     */
    internal fun refreshView(bean: TradeMarketItem?) {
        if (bean != null) {
            tradeBean = bean

            mViewBinding?.ivLogo?.let { imageView ->
                imageView.setTradeCircle(bean.logoUrl, bean.symbol)
            }

            mViewBinding?.tvSymbol?.text = bean.symbol ?: ""
            mViewBinding?.tvName?.text = bean.name ?: ""
            mViewBinding?.ivColl?.setImageResource(if (bean.favorite == true) { R.mipmap.ic_colliction_ok} else { R.mipmap.ic_star_grey})

            // This check governs the whole if/else below as a single statement, so only the latest
            // price is frozen while showInfo is true.
            if (!showInfo)
            if (bean.latestPrice != null) {
                mViewBinding?.tvLatestPrice?.text = "$" + NumberChangeUitls.scaleNumberStr(bean.latestPrice ?: 0.0, 2)
            } else {
                mViewBinding?.tvLatestPrice?.text = "$0.00"
            }

            // The status label is shown only when marketStatus is exactly "closed".
            if (bean.marketStatus == "closed") {
                mViewBinding?.tvStatus?.visible()
            } else {
                mViewBinding?.tvStatus?.gone()
            }

            // Puts the sign before the dollar. scaleNumberStr(-1.5, 2) gives "-1.50"; the minus is
            // stripped and "-$1.50" is built. Zero counts as positive and shows "+$0.00".
            if (bean.changeValue != null) {
                if ((bean.changeValue ?: 0.0) >= 0) {
                    mViewBinding?.tvChangeValue?.text = "+$" + NumberChangeUitls.scaleNumberStr(bean.changeValue ?: 0.0, 2)
                } else {
                    mViewBinding?.tvChangeValue?.text = "-$" + NumberChangeUitls.scaleNumberStr(bean.changeValue ?: 0.0, 2).replace("-", "")
                }
            } else {
                mViewBinding?.tvChangeValue?.text = "$0.00"
            }

            // A negative rate keeps scaleNumberStr's own minus and is shown in red. Zero or above
            // gets a "+" and is shown in green.
            if (bean.changeRate != null) {
                if ((bean.changeRate ?: 0.0) >= 0) {
                    mViewBinding?.tvChangeRate?.text = "+" + NumberChangeUitls.scaleNumberStr(bean.changeRate ?: 0.0, 2) + "%"
                    mViewBinding?.tvChangeRate?.setTextColor(getColor(R.color.green_2cc597))
                } else {
                    mViewBinding?.tvChangeRate?.text = NumberChangeUitls.scaleNumberStr(bean.changeRate ?: 0.0, 2) + "%"
                    mViewBinding?.tvChangeRate?.setTextColor(getColor(R.color.red_ff4c00))
                }
            } else {
                mViewBinding?.tvChangeRate?.text = "0.00%"
                mViewBinding?.tvChangeRate?.setTextColor(getColor(R.color.green_2cc597))
            }

            // 买一卖一
            mViewBinding?.tvBuyPrice?.text = if (bean.bidPrice != null) { "$" + NumberChangeUitls.scaleNumberStr(bean.bidPrice ?: 0.0, 2) } else { "0.00" }
            mViewBinding?.tvBuyNum?.text = "x " + (bean.bidSize ?: 0)
            mViewBinding?.tvSellPrice?.text = if (bean.askPrice != null) { "$" + NumberChangeUitls.scaleNumberStr(bean.askPrice ?: 0.0, 2) } else { "0.00" }
            mViewBinding?.tvSellNum?.text = "" + (bean.askSize ?: 0) + " x"

            // 买卖进度
            mViewBinding?.view2?.post {
                val view1 = mViewBinding?.view1 // 买量颜色
                val parentH = if (barFullH > 0) barFullH else (mViewBinding?.view2?.height ?: return@post).also { barFullH = it } // 满格高度
                val buySize = bean.bidSize ?: 0 // 买量
                val sellSize = bean.askSize ?: 0 // 卖量
                val minH = SizeUtils.dp2px(2f)
                // Reassigning layoutParams makes the view lay out again with the new height.
                fun setH(v: View?, h: Int) {
                    v?.layoutParams = v?.layoutParams?.apply { height = h }
                }

                if (buySize <= 0 && sellSize <= 0) {
                    setH(view1, minH)
                    setH(mViewBinding?.view2, minH)
                } else if (buySize > sellSize) {
                    setH(view1, parentH)
                    val calcV2H = if (sellSize <= 0) minH else (parentH * (sellSize.toDouble() / buySize)).toInt()
                    setH(mViewBinding?.view2, if (calcV2H > minH) calcV2H else minH)
                } else {
                    val calcV1H = if (buySize <= 0) minH else (parentH * (buySize.toDouble() / sellSize)).toInt()
                    setH(view1, if (calcV1H > minH) calcV1H else minH)
                    setH(mViewBinding?.view2, parentH)
                }
            }

            // Volume and average volume go through reduceNumWithUnit with no "$" prefix.
            mViewBinding?.tvShareVol?.text = bean.volume?.let { reduceNumWithUnit(it.toDouble()) } ?: "--"
            mViewBinding?.tvOpen?.text = if (bean.open != null) { "$" + NumberChangeUitls.scaleNumberStr(bean.open ?: 0.0, 2) } else { "--" }
            mViewBinding?.tvAvgVol?.text = bean.avgVolume?.let { reduceNumWithUnit(it.toDouble()) } ?: "--"
            mViewBinding?.tvDailyHigh?.text = if (bean.high != null) { "$" + NumberChangeUitls.scaleNumberStr(bean.high ?: 0.0, 2) } else { "--" }
            mViewBinding?.tvDailyLow?.text = if (bean.low != null) { "$" + NumberChangeUitls.scaleNumberStr(bean.low ?: 0.0, 2) } else { "--" }

            // 52-week high and low, market cap and EV are reduced with a unit and prefixed with
            // "$".
            mViewBinding?.tv52Wh?.text = if (bean.week52High != null) { "$" + reduceNumWithUnit(bean.week52High ?: 0.0) } else { "--" }
            mViewBinding?.tv52Wl?.text = if (bean.week52Low != null) { "$" + reduceNumWithUnit(bean.week52Low ?: 0.0) } else { "--" }
            mViewBinding?.tvMarketValue?.text = if (bean.marketCap != null) { "$" + reduceNumWithUnit(bean.marketCap ?: 0.0) } else { "--" }
            mViewBinding?.tvTrailingPE?.text = if (bean.peRatio != null) { NumberChangeUitls.scaleNumberStr(bean.peRatio ?: 0.0, 2) } else { "--" }
            mViewBinding?.tvDivYield?.text = if (bean.dividendYield != null) { NumberChangeUitls.scaleNumberStr(bean.dividendYield ?: 0.0, 2) + "%" } else { "--" }
            // reduceNumWithUnit(-3.5) returns "-3.50". Replacing the minus gives "-$3.50", so the
            // sign stays before the dollar.
            if (bean.eps != null) {
                val reduceNumWithUnit = reduceNumWithUnit(bean.eps ?: 0.0)
                if (reduceNumWithUnit.startsWith("-")) {
                    mViewBinding?.tvEps?.text = reduceNumWithUnit.replace("-", "-$")
                } else {
                    mViewBinding?.tvEps?.text = "$" + reduceNumWithUnit
                }
            } else {
                mViewBinding?.tvEps?.text = "--"
            }

            mViewBinding?.tvEv?.text = if (bean.enterpriseValue != null) { "$" + reduceNumWithUnit(bean.enterpriseValue ?: 0.0) } else { "--" }
            if (bean.freeCashFlow != null) {
                val reduceNumWithUnit = reduceNumWithUnit(bean.freeCashFlow ?: 0.0)
                if (reduceNumWithUnit.startsWith("-")) {
                    mViewBinding?.tvFcf?.text = reduceNumWithUnit.replace("-", "-$")
                } else {
                    mViewBinding?.tvFcf?.text = "$" + reduceNumWithUnit
                }
            } else {
                mViewBinding?.tvFcf?.text = "--"
            }

            // A null or empty description hides both the title and the body. Otherwise the body
            // uses the localized text for zh-CN or zh-TW, falling back to description when that
            // text is null.
            if (bean.description != null) {
                if (bean.description?.isEmpty() == true) {
                    mViewBinding?.tvAbout?.gone()
                    mViewBinding?.clAbout?.gone()
                } else {
                    mViewBinding?.tvAbout?.text = String.format(getString(R.string.about_thing), bean.name)
                    val text = when (SharedPreferenceUtils.getLanguage()) {
                        "zh-CN" -> {
                            bean.descriptionZh ?: bean.description
                        }
                        "zh-TW" -> {
                            bean.descriptionHk ?: bean.description
                        }
                        else -> {
                            bean.description
                        }
                    }
                    mViewBinding?.tvAboutDetail?.text = text
                }
            } else {
                mViewBinding?.tvAbout?.gone()
                mViewBinding?.clAbout?.gone()
            }
        }
    }

    /**
     * Shortens large magnitudes of either sign. Values beyond 100,000,000 are divided by 1e8 and
     * values beyond 10,000 by 1e4; both are then given thousands separators and a unit string. For
     * example, 250,000,000 becomes "2.50" plus one_eight_zero, and 12,345 becomes "1.23" plus wan.
     * The bounds are strict, so exactly 100,000,000 falls to the second branch as 10000. Smaller
     * values get two decimals and no separators.
     */
    private fun reduceNumWithUnit(num: Double) : String {
        // 按绝对值大小选择单位
        if (num > 100000000 || num < -100000000) {
            val scaleNumberStr = NumberChangeUitls.scaleNumberStr(num / 100000000, 2)
            val formatWithCommasStr = NumberChangeUitls.formatWithCommasStr(scaleNumberStr)
            return "$formatWithCommasStr ${getString(R.string.one_eight_zero)}"
        } else if (num > 10000 || num < -10000) {
            val scaleNumberStr = NumberChangeUitls.scaleNumberStr(num / 10000, 2)
            val formatWithCommasStr = NumberChangeUitls.formatWithCommasStr(scaleNumberStr)
            return "$formatWithCommasStr ${getString(R.string.wan)}"
        } else {
            // 小数保留两位
            return NumberChangeUitls.scaleNumberStr(num, 2)
        }
    }

    /**
     * 获取标的详情
     */
    private fun getTradeDetail(symbol: String) {
        // The ViewModel call runs inside launchAndCollect. Both handlers are callback objects that
        // are given this activity.
        launchAndCollect({ mViewModel.getTradeDetail(symbol) }) {
            onSuccess = TradeDetailRefreshCallback(this@TradeDetailsActivity)
            onComplete = TradeDetailStopRefreshCallback(this@TradeDetailsActivity)
        }
    }

    private fun initWebView() {
        // JavaScript and DOM storage are enabled for the chart page. The activity is exposed to
        // the page as AndroidBridge, and postMessage is its only @JavascriptInterface method.
        mViewBinding?.webView?.settings?.javaScriptEnabled = true
        mViewBinding?.webView?.settings?.domStorageEnabled = true
        mViewBinding?.webView?.addJavascriptInterface(this@TradeDetailsActivity, "AndroidBridge")

        // WebViewClient 用于拦截图表脚本请求，改从 assets 读取
        mViewBinding?.webView?.setWebViewClient(object : WebViewClient() {
            // A request whose URL ends with lightweight-charts.js is answered from the assets
            // file. If that file can't be opened, or the URL is anything else, returning null lets
            // the WebView load the request normally.
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                val url = request?.url.toString()
                if (url.endsWith("lightweight-charts.js")) {
                    try {
                        val inputStream = assets.open("lightweight-charts.js")
                        return WebResourceResponse(
                            "text/javascript",
                            "UTF-8",
                            inputStream
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return null
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        })

        mViewBinding?.webView?.webChromeClient = object : WebChromeClient() {
            // Replaces JS alerts with a native dialog that can't be cancelled. Returning true
            // tells the WebView the alert is handled, and confirm on OK lets the page script
            // continue.
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                AlertDialog.Builder(this@TradeDetailsActivity)
                    .setTitle("Alert")
                    .setMessage(message)
                    .setPositiveButton("OK") { _, _ -> result?.confirm() }
                    .setCancelable(false)
                    .create()
                    .show()
                return true
            }

            // Forwards page console output to logcat with its source and line. Returning true
            // marks the message as handled.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                Log.d(
                    "JSConsole",
                    consoleMessage.message() + " (" +
                            consoleMessage.sourceId() + ":" +
                            consoleMessage.lineNumber() + ")"
                )
                return true
            }
        }
        // postMessage answers the chartReady event from this page by styling the chart and loading
        // 1W data.
        mViewBinding?.webView?.loadUrl("file:///android_asset/TradingView.html")
    }

    /**
     * Entry point for the page: JS calls AndroidBridge.postMessage with a JSON string, and its
     * event field selects the action. Unknown events are ignored and unparsable JSON is logged.
     * WebView calls JavascriptInterface methods off the main thread, so view work here is launched
     * on Dispatchers.Main.
     */
    @JavascriptInterface
    fun postMessage(callback: String) {
        Log.d("JSConsole", "postMessage:$callback")
        try {
            val json = JSONObject(callback)
            when (json.optString("event")) {
                "candleClicked", "candleInspect" -> {
                    // Set at once, before the coroutine runs, so a poller tick in between already
                    // skips the price label.
                    showInfo = true

                    lifecycleScope.launch(Dispatchers.Main) {
                        postMessagePayload(json, this@TradeDetailsActivity)
                    }
                }
                "hidePopView" -> {
                    // 关闭弹窗
                    lifecycleScope.launch(Dispatchers.Main) {
                        mViewBinding?.clTradeInfo?.gone()

                        showInfo = false
                        // Restores the header to tradeBean's latest price, or to "$0.00" when that
                        // price is null.
                        mViewBinding?.tvLatestPrice?.let { it.text = "$" + (if (tradeBean?.latestPrice != null) { NumberChangeUitls.scaleNumberStr(tradeBean?.latestPrice ?: 0.0, 2)} else { "0.00" }) }
                    }
                }
                "needMoreHistory" -> {
                    // 需要加载更多数据
                    if (hasMore) {
                        // Continues the current range from the loadBefore cursor. Nothing is
                        // requested while hasMore is false.
                        getTradeMarketKline(loadRange, symbol, loadBefore)
                    }
                }
                "chartReady" -> {
                    // The chart theme follows the app's default night mode setting only.
                    val isDark = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                    val darkJs = "window.chartBridge.setFinanceStyle({ upColor: '#2CC597', downColor: '#FF6262', pricePrecision: 4, barWidth: 8, barGap: 1, isDarkMode: $isDark })"

                    lifecycleScope.launch(Dispatchers.Main) {
                        mViewBinding?.webView?.evaluateJavascript(darkJs) { }
                    }

                    val modeJs = "window.chartBridge.setMode('kline_only, finance')"

                    lifecycleScope.launch(Dispatchers.Main) {
                        mViewBinding?.webView?.evaluateJavascript(modeJs) { }
                    }

                    // Always loads 1W here, matching the initial klineIndex of 0.
                    symbol?.let {
                        getTradeMarketKline("1W", symbol)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("Bridge", "解析 JSON 失败", e)
        }
    }

    /**
     * The connection id is the logged-in user's id, or the current time in milliseconds when no
     * access token is stored. The subscribe message is sent each time the open listener reports
     * true.
     */
    private fun initWebSocket() {
        val id = if (SharedPreferenceUtils.loginInfo?.data?.accessToken != null) "${SharedPreferenceUtils.userInfo?.data?.id}" else System.currentTimeMillis().toString()
        webSocketTrade = WebSocketHeartbeatManager("wss://ws.quotes.example?id=$id")
        webSocketTrade?.openListener {
            if (it) {
                sendWebSocketMessage()
            }
        }
    }

    /**
     * Subscribes to the trade channel for this single symbol.
     */
    private fun sendWebSocketMessage() {
        val request = JSONObject()
        request.put("cmd", "tradfi.subscribe")
        request.put("channel", "trade")
        val symbols = JSONArray()
        symbols.put(symbol)
        request.put("symbols", symbols)
        webSocketTrade?.sendMessage(request.toString())
    }

    /**
     * Every second on the main thread, copies changed socketBean values into tradeBean and the
     * header. Nothing is updated unless all three socket values are non-null and at least one
     * differs from tradeBean. The runnable reposts itself every time, so it keeps running until
     * removeCallbacks is called in onStop or onDestroy.
     */
    private val updateTradeRunnable = object : Runnable {
        override fun run() {
            if (socketBean != null && tradeBean != null) {
                val expectedVal = socketBean?.changeValue
                val expectedRate = socketBean?.changeRate
                val expectedPrice = socketBean?.latestPrice

                if (expectedVal != null && expectedRate != null && expectedPrice != null) {
                    // 数值有变化时才刷新界面
                    if (tradeBean!!.changeValue != expectedVal ||
                        tradeBean!!.changeRate != expectedRate ||
                        tradeBean!!.latestPrice != expectedPrice
                    ) {
                        // changeValue
                        tradeBean?.changeValue = expectedVal
                        if (expectedVal >= 0.0) {
                            mViewBinding?.tvChangeValue?.text = "+$" + NumberChangeUitls.scaleNumberStr(expectedVal, 2)
                        } else {
                            mViewBinding?.tvChangeValue?.text = "-$" + NumberChangeUitls.scaleNumberStr(expectedVal, 2).replace("-", "")
                        }

                        // changeRate
                        tradeBean?.changeRate = expectedRate
                        if (expectedRate >= 0.0) {
                            mViewBinding?.tvChangeRate?.text = "+" + NumberChangeUitls.scaleNumberStr(expectedRate, 2) + "%"
                            mViewBinding?.tvChangeRate?.setTextColor(getColor(R.color.green_2cc597))
                        } else {
                            mViewBinding?.tvChangeRate?.text = NumberChangeUitls.scaleNumberStr(expectedRate, 2) + "%"
                            mViewBinding?.tvChangeRate?.setTextColor(getColor(R.color.red_ff4c00))
                        }

                        // latestPrice
                        tradeBean?.latestPrice = expectedPrice
                        // The price label respects showInfo, but tradeBean.latestPrice is still
                        // updated, so hidePopView restores the newest price.
                        if (!showInfo) mViewBinding?.tvLatestPrice?.let { it.text = "$" + NumberChangeUitls.scaleNumberStr(expectedPrice, 2) }
                    }
                }
            }
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Bound to the main looper, so the runnable can change views directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Does nothing while webSocketTrade is null. Removing the runnable before posting it keeps a
     * single poll loop across repeated onResume calls. Each received message is handed to
     * handleTradeSocketData on the main thread.
     */
    private fun startWebSocket() {
        webSocketTrade?.let {
            handler.removeCallbacks(updateTradeRunnable)
            handler.post(updateTradeRunnable) // 首次启动轮询任务

            it.start {
                Log.e("EMLog", "trade details receivedData $it")
                try {
                    // The try only covers launching the coroutine. Errors inside handleTradeSocketData
                    // are not caught here.
                    lifecycleScope.launch (Dispatchers.Main) {
                        handleTradeSocketData(it, this@TradeDetailsActivity)
                    }
                } catch (e: Exception) {
                    return@start // 异常不处理
                }
            }
        }
    }

    /**
     * Builds one candle from a socket tick and passes it to chartBridge.update. The tick is pushed
     * only if oldTime is positive, the tick's time is strictly later, and the fresh kline load has
     * finished. A null latestTradeTime removes the time key, so optLong returns 0 and nothing is
     * pushed. Exceptions are swallowed.
     */
    internal fun addListKLine(bean: TradeSocketBean?) {
        if (bean == null) return
        try {
            val json = JSONObject()
            json.put("time", bean.latestTradeTime?.let { TSDateUtils.dateTimesxZToSecondTimestamp(it) })
            json.put("open", bean.open)
            json.put("high", bean.high)
            json.put("low", bean.low)
            json.put("close", bean.close)
            json.put("volume", bean.volume)

            if (oldTime > 0 && oldTime < json.optLong("time")) {
                val jsCode = "window.chartBridge.update($json)"
                lifecycleScope.launch(Dispatchers.Main) {
                    if (loadKlineFinish) {
                        mViewBinding?.webView?.evaluateJavascript(jsCode) { }
                        // oldTime advances only after an actual push, so ticks that arrive while
                        // loadKlineFinish is false are dropped, not queued.
                        oldTime = json.optLong("time")
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Adding and deleting differ only in the ViewModel call and the completion callback they use.
     */
    private fun favoritesAdd(symbol: String) {
        launchAndCollect({ mViewModel.addTradeFavorites(symbol) }) {
            onComplete = TradeDetailsFavoritesAddCallback(this@TradeDetailsActivity)
        }
    }

    private fun favoritesDel(symbol: String) {
        launchAndCollect({ mViewModel.delTradeFavorites(symbol) }) {
            onComplete = TradeDetailsFavoritesDelCallback(this@TradeDetailsActivity)
        }
    }

    /**
     * A fresh load (empty before) clears loadKlineFinish, shows the spinner, hides the WebView and
     * the no-data view, and records range as loadRange. A page load (non-empty before) skips all
     * of that, so the visible chart stays. limit defaults to 300. fetchJob holds only the latest
     * request, which is the one resetValue cancels.
     */
    private fun getTradeMarketKline(range: String, symbol: String, before: String = "", limit: Int = 300) {
        if (before.isEmpty()) {
            loadKlineFinish = false
            lifecycleScope.launch(Dispatchers.Main) {
                showKlineLoading()
                mViewBinding?.webView?.inVisible()
                mViewBinding?.tvNoData?.gone()
            }
            loadRange = range
        }

        // onSuccess is given before, range and symbol along with the activity.
        fetchJob = launchAndCollect({ mViewModel.getTradeMarketKline(range, symbol, before, limit) }) {
            onSuccess = TradeKlineCallback(this@TradeDetailsActivity, before, range, symbol)
            // A failed fresh load stops the spinner and shows the no-data view, as an empty one does.
            onComplete = { failed ->
                if (failed && before.isEmpty()) {
                    hideKlineLoading()
                    mViewBinding?.tvNoData?.visible()
                }
            }
        }
    }

    /**
     * 按升序排序
     */
    internal fun sortByTime(list: List<LightWChartBean>): List<LightWChartBean> {
        // toSortedSet treats candles with equal time as equal, so duplicates collapse to the first
        // one met. For example, times 3,1,3 give 1,3, keeping the first 3.
        return list.toSortedSet(compareBy { it.time }).toList()
    }

    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
        event?.code
    }

    /**
     * The rotation repeats forever, so it keeps running until hideKlineLoading cancels it.
     */
    private fun showKlineLoading() {
        mViewBinding?.ivLoading?.visible()
        rotateAnimator?.start()
    }

    internal fun hideKlineLoading() {
        mViewBinding?.ivLoading?.gone()
        rotateAnimator?.cancel()
    }

    /**
     * Cancels the kline job, the spinner, the socket and the poller. Nulling the manager makes
     * later startWebSocket calls do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        fetchJob?.cancel()
        rotateAnimator?.cancel()
        webSocketTrade?.stop()
        webSocketTrade = null

        handler.removeCallbacks(updateTradeRunnable)
    }

    /**
     * Stops the socket and the poller whenever the screen is hidden. onResume starts them again.
     */
    override fun onStop() {
        super.onStop()
        webSocketTrade?.stop()
        handler.removeCallbacks(updateTradeRunnable)
    }

    override fun onResume() {
        super.onResume()
        // A null manager or a stopped one both lead to startWebSocket, which then does nothing
        // when the manager is null.
        if (webSocketTrade?.isStart() != true) {
            startWebSocket()
        }
    }
}
