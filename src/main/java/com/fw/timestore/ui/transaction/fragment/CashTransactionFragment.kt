/*
 * Runs a spot trading screen: a header with the latest price and daily change, a small order book
 * with a buy/sell ratio bar, a limit or market buy/sell form, and tabs for pending orders and
 * positions. REST results and websocket payloads are stored in fields such as contextBean,
 * depthBean and ticker24HrSocketBean. A one-second main-thread runnable draws the streamed fields
 * and then clears them. Text watchers keep the form's price, quantity, amount, fee and slider in
 * step, using focus and drag flags to decide which field leads. Submitting checks the input
 * against contextBean limits, may show a disclaimer, then previews the order before a confirm
 * dialog.
 */
package com.fw.timestore.ui.transaction.fragment

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.SeekBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.adapter.ContentPagerAdapter
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentTransactionCashBinding
import com.fw.timestore.dialog.TradeChooseDialog
import com.fw.timestore.dialog.TransactionConfirmDialog
import com.fw.timestore.dialog.TransactionDisclaimerDialog
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.property.mine.UserTopUpActivity
import com.fw.timestore.ui.property.mine.adapter.SpinnerAdapter
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.bean.BstocksOrderPreviewBean
import com.fw.timestore.ui.quotation.fragment.bean.DepthBean
import com.fw.timestore.ui.quotation.fragment.bean.DepthItemBean
import com.fw.timestore.ui.quotation.fragment.bean.Ticker24HrSocketBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeContextBean
import com.fw.timestore.ui.quotation.fragment.bean.TransactionOrderBean
import com.fw.timestore.ui.quotation.fragment.cash.CashDetailsActivity
import com.fw.timestore.ui.quotation.fragment.trade.BinanceViewModel
import com.fw.timestore.ui.quotation.fragment.trade.PendOrderFragment
import com.fw.timestore.ui.quotation.fragment.trade.TradePositionFragment
import com.fw.timestore.ui.quotation.fragment.trade.TradeRecordActivity
import com.fw.timestore.ui.quotation.fragment.trade.UiState
import com.fw.timestore.utils.DataUtils
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smartrefresh.header.MaterialHeader
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * 现货交易
 */
class CashTransactionFragment : MyBaseFragment<FragmentTransactionCashBinding>() {

    /** binance行情bean */
    var bean: BinanceMarketBean? = null

    //深度
    var depthBean: DepthBean? = null

    /** 交易方向：0买 1卖 */
    var buyOrSell: Int = 0

    /** 订单类型：0限价 1市价 */
    var orderType: Int = 0

    /** 交易界面上下文 */
    var contextBean: TradeContextBean? = null

    /**
     * Read only inside startPlaceOrder's preview callbacks. If it is still null when a preview
     * reports success, no confirm dialog is shown for that order.
     */
    var orderPreviewBean: BstocksOrderPreviewBean? = null

    /**
     * Increment for the price and quantity stepper buttons. It is applied through BigDecimal, so
     * "1.29" plus 0.01 becomes "1.30" with no binary rounding residue. A field at or below this
     * value is set to "0" by the minus buttons instead of going negative.
     */
    private var stepSize:Double=0.01

    var needPwd = true

    /**
     * This is a different instance from the base class's mViewModel and serves only the order-book
     * request and its depthLiveData. Because it is lateinit, it must be assigned before setObserve
     * or any depth request touches it.
     */
    lateinit var viewModel: BinanceViewModel

    /**
     * Read once when the fragment object is constructed, so a rate saved later is not seen until
     * the fragment is recreated. Its cny value converts the latest price for the "≈￥" line: a
     * price of 20 at a rate of 7 shows ≈￥140.00. A null bean or a null rate shows "≈--".
     */
    private val exchangeBean = SharedPreferenceUtils.getExchangeRate()

    /**
     * The current trading pair. It comes from the "symbol" argument or the stored preference and
     * changes on a TRADE_CHOOSE event. Every REST request, both child pages and the websocket
     * subscribe and unsubscribe messages read it, so its value decides which pair all of them talk
     * about.
     */
    var symbol = ""

    /**
     * The newest streamed ticker waiting to be drawn. updateTradeRunnable draws it and sets it
     * back to null, so each snapshot is drawn at most once per one-second tick. refreshRate also
     * clears it, so that a ticker received before a fresh header load cannot overwrite that
     * header.
     */
    var ticker24HrSocketBean: Ticker24HrSocketBean? = null

    /**
     * Built by initWebSocket, started by startWebSocket, stopped in onStop and whenever the
     * fragment becomes invisible, and set to null in onDestroyView. startWebSocket does nothing
     * while this is null.
     */
    private var webSocketTrade: WebSocketHeartbeatManager? = null

    //是否还显示免责弹窗
    var showDisclaimerDialog = true

    /**
     * The last type passed to refreshPriceOrder: 0 shows the quantity at each level, 1 shows its
     * amount (price × quantity). Depth redraws from the runnable and from depthLiveData reuse it,
     * so the user's choice survives each new book.
     */
    private var depthOrderType = 0

    /**最新成交价*/
    private var lastPrice:Double = 0.0

    /**
     * Focus flags for the price, quantity and amount inputs. The text watchers use them to tell a
     * value the user typed from one another watcher wrote, and propagate only the first kind,
     * which keeps the three fields from rewriting each other in a loop.
     */
    private var limitNumFocus = false

    private var limitPriceFocus = false

    private var limitTradeFocus = false

    /**
     * Display height in pixels, set at the end of initView. The second keyboard listener treats a
     * hidden band taller than a third of it as the soft keyboard.
     */
    private var screenHeight = 0

    /** 滑动条当前进度，最大100 */
    private var seekProgress = 0

    /** 是否正在拖动滑动条 */
    private var seekSlide = false

    /** 限价买入时由滑动条驱动交易额输入 */
    private var seekToTrade = false

    /**
     * Values from the last preview request.
     */
    var tempPrice: Double = 0.0

    /**
     * Quantity sent with the last preview. It is 0 for a market buy, which sends a total amount
     * instead.
     */
    var tempQuantity = 0.0

    /**
     * Total amount sent with the last preview. It is 0 for limit orders and market sells, which
     * send a quantity instead.
     */
    var tempTotalAmount = 0.0

    /**
     * Created on the first tap on the pair name and reused for later taps. A TRADE_CHOOSE event
     * dismisses it.
     */
    private var tradeChooseDialog: TradeChooseDialog? = null

    /**
     * Bound to the main looper so that updateTradeRunnable can touch views directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The redraw loop for streamed data. Each run draws any pending ticker, then any pending
     * depth, clears both, and posts itself again one second later. A burst of socket messages
     * therefore costs at most one redraw per second. The loop ends only through removeCallbacks,
     * which onPause, onStop, onDestroyView and the hidden path call.
     */
    private val updateTradeRunnable = object : Runnable {
        override fun run() {
            ticker24HrSocketBean?.apply {
                // Skipped while detached, because the colors come from the activity. The pending
                // ticker is still cleared below either way.
                activity?.let {
                    // The change percent arrives as text and is parsed here. Zero or above is
                    // shown in green with a plus sign, so "2.5" shows "+2.50%". Below zero is
                    // shown in red, and the latest-price text takes the same color.
                    priceChangePercent?.run {
                        val num = toDouble()
                        if (num >= 0) {
                            mBinding.tvTradeRate.text = "+${NumberChangeUitls.scaleNumberStr(num, 2)}%"
                            mBinding.tvTradeRate.setTextColor(it.getColor(R.color.green_2cc597))
                            mBinding.tvNowPrice.setTextColor(it.getColor(R.color.green_2cc597))
                        } else {
                            mBinding.tvTradeRate.text = "${NumberChangeUitls.scaleNumberStr(num, 2)}%"
                            mBinding.tvTradeRate.setTextColor(it.getColor(R.color.red_ff4c00))
                            mBinding.tvNowPrice.setTextColor(it.getColor(R.color.red_ff4c00))
                        }
                    } ?: mBinding.tvTradeRate.apply {
                        mBinding.tvTradeRate.text = "0.00%"
                        mBinding.tvTradeRate.setTextColor(it.getColor(R.color.green_2cc597))
                        mBinding.tvNowPrice.setTextColor(it.getColor(R.color.green_2cc597))
                    }
                    // When present, this value is parsed, shown to two decimals and stored as
                    // lastPrice. The stored value feeds the market fee, market max buy and the
                    // market-sell notional checks, and is also converted to the "≈￥" line when
                    // exchangeBean has a rate.
                    c?.run {
                        val lastP = toDouble()
                        mBinding.tvNowPrice.text = NumberChangeUitls.scaleNumberStr(lastP, 2)
                        this@CashTransactionFragment.lastPrice = lastP
                        exchangeBean?.cny?.let {
                            mBinding.tvNowPriceCn.text =
                                "≈" + "￥" + NumberChangeUitls.scaleNumberStr(lastP * it.toDouble(), 2)
                        } ?: mBinding.tvNowPriceCn.apply { text = "≈--" }
                    } ?: run {
                        // Without a price, both the price and its converted line show
                        // placeholders, and lastPrice keeps its previous value.
                        mBinding.tvNowPrice.text = "--"
                        mBinding.tvNowPriceCn.text = "≈--"
                    }
                }
            }
            // Cleared even when nothing was drawn, so only a ticker that arrives after this tick
            // is drawn next time.
            ticker24HrSocketBean = null
            // Depth from the socket or from depthLiveData is drawn with the user's last
            // quantity/amount choice and then cleared. Until the next depth arrives,
            // refreshPriceOrder and the best-price button find depthBean null and do nothing.
            depthBean?.let {
                refreshPriceOrder(depthOrderType)
                depthBean = null
            }
            // Reschedules itself. A caller that posts the runnable while it is already scheduled
            // gets two loops, which is why startWebSocket removes it before posting.
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * attachToParent is false, as a fragment's view is returned unattached and added by the
     * framework.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentTransactionCashBinding {
        return FragmentTransactionCashBinding.inflate(inflater, viewGroup, false)
    }

    /** 限价Adapter */
    private var spinnerAdapter: SpinnerAdapter? = null

    /**
     * Inflated once. Every PopupWindow built on a click reuses this same content view.
     */
    private var orderPopView: View? = null

    /**
     * The most recent pop-up. onOrderTypeItemClick dismisses it after any item tap.
     */
    private var mOrderPop: PopupWindow? = null

    /**
     * Child pages for pending orders and positions. Both are refreshed on pull-to-refresh and
     * login and receive the new symbol on a pair change. Their visibility follows this fragment,
     * and the positions page is also refreshed on resume.
     */
    var pendOrderFragment: PendOrderFragment? = null

    var tradePositionFragment: TradePositionFragment? = null

    /**
     * Both global layout listeners write this flag. When it is set, starting a slider drag hides
     * the keyboard first.
     */
    private var isKeyBoardVisible: Boolean = false

    /**
     * Order matters here. The symbol is resolved before the child pages and requests use it, and
     * viewModel is assigned before setObserve reads it. The spinner adapter is filled before any
     * pop-up opens.
     */
    override fun initView() {
        //这里拖动判断是否选中  选中允许拖动  未选中不允许拖动
        mBinding.seekBar.isEnabled = false
        // Consuming every touch keeps the buy/sell ratio bar display-only. Its progress comes only
        // from refreshPriceOrder.
        mBinding.seekBar.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
        // An empty or missing argument falls back to the last stored symbol. A non-empty one is
        // stored, so a later screen opened without an argument starts on it.
        symbol = arguments?.getString("symbol", "") ?: ""
        if (symbol.isEmpty()) {
            symbol = SharedPreferenceUtils.getTransactionSymbol().toString()
        } else {
            SharedPreferenceUtils.setTransactionSymbol(symbol)
        }

        // Must come before setObserve, which reads this lateinit field.
        viewModel = ViewModelProvider(this).get(BinanceViewModel::class.java)
        setObserve()

        //初始化自定义spinner
        orderPopView = LayoutInflater.from(activity)
            .inflate(R.layout.spinner_layout, null)
        val mSpinnerRecycler =
            orderPopView!!.findViewById<RecyclerView>(uni.app.R.id.recycler_view)
        spinnerAdapter = SpinnerAdapter()
        mSpinnerRecycler.layoutManager = LinearLayoutManager(activity)
        mSpinnerRecycler.adapter = spinnerAdapter
        // The adapter starts with the limit/market titles. Each pop-up replaces the list right
        // before it is shown.
        val mTitleList: MutableList<String> = ArrayList()
        mTitleList.add(getString(R.string.limit_order))
        mTitleList.add(getString(R.string.market_order))
        spinnerAdapter?.setNewData(mTitleList)


        // Both child pages get the starting symbol here. Later changes reach them through
        // setSymbol.
        pendOrderFragment = PendOrderFragment()
            .newInstance(symbol)
        tradePositionFragment = TradePositionFragment()
            .newInstance(symbol)

        // Index order matters. Tab 0 is pending orders and tab 1 is positions, matching
        // OPEN_ORDER_COUNT and CASH_POSITION_COUNT in onReceiveEvent.
        val fragments: Array<Fragment> = arrayOf(
            pendOrderFragment!!, tradePositionFragment!!
        )

        val title: MutableList<String> = ArrayList()
        // Counts start at zero. The count events later rewrite each tab's text directly and leave
        // this list untouched. The mediator reads the list only when it creates the tabs.
        title.add(getString(R.string.pend_order) + "(0)")
        title.add(getString(R.string.position) + "(0)")
        (activity ?: return).run {
            val adapter = ContentPagerAdapter(this, fragments, title.toTypedArray() )
            mBinding.viewPager.adapter = adapter
            TabLayoutMediator(mBinding.tbTitle, mBinding.viewPager) { tab, position ->
                tab.text = title[position]
            }.attach()
            // Keeps both child pages alive, so switching tabs does not recreate them.
            mBinding.viewPager.offscreenPageLimit = 2
            mBinding.viewPager.currentItem = 0

            val header: MaterialHeader? = mBinding.refresh.refreshHeader as MaterialHeader?
            header?.setColorSchemeColors(resources.getColor(R.color.red_ff4c00))
            // Pull-to-refresh reloads the header, the order book and both child lists for the
            // current symbol. The completion handler that getBinanceDetail installs ends the
            // refresh spinner.
            mBinding.refresh.setOnRefreshListener {
              if(symbol.isNotEmpty()){
                  getBinanceDetail(symbol)
                  //刷新盘口
                  viewModel.getBinanceDepth(symbol, 20)
                  pendOrderFragment?.onRefresh()
                  tradePositionFragment?.onRefresh()
              }
            }
            // A known symbol loads its header and order book directly. Without one, the market
            // list is requested and its result goes to BinanceMarketListHandler.
            if (symbol.isNotEmpty()) {
                getBinanceDetail(symbol)
                //获取盘口
                viewModel.getBinanceDepth(symbol, 20)
            } else {
                getBinanceMarketList()
            }
            // Only builds the manager and its open listener. Streaming begins when startWebSocket
            // runs from onResume or setUserVisible.
            initWebSocket()
        }

        // Measured through the activity's default display. heightPixels sets the keyboard
        // threshold in the second layout listener.
        val dm = DisplayMetrics()
        activity?.run {
            windowManager?.defaultDisplay?.getMetrics(dm)
        }
        screenHeight = dm.heightPixels
    }

    /**
     * Only successful results matter. A new book replaces depthBean and is drawn at once with
     * depthOrderType, while Loading and Error leave the previous book on screen. The fragment
     * itself, not its view, is the lifecycle owner of this observer.
     */
    private fun setObserve() {
        viewModel.depthLiveData.observe(this) { state ->
            when (state) {
                is UiState.Loading -> {
                }
                is UiState.Success -> {
                    depthBean = state.data as DepthBean
                    refreshPriceOrder(depthOrderType)
                }
                is UiState.Error -> {

                }
            }
        }
    }

    /**
     * Restarts the redraw loop and the stream and refreshes positions. It then applies any side
     * that another screen requested through DataUtils.tradeType. The post here and the
     * remove-then-post in startWebSocket leave exactly one loop running.
     */
    override fun onResume() {
        super.onResume()
        handler.post(updateTradeRunnable)
        tradePositionFragment?.onRefresh()
        // A null manager turns startWebSocket into a no-op, so after onDestroyView nothing streams
        // until initWebSocket builds a new manager.
        if (webSocketTrade == null || !webSocketTrade?.isStart()!!) {
            startWebSocket()
        }

        //现货交易
        if (buyOrSell != DataUtils.tradeType && DataUtils.tradeType != -1) {
            when (DataUtils.tradeType) {
                //买入
                0 -> {
                    mBinding.tvSellOut.background = null
                    activity?.let {
                        mBinding.tvSellOut.setTextColor(it.getColor(R.color.grey_666666_color))
                        mBinding.tvBuyIn.background =
                            AppCompatResources.getDrawable(it, R.drawable.bg_green_2cc597_4)
                        mBinding.tvBuyIn.setTextColor(it.getColor(R.color.white))
                        mBinding.tvOperation.background =
                            AppCompatResources.getDrawable(it, R.drawable.bg_green_2cc597_6)
                        mBinding.tvOperation.text = getString(R.string.buy_in)
                        mBinding.tvMaxBuy.text = getString(R.string.max_buy)
                        mBinding.etMarketAmount.hint =
                            getString(R.string.total_amount) + "(USDT)"
                    }
                    buyOrSell = 0
                    //填充数据
                    contextBean?.let { bTradeContextBean ->
                        mBinding.tvAvailableValue.text =
                            (bTradeContextBean.usdtAvailableBalance?.let {
                                NumberChangeUitls.scaleNumberStr(it.toDouble(), 5)
                            }) + " " + bTradeContextBean.quoteAsset

                        // Max buy is the balance divided by the typed limit price, so 250 / 50
                        // shows 5.00. An empty price or one at or below zero shows 0 in the base
                        // asset.
                        if (mBinding.etLimitPrice.text.toString().isNotEmpty().not() || mBinding.etLimitPrice.text.toString().toDouble() <= 0) {
                            mBinding.tvMaxBuyValue.text =
                                "0 ${bTradeContextBean.baseAsset}"
                        } else {
                            mBinding.tvMaxBuyValue.text =
                                (bTradeContextBean.usdtAvailableBalance?.let {
                                    NumberChangeUitls.scaleNumberStr(
                                        it.toDouble() / mBinding.etLimitPrice.text.toString()
                                            .toDouble(),
                                        2
                                    )
                                }) + " " + bTradeContextBean.baseAsset
                        }
                    }
                }
                //卖出
                1 -> {
                    mBinding.tvBuyIn.background = null
                    activity?.let {
                        mBinding.tvBuyIn.setTextColor(it.getColor(R.color.grey_666666_color))
                        mBinding.tvSellOut.background =
                            AppCompatResources.getDrawable(it, R.drawable.bg_orange_ff4c00_4)
                        mBinding.tvSellOut.setTextColor(it.getColor(R.color.white))
                        mBinding.tvOperation.background =
                            AppCompatResources.getDrawable(it, R.drawable.bg_orange_ff4c00_6)
                        mBinding.tvOperation.text = getString(R.string.sell_out)
                        mBinding.tvMaxBuy.text = getString(R.string.max_sell)
                        mBinding.etMarketAmount.hint =
                            getString(R.string.quantity) + "(" + bean?.baseAsset + ")"
                    }
                    // The sell side shows the tradable position quantity, to five decimals, as
                    // both available and maximum. Without a position both labels keep their
                    // previous text.
                    buyOrSell = 1
                    //填充数据
                    contextBean?.let { bTradeContextBean ->
                        bTradeContextBean.position?.let { position ->
                            mBinding.tvAvailableValue.text =
                                (position.tradableQuantity?.let {
                                    NumberChangeUitls.scaleNumberStr(it.toDouble(), 5)
                                }) + " " + bTradeContextBean.baseAsset
                            mBinding.tvMaxBuyValue.text =
                                (position.tradableQuantity?.let {
                                    NumberChangeUitls.scaleNumberStr(it.toDouble(), 5)
                                }) + " " + bTradeContextBean.baseAsset
                        }
                    }
                }
            }
            // Consumed here, so the same request is not applied again on the next resume or show.
            DataUtils.tradeType = -1
        }
    }

    /**
     * Only the redraw loop stops. The socket keeps running until onStop, so data keep landing in
     * the pending fields, and whatever is pending is drawn when the loop resumes.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(updateTradeRunnable)
    }

    companion object {
        /**
         * The symbol goes under the "symbol" key that initView reads back.
         */
        fun newInstance(symbol: String) = CashTransactionFragment().run {
            val bundle = Bundle()
            bundle.putString("symbol", symbol)
            this@run.arguments = bundle
            return@run this
        }
    }

    /**
     * If spinnerAdapter is still null, no item listener is registered.
     */
    override fun setListener() {
        // Two listeners are used. onClickListener drops taps that OneClickUtils reports as too
        // fast, which guards the pop-ups, navigation and order submission. mClickListener handles
        // steppers, order-book rows and side tabs with no such filter, so each rapid tap applies.
        mBinding.tvTradeName.setOnClickListener(onClickListener)
        mBinding.ivInto.setOnClickListener(onClickListener)
        mBinding.ivDetails.setOnClickListener(onClickListener)
        mBinding.tvNum.setOnClickListener(onClickListener)
        mBinding.tvNumUnit.setOnClickListener(onClickListener)
        mBinding.ivChange.setOnClickListener(onClickListener)
        mBinding.tvBuyIn.setOnClickListener(mClickListener)
        mBinding.tvSellOut.setOnClickListener(mClickListener)
        mBinding.clType.setOnClickListener(onClickListener)
        mBinding.tvOperation.setOnClickListener(onClickListener)
        mBinding.ivRecord.setOnClickListener(onClickListener)
        mBinding.ivLimitSub.setOnClickListener(mClickListener)
        mBinding.ivLimitAdd.setOnClickListener(mClickListener)
        mBinding.ivLimitNumSub.setOnClickListener(mClickListener)
        mBinding.ivLimitNumAdd.setOnClickListener(mClickListener)
        mBinding.tvBestPrice.setOnClickListener(onClickListener)
        mBinding.clBestPrice.setOnClickListener(onClickListener)
        mBinding.ivTopup.setOnClickListener(onClickListener)
        mBinding.clOrder1.setOnClickListener(mClickListener)
        mBinding.clOrder2.setOnClickListener(mClickListener)
        mBinding.clOrder3.setOnClickListener(mClickListener)
        mBinding.clOrder4.setOnClickListener(mClickListener)
        mBinding.clOrder5.setOnClickListener(mClickListener)
        mBinding.clOrder6.setOnClickListener(mClickListener)
        mBinding.clOrder7.setOnClickListener(mClickListener)
        mBinding.clOrder8.setOnClickListener(mClickListener)
        mBinding.clOrder9.setOnClickListener(mClickListener)
        mBinding.clOrder10.setOnClickListener(mClickListener)
        mBinding.clOrder11.setOnClickListener(mClickListener)
        mBinding.clOrder12.setOnClickListener(mClickListener)
        mBinding.tvNowPrice.setOnClickListener(mClickListener)

        // Both pop-ups share this adapter and therefore this handler.
        spinnerAdapter?.setOnItemClickListener { adapter, view, position ->
            onOrderTypeItemClick(adapter, view, position)
        }
        // The slider has two jobs. On any progress change it lights the 25/50/75/100 marks. During
        // a user drag only, it also writes that share of the balance or position into the active
        // input. Progress set by the text watchers therefore never writes back into the fields,
        // which prevents a loop between the two.
        mBinding.skLimit.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                activity?.let { act ->
                    when {
                        // Marks 2 to 5 light up at 25, 50, 75 and 100, so progress 60 lights marks
                        // 2 and 3 only. limitNode1 is never changed here.
                        progress >= 100 -> {
                            mBinding.limitNode5.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node_select)
                            mBinding.limitNode4.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node_select)
                            mBinding.limitNode3.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node_select)
                            mBinding.limitNode2.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node_select)
                        }
                        progress >= 75 -> {
                            mBinding.limitNode5.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node)
                            mBinding.limitNode4.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node_select)
                            mBinding.limitNode3.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node_select)
                            mBinding.limitNode2.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node_select)
                        }
                        progress >= 50 -> {
                            mBinding.limitNode5.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node)
                            mBinding.limitNode4.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node)
                            mBinding.limitNode3.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node_select)
                            mBinding.limitNode2.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node_select)
                        }
                        progress >= 25 -> {
                            mBinding.limitNode5.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node)
                            mBinding.limitNode4.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node)
                            mBinding.limitNode3.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node)
                            mBinding.limitNode2.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node_select)
                        }
                        else -> {
                            mBinding.limitNode5.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node)
                            mBinding.limitNode4.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node)
                            mBinding.limitNode3.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node)
                            mBinding.limitNode2.background = AppCompatResources.getDrawable(act, R.drawable.thumb_trade_limit_seek_bar_node)
                        }
                    }
                    seekProgress = progress
                    if (seekProgress >= 100){
                        seekProgress = 100
                    }
                    when {
                        // Only a drag in progress fills the inputs.
                        seekSlide -> {
                            if (orderType == 0){
                                // A limit buy fills the amount: a balance of 200 at 30 shows
                                // 60.00. seekToTrade then lets the amount watcher derive the
                                // quantity from it.
                                if (buyOrSell == 0){
                                    contextBean?.let { bean ->
                                        bean.usdtAvailableBalance?.toDouble()?.let { uBalance ->
                                            mBinding.etLimitTrade.setText(NumberChangeUitls.scaleNumberStr(uBalance * (progress / 100.0),2))
                                        }
                                    }
                                } else {
                                    // A limit sell fills the quantity from the tradable position:
                                    // 8 at 25 shows 2.00. The quantity watcher then derives the
                                    // amount.
                                    contextBean?.let { bean ->
                                        bean.position?.tradableQuantity?.toDouble()?.let { baseNum ->
                                            mBinding.etLimitNum.setText(NumberChangeUitls.scaleNumberStr(baseNum * (progress / 100.0),2))
                                        }
                                    }
                                }
                            } else {
                                // Market orders have a single input. It holds a quote amount when
                                // buying and a base quantity when selling, each a share of the
                                // balance or the position.
                                if (buyOrSell == 0){
                                    contextBean?.let { bean ->
                                        bean.usdtAvailableBalance?.toDouble()?.let { uBalance ->
                                            mBinding.etMarketAmount.setText(NumberChangeUitls.scaleNumberStr(uBalance * (progress / 100.0),2))
                                        }
                                    }
                                } else {
                                    contextBean?.let { bean ->
                                        bean.position?.tradableQuantity?.toDouble()?.let { baseNum ->
                                            mBinding.etMarketAmount.setText(NumberChangeUitls.scaleNumberStr(baseNum * (progress / 100.0),2))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Starting a drag hides the soft keyboard through KeyboardUtils. It also marks a
            // limit-buy drag, so the watchers let the amount lead.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seekSlide = true
                if (isKeyBoardVisible){
                    context?.let {
                        KeyboardUtils.hideSoftKeyboard(it,mBinding.etLimitTrade)
                    }
                }
                if (buyOrSell == 0 && orderType == 0){ seekToTrade = true }
            }
            // Clearing both flags hands control of the inputs back to typing.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekSlide = false
                if (buyOrSell == 0 && orderType == 0){ seekToTrade = false }
            }
        })

        // These flags track focus for the watchers. The listeners assigned again near the end of
        // setListener replace these with the same behavior.
        mBinding.etLimitPrice.setOnFocusChangeListener { _, hasFocus ->
            limitPriceFocus = hasFocus

        }
        mBinding.etLimitNum.setOnFocusChangeListener { _, hasFocus ->
            limitNumFocus = hasFocus

        }
        mBinding.etLimitTrade.setOnFocusChangeListener { _, hasFocus ->
            limitTradeFocus = hasFocus

        }

        // The price watcher. It clears the field on a leading dot or a second dot and cuts digits
        // beyond two decimals. Unless the amount field has focus, it then updates the max-buy
        // label and sets the amount to quantity × price.
        mBinding.etLimitPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val st = s.toString()
                when {
                    // An empty price clears the amount and the fee and stops here. The max-buy
                    // label keeps its last value.
                    st.isEmpty() -> {
                        mBinding.etLimitTrade.text.clear()
                        contextBean?.let { bean ->
                            mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                        }
                        return
                    }
                    // setText("") re-enters this watcher with an empty string, which takes the
                    // branch above. This outer call then ends without further work.
                    st.startsWith(".") -> {
                        mBinding.etLimitPrice.setText("")
                        mBinding.etLimitTrade.text.clear()
                        contextBean?.let { bean ->
                            mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                        }
                    }
                    // "1.2.3", for example, is wiped rather than repaired.
                    NumberChangeUitls.countChar(st,'.') > 1 -> {
                        mBinding.etLimitPrice.setText("")
                        mBinding.etLimitTrade.text.clear()
                        contextBean?.let { bean ->
                            mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                        }
                    }
                    st.contains(".") -> {
                        // Truncation, traced for "12.345": the dot is at index 2, and 2 + 3 = 5 <
                        // 6, so characters from index 5 are deleted, leaving "12.34". The delete
                        // re-enters this watcher with the shorter text, which takes the
                        // no-truncation path. This call then continues with the same text.
                        if (st.indexOf('.') + 3 < st.length){
                            s?.delete(st.indexOf('.') + 3,s.length)
                            // While the amount field has focus, a price change from a stepper or
                            // an order-book tap leaves the typed amount alone.
                            if (limitTradeFocus) return
                            // Maximum buy quantity is the available balance divided by the limit
                            // price, to two decimals. For example, 100 / 8 gives 12.50. A zero
                            // price leaves it unchanged, as an empty one does.
                            if (buyOrSell == 0 && s.toString().toDouble() > 0) contextBean?.let { bean ->
                                mBinding.tvMaxBuyValue.text = "${bean.usdtAvailableBalance?.toDouble()?.div(s.toString().toDouble())?.let { it1 -> NumberChangeUitls.scaleNumberStr(it1,2) }} ${bean.baseAsset}"
                            }
                            // A quantity of 0.5 at a price of 300 gives an amount of 150.00. With
                            // no quantity, the amount is cleared.
                            mBinding.etLimitNum.text.run {
                                if (this.isNotEmpty()) mBinding.etLimitTrade.setText(NumberChangeUitls.scaleNumberStr(mBinding.etLimitNum.text.toString().toDouble() * s.toString().toDouble(),2))
                                else mBinding.etLimitTrade.text.clear()
                            }
                        } else {
                            // The same updates run for a price that already has at most two
                            // decimals.
                            if (limitTradeFocus) return
                            if (buyOrSell == 0 && s.toString().toDouble() > 0) contextBean?.let { bean ->
                                mBinding.tvMaxBuyValue.text = "${bean.usdtAvailableBalance?.toDouble()?.div(s.toString().toDouble())?.let { it1 -> NumberChangeUitls.scaleNumberStr(it1,2) }} ${bean.baseAsset}"
                            }
                            mBinding.etLimitNum.text.run {
                                if (this.isNotEmpty()) mBinding.etLimitTrade.setText(NumberChangeUitls.scaleNumberStr(mBinding.etLimitNum.text.toString().toDouble() * s.toString().toDouble(),2))
                                else mBinding.etLimitTrade.text.clear()
                            }
                        }
                    }
                    else -> {
                        // Whole-number prices take the same path as decimal ones.
                        if (limitTradeFocus) return
                        if (buyOrSell == 0 && s.toString().toDouble() > 0) contextBean?.let { bean ->
                            mBinding.tvMaxBuyValue.text = "${bean.usdtAvailableBalance?.toDouble()?.div(s.toString().toDouble())?.let { it1 -> NumberChangeUitls.scaleNumberStr(it1,2) }} ${bean.baseAsset}"
                        }
                        mBinding.etLimitNum.text.run {
                            if (this.isNotEmpty()) mBinding.etLimitTrade.setText(NumberChangeUitls.scaleNumberStr(mBinding.etLimitNum.text.toString().toDouble() * s.toString().toDouble(),2))
                            else mBinding.etLimitTrade.text.clear()
                        }
                    }
                }
            }
        })

        // The quantity watcher does the same cleanup as the price field. For a limit sell it then
        // places the quantity on the slider as a share of the tradable position. The amount and
        // fee follow from price × quantity unless the amount is the leading field.
        mBinding.etLimitNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                val st = s.toString()
                when {
                    st.isEmpty() -> {
                        mBinding.etLimitTrade.text.clear()
                        // Emptying the field resets the slider, unless a drag is what emptied it.
                        if (!seekSlide) mBinding.skLimit.progress = 0
                        contextBean?.let { bean ->
                            mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                        }
                    }
                    // Clearing re-enters this watcher with an empty string, which also clears the
                    // amount and fee.
                    st.startsWith(".") -> {
                        mBinding.etLimitNum.setText("")
                        mBinding.etLimitTrade.text.clear()
                        if (!seekSlide) mBinding.skLimit.progress = 0
                        contextBean?.let { bean ->
                            mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                        }
                    }
                    NumberChangeUitls.countChar(st,'.') > 1 -> {
                        mBinding.etLimitNum.setText("")
                        mBinding.etLimitTrade.text.clear()
                        if (!seekSlide) mBinding.skLimit.progress = 0
                        contextBean?.let { bean ->
                            mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                        }
                    }
                    st.contains(".") -> {
                        if (st.indexOf('.') + 3 < st.length){
                            s?.delete(st.indexOf('.') + 3,s.length)
                            // A quantity of 3 out of a tradable 12 gives 3 / 12 × 100 = 25. A
                            // non-positive position sets 0. Limit buys are left to the amount
                            // watcher, which measures against the quote balance.
                            if (!seekSlide && orderType == 0 && buyOrSell == 1){
                                contextBean?.let { bean ->
                                    bean.position?.tradableQuantity?.toDouble()?.let { cash ->
                                        if (cash > 0)
                                            mBinding.skLimit.progress = (s.toString().toDouble() / cash * 100).roundToInt()
                                        else mBinding.skLimit.progress = 0
                                    }
                                }
                            }
                            // When only the amount field has focus, this quantity came from the
                            // amount watcher, and writing the amount back would round it twice.
                            // For example, an amount of 100 at price 3 gives a quantity of 33.33,
                            // and 33.33 × 3 would turn the typed 100 into 99.99.
                            if (!limitNumFocus &&limitTradeFocus) return
                            // A limit-buy drag drives the amount, so the amount is not rewritten
                            // from the quantity it produced.
                            if (seekToTrade) return
                            mBinding.etLimitPrice.text.run {
                                if (this.isNotEmpty()){
                                    mBinding.etLimitTrade.setText(NumberChangeUitls.scaleNumberStr(mBinding.etLimitPrice.text.toString().toDouble() * s.toString().toDouble(),2))
                                    contextBean?.let { bean ->
                                        mBinding.tvFeeValue.text = "${NumberChangeUitls.scaleNumberStr(BigDecimal(s.toString()).multiply(BigDecimal(bean.feeRate)).toDouble(),5)} ${bean.baseAsset}"
                                    }
                                } else {
                                    // With no price there is neither an amount nor a fee.
                                    mBinding.etLimitTrade.text.clear()
                                    contextBean?.let { bean ->
                                        mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                                    }
                                }
                            }
                        } else {
                            // The same slider, amount and fee steps run for a quantity that has at
                            // most two decimals.
                            if (!seekSlide && orderType == 0 && buyOrSell == 1){
                                contextBean?.let { bean ->
                                    bean.position?.tradableQuantity?.toDouble()?.let { cash ->
                                        if (cash > 0)
                                            mBinding.skLimit.progress = (s.toString().toDouble() / cash * 100).roundToInt()
                                        else mBinding.skLimit.progress = 0
                                    }
                                }
                            }
                            if (!limitNumFocus &&limitTradeFocus) return
                            if (seekToTrade) return
                            mBinding.etLimitPrice.text.run {
                                if (this.isNotEmpty()){
                                    mBinding.etLimitTrade.setText(NumberChangeUitls.scaleNumberStr(mBinding.etLimitPrice.text.toString().toDouble() * s.toString().toDouble(),2))
                                    contextBean?.let { bean ->
                                        mBinding.tvFeeValue.text = "${NumberChangeUitls.scaleNumberStr(BigDecimal(s.toString()).multiply(BigDecimal(bean.feeRate)).toDouble(),5)} ${bean.baseAsset}"
                                    }
                                } else {
                                    mBinding.etLimitTrade.text.clear()
                                    contextBean?.let { bean ->
                                        mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // Whole-number quantities go through the same slider, amount and fee
                        // steps.
                        if (!seekSlide && orderType == 0 && buyOrSell == 1){
                            contextBean?.let { bean ->
                                bean.position?.tradableQuantity?.toDouble()?.let { cash ->
                                    if (cash > 0)
                                        mBinding.skLimit.progress = (s.toString().toDouble() / cash * 100).roundToInt()
                                    else mBinding.skLimit.progress = 0
                                }
                            }
                        }
                        if (!limitNumFocus &&limitTradeFocus) return
                        if (seekToTrade) return
                        mBinding.etLimitPrice.text.run {
                            if (this.isNotEmpty()){
                                mBinding.etLimitTrade.setText(NumberChangeUitls.scaleNumberStr(mBinding.etLimitPrice.text.toString().toDouble() * s.toString().toDouble(),2))
                                contextBean?.let { bean ->
                                    mBinding.tvFeeValue.text = "${NumberChangeUitls.scaleNumberStr(BigDecimal(s.toString()).multiply(BigDecimal(bean.feeRate)).toDouble(),5)} ${bean.baseAsset}"
                                }
                            } else {
                                mBinding.etLimitTrade.text.clear()
                                contextBean?.let { bean ->
                                    mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                                }
                            }
                        }
                    }
                }
            }
        })

        // The amount watcher. For a limit buy it places the amount on the slider as a share of the
        // quote balance. When the amount leads, it derives quantity = amount / price and computes
        // the fee from that quantity.
        mBinding.etLimitTrade.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                val st = s.toString()
                when {
                    // An empty amount clears the quantity too, which fires the quantity watcher in
                    // turn.
                    st.isEmpty() -> {
                        mBinding.etLimitNum.text.clear()
                        if (!seekSlide) mBinding.skLimit.progress = 0
                        contextBean?.let { bean ->
                            mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                        }
                    }
                    st.startsWith(".") -> {
                        mBinding.etLimitTrade.setText("")
                        mBinding.etLimitNum.text.clear()
                        if (!seekSlide) mBinding.skLimit.progress = 0
                        contextBean?.let { bean ->
                            mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                        }
                    }
                    NumberChangeUitls.countChar(st,'.') > 1 -> {
                        mBinding.etLimitTrade.setText("")
                        mBinding.etLimitNum.text.clear()
                        if (!seekSlide) mBinding.skLimit.progress = 0
                        contextBean?.let { bean ->
                            mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                        }
                    }
                    st.contains(".") -> {
                        if (st.indexOf('.') + 3 < st.length){
                            s?.delete(st.indexOf('.') + 3,s.length)
                            // An amount of 250 against a balance of 1000 gives 25. A non-positive
                            // balance sets 0.
                            if (!seekSlide && orderType == 0 && buyOrSell == 0){
                                contextBean?.let { bean ->
                                    bean.usdtAvailableBalance?.toDouble()?.let { uGross ->
                                        if (uGross > 0)
                                            mBinding.skLimit.progress = (s.toString().toDouble() / uGross * 100).roundToInt()
                                        else mBinding.skLimit.progress = 0
                                    }
                                }
                            }
                            // The condition reduces to !seekToTrade && !limitTradeFocus. The
                            // quantity is derived only while the user types the amount or drags
                            // the slider in a limit buy, never when another watcher wrote the
                            // amount.
                            if (!seekToTrade && (!limitTradeFocus &&limitNumFocus || !limitNumFocus && !limitTradeFocus)) return
                            mBinding.etLimitPrice.text.run {
                                // A zero price is treated as an empty one, since nothing can be
                                // divided by it.
                                if (this.isNotEmpty() && this.toString().toDouble() > 0){
                                    mBinding.etLimitNum.setText(NumberChangeUitls.scaleNumberStr(s.toString().toDouble() / mBinding.etLimitPrice.text.toString().toDouble(),2))
                                    contextBean?.let { bean ->
                                        mBinding.tvFeeValue.text = "${NumberChangeUitls.scaleNumberStr(BigDecimal(s.toString()).divide(BigDecimal(mBinding.etLimitPrice.text.toString()),5,RoundingMode.HALF_UP).multiply(BigDecimal(bean.feeRate)).toDouble(),5)} ${bean.baseAsset}"
                                    }
                                } else {
                                    // With no usable price, the derived quantity is cleared along
                                    // with the fee.
                                    mBinding.etLimitNum.text.clear()
                                    contextBean?.let { bean ->
                                        mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                                    }
                                }
                            }
                        } else {
                            // The same steps run for an amount that has at most two decimals.
                            if (!seekSlide && orderType == 0 && buyOrSell == 0){
                                contextBean?.let { bean ->
                                    bean.usdtAvailableBalance?.toDouble()?.let { uGross ->
                                        if (uGross > 0)
                                            mBinding.skLimit.progress = (s.toString().toDouble() / uGross * 100).roundToInt()
                                        else mBinding.skLimit.progress = 0
                                    }
                                }
                            }
                            if (!seekToTrade && (!limitTradeFocus &&limitNumFocus || !limitNumFocus && !limitTradeFocus)) return
                            mBinding.etLimitPrice.text.run {
                                if (this.isNotEmpty() && this.toString().toDouble() > 0){
                                    mBinding.etLimitNum.setText(NumberChangeUitls.scaleNumberStr(s.toString().toDouble() / mBinding.etLimitPrice.text.toString().toDouble(),2))
                                    contextBean?.let { bean ->
                                        mBinding.tvFeeValue.text = "${NumberChangeUitls.scaleNumberStr(BigDecimal(s.toString()).divide(BigDecimal(mBinding.etLimitPrice.text.toString()),5,RoundingMode.HALF_UP).multiply(BigDecimal(bean.feeRate)).toDouble(),5)} ${bean.baseAsset}"
                                    }
                                } else {
                                    mBinding.etLimitNum.text.clear()
                                    contextBean?.let { bean ->
                                        mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // Whole-number amounts go through the same slider, quantity and fee steps.
                        if (!seekSlide && orderType == 0 && buyOrSell == 0){
                            contextBean?.let { bean ->
                                bean.usdtAvailableBalance?.toDouble()?.let { uGross ->
                                    if (uGross > 0)
                                        mBinding.skLimit.progress = (s.toString().toDouble() / uGross * 100).roundToInt()
                                    else mBinding.skLimit.progress = 0
                                }
                            }
                        }
                        if (!seekToTrade && (!limitTradeFocus &&limitNumFocus || !limitNumFocus && !limitTradeFocus)) return
                        mBinding.etLimitPrice.text.run {
                            if (this.isNotEmpty() && this.toString().toDouble() > 0){
                                mBinding.etLimitNum.setText(NumberChangeUitls.scaleNumberStr(s.toString().toDouble() / mBinding.etLimitPrice.text.toString().toDouble(),2))
                                contextBean?.let { bean ->
                                    mBinding.tvFeeValue.text = "${NumberChangeUitls.scaleNumberStr(BigDecimal(s.toString()).divide(BigDecimal(mBinding.etLimitPrice.text.toString()),5,RoundingMode.HALF_UP).multiply(BigDecimal(bean.feeRate)).toDouble(),5)} ${bean.baseAsset}"
                                }
                            } else {
                                mBinding.etLimitNum.text.clear()
                                contextBean?.let { bean ->
                                    mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                                }
                            }
                        }
                    }
                }
            }
        })

        // The market input watcher handles a quote amount for a buy and a base quantity for a
        // sell. Invalid text is cleared and the call returns, and extra decimals are cut. After
        // that, the slider follows the input unless a drag is in progress, and the fee is
        // recomputed.
        mBinding.etMarketAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                val st = s.toString()
                // An empty field resets the slider and the fee. Returning here keeps the parsing
                // below from seeing an empty string.
                if (st.isEmpty()){
                    if (!seekSlide) mBinding.skLimit.progress = 0
                    contextBean?.let { bean ->
                        mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                    }
                    return
                }
                when {
                    // Clearing re-enters this watcher with an empty string. The return keeps this
                    // outer call from parsing the bad text.
                    st.startsWith(".") -> {
                        mBinding.etMarketAmount.run {
                            this.setText("")
                            if (!seekSlide) mBinding.skLimit.progress = 0
                            contextBean?.let { bean ->
                                mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                            }
                            return
                        }
                    }
                    NumberChangeUitls.countChar(st,'.') > 1 -> {
                        mBinding.etMarketAmount.run {
                            this.setText("")
                            if (!seekSlide) mBinding.skLimit.progress = 0
                            contextBean?.let { bean ->
                                mBinding.tvFeeValue.text = "-- ${bean.baseAsset}"
                            }
                            return
                        }
                    }
                    st.contains(".") -> {
                        // "3.14159" becomes "3.14". The shortened text re-enters this watcher, and
                        // this call then continues with it.
                        if (st.indexOf('.') + 3 < st.length){
                            s?.delete(st.indexOf('.') + 3,s.length)
                        }
                    }
                }

                if (!seekSlide){
                    // Buying 250 of a balance of 1000 gives 25, and selling 3 of a tradable 12
                    // also gives 25. With no contextBean, the slider goes to 0.
                    if (buyOrSell == 0){
                        contextBean?.let { bean ->
                            bean.usdtAvailableBalance?.toDouble()?.let { uGross ->
                                if (uGross > 0)
                                    mBinding.skLimit.progress = (s.toString().toDouble() / uGross * 100).roundToInt()
                                else mBinding.skLimit.progress = 0
                            }
                        } ?: mBinding.skLimit.setProgress(0)
                    } else {
                        contextBean?.let { bean ->
                            bean.position?.tradableQuantity?.toDouble()?.let { cash ->
                                if (cash > 0)
                                    mBinding.skLimit.progress = (s.toString().toDouble() / cash * 100).roundToInt()
                                else mBinding.skLimit.progress = 0
                            }
                        } ?: mBinding.skLimit.setProgress(0)
                    }
                }
                // A buy amount is in the quote asset, so it is converted at lastPrice (five
                // decimals, half-up) before feeRate is applied. For example, 500 / 20 = 25 and 25
                // × 0.001 = 0.025. A sell amount is already in the base asset. Before a positive
                // last price is known, a buy shows "--" as for an empty amount.
                contextBean?.let { bean ->
                    if (buyOrSell == 0){
                        mBinding.tvFeeValue.text = if (lastPrice > 0) "${NumberChangeUitls.scaleNumberStr(BigDecimal(s.toString()).divide(BigDecimal(lastPrice),5,RoundingMode.HALF_UP).multiply(BigDecimal(bean.feeRate)).toDouble(),5)} ${bean.baseAsset}" else "-- ${bean.baseAsset}"
                    } else {
                        // A sell quantity is already in the base asset: 3 × 0.001 = 0.003.
                        mBinding.tvFeeValue.text =  "${NumberChangeUitls.scaleNumberStr(BigDecimal(s.toString()).multiply(BigDecimal(bean.feeRate)).toDouble(),5)} ${bean.baseAsset}"
                    }
                } ?: run {
                    mBinding.tvFeeValue.text = "-- ${contextBean?.baseAsset}"
                }
            }
        })

        // The first keyboard check compares the root view with its window root. In limit mode
        // only, it sets the active side tab's end margin to 0 while the keyboard is visible and to
        // space_8 otherwise. Market mode leaves the margins alone.
        mBinding.rootView.viewTreeObserver?.addOnGlobalLayoutListener {
            val heightDiff = mBinding.rootView.rootView.height - mBinding.rootView.height
            // 当前可见高度不足总高度的2/3,说明此时键盘是显示的
            isKeyBoardVisible = heightDiff > mBinding.rootView.rootView.height / 3
            if (buyOrSell == 0){
                if (orderType == 0){
                    val end = if (isKeyBoardVisible) 0 else resources.getDimensionPixelSize(R.dimen.space_8)
                    // only a change asks for a new layout: setting it on every pass lays out forever
                    if ((mBinding.tvBuyIn.layoutParams as ConstraintLayout.LayoutParams).marginEnd != end) mBinding.tvBuyIn.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        marginEnd = end
                    }
                }
            } else {
                if (orderType == 0){
                    val end = if (isKeyBoardVisible) 0 else resources.getDimensionPixelSize(R.dimen.space_8)
                    // only a change asks for a new layout: setting it on every pass lays out forever
                    if ((mBinding.tvSellOut.layoutParams as ConstraintLayout.LayoutParams).marginEnd != end) mBinding.tvSellOut.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        marginEnd = end
                    }
                }
            }
        }
        mBinding.etLimitPrice.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> limitPriceFocus = hasFocus }
        mBinding.etLimitNum.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> limitNumFocus = hasFocus }
        mBinding.etLimitTrade.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> limitTradeFocus = hasFocus }

        //监听键盘
        mBinding.rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            mBinding.rootView.getWindowVisibleDisplayFrame(rect)
            val keyboardHeight = mBinding.rootView.rootView.height - (rect.bottom - rect.top)
            if (keyboardHeight > screenHeight / 3) { //键盘弹出
                if (!isKeyBoardVisible) {
                    isKeyBoardVisible = true
                }
            } else if (isKeyBoardVisible) {
                isKeyBoardVisible = false
                mBinding.etLimitPrice.clearFocus()
                mBinding.etLimitNum.clearFocus()
                mBinding.etLimitTrade.clearFocus()
                mBinding.etMarketAmount.clearFocus()
            }
        }

    }

    // Switches the form between limit order (position 0) and market order (position 1)
    private fun onOrderTypeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items are read as strings. The best-price labels share this adapter but match neither
        // title, so tapping one only dismisses the pop-up.
        val s = adapter.getItem(position) as String
        when (s) {
            getString(R.string.limit_order), getString(R.string.market_order) -> {
                mBinding.tvOrder.text = s
                // The position follows the order of the type list: 0 is limit, 1 is market.
                when (position) {
                    0 -> {
                        if (mBinding.clLimitOrder.visibility != View.VISIBLE) {
                            mBinding.clLimitOrder.visible()
                            mBinding.etLimitTrade.visible()
                            mBinding.clOrder1.visible()
                            mBinding.clOrder12.visible()
                        }
                        if (mBinding.clMarketOrder.visibility == View.VISIBLE) {
                            mBinding.clMarketOrder.gone()
                            mBinding.clMarketCheck.gone()
                        }
                        // Clearing the inputs also clears the fee through their watchers, and the
                        // slider starts from 0 in the new mode.
                        mBinding.etLimitNum.text.clear()
                        mBinding.etLimitTrade.text.clear()
                        mBinding.etMarketAmount.text.clear()
                        mBinding.skLimit.progress = 0
                        orderType = 0
                    }
                    1 -> {
                        if (mBinding.clMarketOrder.visibility != View.VISIBLE) {
                            mBinding.clMarketOrder.visible()
                            // Rows 1 and 12 are hidden in market mode because refreshPriceOrder
                            // fills only rows 2 to 11 there, five levels per side.
                            mBinding.clOrder1.gone()
                            mBinding.clOrder12.gone()
                        }
                        if (mBinding.clLimitOrder.visibility == View.VISIBLE) {
                            mBinding.clLimitOrder.gone()
                            mBinding.etLimitTrade.gone()
                        }
                        mBinding.etLimitNum.text.clear()
                        mBinding.etLimitTrade.text.clear()
                        mBinding.etMarketAmount.text.clear()
                        if (buyOrSell == 0) {
                            // The single market input means an amount when buying and a base
                            // quantity when selling, and the hint says which.
                            mBinding.etMarketAmount.hint = getString(R.string.total_amount) + "(USDT)"
                        } else {
                            mBinding.etMarketAmount.hint =
                                "${getString(R.string.quantity)}(${bean?.baseAsset})"
                        }
                        mBinding.skLimit.progress = 0
                        orderType = 1
                    }
                }
                // Buy-side labels depend on the order type, the limit price or lastPrice, so they
                // are recomputed. Sell-side labels do not depend on these.
                if (buyOrSell == 0) {
                    refreshBuyInBalance()
                }
            }
        }
        mOrderPop?.dismiss()
    }

    /**
     * A tap that OneClickUtils.isFastClick flags is dropped entirely.
     */
    private val onClickListener = View.OnClickListener { view ->
        if (!OneClickUtils.isFastClick) {

            when (view.id) {

                //最优价格
                R.id.cl_best_price -> {
                    val priceList: MutableList<String> = ArrayList()
                    priceList.add(getString(R.string.competitor_price1))
                    priceList.add(getString(R.string.competitor_price5))
                    priceList.add(getString(R.string.concurrent_price1))
                    priceList.add(getString(R.string.concurrent_price5))
                    spinnerAdapter?.setNewData(priceList)
                    // A new focusable PopupWindow is built on each tap around the shared
                    // orderPopView, as wide as its anchor.
                    mOrderPop = PopupWindow(
                        orderPopView, mBinding.clBestPrice.width,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true
                    )
                    val location = IntArray(2)
                    mBinding.clBestPrice.getLocationInWindow(location)
                    val x = location[0]
                    val y = location[1]
                    // The anchor's window coordinates plus its height place the pop-up just under
                    // it. An anchor at y 400 that is 60 tall opens the pop-up at y 460.
                    mOrderPop?.showAtLocation(
                        mBinding.clBestPrice,
                        Gravity.NO_GRAVITY,
                        x,
                        y + mBinding.clBestPrice.height
                    )
                }
                //限价和市价
                R.id.cl_type -> {
                    // Restores the limit/market titles, since the best-price pop-up may have
                    // replaced them.
                    val typeList: MutableList<String> = ArrayList()
                    typeList.add(getString(R.string.limit_order))
                    typeList.add(getString(R.string.market_order))
                    spinnerAdapter?.setNewData(typeList)
                    mOrderPop = PopupWindow(
                        orderPopView, mBinding.clType.width,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true
                    )
                    val location = IntArray(2)
                    mBinding.clType.getLocationInWindow(location)
                    val x = location[0]
                    val y = location[1]
                    mOrderPop?.showAtLocation(
                        mBinding.clType,
                        Gravity.NO_GRAVITY,
                        x,
                        y + mBinding.clType.height
                    )
                }
                //切换 数量 总金额
                R.id.iv_change, R.id.tv_num, R.id.tv_num_unit -> {
                    // The label text itself records the current mode. Switching calls
                    // refreshPriceOrder with 1 for amounts or 0 for quantities. The choice is
                    // stored even if no depth is pending and is used on the next depth update.
                    if (mBinding.tvNum.text == getString(R.string.quantity)) {
                        //切换为总金额
                        mBinding.tvNum.text = getString(R.string.total_sum)
                        mBinding.tvNumUnit.text = "(USDT)"
                        refreshPriceOrder(1)
                    } else {
                        mBinding.tvNum.text = getString(R.string.quantity)
                        mBinding.tvNumUnit.text =
                            "(" + bean?.baseAsset + ")"
                        refreshPriceOrder(0)
                    }
                }

                //选择交易
                R.id.iv_into, R.id.tv_trade_name -> {
                    // When tradeChooseDialog is null or the activity is gone, shown is null and a
                    // new dialog is built. Otherwise the existing dialog is reused.
                    val shown = tradeChooseDialog?.let { dialog ->
                        activity?.let { dialog.showDialog(it) }
                    }
                    if (shown == null) {
                        tradeChooseDialog = TradeChooseDialog()
                        activity?.let { tradeChooseDialog!!.showDialog(it) }
                    }
                }
                //充币
                R.id.iv_topup -> startActivity(
                    UserTopUpActivity::class.java
                )
                //交易记录
                R.id.iv_record -> startActivity(
                    TradeRecordActivity::class.java
                )
                //对手价
                R.id.tv_best_price -> {
                    // A buy fills the price from the first ask row and a sell from the first bid
                    // row. If the depth or the relevant side is null or empty, the field is left
                    // unchanged.
                    depthBean?.let { depth ->
                        if (buyOrSell == 0) {
                            //买入
                            depth.asks?.firstOrNull()?.let { ask ->
                                mBinding.etLimitPrice.setText(ask[0])
                            }
                        } else {
                            depth.bids?.firstOrNull()?.let { bid ->
                                mBinding.etLimitPrice.setText(bid[0])
                            }
                        }
                    }
                }
                //交易详情
                R.id.iv_details -> if (null != bean) {
                    val bundle = Bundle()
                    bundle.putString("symbol", bean!!.symbol)
                    bundle.putParcelable("bean", bean)
                    startActivity(CashDetailsActivity::class.java, bundle)
                }

                //开始交易
                R.id.tv_operation -> {
                    //买入
                    if (buyOrSell == 0) {
                        //限价
                        if (orderType == 0) {
                            // Emptiness is checked first because every later check parses these
                            // fields as numbers.
                            if (mBinding.etLimitPrice.text.toString().isEmpty()) {
                                ToastUtils.showShort(getString(R.string.please_input_price))
                                return@OnClickListener
                            }
                            if (mBinding.etLimitNum.text.toString().isEmpty()) {
                                ToastUtils.showShort(getString(R.string.please_input_quantity))
                                return@OnClickListener
                            }
                            contextBean?.let { tradeContext ->

                                //买入最小价格
                                tradeContext.buyMinPrice?.let { buyMinPrice ->
                                    if (mBinding.etLimitPrice.text.toString()
                                            .toDouble() < buyMinPrice.toDouble()
                                    ) {
                                        ToastUtils.showShort(getString(R.string.price_not_less_than) + buyMinPrice)
                                        return@OnClickListener
                                    }
                                }

                                //买入最大价格
                                tradeContext.buyMaxPrice?.let { buyMaxPrice ->
                                    if (mBinding.etLimitPrice.text.toString()
                                            .toDouble() > buyMaxPrice.toDouble()
                                    ) {
                                        ToastUtils.showShort(getString(R.string.price_not_greater_than) + buyMaxPrice)
                                        return@OnClickListener
                                    }
                                }

                                //最小数量
                                tradeContext.minQuantity?.let { minQuantity ->
                                    if (mBinding.etLimitNum.text.toString()
                                            .toDouble() < minQuantity.toDouble()
                                    ) {
                                        ToastUtils.showShort(getString(R.string.num_not_less_than) + minQuantity)
                                        return@OnClickListener
                                    }
                                }

                                //最大数量
                                tradeContext.maxQuantity?.let { maxQuantity ->
                                    if (mBinding.etLimitNum.text.toString()
                                            .toDouble() > maxQuantity.toDouble()
                                    ) {
                                        ToastUtils.showShort(getString(R.string.num_not_greater_than) + maxQuantity)
                                        return@OnClickListener
                                    }
                                }

                                val max: Double? =
                                    mBinding.tvMaxBuyValue.text.toString().toDoubleOrNull()
                                max?.let {
                                    if (mBinding.etLimitNum.text.toString().toDouble() > it) {
                                        ToastUtils.showShort(getString(R.string.num_not_greater_than_max))
                                        return@OnClickListener
                                    }
                                }

                                //最小成交额
                                if (tradeContext.minNotionalApplyToMarket == true) {
                                    tradeContext.minNotional?.let { minNotional ->
                                        if (((mBinding.etLimitPrice.text.toString()
                                                .toDouble()) * mBinding.etLimitNum.text.toString()
                                                .toDouble()) < minNotional.toDouble()
                                        ) {
                                            ToastUtils.showShort(getString(R.string.order_amount_not_less_than) + minNotional)
                                            return@OnClickListener
                                        }
                                    }
                                }

                                //最大成交额
                                if (tradeContext.maxNotionalApplyToMarket == true) {
                                    tradeContext.maxNotional?.let { maxNotional ->
                                        if (((mBinding.etLimitPrice.text.toString()
                                                .toDouble()) * mBinding.etLimitNum.text.toString()
                                                .toDouble()) > maxNotional.toDouble()
                                        ) {
                                            ToastUtils.showShort(getString(R.string.order_amount_not_greater_than) + maxNotional)
                                            return@OnClickListener
                                        }
                                    }
                                }

                                //可用余额
                                tradeContext.usdtAvailableBalance?.let { usdtAvailableBalance ->
                                    if (((mBinding.etLimitPrice.text.toString()
                                            .toDouble()) * mBinding.etLimitNum.text.toString()
                                            .toDouble()) > usdtAvailableBalance.toDouble()
                                    ) {
                                        ToastUtils.showShort(getString(R.string.order_amount_not_greater_than_ava_balance))
                                        return@OnClickListener
                                    }
                                }

                            }

                        } else {
                            //市价
                            if (!mBinding.marketCheck.isChecked) {
                                ToastUtils.showShort(getString(R.string.please_check_slider_tolerance))
                                return@OnClickListener
                            }
                            if (mBinding.etMarketAmount.text.toString().isEmpty()) {
                                ToastUtils.showShort(getString(R.string.please_enter_transaction_amount))
                                return@OnClickListener
                            }
                            //市价买入
                            contextBean?.let { tradeContext ->

                                if (tradeContext.minNotionalApplyToMarket == true) {
                                    tradeContext.minNotional?.let { minNotional ->
                                        //最小成交额
                                        if (mBinding.etMarketAmount.text.toString()
                                                .toDouble() < minNotional.toDouble()
                                        ) {
                                            ToastUtils.showShort(getString(R.string.transaction_amount_not_less_than) + minNotional)
                                            return@OnClickListener
                                        }
                                    }
                                }

                                if (tradeContext.maxNotionalApplyToMarket == true) {
                                    tradeContext.maxNotional?.let { maxNotional ->
                                        //最大成交额
                                        if (mBinding.etMarketAmount.text.toString()
                                                .toDouble() > maxNotional.toDouble()
                                        ) {
                                            ToastUtils.showShort(getString(R.string.transaction_amount_not_greater_than) + maxNotional)
                                            return@OnClickListener
                                        }
                                    }
                                }

                                //可用余额
                                tradeContext.usdtAvailableBalance?.let { usdtAvailableBalance ->
                                    if (mBinding.etMarketAmount.text.toString()
                                            .toDouble() > usdtAvailableBalance.toDouble()
                                    ) {
                                        ToastUtils.showShort(getString(R.string.order_amount_not_greater_than_ava_balance))
                                        return@OnClickListener
                                    }
                                }

                            }

                        }
                    } else {
                        //卖出
                        //限价
                        if (orderType == 0) {
                            // Sell limits use the sell price bounds. The tradable-quantity check
                            // takes the place of the balance check.
                            if (mBinding.etLimitPrice.text.toString().isEmpty()) {
                                ToastUtils.showShort(getString(R.string.please_input_price))
                                return@OnClickListener
                            }
                            if (mBinding.etLimitNum.text.toString().isEmpty()) {
                                ToastUtils.showShort(getString(R.string.please_input_quantity))
                                return@OnClickListener
                            }
                            contextBean?.let { tradeContext ->

                                //卖出最小价格
                                tradeContext.sellMinPrice?.let { sellMinPrice ->
                                    if (mBinding.etLimitPrice.text.toString()
                                            .toDouble() < sellMinPrice.toDouble()
                                    ) {
                                        ToastUtils.showShort(getString(R.string.price_not_less_than) + sellMinPrice)
                                        return@OnClickListener
                                    }
                                }

                                //卖出最大价格
                                tradeContext.sellMaxPrice?.let { sellMaxPrice ->
                                    if (mBinding.etLimitPrice.text.toString()
                                            .toDouble() > sellMaxPrice.toDouble()
                                    ) {
                                        ToastUtils.showShort(getString(R.string.price_not_greater_than) + sellMaxPrice)
                                        return@OnClickListener
                                    }
                                }

                                //最小数量
                                tradeContext.minQuantity?.let { minQuantity ->
                                    if (mBinding.etLimitNum.text.toString()
                                            .toDouble() < minQuantity.toDouble()
                                    ) {
                                        ToastUtils.showShort(getString(R.string.num_not_less_than) + minQuantity)
                                        return@OnClickListener
                                    }
                                }

                                //最大数量
                                tradeContext.maxQuantity?.let { maxQuantity ->
                                    if (mBinding.etLimitNum.text.toString()
                                            .toDouble() > maxQuantity.toDouble()
                                    ) {
                                        ToastUtils.showShort(getString(R.string.num_not_greater_than) + maxQuantity)
                                        return@OnClickListener
                                    }
                                }

                                //可卖数量
                                tradeContext.position?.let { position ->
                                    position.tradableQuantity?.let { tradableQuantity ->
                                        if (mBinding.etLimitNum.text.toString()
                                                .toDouble() > tradableQuantity.toDouble()
                                        ) {
                                            ToastUtils.showShort(getString(R.string.quantity_not_exceed_available_quantity))
                                            return@OnClickListener
                                        }
                                    }
                                }

                                //最小成交额
                                if (tradeContext.minNotionalApplyToMarket == true) {
                                    tradeContext.minNotional?.let { minNotional ->
                                        if (((mBinding.etLimitPrice.text.toString()
                                                .toDouble()) * mBinding.etLimitNum.text.toString()
                                                .toDouble()) < minNotional.toDouble()
                                        ) {
                                            ToastUtils.showShort(getString(R.string.order_amount_not_less_than) + minNotional)
                                            return@OnClickListener
                                        }
                                    }
                                }

                                //最大成交额
                                if (tradeContext.maxNotionalApplyToMarket == true) {
                                    tradeContext.maxNotional?.let { maxNotional ->
                                        if (((mBinding.etLimitPrice.text.toString()
                                                .toDouble()) * mBinding.etLimitNum.text.toString()
                                                .toDouble()) > maxNotional.toDouble()
                                        ) {
                                            ToastUtils.showShort(getString(R.string.order_amount_not_greater_than) + maxNotional)
                                            return@OnClickListener
                                        }
                                    }
                                }

                            }

                        } else {
                            //市价
                            if (!mBinding.marketCheck.isChecked) {
                                ToastUtils.showShort(getString(R.string.please_check_slider_tolerance))
                                return@OnClickListener
                            }
                            if (mBinding.etMarketAmount.text.toString().isEmpty()) {
                                ToastUtils.showShort(getString(R.string.please_input_quantity))
                                return@OnClickListener
                            }
                            //市价卖出
                            contextBean?.let { tradeContext ->

                                //最小数量
                                tradeContext.minQuantity?.let { minQuantity ->
                                    if (mBinding.etMarketAmount.text.toString()
                                            .toDouble() < minQuantity.toDouble()
                                    ) {
                                        ToastUtils.showShort(getString(R.string.num_not_less_than) + minQuantity)
                                        return@OnClickListener
                                    }
                                }

                                //最大数量
                                tradeContext.maxQuantity?.let { maxQuantity ->
                                    if (mBinding.etMarketAmount.text.toString()
                                            .toDouble() > maxQuantity.toDouble()
                                    ) {
                                        ToastUtils.showShort(getString(R.string.num_not_greater_than) + maxQuantity)
                                        return@OnClickListener
                                    }
                                }

                                // The notional of a market sell is estimated at lastPrice. For
                                // example, 2 × 150 = 300 is checked against the minimum and
                                // maximum.
                                if (tradeContext.minNotionalApplyToMarket == true) {
                                    tradeContext.minNotional?.let { minNotional ->
                                        //最小成交额
                                        if ((mBinding.etMarketAmount.text.toString()
                                                .toDouble() * lastPrice) < minNotional.toDouble()
                                        ) {
                                            ToastUtils.showShort(getString(R.string.transaction_amount_not_less_than) + minNotional)
                                            return@OnClickListener
                                        }
                                    }
                                }

                                if (tradeContext.maxNotionalApplyToMarket == true) {
                                    tradeContext.maxNotional?.let { maxNotional ->
                                        //最大成交额
                                        if ((mBinding.etMarketAmount.text.toString()
                                                .toDouble() * lastPrice) > maxNotional.toDouble()
                                        ) {
                                            ToastUtils.showShort(getString(R.string.transaction_amount_not_greater_than) + maxNotional)
                                            return@OnClickListener
                                        }
                                    }
                                }


                                tradeContext.position?.let { position ->
                                    position.tradableQuantity?.let { tradableQuantity ->
                                        //可卖数量
                                        if (mBinding.etMarketAmount.text.toString()
                                                .toDouble() > tradableQuantity.toDouble()
                                        ) {
                                            ToastUtils.showShort(getString(R.string.quantity_not_exceed_available_quantity))
                                            return@OnClickListener
                                        }
                                    }
                                }

                            }

                        }
                    }
                    // After validation, the order goes either through the disclaimer dialog, whose
                    // DisclaimerConfirmHandler receives this fragment, or straight to
                    // startPlaceOrder when showDisclaimerDialog is false.
                    if (showDisclaimerDialog) {
                        if (null != activity) {
                            TransactionDisclaimerDialog().showDialog(activity!!, DisclaimerConfirmHandler(this@CashTransactionFragment))
                        }
                    } else {
                        startPlaceOrder()
                    }


                }
            }
        }
    }

    /**
     * Buy-side balance labels. Available shows the quote balance to five decimals. In market mode,
     * max buy is the balance divided by lastPrice, so 300 / 150 shows 2.00. While lastPrice is 0,
     * that label keeps its old text.
     */
    internal fun refreshBuyInBalance() {
        contextBean?.let {
            mBinding.tvAvailableValue.text =
                "${
                    it.usdtAvailableBalance?.toDouble()?.let { v -> NumberChangeUitls.scaleNumberStr(v, 5) }
                } ${it.quoteAsset}"
            if (orderType == 0) {
                if (mBinding.etLimitPrice.text.toString().isNotEmpty() && mBinding.etLimitPrice.text.toString().toDouble() > 0) {
                    // The most you can buy is the available quote balance divided by the typed
                    // limit price. For example, 100 USDT at a price of 25 gives "4.00". An empty or
                    // zero price shows 0.
                    mBinding.tvMaxBuyValue.text =
                        "${
                            (it.usdtAvailableBalance?.toDouble()
                                ?.div(mBinding.etLimitPrice.text.toString().toDouble()))
                                ?.let { v -> NumberChangeUitls.scaleNumberStr(v, 2) }
                        } ${it.baseAsset}"
                } else {
                    mBinding.tvMaxBuyValue.text =
                        "0 ${it.baseAsset}"
                }
            } else {
                if (lastPrice > 0) {
                    mBinding.tvMaxBuyValue.text =
                        "${
                            (it.usdtAvailableBalance?.toDouble()?.div(lastPrice))
                                ?.let { v -> NumberChangeUitls.scaleNumberStr(v, 2) }
                        } ${it.baseAsset}"
                }
            }
        }
    }

    /**
     * Not filtered for fast taps, so each tap on a stepper applies one step.
     */
    private val mClickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.iv_limit_add -> {
                    if(mBinding.etLimitPrice.text.toString().isNotEmpty()){
                        // BigDecimal arithmetic keeps decimal steps exact: "1.29" + 0.01 = "1.30".
                        // The new text then runs through the price watcher, which updates the
                        // amount and max buy.
                        mBinding.etLimitPrice.setText( (mBinding.etLimitPrice.text.toString().toBigDecimal()
                            .plus(stepSize.toBigDecimal())).toString())
                    }else{
                        // An empty field starts at one step.
                        mBinding.etLimitPrice.setText(stepSize.toString())
                    }
                    // Moves the caret to the end so further typing appends.
                    mBinding.etLimitPrice.setSelection(mBinding.etLimitPrice.text.toString().length)

                }

                R.id.iv_limit_sub -> {
                    if(mBinding.etLimitPrice.text.toString().isNotEmpty()){
                        // "0.005" or "0.01" becomes "0". An empty field stays empty.
                        if(stepSize.toString().toDouble()>=mBinding.etLimitPrice.text.toString().toDouble()){
                            mBinding.etLimitPrice.setText("0")
                        }else{
                            mBinding.etLimitPrice.setText(( mBinding.etLimitPrice.text.toString().toBigDecimal()
                                .minus(stepSize.toString().toBigDecimal())).toString())
                        }
                    }
                    mBinding.etLimitPrice.setSelection(mBinding.etLimitPrice.text.toString().length)
                }
                // The quantity steppers mirror the price steppers. Their text runs through the
                // quantity watcher.
                R.id.iv_limit_num_add -> {
                    if(mBinding.etLimitNum.text.toString().isNotEmpty()){
                        mBinding.etLimitNum.setText( (mBinding.etLimitNum.text.toString().toBigDecimal()
                            .plus(stepSize.toBigDecimal())).toString())
                    }else{
                        mBinding.etLimitNum.setText(stepSize.toString())
                    }
                    mBinding.etLimitNum.setSelection(mBinding.etLimitNum.text.toString().length)

                }

                R.id.iv_limit_num_sub -> {
                    if(mBinding.etLimitNum.text.toString().isNotEmpty()){
                        if(stepSize.toString().toDouble()>=mBinding.etLimitNum.text.toString().toDouble()){
                            mBinding.etLimitNum.setText("0")
                        }else{
                            mBinding.etLimitNum.setText(( mBinding.etLimitNum.text.toString().toBigDecimal()
                                .minus(stepSize.toString().toBigDecimal())).toString())
                        }
                    }
                    mBinding.etLimitNum.setSelection(mBinding.etLimitNum.text.toString().length)
                }

                // Tapping the latest price copies it into the limit price, skipping the "--"
                // placeholder.
                R.id.tv_now_price -> {
                    val value = mBinding.tvNowPrice.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                // Each order-book row copies its displayed price into the limit price, unless the
                // row shows "--" or nothing.
                R.id.cl_order1 -> {
                    val value = mBinding.tvPrice1.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                R.id.cl_order2 -> {

                    val value = mBinding.tvPrice2.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                R.id.cl_order3 -> {
                    val value = mBinding.tvPrice3.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                R.id.cl_order4 -> {
                    val value = mBinding.tvPrice4.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                R.id.cl_order5 -> {
                    val value = mBinding.tvPrice5.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                R.id.cl_order6 -> {
                    val value = mBinding.tvPrice6.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                R.id.cl_order7 -> {
                    val value = mBinding.tvPrice7.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                R.id.cl_order8 -> {
                    val value = mBinding.tvPrice8.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                R.id.cl_order9 -> {
                    val value = mBinding.tvPrice9.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                R.id.cl_order10 -> {
                    val value = mBinding.tvPrice10.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                R.id.cl_order11 -> {
                    val value = mBinding.tvPrice11.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                R.id.cl_order12 -> {
                    val value = mBinding.tvPrice12.text.toString()
                    if (value.isNotEmpty() && value != "--") {
                        mBinding.etLimitPrice.setText(value)
                    }
                }

                // The buy tab styles itself green and clears the inputs, whose watchers reset the
                // fee and the slider. It then recomputes the buy-side labels.
                R.id.tv_buy_in -> {
                    mBinding.tvSellOut.background = null
                    activity?.let {
                        mBinding.tvSellOut.setTextColor(it.getColor(R.color.grey_666666_color))
                        mBinding.tvBuyIn.background =
                            AppCompatResources.getDrawable(
                                it,
                                R.drawable.bg_green_2cc597_4
                            )
                        mBinding.tvBuyIn.setTextColor(it.getColor(R.color.white))
                        mBinding.tvOperation.background =
                            AppCompatResources.getDrawable(
                                it,
                                R.drawable.bg_green_2cc597_6
                            )
                        mBinding.tvOperation.text = getString(R.string.buy_in)
                        mBinding.tvMaxBuy.text = getString(R.string.max_buy)
                        mBinding.etMarketAmount.hint = "${getString(R.string.total_amount)}(USDT)"
                    }
                    buyOrSell = 0
                    mBinding.etLimitNum.text.clear()
                    mBinding.etLimitTrade.text.clear()
                    mBinding.etMarketAmount.text.clear()
                    mBinding.skLimit.progress = 0
                    refreshBuyInBalance()
                }

                // The sell tab works like the buy tab, but its labels show the tradable quantity.
                // Without a position, they keep the buy-side values.
                R.id.tv_sell_out -> {
                    mBinding.tvBuyIn.background = null
                    activity?.let {
                        mBinding.tvBuyIn.setTextColor(it.getColor(R.color.grey_666666_color))
                        mBinding.tvSellOut.background = AppCompatResources.getDrawable(
                            it,
                            R.drawable.bg_orange_ff4c00_4
                        )
                        mBinding.tvSellOut.setTextColor(it.getColor(R.color.white))
                        mBinding.tvOperation.background =
                            AppCompatResources.getDrawable(
                                it,
                                R.drawable.bg_orange_ff4c00_6
                            )
                        mBinding.tvOperation.text = getString(R.string.sell_out)
                        mBinding.tvMaxBuy.text = getString(R.string.max_sell)
                        mBinding.etMarketAmount.hint =
                            "${getString(R.string.quantity)}(${bean?.baseAsset})"
                    }
                    buyOrSell = 1
                    mBinding.etLimitNum.text.clear()
                    mBinding.etLimitTrade.text.clear()
                    mBinding.etMarketAmount.text.clear()
                    mBinding.skLimit.progress = 0
                    contextBean?.let {
                        it.position?.let { position ->
                            mBinding.tvAvailableValue.text =
                                "${position.tradableQuantity?.toDouble()?.let { v -> NumberChangeUitls.scaleNumberStr(v, 5) }} ${it.baseAsset}"
                            mBinding.tvMaxBuyValue.text =
                                "${position.tradableQuantity?.toDouble()?.let { v -> NumberChangeUitls.scaleNumberStr(v, 5) }} ${it.baseAsset}"
                        }
                    }
                }
            }
        }

    /**
     * Handles login, pair selection and the two child pages' counts. A null event is ignored.
     */
    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
        event ?: return
        when (event.code) {

            // After login, the trade context is fetched again, so the balance and position labels
            // reflect the logged-in account.
            EventCode.LOGIN_SUCCESS -> {
                //刷新头部数据
                getBinanceTradeContext(symbol)
                pendOrderFragment?.onRefresh()
                tradePositionFragment?.onRefresh()
            }

            EventCode.TRADE_CHOOSE -> {//切换交易
                tradeChooseDialog?.dismiss()
                // The payload is the new symbol string. Choosing the current pair only closes the
                // dialog.
                val message: String = event.data as String
                if (symbol != message) {
                    // The old symbol's streams are dropped before symbol changes, since the
                    // unsubscribe names the current symbol; BinanceDetailHandler subscribes the
                    // new one once its detail arrives.
                    sendWebSocketUnMessage()
                    symbol = message
                    //请求标的详情所有列表
                    getBinanceDetail(message)
                    //请求深度
                    viewModel.getBinanceDepth(symbol, 20)

                    // Both child lists are pointed at the new pair.
                    pendOrderFragment?.setSymbol(symbol)
                    tradePositionFragment?.setSymbol(symbol)

                    // The typed inputs are cleared, and the limit price is left as it was.
                    mBinding.etLimitNum.text.clear()
                    mBinding.etLimitTrade.text.clear()
                    mBinding.etMarketAmount.text.clear()
                }
            }

            EventCode.OPEN_ORDER_COUNT -> {
                //委托订单数量
                val number = event.data as String
                // Counts arrive as strings. A missing tab is ignored.
                val tab = mBinding.tbTitle.getTabAt(0) ?: return
                tab.text = "${getString(R.string.pend_order)}($number)"
            }

            EventCode.CASH_POSITION_COUNT -> {
                //持仓数量
                val number = event.data as String
                val tab = mBinding.tbTitle.getTabAt(1) ?: return
                tab.text = "${getString(R.string.position)}($number)"
            }

        }
    }

    /**
     * 币安详情: the header, then the trade context; the pull-to-refresh ends either way.
     */
    internal fun getBinanceDetail(symbol: String) {
        // Uses the base class's mViewModel, not the viewModel field. Both result handlers receive
        // this fragment.
        launchAndCollect({ mViewModel.getBinanceDetail(symbol) }) {
            onSuccess = BinanceDetailHandler(this@CashTransactionFragment, symbol)
            onComplete = BinanceDetailRefreshHandler(this@CashTransactionFragment)
        }
    }

    /**
     * 交易上下文: latest price, available balance or position, fee.
     */
    internal fun getBinanceTradeContext(symbol: String) {
        // No onComplete handler is set here, so this call does not end the pull-to-refresh.
        launchAndCollect({ mViewModel.getBinanceTradeContext(symbol) }) {
            onSuccess = TradeContextHandler(this@CashTransactionFragment)
        }
    }

    /**
     * Previews the order, then shows a confirm dialog. It returns silently when there is no
     * activity or no agreementVersion. A limit order sends the price and quantity with a total of
     * 0.
     */
    internal fun startPlaceOrder() {
        val activity: FragmentActivity = activity ?: return
        if (orderType == 0) {
            val agreementVersion = contextBean?.agreementVersion ?: return

            previewBinanceTradeOrder(
                symbol, agreementVersion, mBinding.etLimitPrice.text.toString()
                    .toDouble(),
                mBinding.etLimitNum.text.toString().toDouble(), 0.0,
                object : CallBack {
                    override fun onSuccess() {
                        // The confirm dialog needs both bean.displaySymbol and orderPreviewBean.
                        // If either is missing after a successful preview, nothing is shown.
                        val bean = this@CashTransactionFragment.bean
                        if (bean != null) {
                            bean.displaySymbol?.let {
                                orderPreviewBean?.let { previewBean ->
                                    TransactionConfirmDialog().showDialog(
                                        activity,
                                        it,
                                        previewBean,
                                        orderType,
                                        buyOrSell,
                                        mBinding.etLimitPrice.text.toString(),
                                        CashTransactionConfirmListener(this@CashTransactionFragment, agreementVersion)
                                    )
                                }
                            }

                        }
                    }

                })


        } else {
            // Market orders also need agreementVersion, and without it nothing is previewed.
            val agreementVersion = contextBean?.agreementVersion ?: return

            //当前如果买入是市价则传totalAmount，如果是卖出市价则传quantity

            previewBinanceTradeOrder(
                symbol, agreementVersion, 0.0,
                if (buyOrSell == 0) {
                    0.0
                } else {
                    mBinding.etMarketAmount.text.toString().toDouble()
                },
                if (buyOrSell == 0) {
                    mBinding.etMarketAmount.text.toString().toDouble()
                } else {
                    0.0
                }, object : CallBack {
                    override fun onSuccess() {
                        val bean = this@CashTransactionFragment.bean
                        if (bean != null) {
                            bean.displaySymbol?.let {
                                orderPreviewBean?.let { previewBean ->
                                    TransactionConfirmDialog().showDialog(
                                        activity,
                                        it,
                                        previewBean,
                                        orderType,
                                        buyOrSell,
                                        "",
                                        CashTransactionMarketConfirmListener(this@CashTransactionFragment, agreementVersion)
                                    )
                                }
                            }

                        }
                    }

                })

        }
    }

    /**
     * Records the requested values in tempPrice, tempQuantity and tempTotalAmount, then requests a
     * preview behind a loading indicator. The order type and side strings come from orderType and
     * buyOrSell when the request is built. Each request gets a fresh UUID, and PreviewOrderHandler
     * receives the callback to run on success.
     */
    private fun previewBinanceTradeOrder(
        symbol: String,
        agreementVersion: String,
        price: Double,
        quantity: Double,
        totalAmount: Double,
        callBack: CallBack
    ) {

        // The values of the last preview; a later preview call overwrites them.
        tempPrice = price
        tempQuantity = quantity
        tempTotalAmount = totalAmount
        launchWithLoadingAndCollect(
            {
                mViewModel.previewBinanceTradeOrder(
                    symbol,
                    agreementVersion,
                    if (orderType == 0) {
                        "LIMIT"
                    } else {
                        "MARKET"
                    },
                    price, quantity, UUID.randomUUID().toString(), if (buyOrSell == 0) {
                        "BUY"
                    } else {
                        "SELL"
                    }, totalAmount
                )
            }) {

            onSuccess = PreviewOrderHandler(this@CashTransactionFragment, callBack)

        }
    }

    /**
     * Places the order with the password. A fresh UUID is generated on every call, so a retry
     * sends a new id. Success goes to TradeOrderResultHandler, and failure to
     * TradeOrderErrorHandler, which is given the same price, quantity and total.
     */
    fun createBinanceTradeOrder(
        symbol: String,
        agreementVersion: String,
        password: String,
        price: Double,
        quantity: Double,
        totalAmount: Double,
    ){
        launchWithLoadingAndCollect({
            mViewModel.createBinanceTradeOrder(
                symbol,
                agreementVersion,
                if (orderType == 0){
                    "LIMIT"
                }else{
                    "MARKET"
                },
                password,
                price,
                quantity,
                UUID.randomUUID().toString(),
                if (buyOrSell == 0){
                    "BUY"
                }else{
                    "SELL"
                },
                totalAmount
            )
        },{
            onSuccess = TradeOrderResultHandler(this@CashTransactionFragment, symbol)
            onFailed = TradeOrderErrorHandler(this@CashTransactionFragment, price, symbol, quantity, totalAmount)
        })
    }

    /**
     * The result goes to NeedPasswordHandler together with the caller's callback.
     */
    fun getNeedPassword(callBack: CallBack){
        launchWithLoadingAndCollect({
            mViewModel.getNeedPassword()
        },{
            onSuccess = NeedPasswordHandler(this@CashTransactionFragment, callBack)
        })
    }

    /**
     * 刷新行情
     */
    fun refreshRate(item : BinanceMarketBean?){
        ticker24HrSocketBean = null
        item?.let {data->
            mBinding.tvTradeName.text = data.displaySymbol
            mBinding.tvNumUnit.text = "(${data.baseAsset})"
            // The quantity hint puts the base asset into the num_unit format string.
            mBinding.etLimitNum.hint = String.format(getString(R.string.num_unit),data.baseAsset)
            activity?.let { ctx->
                data.priceChangePercent?.let {
                    // Here the percent is already numeric: -1.2 shows "-1.20%" in red.
                    if (it >= 0.00){
                        mBinding.tvTradeRate.text = "+${NumberChangeUitls.scaleNumberStr(it, 2)}%"
                        mBinding.tvTradeRate.setTextColor(ctx.getColor(R.color.green_2cc597))
                        mBinding.tvNowPrice.setTextColor(ctx.getColor(R.color.green_2cc597))
                    }else{
                        mBinding.tvTradeRate.text = "${NumberChangeUitls.scaleNumberStr(it, 2)}%"
                        mBinding.tvTradeRate.setTextColor(ctx.getColor(R.color.red_ff4c00))
                        mBinding.tvNowPrice.setTextColor(ctx.getColor(R.color.red_ff4c00))
                    }
                } ?: run {
                    mBinding.tvTradeRate.text = "0.00%"
                    mBinding.tvTradeRate.setTextColor(ctx.getColor(R.color.green_2cc597))
                    mBinding.tvNowPrice.setTextColor(ctx.getColor(R.color.green_2cc597))
                }
                // A price here also becomes lastPrice, as it does on the socket path.
                data.latestPrice?.let {
                    mBinding.tvNowPrice.text = NumberChangeUitls.scaleNumberStr(it, 2)
                    lastPrice = it
                    exchangeBean?.cny?.let { cny->
                        mBinding.tvNowPriceCn.text = "≈￥${NumberChangeUitls.scaleNumberStr(it * cny.toDouble(), 2)}"
                    } ?: run {
                        mBinding.tvNowPriceCn.text = "≈--"
                    }
                } ?: run {
                    mBinding.tvNowPrice.text = "--"
                    mBinding.tvNowPriceCn.text = "≈--"
                }
            }
        }

    }

    // Refreshes the price, quantity and depth widgets from the order book.
    private fun refreshPriceOrder(type: Int) {
        // Stored before the null check, so a mode chosen while no depth is pending is still used
        // when depth next arrives.
        depthOrderType = type
        if (depthBean == null) {
            return
        }
        var orderBuyTotal = 0.0
        var orderSellTotal = 0.0
        val list = ArrayList<DepthItemBean>()
        // orderType 0 shows six levels per side, otherwise five
        val number = if (orderType == 0) 6 else 5
        //卖出列表
        depthBean?.asks?.let { ask ->
            val orderList = ArrayList<TransactionOrderBean>()
            // Takes the first number levels and keeps a running total of quantity: quantities 1, 2
            // and 3 give cumulatives 1, 3 and 6.
            if (ask.size >= number) {
                var total = 0.0
                ask.subList(0, number).map {
                    // An unparsable quantity counts as 0 in the total, while the row itself keeps
                    // null.
                    total += it[1].toDoubleOrNull() ?: 0.0
                    orderList.add(
                        TransactionOrderBean(
                            it[0].toDoubleOrNull(),
                            it[1].toDoubleOrNull(),
                            total
                        )
                    )
                }
                orderSellTotal = total
            } else {
                //asks挂单数量不足，用空单补齐
                var total = 0.0
                ask.subList(0, ask.size).map {
                    total += it[1].toDoubleOrNull() ?: 0.0
                    orderList.add(
                        TransactionOrderBean(
                            it[0].toDoubleOrNull(),
                            it[1].toDoubleOrNull(),
                            total
                        )
                    )
                }
                // The padding matters because the code below indexes rows 0 to number − 1
                // directly.
                for (i in 0 until number - ask.size) {
                    orderList.add(TransactionOrderBean(0.0, 0.0, 0.0))
                }
                orderSellTotal = total

            }

            // Bids are handled only inside the asks block, so when asks is null nothing is drawn.
            depthBean?.bids?.let { bids ->
                val orderListBids = ArrayList<TransactionOrderBean>()
                if (bids.size >= number) {
                    var total = 0.0
                    bids.subList(0, number).map {
                        total += it[1].toDoubleOrNull() ?: 0.0
                        orderListBids.add(
                            TransactionOrderBean(
                                it[0].toDoubleOrNull(),
                                it[1].toDoubleOrNull(),
                                total
                            )
                        )
                    }
                    orderBuyTotal = total
                } else {
                    //买单数量不足，用空单补齐
                    var total = 0.0
                    bids.subList(0, bids.size).map {
                        total += it[1].toDoubleOrNull() ?: 0.0
                        orderListBids.add(
                            TransactionOrderBean(
                                it[0].toDoubleOrNull(),
                                it[1].toDoubleOrNull(),
                                total
                            )
                        )
                    }
                    for (i in 0 until number - bids.size) {
                        orderListBids.add(TransactionOrderBean(0.0, 0.0, 0.0))
                    }
                    orderBuyTotal = total
                }
                // With no quantity on either side every cumulative is 0 as well, so a total of 1
                // keeps all bars empty instead of dividing 0 by 0.
                if (maxOf(orderSellTotal, orderBuyTotal) == 0.0) orderBuyTotal = 1.0
                // Reversed so that the highest of the shown asks sits at the top: asks 100, 101
                // and 102 show as 102, 101 and 100 above the bids. Zero-padded rows therefore land
                // at the top.
                val orderListAsk = orderList.reversed()
                if (orderType == 0) {
                    mBinding.tvPrice1.text =
                        orderListAsk[0].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice2.text =
                        orderListAsk[1].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice3.text =
                        orderListAsk[2].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice4.text =
                        orderListAsk[3].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice5.text =
                        orderListAsk[4].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice6.text =
                        orderListAsk[5].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice7.text =
                        orderListBids[0].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice8.text =
                        orderListBids[1].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice9.text =
                        orderListBids[2].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice10.text =
                        orderListBids[3].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice11.text =
                        orderListBids[4].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice12.text =
                        orderListBids[5].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    // type 0 shows the quantity, otherwise the amount (quantity * price)
                    if (type == 0) {
                        mBinding.tvNum1.text =
                            orderListAsk[0].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum2.text =
                            orderListAsk[1].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum3.text =
                            orderListAsk[2].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum4.text =
                            orderListAsk[3].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum5.text =
                            orderListAsk[4].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum6.text =
                            orderListAsk[5].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum7.text =
                            orderListBids[0].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum8.text =
                            orderListBids[1].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum9.text =
                            orderListBids[2].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum10.text =
                            orderListBids[3].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum11.text =
                            orderListBids[4].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum12.text =
                            orderListBids[5].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                    } else {
                        mBinding.tvNum1.text =
                            (orderListAsk[0].quantity?.let { orderListAsk[0].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum2.text =
                            (orderListAsk[1].quantity?.let { orderListAsk[1].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum3.text =
                            (orderListAsk[2].quantity?.let { orderListAsk[2].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum4.text =
                            (orderListAsk[3].quantity?.let { orderListAsk[3].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum5.text =
                            (orderListAsk[4].quantity?.let { orderListAsk[4].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum6.text =
                            (orderListAsk[5].quantity?.let { orderListAsk[5].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"

                        mBinding.tvNum7.text =
                            (orderListBids[0].quantity?.let { orderListBids[0].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum8.text =
                            (orderListBids[1].quantity?.let { orderListBids[1].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum9.text =
                            (orderListBids[2].quantity?.let { orderListBids[2].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum10.text =
                            (orderListBids[3].quantity?.let { orderListBids[3].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum11.text =
                            (orderListBids[4].quantity?.let { orderListBids[4].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum12.text =
                            (orderListBids[5].quantity?.let { orderListBids[5].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                    }

                    // Bar length is cumulative / larger side total × 10000, rounded: 3 out of a
                    // total of 12 gives 2500. Both sides share one scale, so their bars can be
                    // compared.
                    mBinding.progressDepth1.progress =
                        orderListAsk[0].cumulative?.let { (it / maxOf(orderSellTotal, orderBuyTotal) * 10000).roundToInt() }
                            ?: 1
                    mBinding.progressDepth2.progress =
                        orderListAsk[1].cumulative?.let { (it / maxOf(orderSellTotal, orderBuyTotal) * 10000).roundToInt() }
                            ?: 1
                    mBinding.progressDepth3.progress =
                        orderListAsk[2].cumulative?.let { (it / maxOf(orderSellTotal, orderBuyTotal) * 10000).roundToInt() }
                            ?: 1
                    mBinding.progressDepth4.progress =
                        orderListAsk[3].cumulative?.let { (it / maxOf(orderSellTotal, orderBuyTotal) * 10000).roundToInt() }
                            ?: 1
                    mBinding.progressDepth5.progress =
                        orderListAsk[4].cumulative?.let { (it / maxOf(orderSellTotal, orderBuyTotal) * 10000).roundToInt() }
                            ?: 1
                    mBinding.progressDepth6.progress =
                        orderListAsk[5].cumulative?.let { (it / maxOf(orderSellTotal, orderBuyTotal) * 10000).roundToInt() }
                            ?: 1

                    mBinding.progressDepth7.progress =
                        orderListBids[0].cumulative?.let {
                            (it / maxOf(
                                orderSellTotal,
                                orderBuyTotal
                            ) * 10000).roundToInt()
                        } ?: 1
                    mBinding.progressDepth8.progress =
                        orderListBids[1].cumulative?.let {
                            (it / maxOf(
                                orderSellTotal,
                                orderBuyTotal
                            ) * 10000).roundToInt()
                        } ?: 1
                    mBinding.progressDepth9.progress =
                        orderListBids[2].cumulative?.let {
                            (it / maxOf(
                                orderSellTotal,
                                orderBuyTotal
                            ) * 10000).roundToInt()
                        } ?: 1
                    mBinding.progressDepth10.progress =
                        orderListBids[3].cumulative?.let {
                            (it / maxOf(
                                orderSellTotal,
                                orderBuyTotal
                            ) * 10000).roundToInt()
                        } ?: 1
                    mBinding.progressDepth11.progress =
                        orderListBids[4].cumulative?.let {
                            (it / maxOf(
                                orderSellTotal,
                                orderBuyTotal
                            ) * 10000).roundToInt()
                        } ?: 1
                    mBinding.progressDepth12.progress =
                        orderListBids[5].cumulative?.let {
                            (it / maxOf(
                                orderSellTotal,
                                orderBuyTotal
                            ) * 10000).roundToInt()
                        } ?: 1
                } else {
                    // Market mode uses rows 2 to 11, five levels on each side, matching rows 1 and
                    // 12 that onOrderTypeItemClick hides.
                    mBinding.tvPrice2.text =
                        orderListAsk[0].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice3.text =
                        orderListAsk[1].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice4.text =
                        orderListAsk[2].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice5.text =
                        orderListAsk[3].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice6.text =
                        orderListAsk[4].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice7.text =
                        orderListBids[0].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice8.text =
                        orderListBids[1].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice9.text =
                        orderListBids[2].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice10.text =
                        orderListBids[3].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"
                    mBinding.tvPrice11.text =
                        orderListBids[4].price?.let { NumberChangeUitls.scaleNumberStr(it, 2) } ?: "--"

                    if (type == 0) {
                        mBinding.tvNum2.text =
                            orderListAsk[0].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum3.text =
                            orderListAsk[1].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum4.text =
                            orderListAsk[2].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum5.text =
                            orderListAsk[3].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum6.text =
                            orderListAsk[4].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum7.text =
                            orderListBids[0].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum8.text =
                            orderListBids[1].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum9.text =
                            orderListBids[2].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum10.text =
                            orderListBids[3].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                        mBinding.tvNum11.text =
                            orderListBids[4].quantity?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                ?: "--"
                    } else {
                        mBinding.tvNum2.text =
                            (orderListAsk[0].quantity?.let { orderListAsk[0].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum3.text =
                            (orderListAsk[1].quantity?.let { orderListAsk[1].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum4.text =
                            (orderListAsk[2].quantity?.let { orderListAsk[2].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum5.text =
                            (orderListAsk[3].quantity?.let { orderListAsk[3].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum6.text =
                            (orderListAsk[4].quantity?.let { orderListAsk[4].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"

                        mBinding.tvNum7.text =
                            (orderListBids[0].quantity?.let { orderListBids[0].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum8.text =
                            (orderListBids[1].quantity?.let { orderListBids[1].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum9.text =
                            (orderListBids[2].quantity?.let { orderListBids[2].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum10.text =
                            (orderListBids[3].quantity?.let { orderListBids[3].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                        mBinding.tvNum11.text =
                            (orderListBids[4].quantity?.let { orderListBids[4].price?.let { it1 -> NumberChangeUitls.scaleNumberStr(it * it1, 2) } })
                                ?: "--"
                    }
                    mBinding.progressDepth2.progress =
                        orderListAsk[0].cumulative?.let { (it / maxOf(orderSellTotal, orderBuyTotal) * 10000).roundToInt() }
                            ?: 1
                    mBinding.progressDepth3.progress =
                        orderListAsk[1].cumulative?.let { (it / maxOf(orderSellTotal, orderBuyTotal) * 10000).roundToInt() }
                            ?: 1
                    mBinding.progressDepth4.progress =
                        orderListAsk[2].cumulative?.let { (it / maxOf(orderSellTotal, orderBuyTotal) * 10000).roundToInt() }
                            ?: 1
                    mBinding.progressDepth5.progress =
                        orderListAsk[3].cumulative?.let { (it / maxOf(orderSellTotal, orderBuyTotal) * 10000).roundToInt() }
                            ?: 1
                    mBinding.progressDepth6.progress =
                        orderListAsk[4].cumulative?.let { (it / maxOf(orderSellTotal, orderBuyTotal) * 10000).roundToInt() }
                            ?: 1

                    mBinding.progressDepth7.progress =
                        orderListBids[0].cumulative?.let {
                            (it / maxOf(
                                orderSellTotal,
                                orderBuyTotal
                            ) * 10000).roundToInt()
                        } ?: 1
                    mBinding.progressDepth8.progress =
                        orderListBids[1].cumulative?.let {
                            (it / maxOf(
                                orderSellTotal,
                                orderBuyTotal
                            ) * 10000).roundToInt()
                        } ?: 1
                    mBinding.progressDepth9.progress =
                        orderListBids[2].cumulative?.let {
                            (it / maxOf(
                                orderSellTotal,
                                orderBuyTotal
                            ) * 10000).roundToInt()
                        } ?: 1
                    mBinding.progressDepth10.progress =
                        orderListBids[3].cumulative?.let {
                            (it / maxOf(
                                orderSellTotal,
                                orderBuyTotal
                            ) * 10000).roundToInt()
                        } ?: 1
                    mBinding.progressDepth11.progress =
                        orderListBids[4].cumulative?.let {
                            (it / maxOf(
                                orderSellTotal,
                                orderBuyTotal
                            ) * 10000).roundToInt()
                        } ?: 1

                }
                // Pairs ask and bid levels by index across the full lists, not just the shown
                // rows. A side that runs out contributes nulls.
                val max = maxOf(ask.size, bids.size)
                for (i in 0 until max) {
                    if(i>=ask.size){
                        list.add(DepthItemBean(bids[i][0].toDoubleOrNull(), bids[i][1].toDoubleOrNull(),null,null))
                    }else if(i>=bids.size){
                        list.add(DepthItemBean(null, null,ask[i][0].toDoubleOrNull(), ask[i][1].toDoubleOrNull()))
                    }else{
                        list.add(DepthItemBean(bids[i][0].toDoubleOrNull(), bids[i][1].toDoubleOrNull(),ask[i][0].toDoubleOrNull(), ask[i][1].toDoubleOrNull()))
                    }
                }

                // The ratio is computed only when at least one side has a quantity. Otherwise the
                // labels and seek bar are left untouched.
                if(list.any { (it.buyQuantity ?: 0.0) + (it.sellQuantity ?: 0.0) > 0 }){
                    // With bid quantities totalling 30 and ask quantities totalling 10, buyRate is
                    // 0.75, the labels read "75.00%" and "25.00%", and the ratio bar is set to
                    // 7500.
                    var buy=0.0
                    var sell=0.0
                    list.forEach {
                        buy+=(it.buyQuantity?:0.0)
                        sell+=(it.sellQuantity?:0.0)
                    }
                    var buyRate=buy/(sell+buy)
                    val buyRateStr=NumberChangeUitls.scaleNumberStr(100*buyRate,2)
                    // The sell share is 100 minus the rounded buy share, so the two labels always
                    // add up to 100.
                    val sellRateStr=NumberChangeUitls.scaleNumberStr(100.0-buyRateStr.toDouble(),2)

                    mBinding.tvBuyRate.text=buyRateStr+"%"
                    mBinding.tvSellRate.text=sellRateStr+"%"

                    // toInt truncates: 0.33336 × 10000 gives 3333.
                    mBinding.seekBar.progress= (buyRate*10000).toInt()

                    mBinding.seekBar.visible()


                }


            }

        }
    }

    /**
     * 初始化WEBSOCKET
     */
    private fun initWebSocket() {
        // The connection id is the user id when logged in, and otherwise the current time in
        // milliseconds.
        val id = if (SharedPreferenceUtils.loginInfo.data != null
            && SharedPreferenceUtils.loginInfo.data?.accessToken != null
        ) {
            SharedPreferenceUtils.userInfo.data?.id.toString()
        } else {
            System.currentTimeMillis().toString()
        }

        webSocketTrade = WebSocketHeartbeatManager("wss://ws.market.example?id=${id}") // 创建 WebSocket 管理器对象
        // The subscription is sent whenever the open listener reports true.
        webSocketTrade?.openListener {
            if (it) sendWebSocketMessage()
        }
    }

    /**
     * Subscribe request for the ticker and depth channels of the current symbol. The requestId
     * embeds the symbol and ends in -1.
     */
    internal fun sendWebSocketMessage() {
        val subscribeMessage = JSONObject().apply {
            put("cmd", "bstocks.subscribe")
            put("requestId", "detail-$symbol-15m-1")
            put("symbol", symbol)
            put("channels", JSONArray().apply {
                put("ticker")
                put("depth")
            })
            put("interval", "15m")
        }
        webSocketTrade?.sendMessage(subscribeMessage.toString())
    }

    /**
     * The unsubscribe counterpart, with the same channels and interval. Its requestId ends in -2,
     * so the two requests differ.
     */
    private fun sendWebSocketUnMessage() {
        val subscribeMessage = JSONObject().apply {
            put("cmd", "bstocks.unsubscribe")
            put("requestId", "detail-$symbol-15m-2")
            put("symbol", symbol)
            put("channels", JSONArray().apply {
                put("ticker")
                put("depth")
            })
            put("interval", "15m")
        }
        webSocketTrade?.sendMessage(subscribeMessage.toString())
    }

    /**
     * 启动websocket
     */
    private fun startWebSocket() {
        webSocketTrade?.let { webSocketManager ->
            // 开始获取数据
            handler.removeCallbacks(updateTradeRunnable)
            handler.post(updateTradeRunnable)

            webSocketManager.start { receivedData ->
                try {
                    // 使用协程在主线程中启动
                    lifecycleScope.launch(Dispatchers.Main) {
                        // 调用数据处理方法
                        handleSocketData(receivedData)
                    }
                } catch (e: Exception) {
                    // 忽略异常
                }
            }
        }
    }

    /**
     * Runs only while the fragment is attached. The loaded list goes to BinanceMarketListHandler.
     */
    private fun getBinanceMarketList() {
        if (isAdded) {
            launchAndCollect(this, {
                mViewModel.getBinanceMarketList(
                    "bStocks",
                    "",
                    ""
                )
            }, {
                setOnSuccess(BinanceMarketListHandler(this@CashTransactionFragment))
            })
        }
    }

    /**
     * Stops streaming and drawing. onResume starts the stream again when isStart() reports false.
     */
    override fun onStop() {
        super.onStop()
        webSocketTrade?.stop()
        handler.removeCallbacks(updateTradeRunnable)
    }

    /**
     * With the manager set to null, startWebSocket does nothing until initWebSocket builds a new
     * one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 确保在视图销毁时停止 WebSocket
        webSocketTrade?.stop()
        webSocketTrade = null
        handler.removeCallbacks(updateTradeRunnable)
    }

    /**
     * When shown, this starts the stream if it is missing or stopped, and that also restarts the
     * redraw loop. When hidden, it stops both the stream and the loop.
     */
    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (webSocketTrade == null || !webSocketTrade?.isStart()!!) {
                startWebSocket()
            }
        } else {
            // Fragment 不可见时，暂停请求
            webSocketTrade?.stop()
            handler.removeCallbacks(updateTradeRunnable)
        }
    }

    /**
     * Forwards visibility to the child pages. On show, it applies any side requested through
     * DataUtils.tradeType, as onResume does, and keeps the typed inputs.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            setUserVisible(false)
            pendOrderFragment?.setUserVisible(false)
            tradePositionFragment?.setUserVisible(false)
        } else {
            setUserVisible(true)
            pendOrderFragment?.setUserVisible(true)
            tradePositionFragment?.setUserVisible(true)

            if (buyOrSell != DataUtils.tradeType && DataUtils.tradeType != -1) {
                when (DataUtils.tradeType) {
                    0 -> {//买入
                        mBinding.tvSellOut.background = null
                        activity?.let {
                            mBinding.tvSellOut.setTextColor(it.getColor(R.color.grey_666666_color))
                            mBinding.tvBuyIn.background = AppCompatResources.getDrawable(
                                it,
                                R.drawable.bg_green_2cc597_4
                            )
                            mBinding.tvBuyIn.setTextColor(it.getColor(R.color.white))
                            mBinding.tvOperation.background = AppCompatResources.getDrawable(
                                it,
                                R.drawable.bg_green_2cc597_6
                            )
                            mBinding.tvOperation.text = getString(R.string.buy_in)
                            mBinding.tvMaxBuy.text = getString(R.string.max_buy)
                            mBinding.etMarketAmount.hint = "${getString(R.string.total_amount)}(USDT)"
                        }
                        buyOrSell = 0
                        contextBean?.let {
                            mBinding.tvAvailableValue.text =
                                "${it.usdtAvailableBalance?.toDouble()
                                    ?.let { it1 -> NumberChangeUitls.scaleNumberStr(it1, 5) }} ${it.quoteAsset}"
                            // Max buy is available USDT divided by the limit price, to 2 decimals.
                            // For example, 1000 / 25 gives 40.00. With no limit price entered, or a
                            // zero one, it shows 0.
                            mBinding.tvMaxBuyValue.text =
                                if (mBinding.etLimitPrice.text.toString().isNotEmpty() && mBinding.etLimitPrice.text.toString().toDouble() > 0) "${
                                    it.usdtAvailableBalance?.toDouble()?.let { it1 ->
                                        NumberChangeUitls.scaleNumberStr(
                                            it1 / mBinding.etLimitPrice.text.toString().toDouble(), 2
                                        )
                                    }
                                } ${it.baseAsset}" else
                                    "0 ${it.baseAsset}"
                        }
                    }
                    1 -> {//卖出
                        mBinding.tvBuyIn.background = null
                        activity?.let {
                            mBinding.tvBuyIn.setTextColor(it.getColor(R.color.grey_666666_color))
                            mBinding.tvSellOut.background = AppCompatResources.getDrawable(
                                it,
                                R.drawable.bg_orange_ff4c00_4
                            )
                            mBinding.tvSellOut.setTextColor(it.getColor(R.color.white))
                            mBinding.tvOperation.background = AppCompatResources.getDrawable(
                                it,
                                R.drawable.bg_orange_ff4c00_6
                            )
                            mBinding.tvOperation.text = getString(R.string.sell_out)
                            mBinding.tvMaxBuy.text = getString(R.string.max_sell)
                            mBinding.etMarketAmount.hint = "${getString(R.string.quantity)}(${bean?.baseAsset})"
                        }
                        buyOrSell = 1
                        // Without a position, both sell labels keep their previous text.
                        contextBean?.let {
                            val position = it.position
                            position?.let {
                                mBinding.tvAvailableValue.text =
                                    "${position.tradableQuantity?.toDouble()
                                        ?.let { it1 -> NumberChangeUitls.scaleNumberStr(it1, 5) }} ${contextBean!!.baseAsset}"
                                mBinding.tvMaxBuyValue.text =
                                    "${position.tradableQuantity?.toDouble()
                                        ?.let { it1 -> NumberChangeUitls.scaleNumberStr(it1, 5) }} ${contextBean!!.baseAsset}"
                            }
                        }
                    }
                }
                // Consumed here, so the request is not applied again.
                DataUtils.tradeType = -1
            }

        }
    }

    /**
     * Does nothing; reloading is handled by the listener set on mBinding.refresh in initView.
     */
    override fun onRefresh() {

    }

}
