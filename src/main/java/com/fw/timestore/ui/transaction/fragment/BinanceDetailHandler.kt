/*
 * Handles a market detail result by storing the bean on the owning fragment. It then has the owner
 * refresh the rate, send its socket message and request the trade context for the symbol given at
 * construction, and saves the bean's symbol in preferences.
 */
package com.fw.timestore.ui.transaction.fragment

import com.fw.timestore.R
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.utils.SharedPreferenceUtils

/** 币安详情回调：保存行情、刷新汇率、发送 WebSocket 消息、请求交易上下文，并更新市价输入框 hint */
internal class BinanceDetailHandler(
    private val owner: CashTransactionFragment,
    private val symbol: String
) : (BinanceMarketBean?) -> Unit {
    override fun invoke(binanceBean: BinanceMarketBean?) {
        owner.bean = binanceBean
        owner.refreshRate(owner.bean)
        owner.sendWebSocketMessage()
        owner.getBinanceTradeContext(symbol)
        // The hint only changes for orderType 1. When buyOrSell is 0 it shows a USDT total;
        // otherwise it shows the bean's base asset, and a null bean prints as "null".
        if (owner.orderType == 1) {
            if (owner.buyOrSell == 0) {
                owner.mBinding.etMarketAmount.hint = owner.getString(R.string.total_amount) + "(USDT)"
            } else {
                owner.mBinding.etMarketAmount.hint = owner.getString(R.string.quantity) + "(${binanceBean?.baseAsset})"
            }
        }
        binanceBean?.symbol?.let { SharedPreferenceUtils.setTransactionSymbol(it) }
    }
}
