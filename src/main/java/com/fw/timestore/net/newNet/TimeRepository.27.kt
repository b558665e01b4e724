package com.fw.timestore.net.newNet

import com.fw.timestore.ui.chat.bean.NoticePageBean
import com.fw.timestore.ui.main.bean.PortfolioPaymentBean
import com.fw.timestore.ui.main.fragment.position.bean.CashRankBean
import com.fw.timestore.ui.property.bean.MySubscriptionBean
import com.fw.timestore.ui.property.bean.PortfolioIncomeBean
import com.fw.timestore.ui.property.mine.bean.PortfolioBillBean
import com.fw.timestore.ui.user.bean.PortfolioChartBean
import com.fw.timestore.ui.user.bean.PortfolioPositionBean
import com.fw.timestore.ui.user.bean.PortfolioRebalanceBean
import okhttp3.RequestBody

// Suspending network calls; each one runs through executeHttp.
class TimeRepository : BaseRepository() {

    suspend fun getPublicPositionPage(id: String): ApiResponse<CashRankBean> {
        return executeHttp { mService.getPublicPositionPage(id) }
    }

    suspend fun getPublicPositionChart(id: String, period: String): ApiResponse<PortfolioChartBean> {
        return executeHttp { mService.getPublicPositionChart(id, period) }
    }

    suspend fun getPublicPositionList(id: String): ApiResponse<List<PortfolioPositionBean>> {
        return executeHttp { mService.getPublicPositionList(id) }
    }

    /**
     * current and size are forwarded as given, with no range check here, so zero or negative
     * values reach the service unchanged.
     */
    suspend fun getPublicPositionRebalances(id: String, current: Int, size: Int): ApiResponse<PortfolioRebalanceBean> {
        return executeHttp { mService.getPublicPositionRebalances(id, current, size) }
    }

    /**
     * reqBody goes to the service exactly as the caller built it; this method adds nothing to it.
     */
    suspend fun portfolioPayment(reqBody: RequestBody): ApiResponse<PortfolioPaymentBean> {
        return executeHttp { mService.portfolioPayment(reqBody) }
    }

    suspend fun getMySubscriptions(): ApiResponse<List<MySubscriptionBean>> {
        return executeHttp { mService.getMySubscriptions() }
    }

    suspend fun getGroupMute(id: String): ApiResponse<Boolean> {
        return executeHttp { mService.getGroupMute(id) }
    }

    /**
     * id and muted are forwarded unchanged; the Boolean result comes from the service call.
     */
    suspend fun updateGroupMute(id: String, muted: Boolean): ApiResponse<Boolean> {
        return executeHttp { mService.updateGroupMute(id, muted) }
    }

    suspend fun getPortfolioBill(id: String): ApiResponse<PortfolioBillBean> {
        return executeHttp { mService.getPortfolioBill(id) }
    }

    suspend fun getPortfolioBillIncome(): ApiResponse<List<PortfolioIncomeBean>> {
        return executeHttp { mService.getPortfolioBillIncome() }
    }


    suspend fun getNoticePage(
        current: Int,
        id: Long,
        size: Long,
        noticeType: Int
    ): ApiResponse<NoticePageBean> {
        // current is widened from Int to Long here because the service call takes a Long. Widening
        // never changes the value; id, size and noticeType pass through unchanged.
        return executeHttp { mService.getNoticePage(current.toLong(),id,size,noticeType) }
    }

    suspend fun readAllNotice(): ApiResponse<Any> {
        return executeHttp { mService.readAllNotice() }
    }

}
