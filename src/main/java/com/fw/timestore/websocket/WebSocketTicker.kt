/*
 * Connects a Java-WebSocket client to the address rewritten by HostRewriteInterceptor and forwards
 * every callback to the observer. A Timer started on open sends PING every 6 seconds, and onClose
 * cancels it.
 */
package com.fw.timestore.websocket

import com.fw.timestore.net.HostRewriteInterceptor
import java.net.URI
import java.util.Timer
import java.util.TimerTask
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

/**
 * 成交推送：连接 url，把每条文本交给 observer，连接期间每 6 秒发送一次 PING
 */
class WebSocketTicker(url: String, private val observer: TsWebSocketOrderObserver) :
    WebSocketClient(URI(HostRewriteInterceptor.rewriteUrl(url))) {

    private var heartbeat: Timer? = null

    init {
        // The original host is sent in the FORWARDED_HOST header only when rewriting changed the
        // address.
        if (uri.toString() != url) {
            addHeader(HostRewriteInterceptor.FORWARDED_HOST, URI(url).host)
        }
    }

    fun start() {
        connect()
    }

    override fun onOpen(handshakedata: ServerHandshake?) {
        heartbeat = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // Skips the send while the socket is not open, which covers ticks between a
                    // drop and onClose.
                    if (isOpen) send("PING")
                }
            }, HEARTBEAT_INTERVAL, HEARTBEAT_INTERVAL)
        }
        observer.onOpen(handshakedata)
    }

    override fun onMessage(message: String?) {
        observer.onMessage(message)
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        heartbeat?.cancel()
        heartbeat = null
        observer.onClose(code, reason, remote)
    }

    override fun onError(ex: Exception?) {
        observer.onError(ex)
    }

    companion object {
        private const val HEARTBEAT_INTERVAL = 6000L
    }
}
