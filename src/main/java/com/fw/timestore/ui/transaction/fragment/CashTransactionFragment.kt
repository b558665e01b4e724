package com.fw.timestore.ui.transaction.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.fw.timestore.R
import com.fw.timestore.adapter.ContentPagerAdapter
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentTransactionCashBinding
import com.fw.timestore.dialog.TradeChooseDialog
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.property.mine.adapter.SpinnerAdapter
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.bean.BstocksOrderPreviewBean
import com.fw.timestore.ui.quotation.fragment.bean.DepthBean
import com.fw.timestore.ui.quotation.fragment.bean.Ticker24HrSocketBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeContextBean
import com.fw.timestore.ui.quotation.fragment.trade.BinanceViewModel
import com.fw.timestore.ui.quotation.fragment.trade.PendOrderFragment
import com.fw.timestore.ui.quotation.fragment.trade.TradePositionFragment
import com.fw.timestore.ui.quotation.fragment.trade.UiState
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smartrefresh.header.MaterialHeader

/**
 * 现货交易
 */
class CashTransactionFragment : MyBaseFragment<FragmentTransactionCashBinding>() {

    var bean: BinanceMarketBean? = null
    var depthBean: DepthBean? = null
    var buyOrSell = 0
    var orderType = 0
    var contextBean: TradeContextBean? = null
    var orderPreviewBean: BstocksOrderPreviewBean? = null
    private var stepSize = 0.01 //默认保留两位小数
    var needPwd = true
    lateinit var viewModel: BinanceViewModel
    private val exchangeBean = SharedPreferenceUtils.getExchangeRate()
    var symbol = ""
    var ticker24HrSocketBean: Ticker24HrSocketBean? = null
    private var webSocketTrade: WebSocketHeartbeatManager? = null
    var showDisclaimerDialog = true
    private var depthOrderType = 0
    private var lastPrice = 0.0
    private var limitNumFocus = false
    private var limitPriceFocus = false
    private var limitTradeFocus = false
    private var screenHeight = 0
    private var seekProgress = 0
    private var seekSlide = false
    private var seekToTrade = false
    private var tempPrice = 0.0
    private var tempQuantity = 0.0
    private var tempTotalAmount = 0.0
    private var tradeChooseDialog: TradeChooseDialog? = null


    private val handler = Handler(Looper.getMainLooper())
    /**
     * Throttles socket-driven UI updates to one pass per second. Incoming data is buffered in
     * ticker24HrSocketBean and depthBean, and each pass renders whatever arrived since the last
     * one.
     */
    private val updateTradeRunnable = object : Runnable {
        override fun run() {
            ticker24HrSocketBean?.apply {
                // Skipped while detached, since the colors need a context. The buffered ticker is
                // still discarded below.
                activity?.let {
                    priceChangePercent?.run {
                        val num = toDouble()
                        // Zero counts as a rise, so it is shown green with a "+" prefix.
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
                    c?.run {
                        val lastP = toDouble()
                        mBinding.tvNowPrice.text = NumberChangeUitls.scaleNumberStr(lastP, 2)
                        this@CashTransactionFragment.lastPrice = lastP
                        // Approximate CNY value is last price times the stored rate, e.g. 100 ×
                        // 7.2 shows "≈￥720.00". With no rate, "≈--" is shown.
                        exchangeBean?.cny?.let {
                            mBinding.tvNowPriceCn.text =
                                "≈" + "￥" + NumberChangeUitls.scaleNumberStr(lastP * it.toDouble(), 2)
                        } ?: mBinding.tvNowPriceCn.apply { text = "≈--" }
                    } ?: run {
                        mBinding.tvNowPrice.text = "--"
                        mBinding.tvNowPriceCn.text = "≈--"
                    }
                }
            }
            // Clearing the buffer means a pass only renders when a new ticker has arrived since
            // the last one.
            ticker24HrSocketBean = null
            // Depth is also consumed once. Without clearing it, the order book would be rebuilt
            // every second from the same data.
            depthBean?.let {
                refreshPriceOrder(depthOrderType)
                depthBean = null
            }
            // The loop runs until onPause removes it.
            handler.postDelayed(this, 1000)
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentTransactionCashBinding {
        return FragmentTransactionCashBinding.inflate(inflater, viewGroup, false)
    }

    private var spinnerAdapter: SpinnerAdapter? = null
    private var orderPopView: View? = null
    private var mOrderPop: PopupWindow? = null
    var pendOrderFragment: PendOrderFragment? = null
    var tradePositionFragment: TradePositionFragment? = null
    private var isKeyBoardVisible = false

    override fun initView() {
        //这里拖动判断是否选中  选中允许拖动  未选中不允许拖动
        mBinding.seekBar.isEnabled = false
        mBinding.seekBar.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
        // An empty argument falls back to the last stored symbol. A non-empty one replaces the
        // stored value.
        symbol = arguments?.getString("symbol", "") ?: ""
        if (symbol.isEmpty()) {
            symbol = SharedPreferenceUtils.getTransactionSymbol().toString()
        } else {
            SharedPreferenceUtils.setTransactionSymbol(symbol)
        }

        viewModel = ViewModelProvider(this).get(BinanceViewModel::class.java)
        // Must run after viewModel is assigned, since it observes its LiveData.
        setObserve()

        //初始化自定义spinner
        orderPopView = LayoutInflater.from(activity)
            .inflate(R.layout.spinner_layout, null)
        val mSpinnerRecycler =
            orderPopView!!.findViewById<RecyclerView>(uni.app.R.id.recycler_view)
        spinnerAdapter = SpinnerAdapter()
        mSpinnerRecycler.layoutManager = LinearLayoutManager(activity)
        mSpinnerRecycler.adapter = spinnerAdapter
        val mTitleList: MutableList<String> = ArrayList()
        mTitleList.add(getString(R.string.limit_order))
        mTitleList.add(getString(R.string.market_order))
        spinnerAdapter?.setNewData(mTitleList)


        pendOrderFragment = PendOrderFragment()
            .newInstance(symbol)
        tradePositionFragment = TradePositionFragment()
            .newInstance(symbol)

        // Order must match the title list, because tab labels are looked up by page position.
        val fragments: Array<Fragment> = arrayOf(
            pendOrderFragment!!, tradePositionFragment!!
        )

        val title: MutableList<String> = ArrayList()
        title.add(getString(R.string.pend_order) + "(0)")
        title.add(getString(R.string.position) + "(0)")
        (activity ?: return).run {
            val adapter = ContentPagerAdapter(this, fragments, title.toTypedArray() )
            mBinding.viewPager.adapter = adapter
            TabLayoutMediator(mBinding.tbTitle, mBinding.viewPager) { tab, position ->
                tab.text = title[position]
            }.attach()
            // Keeps both pages alive so switching tabs does not recreate them.
            mBinding.viewPager.offscreenPageLimit = 2
            mBinding.viewPager.currentItem = 0

            val header: MaterialHeader? = mBinding.refresh.refreshHeader as MaterialHeader?
            header?.setColorSchemeColors(resources.getColor(R.color.red_ff4c00))
            mBinding.refresh.setOnRefreshListener {
              // With no symbol, a pull-to-refresh requests nothing.
              if(symbol.isNotEmpty()){
                  getBinanceDetail(symbol)
                  //刷新盘口
                  viewModel.getBinanceDepth(symbol, 20)
                  pendOrderFragment?.onRefresh()
                  tradePositionFragment?.onRefresh()
              }
            }
            if (symbol.isNotEmpty()) {
                getBinanceDetail(symbol)
                //获取盘口
                viewModel.getBinanceDepth(symbol, 20)
            } else {
                // With no symbol, the market list is fetched instead of detail and depth.
                getBinanceMarketList()
            }
            initWebSocket()
        }

        val dm = DisplayMetrics()
        activity?.run {
            windowManager?.defaultDisplay?.getMetrics(dm)
        }
        screenHeight = dm.heightPixels
    }


    private fun setObserve() {
        viewModel.depthLiveData.observe(this) { state ->
            when (state) {
                is UiState.Loading -> {
                }
                is UiState.Success -> {
                    // Rendered immediately. The runnable then sees depthBean set and renders it
                    // once more before clearing it.
                    depthBean = state.data as DepthBean
                    refreshPriceOrder(depthOrderType)
                }
                is UiState.Error -> {

                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Started here and stopped in onPause, so only one loop runs while the fragment is
        // visible.
        handler.post(updateTradeRunnable)
        tradePositionFragment?.onRefresh()
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(updateTradeRunnable)
    }

    companion object {
        fun newInstance(symbol: String) = CashTransactionFragment().run {
            val bundle = Bundle()
            // Read back under the same "symbol" key in initView.
            bundle.putString("symbol", symbol)
            this@run.arguments = bundle
            return@run this
        }
    }
}
