/*
 * Picks trade events for the symbol currently shown out of raw socket text, then stores the parsed
 * bean on the activity and hands it to addListKLine.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import com.fw.timestore.ui.quotation.fragment.bean.TradeSocketBean
import com.fw.timestore.utils.JsonUtils

fun handleTradeSocketData(receivedData: String, activity: TradeDetailsActivity) {
    // The substring test on the raw text runs before any JSON parsing.
    if (receivedData.contains("tradfi.trade")) {
        val bean = JsonUtils.getResponseObject(receivedData, TradeSocketBean::class.java)
        // Only trades for the symbol currently shown are applied
        if (bean?.symbol == activity.symbol) {
            activity.socketBean = bean
            activity.addListKLine(bean)
        }
    }
}
