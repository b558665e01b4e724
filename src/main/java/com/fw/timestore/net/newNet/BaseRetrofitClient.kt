/*
 * Builds one shared OkHttpClient whose TLS trust comes from a single X.509 certificate, and hands
 * out Retrofit services with Gson conversion over it. On first use of getService, loadCertificate
 * reads either an updated certificate file or the bundled raw resource into an in-memory keystore.
 * That keystore seeds both the key and trust manager factories, whose output configures an
 * SSLContext, and the resulting socket factory is installed next to the same host-rewrite, logging
 * and header interceptors as the file client. The subclass's handleBuilder runs last and may
 * change any of this before the client is built.
 */
package com.fw.timestore.net.newNet

import com.fw.timestore.net.HostRewriteInterceptor
import com.fw.timestore.R
import com.fw.timestore.application.MyApplication
import com.fw.timestore.utils.InfoUtils
import com.zalvinia.custom.network.utils.SharedPreferenceUtils
import java.io.FileInputStream
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 *   Destribution:基础框架
 */
abstract class BaseRetrofitClient {

    /**
     * Wraps the companion's function, so it reads no state from this instance.
     */
    private val unityInterceptor: Interceptor = Interceptor {
        unityInterceptorImpl(it)
    }

    /**
     * Returns a keystore holding exactly one certificate entry, taken from the file path that
     * CertificateUpdateManager reports or, when it reports none or there is no application
     * instance, from R.raw.ssl.
     */
    private fun loadCertificate(): KeyStore {
        val updateManager =MyApplication.getInstance()?.let { CertificateUpdateManager(it) }
        val updatedCertPath = updateManager?.getCurrentCertificatePath()

        // A non-null path is opened directly; a missing or unreadable file makes FileInputStream
        // throw, and that propagates out of the lazy client initializer.
        if (updatedCertPath != null) {
            // 从更新后的证书文件加载
            val cert = FileInputStream(updatedCertPath).use { certFileStream ->
                CertificateFactory.getInstance("X.509").generateCertificate(certFileStream)
            }
            return KeyStore.getInstance(KeyStore.getDefaultType()).apply {
                // Loading with a null stream initializes an empty keystore, which must happen
                // before any entry can be set.
                load(null, null)
                setCertificateEntry("", cert)
            }
        } else {
            // 从应用资源中加载证书
            val certificateFactory = CertificateFactory.getInstance("X.509")
            // The resource stream is closed by use once the certificate has been parsed.
            val cert: Certificate = MyApplication.getInstance()?.resources?.openRawResource(R.raw.ssl).use { certificateFactory.generateCertificate(it) }
            return KeyStore.getInstance(KeyStore.getDefaultType()).apply {
                load(null, null)
                setCertificateEntry("", cert)
            }
        }
    }

    /**
     * 日志拦截器
     */
    private fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
    }

    private val client: OkHttpClient by lazy {
        // 加载 mate 根证书
        val mateCertificate = loadCertificate()
        val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        // The keystore is passed with a null password.
        keyManagerFactory.init(mateCertificate, null)

// 初始化 trustManagerFactory 添加证书
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // Trust managers built from this keystore accept only server chains that lead to its
        // single certificate, not the platform's default authorities.
        trustManagerFactory.init(mateCertificate)

        val sslContext = SSLContext.getInstance("TLS")
        // A null SecureRandom lets the provider use its default source.
        sslContext.init(keyManagerFactory.keyManagers, trustManagerFactory.trustManagers, null)

        val sslSocketFactory = sslContext.socketFactory
        val trustManager = trustManagerFactory.trustManagers[0] as X509TrustManager // 假设第一个是 X509TrustManager

        // 自定义拦截器
        val builder = OkHttpClient.Builder().apply {
            // OkHttp takes the trust manager alongside the factory so it can evaluate the same
            // certificate chains the socket factory does.
            sslSocketFactory(sslSocketFactory,trustManager)
            // Application interceptors run in the order added: host rewrite, then logging, then
            // the header interceptor.
            addInterceptor(HostRewriteInterceptor())
            addInterceptor(getHttpLoggingInterceptor())
            addInterceptor(unityInterceptor)

            this.connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            this.readTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            this.writeTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
        }
        this.handleBuilder(builder)
        builder.build()
    }

    /**
     * Creates a new Retrofit on each call but reuses the same client, so all services share its
     * TLS setup and connection pool.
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
        // Thirty seconds, applied separately to connect, read and write.
        const val TIME_OUT = 30
        private fun unityInterceptorImpl(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()

            // 获取 Token 和 Language 并处理 null 情况
            val token = SharedPreferenceUtils.getToken() ?: ""  // 如果 token 为 null，使用空字符串
            // Language comes from a different SharedPreferenceUtils than the token does.
            val language = com.fw.timestore.utils.SharedPreferenceUtils.getLanguage() ?: ""  // 如果 language 为 null，使用空字符串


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
