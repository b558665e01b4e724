/*
 * Builds one shared OkHttpClient with three interceptors and long timeouts, and hands out Retrofit
 * services with Gson conversion bound to it. The client is built lazily on the first getService
 * call, after the subclass's handleBuilder has had a chance to change the builder. Each request
 * then passes through the companion's interceptor, which adds auth, language, version and device
 * headers only when a device id can be read.
 */
package com.fw.timestore.net.newNet

import com.fw.timestore.net.HostRewriteInterceptor
import com.fw.timestore.application.MyApplication
import com.fw.timestore.utils.InfoUtils
import com.zalvinia.custom.network.utils.SharedPreferenceUtils
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 *   Destribution:基础框架
 */
abstract class BaseFileRetrofitClient {
    /**
     * Wraps the companion's function, so it reads no state from this instance.
     */
    val unityInterceptor: Interceptor = Interceptor {
        unityInterceptorImpl(it)
    }

    /**
     * 日志拦截器
     */
    private fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build a single
     * client.
     */
    private val client: OkHttpClient by lazy {



        // 自定义拦截器
        val builder = OkHttpClient.Builder().apply {
            // Application interceptors run in the order added: host rewrite, then logging, then
            // the header interceptor.
            addInterceptor(HostRewriteInterceptor())
            addInterceptor(getHttpLoggingInterceptor())
            addInterceptor(unityInterceptor)

            // TIME_OUT is 600 seconds, applied separately to connect, read and write.
            this.connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            this.readTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            this.writeTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
        }
        this.handleBuilder(builder)
        builder.build()
    }

    /**
     * Creates a new Retrofit on each call but reuses the same client, so all services share its
     * interceptors and connection pool.
     */
    open fun <Service> getService(serviceClass: Class<Service>, baseUrl: String): Service {
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(serviceClass)
    }

    abstract fun handleBuilder(builder: OkHttpClient.Builder)

    companion object CLIENT {
        private const val TIME_OUT = 600
        private fun unityInterceptorImpl(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()

            // 获取 Token 和 Language 并处理 null 情况
            val token = SharedPreferenceUtils.getToken() ?: ""  // 如果 token 为 null，使用空字符串
            val language = SharedPreferenceUtils.getLanguage() ?: ""  // 如果 language 为 null，使用空字符串


            // This is null whenever there is no application instance or context, so the check
            // below comes down to deviceId being non-null.
            val deviceId = MyApplication.getInstance()?.applicationContext?.let { InfoUtils.getDeviceId(it) }


            // 检查是否为 null
            val newRequest = if (MyApplication.getInstance() != null && MyApplication.getInstance()!!.applicationContext != null && deviceId != null) {
                // addHeader appends, so a same-named header already on the request is sent twice
                // rather than replaced.
                originalRequest.newBuilder()
                    .addHeader("Mate-Auth", token)
                    .addHeader("language", language)
                    .addHeader("Version", "1.8.8.5")
                    .addHeader("deviceId", deviceId)
                    .build()
            } else {
                // Without a device id no headers are added at all, the token included.
                originalRequest
            }

            return chain.proceed(newRequest)
        }
    }
}
