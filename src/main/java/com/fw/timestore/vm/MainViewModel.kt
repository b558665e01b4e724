package com.fw.timestore.vm

import androidx.lifecycle.ViewModel

import com.fw.timestore.base.ListBean
import com.fw.timestore.bean.AppVersionLastBean
import com.fw.timestore.bean.ExchangeRateBean
import com.fw.timestore.bean.OssConfigBean
import com.fw.timestore.bean.OssToken
import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.net.newNet.FileRepository
import com.fw.timestore.net.newNet.TimeRepository
import com.fw.timestore.ui.chat.bean.ApplyBean
import com.fw.timestore.ui.chat.bean.ChatCollectBean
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
import com.fw.timestore.utils.toJson
import com.fw.timestore.utils.SharedPreferenceUtils
import com.google.gson.GsonBuilder
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Thin layer between screens and the two repositories. Each call turns plain arguments into a
 * request and returns the repository's ApiResponse unchanged. JSON bodies come from getReqBody.
 * Calls that need the access token read it from SharedPreferenceUtils each time, so a new login
 * applies to the next call.
 */
class MainViewModel : ViewModel() {

    // 时序
    private val repository by lazy { TimeRepository() }

    // 文件
    private val fileRepository by lazy { FileRepository() }

    /**
     * 最新版本信息
     * @param type String
     * @return ApiResponse<AppVersionLastBean>
     */
    suspend fun getAppVersionLast(type: String = "prod-android"): ApiResponse<AppVersionLastBean> {
        // type defaults to "prod-android".
        return repository.getAppVersionLast(type)
    }


    /**
     * 热点-热点列表
     * @param current Int
     * @param size Int
     * @param days Int
     * @param id String
     * @param type Int
     * @return ApiResponse<ListBean<MainPopularRecordsBean>>
     */
    suspend fun getPopularList(
        current: Int,
        size: Int,
        days: Int,
        id: String,
        type: Int
    ): ApiResponse<ListBean<MainPopularRecordsBean>> {
        return repository.popularList(current, size, days, id, type)
    }

    /**
     * 热点-关注列表
     * @param current Int
     * @param size Int
     * @param id String
     * @return ApiResponse<ListBean<MainPopularRecordsBean>>
     */
    suspend fun getFollowList(
        current: Int,
        size: Int,
        id: String
    ): ApiResponse<ListBean<MainPopularRecordsBean>> {
        return repository.followList(current, size, id)
    }

    /**
     * 广场列表
     * @param size Int 查询条数
     * @param id String
     * @return ApiResponse<ListBean<MainPopularRecordsBean>>
     */
    suspend fun getSquareList(
        size: Int,
        id: String
    ): ApiResponse<ListBean<MainPopularRecordsBean>> {
        return repository.squareList(size, id)
    }

    /**
     * 广场详情
     * @param id String
     * @return ApiResponse<MainPopularRecordsBean>
     */
    suspend fun getSquareDetailsShow(
        id: String
    ): ApiResponse<MainPopularRecordsBean> {
        return repository.squareDetailsShow(id)
    }


    /**
     * 好友渠道动态列表
     * @param current Int
     * @param size Int
     * @param type String
     * @return ApiResponse<ListBean<MainPopularRecordsBean>>
     */
    suspend fun getInteractionsList(
        current: Int, size: Int, type: String
    ): ApiResponse<ListBean<MainPopularRecordsBean>> {
        return repository.interactionsList(current, size, type)
    }

    /**
     * 删帖单
     * @param current Int
     * @param size Int
     * @return ApiResponse<ListBean<MainPopularRecordsBean>>
     */
    suspend fun getSinglePayments(
        current: Int, size: Int
    ): ApiResponse<ListBean<MainPopularRecordsBean>> {
        return repository.singlePayments(current, size)
    }

    /**
     * 我的动态
     * @param current Int
     * @param id String 最后一条时间线记录id
     * @param size Int
     * @param uid String 用户id
     * @param date String 用户注册时间（查询条件）
     * @param screen Int
     */

    suspend fun getMymblog(
        current: Int,
        id: String,
        size: Int,
        uid: String,
        date: String,
        screen: Int
    ): ApiResponse<ListBean<MainPopularRecordsBean>> {
        return repository.getMymblog(current, id, size, uid, date, screen)
    }


    /**
     * 时序搜索
     * @param uid String?
     * @param nickName String?
     * @param postContent String?
     * @param current Int
     * @param size Int
     * @param type Int 0 昵称模糊搜索 1 内容搜索
     * @param asc Boolean
     * @param id Int
     * @param order String
     * @return ApiResponse<SearchResultTimeBean>
     */
    suspend fun searchTimeLineList(
        uid: String? = null,
        nickName: String? = null,
        postContent: String? = null,
        current: Int,
        size: Int,
        type: Int,
        asc: Boolean? = null,
        id: Int? = null,
        order: String? = null
    ): ApiResponse<SearchResultTimeBean> {
        // Type 0 and every other type fill separate fields. With 0, only nickName is sent. With
        // any other value, only uid and postContent are sent, so a nickName passed with type 1 is
        // dropped. A value goes into the map only when it is non-null. asc, id and order are added
        // in both modes whenever they are given.
        val mutMap: MutableMap<String, Any?> = mutableMapOf()
            if (type == 0 ){
                nickName?.let { mutMap["nickName"] = it }
            }else{
                // An empty uid is left out rather than sent as an empty string. postContent is
                // added whenever it is non-null, even when it is empty.
                if (!uid.isNullOrEmpty() ) mutMap["uid"] = uid
                postContent?.let { mutMap["postContent"] = it }
            }
        asc?.let { mutMap["asc"] = it }
        id?.let { mutMap["id"] = it }
        order?.let { mutMap["order"] = it }
        return repository.searchTimeLineList(current, size, type, getReqBody(mutMap))
    }


    /**
     * 点赞
     * @param id String 时间线ID
     * @return ApiResponse<Any>
     */
    suspend fun setTimelineLike(
        commentId: String,
        id: String
    ): ApiResponse<Any> {
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["commentId"] = commentId
        // The id parameter is sent under the key postId. commentId is always sent, even when
        // empty.
        mutMap["postId"] = id
        return repository.timelineLike(getReqBody(mutMap))
    }

    /**
     * 取消点赞
     * @param id String 时间线ID
     * @return ApiResponse<Any>
     */
    suspend fun setTimelineCancelLike(
        commentId: String,
        id: String
    ): ApiResponse<Any> {
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["commentId"] = commentId
        mutMap["postId"] = id
        return repository.timelineCancelLike(getReqBody(mutMap))
    }


    /**
     * 投票
     * @param id String post_id
     * @param voteId String 选项ID
     * @return ApiResponse<Any>
     */
    suspend fun setTimelineVote(
        id: String,
        voteId: String
    ): ApiResponse<Any> {
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // The vote calls use the key postsId, while the like calls use postId.
        mutMap["postsId"] = id
        mutMap["voteId"] = voteId
        return repository.timelineVote(getReqBody(mutMap))
    }

    /**
     * 取消投票
     * @param id String post_id
     * @param voteId String 投票主题ID
     * @return ApiResponse<Any>
     */
    suspend fun setTimelineCancelVote(
        id: String,
        voteId: String
    ): ApiResponse<Any> {
        // Same body shape as the vote call: postsId and voteId.
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["postsId"] = id
        mutMap["voteId"] = voteId
        return repository.timelineCancelVote(getReqBody(mutMap))

    }

    /**
     * 首页Banner
     * @return ApiResponse<List<HomeBannerBean>>
     */
    suspend fun getHomeBanner(): ApiResponse<List<HomeBannerBean>> {
        return repository.getHomeBanner()
    }

    /**
     * 广播功能是否收费
     * @return ApiResponse<Boolean> true 收费 false 免费
     */
    suspend fun broadcastIsPay(): ApiResponse<Boolean> {
        return repository.broadcastIsPay()
    }

    /**
     * 获取广播
     * @return ApiResponse<BroadcastingBean>
     */
    suspend fun getBroadCasting(): ApiResponse<BroadcastingBean> {
        return repository.getBroadCasting()
    }

    /**
     * 获取用户总交易笔数，总交易额，钱包余额
     * @return ApiResponse<TradeStatisticsBean>
     */
    suspend fun getUserTrade(): ApiResponse<TradeStatisticsBean> {
        return repository.getUserTrade()
    }

    /**
     * 获取聊天数据
     * @param current Int 当前页
     * @param size Int 分页的尺寸
     * @param time Long
     * @param type Int 0 好友  1 群组 2 频道 3 海报 4 私募
     * @param target String 目标对象Id
     * @param issuerUserId String 发行人id
     * @return ApiResponse<ListBean<ChatInfoBean>>
     */
    suspend fun getChatData(
        current: Int,
        size: Int,
        time: Long,
        type: Int,
        target: String,
        issuerUserId: String
    ): ApiResponse<ListBean<ChatInfoBean>> {
        return repository.getChatData(current,size,time,type,target,issuerUserId)
    }

    /**
     * 发布动态
     * @param post PublicTrendsRequestBean
     * @return ApiResponse<MainPopularRecordsBean>
     */
    suspend fun submitPublicTrends(
        post: PublicTrendsRequestBean
    ): ApiResponse<MainPopularRecordsBean> {
        return repository.submitPublicTrends(post)
    }


    /**
     * 编辑动态
     * @param post PublicTrendsRequestBean
     * @return ApiResponse<Any>
     */
    suspend fun editPublicTrends(
        post: PublicTrendsRequestBean
    ): ApiResponse<Any> {
        return repository.editPublicTrends(post)
    }

    /**
     * 保存草稿
     * @param post PublicTrendsRequestBean
     * @return ApiResponse<Any>
     */
    suspend fun saveDraftPublicTrends(
        post: PublicTrendsRequestBean
    ): ApiResponse<Any> {
        return repository.saveDraftPublicTrends(post)
    }

    /**视频列表
     * @param id String
     * @param operate Int 1热门 2自定义
     * @return ApiResponse<ListBean<VideoBean>>
     */
    suspend fun getVideoList(
        id: String,
        operate: Int
    ): ApiResponse<ListBean<VideoBean>> {
        // The literals 1 and 5 are passed on every call, so only id and operate change between
        // requests.
        return repository.getVideoList(1,id,operate,5)
    }

    /**
     * 获取OSS信息
     * @return ApiResponse<OssConfigBean>
     */
    suspend fun getOssConfig(): ApiResponse<OssConfigBean> {
        return fileRepository.getOssConfig()

    }

    /** 上传文件
     * @param url String 路径
     * @param params Map<String, RequestBody>
     * @param file File
     * @param fileName String
     * @return ApiResponse<UpLoadFileBean.Data>
     */
    suspend fun uploadFile(
        url: String,
        params: Map<String, RequestBody>,
        file: File,
        fileName: String
    ): ApiResponse<UpLoadFileBean.Data> {
        // The part is sent under the form field name "file" with a multipart/form-data content
        // type. fileName is the name the server receives and need not match file.name.
        // asRequestBody reads the file when the body is written, not at this point.
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", fileName, requestFile)
        return fileRepository.uploadFile(url, params, body)
    }

    /**
     * 获取会话列表
     * @return ApiResponse<ConversationBean>
     */
    suspend fun getConversationList(): ApiResponse<ConversationBean> {
        return repository.getConversationList()
    }


    /**
     * 获取群组信息id群组信息接口 (返回meId 自己的id )
     * @param groupId String 群组id
     * @return ApiResponse<GroupInfoBean>
     */
    suspend fun getGroupInfo(groupId: String): ApiResponse<GroupInfoBean> {
        return repository.getGroupInfo(groupId)
    }

    /**
     * 获取个人信息
     * @param personId String 个人id
     * @return ApiResponse<List<PersonInfoBean>>
     */
    suspend fun getPersonInfo(personId: String): ApiResponse<List<PersonInfoBean>> {
        return repository.getPersonInfo(personId)
    }

    /**
     * 获取站内消息未读数
     * @return ApiResponse<StationNoReadNumBean>
     */
    suspend fun getStationMsgNoReadNum(): ApiResponse<StationNoReadNumBean> {
        return repository.getStationMsgNoReadNum()
    }

    /**
     * 根据用户 uid 获取群列表
     * @param uid String
     * @return ApiResponse<List<String>>
     */
    suspend fun getGroupByUid(uid: String): ApiResponse<List<String>> {
        return repository.getGroupByUid(uid)
    }

    /**
     * 根据id查询聊天记录
     * @param startMsgId String
     * @param conversation EMConversation?
     * @param timestamp Long
     * @param pageSize Int
     * @param direction EMSearchDirection
     * @return Flow<List<EMMessage>>
     */
    fun searchMessagesByTimestamp(
        startMsgId: String,
        conversation: EMConversation?,
        timestamp: Long,
        pageSize: Int,
        direction: EMConversation.EMSearchDirection
    ): Flow<List<EMMessage>> = flow {
        // This is a cold flow. The repository search runs only when the flow is collected, runs
        // again for each collector, and emits exactly one list.
        emit( if (conversation == null) emptyList<EMMessage>() else repository.searchMessagesByTimestamp(startMsgId,conversation, timestamp, pageSize, direction))
    }



    /**
     * 获取群公告
     * @param groupId String 群Id
     * @return ApiResponse<GroupAnnouncementBean>
     */
    suspend fun getGroupAnnouncement(groupId:String): ApiResponse<GroupAnnouncementBean> {
        return repository.getGroupAnnouncement(groupId)
    }

    suspend fun getGroupApplyList(current: Int,pageSize: Int): ApiResponse<ApplyBean> {
        return repository.getGroupApplyList(current,pageSize)
    }

    suspend fun sendGroupApply(groupId: String): ApiResponse<Any?> {
        return repository.sendGroupApply(groupId)
    }


    /**
     * 将参数序列化为 JSON 请求体
     * @param mapParams Map<String, Any?>
     * @return RequestBody
     */
    private fun getReqBody(mapParams: Map<String, Any?>): RequestBody {
        return GsonBuilder().disableHtmlEscaping()
            .create().toJson(mapParams)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    /**
     * List overload of the same encoder. It writes a bare JSON array of strings, such as
     * ["1","2"], not an object. Kotlin picks this overload for a List<String> and the map overload
     * for maps.
     */
    private fun getReqBody(mapParams: List<String>): RequestBody {
        return GsonBuilder().disableHtmlEscaping()
            .create().toJson(mapParams)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }


    /**
     * 点赞列表
     * @return ApiResponse<ListBean<LikeRecordsBean>>
     */
    suspend fun getLikeList(
        current: Int, id: String, size: Int, postId: String, postUid: String
    ): ApiResponse<ListBean<LikeRecordsBean>> {
        return repository.getLikeList(current, id, size, postId, postUid)
    }


    /**
     * 时序评论列表-后台
     * @param current Int
     * @param id String
     * @param size Int
     * @param postId String
     * @param desc Int
     * @return ApiResponse<ListBean<CommentRecordBean>>
     */
    suspend fun getCommentList(
        current: Int, id: String, size: Int, postId: String, desc: Int
    ): ApiResponse<ListBean<CommentRecordBean>> {
        return repository.getCommentList(current, id, size, postId, desc)
    }

    /**
     * APP时序评论回复
     * @param current Int
     * @param id String
     * @param size Int
     * @return ApiResponse<ListBean<CommentRecordBean>>
     */
    suspend fun getCommentReplyList(
        current: Int, id: String, size: Int
    ): ApiResponse<ListBean<CommentRecordBean>> {
        return repository.getCommentReplyList(current, id, size)
    }

    /**
     * 时序评论详情
     * @param id String
     * @return ApiResponse<CommentRecordBean>
     */
    suspend fun getCommentInfo(
        id: String
    ): ApiResponse<CommentRecordBean> {
        return repository.getCommentInfo(id)
    }


    /**
     * 收藏
     * @param id String 时间线ID
     * @return ApiResponse<Any>
     */
    suspend fun timelineCollect(id: String): ApiResponse<Any> {
        return repository.timelineCollect(id)
    }

    /**
     * 取消收藏
     * @param id String 时间线ID
     * @return ApiResponse<Any>
     */
    suspend fun timelineCollectCancel(id: String): ApiResponse<Any> {
        return repository.timelineCollectCancel(id)
    }

    /**
     * 时间线关注
     * @param id String 用户 id
     * @return ApiResponse<Any>
     */
    suspend fun timelineFollow(id: String): ApiResponse<Any> {
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // The user id is sent under the key uid.
        mutMap["uid"] = id
        return repository.timelineFollow(getReqBody(mutMap))
    }

    /**
     * 取消时间线关注
     * @param id String 用户 id
     * @return ApiResponse<Any>
     */
    suspend fun timelineFollowCancel(id: String): ApiResponse<Any> {
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // The user id is sent under the key uid, as in follow.
        mutMap["uid"] = id
        return repository.timelineFollowCancel(getReqBody(mutMap))
    }

    /**
     * 置顶
     * @param id String 时间线ID
     * @return ApiResponse<Any>
     */
    suspend fun timelineTop(id: String): ApiResponse<Any> {
        return repository.timelineTop(id)
    }

    /**
     * 取消置顶
     * @param id String 时间线ID
     * @return ApiResponse<Any>
     */
    suspend fun timelineCancelTop(id: String): ApiResponse<Any> {
        return repository.timelineCancelTop(id)
    }

    /**
     * 删除时间线
     * @param id String 时间线ID
     * @return ApiResponse<Any>
     */
    suspend fun timelineDelete(id: String): ApiResponse<Any> {
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // id is sent under the key postId.
        mutMap["postId"] = id
        return repository.timelineDelete(getReqBody(mutMap))
    }

    /**
     * 屏蔽指定用户
     * @param id String
     * @param arrays ArrayList<Int>
     * @return ApiResponse<Any>
     */
    suspend fun timelineShield(id: String, arrays: ArrayList<Int>): ApiResponse<Any> {
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["uid"] = id
        // types is written as a JSON array of numbers, for example [1,2].
        mutMap["types"] = arrays
        return repository.timelineShield(getReqBody(mutMap))
    }

    /**
     * 屏蔽时间线
     * @param id String
     * @return ApiResponse<Any>
     */
    suspend fun postShield(id: String): ApiResponse<Any> {
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // id must be numeric text. toInt() throws NumberFormatException for empty, non-numeric or
        // out-of-Int-range input, and that happens before any request is built. The value is then
        // sent as a JSON number, not as a string.
        mutMap["uid"] = id.toInt()
        return repository.postShield(getReqBody(mutMap))
    }

    /**
     * 评论
     * @param postId String 时间线id
     * @param content String 内容
     * @param image String? 图片链接
     * @return ApiResponse<Any>
     */
    suspend fun commentAdd(
        postId: String, content: String, image: String?
    ): ApiResponse<Any> {
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["postId"] = postId
        // content and image are both optional. An empty content, or a null or empty image, is left
        // out, so an image-only comment sends just postId and img.
        if (content.isNotEmpty()) mutMap["content"] = content
        if (!image.isNullOrEmpty()) mutMap["img"] = image
        return repository.commentAdd(getReqBody(mutMap))
    }

    /**
     * 解除屏蔽时间线
     * @param id Int
     * @return ApiResponse<Any>
     */
    suspend fun timelineShieldCancel(id: Int): ApiResponse<Any> {
        // When no login info is stored, an empty token is passed on instead of throwing.
        val token = SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        return repository.timelineShieldCancel(token, id)
    }


    /**
     * 聊天持仓信息
     * @param type Int
     * @return ApiResponse<ChatPositionInfoBean>
     */
    suspend fun getPositionList(type: Int = 0): ApiResponse<ChatPositionInfoBean> {
        return repository.getPositionList(type)
    }

    /**
     * 获取总资产资产信息
     * @param type String
     * @return ApiResponse<ChatTotalAssetsBean>
     */
    suspend fun getTotalAssets(type: String): ApiResponse<ChatTotalAssetsBean> {
        return repository.getTotalAssets(type)
    }

    /**
     * 获取用户信息
     * @return ApiResponse<ChatUserInfoBean>
     */
    suspend fun getUserInfo(): ApiResponse<ChatUserInfoBean> {
        return repository.getUserInfo()
    }

    /**
     * 获取邮箱账号详情
     * @param id String
     * @return ApiResponse<ChatEmailAccountDetailsBean>
     */
    suspend fun getEmailAccountDetail(id: String): ApiResponse<ChatEmailAccountDetailsBean> {
        return repository.getEmailAccountDetail(id)
    }

    /**
     * 验证支付密码
     * @param password String 密码
     * @param type String
     * @return ApiResponse<CheckPayPasswordBean>
     */
    suspend fun checkPayPassword(password: String, type: String): ApiResponse<CheckPayPasswordBean> {
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // password and type are both sent as given.
        mutMap["password"] = password
        mutMap["type"] = type
        return repository.checkPayPassword(getReqBody(mutMap))
    }

    /**
     * 手机号注册验证码发送
     * @param src String
     * @return ApiResponse<String>
     */
    suspend fun sendSmsCode(src:String): ApiResponse<String> {
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // src is sent unchanged under the key cipherText; nothing is encoded here.
        mutMap["cipherText"] = src
        return repository.sendSmsCode(getReqBody(mutMap))
    }

    /**
     * 发送红包接口
     * @param front String 订单映射
     * @param code String 验证码
     * @param sign String 签名
     * @return ApiResponse<SendRedEnvelopeBean>
     */
    suspend fun sendRedEnvelope(
        front: String,
        code: String,
        sign: String
    ): ApiResponse<SendRedEnvelopeBean> {
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["code"] = code
        mutMap["sign"] = sign
        // front is passed to the repository separately from the body, which holds only code and
        // sign.
        return repository.sendRedEnvelope(front, getReqBody(mutMap))
    }

    /**获取红包记录
     * @return ApiResponse<RedEnvelopesRecordsBean>
     */
    suspend fun getRedEnvelopeStatistics() : ApiResponse<RedEnvelopesRecordsBean>{
        return repository.getRedEnvelopeStatistics()
    }

    /**获取红包收取记录
     * @param current Int
     * @param size Int
     * @return ApiResponse<RedEnvelopesReceivedRecordsBean>
     */
    suspend fun getRedReceivedList(current:Int,size:Int) : ApiResponse<RedEnvelopesReceivedRecordsBean>{
        return repository.getRedReceivedList(current,size)
    }

    /**获取红包发送记录
     * @param current Int
     * @param size Int
     * @return ApiResponse<RedEnvelopesSendRecordsBean>
     */
    suspend fun getRedSendList(current:Int,size:Int) : ApiResponse<RedEnvelopesSendRecordsBean>{
        return repository.getRedSendList(current,size)
    }

    /**
     * 站内信列表
     * @param current Int
     * @param size Int
     * @param type Int
     * @return ApiResponse<InternalMessageBean>
     */
    suspend fun getInternalMessageList(current: Int, size: Int, type: Int): ApiResponse<InternalMessageBean> {
        return repository.getInternalMessageList(current, size, type)
    }


    /**
     * 设置站内信已读-全部已读
     * @param type Int
     * @return ApiResponse<Any>
     */
    suspend fun setReadAll(type: Int): ApiResponse<Any>{
        return repository.setReadAll(type)
    }

    /**
     * 删除站内信
     * @param messageId String
     * @return ApiResponse<Any>
     */
    suspend fun deleteMessage(messageId: String): ApiResponse<Any>{
        return repository.deleteMessage(messageId)
    }

    /**
     * 查询时序是否屏蔽
     * @param uid String
     * @return ApiResponse<Int> 0: 未屏蔽 1: 已屏蔽
     */
    suspend fun userShieldCheck(uid: String): ApiResponse<Int>{
        return repository.userShieldCheck(uid)
    }

    /**
     * 查询聊天是否屏蔽
     * 0 普通聊天 1 群聊 2频道 3黑名单聊天
     * @param uid String
     * @param issuerId String
     * @param type Int
     * @return ApiResponse<List<ShieldCheckBean>>
     */
    suspend fun userShieldCheck2(uid: String, issuerId: String, type: Int): ApiResponse<List<ShieldCheckBean>>{
        return repository.userShieldCheck2(uid, issuerId, type)
    }


    /**
     * 时序回复
     * @param postId String  时序id
     * @param content String  评论内容
     * @param img String  图片
     * @param commentId String  一级评论id
     * @param replyCommentId String  二级评论id
     * @return ApiResponse<MyCommentReplyBean>
     */
    suspend fun myCommentReply(
        postId: String,
        content: String,
        img: String? = null,
        commentId: String? = null,
        replyCommentId: String? = null
    ): ApiResponse<MyCommentReplyBean>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // commentId and replyCommentId are left out when null or empty, content when empty, and
        // img when null or empty. postId is always sent. With neither comment id, the body holds
        // only postId plus content and/or img.
        if (!commentId.isNullOrEmpty()) mutMap["commentId"] = commentId
        if (content.isNotEmpty()) mutMap["content"] = content

        if (!img.isNullOrEmpty()) mutMap["img"] = img
        mutMap["postId"] = postId
        if (!replyCommentId.isNullOrEmpty()) mutMap["replyCommentId"] = replyCommentId
        return repository.myCommentReply(getReqBody(mutMap))
    }

    /**
     * 删除二级回复
     * @param commentId String  二级评论id
     * @param postId String  时间线id
     * @return ApiResponse<Any>
     */
    suspend fun deleteCommentReply(
        commentId: String,
        postId: String
    ): ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // commentId and postId are both always sent.
        mutMap["commentId"] = commentId
        mutMap["postId"] = postId
        return repository.deleteCommentReply(getReqBody(mutMap))
    }


    /**
     * 删除一级回复
     * @param commentId String  一级评论id
     * @param postId String  时间线id
     * @return ApiResponse<Any>
     */
    suspend fun deleteComment(
        commentId: String,
        postId: String
    ): ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // Same body as deleting a second-level reply.
        mutMap["commentId"] = commentId
        mutMap["postId"] = postId
        return repository.deleteComment(getReqBody(mutMap))
    }


    /**
     * 获取红包
     * @param id String
     * @return ApiResponse<RedEnvelopesBean>
     */
    suspend fun getRedEnvelope(id: String): ApiResponse<RedEnvelopesBean>{
        return repository.getRedEnvelope(id)
    }

    /**
     * 查询红包领取详情
     * @param id String
     * @return ApiResponse<List<RedEnvelopeReceivesBean>>
     */
    suspend fun getRedEnvelopeReceives(id: String): ApiResponse<List<RedEnvelopeReceivesBean>>{
        return repository.getRedEnvelopeReceives(id)
    }

    /**
     * 领取红包
     * @param id String
     * @return ApiResponse<OpeRedEnvelopeBean>
     */
    suspend fun openRedEnvelope(id: String): ApiResponse<OpeRedEnvelopeBean>{
        return repository.openRedEnvelope(id)
    }

    /**
     * 退回红包
     * @param id String
     * @return ApiResponse<RedEnvelopesBean>
     */
    suspend fun refundRedEnvelope(id: String): ApiResponse<RedEnvelopesBean>{
        return repository.refundRedEnvelope(id)
    }

    /**
     * 设置修改昵称
     * @param name String
     * @return ApiResponse<Any>
     */
    suspend fun updateName(name: String): ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // name is sent as given, even when empty.
        mutMap["name"] = name
        return repository.updateName(getReqBody(mutMap))
    }

    /**
     * 收藏
     * @param bean ChatCollectBean
     * @param type Int 收藏功能 0文本，1图片，2视频，3文件，4语音，5名片，6合并转发
     * @return ApiResponse<Any>
     */
    suspend fun collectToServer(
        bean: ChatCollectBean,
        type: Int
    ): ApiResponse<Any>{

        val mutMap: MutableMap<String, Any?> = mutableMapOf()
        mutMap["code"] = bean.messageId
        val collectInfo:String
        // Type 6 sends only the string form of record_info as info. Every other type sends the
        // whole bean serialized to JSON. In both cases the message id goes under the key code.
        if (type == 6) {
            collectInfo = bean.record_info.toString()
        } else {
            collectInfo = bean.toJson()
        }
        mutMap["info"] = collectInfo
        mutMap["type"] = type
        return repository.collectToServer(getReqBody(mutMap))
    }

    /**
     * 取消收藏
     * @param id String
     * @return ApiResponse<Any>
     */
    suspend fun deleteCollect(
        id: String
    ): ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // id is the only field in the body.
        mutMap["id"] = id
        return repository.deleteCollect(getReqBody(mutMap))
    }

    /**
     * 复制收藏
     * @param code Long
     * @param info String
     * @param type Int 收藏功能 0文本，1图片，2视频，3文件，4语音，5名片，6合并转发
     * @return ApiResponse<Any>
     */
    suspend fun collectToServer(
        code: Long,
        info: String,
        type: Int
    ): ApiResponse<Any>{

        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // code is a Long here, so it is written as a JSON number. The bean overload puts messageId
        // under the same key.
        mutMap["code"] = code
        mutMap["info"] = info
        mutMap["type"] = type
        return repository.collectToServer(getReqBody(mutMap))
    }

    /**
     * 互动信息
     * @param current Int
     * @param id String
     * @param size Int
     * @param uid String
     * @return ApiResponse<InteractBean>
     */
    suspend fun getInteractionList(
        current: Int,
        id: String,
        size: Int,
        uid: String
    ): ApiResponse<InteractBean>{
        return repository.getInteractionList(current, id, size, uid)
    }

    /**
     * 获取用户信息
     * @param uid String 用户id uid 我自己 从详情页进入传用户 uid
     * @return ApiResponse<ProfileDetailBean>
     */
    suspend fun profileDetail(
        uid: String
    ): ApiResponse<ProfileDetailBean>{
        return repository.profileDetail(uid)
    }

    /**
     * 自己添加新群成员
     * @param groupId String 群组id
     * @param uid String
     * @return ApiResponse<Any>
     */
    suspend fun groupAddMember(
        groupId: String,
        uid: String
    ): ApiResponse<Any>{
        return repository.groupAddMember(groupId, uid)
    }

    /**
     * 更新个人信息
     * @param introduction String
     * @return ApiResponse<Any>
     */
    suspend fun updateProfileIntroduction(introduction: String): ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // introduction is sent as given, even when empty.
        mutMap["introduction"] = introduction
        return repository.updateProfileIntroduction(getReqBody(mutMap))
    }

    /**
     * 设置备注
     * @param personId String
     * @param remark String
     * @return ApiResponse<Any>
     */
    suspend fun reMark(personId:String,remark: String): ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // personId is sent under the key userId.
        mutMap["userId"] = personId
        mutMap["remark"] = remark
        return repository.reMark(getReqBody(mutMap))
    }

    /**
     * 获取备注
     * @return ApiResponse<Any>
     */
    suspend fun getRemark(): ApiResponse<Any>{
        return repository.getRemark()
    }

    /**
     * 获取好友列表
     * @param current String
     * @param size String
     * @param uid String
     * @param nickname String
     */
    suspend fun getFriends(current: String, size: String, uid: String,nickname:String ):ApiResponse<FriendsBean>{
        return repository.getFriends(current,size,uid,nickname)
    }

    /**
     * 搜索所有好友
     * @param uid String
     * @return ApiResponse<List<SearchFriendsBean>>
     */
    suspend fun searchAllFriends(uid: String):ApiResponse<List<SearchFriendsBean>>{
        return repository.searchAllFriends(uid)
    }

    /**获取关注KOL列表
     * @return ApiResponse<List<ChatKolBean>>
     */
    suspend fun getKolList():ApiResponse<List<ChatKolBean>>{
        return repository.getKolList()
    }

    /**
     * 修改群公告
     * @param announcement String
     * @param avatar String
     * @param groupId String
     * @param nickName String
     * @param userId String
     * @return ApiResponse<Any>
     */
    suspend fun updateNotice(
        announcement: String,
        avatar: String,
        groupId: String,
        nickName: String,
        userId: String
    ): ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // All five fields are always sent, even when empty.
        mutMap["announcement"] = announcement
        mutMap["avatar"] = avatar
        mutMap["groupId"] = groupId
        mutMap["nickName"] = nickName
        mutMap["userId"] = userId
        return repository.updateNotice(getReqBody(mutMap))
    }

    /**
     * 群禁言
     * @param mId String
     * @param check Boolean
     * @return ApiResponse<Any>
     */
    suspend fun modifyGroup(
        mId: String,
        check: Boolean
    ): ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["id"] = mId
        // check is sent as a JSON boolean under the key membersonly.
        mutMap["membersonly"] = check
        return repository.modifyGroup(getReqBody(mutMap))
    }

    /**
     * 获取个人聊天目录列表
     * @param id String
     * @return ApiResponse<ChatDetailBean>
     */
    suspend fun getChatDetailList(
        id: String,
    ): ApiResponse<ChatDetailBean>{
        return repository.getChatDetailList(id)
    }

    /**
     * 新增个人聊天目录
     * @param id String
     * @param info String
     * @param type Int
     * @return ApiResponse<Any>
     */
    suspend fun addChatDetailList(
        id: String,
        info: String,
        type: Int
    ): ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // The id parameter is sent under the key code.
        mutMap["code"] = id
        mutMap["info"] = info
        mutMap["type"] = type
        return repository.addChatDetailList(getReqBody(mutMap))
    }

    /**
     * 收藏列表
     * @param current Int
     * @param info String
     * @param size Int
     * @param type Int
     * @return ApiResponse<CollectionListBean>
     */
    suspend fun getCollectionList(
        current: Int,
        info: String,
        size: Int,
        type: Int
    ): ApiResponse<CollectionListBean>{
        // The token is read fresh on every call, with the same empty fallback when no login is
        // stored.
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        return repository.getCollectionList(token, current, info, size, type)
    }
    
    /**
     * 查询用户余额
     * 短线积分（S）余额，CONI余额等
     * @param priceUnit String
     * @return ApiResponse<GetBalanceByUnitBean.Data>
     */
    suspend fun getBalanceByUnit(priceUnit:String): ApiResponse<GetBalanceByUnitBean.Data>{
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""

        return repository.getBalanceByUnit(token,priceUnit)
    }

    /**
     * KOL时间线付费接口
     * @param issuerId Int
     * @param password String
     * @param payment String
     * @param postId Long
     * @param type Int
     * @return ApiResponse<Any>
     */
    suspend fun positionPay(
        issuerId: Int,
        password: String,
        payment: String,
        postId: Long,
        type: Int
    ): ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // Type 3 identifies the payment by issuerId and drops postId. Any other type identifies it
        // by postId and drops issuerId. An empty password is left out of the body; payment and
        // type are always sent.
        if(type == 3){
            mutMap["issuerId"] = issuerId
        }else{
            mutMap["postId"] = postId
        }
        if(password.isNotEmpty()) mutMap["password"] = password
        mutMap["payment"] = payment
        mutMap["type"] = type
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        return repository.positionPay(token,getReqBody(mutMap))
    }

    /**
     * 购买会员
     * @param issuerId Int
     * @param password String
     * @param type Int
     * @return ApiResponse<Any>
     */
    suspend fun memberPositionPay(
        issuerId: Int,
        password: String,
        type: Int
    ): ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // Goes to the same repository call as positionPay. Here issuerId is always sent, and there
        // is no payment or postId field. An empty password is left out.
        mutMap["issuerId"] = issuerId
        if(password.isNotEmpty()) mutMap["password"] = password
        mutMap["type"] = type
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        return repository.positionPay(token,getReqBody(mutMap))
    }

    /**
     * 用户普通阅读时间线付费接口
     * @param issuerId Int
     * @param password String
     * @param payment String
     * @param postId Int
     * @param type Int
     * @return ApiResponse<Any>
     */
    suspend fun readPostPay(
        issuerId: Int,
        password: String,
        payment: String,
        postId: Int,
        type: Int
    ): ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // Same branching as positionPay: type 3 sends issuerId only, and any other type sends
        // postId only. postId is an Int here, not a Long.
        if(type == 3){
            mutMap["issuerId"] = issuerId
        }else{
            mutMap["postId"] = postId
        }
        if(password.isNotEmpty()) mutMap["password"] = password
        mutMap["payment"] = payment
        mutMap["type"] = type
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        return repository.readPostPay(token,getReqBody(mutMap))
    }

    suspend fun postMemberPay(payeeUserId: String, password: String, payment: String, type: Int): ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // An empty password is left out; payeeUserId, payment and type are always sent.
        if(password.isNotEmpty()) mutMap["password"] = password
        mutMap["payeeUserId"] = payeeUserId
        mutMap["payment"] = payment
        mutMap["type"] = type
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        return repository.postMemberPay(token,getReqBody(mutMap))
    }

    /**
     * 验证手机号中的code
     * @param account String
     * @param code String
     * @param countryCode String
     * @param type Int 1注册 2登录 3设置密码 4忘记密码 5忘记支付密码
     * @return ApiResponse<Any>
     */
    suspend fun checkMobileCode(
        account: String,
        code: String,
        countryCode: String,
        type:Int = 5
    )
    : ApiResponse<Any>{
        // With the default type 5, the body holds account, code, countryCode and type 5.
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["account"] = account
        mutMap["code"] = code
        mutMap["countryCode"] = countryCode
        // 仅在 type 大于 0 时传递
        if(type > 0) mutMap["type"] = type
        return repository.checkMobileCode(getReqBody(mutMap))
    }

    /**绑定手机号
     * @param account String
     * @param code String
     * @param countryCode String
     * @param type Int
     * @return ApiResponse<Any>
     */
    suspend fun bindMobile(
        account: String,
        code: String,
        countryCode: String,
        type:Int = 3
    )
            : ApiResponse<Any>{
        // type defaults to 3 and is always sent. The access token travels separately from the JSON
        // body.
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["account"] = account
        mutMap["code"] = code
        mutMap["countryCode"] = countryCode
        mutMap["type"] = type
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""

        return repository.bindMobile(token,getReqBody(mutMap))
    }

    /**
     * 验证手机号是否被注册
     * @param code String
     * @param mobile String?
     * @return ApiResponse<Boolean> true 已注册  false未注册
     */
    suspend fun checkMobile(
        code: String, mobile:String?,
    )
            : ApiResponse<Boolean>{

        return repository.checkMobile(code,mobile)
    }

    /**
     * 验证用户号唯一性
     * @param userId String
     * @return ApiResponse<Boolean> true 已注册  false未注册
     */
    suspend fun checkUserNumber(
        userId:  String,
    )
            : ApiResponse<Boolean>{

        return repository.checkUserNumber(userId)
    }

    /**通过手机号重置支付密码
     * @param account String
     * @param code String
     * @param countryCode String
     * @param password String
     * @return ApiResponse<Any>
     */
    suspend fun mobileResetPayPassword(
        account: String,
        code: String,
        countryCode: String,
        password: String
    )
            : ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["account"] = account
        mutMap["code"] = code
        mutMap["countryCode"] = countryCode
        mutMap["password"] = password
        // systemType is fixed to "android" for this call rather than taken as a parameter.
        mutMap["systemType"] = "android"
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""

        return repository.mobileResetPayPassword(token,getReqBody(mutMap))
    }

    /**
     * 通过手机号重置登录密码
     * @param account String
     * @param code String
     * @param countryCode String
     * @param password String
     * @return ApiResponse<Any>
     */
    suspend fun mobileResetLoginPassword(
        account: String,
        code: String,
        countryCode: String,
        password: String
    )
            : ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["account"] = account
        mutMap["code"] = code
        mutMap["countryCode"] = countryCode
        mutMap["password"] = password
        // systemType is fixed to "android", as in the pay-password reset.
        mutMap["systemType"] = "android"
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""

        return repository.mobileResetLoginPassword(token,getReqBody(mutMap))
    }

    /**
     * 获取KOL规则
     * @param uid String
     * @return ApiResponse<UserPaymentRuleBean.Data>
     */
    suspend fun getIssuerPaymentRules(
        uid: String
    )
            : ApiResponse<UserPaymentRuleBean.Data>{

        return repository.getIssuerPaymentRules(uid)
    }

    /**
     * 获取用户规则
     * @param uid String
     * @return ApiResponse<UserPaymentRuleBean.Data>
     */
    suspend fun getUserPaymentRules(
        uid: String
    )
            : ApiResponse<UserPaymentRuleBean.Data>{

        return repository.getUserPaymentRules(uid)
    }

    /**
     * 通知管理
     * @return ApiResponse<List<NoticeManageBean>>
     */
    suspend fun getNoticeManage()
            : ApiResponse<List<NoticeManageBean>>{
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        // Only a stored language exactly equal to "en_US" is forwarded. Any other stored value, or
        // none at all, becomes "zh-CN".
        val language = if (SharedPreferenceUtils.getLanguage() == "en_US")
            SharedPreferenceUtils.getLanguage()!! else   "zh-CN"

        return repository.getNoticeManage(token,language)
    }

    /**
     * 通知开启
     * @param noticeId Int
     * @return ApiResponse<Any>
     */
    suspend fun openNotice(
        noticeId: Int
    )
            : ApiResponse<Any>{
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        return repository.openNotice(token,noticeId)
    }

    /**
     * 通知关闭
     * @param noticeId Int
     * @return ApiResponse<Any>
     */
    suspend fun closeNotice(
        noticeId: Int
    )
            : ApiResponse<Any>{
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""

        return repository.closeNotice(token,noticeId)
    }


    /**
     * 屏蔽列表
     * @param current Int
     * @param size Int
     * @return ApiResponse<ShieldBean>
     */
    suspend fun getShieldList(
        current: Int,
        size: Int
    ): ApiResponse<ShieldBean>{
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""

        return repository.getShieldList(token,current,size)
    }


    /**
     * 查询支持账单币种
     * @return ApiResponse<Any>
     */
    suspend fun getBillGroup(): ApiResponse<Any>{
        return repository.getBillGroup()
    }

    /**
     * 资产流水账单
     * @param current Int
     * @param id String
     * @param size Int
     * @param type String
     * @param orderType String
     * @param side String
     * @return ApiResponse<BillFlowBean>
     */
    suspend fun getBillPage(
        current: Int,
        id: String,
        size: Int,
        type: String,
        orderType: String,
        side: String
    ): ApiResponse<BillFlowBean>{
        return repository.getBillPage(current,id,size,type,orderType,side)
    }

    /**
     * 查询是否需要法币密码
     * @return ApiResponse<Any>
     */
    suspend fun getNeedPassword(): ApiResponse<Any>{
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        return repository.getNeedPassword(token)
    }

    /**
     * 获取会员信息
     * @param issuerUserId Long
     * @param type Int
     * @return ApiResponse<MemberInfoBean>
     */
    suspend fun getMemberInfo(
        issuerUserId: Long,
        type: Int
    ): ApiResponse<MemberInfoBean>{
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        // The token is read fresh, with an empty string when no login is stored.
        return repository.getMemberInfo(token,issuerUserId,type)
    }


    /**
     * 修改时序可见
     * @param postId String
     * @param visible Int 0-所有人可见，1-个人可见
     */
    suspend fun modifyTimeVisible(
        postId: String,
        visible: Int
    ): ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["postId"] = postId
        // visible is sent as given; the doc lists 0 for everyone and 1 for self only.
        mutMap["visible"] = visible

        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        return repository.modifyTimeVisible(token, getReqBody(mutMap))
    }

    /**
     * 资产分析
     * @param type String 0时序 1虚拟卡 2 邀请返佣
     * @return ApiResponse<AssetAnalysisBean>
     */
    suspend fun assetAnalysis(
        type: String
    ): ApiResponse<AssetAnalysisBean>{
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""

        return repository.assetAnalysis(token,type)
    }

    /**
     * 收入情况
     * @return ApiResponse<IncomeBean>
     */
    suspend fun myInCome(
    ): ApiResponse<IncomeBean>{
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""

        return repository.myInCome(token)
    }

    /**
     * 邀返
     * @param current Int
     * @param size Int
     * @return ApiResponse<RewardBean>
     */
    suspend fun myRelationList(
        current: Int,
        size: Int
    ): ApiResponse<RewardBean>{
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""

        return repository.myRelationList(token,current,size)
    }

    /**
     * 返佣页
     * @param current Int
     * @param size Int
     */
    suspend fun myRewardList(
        current: Int,
        size: Int
    ): ApiResponse<RewardBean>{
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""

        return repository.myRewardList(token,current,size)
    }

    /**
     * 充币信息
     * @param coinName String
     * @param mainChainName String
     * @return ApiResponse<DepositInfoBean>
     */
    suspend fun depositInfo(
        coinName: String,
        mainChainName: String
    ): ApiResponse<DepositInfoBean>{
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""

        return repository.depositInfo(token,coinName,mainChainName)
    }

    /**
     * 提币信息
     * @param coinName String
     * @param mainChainName String
     * @return ApiResponse<WithdrawInfoBean>
     */
    suspend fun withdrawInfo(
        coinName: String,
        mainChainName: String
    ): ApiResponse<WithdrawInfoBean>{
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""

        return repository.withdrawInfo(token,coinName,mainChainName)
    }

    /**
     * 地址列表
     * @param coinName String
     * @param mainChainName String
     * @return ApiResponse<List<WithdrawAddrBean>>
     */
    suspend fun withdrawAddrList(
        coinName: String,
        mainChainName: String
    ): ApiResponse<List<WithdrawAddrBean>>{
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""

        return repository.withdrawAddrList(token,coinName,mainChainName)
    }

    /**
     * 申请提币
     * @param address String
     * @param amount String
     * @param code String
     * @param codeType String
     * @param coin String
     * @param description String
     * @param mainChainName String
     * @param password String
     * @return ApiResponse<Any>
     */
    suspend fun withdrawCheck(
        address: String,
        amount: String,
        code: String,
        codeType: String,
        coin: String,
        description: String,
        mainChainName: String,
        password: String,
    ):ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["address"] = address
        mutMap["amount"] = amount
        mutMap["code"] = code
        mutMap["codeType"] = codeType
        mutMap["coin"] = coin
        mutMap["description"] = description
        mutMap["mainChainName"] = mainChainName
        // An empty password is left out. Every other field is sent even when empty. amount is
        // text, so it stays a JSON string, for example "0.5" rather than 0.5.
        if(password.isNotEmpty()) mutMap["password"] = password

        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        return repository.withdrawCheck(token,getReqBody(mutMap))
    }

    /**
     * 开启付费时序
     * @param type Int
     * @return ApiResponse<Any>
     */
    suspend fun openIssuerPay(type:Int):ApiResponse<Any>{
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        return repository.openIssuerPay(token,type)
    }

    /**
     * 关闭付费时序
     * @param type Int
     * @return ApiResponse<Any>
     */
    suspend fun closeIssuerPay(type:Int):ApiResponse<Any>{
        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        return repository.closeIssuerPay(token,type)
    }

    /**
     * 设置付费时序
     * @param amount Double
     * @param type Int
     * @return ApiResponse<Any>
     */
    suspend fun setIssuerPay(amount:Double,type:Int):ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // amount is a Double, so Gson writes a decimal point even for whole values; for example,
        // 10 is sent as 10.0.
        mutMap["amount"] = amount
        mutMap["type"] = type

        val token =SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        return repository.setIssuerPay(token,getReqBody(mutMap))
    }

    /**
     * 密码登录
     * @param account String
     * @param countryCode String
     * @param password String
     * @param code String
     * @param device String
     * @param systemType String
     * @return ApiResponse<UserLoginBean.Data>
     */
    suspend fun loginWithPassword(
        account: String,
        countryCode: String,
        password: String,
        code: String = "",
        device: String = "",
        systemType: String = "android"
    ): ApiResponse<UserLoginBean.Data>{

        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["account"] = account
        // code, countryCode and device are left out when empty. account, password and systemType
        // are always sent, with systemType defaulting to "android".
        if(code.isNotEmpty()) mutMap["code"] = code
        if(countryCode.isNotEmpty()) mutMap["countryCode"] = countryCode
        if(device.isNotEmpty()) mutMap["device"] = device
        mutMap["password"] = password
        mutMap["systemType"] = systemType

        return repository.loginWithPassword(getReqBody(mutMap))
    }

    /**
     * 密码邮箱
     * @param account String
     * @param password String
     * @param code String
     * @param device String
     * @param systemType String
     * @return ApiResponse<UserLoginBean.Data>
     */
    suspend fun loginWithEmail(
        account: String,
        password: String,
        code: String = "",
        device: String = "",
        systemType: String = "android"
    ): ApiResponse<UserLoginBean.Data>{

        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["account"] = account
        // code and device are left out when empty. There is no countryCode field for mail login.
        if(code.isNotEmpty()) mutMap["code"] = code
        if(device.isNotEmpty()) mutMap["device"] = device
        mutMap["password"] = password
        mutMap["systemType"] = systemType

        return repository.loginWithEmail(getReqBody(mutMap))
    }

    /**
     * 查询邮箱是否注册
     * @param email String
     * @return ApiResponse<Boolean>  true 已注册 false 未注册
     */
    suspend fun checkEmail(
        email:  String,
    )
            : ApiResponse<Boolean>{

        return repository.checkEmail(email)
    }


    /**
     * 邮箱找回密码
     * @param account String
     * @param password String
     * @param code String
     * @param device String
     * @param systemType String
     * @return ApiResponse<Any>
     */
    suspend fun modifyMailPassword(
        account: String,
        password: String,
        code: String,
        device: String = "",
        systemType: String = "android"
    ):ApiResponse<Any>{

        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["account"] = account
        // code and device are left out when empty; account, password and systemType are always
        // sent.
        if(code.isNotEmpty()) mutMap["code"] = code
        if(device.isNotEmpty()) mutMap["device"] = device
        mutMap["password"] = password
        mutMap["systemType"] = systemType

        return repository.modifyMailPassword(getReqBody(mutMap))
    }

    /**
     * 手机号重置密码-登录
     * @param countryCode String
     * @param account String
     * @param password String
     * @param code String
     * @param device String
     * @param systemType String
     * @return ApiResponse<Any>
     */
    suspend fun modifyMobilePassword(
        countryCode:String,
        account: String,
        password: String,
        code: String,
        device: String = "",
        systemType: String = "android"
    ):ApiResponse<Any>{

        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["countryCode"] = countryCode
        mutMap["account"] = account
        // Like the mail version, but countryCode is always sent, even when empty.
        if(code.isNotEmpty()) mutMap["code"] = code
        if(device.isNotEmpty()) mutMap["device"] = device
        mutMap["password"] = password
        mutMap["systemType"] = systemType

        return repository.modifyMobilePassword(getReqBody(mutMap))
    }

    /**
     * 邮箱验证码发送
     * @param account String
     * @param captchaVerification String
     * @param type Int 1 -> 注册 2 -> 登录 3 -> 绑定邮箱 4 -> 忘记登录密码 5 -> 忘记支付密码 10 -> 换绑手机号
     * @return ApiResponse<Any>
     */
    suspend fun sendMailCode(
        account: String,
        captchaVerification: String,
        type: Int,
    )
            :ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["account"] = account
        // Every field is always sent; the doc lists the type codes.
        mutMap["captchaVerification"] = captchaVerification
        mutMap["type"] = type
        return repository.sendMailCode(getReqBody(mutMap))

    }

    /**
     * 手机号注册
     * @param account String
     * @param password String
     * @param code String
     * @param inviteCode String
     * @return ApiResponse<UserLoginBean.Data>
     */
    suspend fun mobileRegister(
        account: String,
        password:String,
        code: String,
        inviteCode:String = ""
    )
            : ApiResponse<UserLoginBean.Data>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["account"] = account
        mutMap["password"] = password
        mutMap["code"] = code
        // inviteCode is left out when empty, so registering without one sends only account,
        // password and code.
        if(inviteCode.isNotEmpty()) mutMap["inviteCode"] = inviteCode
        return repository.mobileRegister(getReqBody(mutMap))
    }


    /**
     * 验证邮箱验证码
     * @param account String
     * @param code String
     * @param type Int
     * @return ApiResponse<Any>
     */
    suspend fun checkMailCode(
        account: String,
        code: String,
        type: Int = 5
    )
            : ApiResponse<Any>{
        // type defaults to 5 here too. There is no countryCode field for mail.
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["account"] = account
        mutMap["code"] = code
        // 仅在 type 大于 0 时传递
        if(type > 0) mutMap["type"] = type
        return repository.checkMailCode(getReqBody(mutMap))
    }

    /**
     * 邮箱注册
     * @param account String
     * @param password String
     * @param code String
     * @param inviteCode String
     * @return ApiResponse<UserLoginBean.Data>
     */
    suspend fun mailRegister(
        account: String,
        password:String,
        code: String,
        inviteCode:String = ""
    )
            : ApiResponse<UserLoginBean.Data>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["account"] = account
        mutMap["password"] = password
        mutMap["code"] = code
        // inviteCode is left out when empty, as in mobile registration.
        if(inviteCode.isNotEmpty()) mutMap["inviteCode"] = inviteCode
        return repository.mailRegister(getReqBody(mutMap))
    }

    /**
     * 验证码登录
     * @param account String
     * @param code String
     * @param device String
     * @param systemType String
     * @return ApiResponse<UserLoginBean.Data>
     */
    suspend fun loginVerificationCode(
        account: String,
        code: String,
        device: String = "",
        systemType: String = "android"
    ): ApiResponse<UserLoginBean.Data>{

        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["account"] = account
        mutMap["code"] = code
        // device is left out when empty; account, code and systemType are always sent.
        if(device.isNotEmpty()) mutMap["device"] = device
        mutMap["systemType"] = systemType

        return repository.loginVerificationCode(getReqBody(mutMap))
    }


    /** 绑定邮箱
     * @param account String
     * @param code String
     * @param type Int
     * @return ApiResponse<Any>
     */
    suspend fun bindEmail(
        account: String,
        code: String,
        type:Int = 3
    )
            : ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["account"] = account
        mutMap["code"] = code
        mutMap["type"] = type

        return repository.bindEmail(getReqBody(mutMap))
    }

    /**
     * 邮箱重置支付密码
     * @param account String
     * @param code String
     * @param password String
     * @return ApiResponse<Any>
     */
    suspend fun emailResetPayPassword(
        account: String,
        code: String,
        password: String
    )
            : ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["account"] = account
        mutMap["code"] = code
        mutMap["password"] = password
        // systemType is fixed to "android"; account, code and password are always sent.
        mutMap["systemType"] = "android"

        return repository.emailResetPayPassword(getReqBody(mutMap))
    }

    /**
     * 邮箱重置登录密码
     * @param account String
     * @param code String
     * @param password String
     * @return ApiResponse<Any>
     */
    suspend fun emailResetLoginPassword(
        account: String,
        code: String,
        password: String
    )
            : ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        mutMap["account"] = account
        mutMap["code"] = code
        mutMap["password"] = password
        // systemType is fixed to "android", as in the mail pay-password reset.
        mutMap["systemType"] = "android"

        return repository.emailResetLoginPassword(getReqBody(mutMap))
    }

    /**
     * 查询下发次数
     * @return ApiResponse<Map<String,String>>
     */
    suspend fun getUserPerks(
    )
            : ApiResponse<Map<String,String>>{

        return repository.getUserPerks()
    }

    /**
     * 地区列表
     * @return ApiResponse<List<CountryBean>>
     */
    suspend fun getCountryList()
            : ApiResponse<List<CountryBean>>{

        return repository.getCountryList()
    }

    /**
     * 身份信息认证-静默认证
     * @param cardId String
     * @return ApiResponse<Map<String,Boolean>>
     * 返回true 接着调用用户认证接口
     */
    suspend fun authIDCard(
        cardId :String
    )
            : ApiResponse<Map<String,Boolean>>{

        return repository.authIDCard(cardId)
    }

    /**
     * 用户实名认证提交-提交用户实名认证信息
     * @param documentType Int
     * @param idcard String 身份证号
     * @param name String
     * @param img String
     * @return ApiResponse<Any>
     */
    suspend fun userCertification(
        documentType: Int,
        idcard: String,
        name: String,
        img:String
    )
            : ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // documentType is a JSON number; the other three fields are text, sent even when empty.
        mutMap["documentType"] = documentType
        mutMap["idcard"] = idcard
        mutMap["name"] = name
        mutMap["img"] = img

        return repository.userCertification(getReqBody(mutMap))
    }


    /**
     * 设置微信号
     * @param weChatId String
     * @return ApiResponse<Any>
     */
    suspend fun updateWeChat(
        weChatId: String
    )
            : ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()
        // weChatId is sent as given, even when empty.
        mutMap["weChatId"] = weChatId
        return repository.updateWeChat(getReqBody(mutMap))
    }


    /**检查聊天权限
     * @param uid String
     * @return ApiResponse<ChatPermissionsBean>
     */
    suspend fun checkPermissions(
        uid: String
    )
            : ApiResponse<ChatPermissionsBean>{

        return repository.checkChatPermissions(uid)
    }

    /**
     * 开启陌生人添加
     * @return ApiResponse<Any>
     */
    suspend fun postStrangerAdd()
            : ApiResponse<Any>{
        val mutMap: MutableMap<String, Any> = mutableMapOf()


        // Sends an empty JSON object, {}, as the body.
        return repository.postStrangerAdd(getReqBody(mutMap))
    }

    /**
     * 流量池分页列表查询
     * @param current Int
     * @param size Int
     * @param type Int
     * @return ApiResponse<FlowPoolPage>
     */
    suspend fun getFlowPool(current: Int, size: Int, type: Int): ApiResponse<FlowPoolPage> {
        return repository.getFlowPool(current, size, type)
    }

    /**
     * 流量池最大注入
     * @param issuerId Int
     * @return ApiResponse<FlowPoolInjectionBean>
     */
    suspend fun getFlowPoolMaxInjection(issuerId: Int): ApiResponse<FlowPoolInjectionBean> {
        return repository.getFlowPoolMaxInjection(issuerId)
    }

    /**
     * 流量池开启清算
     * @param issuerId Int
     * @param numerical Number
     * @param type Int
     * @return ApiResponse<String>
     */
    suspend fun flowPoolCalculate(issuerId: Int, numerical: Number, type: Int): ApiResponse<String> {
        return repository.flowPoolCalculate(issuerId, numerical, type)
    }

    /**
     * 新增流量池
     * @param issuerId Int
     * @param poolAmount Number
     * @param poolSecond Number
     * @return ApiResponse<String>
     */
    suspend fun addFlowPool(issuerId: Int, poolAmount: Number, poolSecond: Number): ApiResponse<String> {
        val mutMap = mutableMapOf<String, Any>()
        // poolAmount and poolSecond are Number, so the caller's numeric type decides the JSON
        // form; for example, Int 5 is written as 5 and Double 5.0 as 5.0.
        mutMap["issuerId"] = issuerId
        mutMap["poolAmount"] = poolAmount
        mutMap["poolSecond"] = poolSecond
        return repository.addFlowPool(getReqBody(mutMap))
    }

    /**
     * 正在使用的资金池
     * @param issuerId Int
     * @return ApiResponse<FlowPoolBean>
     */
    suspend fun getFlowPoolWorking(issuerId: Int): ApiResponse<FlowPoolBean> {
        return repository.getFlowPoolWorking(issuerId)
    }

    /**
     * 流量池详情
     * @param id Long
     * @return ApiResponse<FlowPoolBean>
     */
    suspend fun getFlowPoolDetail(id: Long): ApiResponse<FlowPoolBean> {
        return repository.getFlowPoolDetail(id)
    }

    /**
     * 创建中的流量池删除
     * @param id Long
     * @return ApiResponse<Any>
     */
    suspend fun deleteFlowPool(id: Long): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // id is written as a JSON number.
        mutMap["id"] = id
        return repository.deleteFlowPool(getReqBody(mutMap))
    }

    /**
     * 资金池-关闭清算
     * @param id Long
     * @param proportion Number
     * @return ApiResponse<String>
     */
    suspend fun closeFlowPool(id: Long, proportion: Number): ApiResponse<String> {
        val mutMap = mutableMapOf<String, Any>()
        mutMap["id"] = id
        // proportion is written in whatever numeric form the caller's Number type gives.
        mutMap["proportion"] = proportion
        return repository.closeFlowPool(getReqBody(mutMap))
    }

    /**
     * 流量池关闭清算账单
     * @param id String
     * @return ApiResponse<String>
     */
    suspend fun getFlowPoolClosedBill(id: String): ApiResponse<String> {
        return repository.getFlowPoolClosedBill(id)
    }

    /**
     * 流量池-追加
     * @param id Long
     * @param issuerId Int
     * @param poolAmount Number
     * @param poolSecond Number
     * @return ApiResponse<String>
     */
    suspend fun appendFlowPool(id: Long, issuerId: Int, poolAmount: Number, poolSecond: Number): ApiResponse<String> {
        val mutMap = mutableMapOf<String, Any>()
        // Same fields as adding a pool, plus the pool's id.
        mutMap["id"] = id
        mutMap["issuerId"] = issuerId
        mutMap["poolAmount"] = poolAmount
        mutMap["poolSecond"] = poolSecond
        return repository.appendFlowPool(getReqBody(mutMap))
    }

    /**
     * 约会信息
     * @param id String
     * @return ApiResponse<AppointmentInfoBean>
     */
    suspend fun getAppointmentInfo(id: String): ApiResponse<AppointmentInfoBean> {
        return repository.getAppointmentInfo(id)
    }

    /**
     * 约会付款
     * @param issuerId Int
     * @param issuerServerId Int
     * @param name String
     * @param notes String
     * @param password String
     * @param phone String
     * @param type String
     * @param volume Int
     * @param weChatId String
     * @return ApiResponse<Map<String,String>>
     */
    suspend fun appointmentConfirmPay(issuerId: Int, issuerServerId: Int, name: String, notes: String, password: String, phone: String, type: String, volume: Int, weChatId: String): ApiResponse<Map<String, String>> {
        val mutMap = mutableMapOf<String, Any>()
        mutMap["issuerId"] = issuerId
        mutMap["issuerServerId"] = issuerServerId
        mutMap["name"] = name
        mutMap["notes"] = notes
        // Every field is sent as given, password included even when empty. volume is a JSON
        // number, while type is a string here.
        mutMap["password"] = password
        mutMap["phone"] = phone
        mutMap["type"] = type
        mutMap["volume"] = volume
        mutMap["weChatId"] = weChatId
        return repository.appointmentConfirmPay(getReqBody(mutMap))
    }

    /**
     * 查询约会记录详情
     * @param appointmentId String
     * @return ApiResponse<AppointmentDetailsBean>
     */
    suspend fun getAppointmentDetails(appointmentId: String): ApiResponse<AppointmentDetailsBean> {
        return repository.getAppointmentDetails(appointmentId)
    }
    /**
     * 我的约会列表
     * @param type Int
     * @return ApiResponse<List<AppointmentListItemBean>>
     */
    suspend fun getAppointmentList(type: Int): ApiResponse<List<AppointmentListItemBean>> {
        return repository.getAppointmentList(type)
    }

    /**
     * 查询标的拍卖记录
     * @param current Int
     * @param size Int
     * @param uid String
     * @return ApiResponse<AuctionBean>
     */
    suspend fun getAuctionListById(current: Int, size: Int, uid: String): ApiResponse<AuctionBean> {
        val token = SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        return repository.getAuctionListById(token, current, size, uid)
    }

    /**
     * 全部拍卖列表
     * @param current Int
     * @param size Int
     * @param type Int 默认0
     * @param id Int 默认0
     * @return ApiResponse<AuctionBean>
     */
    suspend fun getAllAuctionsList(current: Int, size: Int, type: Int = 0, id: Int = 0): ApiResponse<AuctionBean> {
        val token = SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        // The repository takes type before current and size; type and id both default to 0.
        return repository.getAllAuctionsList(token, type, current, size, id)
    }

    /**
     * 标的拍卖列表
     * @param current Int
     * @param id String
     * @param size Int
     * @param type Int
     * @return ApiResponse<AuctionBean>
     */
    suspend fun searchPublishAuctionsList(current: Int, id: String, size: Int, type: Int): ApiResponse<AuctionBean> {
        val token = SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        return repository.searchPublishAuctionsList(token, current, id, size, type)
    }

    /**
     * 查询标的盘口信息
     * @param current Int
     * @param id String
     * @param size Int
     * @param type Int
     * @return ApiResponse<SymbolBidBean>
     */
    suspend fun searchOrderList(current: Int, id: String, size: Int, type: Int): ApiResponse<SymbolBidBean> {
        val token = SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        return repository.searchOrderList(token, current, id, size, type)
    }

    /**
     * 订单收入
     * @param price String
     * @param symbolId Int
     * @return ApiResponse<IncomeData>
     */
    suspend fun getSellIncome(price: String, symbolId: Int): ApiResponse<IncomeData> {
        return  repository.getSellIncome(price, symbolId)
    }

    /**
     * 拍卖信息
     * @param id Int
     * @return ApiResponse<SymbolDescBean>
     */
    suspend fun getAuctionDescById(id: Int): ApiResponse<SymbolDescBean> {
        val token = SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        return repository.getAuctionDescById(token, id)
    }

    /**
     * 拍卖品列表
     * @param current Int
     * @param size Int
     * @param status Int
     * @param type Int
     * @return ApiResponse<SymbolBean>
     */
    suspend fun searchAuctionsListByType(current: Int, size: Int, status: Int, type: Int): ApiResponse<SymbolBean> {
        val token = SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        return repository.searchAuctionsListByType(token, current, size, status, type)
    }

    /**
     * 标的报名
     * @param symbolId Int
     * @return ApiResponse<Any>
     */
    suspend fun passInAuction(symbolId: Int): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // symbolId is sent under the key id.
        mutMap["id"] = symbolId
        return repository.passInAuction(getReqBody(mutMap))
    }

    /**
     * 创建订单
     * @param price Double
     * @param symbolId Int
     * @param type Int
     * @return ApiResponse<Boolean>
     */
    suspend fun postOrderCreate(price: Double, symbolId: Int, type: Int): ApiResponse<Boolean> {
        val mutMap = mutableMapOf<String, Any>()
        val token = SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        // price is a Double, so a whole price is written with a decimal point, for example 10.0.
        mutMap["price"] = price
        mutMap["symbolId"] = symbolId
        mutMap["type"] = type
        return repository.postOrderCreate(token, getReqBody(mutMap))
    }

    /**
     * 历史价格
     * @param current Int
     * @param id Int
     * @param size Int
     * @param symbolId Int
     * @param type Int
     * @return ApiResponse<OrderPriceBean>
     */
    suspend fun getPriceList(current: Int, id: Int, size: Int, symbolId: Int, type: Int): ApiResponse<OrderPriceBean> {
        val token = SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        return  repository.getPriceList(token, current, id, size, symbolId, type)
    }

    /**
     * 订单查看
     * @param symbolId Int
     * @return ApiResponse<Boolean>
     */
    suspend fun postOrderView(symbolId: Int): ApiResponse<Boolean> {
        val mutMap = mutableMapOf<String, Any>()
        val token = SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        // symbolId is the only field in the body; the token is passed separately.
        mutMap["symbolId"] = symbolId
        return repository.postOrderView(token, getReqBody(mutMap))
    }

    /**
     * cancel订单查看
     * @param symbolId Int
     * @return ApiResponse<Boolean>
     */
    suspend fun cancelOrderView(symbolId: Int): ApiResponse<Boolean> {
        val mutMap = mutableMapOf<String, Any>()
        val token = SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        // Same body as postOrderView.
        mutMap["symbolId"] = symbolId
        return repository.cancelOrderView(token, getReqBody(mutMap))
    }

    /**
     * 申报拍卖品
     * @param auctionType Int
     * @param openTime String
     * @param endTime String
     * @param expressFee Double
     * @param symbolFee Double
     * @param symbolIncrPrice Double
     * @param symbolPrice Double
     * @param symbolPriceUnit String
     * @param symbolRatio Double
     * @param symbolName String
     * @param symbolDescription String
     * @param symbolBackground String
     * @return ApiResponse<Boolean>
     */
    suspend fun postSymbolAuction(
        auctionType: Int, openTime: String, endTime: String,
        expressFee: Double, symbolFee: Double, symbolIncrPrice: Double,
        symbolPrice: Double, symbolPriceUnit: String, symbolRatio: Double,
        symbolName: String, symbolDescription: String, symbolBackground: String
    ): ApiResponse<Boolean> {
        val mutMap = mutableMapOf<String, Any>()
        val token = SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        // Every field is always sent; the times are text and the fees and prices JSON numbers.
        mutMap["auctionType"] = auctionType
        mutMap["endTime"] = endTime
        mutMap["expressFee"] = expressFee
        mutMap["openTime"] = openTime
        mutMap["symbolBackground"] = symbolBackground
        mutMap["symbolDescription"] = symbolDescription
        mutMap["symbolFee"] = symbolFee
        mutMap["symbolIncrPrice"] = symbolIncrPrice
        mutMap["symbolName"] = symbolName
        mutMap["symbolPrice"] = symbolPrice
        mutMap["symbolPriceUnit"] = symbolPriceUnit
        mutMap["symbolRatio"] = symbolRatio
        return repository.postSymbolAuction(token, getReqBody(mutMap))
    }

    /**
     * 修改申报拍卖品
     * @param symbolId Int
     * @param auctionType Int
     * @param openTime String
     * @param endTime String
     * @param expressFee Double
     * @param symbolFee Double
     * @param symbolIncrPrice Double
     * @param symbolPrice Double
     * @param symbolPriceUnit String
     * @param symbolRatio Double
     * @param symbolName String
     * @param symbolDescription String
     * @param symbolBackground String
     * @return ApiResponse<Boolean>
     */
    suspend fun editSymbolAuction(
        symbolId: Int,
        auctionType: Int, openTime: String, endTime: String,
        expressFee: Double, symbolFee: Double, symbolIncrPrice: Double,
        symbolPrice: Double, symbolPriceUnit: String, symbolRatio: Double,
        symbolName: String, symbolDescription: String, symbolBackground: String
    ): ApiResponse<Boolean> {
        val mutMap = mutableMapOf<String, Any>()

        // symbolId is sent under the key id. The other keys match the create call.
        mutMap["id"] = symbolId
        mutMap["auctionType"] = auctionType
        mutMap["endTime"] = endTime
        mutMap["expressFee"] = expressFee
        mutMap["openTime"] = openTime
        mutMap["symbolBackground"] = symbolBackground
        mutMap["symbolDescription"] = symbolDescription
        mutMap["symbolFee"] = symbolFee
        mutMap["symbolIncrPrice"] = symbolIncrPrice
        mutMap["symbolName"] = symbolName
        mutMap["symbolPrice"] = symbolPrice
        mutMap["symbolPriceUnit"] = symbolPriceUnit
        mutMap["symbolRatio"] = symbolRatio
        return repository.editSymbolAuction(getReqBody(mutMap))
    }

    /**
     * 冻结交易
     * @param id String
     * @param reason String
     * @return ApiResponse<Boolean>
     */
    suspend fun postOrderFrozen(id: String, reason: String): ApiResponse<Boolean> {
        val mutMap = mutableMapOf<String, Any>()
        val token = SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        // id and reason are sent as text.
        mutMap["id"] = id
        mutMap["reason"] = reason
        return repository.postOrderFrozen(token, getReqBody(mutMap))
    }

    /**
     * unFrozen订单
     * @param id String
     * @return ApiResponse<Boolean>
     */
    suspend fun postUnOrderFrozen(id: String): ApiResponse<Boolean> {
        val mutMap = mutableMapOf<String, Any>()
        val token = SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        // id is the only field in the body.
        mutMap["id"] = id
        return repository.postUnOrderFrozen(token, getReqBody(mutMap))
    }

    /**
     * 标的转赠
     * @param id String
     * @param price Double
     * @return ApiResponse<Boolean>
     */
    suspend fun postOrderTransfer(id: String, price: Double): ApiResponse<Boolean> {
        val mutMap = mutableMapOf<String, Any>()
        val token = SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        // The id parameter is sent under the key orderId.
        mutMap["orderId"] = id
        mutMap["price"] = price
        return repository.postOrderTransfer(token, getReqBody(mutMap))
    }

    /**
     * 取消标的转赠
     * @param id String
     * @return ApiResponse<Boolean>
     */
    suspend fun postOrderCancelTransfer(id: String): ApiResponse<Boolean> {
        val mutMap = mutableMapOf<String, Any>()
        val token = SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        // The id parameter is sent under the key orderId, as in the transfer call.
        mutMap["orderId"] = id
        return repository.postOrderCancelTransfer(token, getReqBody(mutMap))
    }

    /**
     * 标的续期
     * @param id String
     * @return ApiResponse<Boolean>
     */
    suspend fun postOrderExtend(id: String): ApiResponse<Boolean> {
        val mutMap = mutableMapOf<String, Any>()
        val token = SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        // id is the only field in the body.
        mutMap["id"] = id
        return repository.postOrderExtend(token, getReqBody(mutMap))
    }

    /**
     * 标的行权
     * @param id String
     * @param type Int
     * @param weChatId String
     * @return ApiResponse<Boolean>
     */
    suspend fun postOrderExercise(id: String, type: Int, weChatId: String): ApiResponse<Boolean> {
        val mutMap = mutableMapOf<String, Any>()
        val token = SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        // The id parameter is sent under the key orderId; type and weChatId are always sent.
        mutMap["orderId"] = id
        mutMap["type"] = type
        mutMap["weChatId"] = weChatId
        return repository.postOrderExercise(token, getReqBody(mutMap))
    }

    /**
     * close标的
     * @param symbolId Int
     * @param type Int
     * @return ApiResponse<Boolean>
     */
    suspend fun postOrderComplete(symbolId: Int, type: Int): ApiResponse<Boolean> {
        val mutMap = mutableMapOf<String, Any>()
        val token = SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        // symbolId and type are written as JSON numbers.
        mutMap["symbolId"] = symbolId
        mutMap["type"] = type
        return repository.postOrderComplete(token, getReqBody(mutMap))
    }

    /**
     * 删除标的
     * @param symbolId Int
     * @return ApiResponse<Boolean>
     */
    suspend fun postOrderDelete(symbolId: Int): ApiResponse<Boolean> {
        val mutMap = mutableMapOf<String, Any>()
        val token = SharedPreferenceUtils.getLoginInfo()?.data?.accessToken ?: ""
        // symbolId is the only field in the body.
        mutMap["symbolId"] = symbolId
        return repository.postOrderDelete(token, getReqBody(mutMap))
    }

    suspend fun getCoinInfo(amount: String, coin: String): ApiResponse<CoinInfoBean> {
        return repository.getCoinInfo(amount, coin)
    }

    /**
     * 用户删除约会
     * @param appointmentId Long
     * @return ApiResponse<Any>
     */
    suspend fun userDeleteAppointment(appointmentId: Long): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // appointmentId is written as a JSON number.
        mutMap["appointmentId"] = appointmentId
        return repository.userDeleteAppointment(getReqBody(mutMap))
    }

    /**
     * 用户积极取消约会
     * @param appointmentId Long
     * @return ApiResponse<Any>
     */
    suspend fun userCancelAppointment(appointmentId: Long): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // appointmentId is written as a JSON number.
        mutMap["appointmentId"] = appointmentId
        return repository.userCancelAppointment(getReqBody(mutMap))
    }

    /**
     * 用户约会-确认完成
     * @param appointmentId Long
     * @param password String
     * @return ApiResponse<Any>
     */
    suspend fun userCompletionAppointment(appointmentId: Long, password: String): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // appointmentId is a number; password is sent even when empty.
        mutMap["appointmentId"] = appointmentId
        mutMap["password"] = password
        return repository.userCompletionAppointment(getReqBody(mutMap))
    }

    /**用户评价约会
     * @param appointmentId Long
     * @param content String
     * @return ApiResponse<Any>
     */
    suspend fun evaluationAppointment(appointmentId: Long, content: String): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // appointmentId is a number; content is sent even when empty.
        mutMap["appointmentId"] = appointmentId
        mutMap["content"] = content
        return repository.evaluationAppointment(getReqBody(mutMap))
    }

    /**Kol同意邀约
     * @param appointmentId Long
     * @param meetingPlace String
     * @param meetingtime String
     * @param password String 交易密码
     * @param weChatId String
     * @return ApiResponse<Any>
     */
    suspend fun issuerConfirmAppointment(
        appointmentId: Long,
        meetingPlace: String,
        meetingtime: String,
        password: String,
        weChatId: String
    ): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        mutMap["appointmentId"] = appointmentId
        mutMap["meetingPlace"] = meetingPlace
        mutMap["meetingtime"] = meetingtime
        // password is sent even when empty. meetingtime keeps that exact lower-case key.
        mutMap["password"] = password
        mutMap["weChatId"] = weChatId
        return repository.issuerConfirmAppointment(getReqBody(mutMap))
    }

    /**
     * KOL约会-确认完成
     * @param appointmentId Long
     * @param password String
     * @return ApiResponse<Any>
     */
    suspend fun issuerConfirmCompletionAppointment(appointmentId: Long, password: String): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // appointmentId is a number; password is sent even when empty.
        mutMap["appointmentId"] = appointmentId
        mutMap["password"] = password
        return repository.issuerConfirmCompletionAppointment(getReqBody(mutMap))
    }

    /**
     * KOL驳回-邀约
     * @param appointmentId Long
     * @return ApiResponse<Any>
     */
    suspend fun issuerCancelAppointment(appointmentId: Long): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // appointmentId is written as a JSON number.
        mutMap["appointmentId"] = appointmentId
        return repository.issuerCancelAppointment(getReqBody(mutMap))
    }

    suspend fun issuerDeleteAppointment(appointmentId: Long): ApiResponse<Any> {
        // appointmentId is written as a JSON number.
        val mutMap = mutableMapOf<String, Any>()
        mutMap["appointmentId"] = appointmentId
        return repository.issuerDeleteAppointment(getReqBody(mutMap))
    }

    /**
     * 约会信息返显
     * @param appointmentId Long
     * @return ApiResponse<ConfirmInfoBean>
     */
    suspend fun getAppointmentConfirmInfo(appointmentId: Long): ApiResponse<ConfirmInfoBean> {
        return repository.getAppointmentConfirmInfo(appointmentId)
    }

    /**
     * 邀约-确认
     * @param appointmentId Long
     * @param meetingPlace String
     * @param meetingtime String
     * @return ApiResponse<Any>
     */
    suspend fun issuerUpdateDatePlace(appointmentId: Long, meetingPlace: String, meetingtime: String): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // meetingtime keeps that exact lower-case key.
        mutMap["appointmentId"] = appointmentId
        mutMap["meetingPlace"] = meetingPlace
        mutMap["meetingtime"] = meetingtime
        return repository.issuerUpdateDatePlace(getReqBody(mutMap))
    }

    /**
     * 获取用户是否被屏蔽
     * @param uid String
     * @return ApiResponse<UserShieldBean>
     */
    suspend fun getUserShieldInfo(uid: String): ApiResponse<UserShieldBean> {
        return repository.getUserShieldInfo(uid)
    }

    /**
     * 更换头像- 群组
     * @param avatarUrl String
     * @param groupId String
     * @return ApiResponse<Any>
     */
    suspend fun updateGroupAvatar(avatarUrl: String, groupId: String): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // avatarUrl is sent under the key avatar.
        mutMap["avatar"] = avatarUrl
        mutMap["groupId"] = groupId
        return repository.updateGroupAvatar(getReqBody(mutMap))
    }
    /**
     * 用户约会删除
     * @param serviceId Long
     * @return ApiResponse<Boolean>
     */
    suspend fun deleteIssuerService(serviceId: Long): ApiResponse<Boolean> {
        val mutMap = mutableMapOf<String, Any>()
        // serviceId is written as a JSON number.
        mutMap["serviceId"] = serviceId
        return repository.deleteIssuerService(getReqBody(mutMap))
    }

    /**
     * 用户约会更新
     * @param defaultType Int
     * @param delType Int
     * @param iserverMgUrl String
     * @param issuerId Long
     * @param serverContent String
     * @param serverName String
     * @param serverSeconds Int
     * @param serverType Int
     * @param serviceId Long
     * @return ApiResponse<Any>
     */
    suspend fun editIssuerService(defaultType: Int, delType: Int, iserverMgUrl: String, issuerId: Long,
                                  serverContent: String, serverName: String, serverSeconds: Int,
                                  serverType: Int, serviceId: Long): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        mutMap["defaultType"] = defaultType
        mutMap["delType"] = delType
        // Every field is sent as given; the key iserverMgUrl matches the parameter name exactly.
        mutMap["iserverMgUrl"] = iserverMgUrl
        mutMap["issuerId"] = issuerId
        mutMap["serverContent"] = serverContent
        mutMap["serverName"] = serverName
        mutMap["serverSeconds"] = serverSeconds
        mutMap["serverType"] = serverType
        mutMap["serviceId"] = serviceId
        return repository.editIssuerService(getReqBody(mutMap))
    }

    /**
     * 更换头像background
     * @param avatar String
     * @return ApiResponse<Any>
     */
    suspend fun updateBackground(avatar: String): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // The background image URL is sent under the key avatar.
        mutMap["avatar"] = avatar
        return repository.updateBackground(getReqBody(mutMap))
    }

    /**
     * 发送系统消息
     * @param info Map<String, String>
     * @param msgList ArrayList<String>
     * @param msgType Int
     * @param to String
     * @param type Int
     * @return ApiResponse<Any>
     */
    suspend fun sendSystemMessage(info: Map<String, String>, msgList: ArrayList<String>, msgType: Int, to: String, type: Int): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // info becomes a nested JSON object and msgList a JSON array of strings.
        mutMap["info"] = info
        mutMap["msgList"] = msgList
        mutMap["msgType"] = msgType
        mutMap["to"] = to
        mutMap["type"] = type
        return repository.sendSystemMessage(getReqBody(mutMap))
    }

    /**
     * 粉丝列表
     * @param current Int
     * @param size Int
     * @param uid String
     * @param type Int
     * @return ApiResponse<FansFollowerBean>
     */
    suspend fun getFansAndFollowerList(current: Int, size: Int, uid: String, type: Int): ApiResponse<FansFollowerBean> {
        return repository.getFansAndFollowerList(current, size, uid, type)
    }

    /**
     * 消息免打扰 列表
     * @return ApiResponse<List<String>>
     */
    suspend fun getDisturbList(): ApiResponse<List<String>> {
        return repository.getDisturbList()
    }

    /**
     * 消息免打扰-open--单人
     * @param id String
     * @return ApiResponse<Any>
     */
    suspend fun postDisturb(id: String): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // id is the only field in the body.
        mutMap["id"] = id
        return repository.postDisturb(getReqBody(mutMap))
    }
    /**
     * 消息-close
     * @param id String
     * @return ApiResponse<Any>
     */
    suspend fun deleteDisturb(id: String): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // id is the only field in the body.
        mutMap["id"] = id
        return repository.deleteDisturb(getReqBody(mutMap))
    }

    /**
     * 查询群通知
     * @return ApiResponse<Any>
     */
    suspend fun getGroupDisturbList(): ApiResponse<Any> {
        return repository.getGroupDisturbList()
    }

    /**
     * 群通知
     * @param ctime String
     * @param id String
     * @param isRemind Boolean
     * @return ApiResponse<Any>
     */
    suspend fun postGroupDisturb(ctime: String, id: String, isRemind: Boolean): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // isRemind is sent as a JSON boolean; ctime is sent as text.
        mutMap["ctime"] = ctime
        mutMap["id"] = id
        mutMap["isRemind"] = isRemind
        return repository.postGroupDisturb(getReqBody(mutMap))
    }

    /**
     * 群通知- close
     * @param id String
     * @return ApiResponse<Any>
     */
    suspend fun deleteGroupDisturb(id: String): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // id is the only field in the body.
        mutMap["id"] = id
        return repository.deleteGroupDisturb(getReqBody(mutMap))
    }

    /**
     * 群通知- open
     * @param id String
     * @return ApiResponse<Any>
     */
    suspend fun postGroupOpenRemind(id: String): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // id is the only field in the body.
        mutMap["id"] = id
        return repository.postGroupOpenRemind(getReqBody(mutMap))
    }

    /**
     * 群通知- close
     * @param id String
     * @return ApiResponse<Any>
     */
    suspend fun postGroupCloseRemind(id: String): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // id is the only field in the body.
        mutMap["id"] = id
        return repository.postGroupCloseRemind(getReqBody(mutMap))
    }

    /**
     * 触发登录通知
     * @param device String?
     * @param registrationId String
     * @param systemType String
     * @return ApiResponse<Any>
     */
    suspend fun bindDeviceInfo(device: String?, registrationId: String, systemType: String): ApiResponse<Any> {
        // device may be null. The encoder then drops the device key instead of writing null, so
        // the body holds only registrationId and systemType.
        val mutMap = mutableMapOf<String, Any?>()
        mutMap["device"] = device
        mutMap["registrationId"] = registrationId
        mutMap["systemType"] = systemType
        return repository.bindDeviceInfo(getReqBody(mutMap))
    }

    /**
     * post 时间线申诉
     * @param id String
     * @param content String
     * @return ApiResponse<Any>
     */

    suspend fun appealTimeLine(id: String, content: String): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // id is sent under the key postId.
        mutMap["postId"] = id
        mutMap["content"] = content
        return repository.appealTimeLine(getReqBody(mutMap))
    }

    /**
     * 域外聊天检查权限
     * @param type String
     * @param to String
     * @return ApiResponse<Any>
     */
    suspend fun checkChatPermission(type: String, to: String): ApiResponse<Any> {
        return repository.checkChatPermission(type, to)
    }

    /**
     * 取消购买
     * @param billFlowId String
     * @return ApiResponse<Any>
     */
    suspend fun cancelPurchase(billFlowId: String): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // billFlowId is the only field in the body.
        mutMap["billFlowId"] = billFlowId
        return repository.cancelPurchase(getReqBody(mutMap))
    }

    /**
     * 获取OSS STS token
     * @return ApiResponse<OssToken>
     */
    suspend fun getOssStsToken(): ApiResponse<OssToken> {
        return repository.getOssStsToken()
    }

    /**
     * policy 回调
     * @param path String
     * @param size Long
     * @param front Int
     * @param mimeType String
     * @return ApiResponse<Any>
     */
    suspend fun ossPolicyCallback(path: String, size: Long, front: Int, mimeType: String): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // path is sent under the key object, not path. size is sent as a JSON number.
        mutMap["object"] = path
        mutMap["size"] = size
        mutMap["front"] = front
        mutMap["mimeType"] = mimeType
        return repository.ossPolicyCallback(getReqBody(mutMap))
    }

    /**
     * 关闭发行人购买
     * @param issuerId Long
     * @return ApiResponse<Any>
     */
    suspend fun closePurchase(issuerId: Long): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // issuerId is written as a JSON number.
        mutMap["issuerId"] = issuerId
        return repository.closePurchase(getReqBody(mutMap))
    }
    /**
     * 开启发行人购买
     * @param issuerId Long
     * @return ApiResponse<Any>
     */
    suspend fun openPurchase(issuerId: Long): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // issuerId is written as a JSON number.
        mutMap["issuerId"] = issuerId
        return repository.openPurchase(getReqBody(mutMap))
    }

    /**
     * 关注KOL
     * @param uid String
     * @return ApiResponse<Any>
     */
    suspend fun focusAddStart(uid: String): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // uid is sent as text.
        mutMap["uid"] = uid
        return repository.focusAddStart(getReqBody(mutMap))
    }

    /**
     * 取消关注KOL
     * @param uid String
     * @return ApiResponse<Any>
     */
    suspend fun cancelFocusAddStart(uid: String): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // uid is sent as text.
        mutMap["uid"] = uid
        return repository.cancelFocusAddStart(getReqBody(mutMap))
    }

    /**
     * 获取当前会员信息
     * @param userId String
     * @return ApiResponse<Map<String, IssuerMemberBean>>
     */
    suspend fun getIssuerMembers(userId: String): ApiResponse<Map<String, IssuerMemberBean>> {
        return repository.getIssuerMembers(userId)
    }

    /**
     * 获取时间线付费会员列表
     * @param postId String
     * @return ApiResponse<List<IssuerMemberBean>>
     */
    suspend fun getTimelinePayMembers(postId: String): ApiResponse<List<IssuerMemberBean>> {
        return repository.getTimelinePayMembers(postId)
    }

    /**
     * 会员打赏
     * @param amount Double
     * @param coinName String
     * @param content String
     * @param inlet Int
     * @param isTrade Int
     * @param issuerId String
     * @param issuerName String
     * @param password String
     * @param postsId String
     * @param userId String
     * @return ApiResponse<Any>
     */
    suspend fun rewardTimeLine(
        amount: Double, coinName: String, content: String, inlet: Int, isTrade: Int,
        issuerId: String, issuerName: String, password: String, postsId: String, userId: String
    ): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        mutMap["amount"] = amount
        mutMap["coinName"] = coinName
        mutMap["content"] = content
        mutMap["inlet"] = inlet
        mutMap["isTrade"] = isTrade
        mutMap["issuerId"] = issuerId
        mutMap["issuerName"] = issuerName
        // Every field is sent as given, password included even when empty.
        mutMap["password"] = password
        mutMap["postsId"] = postsId
        mutMap["userId"] = userId
        return repository.rewardTimeLine(getReqBody(mutMap))
    }

    /**
     * 会员打赏-详情列表
     * @param current Int
     * @param size Int
     * @param postId String
     * @param uid String
     * @return ApiResponse<TimeRewardListBean>
     */
    suspend fun getRewardLogs(current: Int, size: Int, postId: String, uid: String): ApiResponse<TimeRewardListBean> {
        return repository.getRewardLogs(current, size, postId, uid)
    }

    /**
     * 会员打赏- 总额
     * @param postId String
     * @return ApiResponse<Any>
     */
    suspend fun getRewardTotalAmount(postId: String): ApiResponse<Any> {
        return repository.getRewardTotalAmount(postId)
    }

    /**
     * 获取机器人时序
     * @param size Int
     * @param id String
     * @return ApiResponse<ListBean<MainPopularRecordsBean>>
     */
    suspend fun getRobotsTimeLine(size: Int, id: String) : ApiResponse<ListBean<MainPopularRecordsBean>>{
        return repository.getRobotsTimeLine(size, id)
    }

    /**
     * 爆破次数与总金额
     * @return ApiResponse<List<AuctionSymbolBean>>
     */
    suspend fun getAuctionNameMap(): ApiResponse<List<AuctionSymbolBean>> {
        return repository.getAuctionNameMap()
    }

    /**
     * 满破页面
     * @return ApiResponse<Any>
     */
    suspend fun quickDestruction(issuerId: String): ApiResponse<Any> {
        return repository.quickDestruction(issuerId)
    }

    /**
     * 获取群人员信息
     * @param idList List<String>
     * @return ApiResponse<Map<String, List<UserIcon>>>
     */

    suspend fun getProfileIcons(idList: List<String>) : ApiResponse<Map<String, List<UserIcon>>>{
        // The ids are sent as a bare JSON array through the list overload of getReqBody.
        return repository.getProfileIcons(getReqBody(idList))
    }

    /**
     * 获取时序未读数
     * @param type Int
     * @param id Int
     * @return ApiResponse<Int>
     */
    suspend fun getTimeLineNewCount(type: Int, id: Int) : ApiResponse<Int> {
        return repository.getTimeLineNewCount(type, id)
    }

    /**
     * KOL 用户信息
     * @param uid String
     * @return ApiResponse<IssuerInfo>
     */
    suspend fun getIssuerInfo(uid: String) : ApiResponse<IssuerInfo> {
        return repository.getIssuerInfo(uid)
    }

    /**
     * 获取群成员列表
     * @param current Int
     * @param groupId String
     * @param size Int
     * @return ApiResponse<ApplyBean>
     */
    suspend fun getExamineList(current: Int, groupId: String, size:Int) : ApiResponse<ApplyBean> {
        return repository.getExamineList(current, groupId, size)
    }

    /**
     * AdminUserId 加入群审核
     * @param id Int
     * @param type Int
     * @return ApiResponse<Any>
     */
    suspend fun examineAddGroup(id: Int, type: Int) : ApiResponse<Any> {
        return repository.examineAddGroup(id, type)
    }

    /**
     * 设置二次验证
     * @param email String
     * @return ApiResponse<Any>
     */
    suspend fun postBindAuthGoogle(email: String): ApiResponse<Any> {
        return repository.postBindAuthGoogle(email)
    }

    /**
     * 获取KOL限时增资列表
     * @param current Int
     * @param size Int
     * @return ApiResponse<IssuerTimedIncrData>
     */
    suspend fun getIssuerTimePage(current: Int, size: Int) : ApiResponse<IssuerTimedIncrData> {
        return repository.getIssuerTimePage(current, size)
    }
    /**
     * 获取KOL限时增资详情
     * @param id Long
     * @return ApiResponse<IssuerTimedIncr>
     */
    suspend fun getIssuerTimeDetail(id: Long) : ApiResponse<IssuerTimedIncr> {
        return repository.getIssuerTimeDetail(id)
    }

    /**
     * 我的KOL限时增资列表
     * @param current Int
     * @param size Int
     * @return ApiResponse<IssuerTimedIncrData>
     */
    suspend fun getMyIssuerTimePage(current: Int, size: Int) : ApiResponse<IssuerTimedIncrData> {
        return repository.getMyIssuerTimePage(current, size)
    }
    /**
     * 获取我发起的限时增资详情
     * @param id Int
     * @return ApiResponse<IssuerTimedIncr>
     */
    suspend fun getIssuerTimeIncrDetail(id: Int) : ApiResponse<IssuerTimedIncr> {
        return repository.getIssuerTimeIncrDetail(id)
    }

    /**
     * 添加KOL限时增资
     * @param startTime String
     * @param endTime String
     * @param handlingFee Double
     * @param issuerAvatar String
     * @param issuerId Long
     * @param issuerName String
     * @param price Double
     * @param subscriptionLimit Double
     * @param totalSupply Double
     * @param type Int
     * @return ApiResponse<IssuerTimedIncr>
     */
    suspend fun addIssuerTimed(
        startTime: String, endTime: String, handlingFee: Double, issuerAvatar: String, issuerId: Long, issuerName: String,
        price: Double, subscriptionLimit: Double, totalSupply: Double, type: Int
    ): ApiResponse<IssuerTimedIncr> {
        val mutMap = mutableMapOf<String, Any>()
        // Every field is sent as given; the times are text and the amounts JSON numbers.
        mutMap["startTime"] = startTime
        mutMap["endTime"] = endTime
        mutMap["handlingFee"] = handlingFee
        mutMap["issuerAvatar"] = issuerAvatar
        mutMap["issuerId"] = issuerId
        mutMap["issuerName"] = issuerName
        mutMap["price"] = price
        mutMap["subscriptionLimit"] = subscriptionLimit
        mutMap["totalSupply"] = totalSupply
        mutMap["type"] = type
        return repository.addIssuerTimed(getReqBody(mutMap))
    }

    /**
     * 取消KOL限时增资
     * @param id Long
     * @return ApiResponse<IssuerTimedIncr>
     */
    suspend fun cancelIssuerTimed(id: Long): ApiResponse<IssuerTimedIncr> {
        val mutMap = mutableMapOf<String, Any>()
        // id is written as a JSON number.
        mutMap["id"] = id
        return repository.cancelIssuerTimed(getReqBody(mutMap))
    }

    /**
     * 检查我是否在增资中
     * @param issuerId Long
     * @return ApiResponse<Boolean>
     */
    suspend fun checkAddIssuerTimed(issuerId: Long): ApiResponse<Boolean> {
        return repository.checkAddIssuerTimed(issuerId)
    }
    /**
     * 线上增资删除
     * @param id Long
     * @return ApiResponse<IssuerTimedIncr>
     */
    suspend fun deletedIssuerTimed(id: Long): ApiResponse<IssuerTimedIncr> {
        val mutMap = mutableMapOf<String, Any>()
        // id is written as a JSON number.
        mutMap["id"] = id
        return repository.deletedIssuerTimed(getReqBody(mutMap))
    }

    /**
     * 限时增资编辑
     * @param startTime String
     * @param endTime String
     * @param handlingFee Double
     * @param id Int
     * @param issuerAvatar String
     * @param issuerId Long
     * @param issuerName String
     * @param price Double
     * @param subscriptionLimit Double
     * @param totalSupply Double
     * @param type Int
     * @return ApiResponse<IssuerTimedIncr>
     */
    suspend fun editIssuerTimed(
        startTime: String, endTime: String, handlingFee: Double, id: Int,
        issuerAvatar: String, issuerId: Long, issuerName: String, price: Double,
        subscriptionLimit: Double, totalSupply: Double, type: Int
    ): ApiResponse<IssuerTimedIncr> {
        val mutMap = mutableMapOf<String, Any>()
        // Same body as addIssuerTimed plus id.
        mutMap["startTime"] = startTime
        mutMap["endTime"] = endTime
        mutMap["handlingFee"] = handlingFee
        mutMap["id"] = id
        mutMap["issuerAvatar"] = issuerAvatar
        mutMap["issuerId"] = issuerId
        mutMap["issuerName"] = issuerName
        mutMap["price"] = price
        mutMap["subscriptionLimit"] = subscriptionLimit
        mutMap["totalSupply"] = totalSupply
        mutMap["type"] = type
        return repository.editIssuerTimed(getReqBody(mutMap))
    }

    /**
     * 限时增资最大购买
     * @param issuerId String
     * @param timedId Int
     * @return ApiResponse<PurchaseMaxBuyBean.Data>
     */
    suspend fun getIssuerTimedMaxBuy(
        issuerId: String, timedId: Int
    ): ApiResponse<PurchaseMaxBuyBean.Data> {
        return repository.getIssuerTimedMaxBuy(issuerId, timedId)
    }

    /**
     * 限时服务履约
     * @param expectVolume Long
     * @param issuerTimedIncrId Int
     * @return ApiResponse<PurchaseConfirmOrderBean.Data>
     */
    suspend fun confirmIssuerTimedOrder(
        expectVolume: Long, issuerTimedIncrId: Int
    ): ApiResponse<PurchaseConfirmOrderBean.Data> {
        val mutMap = mutableMapOf<String, Any>()
        // expectVolume and issuerTimedIncrId are written as JSON numbers.
        mutMap["expectVolume"] = expectVolume
        mutMap["issuerTimedIncrId"] = issuerTimedIncrId
        return repository.confirmIssuerTimedOrder(getReqBody(mutMap))
    }

    /**
     * 限时增资购买
     * @param expectVolume Long
     * @param issuerName String
     * @param issuerTimedIncrId Long
     * @param password String
     * @return ApiResponse<PurchaseBuyBean.Data>
     */
    suspend fun buyIssuerTimed(
        expectVolume: Long, issuerName: String, issuerTimedIncrId: Long, password: String
    ): ApiResponse<PurchaseBuyBean.Data> {
        val mutMap = mutableMapOf<String, Any>()
        mutMap["expectVolume"] = expectVolume
        mutMap["issuerName"] = issuerName
        mutMap["issuerTimedIncrId"] = issuerTimedIncrId
        // Every field is sent as given, password included even when empty.
        mutMap["password"] = password
        return repository.buyIssuerTimed(getReqBody(mutMap))
    }

    /**
     * 取消限时增资购买
     * @param billFlowId String
     * @return ApiResponse<Any>
     */
    suspend fun cancelIssuerTimedPurchase(billFlowId: String): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // billFlowId is the only field in the body.
        mutMap["billFlowId"] = billFlowId
        return repository.cancelIssuerTimedPurchase(getReqBody(mutMap))
    }

    /**
     * 关闭限时增资购买
     * @param issuerId Long
     * @return ApiResponse<Any>
     */
    suspend fun closeIssuerTimedPurchase(issuerId: Long): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // issuerId is written as a JSON number.
        mutMap["issuerId"] = issuerId
        return repository.closeIssuerTimedPurchase(getReqBody(mutMap))
    }

    /**
     * 开启限时增资购买
     * @param issuerId Long
     * @return ApiResponse<Any>
     */
    suspend fun openIssuerTimedPurchase(issuerId: Long): ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // issuerId is written as a JSON number.
        mutMap["issuerId"] = issuerId
        return repository.openIssuerTimedPurchase(getReqBody(mutMap))
    }

    /**
     * 通过chat完成购买
     * @param issuerUserId Long
     * @param code Int
     * @return ApiResponse<Any>
     */
    suspend fun chatKolStrangerSub(issuerUserId: Long, code: Int): ApiResponse<Any> {
        return repository.chatKolStrangerSub(issuerUserId, code)
    }

    /**
     * AIP计划书说明
     * @return ApiResponse<AipInfoBean>
     */
    suspend fun getAipInfo() :  ApiResponse<AipInfoBean>{
        return repository.getAipInfo()
    }

    /**
     *AIP 标的详情
     * @param stockId Long
     * @return ApiResponse<AipStockBean>
     */
    suspend fun getAipStocksInfo(stockId: Long) : ApiResponse<AipStockBean>{
        return repository.getAipStocksInfo(stockId)
    }

    /**
     * AIP 用户持仓
     * @param stockId Long
     * @return ApiResponse<AipPositionBean> AIP 持仓标的用户持仓信息
     */
    suspend fun getAipPositionInfo(stockId: Long) : ApiResponse<AipPositionBean>{
        return repository.getAipPositionInfo(stockId)
    }

    /**
     * AIP 用户持仓标的总收益 持仓详情-总收益  AIP 持仓标的总收益
     * @param id Long
     * @param size Int
     * @param positionId String
     * @return ApiResponse<AipIncomesBean>
     */
    suspend fun getAipPositionIncomes(id: Long, size: Int, positionId: String) : ApiResponse<AipIncomesBean>{
        return repository.getAipPositionIncomes(id, size, positionId)
    }

    /**
     * AIP 用户持仓标的买入订单历史   AIP 持仓标的买入订单历史
     * @param current Int
     * @param size Int
     * @return ApiResponse<AipRecordsBean>
     */
    suspend fun getAipPositionRecords(current: Int, size: Int) : ApiResponse<AipRecordsBean>{
        return repository.getAipPositionRecords(current, size)
    }

    /**
     * 正常价格申购
     * @param aipData Int
     * @param aipTime Int
     * @param aipWeek Int
     * @param amount Double
     * @param coin String
     * @param password String
     * @param stockId Long
     * @param stockName String
     * @return ApiResponse<AipPositionBean>
     */
    suspend fun addAipPosition(
        aipData: Int, aipTime: Int, aipWeek: Int,
        amount: Double, coin: String, password: String,
        stockId: Long, stockName: String
    ) : ApiResponse<AipPositionBean> {
        val mutMap = mutableMapOf<String, Any>()
        mutMap["aipData"] = aipData
        mutMap["aipTime"] = aipTime
        mutMap["aipWeek"] = aipWeek
        mutMap["amount"] = amount
        mutMap["coin"] = coin
        // An empty password is left out; every other field is always sent.
        if(password.isNotEmpty()) mutMap["password"] = password
        mutMap["stockId"] = stockId
        mutMap["stockName"] = stockName
        return repository.addAipPosition(getReqBody(mutMap))
    }

    /**
     * 修改申购
     * @param aipData Int
     * @param aipTime Int
     * @param aipWeek Int
     * @param amount Double
     * @param id Long
     * @param password String
     * @param stockId Long
     * @param stockName String
     * @return ApiResponse<AipPositionBean>
     */
    suspend fun editAipPosition(
        aipData: Int, aipTime: Int, aipWeek: Int,
        amount: Double, id: Long, password: String,
        stockId: Long, stockName: String
    ) : ApiResponse<AipPositionBean> {
        val mutMap = mutableMapOf<String, Any>()
        mutMap["aipData"] = aipData
        mutMap["aipTime"] = aipTime
        mutMap["aipWeek"] = aipWeek
        mutMap["amount"] = amount
        mutMap["id"] = id
        // An empty password is left out. The position is identified by id, with stockId and
        // stockName still sent.
        if(password.isNotEmpty()) mutMap["password"] = password
        mutMap["stockId"] = stockId
        mutMap["stockName"] = stockName
        return repository.editAipPosition(getReqBody(mutMap))
    }

    /**
     * 开启申购定投
     * @param id Long
     * @return ApiResponse<Any>
     */
    suspend fun startAipPosition(
        id : Long
    ) : ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // id is written as a JSON number.
        mutMap["id"] = id
        return repository.startAipPosition(getReqBody(mutMap))
    }

    /**
     * 停止申购定投
     * @param id Long
     * @return ApiResponse<Any>
     */
    suspend fun stopAipPosition(
        id : Long
    ) : ApiResponse<Any> {
        val mutMap = mutableMapOf<String, Any>()
        // id is written as a JSON number.
        mutMap["id"] = id
        return repository.stopAipPosition(getReqBody(mutMap))
    }

    /**
     * 立即卖出
     * @param id Long
     * @param num Double 卖出份额数目
     * @param password String?
     * @return ApiResponse<Any>
     */
    suspend fun sellAipPosition(
        id: Long , num: Double , password: String?
    ) : ApiResponse<Any> {
        // A null password is dropped by the encoder, so a sale without a password sends just id
        // and num.
        val mutMap = mutableMapOf<String, Any?>()
        mutMap["id"] = id
        mutMap["num"] = num
        mutMap["password"] = password
        return repository.sellAipPosition(getReqBody(mutMap))
    }

    /**
     * 获取OSS 图片链接
     * @return ApiResponse<OssImageBean>
     */
    suspend fun getOssImageUrl() : ApiResponse<OssImageBean>{
        return repository.getOssImageUrl()
    }

    /**
     * 获取待购买份额
     * @param positionId Long
     * @return ApiResponse<Any>
     */
    suspend fun getAipUnBuyNum( positionId : Long) : ApiResponse<Any>{
        return repository.getAipUnBuyNum(positionId)
    }

    /**
     *秒成计划-下单
     * @return ApiResponse<AipPositionBean>
     */
    suspend fun aipPositionBuyNow(
        aipData: Int, aipTime: Int, aipWeek: Int,
        amount: Double, coin: String, password: String,
        stockId: Long, stockName: String
    ) : ApiResponse<AipPositionBean> {
        val mutMap = mutableMapOf<String, Any>()

        mutMap["aipData"] = aipData
        mutMap["aipTime"] = aipTime
        mutMap["aipWeek"] = aipWeek
        mutMap["amount"] = amount
        mutMap["coin"] = coin
        // Same body and empty-password rule as addAipPosition, sent to the buy-now call.
        if(password.isNotEmpty()) mutMap["password"] = password
        mutMap["stockId"] = stockId
        mutMap["stockName"] = stockName

        return repository.aipPositionBuyNow(getReqBody(mutMap))
    }

    /**
     * 时序付费时间
     * @param endPayTime Int
     * @param postId Long
     * @return ApiResponse<Any>
     */
    suspend fun modifyTimelinePayTime(endPayTime: Int, postId: Long) : ApiResponse<Any>{
        val mutMap = mutableMapOf<String, Any>()
        // endPayTime and postId are sent as JSON numbers.
        mutMap["endPayTime"] = endPayTime
        mutMap["postId"] = postId
        return repository.modifyTimelinePayTime(getReqBody(mutMap))
    }

    /**
     * AIP绑定
     *
     * @param id String
     * @return ApiResponse<Any>
     */
    suspend fun bindAipBroker(id: String) : ApiResponse<Any>{
        val mutMap = mutableMapOf<String, Any>()
        // id is sent as text.
        mutMap["id"] = id
        return repository.bindAipBroker(getReqBody(mutMap))
    }

    /**
     * 获取当前状态
     * @return ApiResponse<AipBrokerBean>
     */
    suspend fun getAipBrokerInfo() : ApiResponse<AipBrokerBean>{
        return repository.getAipBrokerInfo()
    }

    /**
     * 获取邀请详情
     * @return ApiResponse<AipInviteUserPage>
     */
    suspend fun getAipBrokerInvitePage(
        current: Int, size: Int, isIncome: Boolean, startTime: String, endTime: String, nickname: String
    ) : ApiResponse<AipInviteUserPage>{
        val mutMap = mutableMapOf<String, Any>()
        // current, size and isIncome are always sent; only the date range and nickname are
        // optional.
        mutMap["current"] = current
        mutMap["isIncome"] = isIncome
        mutMap["size"] = size
        // startTime and endTime are expected as date-only text. A space and a time of day are
        // appended so the range covers whole days: from 00:00:00 on the start day to 23:59:59 on
        // the end day. An empty value leaves that key out, so either end of the range can stay
        // open.
        if (startTime.isNotEmpty()) mutMap["startTime"] = startTime + " 00:00:00"
        if(endTime.isNotEmpty()) mutMap["endTime"] = endTime + " 23:59:59"
        if(nickname.isNotEmpty()) mutMap["nickname"] = nickname
        return repository.getAipBrokerInvitePage(getReqBody(mutMap))
    }

    /**
     * 分润列表
     * @return ApiResponse<AipInviteRebatePage>
     */
    suspend fun getAipBrokerRebatePage(
        current: Int, size: Int, coin: String, day: Int, startTime: String, endTime: String
    ) : ApiResponse<AipInviteRebatePage>{
        val mutMap = mutableMapOf<String, Any>()
        // current, size and coin are always sent; the date range and day are optional.
        mutMap["current"] = current
        mutMap["coin"] = coin
        mutMap["size"] = size
        // Same whole-day widening as the invite page: start of the start day, last second of the
        // end day, and empty values left out.
        if (startTime.isNotEmpty()) mutMap["startTime"] = startTime + " 00:00:00"
        if(endTime.isNotEmpty()) mutMap["endTime"] = endTime + " 23:59:59"
        // day is sent only when it is positive; 0 or less leaves the key out. coin is always sent,
        // even when empty.
        if (day > 0) mutMap["day"] = day
        return repository.getAipBrokerRebatePage(getReqBody(mutMap))
    }

    /**
     * 邀请人
     * @return ApiResponse<AipSuperiorBean>
     */
    suspend fun getMyAipBroker() : ApiResponse<AipSuperiorBean>{
        return repository.getMyAipBroker()
    }

    /**
     * AIP 记录详情
     * @param recordId Long
     * @return ApiResponse<AipRecordBean>
     */
    suspend fun getAipRecordsInfo(recordId: Long) : ApiResponse<AipRecordBean>{
        return repository.getAipRecordsInfo(recordId)
    }

    /**
     * 获取短线issuerId
     * @return ApiResponse<Long>
     */
    suspend fun getTsIssuerId() : ApiResponse<Long>{
        return repository.getTsIssuerId()
    }

    suspend fun getTsUid() : ApiResponse<String>{
        return repository.getTsUid()
    }

    /**
     * 获取短线积分流水记录CT-钱包金额 / CO-持仓金额
     *
     * @param current Int
     * @param size Int
     * @return ApiResponse<TransferBean>
     */
    suspend fun getTsPointsRecords(current: Int, size: Int) : ApiResponse<TransferBean>{
        return repository.getTsPointsRecords(current, size)
    }

    /**
     * 短线积分S转余额
     * @param amount Double 金额
     * @return ApiResponse<Any>
     */
    suspend fun transferTS2Balance(amount: Double,password: String) : ApiResponse<Any>{
        val mutMap = mutableMapOf<String, Any>()
        // amount is written as a JSON number, and password is sent even when empty.
        mutMap["amount"] = amount
        mutMap["password"] = password
        return repository.transferTS2Balance(getReqBody(mutMap))
    }

    /**
     * 短线积分S转余额持仓
     * @param amount Double 金额
     * @return ApiResponse<Any>
     */
    suspend fun transferTS2Position(amount: Double,password: String) : ApiResponse<Any>{
        val mutMap = mutableMapOf<String, Any>()
        // Same body as transferTS2Balance, sent to the position transfer call.
        mutMap["amount"] = amount
        mutMap["password"] = password
        return repository.transferTS2Position(getReqBody(mutMap))
    }

    /**
     * 获取用户在某个KOL的持仓信息
     *
     * @param issuerId Long
     * @return ApiResponse<PositionInfoBean.Data>
     */
    suspend fun getPositionInfo(issuerId: Long) : ApiResponse<PositionInfoBean.Data>{
        return repository.getPositionInfo(issuerId)
    }

    /**
     * 时序转发分页列表
     * @param current Int
     * @param forwardPostId String
     * @param size Int
     * @return ApiResponse<PostsForwardBean>
     */
    suspend fun getForwardList(current: Int, forwardPostId: String, size: Int) : ApiResponse<PostsForwardBean>{
        return repository.getForwardList(current, forwardPostId, size)
    }

    /**
     * 删除时序转发
     * @param id String
     * @return ApiResponse<Any>
     */
    suspend fun deleteForward(id: String) : ApiResponse<Any>{
        val mutMap = mutableMapOf<String, Any>()
        // id is sent as text.
        mutMap["id"] = id
        return repository.deleteForward(getReqBody(mutMap))
    }

    /**
     * 发布转发动态
     *
     * @param forwardPostId String 转发的ID
     * @param postId String 时序ID
     * @return ApiResponse<Any>
     */
    suspend fun addPostForward(forwardPostId: String,postId: String) : ApiResponse<Any>{
        val mutMap = mutableMapOf<String, Any>()
        // Both ids are sent as text.
        mutMap["forwardPostId"] = forwardPostId
        mutMap["postId"] = postId
        return repository.addPostForward(getReqBody(mutMap))
    }

    /**
     *
     * 翻译
     *
     * @param content String 翻译的具体内容
     * @param language String 翻译类型
     * @return ApiResponse<String>
     */
    suspend fun translateContent(content: String,language: String) : ApiResponse<String>{
        val mutMap = mutableMapOf<String, Any>()
        // content and language are sent as given.
        mutMap["content"] = content
        mutMap["language"] = language
        return repository.translateContent(getReqBody(mutMap))
    }
    /**
     * 转发点赞
     *
     * @param id String 转发的ID
     * @return ApiResponse<Any>
     */
    suspend fun addPostForwardLike(id: String) : ApiResponse<Any>{
        val mutMap = mutableMapOf<String, Any>()
        // id is sent as text.
        mutMap["id"] = id
        return repository.addPostForwardLike(getReqBody(mutMap))
    }
    /**
     * 转发点取消赞
     *
     * @param id String 转发的ID
     * @return ApiResponse<Any>
     */
    suspend fun delPostForwardLike(id: String) : ApiResponse<Any>{
        val mutMap = mutableMapOf<String, Any>()
        // id is sent as text.
        mutMap["id"] = id
        return repository.delPostForwardLike(getReqBody(mutMap))
    }

    /**
     * 获取系统配置
     * @param key String
     * @return ApiResponse<String>
     */
    suspend fun getSystemConfig(key: String) : ApiResponse<String>{
        return repository.getSystemConfig(key)
    }

    /**
     * 获取支持的币种
     * @return ApiResponse<List<CoinBean>>
     */
    suspend fun getCoinList() : ApiResponse<List<CoinBean>>{
        return repository.getCoinList()
    }

    /**
     * 获取行情
     * @param current Int
     * @param instrumentType String
     * @param sortField String
     * @param sortOrder String
     * @param keyword String
     * @param size Long
     * @return ApiResponse<TradeMarketBean>
     */
    suspend fun getTradeMarketList(current: Int, instrumentType: String, sortField: String="",
                                   sortOrder: String = "", keyword: String = "", size: Long = 100) : ApiResponse<TradeMarketBean>{
        // The repository takes keyword before size and the two sort fields last, so the arguments
        // are passed in that order here. The sort fields and keyword default to empty strings, and
        // size defaults to 100.
        return repository.geyTradeMarketList(current, instrumentType, keyword, size, sortField, sortOrder)
    }
    /**
     * 获取收藏列表
     * @return ApiResponse<List<TradeMarketItem>>
     */
    suspend fun getTradeFavorites() : ApiResponse<List<TradeMarketItem>>{
        return repository.getTradeFavorites()
    }

    /**
     * 删除收藏
     * @param symbol String
     * @return ApiResponse<Any>
     */
    suspend fun delTradeFavorites(symbol: String) : ApiResponse<Any>{
        val mutMap = mutableMapOf<String, Any>()
        // symbol is the only field in the body.
        mutMap["symbol"] = symbol
        return repository.delTradeFavorites(getReqBody(mutMap))
    }
    /**
     * 添加收藏
     * @param symbol String
     * @return ApiResponse<Any>
     */
    suspend fun addTradeFavorites(symbol: String) : ApiResponse<Any>{
        val mutMap = mutableMapOf<String, Any>()
        // symbol is the only field in the body.
        mutMap["symbol"] = symbol
        return repository.addTradeFavorites(getReqBody(mutMap))
    }

    /**
     * 获取单一详情信息
     * @param symbol String
     * @return ApiResponse<TradeMarketItem>
     */
    suspend fun getTradeDetail(symbol: String) : ApiResponse<TradeMarketItem>{
        return repository.getTradeDetail(symbol)
    }
    /**
     * 获取行情K线数据
     * @param range String
     * @param symbol String
     * @param before String
     * @param limit Int
     * @return ApiResponse<TradeKlineBean>
     */
    suspend fun getTradeMarketKline(range: String, symbol: String, before: String, limit: Int) : ApiResponse<TradeKlineBean>{
        return repository.getTradeMarketKline(range, symbol, before, limit)
    }

    /**
     * 获取活跃行情
     * @return ApiResponse<List<TradeMarketItem>>
     */
    suspend fun getTradeActiveList() : ApiResponse<List<TradeMarketItem>>{
        return repository.getTradeActiveList()
    }

    /**
     * 获取币安行情
     * @param tag String
     * @param sortField String
     * @param sortOrder String
     * @param keyword String
     * @return ApiResponse<List<BinanceMarketBean>>
     */
    suspend fun getBinanceMarketList(tag: String = "", sortField: String = "", sortOrder: String = "", keyword: String = "") : ApiResponse<List<BinanceMarketBean>>{
        return repository.getBinanceMarketList(tag, sortField, sortOrder, keyword)
    }

    /**
     * 获取收藏行情
     * @return ApiResponse<List<BinanceMarketBean>>
     */
    suspend fun getBinanceFavorites() : ApiResponse<List<BinanceMarketBean>>{
        return repository.getBinanceFavorites()
    }

    /**
     * 删除收藏
     * @return ApiResponse<Any>
     */
    suspend fun delBinanceFavorites(symbol: String) : ApiResponse<Any>{
        val mutMap = mutableMapOf<String, Any>()
        // symbol is the only field in the body.
        mutMap["symbol"] = symbol
        return repository.delBinanceFavorites(getReqBody(mutMap))
    }

    /**
     * 添加收藏
     * @return ApiResponse<Any>
     */
    suspend fun addBinanceFavorites(symbol: String) : ApiResponse<Any>{
        val mutMap = mutableMapOf<String, Any>()
        // symbol is the only field in the body.
        mutMap["symbol"] = symbol
        return repository.addBinanceFavorites(getReqBody(mutMap))
    }

    suspend fun getBinanceDetail(symbol: String) : ApiResponse<BinanceMarketBean>{
        return repository.getBinanceDetail(symbol)
    }

    /**
     * 获取汇率
     * @return ApiResponse<ExchangeRateBean>
     */
    suspend fun getExchangeRate() : ApiResponse<ExchangeRateBean>{
        return repository.getExchangeRate()
    }

    /**
     * 查询从binance代币资产
     * @return ApiResponse<BstocksAssetsBean>
     */
    suspend fun getBinanceTradeAssets() : ApiResponse<BstocksAssetsBean>{
        return repository.getBinanceTradeAssets()
    }

    /**
     * 查询币安代币账单
     * @param current Long
     * @param size Long
     * @param symbol String
     * @return ApiResponse<TradeBillBean>
     */
    suspend fun getBinanceTradeBills(current: Long, size: Long, symbol: String) : ApiResponse<TradeBillBean>{
        return repository.getBinanceTradeBills(current, size, symbol)
    }

    /**
     * 查询交易合约上下文
     *
     * @param symbol String
     * @return ApiResponse<TradeContextBean>
     */
    suspend fun getBinanceTradeContext(symbol: String) : ApiResponse<TradeContextBean>{
        return repository.getBinanceTradeContext(symbol)
    }

    /**
     * 查询用户成交明细
     * @param current Long
     * @param size Long
     * @param symbol String
     * @param side String
     * @return ApiResponse<BstocksFillBean>
     */
    suspend fun getBinanceTradeFills(current: Long, size: Long, symbol: String, side: String) : ApiResponse<BstocksFillBean>{
        return repository.getBinanceTradeFills(current, size, symbol, side)
    }

    /**
     * 创建交易订单
     * @param symbol String
     * @param agreementVersion String
     * @param orderType String
     * @param payPassword String
     * @param price Double
     * @param quantity Double
     * @param requestId String
     * @param side String
     * @param totalAmount Double
     * @return ApiResponse<TradeOrderItemBean>
     */
    suspend fun createBinanceTradeOrder(symbol: String, agreementVersion: String, orderType: String,
                                        payPassword: String, price: Double, quantity: Double, requestId: String, side: String, totalAmount: Double):
            ApiResponse<TradeOrderItemBean>{
        val mutMap = mutableMapOf<String, Any>()

        mutMap["symbol"] = symbol
        mutMap["agreementVersion"] = agreementVersion
        mutMap["orderType"] = orderType
        if (payPassword.isNotEmpty()) mutMap["payPassword"] = payPassword
        // price, quantity and totalAmount are each left out when exactly 0.0, so passing 0.0 is
        // how a caller omits one of them. Any non-zero value, negative included, is sent. An empty
        // payPassword is also left out.
        if (price != 0.0) mutMap["price"] = price
        if (quantity != 0.0) mutMap["quantity"] = quantity
        mutMap["requestId"] = requestId
        mutMap["side"] = side
        if (totalAmount != 0.0) mutMap["totalAmount"] = totalAmount

        return repository.createBinanceTradeOrder(getReqBody(mutMap))
    }

    /**
     * 取消订单
     * @param orderId Long
     * @return ApiResponse<TradeOrderItemBean>
     */
    suspend fun cancelBinanceTradeOrder(orderId: Long) : ApiResponse<TradeOrderItemBean>{
        val mutMap = mutableMapOf<String, Any>()
        // orderId is written as a JSON number.
        mutMap["orderId"] = orderId
        return repository.cancelBinanceTradeOrder(getReqBody(mutMap))
    }

    /**
     * 取消全部订单
     * @return ApiResponse<Any>
     */
    suspend fun cancelAllBinanceTradeOrder() : ApiResponse<Any>{
        return repository.cancelAllBinanceTradeOrder()
    }

    /**
     * 查询订单详情
     * @param orderId Long
     * @return ApiResponse<TradeOrderItemBean>
     */
    suspend fun getBinanceTradeOrderDetails(orderId: Long) : ApiResponse<TradeOrderItemBean>{
        return repository.getBinanceTradeOrderDetails(orderId)
    }

    /**
     * 查询历史委托订单
     * @param current Long
     * @param size Long
     * @param symbol String
     * @param side String
     * @param status String
     * @return ApiResponse<TradeOrderBean>
     */
    suspend fun getBinanceTradeHistoryOrder(current: Long, size: Long, symbol: String, side: String, status: String) : ApiResponse<TradeOrderBean>{
        return repository.getBinanceTradeHistoryOrder(current, size, symbol, side, status)
    }

    /**
     * 查询持仓委托订单
     * @param current Long
     * @param size Long
     * @param symbol String
     * @param side String
     * @return ApiResponse<TradeOrderBean>
     */
    suspend fun getBinanceTradeOpenOrder(current: Long, size: Long, symbol: String, side: String) : ApiResponse<TradeOrderBean>{
        return repository.getBinanceTradeOpenOrder(current, size, symbol, side)
    }

    /**
     * 查询持仓明细
     * @return ApiResponse<List<BstocksPositionBean>>
     */
    suspend fun getBinanceTradePositions() : ApiResponse<List<BstocksPositionBean>>{
        return repository.getBinanceTradePositions()
    }

    /**
     * 查询某币种持仓明细
     * @param symbol String
     * @return ApiResponse<BstocksPositionBean>
     */
    suspend fun getBinanceTradePositionsDetail(symbol: String) : ApiResponse<BstocksPositionBean>{
        return repository.getBinanceTradePositionsDetail(symbol)
    }

    /**
     * 交易前置校验
     * @param symbol String
     * @param agreementVersion String
     * @param orderType String
     * @param price Double
     * @param quantity Double
     * @param requestId String
     * @param side String
     * @param totalAmount Double
     * @return ApiResponse<BstocksOrderPreviewBean>
     */
    suspend fun previewBinanceTradeOrder(symbol: String, agreementVersion: String, orderType: String, price: Double, quantity: Double,
                                            requestId: String, side: String, totalAmount: Double) : ApiResponse<BstocksOrderPreviewBean>{
        val mutMap = mutableMapOf<String, Any>()

        mutMap["symbol"] = symbol
        mutMap["agreementVersion"] = agreementVersion
        mutMap["orderType"] = orderType
        // Same rule as createBinanceTradeOrder: a 0.0 price, quantity or totalAmount is left out.
        // There is no password field.
        if (price != 0.0) mutMap["price"] = price
        if (quantity != 0.0) mutMap["quantity"] = quantity
        mutMap["requestId"] = requestId
        mutMap["side"] = side
        if (totalAmount != 0.0) mutMap["totalAmount"] = totalAmount

        return repository.previewBinanceTradeOrder(getReqBody(mutMap))
    }

    /**
     * 查询私募资金排行榜
     * @param sort String
     * @return ApiResponse<List<CashRankBean>>
     */
    suspend fun getCashRanking(sort: String) : ApiResponse<List<CashRankBean>>{
        return repository.getCashRanking(sort)
    }

    /**
     * 查询私募公共持仓总设置
     * @return ApiResponse<PublicSettingBean>
     */
    suspend fun getOpenPositionSetting() : ApiResponse<PublicSettingBean>{
        return repository.getOpenPositionSetting()
    }

    suspend fun getPaymentRule(uid: String) : ApiResponse<List<PaymentRuleBean>>{
        return repository.getPaymentRule(uid)
    }

    suspend fun updatePaymentRule(currencies: List<String>, enabled: Boolean, secondsAmount: Double, stableAmount: Double, type: String)
        : ApiResponse<Any>{
        val mutMap = mutableMapOf<String, Any>()
        // currencies becomes a JSON array of strings.
        mutMap["currencies"] = currencies
        mutMap["enabled"] = enabled
        // Each amount is sent only when greater than zero; 0 or a negative value leaves its key
        // out. enabled, type and the currencies list are always sent, with currencies written as a
        // JSON array.
        if (secondsAmount > 0) mutMap["secondsAmount"] = secondsAmount
        if (stableAmount > 0) mutMap["stableAmount"] = stableAmount
        mutMap["type"] = type

        return repository.updatePaymentRule(getReqBody(mutMap))
    }

    /**
     * 关闭/开启产品持仓
     * @param enabled Boolean
     * @param hideAmounts Boolean
     * @param onceCurrencies List<String>
     * @param onceEnabled Boolean
     * @param onceSecondsAmount Double
     * @param onceStableAmount Double
     * @param paid Boolean
     * @return ApiResponse<PublicSettingBean>
     */
    suspend fun saveOpenPositionSetting(enabled: Boolean, hideAmounts: Boolean, onceCurrencies: List<String>, onceEnabled : Boolean,
                                          onceSecondsAmount : Double, onceStableAmount : Double, paid: Boolean) : ApiResponse<PublicSettingBean>{
        val mutMap = mutableMapOf<String, Any>()
        mutMap["enabled"] = enabled
        mutMap["hideAmounts"] = hideAmounts
        mutMap["onceCurrencies"] = onceCurrencies
        mutMap["onceEnabled"] = onceEnabled
        // onceSecondsAmount is left out when it is not positive. onceStableAmount is always sent,
        // zero included.
        if (onceSecondsAmount > 0) mutMap["onceSecondsAmount"] = onceSecondsAmount
        mutMap["onceStableAmount"] = onceStableAmount
        mutMap["paid"] = paid

        return repository.saveOpenPositionSetting(getReqBody(mutMap))
    }

    /**
     * 获取私募公开持仓
     * @param id String
     * @return ApiResponse<CashRankBean>
     */
    suspend fun getPublicPositionPage(id: String) : ApiResponse<CashRankBean>{
        return repository.getPublicPositionPage(id)
    }

    /**
     * 获取私募公开持仓表现
     * @param id String
     * @param period String
     * @return ApiResponse<PortfolioChartBean>
     */
    suspend fun getPublicPositionChart(id: String, period: String) : ApiResponse<PortfolioChartBean>{
        return repository.getPublicPositionChart(id, period)
    }

    /**
     * 查询私募公开持仓
     * @param id String
     * @return ApiResponse<List<PortfolioPositionBean>>
     */
    suspend fun getPublicPositionList(id: String) : ApiResponse<List<PortfolioPositionBean>>{
        return repository.getPublicPositionList(id)
    }

    /**
     * 分页查询私募公开调仓详情
     * @param id String
     * @param current Int
     * @param size Int
     * @return ApiResponse<PortfolioRebalanceBean>
     */
    suspend fun getPublicPositionRebalances(id: String, current: Int, size: Int) : ApiResponse<PortfolioRebalanceBean>{
        return repository.getPublicPositionRebalances(id, current, size)
    }

    /**
     * 支付私募公开持仓权限
     * @param currency String
     * @param ownerUid Long
     * @param password String
     * @param postId Long
     * @param requestId String
     * @param type String
     * @return ApiResponse<PortfolioPaymentBean>
     */
    suspend fun portfolioPayment(currency: String, ownerUid: Long, password: String,
                                 postId: Long, requestId: String, type: String) : ApiResponse<PortfolioPaymentBean>{
        val mutMap = mutableMapOf<String, Any>()

        mutMap["currency"] = currency
        mutMap["ownerUid"] = ownerUid
        if (password.isNotEmpty()) mutMap["password"] = password
        // postId is sent only when type is exactly "POST_ONCE", compared case-sensitively; for any
        // other type it is dropped. An empty password is left out. currency, ownerUid, requestId
        // and type are always sent.
        if (type == "POST_ONCE") mutMap["postId"] = postId
        mutMap["requestId"] = requestId
        mutMap["type"] = type

        return repository.portfolioPayment(getReqBody(mutMap))
    }

    /**
     * 我的订阅
     * @return ApiResponse<List<MySubscriptionBean>>
     */
    suspend fun getMySubscriptions() : ApiResponse<List<MySubscriptionBean>>{
        return repository.getMySubscriptions()
    }

    /**
     * 获取群消息免打扰配置
     * @param id String
     * @return ApiResponse<Boolean>
     */
    suspend fun getGroupMute(id: String) : ApiResponse<Boolean>{
        return repository.getGroupMute(id)
    }

    suspend fun updateGroupMute(id: String, mute: Boolean) : ApiResponse<Boolean>{
        return repository.updateGroupMute(id, mute)
    }

    /**
     * 查询私募账单
     * @param id String
     * @return ApiResponse<PortfolioBillBean>
     */
    suspend fun getPortfolioBill(id: String) : ApiResponse<PortfolioBillBean>{
        return repository.getPortfolioBill(id)
    }

    /**
     * 查询私募公开持仓收益
     * @return ApiResponse<List<PortfolioIncomeBean>>
     */
    suspend fun getPortfolioBillIncome() : ApiResponse<List<PortfolioIncomeBean>>{
        return repository.getPortfolioBillIncome()
    }

    /**
     * 分页查询通知列表
     * @param current Int
     * @param id Long
     * @param size Long
     * @param noticeType Int
     * @return ApiResponse<NoticePageBean>
     */
    suspend fun getNoticePage(current: Int, id: Long, size: Long, noticeType: Int) : ApiResponse<NoticePageBean>{
        return repository.getNoticePage(current, id, size, noticeType)
    }

    /**
     * 全部已读
     * @return ApiResponse<Any?>
     */
    suspend fun readAllNotice() : ApiResponse<Any?>{
        return repository.readAllNotice()
    }

}
