/*
 * Takes raw socket text and, on the main thread, parses messages containing "tradfi.trade" into a
 * TradeSocketBean. The bean is stored on the activity only when its symbol equals the activity's
 * symbol.
 */
package com.fw.timestore.ui.main

import androidx.lifecycle.lifecycleScope

import com.fw.timestore.ui.quotation.fragment.bean.TradeSocketBean
import com.fw.timestore.utils.JsonUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SocketMessageHandler(private val activity: PopularDetailsActivity) : (String) -> Unit {
    override fun invoke(receivedData: String) {
        try {
            // Launching on Main means socketBean is written on the UI thread, whatever thread
            // calls invoke.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                if (receivedData.contains("tradfi.trade")) {
                    val bean = JsonUtils.getResponseObject(receivedData, TradeSocketBean::class.java)
                    if (bean?.symbol == activity.symbol) {
                        activity.socketBean = bean
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
