/*
 * Handles the result of a kline request for one symbol. On success, it turns the items' close
 * prices into chart entries indexed by position and saves them under the symbol. It then asks the
 * chat adapter to redraw each message carrying a matching shared kline card. A null or empty item
 * list saves nothing and redraws nothing.
 */
package com.fw.timestore.ui.chat.activity

import androidx.lifecycle.lifecycleScope
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.quotation.fragment.bean.TradeKlineBean
import com.fw.timestore.utils.DataUtils
import com.github.mikephil.charting.data.Entry
import com.hyphenate.chat.EMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException

class TradeMarketKlineCallback(
    private val symbol: String,
    private val activity: ChatActivity
) : (ResultBuilder<TradeKlineBean>) -> Unit {
    override fun invoke(resultBuilder: ResultBuilder<TradeKlineBean>) {
        resultBuilder.setOnSuccess { response ->
            response?.items?.run {
                if (this.isNotEmpty()) {
                    val list: MutableList<Entry> = ArrayList()
                    for (i in this.indices) {
                        // A missing close becomes 0f, so the x positions stay contiguous. For
                        // example, closes [1.5, null, 2] give the entries (0, 1.5), (1, 0) and (2,
                        // 2).
                        list.add(Entry(i.toFloat(), this[i].close?.toFloat() ?: 0f))
                    }
                    DataUtils.saveKlineData(symbol, list)
                    // Refresh every shared kline card that shows this symbol
                    activity.mAdapter.data.forEachIndexed { index, any ->
                        val msg = any as EMMessage
                        try {
                            if (msg.ext().containsKey("shareInfo")) {
                                val shareInfo =
                                    msg.getJSONObjectAttribute("shareInfo")
                                val shareType = shareInfo.optString("shareType", "")
                                // Only cards whose shareType is exactly "7" are compared against
                                // the requested symbol.
                                if (shareType == "7") {
                                    val shareInfoSymbol =
                                        shareInfo.optString("symbol")
                                    if (symbol == shareInfoSymbol) {
                                        // The redraw is launched on the main dispatcher so the
                                        // adapter is notified on the UI thread.
                                        activity.lifecycleScope.launch(Dispatchers.Main) {
                                            activity.mAdapter.notifyItemChanged(index)
                                        }
                                    }
                                }
                            }
                        } catch (e: JSONException) {
                        }
                    }
                }
            }
        }
    }
}
