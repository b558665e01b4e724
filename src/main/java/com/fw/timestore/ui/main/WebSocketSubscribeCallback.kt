/*
 * After a WebSocket subscription attempt, sends the stored symbol as a message only when the
 * attempt reports completion.
 */
package com.fw.timestore.ui.main

/**
 * WebSocket订阅完成回调
 */
internal class WebSocketSubscribeCallback(
    private val activity: PopularDetailsActivity,
    private val symbol: String
) : (Boolean) -> Unit {
    override fun invoke(complete: Boolean) {
        if (complete) {
            activity.sendWebSocketMessage(symbol)
        }
    }
}
