package com.fw.timestore.net.newNet

import com.fw.timestore.ui.property.mine.bean.FansFollowerBean
import okhttp3.RequestBody

/**
 * Each call suspends and delegates to mService inside executeHttp, so it must run from a
 * coroutine. Request bodies are built by callers and not checked here.
 */
class TimeRepository : BaseRepository() {


    /******************************************************我的*******************************************************************/

    
    /**
     * 更新动态背景图
     */

    suspend fun updateBackground(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp { mService.updateBackground(reqBody) }
    }

    //发送系统消息
    suspend fun sendSystemMessage(reqBody: RequestBody): ApiResponse<Any> {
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
        // Arguments are passed by position, so their order must match the service declaration.
        // current and size are forwarded without range checks.
        return executeHttp { mService.getFansAndFollowerList(current, size, uid, type) }
    }


    ////////////////////////////////////////通知设置///////////////////////////////////////

    
    /**
     * 免打扰设置，群备注设置
     */

    //单聊免打扰列表
    suspend fun getDisturbList(): ApiResponse<List<String>> {
        return executeHttp { mService.getDisturbList() }
    }

    //单聊免打扰新增
    suspend fun postDisturb(reqBody: RequestBody): ApiResponse<Any> {
        // Add and delete differ only by endpoint; the body is forwarded unchanged.
        return executeHttp { mService.postDisturb(reqBody) }
    }

    //单聊免打扰删除
    suspend fun deleteDisturb(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp { mService.deleteDisturb(reqBody) }
    }

    //群聊免打扰列表
    suspend fun getGroupDisturbList(): ApiResponse<Any> {
        // Unlike the single-chat list, this result is typed Any, so callers must interpret the
        // payload themselves.
        return executeHttp { mService.getGroupDisturbList() }
    }

    //群聊免打扰新增
    suspend fun postGroupDisturb(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp { mService.postGroupDisturb(reqBody) }
    }

    //群聊免打扰删除
    suspend fun deleteGroupDisturb(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp { mService.deleteGroupDisturb(reqBody) }
    }

    //群聊备注设置
    suspend fun postGroupOpenRemind(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp { mService.postGroupOpenRemind(reqBody) }
    }

    //取消群聊备注设置
    suspend fun postGroupCloseRemind(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp { mService.postGroupCloseRemind(reqBody) }
    }


    //设备信息设置
    suspend fun bindDeviceInfo(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp { mService.bindDeviceInfo(reqBody) }
    }
}
