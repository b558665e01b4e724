package com.fw.timestore.net.newNet

import com.fw.timestore.ui.property.bean.AssetAnalysisBean
import com.fw.timestore.ui.property.bean.IncomeBean
import com.fw.timestore.ui.property.mine.bean.DepositInfoBean
import com.fw.timestore.ui.property.mine.bean.RewardBean
import com.fw.timestore.ui.property.mine.bean.WithdrawAddrBean
import com.fw.timestore.ui.property.mine.bean.WithdrawInfoBean
import okhttp3.RequestBody

/**
 * Wallet, income, reward, deposit, withdrawal and issuer-pay requests.
 * Each function sends a Bearer-authorised call through the shared HTTP helper.
 */
class TimeRepository : BaseRepository() {

    /**
     * The token is passed raw; each function adds the "Bearer " prefix itself, so an already
     * prefixed token would be sent as "Bearer Bearer".
     */
    suspend fun assetAnalysis(token: String, type: String): ApiResponse<AssetAnalysisBean> =
        executeHttp {
            mService.assetAnalysis("Bearer $token", type)
        }

    suspend fun myInCome(token: String): ApiResponse<IncomeBean> =
        executeHttp {
            mService.myInCome("Bearer $token")
        }

    /**
     * current and size reach the server unchanged; zero or negative values are not checked here.
     */
    suspend fun myRelationList(token: String, current: Int, size: Int): ApiResponse<RewardBean> =
        executeHttp {
            mService.myRelationList("Bearer $token", current, size)
        }

    /**
     * Paged the same way as myRelationList and parsed into the same RewardBean type.
     */
    suspend fun myRewardList(token: String, current: Int, size: Int): ApiResponse<RewardBean> =
        executeHttp {
            mService.myRewardList("Bearer $token", current, size)
        }

    suspend fun depositInfo(token: String, coinName: String, mainChainName: String): ApiResponse<DepositInfoBean> =
        executeHttp {
            mService.depositInfo("Bearer $token", coinName, mainChainName)
        }

    suspend fun withdrawInfo(token: String, coinName: String, mainChainName: String): ApiResponse<WithdrawInfoBean> =
        executeHttp {
            mService.withdrawInfo("Bearer $token", coinName, mainChainName)
        }

    suspend fun withdrawAddrList(token: String, coinName: String, mainChainName: String): ApiResponse<List<WithdrawAddrBean>> =
        executeHttp {
            mService.withdrawAddrList("Bearer $token", coinName, mainChainName)
        }

    /**
     * The caller builds the whole body; the response data stays untyped as Any.
     */
    suspend fun withdrawCheck(token: String, reqBody: RequestBody): ApiResponse<Any> =
        executeHttp {
            mService.withdrawCheck("Bearer $token", reqBody)
        }

    suspend fun openIssuerPay(token: String, type: Int): ApiResponse<Any> =
        executeHttp {
            mService.openIssuerPay("Bearer $token", type)
        }

    suspend fun closeIssuerPay(token: String, type: Int): ApiResponse<Any> =
        executeHttp {
            mService.closeIssuerPay("Bearer $token", type)
        }

    /**
     * Same pattern as withdrawCheck: body built by the caller, data left as Any.
     */
    suspend fun setIssuerPay(token: String, reqBody: RequestBody): ApiResponse<Any> =
        executeHttp {
            mService.setIssuerPay("Bearer $token", reqBody)
        }

}
