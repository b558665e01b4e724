package com.fw.timestore.net.newNet

import com.fw.timestore.ui.login.bean.UserLoginBean
import okhttp3.RequestBody

// Request functions for login, registration, email and mobile verification, and password
// changes. Each one forwards its call to the API service through executeHttp.
class TimeRepository : BaseRepository() {

    /**
     * reqBody may be null and is passed on unchecked. Nothing here builds or inspects a body, so
     * callers own its contents.
     */
    suspend fun loginWithPassword(reqBody: RequestBody?): ApiResponse<UserLoginBean.Data> =
        executeHttp {
            mService.loginWithPassword(reqBody)
        }


    suspend fun loginWithEmail(reqBody: RequestBody?): ApiResponse<UserLoginBean.Data> =
        executeHttp {
            mService.loginWithEmail(reqBody)
        }

    /**
     * Unlike the others, this passes a plain string rather than a prebuilt body.
     */
    suspend fun checkEmail(email: String): ApiResponse<Boolean> =
        executeHttp {
            mService.checkEmail(email)
        }

    /**
     * No return type is declared, so it follows whatever mService.modifyMailPassword returns. The
     * same holds for the other functions here without one, so changing a service signature changes
     * what callers receive.
     */
    suspend fun modifyMailPassword(reqBody: RequestBody?) =
        executeHttp {
            mService.modifyMailPassword(reqBody)
        }

    suspend fun modifyMobilePassword(reqBody: RequestBody?) = executeHttp {
        mService.modifyMobilePassword(reqBody)
    }

    suspend fun sendMailCode(reqBody: RequestBody?) =
        executeHttp {
            mService.sendMailCode(reqBody)
        }

    suspend fun mobileRegister(reqBody: RequestBody?): ApiResponse<UserLoginBean.Data> =
        executeHttp {
            mService.mobileRegister(reqBody)
        }

    suspend fun checkMailCode(reqBody: RequestBody?) =
        executeHttp {
            mService.checkMailCode(reqBody)
        }

    suspend fun mailRegister(reqBody: RequestBody?): ApiResponse<UserLoginBean.Data> =
        executeHttp {
            mService.mailRegister(reqBody)
        }

    suspend fun loginVerificationCode(reqBody: RequestBody?): ApiResponse<UserLoginBean.Data> =
        executeHttp {
            mService.loginVerificationCode(reqBody)
        }

    suspend fun bindEmail(reqBody: RequestBody?) =
        executeHttp {
            mService.bindEmail(reqBody)
        }

    suspend fun emailResetPayPassword(reqBody: RequestBody?) =
        executeHttp {
            mService.emailResetPayPassword(reqBody)
        }

}
