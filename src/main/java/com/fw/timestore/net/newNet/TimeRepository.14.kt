package com.fw.timestore.net.newNet

import com.fw.timestore.ui.main.bean.AuctionBean
import com.fw.timestore.ui.main.bean.OrderPriceBean
import com.fw.timestore.ui.main.bean.SymbolBean
import com.fw.timestore.ui.main.bean.SymbolBidBean
import com.fw.timestore.ui.main.bean.SymbolDescBean
import com.fw.timestore.ui.main.fragment.auction.bean.IncomeData
import okhttp3.RequestBody

/**
 * Each method wraps a single service call in executeHttp, so callers get an ApiResponse typed to
 * the expected bean.
 */
class TimeRepository : BaseRepository() {

    //查看拍卖大厅发布
    suspend fun searchPublishAuctionsList(
        token: String,
        current: Int,
        id: String,
        size: Int,
        type: Int
    ): ApiResponse<AuctionBean> = executeHttp {
        // The caller passes the bare token and the "Bearer " scheme prefix is added here, so a
        // token that already carries it would be sent with the prefix twice. Every method in this
        // class that takes a token works the same way.
        getMService().searchPublishAuctionsList(
            "Bearer $token",
            current, id, size, type
        )
    }

    //订单列表
    suspend fun searchOrderList(
        token: String,
        current: Int,
        id: String,
        size: Int,
        type: Int
    ): ApiResponse<SymbolBidBean> = executeHttp {
        getMService().searchOrderList(
            "Bearer $token",
            current, id, size, type
        )
    }


    //卖出收入
    suspend fun getSellIncome(
        price: String,
        symbolId: Int
    ): ApiResponse<IncomeData> = executeHttp {
        // Unlike most calls here, this sends no Authorization header, and price goes out as the
        // given string with no parsing or formatting.
        getMService().getSellIncome(
            price, symbolId
        )
    }
    suspend fun getAuctionDescById(
        token: String,
        id: Int
    ): ApiResponse<SymbolDescBean> = executeHttp {
        getMService().searchAuctionsDescById(
            "Bearer $token",
            id
        )
    }

    // 拍卖列表状态
    suspend fun searchAuctionsListByType(
        token: String,
        current: Int,
        size: Int,
        status: Int,
        type: Int
    ): ApiResponse<SymbolBean> = executeHttp {
        getMService().searchAuctionsListByType(
            "Bearer $token",
            current, size, status, type
        )
    }

    suspend fun passInAuction(
        reqBody: RequestBody
    ): ApiResponse<Any> = executeHttp {
        // No token is attached here, and reqBody is forwarded as it stands.
        getMService().passInAuction(
            reqBody
        )
    }

    // 下单
    suspend fun postOrderCreate(
        token: String,
        reqBody: RequestBody
    ): ApiResponse<Boolean> = executeHttp {
        getMService().postOrderCreate(
            "Bearer $token",
            reqBody
        )
    }

    // 查看委托
    suspend fun postOrderView(
        token: String,
        reqBody: RequestBody
    ): ApiResponse<Boolean> = executeHttp {
        getMService().postOrderView(
            "Bearer $token",
            reqBody
        )
    }

    // 取消委托
    suspend fun cancelOrderView(
        token: String,
        reqBody: RequestBody
    ): ApiResponse<Boolean> = executeHttp {
        getMService().cancelOrderView(
            "Bearer $token",
            reqBody
        )
    }

    // 上拍
    suspend fun postSymbolAuction(
        token: String,
        reqBody: RequestBody
    ): ApiResponse<Boolean> = executeHttp {
        getMService().postSymbolAuction(
            "Bearer $token",
            reqBody
        )
    }

    // 价格列表
    suspend fun getPriceList(
        token: String,
        current: Int,
        id: Int,
        size: Int,
        symbolId: Int,
        type: Int
    ): ApiResponse<OrderPriceBean> = executeHttp {
        getMService().getPriceList(
            "Bearer $token",
            current, id, size, symbolId, type
        )
    }
}
