package com.fw.timestore.net.newNet

import com.fw.timestore.ui.chat.bean.ChatPositionInfoBean
import com.fw.timestore.ui.chat.bean.ChatTotalAssetsBean
import com.fw.timestore.ui.chat.bean.ChatUserInfoBean
import okhttp3.RequestBody

// Timeline, comment, shield and chat request methods, each sending a call through executeHttp.
class TimeRepository : BaseRepository() {

    suspend fun timelineCollectCancel(id: String) = executeHttp {
        mService.timelineCollectCancel(id)
    }

    suspend fun timelineFollow(body: RequestBody) = executeHttp {
        mService.timelineFollow(body)
    }

    suspend fun timelineFollowCancel(body: RequestBody) = executeHttp {
        mService.timelineFollowCancel(body)
    }

    suspend fun timelineTop(id: String) = executeHttp {
        mService.timelineTop(id)
    }

    suspend fun timelineCancelTop(id: String) = executeHttp {
        mService.timelineCancelTop(id)
    }

    suspend fun timelineDelete(body: RequestBody) = executeHttp {
        mService.timelineDelete(body)
    }

    suspend fun timelineShield(body: RequestBody) = executeHttp {
        mService.timelineShield(body)
    }

    suspend fun postShield(body: RequestBody) = executeHttp {
        mService.postShield(body)
    }


    suspend fun commentAdd(body: RequestBody) = executeHttp {
        mService.commentAdd(body)
    }

    /**
     * The caller passes the bare token and this method adds the "Bearer " prefix, so a token that
     * already carries the prefix would be sent with it twice.
     */
    suspend fun timelineShieldCancel(token: String, uid: Int) = executeHttp {
        mService.timelineShieldCancel("Bearer $token", uid)
    }


    /**
     * The position type goes through as an Int, while getTotalAssets takes its type as a String;
     * neither value is checked here.
     */
    suspend fun getPositionList(type:Int) = executeHttp {
        mService.getPositionList(type)
    }


    suspend fun getTotalAssets(type: String) = executeHttp {
        mService.getTotalAssets(type)
    }

    suspend fun getUserInfo() = executeHttp {
        mService.getUserInfo()
    }

}
