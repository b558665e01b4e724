package com.fw.timestore.net.newNet

import com.fw.timestore.ui.main.bean.MemberInfoBean
import com.fw.timestore.ui.property.bean.UserPaymentRuleBean
import com.fw.timestore.ui.property.mine.bean.BillFlowBean
import com.fw.timestore.ui.property.mine.bean.NoticeManageBean
import com.fw.timestore.ui.property.mine.bean.ShieldBean
import okhttp3.RequestBody

/**
 * Suspend calls that reach the remote API for login passwords, issuer and user
 * payment rules, notices, shields, bills, members and time visibility.
 */
class TimeRepository : BaseRepository() {

    suspend fun mobileResetLoginPassword(
        token: String,
        reqBody: RequestBody
    ): ApiResponse<Any> {
        // Callers pass the bare token, and the "Bearer " scheme is added here, as in every call
        // that takes a token. A token that already has the scheme would go out as "Bearer Bearer
        // ...".
        return executeHttp { mService.mobileResetLoginPassword("Bearer $token", reqBody) }
    }

    /**
     * This call sends no token header, and only the uid picks the rules. getUserPaymentRules works
     * the same way.
     */
    suspend fun getIssuerPaymentRules(uid: String):
            ApiResponse<UserPaymentRuleBean.Data> {
        return executeHttp { mService.getIssuerPaymentRules(uid) }
    }

    suspend fun getUserPaymentRules(uid: String):
            ApiResponse<UserPaymentRuleBean.Data> {
        return executeHttp { mService.getUserPaymentRules(uid) }
    }

    suspend fun getNoticeManage(token: String, language: String): ApiResponse<List<NoticeManageBean>> {
        return executeHttp { mService.getNoticeManage("Bearer $token", language) }
    }

    suspend fun openNotice(token: String, noticeId: Int): ApiResponse<Any> {
        return executeHttp { mService.openNotice("Bearer $token", noticeId) }
    }

    suspend fun closeNotice(token: String, noticeId: Int): ApiResponse<Any> {
        return executeHttp { mService.closeNotice("Bearer $token", noticeId) }
    }

    suspend fun getShieldList(token: String, current: Int, size: Int): ApiResponse<ShieldBean> {
        return executeHttp { mService.getShieldList("Bearer $token", current, size) }
    }

    /**
     * This call sends no token and no parameters.
     */
    suspend fun getBillGroup(): ApiResponse<Any> {
        return executeHttp { mService.getBillGroup() }
    }

    suspend fun getBillPage(
        current: Int,
        id: String,
        size: Int,
        type: String,
        orderType: String,
        side: String
    ): ApiResponse<BillFlowBean> {
        return executeHttp {
            // Arguments are positional, so this order must match mService.getBillPage. type,
            // orderType and side are all Strings, and current and size are both Ints, so a swap
            // still compiles but sends the wrong values.
            mService.getBillPage(
                current, id, size,
                type, orderType, side
            )
        }
    }

    suspend fun getNeedPassword(token: String): ApiResponse<Any> {
        return executeHttp { mService.getNeedPassword("Bearer $token") }
    }

    suspend fun getMemberInfo(token: String, issuerUserId: Long, type: Int):
            ApiResponse<MemberInfoBean> {
        return executeHttp { mService.getMemberInfo("Bearer $token", issuerUserId, type) }
    }

    suspend fun modifyTimeVisible(
        token: String,
        body: RequestBody
    ): ApiResponse<Any> {
        return executeHttp { mService.modifyTimeVisible("Bearer $token", body) }
    }
}
