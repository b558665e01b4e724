/*
 * Receives WebSocketTicker's open, message, close and error callbacks, which it forwards
 * unchanged.
 */
package com.fw.timestore.websocket

import org.java_websocket.handshake.ServerHandshake

/**
 * WebSocketTicker 的连接事件与推送
 */
interface TsWebSocketOrderObserver {
    fun onOpen(handshakedata: ServerHandshake?)
    fun onMessage(message: String?)
    fun onClose(code: Int, reason: String?, remote: Boolean)
    fun onError(ex: Exception?)
}
