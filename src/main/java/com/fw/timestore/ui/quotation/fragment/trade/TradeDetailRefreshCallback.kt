/*
 * Passes a loaded trade market item, which may be null, straight on to the activity's refreshView.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import com.fw.timestore.ui.quotation.fragment.bean.TradeMarketItem

class TradeDetailRefreshCallback(private val activity: TradeDetailsActivity): Function1<TradeMarketItem?, Unit> {
    override fun invoke(item: TradeMarketItem?) {
        activity.refreshView(item)
    }
}
