package com.fw.timestore.net

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The server setting: the Java system property `timestore.server` (e.g. http://127.0.0.1:18080).
 * When it is set, every request to one of the app's own hosts goes to that scheme/host/port instead,
 * with path and query kept and the original host in the header X-Forwarded-Host. Unset, the app
 * keeps its own hosts.
 */
class HostRewriteInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val target = rewrite(request.url) ?: return chain.proceed(request)
        return chain.proceed(
            request.newBuilder()
                .url(target)
                .header(FORWARDED_HOST, request.url.host)
                .build()
        )
    }

    companion object {
        const val SERVER_PROPERTY = "timestore.server"
        const val FORWARDED_HOST = "X-Forwarded-Host"

        /** The server named by the setting, or null when it is unset. */
        fun server(): HttpUrl? = System.getProperty(SERVER_PROPERTY)?.trim()?.toHttpUrlOrNull()

        /** The app's own hosts: the example hosts and the OSS bucket hosts. */
        fun isOwnHost(host: String): Boolean = host.endsWith(".example") || host.endsWith(".aliyuncs.com")

        /** url moved to the server of the setting, or null when it stays as it is. */
        fun rewrite(url: HttpUrl): HttpUrl? {
            val server = server() ?: return null
            if (!isOwnHost(url.host)) return null
            return url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        }

        /**
         * A websocket (or any) URL string moved to the server of the setting: wss becomes ws when
         * the server is plain http. Unset, or for a foreign host, the URL is returned unchanged.
         */
        fun rewriteUrl(url: String): String {
            val server = server() ?: return url
            val schemeEnd = url.indexOf("://")
            if (schemeEnd < 0) return url
            val scheme = url.substring(0, schemeEnd).lowercase()
            val httpUrl = ((if (scheme == "wss") "https" else if (scheme == "ws") "http" else scheme) +
                    url.substring(schemeEnd)).toHttpUrlOrNull() ?: return url
            val moved = rewrite(httpUrl) ?: return url
            val movedString = moved.toString()
            return when (scheme) {
                "ws", "wss" -> (if (server.isHttps) "wss" else "ws") + movedString.substring(movedString.indexOf("://"))
                else -> movedString
            }
        }
    }
}
