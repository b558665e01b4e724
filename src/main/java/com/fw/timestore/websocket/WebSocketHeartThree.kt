/*
 * Connects to url via OkHttp, inflates each gzip binary frame into UTF-8 text for observer, and
 * sends "PING" frames to keep the connection alive. start() opens the socket, and onOpen starts a
 * thread that pings until close() sets closed. That thread and close() share webSocket, closed and
 * lastSendTime.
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

class WebSocketHeartThree(private val url: String, private val observer: TsWebSocketObserver) {
    private var webSocket: WebSocket? = null
    private val client: OkHttpClient = OkHttpClient()
    /**
     * Set at construction and after each ping; the loop sends again once HEARTBEAT_INTERVAL ms
     * have passed since this time.
     */
    private var lastSendTime: Long = 0
    /**
     * Volatile so the heartbeat thread sees close() from another thread.
     */
    @Volatile
    private var closed: Boolean = false

    companion object {
        private const val HEARTBEAT_INTERVAL: Long = 6000
    }

    init {
        lastSendTime = System.currentTimeMillis()
    }

    fun start() {
        closed = false
        val request: Request = Request.Builder()
            .url(url)
            .build()
        webSocket = client.newWebSocket(
            request,
            object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    startHeartbeat()
                }

                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    super.onMessage(webSocket, bytes)
                    // This empty array is kept if decompressGzip throws IOException, so the
                    // observer is still called, with no content.
                    var decompressed: ByteArray? = ByteArray(0)
                    try {
                        decompressed = GzipUtils.decompressGzip(bytes.toByteArray())
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    val text = if (decompressed != null) String(decompressed, Charsets.UTF_8) else null
                    observer.onMessage(text)
                }

                // Text frames are not handed to the observer.
                override fun onMessage(webSocket: WebSocket, text: String) {
                    super.onMessage(webSocket, text)
                }

                private fun startHeartbeat() {
                    Thread(Runnable {
                        while (!closed) {
                            // Built at t=0 and opened at t=1000, the first pass sees 1000 < 6000
                            // and skips. At about 7000 it pings, and then about every 6 s.
                            if (System.currentTimeMillis() - lastSendTime >= HEARTBEAT_INTERVAL) {
                                sendHeartbeat()
                            }
                            try {
                                Thread.sleep(HEARTBEAT_INTERVAL)
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                    }).start()
                }

                private fun sendHeartbeat() {
                    // This is the outer field, which close() sets to null, so late pings are
                    // skipped.
                    webSocket?.send("PING")
                    lastSendTime = System.currentTimeMillis()
                }
            })
    }

    fun close() {
        closed = true
        webSocket?.let {
            // 1000 is the normal-closure status code.
            it.close(1000, "Normal closure")
            webSocket = null
        }
    }
}
