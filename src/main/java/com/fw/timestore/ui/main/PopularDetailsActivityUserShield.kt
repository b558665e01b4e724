/*
 * Fetches the user's block status for the given uid by delegating to the activity's view model;
 * suspend, so it must be called from a coroutine.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.ui.main.bean.UserShieldBean

/**
 * 请求用户状态信息（是否屏蔽）
 */
suspend fun PopularDetailsActivity.fetchUserShieldInfo(uid: String): ApiResponse<UserShieldBean> {
    return mViewModel.getUserShieldInfo(uid)
}
