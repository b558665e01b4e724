/*
 * Sends a pay-password update to HttpHelper, passing params, the lifecycle provider and the
 * observer through untouched.
 */
package com.fw.timestore.ui.property.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.contract.UserUpdatePayContract
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * UserUpdatePay數據的模型類
 */

class UserUpdatePayModel : UserUpdatePayContract.IUserUpdatePayModel {

    override fun userUpdatePayData(
        params: String,
        lifecycleProvider: LifecycleProvider<*>?,
        observer: MyDataObsever<Any>
    ) {
        // params goes out as given and unchecked; a null HttpHelper instance skips the call.
        HttpHelper.getInstance()?.userUpdatePayPassword(params, lifecycleProvider, observer)
    }

}
