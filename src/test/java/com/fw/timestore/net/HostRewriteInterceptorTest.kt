/*
 * Checks how HostRewriteInterceptor rewrites outgoing URLs under two JVM system properties: one
 * for the HTTP server and one for websockets. The helper sent builds a client with the interceptor
 * first and a recording interceptor after it. That second interceptor keeps the rewritten request
 * and answers 200 without touching the network, so each test sees exactly what the interceptor
 * passed on. The settings are process-wide system properties, so clear runs after every test and
 * no test's server carries into the next.
 */
package com.fw.timestore.net

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The server setting: which requests move to the stand-in server, and how. */
class HostRewriteInterceptorTest {

    /** Sends url through HostRewriteInterceptor and returns the request that would leave the app. */
    private fun sent(url: String): Request {
        // Set from inside the recording interceptor; if the chain never reached it, this stays
        // null and the !! below throws.
        var seen: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(HostRewriteInterceptor())
            .addInterceptor(Interceptor { chain ->
                seen = chain.request()
                // Building a response here instead of calling chain.proceed keeps the call off the
                // network; OkHttp's Response.Builder refuses to build without the request
                // attached.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody()).build()
            })
            .build()
        // execute is synchronous, so seen is filled before the return; close releases the empty
        // body.
        client.newCall(Request.Builder().url(url).build()).execute().close()
        return seen!!
    }

    @After
    fun clear() {
        System.clearProperty(HostRewriteInterceptor.SERVER_PROPERTY)
        System.clearProperty(HostRewriteInterceptor.WS_SERVER_PROPERTY)
    }

    @Test
    fun ownHostMovesToTheServerKeepingPathAndQuery() {
        // With the property set, scheme, host and port come from the setting while path and query
        // stay, and the original host travels in X-Forwarded-Host.
        System.setProperty(HostRewriteInterceptor.SERVER_PROPERTY, "http://127.0.0.1:18080")
        val request = sent("https://api.trade.example/captcha/get?x=1&y=two")
        assertEquals("http://127.0.0.1:18080/captcha/get?x=1&y=two", request.url.toString())
        assertEquals("api.trade.example", request.header("X-Forwarded-Host"))

        // The object-storage host is rewritten too, and its path, which repeats the bucket name,
        // is kept whole.
        val oss = sent("https://os-bucket-pm.oss-accelerate.aliyuncs.com/os-bucket-pm/prod/a.jpg")
        assertEquals("http://127.0.0.1:18080/os-bucket-pm/prod/a.jpg", oss.url.toString())
    }

    @Test
    fun foreignHostsAndAnUnsetSettingStayAsTheyAre() {
        // Without the property, nothing is rewritten and no forwarding header is added.
        assertEquals("https://api.trade.example/user/info", sent("https://api.trade.example/user/info").url.toString())
        assertNull(sent("https://api.trade.example/user/info").header("X-Forwarded-Host"))

        System.setProperty(HostRewriteInterceptor.SERVER_PROPERTY, "http://127.0.0.1:18080")
        // A host the interceptor does not handle keeps its URL and gets no header, even with a
        // server set.
        val foreign = sent("https://www.google.com/search?q=a")
        assertEquals("https://www.google.com/search?q=a", foreign.url.toString())
        assertNull(foreign.header("X-Forwarded-Host"))
    }

    @Test
    fun websocketUrlsGoToTheWebsocketPort() {
        // rewriteUrl is the static entry used for websocket URLs; with no setting it returns its
        // input unchanged.
        assertEquals("wss://ws.market.example?id=1", HostRewriteInterceptor.rewriteUrl("wss://ws.market.example?id=1"))

        System.setProperty(HostRewriteInterceptor.SERVER_PROPERTY, "http://127.0.0.1:18080")
        assertEquals("ws://127.0.0.1:18080/?id=1&sub=market.kline.1m",
            HostRewriteInterceptor.rewriteUrl("wss://ws.market.example?id=1&sub=market.kline.1m"))

        // Once the websocket setting exists it wins over the HTTP one, while unrelated hosts still
        // pass through as they are.
        System.setProperty(HostRewriteInterceptor.WS_SERVER_PROPERTY, "ws://127.0.0.1:18081")
        assertEquals("ws://127.0.0.1:18081/?id=7", HostRewriteInterceptor.rewriteUrl("wss://ws.auction.example/?id=7"))
        assertEquals("wss://other.host.org/x", HostRewriteInterceptor.rewriteUrl("wss://other.host.org/x"))
    }
}
