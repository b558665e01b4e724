package com.fw.timestore.websocket

/**
 * 接收 websocket 推送的文本
 */
interface TsWebSocketObserver {
    fun onMessage(message: String?)
}
