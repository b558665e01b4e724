package com.fw.timestore.net.newNet

import com.fw.timestore.base.ListBean
import com.fw.timestore.ui.chat.bean.ConversationBean
import com.fw.timestore.ui.chat.bean.GroupInfoBean
import com.fw.timestore.ui.chat.bean.PersonInfoBean
import com.fw.timestore.ui.chat.bean.StationNoReadNumBean
import com.fw.timestore.ui.main.bean.CommentRecordBean
import com.fw.timestore.ui.main.bean.LikeRecordsBean
import com.fw.timestore.ui.property.bean.UpLoadFileBean
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * A singleton, so every caller shares one mService. Each call is wrapped by executeHttp, so
 * callers get an ApiResponse rather than the raw service result.
 */
object TimeRepository : BaseRepository() {

    //    文件上传
    suspend fun uploadFile(
        url: String,
        params: MutableMap<String, RequestBody>,
        file: MultipartBody.Part
    ): ApiResponse<UpLoadFileBean.Data?> =
        executeHttp {
            // The endpoint is supplied by the caller rather than fixed here, so the same method
            // serves different upload targets.
            mService.uploadFile(url, params, file)
        }

    //    消息界面列表获取
    suspend fun getConversationList(): ApiResponse<ConversationBean?> =
        executeHttp {
            mService.getConversationList()
        }

    //    获取群聊信息
    suspend fun getGroupInfo(groupId: String): ApiResponse<GroupInfoBean?> =
        executeHttp {
            mService.getGroupInfo(groupId)
        }

    /**
     * 获取用户参与的群聊列表
     */
    suspend fun getGroupByUid(uid: String, ): ApiResponse<List<String>?> =
        executeHttp {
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
        // The page is anchored at msgId and read from the SDK's local store, not the server. That
        // blocking read is moved off the caller's thread, and the result is returned on the
        // caller's context.
        return withContext(Dispatchers.IO) { conversation.loadMoreMsgFromDB(msgId, pageSize, direction) }
    }

    /**
     * 获取用户信息
     */
    suspend fun getPersonInfo(
        personId: String
    ): ApiResponse<MutableList<PersonInfoBean>?> =
        executeHttp {

            mService.getPersonInfo(personId)
        }

    //    获取未读消息数目
    suspend fun getStationMsgNoReadNum(): ApiResponse<StationNoReadNumBean?> =
        executeHttp {
            mService.getStationMsgNoReadNum()
        }

    //点赞记录列表
    suspend fun getLikeList(
        current: Int,
        id: String,
        size: Int,
        postId: String,
        postUid: String
    ): ApiResponse<ListBean<LikeRecordsBean?>?> {
        return executeHttp {
            // Paging values such as current and size are passed through unchanged, so any checks
            // on them happen in the caller or on the server.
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
    ): ApiResponse<ListBean<CommentRecordBean?>?> {
        return executeHttp {
            mService.getCommentList(current, id, size, postId, desc)
        }
    }

    //评论回复列表
    suspend fun getCommentReplyList(
        current: Int,
        id: String,
        size: Int
    ): ApiResponse<ListBean<CommentRecordBean?>?> {
        return executeHttp {
            mService.getCommentReplyList(current, id, size)
        }
    }

    //获取评论详情
    suspend fun getCommentInfo(
        id: String
    ): ApiResponse<CommentRecordBean?> {
        return executeHttp {
            mService.getCommentInfo(id)
        }
    }

    //    动态点赞 ——取消点赞
    suspend fun timelineCollect(
        id: String
    ): ApiResponse<Any?> =
        executeHttp {
            mService.timelineCollect(id)
        }
}
