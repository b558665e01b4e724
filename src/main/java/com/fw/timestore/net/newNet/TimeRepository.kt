/*
 * Exposes the app's remote calls as suspend functions. Apart from searchMessagesByTimestamp, each
 * method forwards its arguments to one method of a shared service object and wraps that call in
 * executeHttp, inherited from BaseRepository, so the result arrives as an ApiResponse. The service
 * reference is resolved once through a lazy delegate and reused by all methods; it is the only
 * state the class keeps between calls, so the methods need no particular call order. Every method
 * with a token parameter puts "Bearer " in front of it before the call, and the other arguments
 * pass through unchanged. searchMessagesByTimestamp instead reads chat messages from the Hyphenate
 * local store on the IO dispatcher and returns them directly.
 */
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
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Extends BaseRepository to reach apiService and executeHttp. Both fields below are ready once
 * construction finishes, so a new instance needs no setup call before any method is used.
 */
class TimeRepository : BaseRepository() {
    /**
     * This getter has no backing field, so each read goes through mServiceLazy.value and all
     * methods share one service instance. Kotlin runs property initializers in declaration order,
     * so an initializer placed above mServiceLazy that read this getter would find the delegate
     * not yet set and fail; keep any such use below that declaration.
     */
    private val mService get() = mServiceLazy.value

    /**
     * Kotlin's lazy is synchronized by default. The first read of mService evaluates apiService
     * once, and every later read, from any thread, gets that cached value, so a later change to
     * apiService is not seen by this repository.
     */
    private val mServiceLazy = lazy { apiService }

    /**
     * The return type is left to inference from executeHttp and the service method, so changing
     * the service signature silently changes this method's public type for every caller.
     */
    suspend fun getAppVersionLast(type: String) = executeHttp {
        mService.getAppVersionLast(type)
    }

    suspend fun popularList(
        current: Int, size: Int, days: Int, id: String?, type: Int
    ) = executeHttp {
        // The five values reach the service in declaration order. id is nullable and is forwarded
        // as is, so the behaviour when no id is given is decided by the service side, not here.
        mService.popularList(current, size, days, id, type)
    }

    suspend fun squareList(
        size: Int, id: String?
    ) = executeHttp {
        // Unlike popularList and followList this call sends no current value, only size and the
        // nullable id.
        mService.squareList(size, id)
    }

    suspend fun followList(
        current: Int, size: Int, id: String?
    ) = executeHttp {
        // current and size are not range-checked here: zero or negative values reach the service
        // exactly as the caller gave them.
        mService.followList(current, size, id)
    }

    suspend fun squareDetailsShow(
        id: String?
    ) = executeHttp {
        // A null id is passed through to the service unchanged.
        mService.squareDetailsShow(id)
    }

    suspend fun interactionsList(
        current: Int, size: Int, type: String
    ) = executeHttp {
        // type is a String for this call, while several other list calls in this class take an Int
        // type, so callers must convert before calling.
        mService.interactionsList(current, size, type)
    }

    suspend fun singlePayments(
        current: Int, size: Int
    ) = executeHttp {
        // Only paging values are sent; this method takes no filtering argument.
        mService.singlePayments(current, size)
    }

    suspend fun getMymblog(
        current: Int, id: String?, size: Int, uid: String?, date: String?, screen: Int,
    ) = executeHttp {
        // All six arguments keep their declared order. uid and date may be null, and date is sent
        // as the caller formatted it, because no parsing or formatting happens here.
        mService.getMymblog(current, id, size, uid, date, screen)
    }

    /**
     *搜索 时间线
     */
    suspend fun searchTimeLineList(
        current: Int, size: Int, type: Int, body: RequestBody
    ) = executeHttp {
        // Query values and a prebuilt RequestBody travel together. The caller must build the body,
        // including its content type, because this method only forwards it.
        mService.searchTimeLineList(current, size, type, body)
    }

    /**
     * 点赞
     */
    suspend fun timelineLike(
        body: RequestBody
    ) = executeHttp {
        // The caller builds the body. This method and timelineCancelLike below share the same
        // shape and differ only in the service method they call.
        mService.timelineLike(body)
    }

    suspend fun timelineCancelLike(
        body: RequestBody
    ) = executeHttp {
        // This is the counterpart of timelineLike. Both methods infer their return types, so each
        // follows whatever its own service method declares.
        mService.timelineCancelLike(body)
    }



    /**
     * 点赞
     */
    suspend fun timelineVote(body: RequestBody): ApiResponse<Any> {
        // The declared ApiResponse<Any> fixes the public type. If the service's return type
        // changes to something this type does not accept, compilation fails here instead of
        // spreading the change to callers.
        return executeHttp { mService.timelineVote(body) }
    }

    /**
     * 取消点赞
     */
    suspend fun timelineCancelVote(body: RequestBody): ApiResponse<Any> {
        // Takes the same body shape as timelineVote. The explicit return type keeps the two
        // methods' result types identical.
        return executeHttp { mService.timelineCancelVote(body) }
    }


    /**
     * 主页banner
     */
    suspend fun getHomeBanner(): ApiResponse<List<HomeBannerBean>> {
        // Takes no arguments. The element type is a list of HomeBannerBean, so callers receive a
        // plain list rather than a paged ListBean.
        return executeHttp { mService.getHomeBanner() }
    }

    /**
     * 是否支付过播报
     */
    suspend fun broadcastIsPay(): ApiResponse<Boolean> {
        // The Boolean payload comes back inside ApiResponse, so callers must read it through the
        // wrapper, not as a bare value.
        return executeHttp { mService.broadcastIsPay() }
    }

    /**
     * 获取播报数据
     */
    suspend fun getBroadCasting(): ApiResponse<BroadcastingBean> {
        // This is a no-argument fetch whose payload type is BroadcastingBean.
        return executeHttp { mService.getBroadCasting() }
    }

    /**
     * 获取交易统计
     */
    suspend fun getUserTrade(): ApiResponse<TradeStatisticsBean> {
        // This is a no-argument fetch of TradeStatisticsBean, with no paging or filter values.
        return executeHttp { mService.getUserTrade() }
    }

    /**
     * 获取聊天数据
     */
    suspend fun getChatData(
        current: Int,
        size: Int,
        time: Long,
        type: Int,
        target: String,
        issuerUserId: String
    ): ApiResponse<ListBean<ChatInfoBean>> {
        // The result is wrapped as ListBean<ChatInfoBean>, the same paged wrapper that
        // getVideoList uses.
        return executeHttp {
            // The arguments go to the service by position, so current, size, time, type, target
            // and issuerUserId must stay in this order. time is a Long and is passed without any
            // conversion.
            mService.getChatData(
                current,
                size,
                time,
                type,
                target,
                issuerUserId
            )
        }
    }

    /**
     * 发布动态
     */
    suspend fun submitPublicTrends(requestBean: PublicTrendsRequestBean): ApiResponse<MainPopularRecordsBean> {
        // One request type feeds three methods. This one returns the created
        // MainPopularRecordsBean, while editPublicTrends and saveDraftPublicTrends below return
        // Any.
        return executeHttp { mService.submitPublicTrends(requestBean) }
    }


    /**
     * 编辑动态
     */
    suspend fun editPublicTrends(requestBean: PublicTrendsRequestBean): ApiResponse<Any> {
        // Sends the same PublicTrendsRequestBean shape as submitPublicTrends, but callers get no
        // typed result back.
        return executeHttp { mService.editPublicTrends(requestBean) }
    }

    /**
     * 保存草稿
     */
    suspend fun saveDraftPublicTrends(requestBean: PublicTrendsRequestBean): ApiResponse<Any> {
        // This is the third user of PublicTrendsRequestBean; the payload is declared as Any.
        return executeHttp { mService.saveDraftPublicTrends(requestBean) }
    }


    /**
     * 获取视频列表
     */
    suspend fun getVideoList(
        current: Int,
        id: String,
        operate: Int,
        size: Int
    ): ApiResponse<ListBean<VideoBean>> {
        // The arguments keep the order current, id, operate, size, which differs from
        // getLikeList's order of current, id, size, and so on.
        return executeHttp { mService.getVideoList(current, id, operate, size) }
    }

    /**
     * 获取OSS配置
     */
    suspend fun getOssConfig(): ApiResponse<OssConfigBean> {
        // This is a no-argument fetch typed as OssConfigBean. getOssStsToken and getOssImageUrl
        // further down are separate calls with inferred types.
        return executeHttp { mService.getOssConfig() }
    }




    //    文件上传
    suspend fun uploadFile(
        url: String,
        params: MutableMap<String, RequestBody>,
        file: MultipartBody.Part
    ): ApiResponse<UpLoadFileBean.Data> =
        executeHttp {
            // url, the params map and one file part are handed over unchanged. The caller builds
            // the MultipartBody.Part and the RequestBody values, and this method neither reads nor
            // modifies the mutable map.
            mService.uploadFile(url, params, file)
        }

    //    消息界面列表获取
    suspend fun getConversationList(): ApiResponse<ConversationBean> =
        executeHttp {
            // This is a no-argument fetch whose payload type is ConversationBean.
            mService.getConversationList()
        }

    //    获取群聊信息
    suspend fun getGroupInfo(groupId: String): ApiResponse<GroupInfoBean> =
        executeHttp {
            // groupId is a non-null String and is passed through as given.
            mService.getGroupInfo(groupId)
        }

    /**
     * 获取用户参与的群聊列表
     */
    suspend fun getGroupByUid(uid: String, ): ApiResponse<List<String>> =
        executeHttp {
            // The trailing comma in the parameter list is legal Kotlin and has no effect. The
            // payload is a list of Strings.
            mService.getGroupByUid(uid)
        }

    // 在 IO 线程从本地数据库加载会话消息
    suspend fun searchMessagesByTimestamp(
        msgId: String,
        conversation: EMConversation,
        timestamp: Long,
        pageSize: Int,
        direction: EMConversation.EMSearchDirection
    ): List<EMMessage> {
        // withContext(Dispatchers.IO) moves the local database read off the caller's thread, and
        // the suspend call resumes with the loaded list. msgId is the message the load starts
        // from, and pageSize and direction are passed through unchanged. This call is not wrapped
        // in executeHttp, so anything thrown by loadMoreMsgFromDB reaches the caller directly.
        return withContext(Dispatchers.IO) { conversation.loadMoreMsgFromDB(msgId, pageSize, direction) }
    }

    /**
     * 获取用户信息
     */
    suspend fun getPersonInfo(
        personId: String
    ): ApiResponse<List<PersonInfoBean>> =
        executeHttp {

            // A single personId goes in, but the payload is declared as a List of PersonInfoBean.
            mService.getPersonInfo(personId)
        }

    //    获取未读消息数目
    suspend fun getStationMsgNoReadNum(): ApiResponse<StationNoReadNumBean> =
        executeHttp {
            // This is a no-argument fetch typed as StationNoReadNumBean.
            mService.getStationMsgNoReadNum()
        }

    //点赞记录列表
    suspend fun getLikeList(
        current: Int,
        id: String,
        size: Int,
        postId: String,
        postUid: String
    ): ApiResponse<ListBean<LikeRecordsBean>> {
        // Returns a paged ListBean of LikeRecordsBean.
        return executeHttp {
            // Five positional arguments are sent: current, id, size, postId, postUid. Reordering
            // the parameters here without matching the service would swap values of the same type
            // without any compile error.
            mService.getLikeList(current, id, size, postId, postUid)
        }
    }

    //评论列表
    suspend fun getCommentList(
        current: Int,
        id: String,
        size: Int,
        postId: String,
        desc: Int
    ): ApiResponse<ListBean<CommentRecordBean>> {
        // Returns a ListBean of CommentRecordBean, the same element type that getCommentReplyList
        // and getCommentInfo use.
        return executeHttp {
            // desc is an Int and is sent as given. No default is applied here.
            mService.getCommentList(current, id, size, postId, desc)
        }
    }

    //评论回复列表
    suspend fun getCommentReplyList(
        current: Int,
        id: String,
        size: Int
    ): ApiResponse<ListBean<CommentRecordBean>> {
        return executeHttp {
            // Only current, id and size are sent, with no postId, unlike getCommentList.
            mService.getCommentReplyList(current, id, size)
        }
    }

    //获取评论详情
    suspend fun getCommentInfo(
        id: String
    ): ApiResponse<CommentRecordBean> {
        return executeHttp {
            // Returns a single CommentRecordBean rather than a page.
            mService.getCommentInfo(id)
        }
    }

    //    动态点赞 ——取消点赞
    suspend fun timelineCollect(
        id: String
    ): ApiResponse<Any> =
        executeHttp {
            // The explicit ApiResponse<Any> fixes the type, while the paired cancel method below
            // relies on inference.
            mService.timelineCollect(id)
        }


    suspend fun timelineCollectCancel(id: String) = executeHttp {
        // The type is inferred from the service, so it may differ from timelineCollect's declared
        // Any.
        mService.timelineCollectCancel(id)
    }

    suspend fun timelineFollow(body: RequestBody) = executeHttp {
        // The caller supplies the body. timelineFollowCancel below takes the same kind of
        // argument.
        mService.timelineFollow(body)
    }

    suspend fun timelineFollowCancel(body: RequestBody) = executeHttp {
        // This is the cancel counterpart of timelineFollow and is forwarded the same way.
        mService.timelineFollowCancel(body)
    }

    suspend fun timelineTop(id: String) = executeHttp {
        // Sends only the id string. timelineCancelTop below takes the same single argument.
        mService.timelineTop(id)
    }

    suspend fun timelineCancelTop(id: String) = executeHttp {
        // This is the counterpart of timelineTop, with the same id-only argument.
        mService.timelineCancelTop(id)
    }

    suspend fun timelineDelete(body: RequestBody) = executeHttp {
        // Forwards the caller's body unchanged. The return type comes from the service through
        // inference.
        mService.timelineDelete(body)
    }

    suspend fun timelineShield(body: RequestBody) = executeHttp {
        // timelineShield and postShield below are separate service methods, although both take
        // only a body.
        mService.timelineShield(body)
    }

    suspend fun postShield(body: RequestBody) = executeHttp {
        // The body goes to postShield, a different method from timelineShield above.
        mService.postShield(body)
    }


    suspend fun commentAdd(body: RequestBody) = executeHttp {
        // The caller's body is sent unchanged, with no added fields.
        mService.commentAdd(body)
    }

    suspend fun timelineShieldCancel(token: String, uid: Int) = executeHttp {
        // The token must be passed without a prefix, because "Bearer " is added here. For example,
        // token "abc" is sent as "Bearer abc", while a token that already starts with "Bearer "
        // would be sent with the prefix twice. uid is an Int here.
        mService.timelineShieldCancel("Bearer $token", uid)
    }


    suspend fun getPositionList(type:Int) = executeHttp {
        // type is an Int for this call, while getTotalAssets below takes a String type.
        mService.getPositionList(type)
    }


    suspend fun getTotalAssets(type: String) = executeHttp {
        // type is a String here and is forwarded unchanged.
        mService.getTotalAssets(type)
    }

    suspend fun getUserInfo() = executeHttp {
        // Takes no arguments. The result type comes from the service through inference.
        mService.getUserInfo()
    }



    //获取邮箱账户详情
    suspend fun getEmailAccountDetail(id: String): ApiResponse<ChatEmailAccountDetailsBean> =
        executeHttp {
            // id is sent as given, and the payload is typed as ChatEmailAccountDetailsBean.
            mService.getEmailAccountDetail(id)
        }

    //检验支付密码
    suspend fun checkPayPassword(
        body: RequestBody
    ): ApiResponse<CheckPayPasswordBean> = executeHttp {
        // The result is typed as CheckPayPasswordBean inside ApiResponse. Any pass or fail
        // information lies in that payload or in the wrapper, not in an exception thrown here.
        mService.checkPayPassword(body)
    }

    //短信发送验证码
    suspend fun sendSmsCode(
        body: RequestBody
    ): ApiResponse<String> = executeHttp {
        // The payload is a String. This method returns whatever string the service gives back.
        mService.sendSmsCode(body)
    }

    //发红包
    suspend fun sendRedEnvelope(
        front: String,
        body: RequestBody
    ): ApiResponse<SendRedEnvelopeBean> =
        executeHttp {
            // front is sent as a separate first argument before the body, so callers set it apart
            // from the body's contents.
            mService.sendRedEnvelope(front, body)
        }

    //红包统计
    suspend fun getRedEnvelopeStatistics(): ApiResponse<RedEnvelopesRecordsBean> = executeHttp {
        // This is a no-argument fetch typed as RedEnvelopesRecordsBean.
        mService.getRedEnvelopeStatistics()
    }

    //收到的红包列表
    suspend fun getRedReceivedList(
        current: Int,
        size: Int
    ): ApiResponse<RedEnvelopesReceivedRecordsBean> = executeHttp {
        // The paging values are sent as given. The payload is a whole
        // RedEnvelopesReceivedRecordsBean, not a ListBean.
        mService.getRedReceivedList(current, size)
    }

    //发出的红包列表
    suspend fun getRedSendList(
        current: Int,
        size: Int
    ): ApiResponse<RedEnvelopesSendRecordsBean> = executeHttp {
        // This mirrors getRedReceivedList with the same two paging values, but returns
        // RedEnvelopesSendRecordsBean.
        mService.getRedSendList(current, size)
    }

    //内部消息列表
    suspend fun getInternalMessageList(
        current: Int,
        size: Int,
        type: Int
    ): ApiResponse<InternalMessageBean> = executeHttp {
        // current, size and type are sent in that order.
        mService.getInternalMessageList(current, size, type)
    }

    //一键已读
    suspend fun setReadAll(
        type: Int
    ): ApiResponse<Any> = executeHttp {
        // type is the only input. The payload is declared as Any.
        mService.setReadAll(type)
    }

    //删除消息
    suspend fun deleteMessage(messageId: String): ApiResponse<Any> = executeHttp {
        // messageId is a single String, so removing several messages means several calls.
        mService.deleteMessage(messageId)
    }

    //用户屏蔽信息
    suspend fun userShieldCheck(uid: String): ApiResponse<Int> = executeHttp {
        // The payload is an Int, while userShieldCheck2 below returns a list of ShieldCheckBean.
        mService.userShieldCheck(uid)
    }

    //用户屏蔽信息
    suspend fun userShieldCheck2(
        uid: String,
        issuerId: String,
        type: Int
    ): ApiResponse<List<ShieldCheckBean>> = executeHttp {
        // uid, issuerId and type are passed in that order. The line break inside the call does not
        // change the argument order.
        mService.userShieldCheck2(uid,
            issuerId,type)
    }




    suspend fun myCommentReply(body: RequestBody): ApiResponse<MyCommentReplyBean> {
        // The body goes to the service, and the payload is typed as MyCommentReplyBean.
        return executeHttp { mService.myCommentReply(body) }
    }

    suspend fun deleteCommentReply(body: RequestBody): ApiResponse<Any> {
        // deleteCommentReply and deleteComment below are separate service calls with the same
        // body-only signature.
        return executeHttp { mService.deleteCommentReply(body) }
    }

    suspend fun deleteComment(body: RequestBody): ApiResponse<Any> {
        // This is body-only, with the payload declared as Any.
        return executeHttp { mService.deleteComment(body) }
    }

    suspend fun getRedEnvelope(id: String): ApiResponse<RedEnvelopesBean> {
        // The id string is sent as given. refundRedEnvelope below returns the same
        // RedEnvelopesBean type.
        return executeHttp { mService.getRedEnvelope(id) }
    }

    suspend fun getRedEnvelopeReceives(id: String): ApiResponse<List<RedEnvelopeReceivesBean>> {
        // Returns a list of RedEnvelopeReceivesBean for one id.
        return executeHttp { mService.getRedEnvelopeReceives(id) }
    }

    suspend fun openRedEnvelope(id: String): ApiResponse<OpeRedEnvelopeBean> {
        // The payload type is OpeRedEnvelopeBean, which differs from the RedEnvelopesBean used by
        // getRedEnvelope.
        return executeHttp { mService.openRedEnvelope(id) }
    }

    suspend fun refundRedEnvelope(id: String): ApiResponse<RedEnvelopesBean> {
        // Shares RedEnvelopesBean as its payload type with getRedEnvelope.
        return executeHttp { mService.refundRedEnvelope(id) }
    }

    suspend fun updateName(body: RequestBody): ApiResponse<Any> {
        // The caller's body is forwarded without changes.
        return executeHttp { mService.updateName(body) }
    }

    suspend fun collectToServer(body: RequestBody): ApiResponse<Any> {
        // collectToServer and deleteCollect below form a pair of body-only calls.
        return executeHttp { mService.collectToServer(body) }
    }

    suspend fun deleteCollect(body: RequestBody): ApiResponse<Any> {
        // This is the removal counterpart of collectToServer.
        return executeHttp { mService.deleteCollect(body) }
    }

    suspend fun getInteractionList(
        current: Int,
        id: String,
        size: Int,
        uid: String
    ): ApiResponse<InteractBean> {
        // current, id, size and uid are forwarded in that order. The payload is typed as
        // InteractBean.
        return executeHttp { mService.getInteractionList(current, id, size, uid) }
    }

    suspend fun getGroupAnnouncement(groupId: String): ApiResponse<GroupAnnouncementBean> {
        // groupId is sent as given, and the payload is typed as GroupAnnouncementBean.
        return executeHttp { mService.getGroupAnnouncement(groupId) }
    }


    /**
     * The named block argument is the same executeHttp parameter that the trailing lambdas
     * elsewhere fill, so both forms behave alike. This method's second parameter is called
     * pageSize rather than size.
     */
    suspend fun getGroupApplyList(current: Int, pageSize: Int): ApiResponse<ApplyBean> =
        executeHttp(
            block = { mService.getGroupApplyList(current, pageSize) }
        )

    /**
     * Uses the named block argument; groupId is the only input.
     */
    suspend fun sendGroupApply(groupId: String): ApiResponse<Any> =
        executeHttp(
            block = { mService.sendGroupApply(groupId) }
        )

    /**
     * groupId and uid are passed by position, in that order.
     */
    suspend fun groupAddMember(groupId: String, uid: String): ApiResponse<Any> =
        executeHttp(
            block = { mService.groupAddMember(groupId, uid) }
        )

    /**
     * uid is forwarded unchanged, and the payload is typed as ProfileDetailBean.
     */
    suspend fun profileDetail(
        uid: String
    ): ApiResponse<ProfileDetailBean> =
        executeHttp(
            block = { mService.profileDetail(uid) }
        )

    /**
     * This is a body-only call with the payload declared as Any.
     */
    suspend fun updateProfileIntroduction(body: RequestBody): ApiResponse<Any> =
        executeHttp(
            block = { mService.updateProfileIntroduction(body) }
        )

    /**
     * reMark sends a body. getRemark below takes no input at all.
     */
    suspend fun reMark(body: RequestBody): ApiResponse<Any> =
        executeHttp(
            block = { mService.reMark(body) }
        )

    /**
     * Takes no arguments and returns Any.
     */
    suspend fun getRemark(): ApiResponse<Any> =
        executeHttp(
            block = { mService.getRemark() }
        )

    /**
     * All four values, including current and size, are Strings here, so callers convert page
     * numbers before calling. nickname is sent as given.
     */
    suspend fun getFriends(
        current: String,
        size: String,
        uid: String,
        nickname: String
    ): ApiResponse<FriendsBean> =
        executeHttp(
            block = { mService.getFriends(current, size, uid, nickname) }
        )

    /**
     * Returns a list of SearchFriendsBean, not the FriendsBean page that getFriends uses.
     */
    suspend fun searchAllFriends(uid: String): ApiResponse<List<SearchFriendsBean>> =
        executeHttp(
            block = { mService.searchAllFriends(uid) }
        )

    /**
     * This is a no-argument fetch of a List of ChatKolBean.
     */
    suspend fun getKolList(): ApiResponse<List<ChatKolBean>> =
        executeHttp(
            block = { mService.getKolList() }
        )

    //更新群通知
    suspend fun updateNotice(reqBody: RequestBody): ApiResponse<Any> =
        executeHttp(
            block = { mService.updateNotice(reqBody) }
        )

    //修改群信息
    suspend fun modifyGroup(reqBody: RequestBody): ApiResponse<Any> =
        executeHttp(
            block = { mService.modifyGroup(reqBody) }
        )



    
    suspend fun getChatDetailList(id: String): ApiResponse<ChatDetailBean> {
        // id is sent unchanged, and the payload is typed as ChatDetailBean.
        return executeHttp { mService.getChatDetailList(id) }
    }


    suspend fun addChatDetailList(reqBody: RequestBody): ApiResponse<Any> {
        // The caller's body is forwarded as is.
        return executeHttp { mService.addChatDetailList(reqBody) }
    }

    suspend fun getCollectionList(token: String?, current:Int,info:String,size:Int,type:Int): ApiResponse<CollectionListBean> {
        // The service method is named getCollectionsList, with an s, though this method is
        // getCollectionList. token is nullable, and the string template turns a null token into
        // the text "Bearer null". The other values are sent in the order current, info, size,
        // type.
        return executeHttp { mService.getCollectionsList("Bearer $token",current,info,size,type) }
    }

    suspend fun getBalanceByUnit(token: String?, priceUnit:String): ApiResponse<GetBalanceByUnitBean.Data> {
        // The payload is the nested GetBalanceByUnitBean.Data, not the outer bean. priceUnit is
        // sent as given.
        return executeHttp { mService.getBalanceByUnit("Bearer $token",priceUnit) }
    }

    suspend fun positionPay(token: String?, reqBody: RequestBody): ApiResponse<Any> {
        // The token gets the "Bearer " prefix, and the body is forwarded unchanged.
        return executeHttp { mService.positionPay("Bearer $token",reqBody) }
    }

    suspend fun readPostPay(token: String?, reqBody: RequestBody): ApiResponse<Any> {
        // Has the same shape as positionPay and postMemberPay: a prefixed token plus the caller's
        // body.
        return executeHttp { mService.readPostPay("Bearer $token",reqBody) }
    }
    suspend fun postMemberPay(token: String?, reqBody: RequestBody): ApiResponse<Any> {
        // This is the third method with the nullable-token-plus-body shape, and it returns Any.
        return executeHttp { mService.postMemberPay("Bearer $token",reqBody) }
    }



    suspend fun checkMobileCode(reqBody: RequestBody): ApiResponse<Any> {
        // No token is attached here; only the body is sent.
        return executeHttp { mService.checkMobileCode(reqBody) }
    }


    suspend fun bindMobile(token: String?,reqBody: RequestBody): ApiResponse<Any> {
        // token is nullable and is prefixed the same way as in getCollectionList.
        return executeHttp { mService.bindMobile("Bearer $token",reqBody) }
    }
    suspend fun checkMobile(code: String,mobile:String?): ApiResponse<Boolean> {
        // mobile may be null and is passed through. The payload is a Boolean.
        return executeHttp { mService.checkMobile(code,mobile) }
    }
    suspend fun checkUserNumber(userId: String): ApiResponse<Boolean> {
        // userId is sent as given, and the payload is a Boolean.
        return executeHttp { mService.checkUserNumber(userId) }
    }
    /*通过手机号码设置支付密码*/
    suspend fun mobileResetPayPassword(token: String,reqBody: RequestBody): ApiResponse<Any> {
        // Unlike bindMobile, token is non-null here, so a null can't reach the prefix.
        return executeHttp { mService.mobileResetPayPassword("Bearer $token",reqBody) }
    }




    suspend fun mobileResetLoginPassword(
        token: String,
        reqBody: RequestBody
    ): ApiResponse<Any> {
        // Takes a non-null token. The prefix is added before the body is forwarded.
        return executeHttp { mService.mobileResetLoginPassword("Bearer $token", reqBody) }
    }

    suspend fun getIssuerPaymentRules(uid: String):
            ApiResponse<UserPaymentRuleBean.Data> {
        // The payload is UserPaymentRuleBean.Data, the same type that getUserPaymentRules returns.
        return executeHttp { mService.getIssuerPaymentRules(uid) }
    }

    suspend fun getUserPaymentRules(uid: String):
            ApiResponse<UserPaymentRuleBean.Data> {
        // This mirrors getIssuerPaymentRules but calls a different service method.
        return executeHttp { mService.getUserPaymentRules(uid) }
    }

    suspend fun getNoticeManage(token: String, language: String): ApiResponse<List<NoticeManageBean>> {
        // language is sent next to the prefixed token. The payload is a list of NoticeManageBean.
        return executeHttp { mService.getNoticeManage("Bearer $token", language) }
    }

    suspend fun openNotice(token: String, noticeId: Int): ApiResponse<Any> {
        // noticeId is an Int. openNotice and closeNotice take the same inputs.
        return executeHttp { mService.openNotice("Bearer $token", noticeId) }
    }

    suspend fun closeNotice(token: String, noticeId: Int): ApiResponse<Any> {
        // This is the counterpart of openNotice, with the same prefixed token and Int id.
        return executeHttp { mService.closeNotice("Bearer $token", noticeId) }
    }

    suspend fun getShieldList(token: String, current: Int, size: Int): ApiResponse<ShieldBean> {
        // current and size follow the prefixed token in this order.
        return executeHttp { mService.getShieldList("Bearer $token", current, size) }
    }

    suspend fun getBillGroup(): ApiResponse<Any> {
        // Takes no arguments and returns Any.
        return executeHttp { mService.getBillGroup() }
    }

    /**
     * The six values go to the service by position. Since id, type, orderType and side are all
     * Strings, swapping any two of them would compile but send the wrong values.
     */
    suspend fun getBillPage(
        current: Int,
        id: String,
        size: Int,
        type: String,
        orderType: String,
        side: String
    ): ApiResponse<BillFlowBean> {
        return executeHttp {
            mService.getBillPage(
                current, id, size,
                type, orderType, side
            )
        }
    }

    suspend fun getNeedPassword(token: String): ApiResponse<Any> {
        // Only the prefixed token is sent.
        return executeHttp { mService.getNeedPassword("Bearer $token") }
    }

    suspend fun getMemberInfo(token: String, issuerUserId: Long, type: Int):
            ApiResponse<MemberInfoBean> {
        // issuerUserId is a Long and type is an Int. Both follow the prefixed token.
        return executeHttp { mService.getMemberInfo("Bearer $token", issuerUserId, type) }
    }

    suspend fun modifyTimeVisible(
        token: String,
        body: RequestBody
    ): ApiResponse<Any> {
        // The token is prefixed and the body is forwarded unchanged.
        return executeHttp { mService.modifyTimeVisible("Bearer $token", body) }
    }


    suspend fun assetAnalysis(token: String, type: String): ApiResponse<AssetAnalysisBean> =
        executeHttp {
            // type is a String and is sent after the prefixed token.
            mService.assetAnalysis("Bearer $token", type)
        }

    suspend fun myInCome(token: String): ApiResponse<IncomeBean> =
        executeHttp {
            // Only the prefixed token is sent. The payload is typed as IncomeBean.
            mService.myInCome("Bearer $token")
        }

    suspend fun myRelationList(token: String, current: Int, size: Int): ApiResponse<RewardBean> =
        executeHttp {
            // myRelationList and myRewardList below send the same inputs and both return
            // RewardBean; they differ only in the service method.
            mService.myRelationList("Bearer $token", current, size)
        }

    suspend fun myRewardList(token: String, current: Int, size: Int): ApiResponse<RewardBean> =
        executeHttp {
            // Takes the same inputs as myRelationList.
            mService.myRewardList("Bearer $token", current, size)
        }

    suspend fun depositInfo(token: String, coinName: String, mainChainName: String): ApiResponse<DepositInfoBean> =
        executeHttp {
            // coinName and mainChainName are sent as given, after the token. withdrawInfo and
            // withdrawAddrList take the same three values.
            mService.depositInfo("Bearer $token", coinName, mainChainName)
        }

    suspend fun withdrawInfo(token: String, coinName: String, mainChainName: String): ApiResponse<WithdrawInfoBean> =
        executeHttp {
            // Has the same inputs as depositInfo; the payload is typed as WithdrawInfoBean.
            mService.withdrawInfo("Bearer $token", coinName, mainChainName)
        }

    suspend fun withdrawAddrList(token: String, coinName: String, mainChainName: String): ApiResponse<List<WithdrawAddrBean>> =
        executeHttp {
            // Returns a list of WithdrawAddrBean for the given coin and chain names.
            mService.withdrawAddrList("Bearer $token", coinName, mainChainName)
        }

    suspend fun withdrawCheck(token: String, reqBody: RequestBody): ApiResponse<Any> =
        executeHttp {
            // The token is prefixed and the body is sent as built by the caller.
            mService.withdrawCheck("Bearer $token", reqBody)
        }

    suspend fun openIssuerPay(token: String, type: Int): ApiResponse<Any> =
        executeHttp {
            // type is an Int. openIssuerPay and closeIssuerPay differ only in the service method
            // they call.
            mService.openIssuerPay("Bearer $token", type)
        }

    suspend fun closeIssuerPay(token: String, type: Int): ApiResponse<Any> =
        executeHttp {
            // This is the counterpart of openIssuerPay, with the same token and type inputs.
            mService.closeIssuerPay("Bearer $token", type)
        }

    suspend fun setIssuerPay(token: String, reqBody: RequestBody): ApiResponse<Any> =
        executeHttp {
            // The body follows the prefixed token and is returned as Any.
            mService.setIssuerPay("Bearer $token", reqBody)
        }



    suspend fun loginWithPassword(reqBody: RequestBody?): ApiResponse<UserLoginBean.Data> =
        executeHttp {
            // reqBody is nullable and is handed to the service as is, with no token attached. The
            // payload is UserLoginBean.Data.
            mService.loginWithPassword(reqBody)
        }


    suspend fun loginWithEmail(reqBody: RequestBody?): ApiResponse<UserLoginBean.Data> =
        executeHttp {
            // This has the same nullable body and payload type as loginWithPassword.
            mService.loginWithEmail(reqBody)
        }

    suspend fun checkEmail(email: String): ApiResponse<Boolean> =
        executeHttp {
            // email is sent as given, and the payload is a Boolean.
            mService.checkEmail(email)
        }

    suspend fun modifyMailPassword(reqBody: RequestBody?) =
        executeHttp {
            // reqBody is nullable, and the result type is inferred from the service.
            mService.modifyMailPassword(reqBody)
        }

    suspend fun modifyMobilePassword(reqBody: RequestBody?) = executeHttp {
        // Same shape as modifyMailPassword: a nullable body and an inferred result type.
        mService.modifyMobilePassword(reqBody)
    }

    suspend fun sendMailCode(reqBody: RequestBody?) =
        executeHttp {
            // The nullable body is passed through. Any payload type comes from the service.
            mService.sendMailCode(reqBody)
        }

    suspend fun mobileRegister(reqBody: RequestBody?): ApiResponse<UserLoginBean.Data> =
        executeHttp {
            // Shares the UserLoginBean.Data payload with the login methods above.
            mService.mobileRegister(reqBody)
        }

    suspend fun checkMailCode(reqBody: RequestBody?) =
        executeHttp {
            // The body may be null, and the return type follows the service.
            mService.checkMailCode(reqBody)
        }

    suspend fun mailRegister(reqBody: RequestBody?): ApiResponse<UserLoginBean.Data> =
        executeHttp {
            // This is the mail counterpart of mobileRegister, with the same payload type.
            mService.mailRegister(reqBody)
        }

    suspend fun loginVerificationCode(reqBody: RequestBody?): ApiResponse<UserLoginBean.Data> =
        executeHttp {
            // The payload is again UserLoginBean.Data, so callers can handle all login and
            // register results alike.
            mService.loginVerificationCode(reqBody)
        }

    suspend fun bindEmail(reqBody: RequestBody?) =
        executeHttp {
            // The body is nullable and the result type is inferred.
            mService.bindEmail(reqBody)
        }

    suspend fun emailResetPayPassword(reqBody: RequestBody?) =
        executeHttp {
            // Takes a nullable body, while emailResetLoginPassword below requires a non-null one.
            mService.emailResetPayPassword(reqBody)
        }



    suspend fun emailResetLoginPassword(reqBody: RequestBody) : ApiResponse<Any> {
        return executeHttp {
            // reqBody is non-null here, so callers can't pass null as they can for the other email
            // calls.
            mService.emailResetLoginPassword(reqBody)
        }
    }

    suspend fun getUserPerks() : ApiResponse<Map<String,String>> {
        return executeHttp {
            // The payload is a Map of Strings to Strings, passed back as the service returns it.
            mService.getUserPerks()
        }
    }

    suspend fun getCountryList() : ApiResponse<List<CountryBean>> {
        return executeHttp {
            // This is a no-argument fetch of a List of CountryBean.
            mService.getCountryList()
        }
    }
    suspend fun authIDCard(cardId:String) : ApiResponse<Map<String,Boolean>> {
        return executeHttp {
            // cardId is sent as given. The payload is a Map of Strings to Booleans.
            mService.authIDCard(cardId)
        }
    }

    suspend fun userCertification(reqBody: RequestBody) : ApiResponse<Any> {
        return executeHttp {
            // This is a body-only call returning Any.
            mService.userCertification(reqBody)
        }
    }

    suspend fun updateWeChat(reqBody: RequestBody) : ApiResponse<Any> {
        return executeHttp {
            // The caller's body is forwarded unchanged.
            mService.updateWeChat(reqBody)
        }
    }

    suspend fun checkChatPermissions(uid:String) : ApiResponse<ChatPermissionsBean> {
        return executeHttp {
            // uid is sent as given. This method is separate from checkChatPermission further down,
            // which takes a type and a target.
            mService.checkChatPermissions(uid)
        }
    }

    suspend fun postStrangerAdd(reqBody: RequestBody) : ApiResponse<Any> {
        return executeHttp {
            // This is a body-only call with the payload declared as Any.
            mService.postStrangerAdd(reqBody)
        }
    }

    suspend fun getFlowPool(current:Int, size:Int, type:Int) : ApiResponse<FlowPoolPage> {
        return executeHttp {
            // current, size and type are all Ints sent in that order, so swapping them would
            // compile without error.
            mService.getFlowPool(current, size, type)
        }
    }

    suspend fun getFlowPoolMaxInjection(issuerId:Int) : ApiResponse<FlowPoolInjectionBean> {
        return executeHttp {
            // issuerId is an Int here, while getPositionInfo and checkAddIssuerTimed take a Long.
            mService.getFlowPoolMaxInjection(issuerId)
        }
    }

    suspend fun flowPoolCalculate(issuerId:Int, numerical:Number, type:Int) : ApiResponse<String> {
        return executeHttp {
            // numerical is typed as Number, so callers may pass an Int, a Double or another Number
            // subclass unchanged. The payload is a String.
            mService.flowPoolCalculate(issuerId, numerical, type)
        }
    }

    suspend fun addFlowPool(reqBody: RequestBody) : ApiResponse<String> {
        return executeHttp {
            // The body goes out unchanged, and the payload is a String.
            mService.addFlowPool(reqBody)
        }
    }


    /**
     * 查询时间钱包对应的已成交的委托信息
     * @param issuerId 发行主体Id
     */
    suspend fun getFlowPoolWorking(issuerId:Int): ApiResponse<FlowPoolBean> = executeHttp {
        // issuerId is an Int, and the payload is a FlowPoolBean.
        mService.getFlowPoolWorking(issuerId)
    }

    /**
     * 根据id 查找已挂单信息
     * @param id 挂单Id
     */
    suspend fun getFlowPoolDetail(id:Long): ApiResponse<FlowPoolBean> = executeHttp {
        // id is a Long here, unlike the Int issuerId of getFlowPoolWorking.
        mService.getFlowPoolDetail(id)
    }

    /**
     * 删除已挂单
     */
    suspend fun deleteFlowPool(reqBody: RequestBody): ApiResponse<Any> =executeHttp {
        // This is a body-only call returning Any.
        mService.deleteFlowPool(reqBody)
    }

    /**
     * 已挂单平仓
     */
    suspend fun closeFlowPool(reqBody: RequestBody): ApiResponse<String> =executeHttp {
        // The body is forwarded, and the payload is a String rather than Any.
        mService.closeFlowPool(reqBody)
    }

    /**
     * 已平仓账单
     */
    suspend fun getFlowPoolClosedBill(id:String): ApiResponse<String> =executeHttp {
        // id is a String here, unlike the numeric ids of the other flow-pool calls.
        mService.getFlowPoolClosedBill(id)
    }

    /** 挂单成交追加订单 */
    suspend fun appendFlowPool(reqBody: RequestBody): ApiResponse<String> =executeHttp {
        // The body is forwarded, and the payload is a String.
        mService.appendFlowPool(reqBody)
    }

    /**
     * 预约列表下的预约信息
     * @param issuerId 发行主体Id
     */
    suspend fun getAppointmentInfo(issuerId: String): ApiResponse<AppointmentInfoBean> =
        executeHttp {
            // issuerId is a String here, while the flow-pool calls take it as an Int.
            mService.getAppointmentInfo(issuerId)
        }

    /**
     * 预约列表下的预约
     * @param reqBody 请求体参数
     */
    suspend fun appointmentConfirmPay(reqBody: RequestBody): ApiResponse<Map<String,String>> =
        executeHttp {
            // The payload is a Map of Strings to Strings.
            mService.appointmentConfirmPay(reqBody)
        }

    /**
     * 预约详情
     */
    suspend fun getAppointmentDetails(appointmentId: String ): ApiResponse<AppointmentDetailsBean> =
        executeHttp {
            // appointmentId is a String here, while getAppointmentConfirmInfo takes a Long.
            mService.getAppointmentDetails(appointmentId)
        }

    /**
     * 预约列表  0 只显示预约列表  1 显示预约列表并且显示已结束的预约
     */
    suspend fun getAppointmentList(type: Int): ApiResponse<List<AppointmentListItemBean>> =
        executeHttp {
            // The Int type is sent as given. For example, 1 goes out as 1; no mapping happens
            // here.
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
        // "Bearer " + token builds the same header text as the templates elsewhere; for example,
        // token "abc" becomes "Bearer abc". The service method is getAuctionsListById, with an s.
        mService.getAuctionsListById("Bearer "+token, current, size, uid)
    }

    suspend fun getAllAuctionsList(
        token: String,
        type: Int,
        current: Int,
        size: Int,
        id:Int
    ):ApiResponse<AuctionBean> =executeHttp{
        // id is an Int and is last. The values follow the prefixed token in the order type,
        // current, size, id.
        mService.getAllAuctionsList("Bearer $token", type, current, size,id)
    }


    //查看拍卖大厅发布
    suspend fun searchPublishAuctionsList(
        token: String,
        current: Int,
        id: String,
        size: Int,
        type: Int
    ): ApiResponse<AuctionBean> = executeHttp {
        // The order is current, id, size, type, with id as a String, which differs from
        // getAllAuctionsList.
        mService.searchPublishAuctionsList(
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
        // Has the same argument layout as searchPublishAuctionsList but returns SymbolBidBean.
        mService.searchOrderList(
            "Bearer $token",
            current, id, size, type
        )
    }


    //卖出收入
    suspend fun getSellIncome(
        price: String,
        symbolId: Int
    ): ApiResponse<IncomeData> = executeHttp {
        // price is a String and symbolId an Int. No token is sent.
        mService.getSellIncome(
            price, symbolId
        )
    }
    suspend fun getAuctionDescById(
        token: String,
        id: Int
    ): ApiResponse<SymbolDescBean> = executeHttp {
        // The service method is named searchAuctionsDescById. The prefixed token and the Int id
        // are sent in that order.
        mService.searchAuctionsDescById(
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
        // current, size, status and type are all Ints, so their positions must match the service
        // exactly.
        mService.searchAuctionsListByType(
            "Bearer $token",
            current, size, status, type
        )
    }

    suspend fun passInAuction(
        reqBody: RequestBody
    ): ApiResponse<Any> = executeHttp {
        // Only the body is sent, with no token, unlike the order calls below.
        mService.passInAuction(
            reqBody
        )
    }

    // 下单
    suspend fun postOrderCreate(
        token: String,
        reqBody: RequestBody
    ): ApiResponse<Boolean> = executeHttp {
        // The token is prefixed, the body is forwarded, and the payload is a Boolean.
        mService.postOrderCreate(
            "Bearer $token",
            reqBody
        )
    }

    // 查看委托
    suspend fun postOrderView(
        token: String,
        reqBody: RequestBody
    ): ApiResponse<Boolean> = executeHttp {
        // Same inputs and payload type as postOrderCreate.
        mService.postOrderView(
            "Bearer $token",
            reqBody
        )
    }

    // 取消委托
    suspend fun cancelOrderView(
        token: String,
        reqBody: RequestBody
    ): ApiResponse<Boolean> = executeHttp {
        // Same inputs and payload type as postOrderCreate.
        mService.cancelOrderView(
            "Bearer $token",
            reqBody
        )
    }

    // 上拍
    suspend fun postSymbolAuction(
        token: String,
        reqBody: RequestBody
    ): ApiResponse<Boolean> = executeHttp {
        // Same prefixed-token-plus-body shape, with a Boolean payload.
        mService.postSymbolAuction(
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
        // current, id, size, symbolId and type are all Ints sent in this order after the prefixed
        // token.
        mService.getPriceList(
            "Bearer $token",
            current, id, size, symbolId, type
        )
    }


    /**
     * 修改竞价
     *
     * @param reqBody RequestBody
     * @return ApiResponse<Boolean>
     */
    suspend fun editSymbolAuction(reqBody: RequestBody): ApiResponse<Boolean> {
        // No token is sent here, unlike postOrderFrozen and the other order calls that follow.
        return executeHttp { mService.editSymbolAuction(reqBody) }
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
        // The token is prefixed. postUnOrderFrozen below uses the same inputs.
        return executeHttp { mService.postOrderFrozen("Bearer $token", reqBody) }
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
        // This is the counterpart of postOrderFrozen, with identical inputs.
        return executeHttp { mService.postUnOrderFrozen("Bearer $token", reqBody) }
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
        // postOrderTransfer and postOrderCancelTransfer take the same prefixed token and body.
        return executeHttp { mService.postOrderTransfer("Bearer $token", reqBody) }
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
        // This is the cancel counterpart of postOrderTransfer.
        return executeHttp { mService.postOrderCancelTransfer("Bearer $token", reqBody) }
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
        // The prefixed token and body are forwarded, and the payload is a Boolean.
        return executeHttp { mService.postOrderExtend("Bearer $token", reqBody) }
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
        // Has the same shape as the other order calls.
        return executeHttp { mService.postOrderExercise("Bearer $token", reqBody) }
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
        // Has the same shape as the other order calls.
        return executeHttp { mService.postOrderComplete("Bearer $token", reqBody) }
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
        // This is the last of the order calls, all of which send a prefixed token plus the body.
        return executeHttp { mService.postOrderDelete("Bearer $token", reqBody) }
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
        // amount is a String, so callers format numbers before calling, and no parsing happens
        // here.
        return executeHttp { mService.getCoinInfo(amount, coin) }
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
        // No token is attached; only the body is sent.
        return executeHttp { mService.userDeleteAppointment(reqBody) }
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
        // This is a body-only call returning Any.
        return executeHttp { mService.userCancelAppointment(reqBody) }
    }


    suspend fun userCompletionAppointment(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp {
            // This is a body-only call; the appointment calls from here down share this form.
            mService.userCompletionAppointment(reqBody)
        }
    }

    suspend fun evaluationAppointment(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp {
            // Forwards the caller's body unchanged.
            mService.evaluationAppointment(reqBody)
        }
    }

    suspend fun issuerConfirmAppointment(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp {
            // Forwards the caller's body unchanged.
            mService.issuerConfirmAppointment(reqBody)
        }
    }

    suspend fun issuerConfirmCompletionAppointment(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp {
            // Forwards the caller's body unchanged.
            mService.issuerConfirmCompletionAppointment(reqBody)
        }
    }

    suspend fun issuerCancelAppointment(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp {
            // Forwards the caller's body unchanged.
            mService.issuerCancelAppointment(reqBody)
        }
    }

    suspend fun issuerDeleteAppointment(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp {
            // Forwards the caller's body unchanged.
            mService.issuerDeleteAppointment(reqBody)
        }
    }

    suspend fun getAppointmentConfirmInfo(appointmentId: Long): ApiResponse<ConfirmInfoBean> {
        return executeHttp {
            // appointmentId is a Long here, while getAppointmentDetails takes a String.
            mService.getAppointmentConfirmInfo(appointmentId)
        }
    }

    suspend fun issuerUpdateDatePlace(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp {
            // This is a body-only call returning Any.
            mService.issuerUpdateDatePlace(reqBody)
        }
    }

    suspend fun getUserShieldInfo(uid: String): ApiResponse<UserShieldBean> {
        return executeHttp {
            // uid is sent as given, and the payload is a UserShieldBean.
            mService.getUserShieldInfo(uid)
        }
    }

    suspend fun updateGroupAvatar(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp {
            // The body is forwarded unchanged.
            mService.updateGroupAvatar(reqBody)
        }
    }

    suspend fun deleteIssuerService(reqBody: RequestBody): ApiResponse<Boolean> {
        return executeHttp {
            // The payload is a Boolean, while editIssuerService below returns Any.
            mService.deleteIssuerService(reqBody)
        }
    }

    suspend fun editIssuerService(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp {
            // This is a body-only call; its payload is Any.
            mService.editIssuerService(reqBody)
        }
    }




    /******************************************************我的*******************************************************************/

    
    /**
     * 更新动态背景图
     */

    suspend fun updateBackground(reqBody: RequestBody): ApiResponse<Any> {
        // This is a body-only call returning Any.
        return executeHttp { mService.updateBackground(reqBody) }
    }

    //发送系统消息
    suspend fun sendSystemMessage(reqBody: RequestBody): ApiResponse<Any> {
        // The caller's body goes out unchanged.
        return executeHttp { mService.sendSystemMessage(reqBody) }
    }

    
    /**
     * 关注粉丝接口
     */

    suspend fun getFansAndFollowerList(
        current: Int,
        size: Int,
        uid: String,
        type: Int,
    ): ApiResponse<FansFollowerBean> {
        // current, size, uid and type are sent in this order. The trailing comma in the parameter
        // list has no effect.
        return executeHttp { mService.getFansAndFollowerList(current, size, uid, type) }
    }


    ////////////////////////////////////////通知设置///////////////////////////////////////

    
    /**
     * 免打扰设置，群备注设置
     */

    //单聊免打扰列表
    suspend fun getDisturbList(): ApiResponse<List<String>> {
        // The payload is a list of Strings, while getGroupDisturbList below returns Any.
        return executeHttp { mService.getDisturbList() }
    }

    //单聊免打扰新增
    suspend fun postDisturb(reqBody: RequestBody): ApiResponse<Any> {
        // postDisturb and deleteDisturb below take the same kind of body.
        return executeHttp { mService.postDisturb(reqBody) }
    }

    //单聊免打扰删除
    suspend fun deleteDisturb(reqBody: RequestBody): ApiResponse<Any> {
        // This is the removal counterpart of postDisturb.
        return executeHttp { mService.deleteDisturb(reqBody) }
    }

    //群聊免打扰列表
    suspend fun getGroupDisturbList(): ApiResponse<Any> {
        // This is a no-argument fetch with the payload declared as Any.
        return executeHttp { mService.getGroupDisturbList() }
    }

    //群聊免打扰新增
    suspend fun postGroupDisturb(reqBody: RequestBody): ApiResponse<Any> {
        // This is the group counterpart of postDisturb.
        return executeHttp { mService.postGroupDisturb(reqBody) }
    }

    //群聊免打扰删除
    suspend fun deleteGroupDisturb(reqBody: RequestBody): ApiResponse<Any> {
        // This is the group counterpart of deleteDisturb.
        return executeHttp { mService.deleteGroupDisturb(reqBody) }
    }

    //群聊备注设置
    suspend fun postGroupOpenRemind(reqBody: RequestBody): ApiResponse<Any> {
        // postGroupOpenRemind and postGroupCloseRemind take the same body shape.
        return executeHttp { mService.postGroupOpenRemind(reqBody) }
    }

    //取消群聊备注设置
    suspend fun postGroupCloseRemind(reqBody: RequestBody): ApiResponse<Any> {
        // This is the counterpart of postGroupOpenRemind.
        return executeHttp { mService.postGroupCloseRemind(reqBody) }
    }


    //设备信息设置
    suspend fun bindDeviceInfo(reqBody: RequestBody): ApiResponse<Any> {
        // The body is built by the caller and forwarded unchanged.
        return executeHttp { mService.bindDeviceInfo(reqBody) }
    }

    /**
     * This one-line form infers its return type from the service, like the lines below it.
     */
    suspend fun appealTimeLine(reqBody: RequestBody) = executeHttp { mService.appealTimeLine(reqBody) }
    /**
     * type and to are passed in that order. Swapping them would compile because both are Strings.
     */
    suspend fun checkChatPermission(type: String, to: String) = executeHttp { mService.checkChatPermission(type,to) }
    /**
     * The body is forwarded and the type is inferred.
     */
    suspend fun cancelPurchase(reqBody: RequestBody) = executeHttp { mService.cancelPurchase(reqBody) }
    /**
     * Takes no arguments and returns whatever the service's result type is.
     */
    suspend fun getOssStsToken() = executeHttp { mService.getOssStsToken() }
    /**
     * The body is forwarded unchanged.
     */
    suspend fun ossPolicyCallback(reqBody: RequestBody) = executeHttp { mService.ossPolicyCallback(reqBody) }
    //购买功能
    suspend fun closePurchase(reqBody: RequestBody) = executeHttp { mService.closePurchase(reqBody) }
    /**
     * This is the counterpart of closePurchase above, with the same body-only input.
     */
    suspend fun openPurchase(reqBody: RequestBody) = executeHttp { mService.openPurchase(reqBody) }
    /**
     * focusAddStart and cancelFocusAddStart take the same body shape.
     */
    suspend fun focusAddStart(reqBody: RequestBody) = executeHttp { mService.focusAddStart(reqBody) }
    /**
     * This is the cancel counterpart of focusAddStart.
     */
    suspend fun cancelFocusAddStart(reqBody: RequestBody) = executeHttp { mService.cancelFocusAddStart(reqBody) }
    /**
     * userId is sent as given, and the return type is inferred.
     */
    suspend fun getIssuerMembers(userId: String) = executeHttp { mService.getIssuerMembers(userId) }
    //获取朋友圈可见成员
    suspend fun getTimelinePayMembers(postId: String) = executeHttp { mService.getTimelinePayMembers(postId) }
    //购买成功
    suspend fun rewardTimeLine(reqBody: RequestBody) = executeHttp { mService.rewardTimeLine(reqBody) }



    suspend fun getRewardLogs(current: Int, size: Int, postId: String, uid: String) : ApiResponse<TimeRewardListBean>  {
        return executeHttp {
            // current, size, postId and uid are sent in this order.
            mService.getRewardLogs(current, size, postId, uid)
        }
    }

    suspend fun getRewardTotalAmount(postId: String) : ApiResponse<Any>  {
        return executeHttp {
            // postId is the only input. The payload is declared as Any.
            mService.getRewardTotalAmount(postId)
        }
    }

    suspend fun getRobotsTimeLine(size: Int, id: String) : ApiResponse<ListBean<MainPopularRecordsBean>>  {
        return executeHttp {
            // The arguments go as size then id, the reverse of some other calls that put id first.
            mService.getRobotsTimeLine(size, id)
        }
    }

    suspend fun getAuctionNameMap() : ApiResponse<MutableList<AuctionSymbolBean>>  {
        return executeHttp {
            // The payload is a MutableList, so callers may change the returned list.
            mService.getAuctionNameMap()
        }
    }

    suspend fun quickDestruction(issuerId: String) : ApiResponse<Any>  {
        return executeHttp {
            // issuerId is a String here and is sent as given.
            mService.quickDestruction(issuerId)
        }
    }

    suspend fun getProfileIcons(reqBody: RequestBody) : ApiResponse<Map<String, MutableList<UserIcon>>>  {
        return executeHttp {
            // The payload maps each String key to a mutable list of UserIcon.
            mService.getProfileIcons(reqBody)
        }
    }

    suspend fun getTimeLineNewCount(type: Int, id: Int) : ApiResponse<Int>  {
        return executeHttp {
            // type and id are both Ints, so their order must match the service.
            mService.getTimeLineNewCount(type, id)
        }
    }

    suspend fun getIssuerInfo(uid: String) : ApiResponse<IssuerInfo>  {
        return executeHttp {
            // uid is forwarded unchanged, and the payload is an IssuerInfo.
            mService.getIssuerInfo(uid)
        }
    }

    suspend fun getExamineList(current : Int , groupId : String , size : Int) : ApiResponse<ApplyBean>  {
        return executeHttp {
            // The order is current, groupId, size, with groupId between the two Ints.
            mService.getExamineList(current, groupId, size)
        }
    }

    suspend fun examineAddGroup(id : Int , type : Int) : ApiResponse<Any>  {
        return executeHttp {
            // id and type are Ints sent in this order.
            mService.examineAddGroup(id, type)
        }
    }

    suspend fun postBindAuthGoogle(email: String) : ApiResponse<Any>  {
        return executeHttp {
            // email is sent as given, and the payload is Any.
            mService.postBindAuthGoogle(email)
        }
    }

    suspend fun getIssuerTimePage(current : Int , size : Int) : ApiResponse<IssuerTimedIncrData>  {
        return executeHttp {
            // getIssuerTimePage and getMyIssuerTimePage both take current and size and return
            // IssuerTimedIncrData.
            mService.getIssuerTimePage(current, size)
        }
    }




    /**
     * 发行商定投详情
     */
    suspend fun getIssuerTimeDetail(id:Long): ApiResponse<IssuerTimedIncr>{
        return executeHttp {
            // id is a Long here, while getIssuerTimeIncrDetail takes an Int.
            mService.getIssuerTimeDetail(id)
        }
    }
    /**
     * 我的发行商定投
     */
    suspend fun getMyIssuerTimePage(current:Int,size:Int): ApiResponse<IssuerTimedIncrData>{
        return executeHttp {
            // Has the same inputs and payload type as getIssuerTimePage.
            mService.getMyIssuerTimePage(current,size)
        }
    }

    /**
     * 发行商定投
     */
    suspend fun getIssuerTimeIncrDetail(id: Int): ApiResponse<IssuerTimedIncr>{
        return executeHttp {
            // The Int id goes to a separate service method from the one getIssuerTimeDetail uses.
            mService.getIssuerTimeIncrDetail(id)
        }
    }

    /**
     * 增加定投
     */
    suspend fun addIssuerTimed(reqBody: RequestBody): ApiResponse<IssuerTimedIncr>{
        return executeHttp {
            // The service method is named addIssuerTime, without the d used in this method's name.
            mService.addIssuerTime(reqBody)
        }
    }

    /**
     * 取消定投
     */
    suspend fun cancelIssuerTimed(reqBody: RequestBody): ApiResponse<IssuerTimedIncr>{
        return executeHttp {
            // The body is forwarded, and the payload is IssuerTimedIncr.
            mService.cancelIssuerTimed(reqBody)
        }
    }

    suspend fun checkAddIssuerTimed(issuerId: Long): ApiResponse<Boolean>{
        return executeHttp {
            // issuerId is a Long, and the payload is a Boolean.
            mService.checkAddIssuerTimed(issuerId)
        }
    }

    suspend fun deletedIssuerTimed(reqBody: RequestBody): ApiResponse<IssuerTimedIncr>{
        return executeHttp {
            // The body is forwarded, and the payload is IssuerTimedIncr.
            mService.deletedIssuerTimed(reqBody)
        }
    }

    suspend fun editIssuerTimed(reqBody: RequestBody): ApiResponse<IssuerTimedIncr>{
        return executeHttp {
            // Has the same shape as deletedIssuerTimed.
            mService.editIssuerTimed(reqBody)
        }
    }

    suspend fun getIssuerTimedMaxBuy(
        issuerId: String,
        timedId: Int
    ): ApiResponse<PurchaseMaxBuyBean.Data>{
        return executeHttp {
            // issuerId is a String and timedId an Int, passed in that order. The payload is
            // PurchaseMaxBuyBean.Data.
            mService.getIssuerTimedMaxBuy(issuerId, timedId)
        }
    }

    suspend fun confirmIssuerTimedOrder(reqBody: RequestBody): ApiResponse<PurchaseConfirmOrderBean.Data>{
        return executeHttp {
            // The payload is the nested PurchaseConfirmOrderBean.Data.
            mService.confirmIssuerTimedOrder(reqBody)
        }
    }

    suspend fun buyIssuerTimed(reqBody: RequestBody): ApiResponse<PurchaseBuyBean.Data>{
        return executeHttp {
            // The payload is the nested PurchaseBuyBean.Data.
            mService.buyIssuerTimed(reqBody)
        }
    }



    // KOL定時定量操盤開啟
    suspend fun openIssuerTimedPurchase(reqBody: RequestBody) =
        executeHttp { mService.openIssuerTimedPurchase(reqBody) }

    // KOL定時定量操盤關閉
    suspend fun closeIssuerTimedPurchase(reqBody: RequestBody) =
        executeHttp { mService.closeIssuerTimedPurchase(reqBody) }

    // 訂閱/取消訂閱私信房間
    suspend fun chatKolStrangerSub(issuerUserId: Long, code: Int) =
        executeHttp { mService.chatKolStrangerSub(issuerUserId = issuerUserId, code = code) }

    // 獲取aip目前持倉信息
    suspend fun getAipInfo() =
        executeHttp { mService.getAipInfo() }

    // 查询Aip个股信息
    suspend fun getAipStocksInfo(stockId: Long) =
        executeHttp { mService.getAipStocksInfo(stockId = stockId) }

    // 查询AIP某一持仓的信息
    suspend fun getAipPositionInfo(stockId: Long) =
        executeHttp { mService.getAipPositionInfo(stockId = stockId) }

    // 查询AIP单一股票委托数据
    suspend fun getAipPositionIncomes(id: Long, size: Int, positionId: String) =
        executeHttp {
            // Named arguments tie each value to its service parameter by name, so reordering the
            // service's parameters does not mix up id, size and positionId, while renaming one
            // breaks compilation here.
            mService.getAipPositionIncomes(
                id = id,
                size = size,
                positionId = positionId
            )
        }

    // AIP买入、卖出记录
    suspend fun getAipPositionRecords(current: Int, size: Int) =
        executeHttp {
            // current and size are passed by name, so their order in the service does not matter.
            mService.getAipPositionRecords(
                current = current,
                size = size
            )
        }

    // 新增AIP持仓
    suspend fun addAipPosition(reqBody: RequestBody) =
        executeHttp {
            // The body is passed through the service's requestBody parameter by name.
            mService.addAipPosition(requestBody = reqBody)
        }

    // 编辑AIP相关持仓
    suspend fun editAipPosition(reqBody: RequestBody) =
        executeHttp {
            // Uses the same named requestBody argument as addAipPosition.
            mService.editAipPosition(requestBody = reqBody)
        }

    // 开启AIP
    suspend fun startAipPosition(reqBody: RequestBody) =
        executeHttp {
            // Uses the same named requestBody argument as addAipPosition.
            mService.startAipPosition(requestBody = reqBody)
        }

    // 取消指定定時定量委托
    suspend fun cancelIssuerTimedPurchase(reqBody: RequestBody) =
        executeHttp {
            // Also named, so renaming the service parameter breaks compilation here.
            mService.cancelIssuerTimedPurchase(requestBody = reqBody)
        }



    suspend fun stopAipPosition(reqBody: RequestBody) =
        executeHttp {
            // Unlike the methods just above, the body is passed by position.
            mService.stopAipPosition(reqBody)
        }

    suspend fun sellAipPosition(reqBody: RequestBody) =
        executeHttp {
            // The body is passed by position, and the type is inferred.
            mService.sellAipPosition(reqBody)
        }

    suspend fun getOssImageUrl() =
        executeHttp {
            // Takes no arguments and returns the service's result type as is.
            mService.getOssImageUrl()
        }

    suspend fun getAipUnBuyNum(positionId: Long) =
        executeHttp {
            // positionId is a Long and is forwarded unchanged.
            mService.getAipUnBuyNum(positionId)
        }

    suspend fun aipPositionBuyNow(reqBody: RequestBody) =
        executeHttp {
            // The body goes out unchanged, and the return type is inferred.
            mService.aipPositionBuyNow(reqBody)
        }

    suspend fun modifyTimelinePayTime(reqBody: RequestBody) =
        executeHttp {
            // The body is forwarded as built by the caller.
            mService.modifyTimelinePayTime(reqBody)
        }

    suspend fun bindAipBroker(reqBody: RequestBody) =
        executeHttp {
            // This is a body-only call with an inferred type.
            mService.bindAipBroker(reqBody)
        }

    suspend fun getAipBrokerInfo() =
        executeHttp {
            // This is a no-argument fetch with an inferred type.
            mService.getAipBrokerInfo()
        }

    suspend fun getAipBrokerInvitePage(reqBody: RequestBody) =
        executeHttp {
            // The paging values travel inside the body here, not as separate parameters.
            mService.getAipBrokerInvitePage(reqBody)
        }

    suspend fun getAipBrokerRebatePage(reqBody: RequestBody) =
        executeHttp {
            // Has the same body-only form as getAipBrokerInvitePage.
            mService.getAipBrokerRebatePage(reqBody)
        }

    suspend fun getMyAipBroker() =
        executeHttp {
            // This is a no-argument fetch with an inferred type.
            mService.getMyAipBroker()
        }

    suspend fun getAipRecordsInfo(recordId: Long) =
        executeHttp {
            // recordId is a Long and is sent as given.
            mService.getAipRecordsInfo(recordId)
        }



    /**
     * The payload is a Long.
     */
    suspend fun getTsIssuerId(): ApiResponse<Long> = executeHttp { mService.getTsIssuerId() }

    /**
     * The payload is a String.
     */
    suspend fun getTsUid(): ApiResponse<String> = executeHttp { mService.getTsUid() }

    /**
     * current and size are sent in that order, and the payload is a TransferBean.
     */
    suspend fun getTsPointsRecords(current:Int,size:Int): ApiResponse<TransferBean> = executeHttp { mService.getTsPointsRecords(current,size) }

    /**
     * transferTS2Balance and transferTS2Position below both take only a body and return Any.
     */
    suspend fun transferTS2Balance(reqBody:RequestBody): ApiResponse<Any> = executeHttp { mService.transferTS2Balance(reqBody) }

    /**
     * This is the counterpart of transferTS2Balance, with the same body-only input.
     */
    suspend fun transferTS2Position(reqBody:RequestBody): ApiResponse<Any> = executeHttp { mService.transferTS2Position(reqBody) }

    /**
     * issuerId is a Long, and the payload is PositionInfoBean.Data.
     */
    suspend fun getPositionInfo(issuerId:Long): ApiResponse<PositionInfoBean.Data> = executeHttp { mService.getPositionInfo(issuerId) }

    /**
     * Arguments go through by position, so current, forwardPostId, size must keep this order to
     * match mService.getForwardList.
     */
    suspend fun getForwardList(current:Int,forwardPostId:String,size:Int): ApiResponse<PostsForwardBean> = executeHttp { mService.getForwardList(current,forwardPostId,size) }

    /**
     * This is a body-only call returning Any.
     */
    suspend fun deleteForward(reqBody:RequestBody): ApiResponse<Any>  = executeHttp { mService.deleteForward(reqBody) }

    /**
     * The body is forwarded unchanged.
     */
    suspend fun addPostForward(reqBody: RequestBody): ApiResponse<Any> = executeHttp { mService.addPostForward(reqBody) }

    /**
     * The payload is a String, returned as the service gives it.
     */
    suspend fun translateContent(reqBody: RequestBody): ApiResponse<String> = executeHttp { mService.translateContent(reqBody) }

    /**
     * addPostForwardLike and delPostForwardLike below take the same body shape.
     */
    suspend fun addPostForwardLike(reqBody: RequestBody): ApiResponse<Any> = executeHttp { mService.addPostForwardLike(reqBody) }

    /**
     * This is the removal counterpart of addPostForwardLike.
     */
    suspend fun delPostForwardLike(reqBody:RequestBody): ApiResponse<Any> = executeHttp { mService.delPostForwardLike(reqBody) }


    //系统参数
    suspend fun getSystemConfig(key: String): ApiResponse<String> =
        executeHttp { mService.getSystemConfig(key) }

    //币种列表
    suspend fun getCoinList(): ApiResponse<List<CoinBean>> =
        executeHttp { mService.getCoinList() }

    //币币市场
    suspend fun geyTradeMarketList(
        current: Int,
        instrumentType: String,
        keyword: String,
        size: Long,
        sortField: String,
        sortOrder: String
    ): ApiResponse<TradeMarketBean> =
        executeHttp {
            // This method is named geyTradeMarketList but calls getTradeMarketList. size is a Long
            // here. The six values are passed by position, and four of them are Strings, so their
            // order must match the service.
            mService.getTradeMarketList(
                current,
                instrumentType,
                keyword,
                size,
                sortField,
                sortOrder
            )
        }

    // 币币收藏
    suspend fun getTradeFavorites(): ApiResponse<List<TradeMarketItem>> =
        executeHttp { mService.getTradeFavorites() }

    // 删除币币收藏
    suspend fun delTradeFavorites(
        reqBody: RequestBody
    ): ApiResponse<Any> = executeHttp { mService.delTradeFavorites(reqBody) }

    // 添加币币收藏
    suspend fun addTradeFavorites(
        reqBody: RequestBody
    ): ApiResponse<Any> = executeHttp { mService.addTradeFavorites(reqBody) }

    // 币币行情详情
    suspend fun getTradeDetail(symbol: String): ApiResponse<TradeMarketItem> =
        executeHttp { mService.getTradeDetail(symbol) }

    // 币币行情市场K线
    suspend fun getTradeMarketKline(
        range: String,
        symbol: String,
        before: String,
        limit: Int
    ): ApiResponse<TradeKlineBean> = executeHttp { mService.getTradeMarketKline(range, symbol, before, limit) }

    // 币币活跃行情
    suspend fun getTradeActiveList(): ApiResponse<List<TradeMarketItem>> =
        executeHttp { mService.getTradeActiveList() }

    // Binance市场
    suspend fun getBinanceMarketList(
        tag: String,
        sortField: String,
        sortOrder: String,
        keyword: String
    ): ApiResponse<List<BinanceMarketBean>> = executeHttp {
        // tag, sortField, sortOrder and keyword are all Strings passed by position, so swapping
        // any two would compile but send the wrong values.
        mService.getBinanceMarketList(tag, sortField, sortOrder, keyword)
    }

    // Binance收藏
    suspend fun getBinanceFavorites(): ApiResponse<List<BinanceMarketBean>> =
        executeHttp { mService.getBinanceFavorites() }



    /**
     * delBinanceFavorites and addBinanceFavorites below take the same body shape.
     */
    suspend fun delBinanceFavorites(reqBody: RequestBody): ApiResponse<Any> =
        executeHttp { mService.delBinanceFavorites(reqBody) }

    /**
     * This is the add counterpart of delBinanceFavorites.
     */
    suspend fun addBinanceFavorites(reqBody: RequestBody): ApiResponse<Any> =
        executeHttp { mService.addBinanceFavorites(reqBody) }

    /**
     * symbol is sent as given, and the payload is a single BinanceMarketBean.
     */
    suspend fun getBinanceDetail(symbol: String): ApiResponse<BinanceMarketBean> =
        executeHttp { mService.getBinanceDetail(symbol) }

    /**
     * This is a no-argument fetch of ExchangeRateBean.
     */
    suspend fun getExchangeRate(): ApiResponse<ExchangeRateBean> =
        executeHttp { mService.getExchangeRate() }

    //币安交易相关
    suspend fun getBinanceTradeAssets(): ApiResponse<BstocksAssetsBean> =
        executeHttp { mService.getBinanceTradeAssets() }

    /**
     * current and size are Longs here, not the Ints used by most paged calls in this class.
     */
    suspend fun getBinanceTradeBills(current: Long, size: Long, symbol: String): ApiResponse<TradeBillBean> =
        executeHttp { mService.getBinanceTradeBills(current, size, symbol) }

    /**
     * symbol is the only input.
     */
    suspend fun getBinanceTradeContext(symbol: String): ApiResponse<TradeContextBean> =
        executeHttp { mService.getBinanceTradeContext(symbol) }

    /**
     * side is nullable and is forwarded as is, so leaving it out is left to the service.
     */
    suspend fun getBinanceTradeFills(current: Long, size: Long, symbol: String, side: String?): ApiResponse<BstocksFillBean> =
        executeHttp { mService.getBinanceTradeFills(current, size, symbol, side) }

    /**
     * The payload is the created TradeOrderItemBean.
     */
    suspend fun createBinanceTradeOrder(reqBody: RequestBody): ApiResponse<TradeOrderItemBean> =
        executeHttp { mService.createBinanceTradeOrder(reqBody) }

    /**
     * Returns a TradeOrderItemBean, the same type that createBinanceTradeOrder returns.
     */
    suspend fun cancelBinanceTradeOrder(reqBody: RequestBody): ApiResponse<TradeOrderItemBean> =
        executeHttp { mService.cancelBinanceTradeOrder(reqBody) }

    /**
     * Takes no arguments and returns Any.
     */
    suspend fun cancelAllBinanceTradeOrder(): ApiResponse<Any> =
        executeHttp { mService.cancelAllBinanceTradeOrder() }



    suspend fun getBinanceTradeOrderDetails(orderId: Long): ApiResponse<TradeOrderItemBean> {
        return executeHttp {
            // orderId is a Long, and the payload is a single TradeOrderItemBean.
            mService.getBinanceTradeOrderDetails(orderId)
        }
    }

    /**
     * side and status are non-null Strings here, unlike the nullable side of getBinanceTradeFills.
     */
    suspend fun getBinanceTradeHistoryOrder(
        current: Long,
        size: Long,
        symbol: String,
        side: String,
        status: String
    ): ApiResponse<TradeOrderBean> {
        return executeHttp {
            // The values are passed in the order current, size, symbol, side, status.
            mService.getBinanceTradeHistoryOrder(current, size, symbol, side, status)
        }
    }

    suspend fun getBinanceTradeOpenOrder(
        current: Long,
        size: Long,
        symbol: String,
        side: String
    ): ApiResponse<TradeOrderBean> {
        // This has the same paging and filter order as getBinanceTradeHistoryOrder, but without
        // status.
        return executeHttp {
            mService.getBinanceTradeOpenOrder(current, size, symbol, side)
        }
    }

    suspend fun getBinanceTradePositions(): ApiResponse<List<BstocksPositionBean>> {
        return executeHttp {
            // Returns a list of BstocksPositionBean.
            mService.getBinanceTradePositions()
        }
    }

    suspend fun getBinanceTradePositionsDetail(symbol: String): ApiResponse<BstocksPositionBean> {
        return executeHttp {
            // Returns one BstocksPositionBean for the given symbol.
            mService.getBinanceTradePositionsDetail(symbol)
        }
    }

    suspend fun previewBinanceTradeOrder(reqBody: RequestBody): ApiResponse<BstocksOrderPreviewBean> {
        return executeHttp {
            // The body is forwarded, and the payload is a BstocksOrderPreviewBean.
            mService.previewBinanceTradeOrder(reqBody)
        }
    }

    suspend fun getCashRanking(sort: String): ApiResponse<List<CashRankBean>> {
        return executeHttp {
            // sort is a String and is sent as given.
            mService.getCashRanking(sort)
        }
    }

    suspend fun getOpenPositionSetting(): ApiResponse<PublicSettingBean> {
        return executeHttp {
            // This is a no-argument fetch of PublicSettingBean, the same type that
            // saveOpenPositionSetting returns.
            mService.getOpenPositionSetting()
        }
    }

    suspend fun getPaymentRule(uid: String): ApiResponse<List<PaymentRuleBean>> {
        return executeHttp {
            // uid is sent as given, and the payload is a list of PaymentRuleBean.
            mService.getPaymentRule(uid)
        }
    }

    suspend fun updatePaymentRule(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp {
            // This is a body-only call returning Any.
            mService.updatePaymentRule(reqBody)
        }
    }

    suspend fun saveOpenPositionSetting(reqBody: RequestBody): ApiResponse<PublicSettingBean> {
        return executeHttp {
            // Returns the PublicSettingBean type that getOpenPositionSetting uses.
            mService.saveOpenPositionSetting(reqBody)
        }
    }


    suspend fun getPublicPositionPage(id: String): ApiResponse<CashRankBean> {
        // The payload is a single CashRankBean, the element type of getCashRanking's list.
        return executeHttp { mService.getPublicPositionPage(id) }
    }

    suspend fun getPublicPositionChart(id: String, period: String): ApiResponse<PortfolioChartBean> {
        // id and period are both Strings, so their order must match the service.
        return executeHttp { mService.getPublicPositionChart(id, period) }
    }

    suspend fun getPublicPositionList(id: String): ApiResponse<List<PortfolioPositionBean>> {
        // id is sent as given, and the payload is a list of PortfolioPositionBean.
        return executeHttp { mService.getPublicPositionList(id) }
    }

    suspend fun getPublicPositionRebalances(id: String, current: Int, size: Int): ApiResponse<PortfolioRebalanceBean> {
        // id, current and size are sent in that order.
        return executeHttp { mService.getPublicPositionRebalances(id, current, size) }
    }

    suspend fun portfolioPayment(reqBody: RequestBody): ApiResponse<PortfolioPaymentBean> {
        // The payload is a PortfolioPaymentBean.
        return executeHttp { mService.portfolioPayment(reqBody) }
    }

    suspend fun getMySubscriptions(): ApiResponse<List<MySubscriptionBean>> {
        // This is a no-argument fetch of a list of MySubscriptionBean.
        return executeHttp { mService.getMySubscriptions() }
    }

    suspend fun getGroupMute(id: String): ApiResponse<Boolean> {
        // id is sent as given, and the payload is a Boolean.
        return executeHttp { mService.getGroupMute(id) }
    }

    suspend fun updateGroupMute(id: String, muted: Boolean): ApiResponse<Boolean> {
        // muted is a Boolean, and the payload is a Boolean.
        return executeHttp { mService.updateGroupMute(id, muted) }
    }

    suspend fun getPortfolioBill(id: String): ApiResponse<PortfolioBillBean> {
        // id is a String, and the payload is a PortfolioBillBean.
        return executeHttp { mService.getPortfolioBill(id) }
    }

    suspend fun getPortfolioBillIncome(): ApiResponse<List<PortfolioIncomeBean>> {
        // This is a no-argument fetch of a list of PortfolioIncomeBean.
        return executeHttp { mService.getPortfolioBillIncome() }
    }


    suspend fun getNoticePage(
        current: Int,
        id: Long,
        size: Long,
        noticeType: Int
    ): ApiResponse<NoticePageBean> {
        // current arrives as an Int and is widened to a Long to fit the service. For example, page
        // 3 is sent as 3L. id and size are already Longs, and noticeType stays an Int.
        return executeHttp { mService.getNoticePage(current.toLong(),id,size,noticeType) }
    }

    suspend fun readAllNotice(): ApiResponse<Any> {
        // Takes no arguments, and the payload is declared as Any.
        return executeHttp { mService.readAllNotice() }
    }

}
