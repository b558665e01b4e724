package com.fw.timestore.net.newNet

import com.fw.timestore.base.ListBean
import com.fw.timestore.bean.AppVersionLastBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.search.result.SearchResultTimeBean
import okhttp3.RequestBody

/**
 * Each method passes its arguments unchanged, nulls included, to the matching service call inside
 * executeHttp.
 */
class TimeRepository : BaseRepository() {
    /**
     * Getter with no backing field, so it reads mServiceLazy only when a request runs, after
     * construction has set it; declaring it above mServiceLazy is therefore harmless.
     */
    private val mService get() = mServiceLazy.value

    /**
     * apiService is read on first request and that same instance is reused for every later call.
     */
    private val mServiceLazy = lazy { apiService }

    suspend fun getAppVersionLast(type: String) = executeHttp {
        mService.getAppVersionLast(type)
    }

    suspend fun popularList(
        current: Int, size: Int, days: Int, id: String?, type: Int
    ) = executeHttp {
        mService.popularList(current, size, days, id, type)
    }

    suspend fun squareList(
        size: Int, id: String?
    ) = executeHttp {
        mService.squareList(size, id)
    }

    suspend fun followList(
        current: Int, size: Int, id: String?
    ) = executeHttp {
        mService.followList(current, size, id)
    }

    suspend fun squareDetailsShow(
        id: String?
    ) = executeHttp {
        mService.squareDetailsShow(id)
    }

    suspend fun interactionsList(
        current: Int, size: Int, type: String
    ) = executeHttp {
        mService.interactionsList(current, size, type)
    }

    suspend fun singlePayments(
        current: Int, size: Int
    ) = executeHttp {
        mService.singlePayments(current, size)
    }

    suspend fun getMymblog(
        current: Int, id: String?, size: Int, uid: String?, date: String?, screen: Int,
    ) = executeHttp {
        mService.getMymblog(current, id, size, uid, date, screen)
    }

    /**
     *搜索 时间线
     */
    suspend fun searchTimeLineList(
        current: Int, size: Int, type: Int, body: RequestBody
    ) = executeHttp {
        mService.searchTimeLineList(current, size, type, body)
    }

    /**
     * 点赞
     */
    suspend fun timelineLike(
        body: RequestBody
    ) = executeHttp {
        mService.timelineLike(body)
    }

    suspend fun timelineCancelLike(
        body: RequestBody
    ) = executeHttp {
        mService.timelineCancelLike(body)
    }

}
