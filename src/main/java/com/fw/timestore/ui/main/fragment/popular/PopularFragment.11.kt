package com.fw.timestore.ui.main.fragment.popular

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentPopularBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.quotation.fragment.bean.BinanceKlineBean
import com.fw.timestore.ui.quotation.fragment.trade.BinanceViewModel
import com.fw.timestore.ui.quotation.fragment.trade.UiState
import com.fw.timestore.utils.DataUtils
import com.fw.timestore.utils.gson
import com.github.mikephil.charting.data.Entry
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PopularFragment : MyBaseFragment<FragmentPopularBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    private var isMine = false
    private var uid = ""
    private var query = ""

    private var player: ExoPlayer? = null
    /**
     * Maps each symbol to the posts that share it, filled by getFirstTradeSubSocket.
     */
    internal val tradeMap = ArrayMap<String, MutableList<MainPopularRecordsBean?>?>()
    private lateinit var viewModel: BinanceViewModel
    private val handler = Handler(Looper.getMainLooper())
    private val updateTradeRunnable = object : Runnable {
        override fun run() {
        }
    }
    private var webSocketTrade: WebSocketHeartbeatManager? = null

    companion object {
        fun newInstance(typeId: Int, uid: String = "", query: String? = "", isMine: Boolean = false) =
            PopularFragment().apply {
                arguments = Bundle().apply {
                    putInt("typeId", typeId)
                    putString("uid", uid)
                    putString("query", query)
                    putBoolean("isMine", isMine)
                }
            }
    }

    private fun startWebSocket() {
        webSocketTrade?.let { socket ->
            handler.removeCallbacks(updateTradeRunnable) // 清除已存在的回调
            handler.post(updateTradeRunnable) // 开始执行
            socket.start(onDataReceived = { receivedData ->
                Log.e("EMLog", "PopularFragment receivedData $receivedData")
                try {
                    // Data is handled on the IO dispatcher, off the socket callback.
                    // lifecycleScope cancels pending work when the fragment is destroyed.
                    lifecycleScope.launch(Dispatchers.IO) {
                        handleReceivedData(receivedData, this@PopularFragment)
                    }
                } catch (e: Exception) {
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webSocketTrade?.stop()
        webSocketTrade = null
        handler.removeCallbacks(updateTradeRunnable)
        clearVoicePlayer()
    }
    override fun onStop() {
        super.onStop()
        webSocketTrade?.stop()
        handler.removeCallbacks(updateTradeRunnable)
        pauseVoicePlayer()
    }


    // 语音暂停控制
    fun pauseVoicePlayer() {
        player?.let {
            if (it.isPlaying) it.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // isStart != true also covers a null socket. onStop only stops the socket, so it restarts
        // here on resume. After onDestroyView clears it, startWebSocket does nothing.
        if (webSocketTrade?.isStart != true) {
            startWebSocket()
        }
    }

    internal fun getFirstTradeSubSocket(popularList: MutableList<MainPopularRecordsBean>?) {
        popularList?.let {
            val filteredList =
                if (it.size > 5) it.subList(0, 5) else it
            for (item in filteredList) {
                val shareInfo1 = item.shareInfo?.let { jsonString ->
                    gson(true).fromJson<ShareInfoBean>(jsonString, object : TypeToken<ShareInfoBean>() {}.type)
                }

                // Only posts whose parsed shareType equals "7" are grouped by symbol. Posts with
                // no shareInfo, or any other type, are skipped.
                if (shareInfo1?.shareType == "7") {
                    val key = shareInfo1.symbol

                    // 如果 key 已经存在，则检查 id 是否重复
                    if (tradeMap.containsKey(key)) {
                        val existingList = tradeMap[key]
                        // A post id is stored at most once per symbol, so calling this again with
                        // overlapping pages adds no duplicates.
                        val isDuplicate = existingList?.any { it?.id == item.id } == true

                        // 如果没有重复的 id，则添加新项
                        if (!isDuplicate) {
                            existingList?.add(item)
                            tradeMap[key] = existingList
                        }
                    } else {
                        // 如果 key 不存在，直接创建一个新的列表并添加
                        tradeMap[key] = mutableListOf(item)
                    }
                }
            }
            // The message is sent whenever the list is non-null, even if no post matched. A null
            // list sends nothing.
            sendWebSocketMessage()
        }
    }

    private fun getTradeMarketKline(symbol: String, position: Int) {
        launchAndCollect(
            uiEvent = this,
            request = { mViewModel.getTradeMarketKline("1W", symbol, "", 20) },
            block = tradeMarketKlineCollector(symbol,this,position)
        )
    }

    private fun getBinanceKline(symbol: String, position: Int)
    {
        viewModel.getBinanceItemKline(symbol,position)

    }

    private fun setObserve() {
        viewModel.itemKlineLiveData.observe(this) { uiState ->
            if (uiState is UiState.Success<*>) {
                val successState = uiState
                val list = successState.data as List<BinanceKlineBean>?
                val position = successState.position
                val symbol = successState.symbol
                if (list != null) {
                    val entries = ArrayList<Entry>()
                    for (index in list.indices) {
                        val klineData = list[index].close//收盘价
                        // The x value is the candle index and y is the close price. A missing
                        // close is plotted as 0f.
                        entries.add(Entry(index.toFloat(), klineData?.toFloat() ?: 0f))
                    }
                    DataUtils.saveKlineData(symbol, entries)
                    //更新特定条目
                    this.lifecycleScope.launch(Dispatchers.Main) {
                        // The chart is applied on the main thread only after the entries are saved
                        // under the symbol.
                        applyKlineData(this@PopularFragment, position)
                    }
                }
            }
        }
    }

    fun setPostsCount(count: String) {
    }
}
