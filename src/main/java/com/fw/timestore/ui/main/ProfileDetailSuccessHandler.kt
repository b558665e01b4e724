/*
 * Stores the fetched profile on the activity before firing the optional CallBack, so that callback
 * already sees the new profileBean.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.user.bean.ProfileDetailBean

/**
 * Profile 成功处理
 */
class ProfileDetailSuccessHandler(
    private val activity: PopularDetailsActivity,
    private val callBack: CallBack?
) : (ProfileDetailBean?) -> Unit {
    
    override fun invoke(bean: ProfileDetailBean?) {
        activity.profileBean = bean
        callBack?.onSuccess()
    }
}
