package com.fw.timestore.net.newNet

import com.fw.timestore.ui.main.bean.UserShieldBean
import com.fw.timestore.ui.quotation.bean.ConfirmInfoBean
import okhttp3.RequestBody

// This file shows part of the class TimeRepository: a group of appointment, issuer
// service and user shield requests, each sent through executeHttp.
// Members used here but declared in other parts of the class:
//   private val mService: ApiService
class TimeRepository : BaseRepository() {

    /**
     * The caller builds each RequestBody; these methods add no fields or checks and return
     * whatever executeHttp yields. Being suspend functions, they must run from a coroutine.
     */
    suspend fun userCompletionAppointment(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp {
            mService.userCompletionAppointment(reqBody)
        }
    }

    suspend fun evaluationAppointment(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp {
            mService.evaluationAppointment(reqBody)
        }
    }

    suspend fun issuerConfirmAppointment(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp {
            mService.issuerConfirmAppointment(reqBody)
        }
    }

    suspend fun issuerConfirmCompletionAppointment(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp {
            mService.issuerConfirmCompletionAppointment(reqBody)
        }
    }

    suspend fun issuerCancelAppointment(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp {
            mService.issuerCancelAppointment(reqBody)
        }
    }

    suspend fun issuerDeleteAppointment(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp {
            mService.issuerDeleteAppointment(reqBody)
        }
    }

    /**
     * Takes the appointment id as a Long, not a prepared body, and passes it to mService
     * unchanged.
     */
    suspend fun getAppointmentConfirmInfo(appointmentId: Long): ApiResponse<ConfirmInfoBean> {
        return executeHttp {
            mService.getAppointmentConfirmInfo(appointmentId)
        }
    }

    suspend fun issuerUpdateDatePlace(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp {
            mService.issuerUpdateDatePlace(reqBody)
        }
    }

    /**
     * The uid goes to mService as given; an empty uid is not checked here.
     */
    suspend fun getUserShieldInfo(uid: String): ApiResponse<UserShieldBean> {
        return executeHttp {
            mService.getUserShieldInfo(uid)
        }
    }

    suspend fun updateGroupAvatar(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp {
            mService.updateGroupAvatar(reqBody)
        }
    }

    /**
     * Unlike the other write calls here, this reply is typed as ApiResponse<Boolean>, so callers
     * get a Boolean payload rather than an untyped Any.
     */
    suspend fun deleteIssuerService(reqBody: RequestBody): ApiResponse<Boolean> {
        return executeHttp {
            mService.deleteIssuerService(reqBody)
        }
    }

    suspend fun editIssuerService(reqBody: RequestBody): ApiResponse<Any> {
        return executeHttp {
            mService.editIssuerService(reqBody)
        }
    }

}
