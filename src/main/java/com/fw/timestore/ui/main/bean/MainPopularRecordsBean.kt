/*
 * Holds one record as Gson maps it from JSON keys, with its counts, media links, payment rules and
 * user details. Most fields are nullable, so a key that is missing or null leaves the property
 * null. The vars (like, collect, follow, forward, share, top, visible and voice speed) can be
 * changed in place after parsing. toVideoBean copies the current values into a VideoBean for the
 * video screens.
 */
package com.fw.timestore.ui.main.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson builds this class without calling its constructor, so the voiceSpeed default of 1.0f does
 * not apply to parsed data, and a missing key gives null there. endPayTime is a non-null Int, so a
 * missing key gives 0. Java serialization of this bean only succeeds if ExtVO, the payment rule
 * types and UserIcon are Serializable as well.
 */
data class MainPopularRecordsBean(
        @SerializedName("collectStatus")
        var collectStatus: Int?,
        //评论
        @SerializedName("comments")
        val comments: Int?,
        @SerializedName("ctime")
        val ctime: String?,
        @SerializedName("ctimeStr")
        val ctimeStr: String?,
        //音频时长
        @SerializedName("duration")
        val duration: String?,
        //结束支付
        @SerializedName("endPayTime")
        var endPayTime: Int,
        @SerializedName("extType")
        val extType: Int?,
        @SerializedName("extVO")
        var extVO: ExtVO?,
        @SerializedName("following")
        var following: Int?,
        //转发
        @SerializedName("forwards")
        var forwards: Int?,
        //内容id
        @SerializedName("id")
        val id: String?,
        @SerializedName("img")
        val img: String?,
        @SerializedName("location")
        val location: String?,
        @SerializedName("position")
        val position: String?,
        //转赠时间
        @SerializedName("interactionCtime")
        val interactionCtime: Any?,
        @SerializedName("ipo")
        val ipo: Int?,
        @SerializedName("issuerId")
        val issuerId: Int?,
        @SerializedName("issuerPaymentRuleVO")
        val issuerPaymentRuleVO: IssuerPaymentRuleVO?,
        @SerializedName("issuerPaymentRuleVOS")
        val issuerPaymentRuleVOS: List<IssuerPaymentRuleVO>?,
        //是否喜欢
        @SerializedName("liked")
        var liked: Int?,
        //点赞
        @SerializedName("likedStatus")
        var likedStatus: Int?,
        //用户
        @SerializedName("nickName")
        val nickName: String?,
        @SerializedName("nowTime")
        val nowTime: String?,
        //是否交税
        @SerializedName("payStatus")
        val payStatus: Int?,
        //交税用户id
        @SerializedName("payUserIds")
        val payUserIds: Any?,
        //交税个数
        @SerializedName("pays")
        val pays: Int?,
        @SerializedName("postContent")
        val postContent: String?,
        @SerializedName("postStatus")
        val postStatus: Int?,
        @SerializedName("shareCode")
        val shareCode: String?,
        @SerializedName("shareInfo")
        var shareInfo: String?,
        @SerializedName("shareType")
        val shareType: Int?,
        @SerializedName("top")
        var top: String?,
        @SerializedName("twitter")
        val twitter: String?,
        @SerializedName("type")
        val type: Int?,
        @SerializedName("uid")
        val uid: String?,
        @SerializedName("userAvatar")
        val userAvatar: String?,
        @SerializedName("userPaymentRuleVO")
        val userPaymentRuleVO: UserPaymentRuleVO?,
        @SerializedName("userPaymentRuleVOS")
        val userPaymentRuleVOS: List<UserPaymentRuleVO>?,
        //视频url
        @SerializedName("video")
        val video: String?,
        //视频时长
        @SerializedName("videoDuration")
        val videoDuration: String?,
        //视频封面
        @SerializedName("videoImg")
        val videoImg: String?,
        //浏览次数
        @SerializedName("views")
        val views: Long?,
        @SerializedName("voice")
        val voice: String?,
        //语音播放速度
        @SerializedName("voiceSpeed")
        var voiceSpeed: Float? = 1.0f,
        //是否私有化
        @SerializedName("visible")
        var visible: Int?,
        // 打赏金额总额
        @SerializedName("rewardTotalAmount")
        val rewardTotalAmount: Double?,
        // 用户能力等级信息
        @SerializedName("userIcons")
        val userIcons: List<UserIcon>?
) : Serializable {
    // Takes a snapshot of this bean's values at the time of the call. A later change to a var
    // here, such as liked or forwards, does not show up in the returned VideoBean. Objects such as
    // extVO and the lists are passed as the same references.
    fun toVideoBean(): VideoBean {
        // The arguments are positional, so their order must match VideoBean's constructor exactly.
        // Two adjacent fields of the same type that are swapped would still compile. voiceSpeed
        // and userIcons are not passed on.
        return VideoBean(
                collectStatus, comments, ctime, ctimeStr, duration, endPayTime,
                extType, extVO, following, forwards, id,img,location, position, interactionCtime,
                ipo, issuerId, issuerPaymentRuleVO, issuerPaymentRuleVOS, liked,
                likedStatus, nickName, nowTime, payStatus, payUserIds, pays, postContent,
                postStatus, shareCode, shareInfo, shareType, top, twitter, type, uid,
                userAvatar, userPaymentRuleVO, userPaymentRuleVOS, video, videoDuration,
                videoImg, views, voice, visible, rewardTotalAmount
        )
    }
}
