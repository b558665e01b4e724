/*
 * Stores trade updates from socket messages containing the marker text in socketMap, keyed by
 * symbol.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.ui.quotation.fragment.bean.TradeSocketBean
import com.fw.timestore.utils.JsonUtils

fun PopularFragment.handleTradeSocketData(receivedData: String) {
    if (receivedData.contains("tradfi.trade")) {
        JsonUtils.getResponseObject(receivedData, TradeSocketBean::class.java)
            ?.let {
                val key = it.symbol
                // A null symbol drops the update, and a repeated symbol overwrites the earlier
                // entry.
                if (key != null) {
                    this@handleTradeSocketData.socketMap[key] = it
                }
            }
    }
}
