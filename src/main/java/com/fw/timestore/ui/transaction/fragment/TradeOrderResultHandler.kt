/*
 * Handles an order response. A non-empty errorMessage is shown as a toast; otherwise it reloads
 * the trade context for the symbol, refreshes the pending-order and position lists if they exist,
 * clears the three amount inputs and shows a success message.
 */
package com.fw.timestore.ui.transaction.fragment

import com.fw.timestore.R
import com.fw.timestore.ui.quotation.fragment.bean.TradeOrderItemBean
import com.fw.timestore.utils.ToastUtils

/** 下单结果处理：有错误信息则提示错误，否则刷新上下文与列表、清空输入并提示成功 */
internal class TradeOrderResultHandler(
    private val owner: CashTransactionFragment,
    private val symbol: String
) : (TradeOrderItemBean?) -> Unit {
    override fun invoke(result: TradeOrderItemBean?) {
        // A null result does nothing, not even a message.
        result?.let {
            val errorMsg = it.errorMessage
            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showShort(errorMsg)
            } else {
                owner.getBinanceTradeContext(symbol)
                owner.pendOrderFragment?.onRefresh()
                owner.tradePositionFragment?.onRefresh()
                owner.mBinding.etLimitNum.text.clear()
                owner.mBinding.etLimitTrade.text.clear()
                owner.mBinding.etMarketAmount.text.clear()
                ToastUtils.showShort(owner.getString(R.string.operation_succeeded))
            }
        }
    }
}
