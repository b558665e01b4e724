package com.fw.timestore.net.newNet

import com.fw.timestore.ui.main.bean.AuctionBean
import com.fw.timestore.ui.property.mine.bean.AppointmentListItemBean
import com.fw.timestore.ui.quotation.bean.AppointmentDetailsBean
import com.fw.timestore.ui.quotation.bean.AppointmentInfoBean
import com.fw.timestore.ui.quotation.bean.FlowPoolBean
import okhttp3.RequestBody

/**
 * Suspend network calls for flow pools, appointments and auctions. Each call
 * runs through executeHttp on the API service.
 */
class TimeRepository : BaseRepository() {

    /**
     * 查询时间钱包对应的已成交的委托信息
     * @param issuerId 发行主体Id
     */
    suspend fun getFlowPoolWorking(issuerId:Int): ApiResponse<FlowPoolBean> = executeHttp {
        // This issuerId is an Int, while getAppointmentInfo takes issuerId as a String, so callers
        // convert per call.
        mService.getFlowPoolWorking(issuerId)
    }

    /**
     * 根据id 查找已挂单信息
     * @param id 挂单Id
     */
    suspend fun getFlowPoolDetail(id:Long): ApiResponse<FlowPoolBean> = executeHttp {
        mService.getFlowPoolDetail(id)
    }

    /**
     * 删除已挂单
     */
    suspend fun deleteFlowPool(reqBody: RequestBody): ApiResponse<Any> =executeHttp {
        mService.deleteFlowPool(reqBody)
    }

    /**
     * 已挂单平仓
     */
    suspend fun closeFlowPool(reqBody: RequestBody): ApiResponse<String> =executeHttp {
        mService.closeFlowPool(reqBody)
    }

    /**
     * 已平仓账单
     */
    suspend fun getFlowPoolClosedBill(id:String): ApiResponse<String> =executeHttp {
        mService.getFlowPoolClosedBill(id)
    }

    /** 挂单成交追加订单 */
    suspend fun appendFlowPool(reqBody: RequestBody): ApiResponse<String> =executeHttp {
        mService.appendFlowPool(reqBody)
    }

    /**
     * 预约列表下的预约信息
     * @param issuerId 发行主体Id
     */
    suspend fun getAppointmentInfo(issuerId: String): ApiResponse<AppointmentInfoBean> =
        executeHttp {
            mService.getAppointmentInfo(issuerId)
        }

    /**
     * 预约列表下的预约
     * @param reqBody 请求体参数
     */
    suspend fun appointmentConfirmPay(reqBody: RequestBody): ApiResponse<Map<String,String>> =
        executeHttp {
            mService.appointmentConfirmPay(reqBody)
        }

    /**
     * 预约详情
     */
    suspend fun getAppointmentDetails(appointmentId: String ): ApiResponse<AppointmentDetailsBean> =
        executeHttp {
            mService.getAppointmentDetails(appointmentId)
        }

    /**
     * 预约列表  0 只显示预约列表  1 显示预约列表并且显示已结束的预约
     */
    suspend fun getAppointmentList(type: Int): ApiResponse<List<AppointmentListItemBean>> =
        executeHttp {
            mService.getAppointmentList(type)
        }


    /**
     * 获取拍卖列表
     * @param current 当前页码
     * @param size 每页数据条数
     * @param token 用户token
     * @param uid 用户uid
     */
    suspend fun getAuctionListById(token: String, current: Int, size: Int,uid: String):
            ApiResponse<AuctionBean> =executeHttp{
        // Callers pass the raw token, and the Bearer prefix is added here, so a token that already
        // carries it ends up prefixed twice. For example, "abc" is sent as "Bearer abc".
        mService.getAuctionsListById("Bearer "+token, current, size, uid)
    }

    /**
     * type and id are passed through to the service unchanged, and the return type is AuctionBean,
     * as in getAuctionListById.
     */
    suspend fun getAllAuctionsList(
        token: String,
        type: Int,
        current: Int,
        size: Int,
        id:Int
    ):ApiResponse<AuctionBean> =executeHttp{
        // Same paging arguments (current, size) and Bearer prefix as getAuctionListById. The
        // caller's token must not already include the prefix.
        mService.getAllAuctionsList("Bearer $token", type, current, size,id)
    }
}
