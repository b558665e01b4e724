package com.fw.timestore.net.newNet

import com.fw.timestore.ui.main.fragment.position.bean.CashRankBean
import com.fw.timestore.ui.main.fragment.position.bean.PublicSettingBean
import com.fw.timestore.ui.property.mine.bean.BstocksPositionBean
import com.fw.timestore.ui.property.mine.bean.PaymentRuleBean
import com.fw.timestore.ui.quotation.fragment.bean.BstocksOrderPreviewBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeOrderBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeOrderItemBean
import okhttp3.RequestBody

/**
 * Every method here only forwards to the service inside executeHttp, so callers get the result
 * wrapped in an ApiResponse; no arguments are checked or changed on the way.
 */
class TimeRepository : BaseRepository() {

    suspend fun getBinanceTradeOrderDetails(orderId: Long): ApiResponse<TradeOrderItemBean?> {
        return executeHttp {
            getMService().getBinanceTradeOrderDetails(orderId)
        }
    }

    /**
     * The paging values current and size go through unchanged, followed by symbol, side and
     * status, in the order the service method takes them.
     */
    suspend fun getBinanceTradeHistoryOrder(
        current: Long,
        size: Long,
        symbol: String,
        side: String,
        status: String
    ): ApiResponse<TradeOrderBean?> {
        return executeHttp {
            getMService().getBinanceTradeHistoryOrder(current, size, symbol, side, status)
        }
    }

    suspend fun getBinanceTradeOpenOrder(
        current: Long,
        size: Long,
        symbol: String,
        side: String
    ): ApiResponse<TradeOrderBean?> {
        return executeHttp {
            getMService().getBinanceTradeOpenOrder(current, size, symbol, side)
        }
    }

    suspend fun getBinanceTradePositions(): ApiResponse<List<BstocksPositionBean>?> {
        return executeHttp {
            getMService().getBinanceTradePositions()
        }
    }

    suspend fun getBinanceTradePositionsDetail(symbol: String): ApiResponse<BstocksPositionBean?> {
        return executeHttp {
            getMService().getBinanceTradePositionsDetail(symbol)
        }
    }

    /**
     * The caller builds the RequestBody, and it is passed on as is.
     */
    suspend fun previewBinanceTradeOrder(reqBody: RequestBody): ApiResponse<BstocksOrderPreviewBean?> {
        return executeHttp {
            getMService().previewBinanceTradeOrder(reqBody)
        }
    }

    /**
     * The payload is declared as a non-null List, unlike most methods here; making it nullable
     * would force callers to handle null.
     */
    suspend fun getCashRanking(sort: String): ApiResponse<List<CashRankBean>> {
        return executeHttp {
            getMService().getCashRanking(sort)
        }
    }

    suspend fun getOpenPositionSetting(): ApiResponse<PublicSettingBean?> {
        return executeHttp {
            getMService().getOpenPositionSetting()
        }
    }

    suspend fun getPaymentRule(uid: String): ApiResponse<List<PaymentRuleBean>> {
        return executeHttp {
            getMService().getPaymentRule(uid)
        }
    }

    suspend fun updatePaymentRule(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp {
            getMService().updatePaymentRule(reqBody)
        }
    }

    suspend fun saveOpenPositionSetting(reqBody: RequestBody): ApiResponse<PublicSettingBean?> {
        return executeHttp {
            getMService().saveOpenPositionSetting(reqBody)
        }
    }
}
