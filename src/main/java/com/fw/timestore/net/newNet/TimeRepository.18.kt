package com.fw.timestore.net.newNet

import com.fw.timestore.bean.OssToken
import com.fw.timestore.ui.chat.bean.IssuerMemberBean
import okhttp3.RequestBody

/**
 * Every method is a suspend function, so callers must be inside a coroutine. Each service call is
 * passed to executeHttp as a lambda, so it runs only when executeHttp invokes it.
 */
class TimeRepository:BaseRepository() {
    /**
     * Callers build the RequestBody; this layer forwards it without adding fields or checking it.
     */
    suspend fun appealTimeLine(reqBody: RequestBody) = executeHttp { getMService().appealTimeLine(reqBody) }
    suspend fun checkChatPermission(type: String, to: String) = executeHttp { getMService().checkChatPermission(type,to) }
    suspend fun cancelPurchase(reqBody: RequestBody) = executeHttp { getMService().cancelPurchase(reqBody) }
    suspend fun getOssStsToken() = executeHttp { getMService().getOssStsToken() }
    suspend fun ossPolicyCallback(reqBody: RequestBody) = executeHttp { getMService().ossPolicyCallback(reqBody) }
    //购买功能
    suspend fun closePurchase(reqBody: RequestBody) = executeHttp { getMService().closePurchase(reqBody) }
    suspend fun openPurchase(reqBody: RequestBody) = executeHttp { getMService().openPurchase(reqBody) }
    suspend fun focusAddStart(reqBody: RequestBody) = executeHttp { getMService().focusAddStart(reqBody) }
    suspend fun cancelFocusAddStart(reqBody: RequestBody) = executeHttp { getMService().cancelFocusAddStart(reqBody) }
    suspend fun getIssuerMembers(userId: String) = executeHttp { getMService().getIssuerMembers(userId) }
    //获取朋友圈可见成员
    suspend fun getTimelinePayMembers(postId: String) = executeHttp { getMService().getTimelinePayMembers(postId) }
    //购买成功
    suspend fun rewardTimeLine(reqBody: RequestBody) = executeHttp { getMService().rewardTimeLine(reqBody) }
}
