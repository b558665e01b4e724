/*
 * Singleton exposing the main ApiService, created lazily on first use; it adds no OkHttp builder
 * settings.
 */
package com.fw.timestore.net.newNet

import okhttp3.OkHttpClient

/**
 * 网络请求客户端基础封装
 */
object RetrofitClient : BaseRetrofitClient() {
    val service by lazy { getService(ApiService::class.java, "https://api.sample-host.example") }
    override fun handleBuilder(builder: OkHttpClient.Builder) {
    }

}
