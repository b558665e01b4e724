package com.fw.timestore.net.newNet

import com.fw.timestore.ui.chat.bean.GroupAnnouncementBean
import com.fw.timestore.ui.chat.bean.MyCommentReplyBean
import com.fw.timestore.ui.chat.bean.OpeRedEnvelopeBean
import com.fw.timestore.ui.chat.bean.RedEnvelopeReceivesBean
import com.fw.timestore.ui.chat.bean.RedEnvelopesBean
import com.fw.timestore.ui.user.bean.InteractBean
import okhttp3.RequestBody

/**
 * Each method forwards one mService call through executeHttp, so every result comes back wrapped
 * in ApiResponse. All are suspend functions and must be called from a coroutine.
 */
class TimeRepository : BaseRepository() {

    suspend fun myCommentReply(body: RequestBody): ApiResponse<MyCommentReplyBean> {
        return executeHttp { mService.myCommentReply(body) }
    }

    /**
     * The payload is typed Any, so callers can rely only on the ApiResponse wrapper, not on a
     * typed result.
     */
    suspend fun deleteCommentReply(body: RequestBody): ApiResponse<Any> {
        return executeHttp { mService.deleteCommentReply(body) }
    }

    suspend fun deleteComment(body: RequestBody): ApiResponse<Any> {
        return executeHttp { mService.deleteComment(body) }
    }

    suspend fun getRedEnvelope(id: String): ApiResponse<RedEnvelopesBean> {
        return executeHttp { mService.getRedEnvelope(id) }
    }

    suspend fun getRedEnvelopeReceives(id: String): ApiResponse<List<RedEnvelopeReceivesBean>> {
        return executeHttp { mService.getRedEnvelopeReceives(id) }
    }

    suspend fun openRedEnvelope(id: String): ApiResponse<OpeRedEnvelopeBean> {
        return executeHttp { mService.openRedEnvelope(id) }
    }

    suspend fun refundRedEnvelope(id: String): ApiResponse<RedEnvelopesBean> {
        return executeHttp { mService.refundRedEnvelope(id) }
    }

    suspend fun updateName(body: RequestBody): ApiResponse<Any> {
        return executeHttp { mService.updateName(body) }
    }

    suspend fun collectToServer(body: RequestBody): ApiResponse<Any> {
        return executeHttp { mService.collectToServer(body) }
    }

    suspend fun deleteCollect(body: RequestBody): ApiResponse<Any> {
        return executeHttp { mService.deleteCollect(body) }
    }

    /**
     * current and size are both Int, and id and uid are both String, so swapping them here or at a
     * call site still compiles; the order must match mService.getInteractionList.
     */
    suspend fun getInteractionList(
        current: Int,
        id: String,
        size: Int,
        uid: String
    ): ApiResponse<InteractBean> {
        return executeHttp { mService.getInteractionList(current, id, size, uid) }
    }

    suspend fun getGroupAnnouncement(groupId: String): ApiResponse<GroupAnnouncementBean> {
        return executeHttp { mService.getGroupAnnouncement(groupId) }
    }
}
