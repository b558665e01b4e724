package com.fw.timestore.net.newNet

import com.fw.timestore.ui.main.fragment.auction.bean.CoinBean
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeKlineBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeMarketBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeMarketItem
import okhttp3.RequestBody

/**
 * Every method here suspends, so it must be called from a coroutine. Each forwards exactly one
 * mService call through executeHttp and returns that call's ApiResponse. This class keeps no state
 * or cache, so every call goes to the service again.
 */
class TimeRepository : BaseRepository() {

    //系统参数
    suspend fun getSystemConfig(key: String): ApiResponse<String> =
        executeHttp { mService.getSystemConfig(key) }

    //币种列表
    suspend fun getCoinList(): ApiResponse<List<CoinBean>> =
        executeHttp { mService.getCoinList() }

    //币币市场
    suspend fun geyTradeMarketList(
        current: Int,
        instrumentType: String,
        keyword: String,
        size: Long,
        sortField: String,
        sortOrder: String
    ): ApiResponse<TradeMarketBean> =
        executeHttp {
            // Arguments are passed by position, so this order must match getTradeMarketList's
            // parameter order. Here keyword comes before the sort fields.
            mService.getTradeMarketList(
                current,
                instrumentType,
                keyword,
                size,
                sortField,
                sortOrder
            )
        }

    // 币币收藏
    suspend fun getTradeFavorites(): ApiResponse<List<TradeMarketItem>> =
        executeHttp { mService.getTradeFavorites() }

    // 删除币币收藏
    suspend fun delTradeFavorites(
        reqBody: RequestBody
    ): ApiResponse<Any> = executeHttp { mService.delTradeFavorites(reqBody) }

    // 添加币币收藏
    suspend fun addTradeFavorites(
        reqBody: RequestBody
    ): ApiResponse<Any> = executeHttp { mService.addTradeFavorites(reqBody) }

    // 币币行情详情
    suspend fun getTradeDetail(symbol: String): ApiResponse<TradeMarketItem> =
        executeHttp { mService.getTradeDetail(symbol) }

    // 币币行情市场K线
    suspend fun getTradeMarketKline(
        range: String,
        symbol: String,
        before: String,
        limit: Int
    ): ApiResponse<TradeKlineBean> = executeHttp { mService.getTradeMarketKline(range, symbol, before, limit) }

    // 币币活跃行情
    suspend fun getTradeActiveList(): ApiResponse<List<TradeMarketItem>> =
        executeHttp { mService.getTradeActiveList() }

    // Binance市场
    suspend fun getBinanceMarketList(
        tag: String,
        sortField: String,
        sortOrder: String,
        keyword: String
    ): ApiResponse<List<BinanceMarketBean>> = executeHttp {
        // Unlike the trade market call, keyword is last here. The positional order must still
        // match the service signature.
        mService.getBinanceMarketList(tag, sortField, sortOrder, keyword)
    }

    // Binance收藏
    suspend fun getBinanceFavorites(): ApiResponse<List<BinanceMarketBean>> =
        executeHttp { mService.getBinanceFavorites() }

}
