/*
 * Singleton exposing the file-upload ApiService, built lazily by the base client; it adds no
 * OkHttp builder settings.
 */
package com.fw.timestore.net.newNet

import okhttp3.OkHttpClient

/**
 * 文件上传网络请求的网络客户端基础封装
 */
object FileRetrofitClient:BaseFileRetrofitClient() {
    val service by lazy { getService(ApiService::class.java, "https://api.sample-host.example") }
    override fun handleBuilder(builder: OkHttpClient.Builder) {
    }


}
