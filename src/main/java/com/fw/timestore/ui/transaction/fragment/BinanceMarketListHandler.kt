/*
 * Takes the first market in the list and stores its symbol on the owner. It then requests detail
 * and a depth of 20 for that symbol. A null or empty list changes nothing.
 */
package com.fw.timestore.ui.transaction.fragment

import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean

/** 币安市场列表：取第一条 symbol，请求币安详情与深度 */
internal class BinanceMarketListHandler(
    private val owner: CashTransactionFragment
) : (List<BinanceMarketBean>?) -> Unit {
    override fun invoke(mList: List<BinanceMarketBean>?) {
        mList?.takeIf { it.isNotEmpty() }?.let {
            owner.symbol = it[0].symbol.toString()
            if (owner.symbol.isNotEmpty()) {
                owner.getBinanceDetail(owner.symbol)
                owner.viewModel.getBinanceDepth(owner.symbol, 20)
            }
        }
    }
}
