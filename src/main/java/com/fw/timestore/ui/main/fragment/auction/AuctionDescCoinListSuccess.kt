/*
 * Replaces the activity's coin list with the received one. A null list leaves it untouched, and a
 * null coinList makes both steps no-ops.
 */
package com.fw.timestore.ui.main.fragment.auction

import com.fw.timestore.ui.main.fragment.auction.bean.CoinBean

//getCoinList 成功回调
internal class AuctionDescCoinListSuccess(private val activity: AuctionDescActivity) :
    (List<CoinBean>?) -> Unit {
    override fun invoke(list: List<CoinBean>?) {
        list?.let {
            activity.coinList?.clear()
            activity.coinList?.addAll(it)
        }
    }
}
