/*
 * Builds one shared OkHttpClient the first time INSTANCE is touched, and pins TLS trust to a
 * single X.509 certificate. loadCertificate puts that certificate into a KeyStore. It reads the
 * certificate from a file path saved in SharedPreferences, or else from the bundled raw resource.
 * The store then initializes both the key and trust managers for a TLS SSLContext. Application
 * interceptors run in the order added: host rewrite, body logging, error handling, header
 * injection, then offline caching, which is also added as a network interceptor.
 * CustomApplication.instanceApplication must be non-null before first access, since init casts it
 * to Context.
 */
package com.zalvinia.custom.network.factory

import com.fw.timestore.net.HostRewriteInterceptor
import android.content.Context
import com.zalvinia.custom.network.R
import com.zalvinia.custom.network.application.CustomApplication
import com.zalvinia.custom.network.cookie.CookieManager
import com.zalvinia.custom.network.interceptor.ErrorHandlerInterceptor
import com.zalvinia.custom.network.interceptor.OnOffLineCachedInterceptor
import com.zalvinia.custom.network.utils.SharedPreferenceUtils
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

// Top-level, since an enum constant's init may not read its class's companion object.
private const val TIMEOUT_READ = 25
/**
 * Both values are in seconds; TIMEOUT_READ (25) sets both the read and write timeouts, and this
 * one sets the connect timeout.
 */
private const val TIMEOUT_CONNECTION = 30

enum class OKHttpClient {
    INSTANCE;


    /**
     * Set once in init; RetrofitClient reads it, so all Retrofit calls share this configuration.
     */
    val okHttpClient: OkHttpClient

    init {
            val logInterceptor = HttpLoggingInterceptor()
            logInterceptor.level = HttpLoggingInterceptor.Level.BODY
            // 1024 * 1024 * 10 = 10,485,760 bytes (10 MiB) of disk cache, in the HttpCache folder
            // of the app cache directory.
            val cache = Cache(File(CustomApplication.instanceApplication?.cacheDir, "HttpCache"), 1024 * 1024 * 10L)
            /**
             * 请求拦截
             */
            val requestInterceptor = Interceptor { chain ->
                val token = SharedPreferenceUtils.token
                val request = chain.request()
                // Token and language are read on every request, so changing them in preferences
                // takes effect without rebuilding the client; a null value becomes an empty
                // header.
                SharedPreferenceUtils.language.let {
                    chain.proceed(request
                            .newBuilder()
                            .addHeader("Mate-Auth", token?:"")
                            .addHeader("language", it?:"")
                            .addHeader("Version", "1.8.8.5")
                            .build())
                }
            }
            //设置证书
            // 加载证书
            val keyStore = loadCertificate(CustomApplication.instanceApplication as Context)
            val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            kmf.init(keyStore, null)
            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // With the loaded store, the trust managers accept only server chains anchored at that
            // one certificate, not the system CAs; the first one is cast to X509TrustManager for
            // OkHttp.
            tmf.init(keyStore)
            // 初始化 SSLContext
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(kmf.keyManagers, tmf.trustManagers, null)
            // 构建 SSL Socket Factory
            val sslSocketFactory = sslContext.socketFactory
            //构建OkHttpClient

            okHttpClient = OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory, tmf.trustManagers[0] as X509TrustManager)
                    .addInterceptor(HostRewriteInterceptor())
                    .addInterceptor(logInterceptor)
                    .addInterceptor(ErrorHandlerInterceptor())
                    //设置缓存目录
                    .cache(cache)
                    .addInterceptor(requestInterceptor)
                    .addInterceptor(OnOffLineCachedInterceptor())
                    .addNetworkInterceptor(OnOffLineCachedInterceptor())
                    // 出现错误进行重新连接
                    .retryOnConnectionFailure(true)
                    .writeTimeout(TIMEOUT_READ.toLong(), TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_READ.toLong(), TimeUnit.SECONDS)
                    .connectTimeout(TIMEOUT_CONNECTION.toLong(), TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .cookieJar(CookieManager(CustomApplication.instanceApplication as Context))
                    .build()
    }

    /**
     * Returns a new KeyStore holding one certificate. A stored path that cannot be read or parsed
     * throws, and that exception leaves init, so no client is built.
     */
    private fun loadCertificate(context: Context): KeyStore {
        // 从 SharedPreferences 中读取当前证书的路径
        val preferences = context.getSharedPreferences("cert_prefs", Context.MODE_PRIVATE)
        val currentCertPath = preferences.getString("current_cert_path", null)
        // 如果已经设置了当前证书路径，加载该证书
        if (currentCertPath != null) {
            val certInputStream: InputStream = FileInputStream(currentCertPath)
            val certificateFactory: CertificateFactory = CertificateFactory.getInstance("X.509")
            val certificate = certInputStream.use { certificateFactory.generateCertificate(it) }

            // 创建 KeyStore
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // load(null, null) creates an empty store; entries cannot be set before a store is
            // loaded.
            keyStore.load(null, null)
            keyStore.setCertificateEntry("", certificate)
            return keyStore
        } else {
            // 如果还未设置，加载默认证书（res/raw/ssl）
            val certInputStream: InputStream = context.resources.openRawResource(R.raw.ssl)
            val certificateFactory: CertificateFactory = CertificateFactory.getInstance("X.509")
            val certificate = certInputStream.use { certificateFactory.generateCertificate(it) }

            // 创建 KeyStore
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            keyStore.load(null, null)
            keyStore.setCertificateEntry("", certificate)
            return keyStore
        }
    }

}
