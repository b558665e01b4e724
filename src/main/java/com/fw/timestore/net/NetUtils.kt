/*
 * Sends POST requests asynchronously, either as a JSON string body or as a form built from a map,
 * through one OkHttpClient shared by both methods. Whichever method runs first creates the client,
 * with a host-rewriting interceptor, 25-second timeouts and a cookie store tied to the application
 * context. If the application instance or its context is not available, the client stays null, the
 * request is not sent and the callback is never invoked; the next call tries to create it again.
 * Results reach responseCallback through OkHttp's enqueue, off the calling thread.
 */
package com.fw.timestore.net

import com.fw.timestore.net.HostRewriteInterceptor
import android.util.Log
import com.fw.timestore.application.MyApplication
import com.zalvinia.custom.network.cookie.CookieManager
import java.util.concurrent.TimeUnit
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

object NetUtils {
    private val JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
    /**
     * Null until the first request that finds the application available; after that it is reused
     * for every call.
     */
    private var mOkHttpClient: OkHttpClient? = null

    fun asyncJsonNet(url: String?, json: String, responseCallback: Callback) {
        if (mOkHttpClient == null) {
            val instance = MyApplication.instance
            val applicationContext = instance?.applicationContext
            mOkHttpClient = if (instance != null && applicationContext != null) {
                OkHttpClient.Builder()
                    .addInterceptor(HostRewriteInterceptor())
                    .connectTimeout(25L, TimeUnit.SECONDS)
                    .readTimeout(25L, TimeUnit.SECONDS)
                    .writeTimeout(25L, TimeUnit.SECONDS)
                    .cookieJar(CookieManager(applicationContext))
                    .build() //创建OkHttpClient对象。
            } else {
                null
            }

            // Allows five concurrent calls to one host; OkHttp queues further calls until one
            // finishes.
            mOkHttpClient?.dispatcher?.maxRequestsPerHost = 5
        }
        var bodys: RequestBody?=null
        // A creation failure is caught and leaves bodys null, which skips the request below
        // without notifying the callback.
        try {
           bodys= RequestBody.create(JSON, json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
       if (url != null && bodys != null) {
            val request: Request = Request.Builder()
                .url(url) //请求的url
                .post(bodys)
                .build()
           mOkHttpClient?.newCall(request)?.enqueue(responseCallback)
        }
    }

    fun asyncMapNet(
        url: String?,
        bodyParams: Map<String, Any?>,
        responseCallback: Callback
    ) {
        if (mOkHttpClient == null) {
            val instance = MyApplication.instance
            val applicationContext = instance?.applicationContext
            mOkHttpClient = if (instance != null && applicationContext != null) {
                OkHttpClient.Builder()
                    .addInterceptor(HostRewriteInterceptor())
                    .connectTimeout(25L, TimeUnit.SECONDS)
                    .readTimeout(25L, TimeUnit.SECONDS)
                    .writeTimeout(25L, TimeUnit.SECONDS)
                    .cookieJar(CookieManager(applicationContext))
                    .build() //创建OkHttpClient对象。
            } else {
                null
            }

            mOkHttpClient?.dispatcher?.maxRequestsPerHost = 5
        }
        val builder: FormBody.Builder = FormBody.Builder()
        //添加参数
        if (bodyParams.isNotEmpty()) {
            // Null values are skipped and the others are sent via toString, so {a=1, b=null} posts
            // only a=1; an empty map still posts an empty form.
            for (key in bodyParams.keys) {
                if (bodyParams[key] != null) {
                    builder.add(key, bodyParams[key].toString())
                }
            }
        }
        // only the parameter names are logged, values may hold passwords
        Log.d("jny=request", "bodyParams: =${bodyParams.keys}")
        val body: RequestBody = builder.build()
        if (url != null) {
            val request: Request = Request.Builder()
                .url(url) //请求的url
                .post(body)
                .build()
            mOkHttpClient?.newCall(request)?.enqueue(responseCallback)
        }

    }
}
