/*
 * Wraps a remote market-data HTTP API in suspend calls that return Kotlin Result values for the
 * 24-hour ticker, kline candles, order-book depth and aggregated trades. One OkHttpClient is built
 * in init with host-rewrite, retry and basic logging interceptors and 30-second timeouts. Every
 * Retrofit instance that getService creates uses that client. Each public method turns an
 * HttpException into a failure whose message starts with the status code, and passes any other
 * exception through unchanged. Kline rows arrive as raw arrays and are mapped by position into
 * BinanceKlineBean.
 */
package com.fw.timestore.net.newNet

import com.fw.timestore.net.HostRewriteInterceptor
import com.fw.timestore.ui.quotation.fragment.bean.AggTradesBean
import com.fw.timestore.ui.quotation.fragment.bean.BinanceKlineBean
import com.fw.timestore.ui.quotation.fragment.bean.DepthBean
import com.fw.timestore.ui.quotation.fragment.bean.Ticker24HrBean
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class BinanceRepository {

    companion object {
        const val BINANCE_URL = "https://quotes.example"
    }

    /**
     * Builds a new Retrofit instance and service proxy on each call, but all of them share the
     * single client, so its connection pool and interceptors are reused. It relies on init having
     * assigned client, which holds for every public method.
     */
    private fun <T> getService(serviceClass: Class<T>): T {
        val retrofit = Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(BINANCE_URL)
            .build()
        return retrofit.create(serviceClass);
    }

    private val client: OkHttpClient
    init {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
        // Application interceptors wrap one another in the order added, so HostRewriteInterceptor
        // sees each outgoing request first and the logging interceptor sees it last before the
        // network.
        val builder = OkHttpClient.Builder()
            .addInterceptor(HostRewriteInterceptor())
            .addInterceptor(RetryInterceptor())
            .addInterceptor(loggingInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        client = builder.build()
    }

    // 获取Binance 24小时统计数据
    suspend fun getBinanceTicker24Hr(symbol: String): Result<Ticker24HrBean> {
        return try {
            val response = getService(BinanceApiService::class.java).getBinanceTicker24Hr(symbol)
            Result.success(response)
        } catch (e: HttpException) {
            // Retrofit's message() is the HTTP reason phrase, so a 404 becomes a failure reading
            // "404:  Not Found", with two spaces.
            val code = e.code()
            Result.failure(Exception("$code:  ${e.message()}"))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // 获取Binance K线数据
    suspend fun getBinanceKline(symbol: String, interval: String, limit: Int, startTime : Long = 0, endTime : Long = 0): Result<List<BinanceKlineBean>> {
        return try {
            // A startTime of 0L, which is the default, selects the endpoint with no time range.
            // Any other value sends startTime, endTime and limit, and endTime is passed as given
            // even when left at its default of 0.
            val klineList = if (startTime == 0L)  getService(BinanceApiService::class.java)
                .getBinanceKline(symbol, interval, limit) else getService(
                BinanceApiService::class.java
            )
                .getBinanceKlineWithTime(symbol, interval, startTime, endTime, limit)

            // 将原始数据转换为KlineBean
            val parsedKlineList = klineList.map { klineItem ->
                val klineArray = JSONArray(klineItem.toString())
                // Each raw row is turned into text and reparsed, then read by index 0 to 11. A row
                // with fewer than 12 elements or a non-numeric field throws a JSONException, which
                // the generic catch turns into a failure for the whole list.
                BinanceKlineBean(
                    openTime = klineArray.getLong(0),        // 开盘时间
                    open = klineArray.getDouble(1),     // 开盘价格
                    high = klineArray.getDouble(2),     // 最高价格
                    low = klineArray.getDouble(3),      // 最低价格
                    close = klineArray.getDouble(4),    // 收盘价格
                    volume = klineArray.getDouble(5),   //  成交量(base asset)
                    closeTime = klineArray.getLong(6),       // 收盘时间
                    transVolume = klineArray.getDouble(7), //  成交额(quote asset)
                    transNum = klineArray.getInt(8),          // 成交笔数
                    activeVolume = klineArray.getDouble(9),
                    activeTransVolume = klineArray.getDouble(10),
                    ignoreField = klineArray.getString(11)
                )
            }
            Result.success(parsedKlineList)
        } catch (e: HttpException) {
            val code = e.code()
            Result.failure(Exception("$code:  ${e.message()}"))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // 获取Binance深度数据
    suspend fun getBinanceDepth(symbol: String, limit: Int): Result<DepthBean> {
        return try {
            val depthList = getService(BinanceApiService::class.java).getBinanceDepth(symbol, limit)
            Result.success(depthList)
        } catch (e: HttpException) {
            val code = e.code()
            Result.failure(Exception("$code:  ${e.message()}"))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // 获取Binance成交数据
    suspend fun getBinanceAggTrades(symbol: String): Result<List<AggTradesBean>> {
        return try {
            val aggTradesList = getService(BinanceApiService::class.java).getBinanceAggTrades(symbol)
            Result.success(aggTradesList)
        } catch (e: HttpException) {
            val code = e.code()
            Result.failure(Exception("$code:  ${e.message()}"))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
