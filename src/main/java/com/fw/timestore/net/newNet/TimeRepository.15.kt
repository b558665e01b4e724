package com.fw.timestore.net.newNet

import com.fw.timestore.ui.property.mine.bean.CoinInfoBean
import okhttp3.RequestBody

/**
 * Every method hands one service call to executeHttp. The order calls take a token and build the
 * bearer header here. The others send no token from this layer.
 */
class TimeRepository : BaseRepository() {

    /**
     * 修改竞价
     *
     * @param reqBody RequestBody
     * @return ApiResponse<Boolean>
     */
    suspend fun editSymbolAuction(reqBody: RequestBody): ApiResponse<Boolean> {
        // Unlike the order calls below, this request carries no token argument.
        return executeHttp { getMService().editSymbolAuction(reqBody) }
    }

    /**
     * 订单冻结
     *
     * @param reqBody RequestBody
     * @return ApiResponse<Boolean>
     */
    suspend fun postOrderFrozen(
        token: String,
        reqBody: RequestBody
    ): ApiResponse<Boolean> {
        // The token is expected bare, because "Bearer " is added here. A caller passing an already
        // prefixed token would send "Bearer Bearer ..." in the header.
        return executeHttp { getMService().postOrderFrozen("Bearer $token", reqBody) }
    }

    /**
     * 订单解冻
     *
     * @param reqBody RequestBody
     * @return ApiResponse<Boolean>
     */
    suspend fun postUnOrderFrozen(
        token: String,
        reqBody: RequestBody
    ): ApiResponse<Boolean> {
        return executeHttp { getMService().postUnOrderFrozen("Bearer $token", reqBody) }
    }

    /**
     * 转移订单
     *
     * @param reqBody RequestBody
     * @return ApiResponse<Boolean>
     */
    suspend fun postOrderTransfer(
        token: String,
        reqBody: RequestBody
    ): ApiResponse<Boolean> {
        return executeHttp { getMService().postOrderTransfer("Bearer $token", reqBody) }
    }

    /**
     * 取消转移订单
     *
     * @param reqBody RequestBody
     * @return ApiResponse<Boolean>
     */
    suspend fun postOrderCancelTransfer(
        token: String,
        reqBody: RequestBody
    ): ApiResponse<Boolean> {
        return executeHttp { getMService().postOrderCancelTransfer("Bearer $token", reqBody) }
    }

    /**
     * 订单延期
     *
     * @param reqBody RequestBody
     * @return ApiResponse<Boolean>
     */
    suspend fun postOrderExtend(
        token: String,
        reqBody: RequestBody
    ): ApiResponse<Boolean> {
        return executeHttp { getMService().postOrderExtend("Bearer $token", reqBody) }
    }

    /**
     * 订单行权
     *
     * @param reqBody RequestBody
     * @return ApiResponse<Boolean>
     */
    suspend fun postOrderExercise(
        token: String,
        reqBody: RequestBody
    ): ApiResponse<Boolean> {
        return executeHttp { getMService().postOrderExercise("Bearer $token", reqBody) }
    }

    /**
     * 订单完结
     *
     * @param reqBody RequestBody
     * @return ApiResponse<Boolean>
     */
    suspend fun postOrderComplete(
        token: String,
        reqBody: RequestBody
    ): ApiResponse<Boolean> {
        return executeHttp { getMService().postOrderComplete("Bearer $token", reqBody) }
    }

    /**
     * 订单删除
     *
     * @param reqBody RequestBody
     * @return ApiResponse<Boolean>
     */
    suspend fun postOrderDelete(
        token: String,
        reqBody: RequestBody
    ): ApiResponse<Boolean> {
        return executeHttp { getMService().postOrderDelete("Bearer $token", reqBody) }
    }

    /**
     * 获取币种信息
     *
     * @param amount String
     * @param coin String
     * @return ApiResponse<CoinInfoBean>
     */
    suspend fun getCoinInfo(
        amount: String,
        coin: String
    ): ApiResponse<CoinInfoBean> {
        // Amount and coin are passed through as strings without parsing, so any formatting or
        // range checks must happen before this call.
        return executeHttp { getMService().getCoinInfo(amount, coin) }
    }

    /**
     * 删除预约订单
     *
     * @param reqBody RequestBody
     * @return ApiResponse<Any>
     */
    suspend fun userDeleteAppointment(
        reqBody: RequestBody
    ): ApiResponse<Any> {
        // The payload is typed as Any, so callers should rely on the response itself rather than
        // on a typed data field.
        return executeHttp { getMService().userDeleteAppointment(reqBody) }
    }

    /**
     * 用户取消预约订单
     *
     * @param reqBody RequestBody
     * @return ApiResponse<Any>
     */
    suspend fun userCancelAppointment(
        reqBody: RequestBody
    ): ApiResponse<Any> {
        return executeHttp { getMService().userCancelAppointment(reqBody) }
    }
}
