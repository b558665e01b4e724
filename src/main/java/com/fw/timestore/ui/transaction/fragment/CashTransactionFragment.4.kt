package com.fw.timestore.ui.transaction.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentTransactionCashBinding
import com.fw.timestore.dialog.TradeChooseDialog
import com.fw.timestore.dialog.TransactionDisclaimerDialog
import com.fw.timestore.ui.property.mine.UserTopUpActivity
import com.fw.timestore.ui.property.mine.adapter.SpinnerAdapter
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.bean.DepthBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeContextBean
import com.fw.timestore.ui.quotation.fragment.cash.CashDetailsActivity
import com.fw.timestore.ui.quotation.fragment.trade.TradeRecordActivity
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.ToastUtils

/**
 * Spot trading screen. It switches between limit and market orders and between buy and sell,
 * validates input against the trade context, then places the order, optionally after a disclaimer.
 */
class CashTransactionFragment : MyBaseFragment<FragmentTransactionCashBinding>() {

    private var tradeChooseDialog: TradeChooseDialog? = null

    private lateinit var orderPopView: View
    private var mOrderPop: PopupWindow? = null
    /**
     * Used only to estimate the notional of a market sell (quantity × lastPrice). While it stays
     * 0.0, that estimate is 0.0 whatever the quantity.
     */
    private var lastPrice = 0.0//最新成交价

    //0：限价，1：市价
    internal var orderType = 0

    //0：买入，1：卖出
    internal var buyOrSell = 0

    //合约信息
    internal var bean: BinanceMarketBean? = null
    /**
     * Backs the popup list that is reused for both the best-price and the order-type choices.
     */
    private var spinnerAdapter: SpinnerAdapter? = null

    //深度
    internal var depthBean: DepthBean? = null

    //交易上下文
    internal var contextBean: TradeContextBean? = null

    //是否还显示免责弹窗
    internal var showDisclaimerDialog = true

    companion object {
        /**
         * The symbol is passed through the fragment arguments under "symbol", so it survives when
         * the fragment is recreated.
         */
        fun newInstance(symbol: String): CashTransactionFragment {
            val args = Bundle()
            args.putString("symbol", symbol)
            val fragment = CashTransactionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A click counted as too fast by isFastClick is ignored entirely, so double taps cannot run
     * validation or place an order twice.
     */
    private val onClickListener = View.OnClickListener { view ->
        if (!OneClickUtils.isFastClick()) {

            when (view.id) {

                //最优价格
                R.id.cl_best_price -> {
                    // The shared adapter's data is replaced before the popup is shown, so the same
                    // popup view can list either the price choices or the order types.
                    val priceList: MutableList<String> = ArrayList()
                    priceList.add(getString(R.string.competitor_price1))
                    priceList.add(getString(R.string.competitor_price5))
                    priceList.add(getString(R.string.concurrent_price1))
                    priceList.add(getString(R.string.concurrent_price5))
                    spinnerAdapter?.setNewData(priceList)
                    // A new focusable popup is built on every click, sized to the anchor's width
                    // and as tall as its content.
                    mOrderPop = PopupWindow(
                        orderPopView, mBinding.clBestPrice.width,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true
                    )
                    val location = IntArray(2)
                    mBinding.clBestPrice.getLocationInWindow(location)
                    val x = location[0]
                    val y = location[1]
                    // Window coordinates plus the anchor's height place the popup directly under
                    // the anchor, aligned to its left edge.
                    mOrderPop?.showAtLocation(
                        mBinding.clBestPrice,
                        Gravity.NO_GRAVITY,
                        x,
                        y + mBinding.clBestPrice.height
                    )
                }
                //限价和市价
                R.id.cl_type -> {
                    val typeList: MutableList<String> = ArrayList()
                    typeList.add(getString(R.string.limit_order))
                    typeList.add(getString(R.string.market_order))
                    spinnerAdapter?.setNewData(typeList)
                    // Same pattern as the best-price popup, but anchored to the order-type
                    // selector.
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
                    // The label's current text serves as the toggle state. refreshPriceOrder gets
                    // 1 when switching to the total-amount mode and 0 when switching back to
                    // quantity mode.
                    if (mBinding.tvNum.text == getString(R.string.quantity)) {
                        //切换为总金额
                        mBinding.tvNum.text = getString(R.string.total_sum)
                        // A total amount is shown in USDT, while a quantity is shown in the
                        // contract's base asset.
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
                    // shown is null when no dialog exists yet or when there is no activity. In
                    // that case a new dialog is created and shown if possible; otherwise the
                    // existing instance is reused.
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
                    // row. If the depth or the relevant side is null, the field is left unchanged.
                    depthBean?.let { depth ->
                        if (buyOrSell == 0) {
                            //买入
                            depth.asks?.let { asks ->
                                mBinding.etLimitPrice.setText(asks[0][0])
                            }
                        } else {
                            depth.bids?.let { bids ->
                                mBinding.etLimitPrice.setText(bids[0][0])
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
                            if (mBinding.etLimitPrice.text.toString().isEmpty()) {
                                ToastUtils.showShort(getString(R.string.please_input_price))
                                return@OnClickListener
                            }
                            if (mBinding.etLimitNum.text.toString().isEmpty()) {
                                ToastUtils.showShort(getString(R.string.please_input_quantity))
                                return@OnClickListener
                            }
                            // With no trade context loaded, every range, notional and balance
                            // check is skipped and the flow goes straight to the disclaimer or
                            // order placement. The same applies to each individual bound that is
                            // null.
                            contextBean?.let { tradeContext ->

                                //买入最小价格
                                tradeContext.buyMinPrice?.let { buyMinPrice ->
                                    if (mBinding.etLimitPrice.text.toString()
                                            .toDouble() < buyMinPrice.toDouble()
                                    ) {
                                        // Every check returns from the listener on its first
                                        // failure. The order of the checks therefore decides which
                                        // single message the user sees, and the order is never
                                        // placed.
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
                            // For market buys this field holds an amount in the quote asset. It is
                            // compared straight against minNotional, maxNotional and the USDT
                            // balance, with no multiplication by a price.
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
                            if (mBinding.etLimitPrice.text.toString().isEmpty()) {
                                ToastUtils.showShort(getString(R.string.please_input_price))
                                return@OnClickListener
                            }
                            if (mBinding.etLimitNum.text.toString().isEmpty()) {
                                ToastUtils.showShort(getString(R.string.please_input_quantity))
                                return@OnClickListener
                            }
                            // Sell-side limit orders use the sell price bounds and have no USDT
                            // balance check. The position's tradable quantity takes its place.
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
                            // For market sells this field holds a quantity in the base asset, not
                            // an amount. That is why it is checked against minQuantity,
                            // maxQuantity and tradableQuantity, and why it is multiplied by
                            // lastPrice before the notional checks.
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


                                // The market-sell quantity is capped by the position's tradable
                                // quantity after the notional checks. A notional failure is
                                // therefore reported first.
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
                    // The order is placed only after the disclaimer callback fires, unless the
                    // flag has been cleared. If the fragment has no activity at that moment,
                    // nothing is shown and no order is placed.
                    if (showDisclaimerDialog) {
                        if (null != activity) {
                            TransactionDisclaimerDialog().showDialog(activity!!) {
                                startPlaceOrder()
                            }
                        }
                    } else {
                        startPlaceOrder()
                    }


                }
            }
        }
    }

}
