package com.fw.timestore.net.newNet

import com.fw.timestore.ui.main.bean.PostsForwardBean
import com.fw.timestore.ui.property.mine.bean.TransferBean
import com.fw.timestore.ui.quotation.bean.PositionInfoBean
import okhttp3.RequestBody

/**
 * Each call hands its arguments unchanged to the matching getMService() method inside executeHttp.
 * Any error or response handling therefore lives in BaseRepository, not here.
 */
class TimeRepository : BaseRepository() {

    suspend fun getTsIssuerId(): ApiResponse<Long> = executeHttp { getMService().getTsIssuerId() }

    suspend fun getTsUid(): ApiResponse<String> = executeHttp { getMService().getTsUid() }

    suspend fun getTsPointsRecords(current:Int,size:Int): ApiResponse<TransferBean> = executeHttp { getMService().getTsPointsRecords(current,size) }

    /**
     * The RequestBody is forwarded as the caller built it. Nothing here checks its content.
     */
    suspend fun transferTS2Balance(reqBody:RequestBody): ApiResponse<Any> = executeHttp { getMService().transferTS2Balance(reqBody) }

    suspend fun transferTS2Position(reqBody:RequestBody): ApiResponse<Any> = executeHttp { getMService().transferTS2Position(reqBody) }

    suspend fun getPositionInfo(issuerId:Long): ApiResponse<PositionInfoBean.Data> = executeHttp { getMService().getPositionInfo(issuerId) }

    /**
     * Arguments go through by position, so current, forwardPostId, size must keep this order to
     * match getMService().getForwardList.
     */
    suspend fun getForwardList(current:Int,forwardPostId:String,size:Int): ApiResponse<PostsForwardBean> = executeHttp { getMService().getForwardList(current,forwardPostId,size) }

    suspend fun deleteForward(reqBody:RequestBody): ApiResponse<Any>  = executeHttp { getMService().deleteForward(reqBody) }

    suspend fun addPostForward(reqBody: RequestBody): ApiResponse<Any> = executeHttp { getMService().addPostForward(reqBody) }

    suspend fun translateContent(reqBody: RequestBody): ApiResponse<String> = executeHttp { getMService().translateContent(reqBody) }

    suspend fun addPostForwardLike(reqBody: RequestBody): ApiResponse<Any> = executeHttp { getMService().addPostForwardLike(reqBody) }

    suspend fun delPostForwardLike(reqBody:RequestBody): ApiResponse<Any> = executeHttp { getMService().delPostForwardLike(reqBody) }
}
