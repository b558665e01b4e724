package com.fw.timestore.net.newNet

import com.fw.timestore.base.ListBean
import com.fw.timestore.bean.OssConfigBean
import com.fw.timestore.ui.chat.bean.ChatInfoBean
import com.fw.timestore.ui.main.bean.BroadcastingBean
import com.fw.timestore.ui.main.bean.HomeBannerBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.main.bean.PublicTrendsRequestBean
import com.fw.timestore.ui.main.bean.TradeStatisticsBean
import com.fw.timestore.ui.main.bean.VideoBean
import okhttp3.RequestBody

/**
 * Each method wraps one service call in executeHttp and returns its ApiResponse unchanged.
 */
class TimeRepository : BaseRepository() {

    /**
     * 点赞
     */
    suspend fun timelineVote(body: RequestBody): ApiResponse<Any> {
        // The caller builds the raw RequestBody; nothing here checks or converts it. The cancel
        // call below follows the same rule.
        return executeHttp { getMService().timelineVote(body) }
    }

    /**
     * 取消点赞
     */
    suspend fun timelineCancelVote(body: RequestBody): ApiResponse<Any> {
        return executeHttp { getMService().timelineCancelVote(body) }
    }


    /**
     * 主页banner
     */
    suspend fun getHomeBanner(): ApiResponse<MutableList<HomeBannerBean>> {
        return executeHttp { getMService().getHomeBanner() }
    }

    /**
     * 是否支付过播报
     */
    suspend fun broadcastIsPay(): ApiResponse<Boolean> {
        return executeHttp { getMService().broadcastIsPay() }
    }

    /**
     * 获取播报数据
     */
    suspend fun getBroadCasting(): ApiResponse<BroadcastingBean> {
        return executeHttp { getMService().getBroadCasting() }
    }

    /**
     * 获取交易统计
     */
    suspend fun getUserTrade(): ApiResponse<TradeStatisticsBean> {
        return executeHttp { getMService().getUserTrade() }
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
        return executeHttp {
            // Arguments are passed by position, so this order must match the service method.
            // current, size and type are all Int and would still compile if swapped.
            getMService().getChatData(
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
        // Unlike edit and draft save, publishing returns the created record.
        return executeHttp { getMService().submitPublicTrends(requestBean) }
    }


    /**
     * 编辑动态
     */
    suspend fun editPublicTrends(requestBean: PublicTrendsRequestBean): ApiResponse<Any> {
        return executeHttp { getMService().editPublicTrends(requestBean) }
    }

    /**
     * 保存草稿
     */
    suspend fun saveDraftPublicTrends(requestBean: PublicTrendsRequestBean): ApiResponse<Any> {
        return executeHttp { getMService().saveDraftPublicTrends(requestBean) }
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
        // Positional as well, and the two Int parameters are split by id, so current and size must
        // not trade places.
        return executeHttp { getMService().getVideoList(current, id, operate, size) }
    }

    /**
     * 获取OSS配置
     */
    suspend fun getOssConfig(): ApiResponse<OssConfigBean> {
        return executeHttp { getMService().getOssConfig() }
    }


}
