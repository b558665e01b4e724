package com.fw.timestore.ui.transaction.fragment

import android.os.Handler
import android.os.Looper
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentTransactionCashBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeContextBean
import com.fw.timestore.utils.DataUtils
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class CashTransactionFragment : MyBaseFragment<FragmentTransactionCashBinding>() {
    private var webSocketTrade: WebSocketHeartbeatManager? = null
    private val handler = Handler(Looper.getMainLooper())
    var symbol = ""
    var bean: BinanceMarketBean? = null
    var contextBean: TradeContextBean? = null

    /**
     * 交易类型 0：买入 1：卖出
     */
    var buyOrSell = 0

    /**
     * 初始化WEBSOCKET
     */
    private fun initWebSocket() {
        // A logged-in user connects with their user id. Otherwise the current time in milliseconds
        // serves as the connection id.
        val id = if (SharedPreferenceUtils.loginInfo.data != null
            && SharedPreferenceUtils.loginInfo.data?.accessToken != null
        ) {
            SharedPreferenceUtils.userInfo.data?.id.toString()
        } else {
            System.currentTimeMillis().toString()
        }

        webSocketTrade = WebSocketHeartbeatManager("wss://ws.market.example?id=${id}") // 创建 WebSocket 管理器对象
        webSocketTrade?.openListener {
            // The subscription is sent only once the open callback reports success.
            if (it) sendWebSocketMessage()
        }
    }

    internal fun sendWebSocketMessage() {
        val subscribeMessage = JSONObject().apply {
            put("cmd", "bstocks.subscribe")
            // With symbol "ABC" this gives "detail-ABC-15m-1". Unsubscribe uses the suffix 2 with
            // the same channels and interval.
            put("requestId", "detail-$symbol-15m-1")
            put("symbol", symbol)
            put("channels", JSONArray().apply {
                put("ticker")
                put("depth")
            })
            put("interval", "15m")
        }
        webSocketTrade?.sendMessage(subscribeMessage.toString())
    }


    private fun sendWebSocketUnMessage() {
        val subscribeMessage = JSONObject().apply {
            put("cmd", "bstocks.unsubscribe")
            put("requestId", "detail-$symbol-15m-2")
            put("symbol", symbol)
            put("channels", JSONArray().apply {
                put("ticker")
                put("depth")
            })
            put("interval", "15m")
        }
        webSocketTrade?.sendMessage(subscribeMessage.toString())
    }

    /**
     * 启动websocket
     */
    private fun startWebSocket() {
        webSocketTrade?.let { webSocketManager ->
            // 开始获取数据
            handler.removeCallbacks(updateTradeRunnable)
            handler.post(updateTradeRunnable)

            webSocketManager.start { receivedData ->
                try {
                    // 使用协程在主线程中启动
                    lifecycleScope.launch(Dispatchers.Main) {
                        // 调用数据处理方法
                        handleReceivedData(receivedData, context = this@CashTransactionFragment)
                    }
                } catch (e: Exception) {
                    // 忽略异常
                }
            }
        }
    }

    private fun getBinanceMarketList() {
        if (isAdded) {
            launchAndCollect(this, {
                getMViewModel().getBinanceMarketList(
                    "bStocks",
                    "",
                    ""
                )
            }, {
                setOnSuccess(binanceMarketListSuccess(context = this@CashTransactionFragment))
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // startWebSocket does nothing while webSocketTrade is null, so after onDestroyView this
        // check cannot restart the socket. The `!!` is reached only when the manager is non-null,
        // because `||` short-circuits.
        if (webSocketTrade == null || !webSocketTrade?.isStart()!!) {
            startWebSocket()
        }

        //现货交易
        if (buyOrSell != DataUtils.tradeType && DataUtils.tradeType != -1) {
            when (DataUtils.tradeType) {
                //买入
                0 -> {
                    mBinding.tvSellOut.background = null
                    activity?.let {
                        mBinding.tvSellOut.setTextColor(it.getColor(R.color.grey_666666_color))
                        mBinding.tvBuyIn.background =
                            AppCompatResources.getDrawable(it, R.drawable.bg_green_2cc597_4)
                        mBinding.tvBuyIn.setTextColor(it.getColor(R.color.white))
                        mBinding.tvOperation.background =
                            AppCompatResources.getDrawable(it, R.drawable.bg_green_2cc597_6)
                        mBinding.tvOperation.text = getString(R.string.buy_in)
                        mBinding.tvMaxBuy.text = getString(R.string.max_buy)
                        mBinding.etMarketAmount.hint =
                            getString(R.string.total_amount) + "(USDT)"
                    }
                    // The side is recorded even when activity is null and the views were not
                    // restyled.
                    buyOrSell = 0
                    //填充数据
                    contextBean?.let { bTradeContextBean ->
                        mBinding.tvAvailableValue.text =
                            (bTradeContextBean.usdtAvailableBalance?.let {
                                NumberChangeUitls.scaleNumberStr(it.toDouble(), 5)
                            }) + " " + bTradeContextBean.quoteAsset

                        if (mBinding.etLimitPrice.text.toString().isNotEmpty().not()) {
                            mBinding.tvMaxBuyValue.text =
                                "0 ${bTradeContextBean.baseAsset}"
                        } else {
                            mBinding.tvMaxBuyValue.text =
                                (bTradeContextBean.usdtAvailableBalance?.let {
                                    NumberChangeUitls.scaleNumberStr(
                                        it.toDouble() / mBinding.etLimitPrice.text.toString()
                                            .toDouble(),
                                        2
                                    )
                                }) + " " + bTradeContextBean.baseAsset
                        }
                    }
                }
                //卖出
                1 -> {
                    mBinding.tvBuyIn.background = null
                    activity?.let {
                        mBinding.tvBuyIn.setTextColor(it.getColor(R.color.grey_666666_color))
                        mBinding.tvSellOut.background =
                            AppCompatResources.getDrawable(it, R.drawable.bg_orange_ff4c00_4)
                        mBinding.tvSellOut.setTextColor(it.getColor(R.color.white))
                        mBinding.tvOperation.background =
                            AppCompatResources.getDrawable(it, R.drawable.bg_orange_ff4c00_6)
                        mBinding.tvOperation.text = getString(R.string.sell_out)
                        mBinding.tvMaxBuy.text = getString(R.string.max_sell)
                        mBinding.etMarketAmount.hint =
                            getString(R.string.quantity) + "(" + bean?.baseAsset + ")"
                    }
                    buyOrSell = 1
                    //填充数据
                    contextBean?.let { bTradeContextBean ->
                        bTradeContextBean.position?.let { position ->
                            mBinding.tvAvailableValue.text =
                                (position.tradableQuantity?.let {
                                    NumberChangeUitls.scaleNumberStr(it.toDouble(), 5)
                                }) + " " + bTradeContextBean.baseAsset
                            // When selling, max sell equals the tradable quantity. Both fields are
                            // left unchanged when position is null.
                            mBinding.tvMaxBuyValue.text =
                                (position.tradableQuantity?.let {
                                    NumberChangeUitls.scaleNumberStr(it.toDouble(), 5)
                                }) + " " + bTradeContextBean.baseAsset
                        }
                    }
                }
            }
            // This consumes the request so a later resume does not switch the side again.
            DataUtils.tradeType = -1
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping keeps the manager so onResume can start it again. onDestroyView also drops it.
        webSocketTrade?.stop()
        handler.removeCallbacks(updateTradeRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 确保在视图销毁时停止 WebSocket
        webSocketTrade?.stop()
        // Once it is null, the start checks in onResume and setUserVisible have no effect.
        webSocketTrade = null
        handler.removeCallbacks(updateTradeRunnable)
    }


    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (webSocketTrade == null || !webSocketTrade?.isStart()!!) {
                startWebSocket()
            }
        } else {
            // Fragment 不可见时，暂停请求
            webSocketTrade?.stop()
            handler.removeCallbacks(updateTradeRunnable)
        }
    }

}
