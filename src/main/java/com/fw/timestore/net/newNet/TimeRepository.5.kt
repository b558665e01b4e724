package com.fw.timestore.net.newNet

import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.chat.bean.CheckPayPasswordBean
import com.fw.timestore.ui.chat.bean.InternalMessageBean
import com.fw.timestore.ui.chat.bean.RedEnvelopesReceivedRecordsBean
import com.fw.timestore.ui.chat.bean.RedEnvelopesRecordsBean
import com.fw.timestore.ui.chat.bean.RedEnvelopesSendRecordsBean
import com.fw.timestore.ui.chat.bean.SendRedEnvelopeBean
import com.fw.timestore.ui.chat.bean.ShieldCheckBean
import okhttp3.RequestBody

/**
 * Every method wraps exactly one getMService() call in executeHttp, so callers get the ApiResponse
 * that executeHttp builds, not the raw service result.
 */
class TimeRepository : BaseRepository() {

    //获取邮箱账户详情
    suspend fun getEmailAccountDetail(id: String): ApiResponse<ChatEmailAccountDetailsBean> =
        executeHttp {
            getMService().getEmailAccountDetail(id)
        }

    //检验支付密码
    suspend fun checkPayPassword(
        body: RequestBody
    ): ApiResponse<CheckPayPasswordBean> = executeHttp {
        getMService().checkPayPassword(body)
    }

    //短信发送验证码
    suspend fun sendSmsCode(
        body: RequestBody
    ): ApiResponse<String> = executeHttp {
        getMService().sendSmsCode(body)
    }

    //发红包
    suspend fun sendRedEnvelope(
        front: String,
        body: RequestBody
    ): ApiResponse<SendRedEnvelopeBean> =
        executeHttp {
            // front is passed to the service as its own argument, separate from the request body.
            getMService().sendRedEnvelope(front, body)
        }

    //红包统计
    suspend fun getRedEnvelopeStatistics(): ApiResponse<RedEnvelopesRecordsBean> = executeHttp {
        getMService().getRedEnvelopeStatistics()
    }

    //收到的红包列表
    suspend fun getRedReceivedList(
        current: Int,
        size: Int
    ): ApiResponse<RedEnvelopesReceivedRecordsBean> = executeHttp {
        // current and size are forwarded unchanged, with no range check here.
        getMService().getRedReceivedList(current, size)
    }

    //发出的红包列表
    suspend fun getRedSendList(
        current: Int,
        size: Int
    ): ApiResponse<RedEnvelopesSendRecordsBean> = executeHttp {
        getMService().getRedSendList(current, size)
    }

    //内部消息列表
    suspend fun getInternalMessageList(
        current: Int,
        size: Int,
        type: Int
    ): ApiResponse<InternalMessageBean> = executeHttp {
        getMService().getInternalMessageList(current, size, type)
    }

    //一键已读
    suspend fun setReadAll(
        type: Int
    ): ApiResponse<Any> = executeHttp {
        // type is forwarded as given, and this repository does not check its value.
        getMService().setReadAll(type)
    }

    //删除消息
    suspend fun deleteMessage(messageId: String): ApiResponse<Any> = executeHttp {
        getMService().deleteMessage(messageId)
    }

    //用户屏蔽信息
    suspend fun userShieldCheck(uid: String): ApiResponse<Int> = executeHttp {
        getMService().userShieldCheck(uid)
    }

    //用户屏蔽信息
    suspend fun userShieldCheck2(
        uid: String,
        issuerId: String,
        type: Int
    ): ApiResponse<List<ShieldCheckBean>> = executeHttp {
        // Unlike userShieldCheck, this also sends issuerId and type and yields a list of
        // ShieldCheckBean instead of an Int.
        getMService().userShieldCheck2(uid,
            issuerId,type)
    }


}
