package com.fw.timestore.net.newNet

import com.fw.timestore.base.ListBean
import com.fw.timestore.ui.chat.bean.ApplyBean
import com.fw.timestore.ui.main.bean.AuctionSymbolBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.main.bean.TimeRewardListBean
import com.fw.timestore.ui.main.bean.UserIcon
import com.fw.timestore.ui.property.mine.bean.IssuerTimedIncrData
import com.fw.timestore.ui.user.bean.IssuerInfo
import okhttp3.RequestBody

/**
 * Each method passes its arguments unchanged and in the same order to the matching mService call
 * inside executeHttp, then returns that ApiResponse. The private constructor keeps other classes
 * from creating instances.
 */
class TimeRepository private constructor() : BaseRepository() {


    /**
     * current and size are both Int, so swapping them at a call site still compiles.
     */
    suspend fun getRewardLogs(current: Int, size: Int, postId: String, uid: String) : ApiResponse<TimeRewardListBean>  {
        return executeHttp {
            mService.getRewardLogs(current, size, postId, uid)
        }
    }

    suspend fun getRewardTotalAmount(postId: String) : ApiResponse<Any>  {
        return executeHttp {
            mService.getRewardTotalAmount(postId)
        }
    }

    suspend fun getRobotsTimeLine(size: Int, id: String) : ApiResponse<ListBean<MainPopularRecordsBean>>  {
        return executeHttp {
            mService.getRobotsTimeLine(size, id)
        }
    }

    suspend fun getAuctionNameMap() : ApiResponse<MutableList<AuctionSymbolBean>>  {
        return executeHttp {
            mService.getAuctionNameMap()
        }
    }

    suspend fun quickDestruction(issuerId: String) : ApiResponse<Any>  {
        return executeHttp {
            mService.quickDestruction(issuerId)
        }
    }

    suspend fun getProfileIcons(reqBody: RequestBody) : ApiResponse<Map<String, MutableList<UserIcon>>>  {
        return executeHttp {
            mService.getProfileIcons(reqBody)
        }
    }

    /**
     * type and id are both Int, so a reversed call still compiles.
     */
    suspend fun getTimeLineNewCount(type: Int, id: Int) : ApiResponse<Int>  {
        return executeHttp {
            mService.getTimeLineNewCount(type, id)
        }
    }

    suspend fun getIssuerInfo(uid: String) : ApiResponse<IssuerInfo>  {
        return executeHttp {
            mService.getIssuerInfo(uid)
        }
    }

    /**
     * Here groupId sits between current and size, unlike the other paged calls where size directly
     * follows current.
     */
    suspend fun getExamineList(current : Int , groupId : String , size : Int) : ApiResponse<ApplyBean>  {
        return executeHttp {
            mService.getExamineList(current, groupId, size)
        }
    }

    suspend fun examineAddGroup(id : Int , type : Int) : ApiResponse<Any>  {
        return executeHttp {
            mService.examineAddGroup(id, type)
        }
    }

    suspend fun postBindAuthGoogle(email: String) : ApiResponse<Any>  {
        return executeHttp {
            mService.postBindAuthGoogle(email)
        }
    }

    suspend fun getIssuerTimePage(current : Int , size : Int) : ApiResponse<IssuerTimedIncrData>  {
        return executeHttp {
            mService.getIssuerTimePage(current, size)
        }
    }


}
