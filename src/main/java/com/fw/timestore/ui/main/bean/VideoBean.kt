/*
 * Holds one post's video data and turns it into a MainPopularRecordsBean by copying every field
 * across in order. Most fields are nullable; endPayTime is the only non-null one. The five
 * interaction fields (collectStatus, following, forwards, liked and likedStatus) are var, so they
 * can be updated in place after the object is built.
 */
package com.fw.timestore.ui.main.bean

/**
 * Being a data class, equals, hashCode and copy use every constructor property, so changing a var
 * field also changes the object's equality and hash.
 */
data class VideoBean(
    var collectStatus: Int?,
    val comments: Int?,
    val ctime: String?,
    val ctimeStr: String?,
    val duration: String?,
    val endPayTime: Int,
    val extType: Int?,
    val extVO: ExtVO?,
    var following: Int?,
    var forwards: Int?,
    val id: String?,
    val img: String?,
    val location: String?,
    val position: String?,
    val interactionCtime: Any?,
    val ipo: Int?,
    val issuerId: Int?,
    val issuerPaymentRuleVO: IssuerPaymentRuleVO?,
    val issuerPaymentRuleVOS: List<IssuerPaymentRuleVO>?,
    var liked: Int?,
    var likedStatus: Int?,
    val nickName: String?,
    val nowTime: String?,
    val payStatus: Int?,
    val payUserIds: Any?,
    val pays: Int?,
    val postContent: String?,
    val postStatus: Int?,
    val shareCode: String?,
    val shareInfo: String?,
    val shareType: Int?,
    val top: String?,
    val twitter: String?,
    val type: Int?,
    val uid: String?,
    val userAvatar: String?,
    val userPaymentRuleVO: UserPaymentRuleVO?,
    val userPaymentRuleVOS: List<UserPaymentRuleVO>?,
    val video: String?,
    val videoDuration: String?,
    val videoImg: String?,
    val views: Long?,
    val voice: String?,
    val visible: Int?,
    val rewardTotalAmount: Double?
) {
    /**
     * Arguments are passed by position, so their order must match MainPopularRecordsBean's
     * constructor. Swapping two fields of the same type would still compile but put the wrong data
     * in each. The constant 1f after voice and the trailing null fill two parameters that
     * VideoBean has no field for.
     */
    fun toMainPopularRecordsBean(): MainPopularRecordsBean {
        return MainPopularRecordsBean(
            collectStatus, comments, ctime, ctimeStr, duration, endPayTime, extType,
            extVO, following, forwards, id, img, location, position,
            interactionCtime, ipo, issuerId, issuerPaymentRuleVO, issuerPaymentRuleVOS,
            liked, likedStatus, nickName, nowTime, payStatus, payUserIds, pays,
            postContent, postStatus, shareCode, shareInfo, shareType, top, twitter,
            type, uid, userAvatar, userPaymentRuleVO, userPaymentRuleVOS, video,
            videoDuration, videoImg, views, voice, 1f, visible, rewardTotalAmount, null
        )
    }
}
