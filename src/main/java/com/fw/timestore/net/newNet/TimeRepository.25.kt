package com.fw.timestore.net.newNet

import com.fw.timestore.bean.ExchangeRateBean
import com.fw.timestore.ui.property.bean.BstocksAssetsBean
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.bean.BstocksFillBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeBillBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeContextBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeOrderItemBean
import okhttp3.RequestBody

// Binance trading and market requests; each one forwards a call to the API service through executeHttp.
class TimeRepository : BaseRepository() {

    suspend fun delBinanceFavorites(reqBody: RequestBody): ApiResponse<Any> =
        executeHttp { getMService().delBinanceFavorites(reqBody) }

    suspend fun addBinanceFavorites(reqBody: RequestBody): ApiResponse<Any> =
        executeHttp { getMService().addBinanceFavorites(reqBody) }

    suspend fun getBinanceDetail(symbol: String): ApiResponse<BinanceMarketBean> =
        executeHttp { getMService().getBinanceDetail(symbol) }

    suspend fun getExchangeRate(): ApiResponse<ExchangeRateBean> =
        executeHttp { getMService().getExchangeRate() }

    //币安交易相关
    suspend fun getBinanceTradeAssets(): ApiResponse<BstocksAssetsBean> =
        executeHttp { getMService().getBinanceTradeAssets() }

    /**
     * current and size are passed through as given, so any paging range is enforced only by the
     * service.
     */
    suspend fun getBinanceTradeBills(current: Long, size: Long, symbol: String): ApiResponse<TradeBillBean> =
        executeHttp { getMService().getBinanceTradeBills(current, size, symbol) }

    suspend fun getBinanceTradeContext(symbol: String): ApiResponse<TradeContextBean> =
        executeHttp { getMService().getBinanceTradeContext(symbol) }

    /**
     * side is the only nullable argument and is forwarded unchanged, null included; nothing here
     * checks current, size or symbol.
     */
    suspend fun getBinanceTradeFills(current: Long, size: Long, symbol: String, side: String?): ApiResponse<BstocksFillBean> =
        executeHttp { getMService().getBinanceTradeFills(current, size, symbol, side) }

    /**
     * The request body is built by the caller and not inspected here; create and cancel both
     * return a TradeOrderItemBean.
     */
    suspend fun createBinanceTradeOrder(reqBody: RequestBody): ApiResponse<TradeOrderItemBean> =
        executeHttp { getMService().createBinanceTradeOrder(reqBody) }

    suspend fun cancelBinanceTradeOrder(reqBody: RequestBody): ApiResponse<TradeOrderItemBean> =
        executeHttp { getMService().cancelBinanceTradeOrder(reqBody) }

    /**
     * No symbol or body is sent, so this call cannot narrow the cancel to one symbol.
     */
    suspend fun cancelAllBinanceTradeOrder(): ApiResponse<Any> =
        executeHttp { getMService().cancelAllBinanceTradeOrder() }

}
