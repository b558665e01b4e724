/*
 * Attaches ProfileDetailSuccessHandler to a profile-detail ResultBuilder. It passes along the
 * optional CallBack, so the caller's next step runs after the profile is stored.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.user.bean.ProfileDetailBean

/**
 * Profile Success 回调
 */
class ProfileDetailCallback(
    private val activity: PopularDetailsActivity,
    private val callBack: CallBack?
) : (ResultBuilder<ProfileDetailBean>) -> Unit {
    override fun invoke(resultBuilder: ResultBuilder<ProfileDetailBean>) {
        resultBuilder.setOnSuccess(ProfileDetailSuccessHandler(activity, callBack))
    }
}
