/*
 * Applies a trade context to the owner's form. It stores the context, copies the latest price into
 * the limit price field, fills the balance or position for the current side and resets the fee
 * label. A null context is stored and nothing else changes.
 */
package com.fw.timestore.ui.transaction.fragment

import com.fw.timestore.ui.quotation.fragment.bean.TradeContextBean
import com.fw.timestore.utils.NumberChangeUitls

/** 交易上下文回调：填入最新价，更新可用余额/可卖仓位与最大数量，更新手续费展示 */
internal class TradeContextHandler(
    private val owner: CashTransactionFragment
) : (TradeContextBean?) -> Unit {
    override fun invoke(tradeInfo: TradeContextBean?) {
        owner.contextBean = tradeInfo
        tradeInfo?.let { info ->
            owner.mBinding.etLimitPrice.setText(info.latestPrice)
            if (owner.buyOrSell == 0) {
                owner.refreshBuyInBalance()
            } else {
                // On the sell side, tradableQuantity is scaled to 5 decimals and followed by the
                // base asset, in both the available and max fields.
                val positionBean = info.position
                positionBean?.let {
                    owner.mBinding.tvAvailableValue.setText("${it.tradableQuantity?.toDouble()?.let { q -> NumberChangeUitls.scaleNumberStr(q, 5) }} ${info.baseAsset}")
                    owner.mBinding.tvMaxBuyValue.setText("${it.tradableQuantity?.toDouble()?.let { q -> NumberChangeUitls.scaleNumberStr(q, 5) }} ${info.baseAsset}")
                }
            }
            owner.mBinding.tvFeeValue.setText("-- ${info.baseAsset}")
        }
    }
}
