/*
 * Holds the latest order book depth, aggregated trades list and market data as LiveData, so
 * fragments sharing this ViewModel can observe values that another part of the screen sets.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fw.timestore.ui.quotation.fragment.bean.AggTradesBean
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.bean.DepthBean

class SharedViewModel : ViewModel() {
    private val _depthLiveData = MutableLiveData<DepthBean>()
    val depthLiveData: LiveData<DepthBean> = _depthLiveData

    private val _aggTradesLiveData = MutableLiveData<List<AggTradesBean>>()
    val aggTradesLiveData: LiveData<List<AggTradesBean>> = _aggTradesLiveData

    private val _binanceMarketBeanData = MutableLiveData<BinanceMarketBean>()
    val binanceMarketBeanData: LiveData<BinanceMarketBean> = _binanceMarketBeanData

    /**
     * Each setter assigns value directly, so it must be called on the main thread, and observers
     * receive only the newest item.
     */
    fun setBinanceDepth(bean: DepthBean) {
        _depthLiveData.value = bean
    }

    fun setBinanceAggTrades(list: List<AggTradesBean>) {
        _aggTradesLiveData.value = list
    }

    fun setBinanceMarketBean(bean: BinanceMarketBean) {
        _binanceMarketBeanData.value = bean
    }
}
