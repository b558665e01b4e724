package com.fw.timestore.net.newNet

import com.fw.timestore.ui.property.mine.bean.CountryBean
import com.fw.timestore.ui.quotation.bean.ChatPermissionsBean
import com.fw.timestore.ui.quotation.bean.FlowPoolInjectionBean
import com.fw.timestore.ui.quotation.bean.FlowPoolPage
import okhttp3.RequestBody

// Network calls for email login-password reset, user perks, country list, ID card checks,
// certification, WeChat update, chat permissions, stranger add and flow pool operations.
// mService (ApiService) is declared with the class's other members.
class TimeRepository : BaseRepository() {

    /**
     * Like every method here, this adds no logic beyond wrapping one mService call in executeHttp,
     * so any failure handling and ApiResponse shaping happen in executeHttp, not in this class.
     */
    suspend fun emailResetLoginPassword(reqBody: RequestBody) : ApiResponse<Any> {
        return executeHttp {
            mService.emailResetLoginPassword(reqBody)
        }
    }

    suspend fun getUserPerks() : ApiResponse<Map<String,String>> {
        return executeHttp {
            mService.getUserPerks()
        }
    }

    suspend fun getCountryList() : ApiResponse<List<CountryBean>> {
        return executeHttp {
            mService.getCountryList()
        }
    }
    /**
     * cardId is sent as given, with no empty or format check first.
     */
    suspend fun authIDCard(cardId:String) : ApiResponse<Map<String,Boolean>> {
        return executeHttp {
            mService.authIDCard(cardId)
        }
    }

    suspend fun userCertification(reqBody: RequestBody) : ApiResponse<Any> {
        return executeHttp {
            mService.userCertification(reqBody)
        }
    }

    suspend fun updateWeChat(reqBody: RequestBody) : ApiResponse<Any> {
        return executeHttp {
            mService.updateWeChat(reqBody)
        }
    }

    suspend fun checkChatPermissions(uid:String) : ApiResponse<ChatPermissionsBean> {
        return executeHttp {
            mService.checkChatPermissions(uid)
        }
    }

    suspend fun postStrangerAdd(reqBody: RequestBody) : ApiResponse<Any> {
        return executeHttp {
            mService.postStrangerAdd(reqBody)
        }
    }

    /**
     * current, size and type are forwarded in this order with no range check, so a zero or
     * negative size reaches the request as is.
     */
    suspend fun getFlowPool(current:Int, size:Int, type:Int) : ApiResponse<FlowPoolPage> {
        return executeHttp {
            mService.getFlowPool(current, size, type)
        }
    }

    suspend fun getFlowPoolMaxInjection(issuerId:Int) : ApiResponse<FlowPoolInjectionBean> {
        return executeHttp {
            mService.getFlowPoolMaxInjection(issuerId)
        }
    }

    /**
     * numerical stays a Number, so Int, Long or Double values pass through unconverted.
     */
    suspend fun flowPoolCalculate(issuerId:Int, numerical:Number, type:Int) : ApiResponse<String> {
        return executeHttp {
            mService.flowPoolCalculate(issuerId, numerical, type)
        }
    }

    suspend fun addFlowPool(reqBody: RequestBody) : ApiResponse<String> {
        return executeHttp {
            mService.addFlowPool(reqBody)
        }
    }
}
