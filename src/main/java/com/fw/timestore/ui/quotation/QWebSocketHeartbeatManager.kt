package com.fw.timestore.ui.quotation

import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager

/**
 * The K-line sockets of QulineChartActivity: the same heartbeat websocket as the other screens.
 */
typealias QWebSocketHeartbeatManager = WebSocketHeartbeatManager
