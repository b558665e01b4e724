package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.ui.quotation.fragment.bean.TradeKlineBean

/**
 * Network request to fetch trade market kline data.
 */
internal suspend fun PopularDetailsActivity.fetchTradeMarketKline(
    symbolName: String
): ApiResponse<TradeKlineBean> =
    mViewModel.getTradeMarketKline("1W", symbolName, "", 20)
