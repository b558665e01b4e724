package com.fw.timestore.net.newNet

import com.fw.timestore.ui.chat.bean.ApplyBean
import com.fw.timestore.ui.chat.bean.ChatKolBean
import com.fw.timestore.ui.chat.bean.FriendsBean
import com.fw.timestore.ui.chat.bean.SearchFriendsBean
import com.fw.timestore.ui.user.bean.ProfileDetailBean
import okhttp3.RequestBody

/**
 * Every call is wrapped in executeHttp, so callers always get an ApiResponse of the declared type
 * rather than the raw mService result.
 */
class TimeRepository : BaseRepository() {

    /**
     * current and pageSize are passed through without checks; any range rules are left to the
     * caller or the server.
     */
    suspend fun getGroupApplyList(current: Int, pageSize: Int): ApiResponse<ApplyBean> =
        executeHttp(
            block = { mService.getGroupApplyList(current, pageSize) }
        )

    suspend fun sendGroupApply(groupId: String): ApiResponse<Any> =
        executeHttp(
            block = { mService.sendGroupApply(groupId) }
        )

    suspend fun groupAddMember(groupId: String, uid: String): ApiResponse<Any> =
        executeHttp(
            block = { mService.groupAddMember(groupId, uid) }
        )

    suspend fun profileDetail(
        uid: String
    ): ApiResponse<ProfileDetailBean> =
        executeHttp(
            block = { mService.profileDetail(uid) }
        )

    /**
     * The caller builds the RequestBody; it is forwarded as given.
     */
    suspend fun updateProfileIntroduction(body: RequestBody): ApiResponse<Any> =
        executeHttp(
            block = { mService.updateProfileIntroduction(body) }
        )

    suspend fun reMark(body: RequestBody): ApiResponse<Any> =
        executeHttp(
            block = { mService.reMark(body) }
        )

    suspend fun getRemark(): ApiResponse<Any> =
        executeHttp(
            block = { mService.getRemark() }
        )

    /**
     * Paging values arrive as strings and go to mService unchanged, unlike the Int paging in
     * getGroupApplyList.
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

    suspend fun searchAllFriends(uid: String): ApiResponse<List<SearchFriendsBean>> =
        executeHttp(
            block = { mService.searchAllFriends(uid) }
        )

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


}
