/*
 * Each connect opens a new socket, and its listener acts on close or failure only while that
 * socket is still the current one. The heartbeat and reconnect runnables run on the main-looper
 * handler, so reconnects re-enter connect from the main thread, and stop removes both before
 * closing the socket.
 */
package com.fw.timestore.ui.main.fragment.auction

import java.net.URI
import android.os.Handler
import android.os.Looper
import com.fw.timestore.net.HostRewriteInterceptor
import com.fw.timestore.websocket.GzipUtils
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * 带心跳的 websocket：连接 url，把推送（文本帧，或 gzip 压缩的二进制帧）交给 start 的回调，
 * 连接期间每 6 秒发送一次 "PING"；连接断开后，未 stop 时 5 秒后重连。回调在网络线程上执行。
 */
class WebSocketHeartbeatManager(private val url: String) {

    private val client = OkHttpClient()
    private val handler = Handler(Looper.getMainLooper())
    private var webSocket: WebSocket? = null
    private var onMessage: ((String) -> Unit)? = null
    private var onOpen: ((Boolean) -> Unit)? = null

    /** 是否已 start 且未 stop */
    @get:JvmName("isStartValue")
    var isStart = false

    /**
     * The property getter is renamed to isStartValue on the JVM so it does not clash with this
     * function's isStart() signature.
     */
    fun isStart(): Boolean = isStart

    private val heartbeat = object : Runnable {
        override fun run() {
            // A failed send on a closing socket is ignored; the loop keeps rescheduling itself
            // until closed or stop removes it.
            webSocket?.send("PING")
            handler.postDelayed(this, HEARTBEAT_INTERVAL)
        }
    }

    /**
     * Checks isStart when it runs, so a stop after scheduling cancels the reconnect.
     */
    private val reconnect = Runnable { if (isStart) connect() }

    /** 连接状态回调：打开时 true，断开时 false */
    fun openListener(listener: (Boolean) -> Unit) {
        onOpen = listener
    }

    fun start(listener: (String) -> Unit) {
        onMessage = listener
        isStart = true
        connect()
    }

    /**
     * Returns false before the first connect and after stop.
     */
    fun sendMessage(message: String): Boolean = webSocket?.send(message) ?: false

    fun stop() {
        isStart = false
        handler.removeCallbacks(heartbeat)
        handler.removeCallbacks(reconnect)
        webSocket?.close(1000, "stop")
        webSocket = null
    }

    private fun connect(): Unit = synchronized(this) {
        val target = HostRewriteInterceptor.rewriteUrl(url)
        val request = Request.Builder().url(target).apply {
            // When the URL is rewritten, the original host goes in the forwarding header; a URL
            // without a host sends an empty value.
            if (target != url) header(HostRewriteInterceptor.FORWARDED_HOST, URI(url).host.orEmpty())
        }.build()
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // Removing first keeps a single heartbeat loop even if an earlier one is still
                // posted.
                handler.removeCallbacks(heartbeat)
                handler.postDelayed(heartbeat, HEARTBEAT_INTERVAL)
                onOpen?.invoke(true)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                onMessage?.invoke(text)
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                val data = try {
                    GzipUtils.decompressGzip(bytes.toByteArray())
                } catch (e: IOException) {
                    // A frame that fails to gunzip is dropped without reaching the callback.
                    return
                }
                onMessage?.invoke(String(data, Charsets.UTF_8))
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                closed(webSocket)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                closed(webSocket)
            }
        })
    }

    private fun closed(socket: WebSocket): Unit = synchronized(this) {
        // Callbacks from a replaced socket, or from any socket after stop has nulled the field,
        // are ignored, so stop reports no false and schedules no reconnect; the lock also makes
        // this wait until connect has stored its new socket.
        if (socket != webSocket) return@synchronized
        handler.removeCallbacks(heartbeat)
        onOpen?.invoke(false)
        if (isStart) handler.postDelayed(reconnect, RECONNECT_DELAY)
    }

    companion object {
        private const val HEARTBEAT_INTERVAL = 6000L
        private const val RECONNECT_DELAY = 5000L
    }
}
