package com.fw.timestore.net.newNet

import com.fw.timestore.ui.quotation.fragment.bean.AggTradesBean
import com.fw.timestore.ui.quotation.fragment.bean.DepthBean
import com.fw.timestore.ui.quotation.fragment.bean.Ticker24HrBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 *   Destribution:币安接口
 *
 */
interface BinanceApiService {
    /**
     * 公开市场数据接口：近期成交
     */
    @GET("/api/v3/aggTrades")
    suspend fun getBinanceAggTrades(
        @Query("symbol") symbol: String
    ): List<AggTradesBean>

    /**
     * 公开市场数据接口：实时k线
     */
    @GET("/api/v3/klines")
    suspend fun getBinanceKline(
        @Query("symbol") symbol: String,
        @Query("interval") interval: String,
        @Query("limit") limit: Int
    ): List<Any>


    /**
     * 公开市场数据接口：实时k线
     */
    @GET("/api/v3/klines")
    suspend fun getBinanceKlineWithTime(
        @Query("symbol") symbol: String,
        @Query("interval") interval: String,
        @Query("startTime") startTime: Long,
        @Query("endTime") endTime: Long,
        @Query("limit") limit: Int
    ): List<Any>

    /**
     * 公开市场数据接口：实时深度
     */
    @GET("/api/v3/depth")
    suspend fun getBinanceDepth(
        @Query("symbol") symbol: String,
        @Query("limit") limit: Int
    ): DepthBean

    /**
     * 公开市场数据接口：24小时价格
     */
    @GET("/api/v3/ticker/24hr")
    suspend fun getBinanceTicker24Hr(
        @Query("symbol") symbol: String
    ): Ticker24HrBean
}
