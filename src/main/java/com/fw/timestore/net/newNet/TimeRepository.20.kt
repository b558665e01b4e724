package com.fw.timestore.net.newNet

import com.fw.timestore.ui.property.bean.PurchaseBuyBean
import com.fw.timestore.ui.property.mine.bean.IssuerTimedIncr
import com.fw.timestore.ui.property.mine.bean.IssuerTimedIncrData
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.PurchaseConfirmOrderBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.PurchaseMaxBuyBean
import okhttp3.RequestBody

/**
 * Each method wraps a single mService call in executeHttp and forwards its arguments unchanged;
 * callers build every RequestBody payload themselves.
 */
class TimeRepository : BaseRepository() {

    /**
     * 发行商定投详情
     */
    suspend fun getIssuerTimeDetail(id:Long): ApiResponse<IssuerTimedIncr>{
        return executeHttp {
            mService.getIssuerTimeDetail(id)
        }
    }
    /**
     * 我的发行商定投
     */
    suspend fun getMyIssuerTimePage(current:Int,size:Int): ApiResponse<IssuerTimedIncrData>{
        return executeHttp {
            mService.getMyIssuerTimePage(current,size)
        }
    }

    /**
     * 发行商定投
     */
    suspend fun getIssuerTimeIncrDetail(id: Int): ApiResponse<IssuerTimedIncr>{
        // This id is an Int, while getIssuerTimeDetail takes a Long; neither is converted before
        // being passed on.
        return executeHttp {
            mService.getIssuerTimeIncrDetail(id)
        }
    }

    /**
     * 增加定投
     */
    suspend fun addIssuerTimed(reqBody: RequestBody): ApiResponse<IssuerTimedIncr>{
        return executeHttp {
            mService.addIssuerTime(reqBody)
        }
    }

    /**
     * 取消定投
     */
    suspend fun cancelIssuerTimed(reqBody: RequestBody): ApiResponse<IssuerTimedIncr>{
        return executeHttp {
            mService.cancelIssuerTimed(reqBody)
        }
    }

    suspend fun checkAddIssuerTimed(issuerId: Long): ApiResponse<Boolean>{
        return executeHttp {
            mService.checkAddIssuerTimed(issuerId)
        }
    }

    suspend fun deletedIssuerTimed(reqBody: RequestBody): ApiResponse<IssuerTimedIncr>{
        return executeHttp {
            mService.deletedIssuerTimed(reqBody)
        }
    }

    suspend fun editIssuerTimed(reqBody: RequestBody): ApiResponse<IssuerTimedIncr>{
        return executeHttp {
            mService.editIssuerTimed(reqBody)
        }
    }

    /**
     * The issuer id is a String here, but checkAddIssuerTimed takes a Long; each type is forwarded
     * as given, so callers must supply the matching form.
     */
    suspend fun getIssuerTimedMaxBuy(
        issuerId: String,
        timedId: Int
    ): ApiResponse<PurchaseMaxBuyBean.Data>{
        return executeHttp {
            mService.getIssuerTimedMaxBuy(issuerId, timedId)
        }
    }

    suspend fun confirmIssuerTimedOrder(reqBody: RequestBody): ApiResponse<PurchaseConfirmOrderBean.Data>{
        return executeHttp {
            mService.confirmIssuerTimedOrder(reqBody)
        }
    }

    suspend fun buyIssuerTimed(reqBody: RequestBody): ApiResponse<PurchaseBuyBean.Data>{
        return executeHttp {
            mService.buyIssuerTimed(reqBody)
        }
    }

}
