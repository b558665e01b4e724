/*
 * Rewrites each request and its response according to network availability. When online, requests
 * bypass the cache and responses are marked cacheable for an hour. When offline, requests are
 * served only from the cache and responses allow stale data up to a day old.
 */
package com.zalvinia.custom.network.interceptor

import android.util.Log

import com.zalvinia.custom.network.utils.NetWorkUtils

import java.io.IOException

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Description    :在线和离线网络缓存拦截器
 */
class OnOffLineCachedInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        //拿到请求
        val request = chain.request()
        val newRequest: Request
        // Availability is checked here and again after proceed, so the two branches can differ if
        // connectivity changes during the call.
        if (NetWorkUtils.isNetworkAvailable()) {
            //            有网络时

            newRequest = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .build()
        } else {
            //            无网络时

            newRequest = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build()
        }
        val originalResponse = chain.proceed(newRequest)
        if (NetWorkUtils.isNetworkAvailable()) {
            //            有网络时
            val maxAge = 60 * 60
            val response = originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=$maxAge")
                    .build()
            Log.i("aaq2t23qt2q", "intercept: $response")
            return response
        } else {
            //            无网络时，设置超时为1天
            val maxStale = 60 * 60 * 24
            // When offline, 60 * 60 * 24 gives max-stale=86400 seconds.
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                    .build()
        }
    }
}
