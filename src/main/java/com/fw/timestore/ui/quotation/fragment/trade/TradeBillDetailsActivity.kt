/*
 * Shows the details of one trade order. initView reads the "id" extra and requests that order
 * through the view model. The success callback stores the result in bean and fills every text view
 * from it. The copy button reads that stored bean, so it has no effect until a request succeeds.
 * Buy and sell orders differ in title prefix, amount sign, type color and amount label.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityTradeBillDetailsBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.quotation.fragment.bean.TradeOrderItemBean
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils

/**
 * 交易账单-详情
 */
class TradeBillDetailsActivity : MyBaseActivity<ActivityTradeBillDetailsBinding>() {

    /**
     * Assigned only in the detail request's success callback, possibly to null, and read by the
     * order-id copy listener.
     */
    var bean: TradeOrderItemBean? = null
    private var orderId = -1L

    override fun getViewBinding(): ActivityTradeBillDetailsBinding {
        return ActivityTradeBillDetailsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Both a null intent and a missing extra yield -1, which is passed to the request as is.
        orderId = intent?.getLongExtra("id", -1) ?: -1L
        getBinanceTradeOrderDetails(orderId)
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener {
            finish()
        }
        mViewBinding?.ivOrderIdCopy?.setOnClickListener {
            // Before the response arrives, or after a null response, bean is null and the click
            // does nothing.
            bean?.id?.let {
                UiUtils.copyTobord(this, it.toString())
                val s = getString(R.string.copied_to_the_paste_board)
                ToastUtils.showShort(s)
            }
        }
    }

    /**
     * 获取订单详情
     */
    private fun getBinanceTradeOrderDetails(orderId: Long) {
        launchAndCollect({
            mViewModel.getBinanceTradeOrderDetails(orderId)
        }, {
            // The loaded order, possibly null, arrives here as it.
            setOnSuccess {
                bean = it
                // A null response still clears bean but leaves every view showing its previous
                // text.
                if (it != null) {

                    mViewBinding?.tvOrderId?.text = it.id.toString()

                    //手续费
                    mViewBinding?.tvTradeFee?.text = "${it.userTotalFee} ${it.userFeeAsset}"

                    //交易类型
                    var type = if (it.orderType == "LIMIT") getString(R.string.limit_price) else getString(R.string.market_price)
                    type += "/"
                    // Any side other than "BUY", including null, takes the sell branch. For
                    // example, orderType "MARKET" with side "SELL" gives the market-price label,
                    // then "/", then the sell label, shown in red.
                    if (it.side == "BUY"){
                        type += getString(R.string.buy_in)
                        mViewBinding?.tvType?.setTextColor(getColor(R.color.green_2cc597))
                        mViewBinding?.tvTitle?.text = "${getString(R.string.buy_in)}${it.baseAsset}"
                        //交易金额
                        mViewBinding?.tvMoney?.text = "-${it.transactionAmount ?: "--"} ${it.transactionAmountAsset}"
                        mViewBinding?.tvContent?.text = getString(R.string.purchase_amount)
                    } else {
                        type += getString(R.string.sell_out)
                        mViewBinding?.tvType?.setTextColor(getColor(R.color.red_ff4700))
                        mViewBinding?.tvTitle?.text = "${getString(R.string.sell_out)}${it.baseAsset}"
                        // Sells get a "+" prefix where buys get "-". A null amount shows "--",
                        // while a null asset would be printed as the text "null".
                        mViewBinding?.tvMoney?.text = "+${it.transactionAmount ?: "--"} ${it.transactionAmountAsset}"
                        mViewBinding?.tvContent?.text = getString(R.string.sell_amount)
                    }
                    mViewBinding?.tvType?.text = type

                    //成交量, Base currency
                    mViewBinding?.tvVolume?.text = "${it.executedQuantity}/${it.requestQuantity ?: "--"} ${it.baseAsset}"

                    //成交价格均价/委托价格
                    mViewBinding?.tvDealPrice?.text = "${it.averagePrice}/${it.requestPrice ?: "--"} ${it.quoteAsset}"

                    //成交金额, Quote currency
                    mViewBinding?.tvTradeAmount?.text = "${it.executedQuoteAmount ?: "--"} ${it.quoteAsset}"

                    //开始时间
                    mViewBinding?.tvTime?.text = it.createTime ?: "--"

                    //结束时间
                    mViewBinding?.tvEndTime?.text = it.finishTime ?: "--"

                    //状态, PARTIALLY_FILLED：部分成功，MANUAL_REVIEW：待审核，OPEN：已挂单，CANCELED：未成交取消，PROCESSING：处理中，COMPLETED：完成交易，FAILED：失败
                    var status = ""
                    // A status outside these seven values, or null, matches no branch and leaves
                    // the status text empty.
                    when(it.displayStatus){
                        "PARTIALLY_FILLED" -> status = getString(R.string.partially_filled)
                        "MANUAL_REVIEW" -> status = getString(R.string.manual_review)
                        "OPEN" -> status = getString(R.string.opened)
                        "CANCELED" -> status = getString(R.string.unexecuted_cancellation)
                        "PROCESSING" -> status = getString(R.string.in_process)
                        "COMPLETED" -> status = getString(R.string.complete_deal)
                        "FAILED" -> status = getString(R.string.failed)
                    }
                    mViewBinding?.tvStatus?.text = status
                }
            }
        })
    }

}
