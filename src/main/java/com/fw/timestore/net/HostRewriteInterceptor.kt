package com.fw.timestore.net

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The server setting: the Java system property `timestore.server` (e.g. http://127.0.0.1:18080).
 * When it is set, every request to one of the app's own hosts goes to that scheme/host/port instead,
 * with path and query kept and the original host in the header X-Forwarded-Host. Websocket URLs go
 * to `timestore.server.ws` (e.g. ws://127.0.0.1:18081) when that is set, else to the same server
 * (wss becomes ws when it is plain http). Unset, the app keeps its own hosts.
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
        const val WS_SERVER_PROPERTY = "timestore.server.ws"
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
         * A websocket URL string (ws/wss) moved to the websocket server of the setting. Unset, or for
         * a foreign host, the URL is returned unchanged.
         */
        fun rewriteUrl(url: String): String {
            val server = server() ?: return url
            val schemeEnd = url.indexOf("://")
            if (schemeEnd < 0) return url
            val secure = url.substring(0, schemeEnd).equals("wss", ignoreCase = true)
            val httpUrl = ((if (secure) "https" else "http") + url.substring(schemeEnd)).toHttpUrlOrNull() ?: return url
            if (!isOwnHost(httpUrl.host)) return url
            val wsServer = System.getProperty(WS_SERVER_PROPERTY)?.trim()
                ?.replaceFirst(Regex("^ws", RegexOption.IGNORE_CASE), "http")?.toHttpUrlOrNull() ?: server
            val moved = httpUrl.newBuilder().scheme(wsServer.scheme).host(wsServer.host).port(wsServer.port).build().toString()
            return (if (wsServer.isHttps) "wss" else "ws") + moved.substring(moved.indexOf("://"))
        }
    }
}
