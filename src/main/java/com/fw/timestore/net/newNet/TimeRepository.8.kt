package com.fw.timestore.net.newNet

import com.fw.timestore.ui.chat.bean.ChatDetailBean
import com.fw.timestore.ui.chat.bean.CollectionListBean
import com.fw.timestore.ui.property.bean.GetBalanceByUnitBean
import okhttp3.RequestBody

// This file shows part of the class TimeRepository. This part holds suspend calls that
// fetch and submit chat details, collection lists, balances, payments, and mobile binding
// and password reset requests through the API service.
// Members used here, declared in other parts:
//   private val mService: ApiService
class TimeRepository : BaseRepository() {
    
    /**
     * Every method hands its request to executeHttp and returns the resulting ApiResponse as is.
     * None of them adds handling of its own.
     */
    suspend fun getChatDetailList(id: String): ApiResponse<ChatDetailBean> {
        return executeHttp { mService.getChatDetailList(id) }
    }


    suspend fun addChatDetailList(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp { mService.addChatDetailList(reqBody) }
    }

    /**
     * A null token is still interpolated, because Kotlin turns null into the text "null" inside a
     * template, so the service receives "Bearer null" instead of no token. The same applies to
     * every nullable token below.
     */
    suspend fun getCollectionList(token: String?, current:Int,info:String,size:Int,type:Int): ApiResponse<CollectionListBean> {
        return executeHttp { mService.getCollectionsList("Bearer $token",current,info,size,type) }
    }

    suspend fun getBalanceByUnit(token: String?, priceUnit:String): ApiResponse<GetBalanceByUnitBean.Data> {
        return executeHttp { mService.getBalanceByUnit("Bearer $token",priceUnit) }
    }

    suspend fun positionPay(token: String?, reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp { mService.positionPay("Bearer $token",reqBody) }
    }

    suspend fun readPostPay(token: String?, reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp { mService.readPostPay("Bearer $token",reqBody) }
    }
    suspend fun postMemberPay(token: String?, reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp { mService.postMemberPay("Bearer $token",reqBody) }
    }



    /**
     * This call passes no token, like getChatDetailList, addChatDetailList and the check calls.
     */
    suspend fun checkMobileCode(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp { mService.checkMobileCode(reqBody) }
    }


    suspend fun bindMobile(token: String?,reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp { mService.bindMobile("Bearer $token",reqBody) }
    }
    suspend fun checkMobile(code: String,mobile:String): ApiResponse<Boolean> {
        return executeHttp { mService.checkMobile(code,mobile) }
    }
    suspend fun checkUserNumber(userId: String): ApiResponse<Boolean> {
        return executeHttp { mService.checkUserNumber(userId) }
    }
    /*通过手机号码设置支付密码*/
    suspend fun mobileResetPayPassword(token: String,reqBody: RequestBody): ApiResponse<Any> {
        // The token is non-null here, so "Bearer null" cannot be built.
        return executeHttp { mService.mobileResetPayPassword("Bearer $token",reqBody) }
    }


}
