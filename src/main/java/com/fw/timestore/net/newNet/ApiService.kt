package com.fw.timestore.net.newNet

import com.fw.timestore.base.ListBean
import com.fw.timestore.bean.AppVersionLastBean
import com.fw.timestore.bean.ExchangeRateBean
import com.fw.timestore.bean.OssConfigBean
import com.fw.timestore.bean.OssToken
import com.fw.timestore.ui.chat.bean.ApplyBean
import com.fw.timestore.ui.chat.bean.ChatDetailBean
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.chat.bean.ChatInfoBean
import com.fw.timestore.ui.chat.bean.ChatKolBean
import com.fw.timestore.ui.chat.bean.ChatPositionInfoBean
import com.fw.timestore.ui.chat.bean.ChatTotalAssetsBean
import com.fw.timestore.ui.chat.bean.ChatUserInfoBean
import com.fw.timestore.ui.chat.bean.CheckPayPasswordBean
import com.fw.timestore.ui.chat.bean.CollectionListBean
import com.fw.timestore.ui.chat.bean.ConversationBean
import com.fw.timestore.ui.chat.bean.FriendsBean
import com.fw.timestore.ui.chat.bean.GroupAnnouncementBean
import com.fw.timestore.ui.chat.bean.GroupInfoBean
import com.fw.timestore.ui.chat.bean.InternalMessageBean
import com.fw.timestore.ui.chat.bean.IssuerMemberBean
import com.fw.timestore.ui.chat.bean.MyCommentReplyBean
import com.fw.timestore.ui.chat.bean.NoticePageBean
import com.fw.timestore.ui.chat.bean.OpeRedEnvelopeBean
import com.fw.timestore.ui.chat.bean.PersonInfoBean
import com.fw.timestore.ui.chat.bean.RedEnvelopeReceivesBean
import com.fw.timestore.ui.chat.bean.RedEnvelopesBean
import com.fw.timestore.ui.chat.bean.RedEnvelopesReceivedRecordsBean
import com.fw.timestore.ui.chat.bean.RedEnvelopesRecordsBean
import com.fw.timestore.ui.chat.bean.RedEnvelopesSendRecordsBean
import com.fw.timestore.ui.chat.bean.SearchFriendsBean
import com.fw.timestore.ui.chat.bean.SendRedEnvelopeBean
import com.fw.timestore.ui.chat.bean.ShieldCheckBean
import com.fw.timestore.ui.chat.bean.StationNoReadNumBean
import com.fw.timestore.ui.login.bean.UserLoginBean
import com.fw.timestore.ui.main.bean.AuctionBean
import com.fw.timestore.ui.main.bean.AuctionSymbolBean
import com.fw.timestore.ui.main.bean.BroadcastingBean
import com.fw.timestore.ui.main.bean.CommentRecordBean
import com.fw.timestore.ui.main.bean.HomeBannerBean
import com.fw.timestore.ui.main.bean.LikeRecordsBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.main.bean.MemberInfoBean
import com.fw.timestore.ui.main.bean.OrderPriceBean
import com.fw.timestore.ui.main.bean.OssImageBean
import com.fw.timestore.ui.main.bean.PortfolioPaymentBean
import com.fw.timestore.ui.main.bean.PostsForwardBean
import com.fw.timestore.ui.main.bean.PublicTrendsRequestBean
import com.fw.timestore.ui.main.bean.SymbolBean
import com.fw.timestore.ui.main.bean.SymbolBidBean
import com.fw.timestore.ui.main.bean.SymbolDescBean
import com.fw.timestore.ui.main.bean.TimeRewardListBean
import com.fw.timestore.ui.main.bean.TradeStatisticsBean
import com.fw.timestore.ui.main.bean.UserIcon
import com.fw.timestore.ui.main.bean.UserShieldBean
import com.fw.timestore.ui.main.bean.VideoBean
import com.fw.timestore.ui.main.fragment.auction.bean.CoinBean
import com.fw.timestore.ui.main.fragment.auction.bean.IncomeData
import com.fw.timestore.ui.main.fragment.position.bean.CashRankBean
import com.fw.timestore.ui.main.fragment.position.bean.PublicSettingBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipIncomesBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipRecordBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipRecordsBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipStockBean
import com.fw.timestore.ui.property.bean.AssetAnalysisBean
import com.fw.timestore.ui.property.bean.BstocksAssetsBean
import com.fw.timestore.ui.property.bean.GetBalanceByUnitBean
import com.fw.timestore.ui.property.bean.IncomeBean
import com.fw.timestore.ui.property.bean.MySubscriptionBean
import com.fw.timestore.ui.property.bean.PortfolioIncomeBean
import com.fw.timestore.ui.property.bean.PurchaseBuyBean
import com.fw.timestore.ui.property.bean.UpLoadFileBean
import com.fw.timestore.ui.property.bean.UserPaymentRuleBean
import com.fw.timestore.ui.property.mine.bean.AipBrokerBean
import com.fw.timestore.ui.property.mine.bean.AipInviteRebatePage
import com.fw.timestore.ui.property.mine.bean.AipInviteUserPage
import com.fw.timestore.ui.property.mine.bean.AipSuperiorBean
import com.fw.timestore.ui.property.mine.bean.AppointmentListItemBean
import com.fw.timestore.ui.property.mine.bean.BillFlowBean
import com.fw.timestore.ui.property.mine.bean.BstocksPositionBean
import com.fw.timestore.ui.property.mine.bean.CoinInfoBean
import com.fw.timestore.ui.property.mine.bean.CountryBean
import com.fw.timestore.ui.property.mine.bean.DepositInfoBean
import com.fw.timestore.ui.property.mine.bean.FansFollowerBean
import com.fw.timestore.ui.property.mine.bean.IssuerTimedIncr
import com.fw.timestore.ui.property.mine.bean.IssuerTimedIncrData
import com.fw.timestore.ui.property.mine.bean.NoticeManageBean
import com.fw.timestore.ui.property.mine.bean.PaymentRuleBean
import com.fw.timestore.ui.property.mine.bean.PortfolioBillBean
import com.fw.timestore.ui.property.mine.bean.RewardBean
import com.fw.timestore.ui.property.mine.bean.ShieldBean
import com.fw.timestore.ui.property.mine.bean.TransferBean
import com.fw.timestore.ui.property.mine.bean.WithdrawAddrBean
import com.fw.timestore.ui.property.mine.bean.WithdrawInfoBean
import com.fw.timestore.ui.quotation.bean.AppointmentDetailsBean
import com.fw.timestore.ui.quotation.bean.AppointmentInfoBean
import com.fw.timestore.ui.quotation.bean.ChatPermissionsBean
import com.fw.timestore.ui.quotation.bean.ConfirmInfoBean
import com.fw.timestore.ui.quotation.bean.FlowPoolBean
import com.fw.timestore.ui.quotation.bean.FlowPoolInjectionBean
import com.fw.timestore.ui.quotation.bean.FlowPoolPage
import com.fw.timestore.ui.quotation.bean.PositionInfoBean
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.bean.BstocksFillBean
import com.fw.timestore.ui.quotation.fragment.bean.BstocksOrderPreviewBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeBillBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeContextBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeKlineBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeMarketBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeMarketItem
import com.fw.timestore.ui.quotation.fragment.bean.TradeOrderBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeOrderItemBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.PurchaseConfirmOrderBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.PurchaseMaxBuyBean
import com.fw.timestore.ui.search.result.SearchResultTimeBean
import com.fw.timestore.ui.user.bean.InteractBean
import com.fw.timestore.ui.user.bean.IssuerInfo
import com.fw.timestore.ui.user.bean.PortfolioChartBean
import com.fw.timestore.ui.user.bean.PortfolioPositionBean
import com.fw.timestore.ui.user.bean.PortfolioRebalanceBean
import com.fw.timestore.ui.user.bean.ProfileDetailBean

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 网络接口定义
 */
@JvmSuppressWildcards // ApiResponse is covariant: Retrofit hands Gson the exact type, wildcards lose the nested type arguments
interface ApiService {

    /**
     * Holds the service address shared by every call site.
     */
    companion object {
        /**
         * Paths below that start with "/" replace any path on this URL and keep only its scheme
         * and host. As a const, the value is copied into callers at compile time.
         */
        const val BASE_URL = "https://api.service.example"
    }

    /**
     * 检测用户是否可以有权限进行聊天
     */
    @GET("/chat/permissionByType")
    suspend fun checkChatPermission(@Query("type") type: String, @Query("to") to: String): ApiResponse<Any>

    /**
     * 检查用户是否有聊天权限
     */
    @GET("/chat/permission")
    suspend fun checkChatPermissions(@Query("uid") uid: String):ApiResponse<ChatPermissionsBean>


    /**
     * 批量获取用户信息
     *
     */
    @GET("/chat/batch_user_info")
    suspend fun getPersonInfo(@Query("uids") groupId: String): ApiResponse<List<PersonInfoBean>>


    /**
     * 获取我管理的发行方
     *
     */
    @GET("/chat/issuer_members_format")
    suspend fun getIssuerMembers(@Query("userId") userId: String): ApiResponse<Map<String, IssuerMemberBean>>

    /**
     * 获取动态订阅关系
     *
     */
    @GET("/v1/timeline/pay_members")
    suspend fun getTimelinePayMembers(@Query("id") postId: String): ApiResponse<List<IssuerMemberBean>>


    /**
     * 获取现金排行
     *
     */
    @GET("/portfolio/public/ranking")
    suspend fun getCashRanking(@Query("sort") sort: String): ApiResponse<List<CashRankBean>>


    /**
     * 获取开仓设置
     *
     */
    @GET("/portfolio/public/settings")
    suspend fun getOpenPositionSetting(): ApiResponse<PublicSettingBean>

    /**
     * 保存开仓设置
     *
     */
    @PUT("/portfolio/public/settings")
    suspend fun saveOpenPositionSetting(@Body requestBody: RequestBody): ApiResponse<PublicSettingBean>

    /**
     * 获取公开持仓主页
     *
     */
    @GET("/portfolio/public/{id}")
    suspend fun getPublicPositionPage(@Path("id") id: String
    ): ApiResponse<CashRankBean>

    /**
     * 获取公开持仓列表
     *
     */
    @GET("/portfolio/public/{id}/positions")
    suspend fun getPublicPositionList(@Path("id") id: String
    ): ApiResponse<List<PortfolioPositionBean>>

    /**
     * 获取调仓记录
     *
     */
    @GET("/portfolio/public/{id}/rebalances")
    suspend fun getPublicPositionRebalances(
        @Path("id") id: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): ApiResponse<PortfolioRebalanceBean>

    /**
     * 现金图表
     *
     */
    @GET("/portfolio/public/{id}/chart")
    suspend fun getPublicPositionChart(@Path("id") id: String, @Query("period") period: String
    ): ApiResponse<PortfolioChartBean>

    /**
     * 获取订阅续期账单
     *
     */
    @GET("/portfolio/billing/bills/{id}")
    suspend fun getPortfolioBill(@Path("id") id: String): ApiResponse<PortfolioBillBean>

    /**
     * 获取账单收益信息
     *
     */
    @GET("/portfolio/billing/income")
    suspend fun getPortfolioBillIncome(): ApiResponse<List<PortfolioIncomeBean>>

    /**
     * 获取收款订阅续期规则
     *
     */
    @GET("/portfolio/payment/rule")
    suspend fun getPaymentRule(@Query("uid") uid: String): ApiResponse<List<PaymentRuleBean>>

    /**
     * 保存收款续期规则
     */
    @PUT("/portfolio/payment/rule")
    suspend fun updatePaymentRule(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 支付方的续期账单
     *
     */
    @GET("/portfolio/billing/subscriptions")
    suspend fun getMySubscriptions(): ApiResponse<List<MySubscriptionBean>>

    /**
     * 获取用户信息
     *
     */
    @GET("/user/info")
    suspend fun getUserInfo(): ApiResponse<ChatUserInfoBean>

    /**
     * 获取发行方信息
     *
     */
    @GET("/issuer/info")
    suspend fun getIssuerInfo(@Query("uid") uid: String): ApiResponse<IssuerInfo>

    /**
     * 获取持仓信息
     *
     */
    @GET("/position/info")
    suspend fun getPositionInfo(@Query("issuerId") issuerId: Long): ApiResponse<PositionInfoBean.Data>

    /**
     * 获取持仓列表
     *
     */
    @GET("/position/list")
    suspend fun getPositionList(@Query("type") type: Int): ApiResponse<ChatPositionInfoBean>


    /**
     * Unlike the other paths here, this one has no leading slash, so Retrofit resolves it against
     * the base URL's path rather than the host root. With a host-only base URL both forms reach
     * the same endpoint; they differ once the base URL gains a path segment.
     */
    @GET("user/payment/rule")
    suspend fun getUserPaymentRules(@Query("uid") uid: String): ApiResponse<UserPaymentRuleBean.Data>


    /**
     * 获取发行方的续订规则
     *
     */
    @GET("/issuer/payment/rule")
    suspend fun getIssuerPaymentRules(@Query("uid") uid: String): ApiResponse<UserPaymentRuleBean.Data>

    /**
     * 关闭发行方付费规则
     *
     */
    @PUT("/issuer/payment/rule/cloned")
    suspend fun closeIssuerPay(@Header("Mate-Auth") token: String, @Query("type") type: Int): ApiResponse<Any>


    /**
     * 开启发行方付费规则
     *
     */
    @PUT("/issuer/payment/rule/open")
    suspend fun openIssuerPay(@Header("Mate-Auth") token: String, @Query("type") type: Int): ApiResponse<Any>


    /**
     * 付费阅读动态
     *
     */
    @POST("/u_pay/read_posts")
    suspend fun readPostPay(@Header("Mate-Auth") token: String, @Body reqBody: RequestBody): ApiResponse<Any>


    /**
     * 成员订阅
     *
     */
    @POST("/u_pay/member")
    suspend fun postMemberPay(@Header("Mate-Auth") token: String, @Body reqBody: RequestBody): ApiResponse<Any>


    /**
     * 获取订阅
     *
     */
    @GET("/user/issuer_member")
    suspend fun getMemberInfo(@Header("Mate-Auth") token: String, @Query("issuerUserId") issuerUserId: Long, @Query("type") type: Int): ApiResponse<MemberInfoBean>


    /**
     * 设置发行方付费规则
     *
     */
    @POST("/issuer/payment/rule")
    suspend fun setIssuerPay(@Header("Mate-Auth") token: String, @Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 持仓支付
     *
     */
    @POST("/position/pay")
    suspend fun positionPay(@Header("Mate-Auth") token: String, @Body reqBody: RequestBody): ApiResponse<Any>

    /**
     * 更新群头像
     *
     */
    @POST("/chat/group_avatar")
    suspend fun updateGroupAvatar(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 修改群/组
     *
     */
    @POST("/easemob/modify_group")
    suspend fun modifyGroup(@Body reqBody: RequestBody): ApiResponse<Any>

    /**
     * 发送系统消息
     *
     */
    @POST("/easemob/send_msg")
    suspend fun sendSystemMessage(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 获取用户所在的群
     *
     */
    @GET("/easemob/getGroupByUid")
    suspend fun getGroupByUid(@Query("uid") uid: String): ApiResponse<List<String>>


    /**
     * 邀请加入群/组
     *
     */
    @GET("/hx_group/add_member")
    suspend fun groupAddMember(@Query("groupId") current: String, @Query("uid") uid: String): ApiResponse<Any>

    /**
     * 互相关注的好友分页
     *
     */
    @GET("/focus/mutual/page")
    suspend fun getFriends(
        @Query("current") current: String,
        @Query("size") size: String,
        @Query("uid") uid: String,
        @Query("nickname") nickname: String
    ): ApiResponse<FriendsBean>

    /**
     * 全部互相关注的好友
     *
     */
    @GET("/focus/mutual/all")
    suspend fun searchAllFriends(@Query("uid") uid: String): ApiResponse<List<SearchFriendsBean>>

    /**
     * 申请加入群组
     *
     */
    @POST("/hx_group/apply")
    suspend fun sendGroupApply(@Query("groupId") current: String): ApiResponse<Any>

    /**
     * 私聊免打扰列表
     *
     */
    @GET("/hx_disturb/chats")
    suspend fun getDisturbList(): ApiResponse<List<String>>

    /**
     * 设置私聊免打扰
     *
     */
    @POST("/hx_disturb/chats")
    suspend fun postDisturb(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 取消私聊免打扰
     *
     */
    @POST("/hx_disturb/chats_deleted")
    suspend fun deleteDisturb(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 群免打扰列表
     *
     */
    @GET("/hx_disturb/groups")
    suspend fun getGroupDisturbList(): ApiResponse<Any>

    /**
     * 设置群免打扰
     *
     */
    @POST("/hx_disturb/groups")
    suspend fun postGroupDisturb(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 取消群免打扰
     *
     */
    @POST("/hx_disturb/groups_deleted")
    suspend fun deleteGroupDisturb(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 关闭群提醒
     *
     */
    @POST("/hx_disturb/groups/close_remind")
    suspend fun postGroupCloseRemind(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 开启群提醒
     *
     */
    @POST("/hx_disturb/groups/open_remind")
    suspend fun postGroupOpenRemind(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 获取系统公告
     *
     */
    @GET("/notice_manage/v1")
    suspend fun getNoticeManage(@Header("Mate-Auth") token: String, @Header("Language") language: String): ApiResponse<List<NoticeManageBean>>


    /**
     * 获取交换率
     *
     */
    @GET("/system/exchange_rate")
    suspend fun getExchangeRate(): ApiResponse<ExchangeRateBean>

    /**
     * 关闭系统公告
     *
     */
    @PUT("/notice_manage/cloned")
    suspend fun closeNotice(@Header("Mate-Auth") token: String, @Query("noticeId") noticeId: Int): ApiResponse<Any>

    /**
     * 开启系统公告
     *
     */
    @PUT("/notice_manage/open")
    suspend fun openNotice(@Header("Mate-Auth") token: String, @Query("noticeId") noticeId: Int): ApiResponse<Any>

    /**
     * Paging uses Int current and size.
     */
    @GET("/ts_points/records")
    suspend fun getTsPointsRecords(@Query("current") current: Int, @Query("size") size: Int): ApiResponse<TransferBean>

    /**
     * The transfer details are carried in the request body.
     */
    @POST("/ts_points/transfer_to_balance")
    suspend fun transferTS2Balance(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * The transfer details are carried in the request body.
     */
    @POST("/ts_points/transfer_to_position")
    suspend fun transferTS2Position(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * The body is passed through unchanged as the callback payload.
     */
    @POST("/oss/policy/callback")
    suspend fun ossPolicyCallback(@Body requestBody: RequestBody): ApiResponse<Any>


    //BEGIN: 币股
    @GET("/binance/bstocks/list")
    suspend fun getBinanceMarketList(
        @Query("tag") tag: String,
        @Query("sortField") sortField: String,
        @Query("sortOrder") sortOrder: String?,
        @Query("keyword") keyword: String?
    ): ApiResponse<List<BinanceMarketBean>>

    /**
     * A null symbol sends the request with no symbol parameter.
     */
    @GET("/binance/bstocks/detail")
    suspend fun getBinanceDetail(@Query("symbol") symbol: String?): ApiResponse<BinanceMarketBean>

    /**
     * Takes no parameters and returns the favorites list.
     */
    @GET("/binance/bstocks/favorites")
    suspend fun getBinanceFavorites(): ApiResponse<List<BinanceMarketBean>>

    /**
     * Unlike the delete call, the body type here is non-null, so the compiler already rejects
     * null.
     */
    @POST("/binance/bstocks/favorites/add")
    suspend fun addBinanceFavorites(@Body reqBody: RequestBody): ApiResponse<Any>

    @POST("/binance/bstocks/favorites/del")
    suspend fun delBinanceFavorites(@Body reqBody: RequestBody?): ApiResponse<Any>

    /**
     * Takes no parameters and returns the assets in one BstocksAssetsBean.
     */
    @GET("/binance/bstocks/trade/assets")
    suspend fun getBinanceTradeAssets(): ApiResponse<BstocksAssetsBean>

    /**
     * A null symbol is left out of the query. Paging uses Long current and size.
     */
    @GET("/binance/bstocks/trade/bills")
    suspend fun getBinanceTradeBills(
        @Query("current") current: Long, @Query("size") size: Long,
        @Query("symbol") symbol: String?
    ): ApiResponse<TradeBillBean>

    /**
     * A null symbol omits the symbol parameter from the query.
     */
    @GET("/binance/bstocks/trade/context")
    suspend fun getBinanceTradeContext(@Query("symbol") symbol: String?): ApiResponse<TradeContextBean>

    /**
     * Paging uses current and size as Long. A null symbol or side is left out of the query rather
     * than sent empty.
     */
    @GET("/binance/bstocks/trade/fills")
    suspend fun getBinanceTradeFills(
        @Query("current") current: Long, @Query("size") size: Long, @Query("symbol") symbol: String?, @Query(
            "side"
        ) side: String?
    ): ApiResponse<BstocksFillBean>

    /**
     * orderId is sent as a query parameter on a GET.
     */
    @GET("/binance/bstocks/trade/orders/detail")
    suspend fun getBinanceTradeOrderDetails(@Query("orderId") orderId: Long): ApiResponse<TradeOrderItemBean>

    /**
     * Takes no parameters and returns every position as a list.
     */
    @GET("/binance/bstocks/trade/positions")
    suspend fun getBinanceTradePositions(): ApiResponse<List<BstocksPositionBean>>

    /**
     * A null symbol omits the symbol parameter from the query.
     */
    @GET("/binance/bstocks/trade/positions/detail")
    suspend fun getBinanceTradePositionsDetail(@Query("symbol") symbol: String?): ApiResponse<BstocksPositionBean>

    /**
     * Any of symbol, side or status that is null is left out, so passing all three as null sends
     * no filter at all.
     */
    @GET("/binance/bstocks/trade/orders/history")
    suspend fun getBinanceTradeHistoryOrder(
        @Query("current") current: Long, @Query("size") size: Long,
        @Query("symbol") symbol: String?, @Query("side") side: String?,
        @Query("status") status: String?
    ): ApiResponse<TradeOrderBean>

    /**
     * A null symbol or side is left out of the query. Paging uses current and size.
     */
    @GET("/binance/bstocks/trade/orders/open")
    suspend fun getBinanceTradeOpenOrder(
        @Query("current") current: Long, @Query("size") size: Long, @Query("symbol") symbol: String?,
        @Query("side") side: String?
    ): ApiResponse<TradeOrderBean>

    /**
     * Passing null for the body fails when the call is made. The cancelled order comes back as a
     * TradeOrderItemBean.
     */
    @POST("/binance/bstocks/trade/orders/cancel")
    suspend fun cancelBinanceTradeOrder(@Body reqBody: RequestBody?): ApiResponse<TradeOrderItemBean>

    /**
     * The body must be non-null at call time even though the type allows null. The created order
     * comes back as a TradeOrderItemBean.
     */
    @POST("/binance/bstocks/trade/orders")
    suspend fun createBinanceTradeOrder(@Body reqBody: RequestBody?): ApiResponse<TradeOrderItemBean>

    @POST("/binance/bstocks/trade/orders/cancel-all")
    suspend fun cancelAllBinanceTradeOrder(): ApiResponse<Any>

    /**
     * The body must be non-null at call time. The server's preview is returned as a
     * BstocksOrderPreviewBean.
     */
    @POST("/binance/bstocks/trade/preview")
    suspend fun previewBinanceTradeOrder(@Body reqBody: RequestBody?): ApiResponse<BstocksOrderPreviewBean>

    //END
    //BEGIN: 传统金融行情
    /**
     * 获取市场行情清单
     */
    @GET("/tradfi/market/list")
    suspend fun getTradeMarketList(
        @Query("current") current: Int,
        @Query("instrumentType") instrumentType: String?,
        @Query("keyword") keyword: String?,
        @Query("size") size: Long,
        @Query("sortField") sortField: String?,
        @Query("sortOrder") sortOrder: String?
    ): ApiResponse<TradeMarketBean>

    /**
     * 获取行情详情
     */
    @GET("/tradfi/market/detail")
    suspend fun getTradeDetail(@Query("symbol") symbol: String?): ApiResponse<TradeMarketItem>

    /**
     * 获取收藏夹列表
     */
    @GET("/tradfi/market/favorites")
    suspend fun getTradeFavorites(): ApiResponse<List<TradeMarketItem>>

    /**
     * Takes no parameters, unlike the paged market list.
     */
    @GET("/tradfi/market/most-active")
    suspend fun getTradeActiveList(): ApiResponse<List<TradeMarketItem>>

    /**
     * 获取K线数据
     */
    @GET("/tradfi/market/kline/range")
    suspend fun getTradeMarketKline(
        @Query("range") range: String,
        @Query("symbol") symbol: String?,
        @Query("before") before: String,
        @Query("limit") limit: Int
    ): ApiResponse<TradeKlineBean>

    /**
     * Passing a null body fails when the call is made, even though the type allows it.
     */
    @POST("/tradfi/market/favorites/add")
    suspend fun addTradeFavorites(@Body reqBody: RequestBody?): ApiResponse<Any>

    /**
     * Passing a null body fails when the call is made, even though the type allows it.
     */
    @POST("/tradfi/market/favorites/del")
    suspend fun delTradeFavorites(@Body reqBody: RequestBody?): ApiResponse<Any>

    /**
     * 个人主页详情
     *
     */
    @GET("/profile/detail")
    suspend fun profileDetail(@Query("uid") uid: String): ApiResponse<ProfileDetailBean>

    /**
     * 批量获取用户图标
     *
     */
    @POST("/profile/icons")
    suspend fun getProfileIcons(@Body requestBody: RequestBody): ApiResponse<MutableMap<String, MutableList<UserIcon>>>

    /**
     * 仓位续订
     */
    @POST("/portfolio/payment")
    suspend fun portfolioPayment(@Body requestBody: RequestBody): ApiResponse<PortfolioPaymentBean>


    /**
     * 获取备注信息
     */
    @GET("/chat/remark")
    suspend fun getRemark(): ApiResponse<Any>

    /**
     * 设置备注信息
     */
    @POST("/chat/remark")
    suspend fun reMark(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 获取小组信息
     */
    @GET("/easemob/getGroupInfo")
    suspend fun getGroupInfo(@Query("groupId") groupId: String): ApiResponse<GroupInfoBean>

    /**
     * 小组申请人
     */
    @GET("/hx_group/apply_page")
    suspend fun getGroupApplyList(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): ApiResponse<ApplyBean>

    /**
     * 小组审核人
     */
    @GET("/hx_group/examine_page")
    suspend fun getExamineList(
        @Query("current") current: Int,
        @Query("groupId") groupId: String,
        @Query("size") size: Int
    ): ApiResponse<ApplyBean>

    /**
     * 审核群成员
     */
    @POST("/hx_group/examine")
    suspend fun examineAddGroup(@Query("id") id: Int, @Query("type") type: Int): ApiResponse<Any>

    /**
     * 删除发行方服务
     */
    @POST("/issuerService/del")
    suspend fun deleteIssuerService(
        @Body requestBody: RequestBody
    ): ApiResponse<Boolean>

    /**
     * The edit details are carried in the request body.
     */
    @POST("/issuerService/edit")
    suspend fun editIssuerService(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

    /**
     * On a POST, issuerId goes in the URL query string and the body is empty.
     */
    @POST("/issuer/quick_destruction")
    suspend fun quickDestruction(@Query("issuerId") issuerId: String): ApiResponse<Any>

    /**
     * All four query parameters are non-null and always sent. The result is wrapped in ListBean.
     */
    @GET("/timeline/video_page")
    suspend fun getVideoList(
        @Query("current") current: Int,
        @Query("id") id: String,
        @Query("operate") operate: Int,
        @Query("size") size: Int
    ): ApiResponse<ListBean<VideoBean>>

    /**
     * Takes no parameters and returns one BroadcastingBean.
     */
    @GET("/data/broadcasting")
    suspend fun getBroadCasting(): ApiResponse<BroadcastingBean>

    /**
     * 广播是否支付
     */
    @GET("/data/broadcasting/is_pay")
    suspend fun broadcastIsPay(): ApiResponse<Boolean>

    /**
     * Takes no parameters and returns the banners as a list.
     */
    @GET("/banner/list")
    suspend fun getHomeBanner(): ApiResponse<List<HomeBannerBean>>

    /**
     * 时间互动页面
     */
    @GET("/timeline/interactions")
    suspend fun interactionsList(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("type") id: String
    ): ApiResponse<ListBean<MainPopularRecordsBean>>

    /**
     * 互动列表
     */
    @GET("/interaction/list")
    suspend fun getInteractionList(
        @Query("current") current: Int,
        @Query("id") id: String,
        @Query("size") size: Int,
        @Query("uid") uid: String
    ): ApiResponse<InteractBean>

    /**
     * 时间线点赞列表
     *
     */
    @GET("/timeline/like_list")
    suspend fun getLikeList(
        @Query("current") current: Int,
        @Query("id") id: String,
        @Query("size") size: Int,
        @Query("postId") postId: String,
        @Query("postUid") postUid: String
    ): ApiResponse<ListBean<LikeRecordsBean>>

    /**
     * 点赞
     *
     */
    @POST("timeline/like")
    suspend fun timelineLike(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 取消点赞
     *
     */
    @POST("timeline/cancelLike")
    suspend fun timelineCancelLike(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * Paging uses current and size, plus an id parameter that is always sent.
     */
    @GET("/timeline/follows")
    suspend fun followList(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("id") id: String?
    ): ApiResponse<ListBean<MainPopularRecordsBean>>

    /**
     * A null key omits the key parameter entirely.
     */
    @GET("/system/config")
    suspend fun getSystemConfig(@Query("key") key: String?): ApiResponse<String>

    /**
     * type and id go as Int query parameters. The result is a single Int.
     */
    @GET("/v1/timeline/new_count")
    suspend fun getTimeLineNewCount(@Query("type") type: Int, @Query("id") id: Int): ApiResponse<Int>

    /**
     * These two headers go out on every call of this method only. Retrofit splits each line at the
     * first colon and trims the value, so the space after the colon makes no difference. A
     * Content-Type line is still sent even though a GET has no body.
     */
    @GET("/timeline/show")
    @Headers(
        "content-type:application/json",
        "version: 1.1.70"
    )
    suspend fun squareDetailsShow(@Query("postId") id: String?): ApiResponse<MainPopularRecordsBean>

    /**
     * 获取会话列表
     *
     */
    @GET("/chat/user_channels")
    suspend fun getConversationList(): ApiResponse<ConversationBean>

    /**
     * A null id leaves out the id parameter. Only size and id are sent; there is no current
     * parameter.
     */
    @GET("/v1/timeline/squares")
    suspend fun squareList(@Query("size") size: Int, @Query("id") id: String?): ApiResponse<ListBean<MainPopularRecordsBean>>

    /**
     * 获取聊天消息列表
     *
     */
    @GET("/chat_message/page")
    suspend fun getChatData(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("time") time: Long,
        @Query("type") type: Int,
        @Query("target") target: String,
        @Query("issuerUserId") issuerUserId: String
    ): ApiResponse<ListBean<ChatInfoBean>>

    /**
     * 获取转发的聊天记录
     *
     */
    @GET("/chat_message/forwards/{id}")
    suspend fun getChatDetailList(@Path("id") id: String): ApiResponse<ChatDetailBean>

    /**
     * 添加转发的聊天记录
     *
     */
    @POST("/chat_message/forwards/add")
    suspend fun addChatDetailList(@Body reqBody: RequestBody): ApiResponse<Any>

    /**
     * id is non-null here, so an id parameter is always sent along with size.
     */
    @GET("/v1/timeline/robots")
    suspend fun getRobotsTimeLine(@Query("size") size: Int, @Query("id") id: String): ApiResponse<ListBean<MainPopularRecordsBean>>

    /**
     * Paging uses current and size.
     */
    @GET("/timeline/single_payments")
    suspend fun singlePayments(@Query("current") current: Int, @Query("size") size: Int): ApiResponse<ListBean<MainPopularRecordsBean>>

    /**
     * All six parameters are non-null, so each one always appears in the query.
     */
    @GET("/timeline/mymblog")
    suspend fun getMymblog(
        @Query("current") current: Int, @Query("id") id: String?, @Query("size") size: Int,
        @Query("uid") uid: String?, @Query("date") date: String?, @Query("screen") screen: Int
    ): ApiResponse<ListBean<MainPopularRecordsBean>>

    /**
     * 推荐动态列表
     */
    @GET("/timeline/recommendList")
    suspend fun popularList(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("days") days: Int,
        @Query("id") id: String?,
        @Query("type") type: Int
    ): ApiResponse<ListBean<MainPopularRecordsBean>>

    /**
     * 搜索动态
     */
    @POST("es/page")
    suspend fun searchTimeLineList(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("type") type: Int,
        @Body requestBody: RequestBody
    ): ApiResponse<SearchResultTimeBean>

    /**
     * 置顶
     *
     */
    @POST("/timeline/top")
    suspend fun timelineTop(@Query("postId") id: String): ApiResponse<Any>

    /**
     * 取消置顶
     *
     */
    @POST("/timeline/cancel_top")
    suspend fun timelineCancelTop(@Query("postId") id: String): ApiResponse<Any>

    /**
     * 收藏
     *
     */
    @POST("/timeline/collect")
    suspend fun timelineCollect(@Query("postId") id: String): ApiResponse<Any>

    /**
     * 取消收藏
     *
     */
    @POST("/timeline/cancel_collect")
    suspend fun timelineCollectCancel(@Query("postId") id: String): ApiResponse<Any>

    /**
     * 取消投票
     *
     */
    @POST("/posts_vote/cancel")
    suspend fun timelineCancelVote(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 投稿投票
     *
     */
    @POST("/posts_vote/enter")
    suspend fun timelineVote(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 关注
     *
     */
    @POST("/focus/add")
    suspend fun timelineFollow(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 取消关注
     *
     */
    @POST("/focus/cancel")
    suspend fun timelineFollowCancel(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 屏蔽用户
     *
     */
    @POST("/v1/user/shield")
    suspend fun timelineShield(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 修改动态可见范围
     */
    @POST("/timeline/modify_visible")
    suspend fun modifyTimeVisible(@Header("Mate-Auth") token: String, @Body reqBody: RequestBody): ApiResponse<Any>

    /**
     * 修改动态付费时间
     */
    @POST("/timeline/modify_pay_time")
    suspend fun modifyTimelinePayTime(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 删除时间线
     */
    @POST("/timeline/del")
    suspend fun timelineDelete(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 屏蔽用户取消
     *
     */
    @POST("/user/shield/cancel")
    suspend fun timelineShieldCancel(@Header("Mate-Auth") token: String, @Query("uid") uid: Int): ApiResponse<Any>

    /**
     * 获取个人交易统计数据
     */
    @GET("/user/trade_statistics")
    suspend fun getUserTrade(): ApiResponse<TradeStatisticsBean>

    /**
     * 获取公告详情
     */
    @GET("/notice/page")
    suspend fun getNoticePage(
        @Query("current") current: Long,
        @Query("id") id: Long,
        @Query("size") size: Long,
        @Query("noticeType") noticeType: Int
    ): ApiResponse<NoticePageBean>

    /**
     * 公告全部已读
     */
    @POST("/notice/read_all")
    suspend fun readAllNotice(): ApiResponse<Any>

    /**
     * 获取官方用户uid
     */
    @GET("/system/official_ts_uid")
    suspend fun getTsUid(): ApiResponse<String>

    /**
     * KOL权限列表
     */
    @GET("/chat/kol/permission")
    suspend fun getKolList(): ApiResponse<List<ChatKolBean>>

    /**
     * KOL陌生人私聊订阅
     */
    @POST("/chat/kol/stranger/sub")
    suspend fun chatKolStrangerSub(
        @Query("issuerUserId") issuerUserId: Long,
        @Query("code") code: Int
    ): ApiResponse<Any>

    /**
     * 撤场
     */
    @POST("/issuer_timed_incr_purchase/cancel")
    suspend fun cancelIssuerTimedPurchase(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 重启
     */
    @POST("/issuer_timed_incr_purchase/open")
    suspend fun openIssuerTimedPurchase(@Body requestBody: RequestBody): ApiResponse<Any>


    /**
     * 关闭
     */
    @POST("/issuer_timed_incr_purchase/close")
    suspend fun closeIssuerTimedPurchase(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 取消申购
     */
    @POST("/purchase/cancel")
    suspend fun cancelPurchase(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 开启申购
     */
    @POST("/purchase/open")
    suspend fun openPurchase(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 关闭申购
     */
    @POST("/purchase/close")
    suspend fun closePurchase(@Body requestBody: RequestBody): ApiResponse<Any>


    /**
     * 获取聚合账户详情
     */
    @GET("/balance/totalAssets")
    suspend fun getTotalAssets(@Query("type") type: String): ApiResponse<ChatTotalAssetsBean>

    /**
     * 获取用户权益
     */
    @GET("/user/perks")
    suspend fun getUserPerks(): ApiResponse<MutableMap<String, String>>

    /**
     * 获取OSS STS token
     */
    @GET("/oss/sts-token")
    suspend fun getOssStsToken(): ApiResponse<OssToken>

    /**
     * 获取OSS policy
     */
    @GET("/oss/policy")
    suspend fun getOssConfig(): ApiResponse<OssConfigBean>


    /**
     * 添加收藏
     */
    @POST("/collections/add")
    suspend fun collectToServer(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

    /**
     * 获取定时增仓项目详情
     */
    @GET("/issuer_timed_incr")
    suspend fun getIssuerTimeIncrDetail(@Query("id") id: Int): ApiResponse<IssuerTimedIncr>

    /**
     * 获取发行方定时增仓项目
     */
    @GET("/issuer_timed_incr/running")
    suspend fun getIssuerTimeDetail(@Query("issuerId") id: Long): ApiResponse<IssuerTimedIncr>

    /**
     * 获取发行方所有定时增仓项目列表
     */
    @GET("/issuer_timed_incr/release/page")
    suspend fun getIssuerTimePage(@Query("current") current: Int, @Query("size") size: Int): ApiResponse<IssuerTimedIncrData>

    /**
     * 获取我管理的定时增仓项目列表
     */
    @GET("/issuer_timed_incr/page")
    suspend fun getMyIssuerTimePage(@Query("current") current: Int, @Query("size") size: Int): ApiResponse<IssuerTimedIncrData>

    /**
     * 定时增仓购买
     */
    @POST("/issuer_timed_incr_purchase/buy")
    suspend fun buyIssuerTimed(@Body requestBody: RequestBody): ApiResponse<PurchaseBuyBean.Data>

    /**
     * 获取定时增仓购买最大值
     */
    @GET("/issuer_timed_incr_purchase/maxBuy")
    suspend fun getIssuerTimedMaxBuy(@Query("issuerId") issuerId: String, @Query("timedId") timedId: Int): ApiResponse<PurchaseMaxBuyBean.Data>

    /**
     * 确认定时增仓购买
     */
    @POST("/issuer_timed_incr_purchase/confirm_order")
    suspend fun confirmIssuerTimedOrder(@Body requestBody: RequestBody): ApiResponse<PurchaseConfirmOrderBean.Data>

    /**
     * 查询仓位是否增加过倒计时
     *
     */
    @GET("/issuer_timed_incr/check_add")
    suspend fun checkAddIssuerTimed(@Query("issuerId") issuerId: Long): ApiResponse<Boolean>

    /**
     * 取消定时增仓项目
     *
     */
    @POST("/issuer_timed_incr/cancel")
    suspend fun cancelIssuerTimed(@Body requestBody: RequestBody): ApiResponse<IssuerTimedIncr>

    /**
     * 添加定时增仓项目
     *
     */
    @POST("/issuer_timed_incr")
    suspend fun addIssuerTime(@Body requestBody: RequestBody): ApiResponse<IssuerTimedIncr>

    /**
     * 编辑定时增仓项目
     *
     */
    @POST("/issuer_timed_incr/edit")
    suspend fun editIssuerTimed(@Body requestBody: RequestBody): ApiResponse<IssuerTimedIncr>

    /**
     * 删除定时增仓项目
     *
     */
    @POST("/issuer_timed_incr/deleted")
    suspend fun deletedIssuerTimed(@Body requestBody: RequestBody): ApiResponse<IssuerTimedIncr>

    /**
     * 转发列表数据
     *
     */
    @GET("/posts_forward/page")
    suspend fun getForwardList(
        @Query("current") current: Int,
        @Query("forwardPostId") forwardPostId: String,
        @Query("size") size: Int
    ): ApiResponse<PostsForwardBean>

    /**
     * 添加转发
     *
     */
    @POST("/posts_forward/add")
    suspend fun addPostForward(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 删除转发
     *
     */
    @POST("/posts_forward/del")
    suspend fun deleteForward(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 转发点赞
     *
     */
    @POST("/posts_forward/add/like")
    suspend fun addPostForwardLike(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 取消转发点赞
     *
     */
    @POST("/posts_forward/del/like")
    suspend fun delPostForwardLike(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 评论
     *
     */
    @POST("comment/add")
    suspend fun commentAdd(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 获取评论
     *
     */
    @GET("/comment/tree")
    suspend fun getCommentList(
        @Query("current") current: Int,
        @Query("id") id: String,
        @Query("size") size: Int,
        @Query("postId") postId: String,
        @Query("desc") desc: Int
    ): ApiResponse<ListBean<CommentRecordBean>>

    /**
     * 获取评论回复
     *
     */
    @GET("/comment/reply/tree")
    suspend fun getCommentReplyList(
        @Query("current") current: Int,
        @Query("id") id: String,
        @Query("size") size: Int
    ): ApiResponse<ListBean<CommentRecordBean>>

    /**
     * 评论详情数据
     *
     */
    @GET("/comment/info")
    suspend fun getCommentInfo(@Query("id") id: String): ApiResponse<CommentRecordBean>

    /**
     * 评论回复
     *
     */
    @POST("/comment/reply")
    suspend fun myCommentReply(@Body requestBody: RequestBody): ApiResponse<MyCommentReplyBean>

    /**
     * 删除评论回复
     *
     */
    @POST("/comment/reply_del")
    suspend fun deleteCommentReply(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 删除评论
     *
     */
    @POST("/comment/del")
    suspend fun deleteComment(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 按计价单位获取余额
     *
     */
    @GET("/balance/getBalanceByUnit")
    suspend fun getBalanceByUnit(
        @Header("Mate-Auth") token: String,
        @Query("priceUnit") priceUnit: String
    ): ApiResponse<GetBalanceByUnitBean.Data>

    /**
     * 资产分析
     *
     */
    @GET("/balance/assetAnalysis")
    suspend fun assetAnalysis(
        @Header("Mate-Auth") token: String,
        @Query("type") type: String
    ): ApiResponse<AssetAnalysisBean>

    /**
     * 充币信息
     *
     */
    @GET("/deposit/info")
    suspend fun depositInfo(
        @Header("Mate-Auth") token: String,
        @Query("coinName") coinName: String,
        @Query("mainChainName") mainChainName: String
    ): ApiResponse<DepositInfoBean>

    /**
     * 用户认证
     *
     */
    @POST("/user/certification")
    suspend fun userCertification(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 国家列表
     *
     */
    @GET("/country/list")
    suspend fun getCountryList(): ApiResponse<List<CountryBean>>

    /**
     * 平台币涨幅
     *
     */
    @GET("/coin/coin_info")
    suspend fun getCoinInfo(
        @Query("amount") amount: String,
        @Query("coin") coin: String
    ): ApiResponse<CoinInfoBean>

    /**
     * 账单类型分组
     *
     */
    @GET("/bill/type_group")
    suspend fun getBillGroup(): ApiResponse<Any>

    /**
     * 交易明细列表
     *
     */
    @GET("/bill/page")
    suspend fun getBillPage(
        @Query("current") current: Int,
        @Query("id") id: String,
        @Query("size") size: Int,
        @Query("type") type: String,
        @Query("orderType") orderType: String,
        @Query("side") side: String
    ): ApiResponse<BillFlowBean>

    /**
     * 关注列表
     *
     */
    @GET("/focus/page")
    suspend fun getFansAndFollowerList(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("uid") uid: String,
        @Query("type") type: Int
    ): ApiResponse<FansFollowerBean>

    /**
     * 添加星标关注
     *
     */
    @POST("/focus/add_star")
    suspend fun focusAddStart(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 取消星标关注
     *
     */
    @POST("/focus/cancel_star")
    suspend fun cancelFocusAddStart(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 拉黑列表
     *
     */
    @GET("/user/shield/page")
    suspend fun getShieldList(
        @Header("Mate-Auth") token: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): ApiResponse<ShieldBean>

    /**
     * 添加拉黑
     *
     */
    @POST("/user/shield")
    suspend fun postShield(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 是否需要设置密码
     *
     */
    @GET("/user/need_password")
    suspend fun getNeedPassword(@Header("Mate-Auth") token: String): ApiResponse<Any>

    /**
     * 提币验证码校验并保存
     *
     */
    @POST("/withdraw/check_code_save")
    suspend fun withdrawCheck(
        @Header("Mate-Auth") token: String,
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

    /**
     * 获取提币相关信息
     */
    @GET("/withdraw/info")
    suspend fun withdrawInfo(
        @Header("Mate-Auth") token: String,
        @Query("coinName") coinName: String,
        @Query("mainChainName") mainChainName: String
    ): ApiResponse<WithdrawInfoBean>

    /**
     * 获取提币地址列表
     *
     */
    @GET("/withdrawAddr/list")
    suspend fun withdrawAddrList(
        @Header("Mate-Auth") token: String,
        @Query("coinName") coinName: String,
        @Query("mainChainName") mainChainName: String
    ): ApiResponse<MutableList<WithdrawAddrBean>>

    /**
     * 实名认证
     *
     */
    @GET("/user/authIDcard")
    suspend fun authIDCard(@Query("IDcard") cardId: String): ApiResponse<Map<String, Boolean>>

    /**
     * 上传文件
     *
     */
    @Multipart
    @POST
    suspend fun uploadFile(
        @Url url: String,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part?
    ): ApiResponse<UpLoadFileBean.Data>

    /**
     * 修改用户简介，用户国家，性别，微信联系方式
     */
    @POST("/user/introduction")
    suspend fun updateProfileIntroduction(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 修改用户微信联系方式
     */
    @POST("/user/updateWeChatId")
    suspend fun updateWeChat(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 修改用户背景，头像
     */
    @POST("/user/updateBackground")
    suspend fun updateBackground(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 修改用户名称，简介
     */
    @POST("/user/updateName")
    suspend fun updateName(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 修改群公告
     */
    @POST("/chat/updateGroupAnnouncement")
    suspend fun updateNotice(@Body requestBody: RequestBody): ApiResponse<Any>

    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>

    /**
     * 获取最新app版本
     */
    @GET("/version/last")
    suspend fun getAppVersionLast(@Query("type") type: String): ApiResponse<AppVersionLastBean>

    /**
     * 我的收藏列表
     *
     */
    @GET("/collections/page")
    suspend fun getCollectionsList(
        @Header("Mate-Auth") token: String,
        @Query("current") current: Int,
        @Query("info") info: String,
        @Query("size") size: Int,
        @Query("type") type: Int
    ): ApiResponse<CollectionListBean>

    /**
     * 删除我的收藏数据
     *
     */
    @POST("/collections/del")
    suspend fun deleteCollect(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 打赏记录
     *
     */
    @GET("/reward/logs")
    suspend fun getRewardLogs(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("postId") postId: String,
        @Query("uid") uid: String
    ): ApiResponse<TimeRewardListBean>

    /**
     * 用户屏蔽判断
     *
     */
    @GET("/user/shield/check")
    suspend fun userShieldCheck(@Query("uid") uid: String): ApiResponse<Int>

    /**
     * 用户屏蔽判断
     *
     */
    @GET("/v1/user/shield/check")
    suspend fun userShieldCheck2(
        @Query("uid") uid: String,
        @Query("issuerId") issuerId: String,
        @Query("type") type: Int
    ): ApiResponse<MutableList<ShieldCheckBean>>

    /**
     * 用户屏蔽信息
     *
     */
    @GET("/v1/user/shield/info")
    suspend fun getUserShieldInfo(@Query("uid") uid: String): ApiResponse<UserShieldBean>

    /**
     * 获取打赏总金额
     *
     */
    @GET("/reward/total_amount")
    suspend fun getRewardTotalAmount(@Query("postId") postId: String): ApiResponse<Any>

    /**
     * 站内信列表
     *
     */
    @GET("/internal_message/page")
    suspend fun getInternalMessageList(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("type") type: Int
    ): ApiResponse<InternalMessageBean>

    /**
     * 站内信全部已读
     */
    @POST("/internal_message/read_all")
    suspend fun setReadAll(@Query("type") type: Int): ApiResponse<Any>

    /**
     * 翻译
     */
    @POST("/system/translate")
    suspend fun translateContent(@Body requestBody: RequestBody): ApiResponse<String>

    /**
     * 删除站内信
     */
    @POST("/internal_message/delete")
    suspend fun deleteMessage(
        @Query("messageId") type: String
    ): ApiResponse<Any>

    /**
     * 官方发行方id
     */
    @GET("/system/official_ts_issuer_id")
    suspend fun getTsIssuerId(): ApiResponse<Long>

    /**
     * 获取站内信类型统计数据
     */
    @GET("/internal_message/statistics")
    suspend fun getStationMsgNoReadNum(): ApiResponse<StationNoReadNumBean>

    /**
     * 添加陌生人
     */
    @POST("/chat/stranger/add")
    suspend fun postStrangerAdd(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 检查邮箱
     *
     */
    @GET("/email_account/check")
    suspend fun checkEmail(@Query("email") email: String?): ApiResponse<Boolean>

    /**
     * 邮箱账号详情
     *
     */
    @GET("/email_account/detail")
    suspend fun getEmailAccountDetail(@Query("id") id: String): ApiResponse<ChatEmailAccountDetailsBean>

    /**
     * 发送邮箱验证码
     *
     */
    @POST("/email_account/send_code")
    suspend fun sendMailCode(@Body requestBody: RequestBody?): ApiResponse<Any>

    /**
     * 验证验证码
     *
     */
    @POST("/email_account/send_code/check")
    suspend fun checkMailCode(@Body reqBody: RequestBody?): ApiResponse<Any>

    /**
     * 邮箱注册
     *
     */
    @POST("/email_account/register")
    suspend fun mailRegister(@Body requestBody: RequestBody?): ApiResponse<UserLoginBean.Data>

    /**
     * 手机注册
     *
     */
    @POST("/mobile_account/register")
    suspend fun mobileRegister(@Body requestBody: RequestBody?): ApiResponse<UserLoginBean.Data>

    /**
     * 邮箱验证码登录
     *
     */
    @POST("/email_account/login_verification_code")
    suspend fun loginVerificationCode(@Body requestBody: RequestBody?): ApiResponse<UserLoginBean.Data>

    /**
     * 手机密码登录
     *
     */
    @POST("/mobile_account/password")
    suspend fun loginWithPassword(@Body requestBody: RequestBody?): ApiResponse<UserLoginBean.Data>

    /**
     * 邮件密码登录
     *
     */
    @POST("/email_account/login_password")
    suspend fun loginWithEmail(@Body requestBody: RequestBody?): ApiResponse<UserLoginBean.Data>

    /**
     * 绑定邮箱
     *
     */
    @POST("/email_account/binding")
    suspend fun bindEmail(@Body reqBody: RequestBody?): ApiResponse<Any>

    /**
     * 绑定谷歌账号
     *
     */
    @POST("/oauth/binding/google")
    suspend fun postBindAuthGoogle(@Query("email") email: String): ApiResponse<Any>


    /**
     * 邮箱找回密码
     *
     */
    @POST("/email_account/forget_password")
    suspend fun modifyMailPassword(@Body requestBody: RequestBody?): ApiResponse<Any>

    /**
     * 修改密码
     *
     */
    @POST("/email_account/modify_password")
    suspend fun emailResetLoginPassword(@Body reqBody: RequestBody): ApiResponse<Any>

    /**
     * 重置支付密码
     */
    @POST("/email_account/reset_pay_password")
    suspend fun emailResetPayPassword(@Body reqBody: RequestBody?): ApiResponse<Any>


    /**
     * The caller supplies the Mate-Auth token for this request, together with the body.
     */
    @POST("/mobile_account/reset_pay_password")
    suspend fun mobileResetPayPassword(@Header("Mate-Auth") token: String, @Body reqBody: RequestBody): ApiResponse<Any>


    /**
     * The caller supplies the Mate-Auth token for this request, together with the body.
     */
    @POST("/mobile_account/modify_password")
    suspend fun mobileResetLoginPassword(@Header("Mate-Auth") token: String, @Body reqBody: RequestBody): ApiResponse<Any>

    /**
     * 手机找回密码
     *
     */
    @POST("/mobile_account/forget_password")
    suspend fun modifyMobilePassword(@Body requestBody: RequestBody?): ApiResponse<Any>

    /**
     * 检查手机号
     *
     */
    @GET("/mobile_account/check")
    suspend fun checkMobile(@Query("code") code: String, @Query("mobile") mobile: String?): ApiResponse<Boolean>

    /**
     * 验证手机验证码
     *
     */
    @POST("/mobile_account/send_code/check")
    suspend fun checkMobileCode(@Body reqBody: RequestBody): ApiResponse<Any>


    /**
     * The caller supplies the Mate-Auth token for this request, together with the body.
     */
    @POST("/mobile_account/binding")
    suspend fun bindMobile(@Header("Mate-Auth") token: String,@Body reqBody: RequestBody): ApiResponse<Any>

    /**
     * Device details are carried in the request body.
     */
    @POST("/user/uro_ra")
    suspend fun bindDeviceInfo(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 群公告
     *
     */
    @GET("/chat/groupAnnouncement")
    suspend fun getGroupAnnouncement(@Query("groupId") groupId: String): ApiResponse<GroupAnnouncementBean>

    /**
     * 发送红包短信验证码
     *
     */
    @POST("/red_envelope/send_sms")
    suspend fun sendSmsCode(@Body requestBody: RequestBody): ApiResponse<String>

    /**
     * 校验支付密码
     *
     */
    @POST("/user/check_pay_password")
    suspend fun checkPayPassword(@Body requestBody: RequestBody): ApiResponse<CheckPayPasswordBean>

    /**
     * 红包统计
     *
     */
    @GET("/red_envelope/statistics")
    suspend fun getRedEnvelopeStatistics(): ApiResponse<RedEnvelopesRecordsBean>

    /**
     * 红包接收列表
     *
     */
    @GET("/red_envelope/receives")
    suspend fun getRedEnvelopeReceives(@Query("id") id: String): ApiResponse<MutableList<RedEnvelopeReceivesBean>>

    /**
     * 发送红包
     *
     */
    @POST("red_envelope/send")
    suspend fun sendRedEnvelope(
        @Query("front") front: String,
        @Body requestBody: RequestBody
    ): ApiResponse<SendRedEnvelopeBean>

    /**
     * 我发出的红包
     *
     */
    @GET("/red_envelope/send_logs")
    suspend fun getRedSendList(@Query("current") current: Int, @Query("size") size: Int): ApiResponse<RedEnvelopesSendRecordsBean>

    /**
     * 我收到的红包
     *
     */
    @GET("/red_envelope/receive_logs")
    suspend fun getRedReceivedList(@Query("current") current: Int, @Query("size") size: Int): ApiResponse<RedEnvelopesReceivedRecordsBean>

    /**
     * 红包详情
     *
     */
    @GET("/red_envelope")
    suspend fun getRedEnvelope(@Query("id") id: String): ApiResponse<RedEnvelopesBean>

    /**
     * 退还红包
     *
     */
    @POST("/red_envelope/refund")
    suspend fun refundRedEnvelope(@Query("id") id: String): ApiResponse<RedEnvelopesBean>

    /**
     * 打开红包
     *
     */
    @POST("/red_envelope/receive")
    suspend fun openRedEnvelope(@Query("id") id: String): ApiResponse<OpeRedEnvelopeBean>


    /**
     * 校验邀请码
     *
     */
    @GET("/user/check_invite_code")
    suspend fun checkUserNumber(@Query("userId") userId: String?): ApiResponse<Boolean>

    /**
     * 我的收益
     *
     */
    @GET("/balance/myIncome")
    suspend fun myInCome(@Header("Mate-Auth") token: String): ApiResponse<IncomeBean>

    /**
     * 获取奖励
     *
     */
    @GET("/user/trade_statistics/reward/page")
    suspend fun myRewardList(
        @Header("Mate-Auth") token: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): ApiResponse<RewardBean>

    /**
     * 获取下级关系
     *
     */
    @GET("/user/trade_statistics/relation/page")
    suspend fun myRelationList(
        @Header("Mate-Auth") token: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): ApiResponse<RewardBean>

    /**
     * aip股票信息
     *
     */
    @GET("/aip/stocks/info")
    suspend fun getAipStocksInfo(
        @Query("stockId") stockId: Long
    ): ApiResponse<AipStockBean>

    /**
     * aip持仓信息
     *
     */
    @GET("/aip/position/info")
    suspend fun getAipPositionInfo(
        @Query("stockId") stockId: Long
    ): ApiResponse<AipPositionBean>

    /**
     * aip记录详情
     *
     */
    @GET("/aip/position/records/info")
    suspend fun getAipRecordsInfo(
        @Query("recordId") recordId: Long
    ): ApiResponse<AipRecordBean>

    /**
     * aip信息
     *
     */
    @GET("/aip/info")
    suspend fun getAipInfo(): ApiResponse<AipInfoBean>

    /**
     * aip获取经纪人信息
     */
    @GET("/aip_broker/info")
    suspend fun getAipBrokerInfo(): ApiResponse<AipBrokerBean>

    /**
     * aip获取我的上级经纪人
     */
    @GET("/aip_broker/my_superior")
    suspend fun getMyAipBroker(): ApiResponse<AipSuperiorBean>

    /**
     * aip获取邀请用户记录
     */
    @POST("/aip_broker/invite_page")
    suspend fun getAipBrokerInvitePage(@Body requestBody: RequestBody): ApiResponse<AipInviteUserPage>

    /**
     * aip获取返佣记录
     */
    @POST("/aip_broker/rebate_page")
    suspend fun getAipBrokerRebatePage(@Body requestBody: RequestBody): ApiResponse<AipInviteRebatePage>

    /**
     * 绑定代理商
     */
    @POST("/aip_broker/binding")
    suspend fun bindAipBroker(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 持仓收益信息
     *
     */
    @GET("/aip/position/incomes")
    suspend fun getAipPositionIncomes(
        @Query("id") id: Long,
        @Query("size") size: Int,
        @Query("positionId") positionId: String,
    ): ApiResponse<AipIncomesBean>

    /**
     * aip持仓记录
     *
     */
    @GET("/aip/position/records")
    suspend fun getAipPositionRecords(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): ApiResponse<AipRecordsBean>

    /**
     * 购买aip
     *
     */
    @POST("/aip/position/buy_now")
    suspend fun aipPositionBuyNow(
        @Body requestBody: RequestBody
    ): ApiResponse<AipPositionBean>

    /**
     * 开启定投
     *
     */
    @POST("/aip/position/start")
    suspend fun startAipPosition(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

    /**
     * 停止定投
     *
     */
    @POST("/aip/position/stop")
    suspend fun stopAipPosition(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

    /**
     * 创建aip仓位
     *
     */
    @POST("/aip/position/add")
    suspend fun addAipPosition(
        @Body requestBody: RequestBody
    ): ApiResponse<AipPositionBean>

    /**
     * 修改aip仓位
     *
     */
    @POST("/aip/position/edit")
    suspend fun editAipPosition(
        @Body requestBody: RequestBody
    ): ApiResponse<AipPositionBean>

    /**
     * 卖出aip
     *
     */
    @POST("/aip/position/sell")
    suspend fun sellAipPosition(
        @Body requestBody: RequestBody
    ): ApiResponse<Any>

    /**
     * 未买入次数
     *
     */
    @GET("/aip/position/records/un_buy_num")
    suspend fun getAipUnBuyNum(
        @Query("positionId") positionId: Long,
    ): ApiResponse<Any>

    /**
     * 发布动态
     *
     */
    @POST("/timeline/add")
    suspend fun submitPublicTrends(@Body requestBean: PublicTrendsRequestBean):ApiResponse<MainPopularRecordsBean>

    /**
     * 编辑动态
     *
     */
    @POST("/timeline/edit")
    suspend fun editPublicTrends(@Body requestBean: PublicTrendsRequestBean):ApiResponse<Any>

    /**
     * 保存草稿
     *
     */
    @POST("/collections/posts_draft/add")
    suspend fun saveDraftPublicTrends(@Body requestBean: PublicTrendsRequestBean):ApiResponse<Any>

    /**
     * 修改群禁言状态
     *
     */
    @PUT("/portfolio/group/mute")
    suspend fun updateGroupMute(@Query("groupId") groupId: String,@Query("muted")  muted: Boolean): ApiResponse<Boolean>

    /**
     * 获取群禁言状态
     *
     */
    @GET("/portfolio/group/mute")
    suspend fun getGroupMute(
        @Query("groupId") groupId: String?
    ): ApiResponse<Boolean>

    /**
     * 拍卖
     *
     */
    @GET("/symbol/auctionNameMap")
    suspend fun getAuctionNameMap(): ApiResponse<MutableList<AuctionSymbolBean>>

    /**
     * 添加拍卖
     */
    @POST("/symbol/save")
    suspend fun postSymbolAuction(@Header("Mate-Auth") token: String,@Body reqBody: RequestBody): ApiResponse<Boolean>

    /**
     * 编辑拍卖
     */
    @POST("/symbol/update")
    suspend fun editSymbolAuction(@Body reqBody: RequestBody): ApiResponse<Boolean>

    /**
     * 创建订单
     *
     */
    @POST("/order/create")
    suspend fun postOrderCreate(@Header("Mate-Auth") token: String,@Body reqBody: RequestBody): ApiResponse<Boolean>

    /**
     * 竞拍
     *
     */
    @GET("/symbol/getSymbolByStatusAndType")
    suspend fun searchAuctionsListByType(
        @Header("Mate-Auth") token : String,
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("status")  status: Int,
        @Query("type") type: Int): ApiResponse<SymbolBean>

    /**
     * 竞拍
     *
     */
    @GET("/order/publishAuction")
    suspend fun searchPublishAuctionsList(
        @Header("Mate-Auth") token : String,
        @Query("current") current: Int,
        @Query("id")  id: String,
        @Query("size") size: Int,
        @Query("type") type: Int): ApiResponse<AuctionBean>

    /**
     * 订单列表
     *
     */
    @GET("/order/page")
    suspend fun searchOrderList(
        @Header("Mate-Auth") token : String,
        @Query("current") current: Int,
        @Query("id")  id: String,
        @Query("size") size: Int,
        @Query("type") type: Int): ApiResponse<SymbolBidBean>

    /**
     * 竞拍
     *
     */
    @GET("/symbol/getSymbolById")
    suspend fun searchAuctionsDescById(
        @Header("Mate-Auth") token : String,
        @Query("id")  id: Int): ApiResponse<SymbolDescBean>

    /**
     * 竞拍
     *
     */
    @GET("/order/allAuctions")
    suspend fun getAllAuctionsList(
        @Header("Mate-Auth") token : String,
        @Query("type")  type: Int,
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("id") id: Int): ApiResponse<AuctionBean>

    /**
     * 竞拍
     *
     */
    @GET("/order/issuerAuctions")
    suspend fun getAuctionsListById(
        @Header("Mate-Auth") token : String,
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("uid") uid: String): ApiResponse<AuctionBean>


    /**
     * 竞拍
     *
     */
    @GET("/order/getSellIncome")
    suspend fun getSellIncome(
        @Query("price") price: String,
        @Query("symbolId") symbolId: Int): ApiResponse<IncomeData>

    /**
     * 币种列表
     *
     */
    @GET("/coin/list")
    suspend fun getCoinList(): ApiResponse<List<CoinBean>>

    /**
     * 转赠
     *
     */
    @POST("/order/transfer")
    suspend fun postOrderTransfer(
        @Header("Mate-Auth") token : String,
        @Body reqBody: RequestBody): ApiResponse<Boolean>

    /**
     * 取消转赠
     *
     */
    @POST("/order/cancelTransfer")
    suspend fun postOrderCancelTransfer(
        @Header("Mate-Auth") token : String,
        @Body reqBody: RequestBody): ApiResponse<Boolean>

    /**
     * 查看订单
     *
     */
    @POST("/order/view")
    suspend fun postOrderView(
        @Header("Mate-Auth") token : String,
        @Body reqBody: RequestBody): ApiResponse<Boolean>

    /**
     * 取消查看订单
     *
     */
    @POST("/order/cancelView")
    suspend fun cancelOrderView(
        @Header("Mate-Auth") token : String,
        @Body reqBody: RequestBody): ApiResponse<Boolean>

    /**
     * 冻结订单
     *
     */
    @POST("/order/frozen")
    suspend fun postOrderFrozen(
        @Header("Mate-Auth") token : String,
        @Body reqBody: RequestBody): ApiResponse<Boolean>

    /**
     * This is the counterpart of postOrderFrozen and has the same header and body shape.
     */
    @POST("/order/unfrozen")
    suspend fun postUnOrderFrozen(
        @Header("Mate-Auth") token : String,
        @Body reqBody: RequestBody): ApiResponse<Boolean>

    /**
     * 订单延期
     *
     */
    @POST("/order/extend")
    suspend fun postOrderExtend(
        @Header("Mate-Auth") token : String,
        @Body reqBody: RequestBody): ApiResponse<Boolean>

    /**
     * 删除订单
     *
     */
    @POST("/order/delete")
    suspend fun postOrderDelete(
        @Header("Mate-Auth") token : String,
        @Body reqBody: RequestBody): ApiResponse<Boolean>


    /**
     * 订单行权
     *
     */
    @POST("/order/exercise")
    suspend fun postOrderExercise(
        @Header("Mate-Auth") token : String,
        @Body reqBody: RequestBody): ApiResponse<Boolean>

    /**
     * 行权完成
     *
     */
    @POST("/order/exerciseComplete")
    suspend fun postOrderComplete(
        @Header("Mate-Auth") token : String,
        @Body reqBody: RequestBody): ApiResponse<Boolean>

    /**
     * 取消拍卖
     *
     */
    @POST("/symbol/unAuction")
    suspend fun passInAuction(@Body requestBody: RequestBody):ApiResponse<Any>

    /**
     * 获取竞价列表
     *
     */
    @GET("/order/bidInfo")
    suspend fun getPriceList(
        @Header("Mate-Auth") token : String,
        @Query("current") current: Int,
        @Query("id") id : Int,
        @Query("size") size: Int,
        @Query("symbolId") symbolId: Int,
        @Query("type") type: Int): ApiResponse<OrderPriceBean>

    /**
     * 获取拍卖图片
     *
     */
    @GET("/oss/getImageUrl")
    suspend fun getOssImageUrl():ApiResponse<OssImageBean>

    /**
     * 动态申诉
     */
    @POST("/timeline/appeal")
    suspend fun appealTimeLine(@Body requestBody: RequestBody):ApiResponse<Any>

    /**
     * 打赏动态
     */
    @POST("/reward")
    suspend fun rewardTimeLine(@Body requestBody: RequestBody):ApiResponse<Any>


    // 流水池
    /**
     * 获取流水池 简介信息
     *
     */
    @GET("/flow_pool/page")
    suspend fun getFlowPool(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("type") type: Int
    ): ApiResponse<FlowPoolPage?>

    /**
     * 关闭流水池
     *
     */
    @POST("/flow_pool/closed")
    suspend fun closeFlowPool(@Body reqBody: RequestBody): ApiResponse<String>

    /**
     * 删除流水池
     *
     */
    @POST("/flow_pool/deleted")
    suspend fun deleteFlowPool(@Body reqBody: RequestBody): ApiResponse<Any>

    /**
     * 获取流水池详情
     *
     */
    @GET("/flow_pool")
    suspend fun getFlowPoolDetail(@Query("id") id: Long): ApiResponse<FlowPoolBean?>

    /**
     * The nullable type argument means the decoded data can be null, so callers must check it
     * before use.
     */
    @GET("/flow_pool/max_injection")
    suspend fun getFlowPoolMaxInjection(@Query("issuerId") issuerId: Int): ApiResponse<FlowPoolInjectionBean?>

    /**
     * The result data is a plain String.
     */
    @POST("/flow_pool")
    suspend fun addFlowPool(@Body requestBody: RequestBody): ApiResponse<String>

    /**
     * The result data is a plain String.
     */
    @POST("/flow_pool/append")
    suspend fun appendFlowPool(@Body requestBody: RequestBody): ApiResponse<String>

    /**
     * The Number is sent through toString(). For example, 5 gives "5" and 1.5 gives "1.5", but a
     * Double of 10000000 gives "1.0E7".
     */
    @GET("/flow_pool/calculate")
    suspend fun flowPoolCalculate(@Query("issuerId") issuerId: Int, @Query("numerical") numerical: Number, @Query("type") type: Int): ApiResponse<String>

    /**
     * closeId is sent as a String query parameter, and the result is a String.
     */
    @GET("/flow_pool/closed_bill")
    suspend fun getFlowPoolClosedBill(@Query("closeId") closeId: String): ApiResponse<String>

    /**
     * The data may decode as null, so callers must handle the absent case.
     */
    @GET("/flow_pool/issuer_working")
    suspend fun getFlowPoolWorking(@Query("issuerId") issuerId: Int): ApiResponse<FlowPoolBean?>

    // 预约
    @GET("/appointment/info")
    suspend fun getAppointmentInfo(@Query("issuerId") issuerId: String): ApiResponse<AppointmentInfoBean?>

    /**
     * The data is nullable, so callers must check it before use.
     */
    @GET("/appointment/confirmInfo")
    suspend fun getAppointmentConfirmInfo(@Query("appointmentId") appointmentId: Long): ApiResponse<ConfirmInfoBean?>

    /**
     * Here appointmentId is a String, while getAppointmentConfirmInfo takes it as a Long.
     */
    @GET("/appointment/details")
    suspend fun getAppointmentDetails(@Query("appointmentId") appointmentId: String): ApiResponse<AppointmentDetailsBean?>

    /**
     * The result is a String-to-String map.
     */
    @POST("/appointment/confirmPay")
    suspend fun appointmentConfirmPay(@Body requestBody: RequestBody): ApiResponse<Map<String, String>>

    /**
     * The evaluation details are carried in the request body.
     */
    @POST("/evaluation/save")
    suspend fun evaluationAppointment(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * type is the only filter, and the full list comes back without paging.
     */
    @GET("/appointment/list")
    suspend fun getAppointmentList(@Query("type") type: Int): ApiResponse<List<AppointmentListItemBean>>

    /**
     * This is the user-side cancel. Issuers use issuerCancelAppointment instead.
     */
    @POST("/appointment/cancel")
    suspend fun userCancelAppointment(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * This is the user-side completion. Issuers use issuerConfirmCompletionAppointment instead.
     */
    @POST("/appointment/confirmCompletion")
    suspend fun userCompletionAppointment(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * This is the user-side delete. Issuers use issuerDeleteAppointment instead.
     */
    @POST("/appointment/del")
    suspend fun userDeleteAppointment(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * The new date and place are carried in the request body.
     */
    @POST("/appointment/issuerUpdate")
    suspend fun issuerUpdateDatePlace(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * This is the issuer-side counterpart of userCompletionAppointment.
     */
    @POST("/appointment/issuerConfirmCompletion")
    suspend fun issuerConfirmCompletionAppointment(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * The issuer's confirmation details are carried in the request body.
     */
    @POST("/appointment/issuerConfirm")
    suspend fun issuerConfirmAppointment(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * This is the issuer-side counterpart of userCancelAppointment.
     */
    @POST("/appointment/issuerCancel")
    suspend fun issuerCancelAppointment(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * This is the issuer-side counterpart of userDeleteAppointment.
     */
    @POST("/appointment/issuerDel")
    suspend fun issuerDeleteAppointment(@Body requestBody: RequestBody): ApiResponse<Any>
}
