package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.bean.UserShieldBean

/**
 * 获取用户屏蔽信息结果处理器
 */
internal class UserShieldResultHandler(
    private val activity: PopularDetailsActivity,
    private val callBack: CallBack
) : (ResultBuilder<UserShieldBean>) -> Unit {
    /**
     * Success and an empty answer (no block settings yet, stored as null) run the callback after
     * the shield bean is stored.
     */
    override fun invoke(resultBuilder: ResultBuilder<UserShieldBean>) {
        resultBuilder.setOnSuccess(UserShieldSuccessCallback(activity, callBack))
        resultBuilder.setOnDataEmpty { UserShieldSuccessCallback(activity, callBack)(null) }
    }
}
