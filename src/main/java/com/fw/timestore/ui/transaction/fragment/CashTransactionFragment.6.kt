package com.fw.timestore.ui.transaction.fragment

import android.text.InputType
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentTransactionCashBinding
import com.fw.timestore.dialog.TradeChooseDialog
import com.fw.timestore.dialog.TransactionConfirmDialog
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.bean.BstocksOrderPreviewBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeContextBean
import com.fw.timestore.ui.quotation.fragment.trade.BinanceViewModel
import com.fw.timestore.ui.quotation.fragment.trade.PendOrderFragment
import com.fw.timestore.ui.quotation.fragment.trade.TradePositionFragment
import java.math.BigDecimal
import java.util.UUID

/**
 * Cash trading screen for one symbol: header quote, buying power, quick-fill amount buttons, and a
 * preview, confirm and place flow for limit and market orders.
 */
class CashTransactionFragment : MyBaseFragment<FragmentTransactionCashBinding>() {
    private lateinit var viewModel: BinanceViewModel
    private var symbol: String = ""

    private var orderPreviewBean: BstocksOrderPreviewBean? = null

    private var bean: BinanceMarketBean? = null

    private var buyOrSell = 0//0代表买入 1代表卖出

    /**
     * 0 is sent as LIMIT and any other value as MARKET.
     */
    private var orderType = 0

    private var contextBean: TradeContextBean? = null

    private var tradeChooseDialog: TradeChooseDialog? = null

    /**
     * Values from the last preview request, reused when the order is confirmed.
     */
    var tempPrice: Double = 0.0
    var tempQuantity: Double = 0.0
    var tempTotalAmount: Double = 0.0

    private var pendOrderFragment: PendOrderFragment? = null
    private var tradePositionFragment: TradePositionFragment? = null


    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
        event ?: return
        when (event.code) {

            // The refresh event reloads the trade context for the current symbol and refreshes
            // both child lists.
            100000 -> {
                //刷新头部数据
                getBinanceTradeContext(symbol)
                pendOrderFragment?.onRefresh()
                tradePositionFragment?.onRefresh()
            }

            // The selector dialog is dismissed whatever was picked, but the data is reloaded only
            // when the symbol actually changes. The inputs are cleared so that a price or quantity
            // typed for the old symbol is not carried over.
            100032 -> {//切换交易
                tradeChooseDialog?.dismiss()
                // The event data must be a String; anything else throws ClassCastException.
                val message: String = event.data as String
                if (symbol != message) {
                    symbol = message
                    //请求标的详情所有列表
                    getBinanceDetail(message)
                    //请求深度
                    viewModel.getBinanceDepth(symbol, 20)

                    pendOrderFragment?.setSymbol(symbol)
                    tradePositionFragment?.setSymbol(symbol)

                    sendWebSocketUnMessage()
                    mBinding.etLimitNum.text.clear()
                    mBinding.etLimitTrade.text.clear()
                    mBinding.etMarketAmount.text.clear()
                }
            }

            // Tab 0 is the pending order list; its title shows the count sent with the event, and
            // a missing tab is ignored.
            100035 -> {
                //委托订单数量
                val number = event.data as String
                val tab = mBinding.tbTitle.getTabAt(0) ?: return
                tab.text = "${getString(R.string.pend_order)}($number)"
            }

            // Tab 1 is the position list, updated the same way.
            100036 -> {
                //持仓数量
                val number = event.data as String
                val tab = mBinding.tbTitle.getTabAt(1) ?: return
                tab.text = "${getString(R.string.position)}($number)"
            }

        }
    }

    /**
     * Only the first item of the returned list is shown, and an empty or null list leaves the
     * header unchanged.
     */
    private fun getBinanceDetail(symbol: String) {


        launchAndCollect(
            flow = { mViewModel.getBinanceDetail(symbol) }) {

            onSuccess = {
                if (!it?.list.isNullOrEmpty()) {
                    val data = it?.list!![0]

                    binding<FragmentTransactionCashBinding> {

                        // The bean is kept for the estimate in getBinanceTradeContext and for the
                        // confirm dialog.
                        bean = data

                        tbPrice.text = data.basePrice?.toPlainString()
                        tbPriceUsd.text = "≈$${data.price}"

                        tbDegrees.text = data.changeRate?.let { it1 -> getPercent(it1) }

                        // A zero change takes the rising style, type 1 with the rise icon; only a
                        // negative change gets type 0 with the fall icon.
                        if (data.changeRate!! < BigDecimal(0)) {
                            PuUtil.setColorAndBg(
                                activity,
                                getPercent(data.changeRate!!),
                                tbDegrees,
                                0
                            )

                            PuUtil.setDrawableRight(
                                tbDegrees,
                                activity,
                                R.drawable.icon_fall
                            )

                        } else {
                            PuUtil.setColorAndBg(
                                activity,
                                getPercent(data.changeRate!!),
                                tbDegrees,
                                1
                            )

                            PuUtil.setDrawableRight(
                                tbDegrees,
                                activity,
                                R.drawable.icon_rise
                            )

                        }

                        tbKeyNum.text = symbol

                        tbKey.text = data.displaySymbol

                        tvTotalNumber.text = "${data.currency}: "
                    }

                }
            }
            onComplete = {

            }
        }
    }

    /**
     * The buying power and frozen amount are always shown, but the quick-fill behaviour and the
     * available quantity text depend on buyOrSell at the moment the response arrives.
     */
    private fun getBinanceTradeContext(symbol: String) {


        launchAndCollect(
            flow = {
                mViewModel.getBinanceTradeContext(
                    symbol
                )
            }) {

            onSuccess = {


                contextBean = it

                binding<FragmentTransactionCashBinding> {

                    llBuyingPower.text = it?.buyingPower?.toPlainString()
                    llFrozenAmount.text = it?.freezingPower?.toPlainString()

                    // Buying fills the amount with a share of the asset: 0.25, 0.5 and 0.75 for
                    // tvSell1 to tvSell3, all of it for tvAll. For example, an asset of 1000 gives
                    // 250, 500, 750 or 1000.
                    if (buyOrSell == 0) {
                        //买
                        etOrderNum.text = "≈${it?.buyingQuantityEstimated}股"

                        llAvailableNum.text = "可用~股"
                        // On the buy side the asset is the base for the quick-fill fractions.
                        val capitals = it?.asset!!

                        // The click listeners are attached again on every context refresh, and
                        // each handler reads the context captured at that refresh.
                        applyDebouncingClickListener(tvAll, tvSell1, tvSell2, tvSell3) {
                            when (this) {
                                tvAll -> {
                                    tvAll.setTextColor(getColor(R.color.blue))
                                    tvSell1.setTextColor(getColor(R.color.gray))
                                    tvSell2.setTextColor(getColor(R.color.gray))
                                    tvSell3.setTextColor(getColor(R.color.gray))
                                }

                                tvSell1 -> {
                                    tvAll.setTextColor(getColor(R.color.gray))
                                    tvSell1.setTextColor(getColor(R.color.blue))
                                    tvSell2.setTextColor(getColor(R.color.gray))
                                    tvSell3.setTextColor(getColor(R.color.gray))
                                }

                                tvSell2 -> {
                                    tvAll.setTextColor(getColor(R.color.gray))
                                    tvSell1.setTextColor(getColor(R.color.gray))
                                    tvSell2.setTextColor(getColor(R.color.blue))
                                    tvSell3.setTextColor(getColor(R.color.gray))
                                }

                                tvSell3 -> {
                                    tvAll.setTextColor(getColor(R.color.gray))
                                    tvSell1.setTextColor(getColor(R.color.gray))
                                    tvSell2.setTextColor(getColor(R.color.gray))
                                    tvSell3.setTextColor(getColor(R.color.blue))
                                }

                            }
                            // Quick-fill writes an amount only while the amount field is empty;
                            // once the user has typed something, a tap only moves the blue
                            // highlight.
                            when (etMarketAmount.text.toString()) {
                                "" -> {

                                    when (this) {
                                        tvSell1 -> setMoneyAmount(
                                            BigDecimal("0.25").multiply(capitals)

                                        )

                                        tvSell2 -> setMoneyAmount(
                                            BigDecimal("0.5").multiply(capitals)
                                        )

                                        tvSell3 -> setMoneyAmount(
                                            BigDecimal("0.75").multiply(capitals)
                                        )

                                        tvAll -> setMoneyAmount(capitals)
                                    }
                                }

                                else -> {}
                            }
                        }

                    } else {
                        //卖
                        if (this@CashTransactionFragment.symbol.contains("SPACEUSDT")) {

                            etMarketAmount.inputType =
                                InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER

                            applyDebouncingClickListener(
                                tvAll,
                                tvSell1,
                                tvSell2,
                                tvSell3
                            ) {

                                when (this) {
                                    tvAll -> {
                                        tvAll.setTextColor(getColor(R.color.blue))
                                        tvSell1.setTextColor(getColor(R.color.gray))
                                        tvSell2.setTextColor(getColor(R.color.gray))
                                        tvSell3.setTextColor(getColor(R.color.gray))
                                    }

                                    tvSell1 -> {
                                        tvAll.setTextColor(getColor(R.color.gray))
                                        tvSell1.setTextColor(getColor(R.color.blue))
                                        tvSell2.setTextColor(getColor(R.color.gray))
                                        tvSell3.setTextColor(getColor(R.color.gray))
                                    }

                                    tvSell2 -> {
                                        tvAll.setTextColor(getColor(R.color.gray))
                                        tvSell1.setTextColor(getColor(R.color.gray))
                                        tvSell2.setTextColor(getColor(R.color.blue))
                                        tvSell3.setTextColor(getColor(R.color.gray))
                                    }

                                    tvSell3 -> {
                                        tvAll.setTextColor(getColor(R.color.gray))
                                        tvSell1.setTextColor(getColor(R.color.gray))
                                        tvSell2.setTextColor(getColor(R.color.gray))
                                        tvSell3.setTextColor(getColor(R.color.blue))
                                    }

                                }
                                when (etMarketAmount.text.toString()) {
                                    "" -> {

                                        when (this) {
                                            tvSell1 -> setDecimalAmount(
                                                BigDecimal("0.25").multiply(it?.availableQty!!),
                                                0,
                                                6
                                            )

                                            tvSell2 -> setDecimalAmount(
                                                BigDecimal("0.5").multiply(it?.availableQty!!),
                                                0,
                                                6
                                            )

                                            tvSell3 -> setDecimalAmount(
                                                BigDecimal("0.75").multiply(it?.availableQty!!),
                                                0,
                                                6
                                            )

                                            tvAll -> setDecimalAmount(
                                                it?.availableQty,
                                                0,
                                                6
                                            )
                                        }
                                    }

                                    else -> {}

                                }
                            }
                            // Here the available quantity is shown through setDecimalAmount(0, 6),
                            // the same as the quick-fill amounts.
                            llAvailableNum.text = buildString {
                                append("可用")
                                append(it?.availableQty?.setDecimalAmount(0, 6))
                                append("股")
                            }

                            etOrderNum.text = buildString {
                                append("≈")
                                // The estimate is the last price times the available quantity,
                                // passed through setDecimalAmount(2). For example, a price of 2.5
                                // and a quantity of 4 give 10.
                                append(
                                    bean?.price?.multiply(it?.availableQty!!)?.setDecimalAmount(2)
                                )

                            }

                        } else {


                            // Other sell symbols also allow a signed number and fill the raw
                            // product through setMoneyAmount.
                            etMarketAmount.inputType =
                                InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_VARIATION_NORMAL
                            applyDebouncingClickListener(
                                tvAll,
                                tvSell1,
                                tvSell2,
                                tvSell3
                            ) {

                                when (this) {
                                    tvAll -> {
                                        tvAll.setTextColor(getColor(R.color.blue))
                                        tvSell1.setTextColor(getColor(R.color.gray))
                                        tvSell2.setTextColor(getColor(R.color.gray))
                                        tvSell3.setTextColor(getColor(R.color.gray))
                                    }

                                    tvSell1 -> {
                                        tvAll.setTextColor(getColor(R.color.gray))
                                        tvSell1.setTextColor(getColor(R.color.blue))
                                        tvSell2.setTextColor(getColor(R.color.gray))
                                        tvSell3.setTextColor(getColor(R.color.gray))
                                    }

                                    tvSell2 -> {
                                        tvAll.setTextColor(getColor(R.color.gray))
                                        tvSell1.setTextColor(getColor(R.color.gray))
                                        tvSell2.setTextColor(getColor(R.color.blue))
                                        tvSell3.setTextColor(getColor(R.color.gray))
                                    }

                                    tvSell3 -> {
                                        tvAll.setTextColor(getColor(R.color.gray))
                                        tvSell1.setTextColor(getColor(R.color.gray))
                                        tvSell2.setTextColor(getColor(R.color.gray))
                                        tvSell3.setTextColor(getColor(R.color.blue))
                                    }

                                }
                                when (etMarketAmount.text.toString()) {
                                    "" -> {

                                        when (this) {
                                            tvSell1 -> setMoneyAmount(
                                                BigDecimal("0.25").multiply(it?.availableQty!!)

                                            )

                                            tvSell2 -> setMoneyAmount(
                                                BigDecimal("0.5").multiply(it?.availableQty!!)
                                            )

                                            tvSell3 -> setMoneyAmount(
                                                BigDecimal("0.75").multiply(it?.availableQty!!)
                                            )

                                            tvAll -> setMoneyAmount(it?.availableQty)
                                        }
                                    }

                                    else -> {}
                                }
                            }

                            // Here the quantity is shown in full with toPlainString.
                            llAvailableNum.text = buildString {
                                append("可用")
                                append(it?.availableQty?.toPlainString())
                                append("股")
                            }


                            etOrderNum.text = buildString {
                                append("≈")
                                append(
                                    bean?.price?.multiply(it?.availableQty!!)?.setDecimalAmount(2)
                                )

                            }
                        }


                    }


                }
            }
        }
    }

    private fun startPlaceOrder() {
        // Nothing happens if the fragment is detached or the trade context, with its agreement
        // version, has not loaded yet.
        val activity: FragmentActivity = activity ?: return
        if (orderType == 0) {
            val agreementVersion = contextBean?.agreementVersion ?: return

            previewBinanceTradeOrder(
                symbol, agreementVersion, mBinding.etLimitPrice.text.toString()
                    .toDouble(),
                mBinding.etLimitNum.text.toString().toDouble(), 0.0,
                object : CallBack {
                    override fun onSuccess() {
                        // This reads the fragment's market bean, not the preview result, because
                        // the confirm dialog needs its displaySymbol.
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
                                        object : TransactionConfirmDialog.OnSelectListener {
                                            // Confirming places the order with tempPrice,
                                            // tempQuantity and tempTotalAmount, the values stored
                                            // when the preview was requested, so edits made to the
                                            // input fields after the preview are not sent.
                                            override fun onConfirm() {
                                                placeBinanceTradeOrder(
                                                    symbol, agreementVersion,
                                                    tempPrice, tempQuantity, tempTotalAmount
                                                )
                                            }
                                        }
                                    )
                                }
                            }

                        }
                    }

                })


        } else {
            // The agreement version comes from the last trade context and is sent with both the
            // preview and the order.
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
                                        object : TransactionConfirmDialog.OnSelectListener {
                                            override fun onConfirm() {
                                                placeBinanceTradeOrder(
                                                    symbol, agreementVersion,
                                                    tempPrice, tempQuantity, tempTotalAmount
                                                )
                                            }
                                        }
                                    )
                                }
                            }

                        }
                    }

                })

        }
    }

    /**
     * price, quantity and totalAmount go straight to the request; LIMIT or MARKET and BUY or SELL
     * are read from orderType and buyOrSell at call time.
     */
    private fun previewBinanceTradeOrder(
        symbol: String,
        agreementVersion: String,
        price: Double,
        quantity: Double,
        totalAmount: Double,
        callBack: CallBack
    ) {

        // These three values are stored before the request so that the confirm dialog can place
        // exactly what was previewed; a later preview call overwrites them.
        tempPrice = price
        tempQuantity = quantity
        tempTotalAmount = totalAmount
        launchWithLoadingAndCollect(
            flow = {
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

            // The callback runs only on success; with no failure handler here, a failed preview
            // shows no confirm dialog.
            onSuccess = {
                orderPreviewBean = it
                callBack.onSuccess()
            }

        }
    }
}
