/*
 * Fetches the profile detail for one uid through the activity's view model; being suspend, it must
 * run inside a coroutine.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.ui.user.bean.ProfileDetailBean

/**
 * Profile 请求
 */
class ProfileDetailRequest(
    private val activity: PopularDetailsActivity,
    private val uid: String
) {
    suspend fun invoke(): ApiResponse<ProfileDetailBean> {
        return activity.mViewModel.profileDetail(uid)
    }
}
