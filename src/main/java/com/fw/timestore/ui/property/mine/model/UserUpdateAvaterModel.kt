/*
 * Forwards an avatar update request, with its parameters packed into one string, to HttpHelper and
 * leaves the reply to the given observer.
 */
package com.fw.timestore.ui.property.mine.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.contract.UserUpdateAvaterContract
import com.trello.rxlifecycle2.LifecycleProvider

class UserUpdateAvaterModel : UserUpdateAvaterContract.IUserUpdateAvaterModel {
    override fun userUpdateAvaterData(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        // A null HttpHelper.instance skips the call, so the observer is never notified.
        HttpHelper.instance?.userUpdateAvater(params,lifecycleProvider,observer)
    }
}
