/*
 * Opens an OkHttp WebSocket to url, forwards each text frame unchanged to the observer and ignores
 * binary frames. When the socket opens, a thread sends PING every HEARTBEAT_INTERVAL for as long
 * as the webSocket field still holds that same socket, so close() or a later start() ends it.
 */
package com.fw.timestore.websocket

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class WebSocketSoptional(private val url: String,private val observer: TsWebSocketObserver) {

    companion object {
        private const val HEARTBEAT_INTERVAL = 6000L // 心跳间隔时间，单位为毫秒
    }

    /**
     * Volatile because the heartbeat thread reads it on every pass to decide whether to keep
     * running.
     */
    @Volatile
    private var webSocket: WebSocket? = null
    private val client = OkHttpClient()
    private var lastSendTime = System.currentTimeMillis()

    fun start() {
        val request = Request.Builder()
            .url(url)
            .build()

        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                startHeartbeat(webSocket)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                observer.onMessage(text)
            }


            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                super.onMessage(webSocket, bytes)
            }

            private fun sendHeartbeat() {
                // This reads the outer webSocket field, so after close() clears it, no PING is
                // sent.
                webSocket?.send("PING")
                lastSendTime = System.currentTimeMillis()
            }

            private fun startHeartbeat(socket: WebSocket) {
                Thread {
                    // Compares by identity with the socket handed to onOpen. Once close() clears
                    // the field or start() stores a different socket, this thread stops after its
                    // current sleep.
                    while (webSocket === socket) {
                        if ((System.currentTimeMillis() - lastSendTime) >= HEARTBEAT_INTERVAL) {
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

    /**
     * Calling this again, or before start(), does nothing because the field is already null.
     */
    fun close() {
        webSocket?.let {
            it.close(1000, "Normal closure")
            webSocket = null
        }
    }
}
