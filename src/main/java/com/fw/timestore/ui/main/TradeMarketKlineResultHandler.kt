/*
 * Configures a kline request's result builder. Only a success handler is registered; it passes the
 * data, with this symbol and activity, to TradeMarketKlineSuccessCallback. No error or empty
 * handler is set here.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.quotation.fragment.bean.TradeKlineBean

/**
 * Result handler for trade market kline API call
 */
internal class TradeMarketKlineResultHandler(
    private val symbol: String,
    private val activity: PopularDetailsActivity
) : (ResultBuilder<TradeKlineBean>) -> Unit {
    
    override fun invoke(resultBuilder: ResultBuilder<TradeKlineBean>) {
        // Handle success
        resultBuilder.setOnSuccess(TradeMarketKlineSuccessCallback(symbol, activity))
    }
}
