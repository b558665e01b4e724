/*
 * Fetches the user's info by forwarding the lifecycle provider and observer to HttpHelper's
 * getUserInfo.
 */
package com.fw.timestore.ui.property.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.contract.UserInfoContract
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * UserInfo数据的模型类
 */

class UserInfoModel : UserInfoContract.IUserInfoModel {

    override fun userInfoData(lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        // A null HttpHelper instance skips the request, so the observer is never called.
        HttpHelper.getInstance()?.getUserInfo(lifecycleProvider, observer)
    }

}
