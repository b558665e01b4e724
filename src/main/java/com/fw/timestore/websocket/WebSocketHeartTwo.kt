/*
 * Connects to url over an OkHttp WebSocket, gzip-decompresses each binary frame into UTF-8 text
 * for the observer, and ignores text frames. After the socket opens, a separate thread sends PING
 * every HEARTBEAT_INTERVAL until close() sets closed. start() clears that flag, so the instance
 * can be started again.
 */
package com.fw.timestore.websocket

import java.io.IOException
import kotlin.text.Charsets
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class WebSocketHeartTwo(private val url: String, private val observer: TsWebSocketObserver) {
    private var webSocket: WebSocket? = null
    private val client = OkHttpClient()
    private var lastSendTime = System.currentTimeMillis()
    /**
     * Volatile so the heartbeat thread sees close() set it and leaves its loop after its current
     * sleep.
     */
    @Volatile
    private var closed = false

    fun start() {
        closed = false
        val request = Request.Builder()
            .url(url)
            .build()

        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                startHeartbeat()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
            }


            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                super.onMessage(webSocket, bytes)

                // If decompression throws IOException, this initial empty array is what gets
                // decoded and passed on.
                var gzipByte :ByteArray ?= ByteArray(0)
                try {
                    gzipByte =GzipUtils.decompressGzip(bytes.toByteArray())
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // A null result from decompression reaches the observer as null.
                var jsonString = gzipByte?.let { String(it, Charsets.UTF_8) }
                observer.onMessage(jsonString)
            }

            private fun sendHeartbeat() {
                webSocket?.send("PING")
                lastSendTime = System.currentTimeMillis()
            }

            private fun startHeartbeat() {
                Thread {
                    while (!closed) {
                        // lastSendTime starts at construction. With construction at 0 ms and open
                        // at 500 ms, the first check sees 500 and skips. The next check, at about
                        // 6500, sends and resets the time, and each later check sees about 6000
                        // and sends.
                        if (System.currentTimeMillis() - lastSendTime >= HEARTBEAT_INTERVAL) {
                            sendHeartbeat()
                        }
                        try {
                            Thread.sleep(HEARTBEAT_INTERVAL)
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                }.start()
            }
        })
    }


    fun close() {
        closed = true
        webSocket?.let {
            it.close(1000, "Normal closure")
            webSocket = null
        }
    }
    companion object {
        private const val HEARTBEAT_INTERVAL = 6000L // 心跳间隔时间，单位为毫秒
    }
}
