/*
 * Fetches market data through BinanceRepository and publishes each kind as a UiState on its own
 * LiveData: 24-hour ticker, klines, a daily series, weekly per-row klines, order-book depth and
 * aggregate trades. Every fetch method follows one path: launch in viewModelScope, set Loading,
 * run the repository call on Dispatchers.IO, then set Success or Error back on the main thread.
 * Each private MutableLiveData is exposed as a read-only LiveData, so only this class writes
 * states. Repeated calls to one method are not cancelled or queued, so whichever request finishes
 * last sets the value observers end on.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fw.timestore.net.newNet.BinanceRepository
import com.fw.timestore.ui.quotation.fragment.bean.AggTradesBean
import com.fw.timestore.ui.quotation.fragment.bean.BinanceKlineBean
import com.fw.timestore.ui.quotation.fragment.bean.DepthBean
import com.fw.timestore.ui.quotation.fragment.bean.Ticker24HrBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BinanceViewModel: ViewModel() {
    /**
     * One repository instance is shared by every fetch method of this ViewModel.
     */
    val repository = BinanceRepository()
    private val _ticket24LiveData = MutableLiveData<UiState<Ticker24HrBean>>()
    val ticket24LiveData: LiveData<UiState<Ticker24HrBean>> = _ticket24LiveData

    fun getBinanceTicker24Hr(symbol: String) {
        viewModelScope.launch {
            // setValue is only allowed on the main thread, which holds here because viewModelScope
            // dispatches on Main; only the repository call is moved to IO.
            _ticket24LiveData.value = UiState.Loading
            try {
                val result = withContext(Dispatchers.IO) {
                    repository.getBinanceTicker24Hr(symbol)
                }
                // Failure reaches this code in two ways: a failed Result falls to the else branch
                // and reports "Unknown error" if it has no message, while a thrown exception falls
                // to the catch and reports "Network error" if it has no message.
                if (result.isSuccess) {
                    _ticket24LiveData.value = UiState.Success(result.getOrThrow())
                } else {
                    val errorMessage = result.exceptionOrNull()?.message ?: "Unknown error"
                    _ticket24LiveData.value = UiState.Error(errorMessage)
                }
            } catch (e: Exception) {
                _ticket24LiveData.value = UiState.Error(e.message ?: "Network error")
            }
        }
    }

    private val _klineLiveData = MutableLiveData<UiState<List<BinanceKlineBean>>>()
    val klineLiveData: LiveData<UiState<List<BinanceKlineBean>>> = _klineLiveData

    /**
     * Being an expression body, this returns the launched Job, so a caller can keep it, for
     * example to cancel a pending load. startTime and endTime default to 0L and are passed to the
     * repository unchanged.
     */
    fun getBinanceKline(symbol: String, interval: String,limit: Int, startTime: Long = 0L, endTime: Long = 0L) =  viewModelScope.launch {
        _klineLiveData.value = UiState.Loading
        try {
            val result = withContext(Dispatchers.IO) {
                repository.getBinanceKline(symbol, interval, limit, startTime, endTime)
            }
            if (result.isSuccess) {
                _klineLiveData.value = UiState.Success(result.getOrThrow())
            } else {
                val errorMessage = result.exceptionOrNull()?.message ?: "Unknown error"
                _klineLiveData.value = UiState.Error(errorMessage)
            }
        } catch (e: Exception) {
            _klineLiveData.value = UiState.Error(e.message ?: "Network error")
        }
    }

    private val _yKlineLiveData = MutableLiveData<UiState<List<BinanceKlineBean>>>()
    val yKlineLiveData: LiveData<UiState<List<BinanceKlineBean>>> = _yKlineLiveData

    /**
     * Unlike getBinanceKline, interval and limit are fixed here, and results go to their own
     * LiveData so they do not overwrite klineLiveData.
     */
    fun getBinanceYKline(symbol: String) {
        viewModelScope.launch {
            _yKlineLiveData.value = UiState.Loading
            try {
                val result = withContext(Dispatchers.IO) {
                    // With the "1d" interval and a limit of 400, one candle covers one day, so at
                    // most 400 days of history are requested.
                    repository.getBinanceKline(symbol, "1d", 400)
                }
                if (result.isSuccess) {
                    _yKlineLiveData.value = UiState.Success(result.getOrThrow())
                } else {
                    val errorMessage = result.exceptionOrNull()?.message ?: "Unknown error"
                    _yKlineLiveData.value = UiState.Error(errorMessage)
                }
            } catch (e: Exception) {
                _yKlineLiveData.value = UiState.Error(e.message ?: "Network error")
            }
        }
    }

    private val _itemKlineLiveData = MutableLiveData<UiState<List<BinanceKlineBean>>>()
    val itemKlineLiveData: LiveData<UiState<List<BinanceKlineBean>>> = _itemKlineLiveData

    /**
     * Several rows can share this one LiveData, so the position passed in is returned with the
     * result to tell which row it belongs to.
     */
    fun getBinanceItemKline(symbol: String, position: Int = 0) {
        viewModelScope.launch {
            _itemKlineLiveData.value = UiState.Loading
            try {
                val result = withContext(Dispatchers.IO) {
                    // With the "1w" interval and a limit of 20, one candle covers one week, so at
                    // most 20 weeks of history are requested.
                    repository.getBinanceKline(symbol, "1w", 20)
                }
                if (result.isSuccess) {
                    // The symbol and position travel with Success, but the Error states below
                    // carry neither, so an observer cannot tie a failure to a row.
                    _itemKlineLiveData.value = UiState.Success(result.getOrThrow(), symbol, position)
                } else {
                    val errorMessage = result.exceptionOrNull()?.message ?: "Unknown error"
                    _itemKlineLiveData.value = UiState.Error(errorMessage)
                }
            } catch (e: Exception) {
                _itemKlineLiveData.value = UiState.Error(e.message ?: "Network error")
            }
        }
    }

    private val _depthLiveData = MutableLiveData<UiState<DepthBean>>()
    val depthLiveData: LiveData<UiState<DepthBean>> = _depthLiveData
    /**
     * limit is passed to the repository unchanged; it is not checked here.
     */
    fun getBinanceDepth(symbol: String,
                     limit: Int) {
        viewModelScope.launch {
            _depthLiveData.value = UiState.Loading
            try {
                val result = withContext(Dispatchers.IO) {
                    repository.getBinanceDepth(symbol, limit)
                }
                if (result.isSuccess) {
                    _depthLiveData.value = UiState.Success(result.getOrThrow())
                } else {
                    val errorMessage = result.exceptionOrNull()?.message ?: "Unknown error"
                    _depthLiveData.value = UiState.Error(errorMessage)
                }
            } catch (e: Exception) {
                _depthLiveData.value = UiState.Error(e.message ?: "Network error")
            }
        }
    }

    private val _aggTradesLiveData = MutableLiveData<UiState<List<AggTradesBean>>>()
    val aggTradesLiveData: LiveData<UiState<List<AggTradesBean>>> = _aggTradesLiveData

    /**
     * Only the symbol is passed; any limit or time range is left to the repository.
     */
    fun getBinanceAggTrades(symbol: String) {
        viewModelScope.launch {
            _aggTradesLiveData.value = UiState.Loading
            try {
                val result = withContext(Dispatchers.IO) {
                    repository.getBinanceAggTrades(symbol)
                }
                if (result.isSuccess) {
                    _aggTradesLiveData.value = UiState.Success(result.getOrThrow())
                } else {
                    val errorMessage = result.exceptionOrNull()?.message ?: "Unknown error"
                    _aggTradesLiveData.value = UiState.Error(errorMessage)
                }
            } catch (e: Exception) {
                _aggTradesLiveData.value = UiState.Error(e.message ?: "Network error")
            }
        }
    }

}
