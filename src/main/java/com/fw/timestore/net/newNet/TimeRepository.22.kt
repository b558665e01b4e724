package com.fw.timestore.net.newNet

import com.fw.timestore.ui.main.bean.OssImageBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipRecordBean
import com.fw.timestore.ui.property.mine.bean.AipBrokerBean
import com.fw.timestore.ui.property.mine.bean.AipInviteRebatePage
import com.fw.timestore.ui.property.mine.bean.AipInviteUserPage
import com.fw.timestore.ui.property.mine.bean.AipSuperiorBean
import okhttp3.RequestBody

// Suspend calls that wrap the AIP position, broker, invite and record requests
// and run them through executeHttp.
class TimeRepository : BaseRepository() {

    /**
     * Return types are inferred from executeHttp, so changing an mService signature silently
     * changes the public type of these calls for every caller.
     */
    suspend fun stopAipPosition(reqBody: RequestBody) =
        executeHttp {
            mService.stopAipPosition(reqBody)
        }

    /**
     * The caller builds reqBody; it is passed on as is, with no check here.
     */
    suspend fun sellAipPosition(reqBody: RequestBody) =
        executeHttp {
            mService.sellAipPosition(reqBody)
        }

    /**
     * This class keeps no state, so nothing is cached here between calls.
     */
    suspend fun getOssImageUrl() =
        executeHttp {
            mService.getOssImageUrl()
        }

    /**
     * positionId is passed through unchanged; no range or zero check is made here.
     */
    suspend fun getAipUnBuyNum(positionId: Long) =
        executeHttp {
            mService.getAipUnBuyNum(positionId)
        }

    suspend fun aipPositionBuyNow(reqBody: RequestBody) =
        executeHttp {
            mService.aipPositionBuyNow(reqBody)
        }

    suspend fun modifyTimelinePayTime(reqBody: RequestBody) =
        executeHttp {
            mService.modifyTimelinePayTime(reqBody)
        }

    suspend fun bindAipBroker(reqBody: RequestBody) =
        executeHttp {
            mService.bindAipBroker(reqBody)
        }

    suspend fun getAipBrokerInfo() =
        executeHttp {
            mService.getAipBrokerInfo()
        }

    suspend fun getAipBrokerInvitePage(reqBody: RequestBody) =
        executeHttp {
            mService.getAipBrokerInvitePage(reqBody)
        }

    suspend fun getAipBrokerRebatePage(reqBody: RequestBody) =
        executeHttp {
            mService.getAipBrokerRebatePage(reqBody)
        }

    suspend fun getMyAipBroker() =
        executeHttp {
            mService.getMyAipBroker()
        }

    /**
     * recordId is likewise passed through with no check.
     */
    suspend fun getAipRecordsInfo(recordId: Long) =
        executeHttp {
            mService.getAipRecordsInfo(recordId)
        }

}
