/*
 * Builds a single Retrofit instance lazily and creates service proxies from it for download
 * endpoints.
 */
package com.fw.timestore.utils

import com.fw.timestore.net.HostRewriteInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 下载类接口（绝对地址，@Url）的 Retrofit 实例
 */
object NetworkCreateInstance {
    private val retrofit: Retrofit by lazy {
        // The builder requires a base URL, but @Url parameters carrying full addresses replace it.
        // The 60-second read timeout leaves room for slow streamed bodies.
        Retrofit.Builder()
            .baseUrl("https://api.trade.example/")
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(HostRewriteInterceptor())
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build()
            )
            .build()
    }

    /**
     * Each call returns a new proxy, and all proxies share one Retrofit and OkHttp client.
     */
    fun <T> getService(service: Class<T>): T = retrofit.create(service)
}
