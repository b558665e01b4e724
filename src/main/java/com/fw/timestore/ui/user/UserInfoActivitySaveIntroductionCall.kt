/*
 * Suspend request factory that asks the activity's view model to save newPersonal as the profile
 * introduction and returns its ApiResponse.
 */
package com.fw.timestore.ui.user

import com.fw.timestore.net.newNet.ApiResponse

class UserInfoActivitySaveIntroductionCall(
    private val activity: UserInfoActivity,
    private val newPersonal: String
) :
    suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> {
        return activity.mViewModel.updateProfileIntroduction(newPersonal)
    }

}
