package com.fw.timestore.net.newNet

import com.fw.timestore.ui.main.fragment.regular.bean.AipIncomesBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipRecordsBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipStockBean
import okhttp3.RequestBody

/**
 * Each method is a suspend call, so it must run inside a coroutine; its return type is inferred
 * from executeHttp in BaseRepository, so changing that signature changes every method here.
 */
class TimeRepository : BaseRepository() {

    // KOL定時定量操盤開啟
    suspend fun openIssuerTimedPurchase(reqBody: RequestBody) =
        executeHttp { mService.openIssuerTimedPurchase(reqBody) }

    // KOL定時定量操盤關閉
    suspend fun closeIssuerTimedPurchase(reqBody: RequestBody) =
        executeHttp { mService.closeIssuerTimedPurchase(reqBody) }

    // 訂閱/取消訂閱私信房間
    suspend fun chatKolStrangerSub(issuerUserId: Long, code: Int) =
        executeHttp { mService.chatKolStrangerSub(issuerUserId = issuerUserId, code = code) }

    // 獲取aip目前持倉信息
    suspend fun getAipInfo() =
        executeHttp { mService.getAipInfo() }

    // 查询Aip个股信息
    suspend fun getAipStocksInfo(stockId: Long) =
        executeHttp { mService.getAipStocksInfo(stockId = stockId) }

    // 查询AIP某一持仓的信息
    suspend fun getAipPositionInfo(stockId: Long) =
        executeHttp { mService.getAipPositionInfo(stockId = stockId) }

    // 查询AIP单一股票委托数据
    suspend fun getAipPositionIncomes(id: Long, size: Int, positionId: String) =
        executeHttp {
            // Named arguments keep id, size and positionId bound correctly even if the service
            // declares them in a different order.
            mService.getAipPositionIncomes(
                id = id,
                size = size,
                positionId = positionId
            )
        }

    // AIP买入、卖出记录
    suspend fun getAipPositionRecords(current: Int, size: Int) =
        executeHttp {
            // Paging values go to the service unchanged; nothing here checks or clamps them.
            mService.getAipPositionRecords(
                current = current,
                size = size
            )
        }

    // 新增AIP持仓
    suspend fun addAipPosition(reqBody: RequestBody) =
        executeHttp {
            // The caller builds the request body, including its content type; it is forwarded as
            // is.
            mService.addAipPosition(reqBody = reqBody)
        }

    // 编辑AIP相关持仓
    suspend fun editAipPosition(reqBody: RequestBody) =
        executeHttp {
            mService.editAipPosition(reqBody = reqBody)
        }

    // 开启AIP
    suspend fun startAipPosition(reqBody: RequestBody) =
        executeHttp {
            mService.startAipPosition(reqBody = reqBody)
        }

    // 取消指定定時定量委托
    suspend fun cancelIssuerTimedPurchase(reqBody: RequestBody) =
        executeHttp {
            mService.cancelIssuerTimedPurchase(reqBody = reqBody)
        }

}
