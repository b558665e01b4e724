/*
 * Stores the fetched shield bean, which may be null, on the activity, then runs the callback.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.main.bean.UserShieldBean

/**
 * 获取用户屏蔽信息成功回调
 */
internal class UserShieldSuccessCallback(
    private val activity: PopularDetailsActivity,
    private val callBack: CallBack
) : (UserShieldBean?) -> Unit {
    override fun invoke(bean: UserShieldBean?) {
        // Assigned before onSuccess so the callback already sees the new value.
        activity.userShieldBean = bean
        callBack.onSuccess()
    }
}
