package com.fw.timestore.ui.chat.activity

import androidx.lifecycle.lifecycleScope
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityChatBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.adapter.ChatListAdapter
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.quotation.fragment.trade.BinanceViewModel
import com.fw.timestore.ui.quotation.fragment.trade.UiState
import com.fw.timestore.utils.DataUtils
import com.github.mikephil.charting.data.Entry
import com.hyphenate.chat.EMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException

class ChatActivity : MyBaseActivity<ActivityChatBinding>() {
    private lateinit var viewModel: BinanceViewModel
    lateinit var mAdapter: ChatListAdapter

    fun getAipPositionInfo(aipInfoBean: AipInfoBean) {
        // Only the first stock's id is queried, so aipInfoBean.stocks must not be empty or this
        // throws before any request starts.
        launchWithLoadingAndCollect(
            block = { getMViewModel().getAipPositionInfo(aipInfoBean.stocks[0].id) },
            onBuild = {
                //持仓详情
                onSuccess = AipPositionSuccess(this@ChatActivity)
                onDataEmpty = AipPositionEmpty(this@ChatActivity, aipInfoBean)
                onFailed = AipPositionFailed
            }
        )
    }


    /**交易市场K线价格*/
    private fun getTradeMarketKline(symbol: String) {
        // Requests 20 candles at the "1W" interval for the symbol.
        launchAndCollect(
            block = { getMViewModel().getTradeMarketKline("1W", symbol, "", 20) },
            onBuild = TradeMarketKlineCollector(symbol, this@ChatActivity)
        )
    }

    //请求币种行情k线数据
    private fun getBinanceKline(symbol: String) {
        viewModel.getBinanceItemKline(symbol)
    }

    /**观察item k线涨跌*/
    private fun setObserve() {
        // Only Success states are handled; every other state leaves the list untouched.
        viewModel.itemKlineLiveData.observe(this) {
            when (it) {
                is UiState.Success -> {
                    val data = it.data
                    val position = it.position
                    val symbol = it.symbol
                    // A null payload saves nothing and refreshes no rows.
                    data?.let {
                        val entries = mutableListOf<Entry>()
                        for (i in data.indices) {
                            // The x value is the candle's index, and a missing close price is
                            // plotted as 0.
                            entries.add(Entry(i.toFloat(), (data[i].close?.toFloat()) ?: 0f))
                        }
                        DataUtils.saveKlineData(symbol, entries)
                        // Every message is scanned, and only share cards of type "8" for this
                        // symbol are redrawn.
                        for (i in 0 until mAdapter.data.size) {
                            val item: EMMessage = mAdapter.data[i]
                            // A JSONException skips just this message and the scan goes on.
                            try {
                                if (item.ext().containsKey("shareInfo")) {
                                    val shareInfo = item.getJSONObjectAttribute("shareInfo")
                                    if (shareInfo.optString("shareType", "") == "8" && symbol == shareInfo.optString("symbol")) {
                                        lifecycleScope.launch(Dispatchers.Main) { mAdapter.notifyItemChanged(i) }
                                    }
                                }
                            } catch (e: JSONException) {
                                // messages with unreadable share info are skipped
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    private fun getGroupMute(groupId: String) {
        launchAndCollect(
            block = { getMViewModel().getGroupMute(groupId) },
            onBuild = {
                onSuccess = GroupMuteSuccess(this@ChatActivity)
            }
        )
    }
}
