/*
 * Issues the user logout request through HttpHelper, taking nothing beyond the lifecycle provider
 * and the observer that receives the reply.
 */
package com.fw.timestore.ui.property.mine.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.contract.UserLogOutContract
import com.trello.rxlifecycle2.LifecycleProvider

class UserLogOutModel : UserLogOutContract.IUserLogOutModel {
    override fun userLogOutData(lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        // Nothing is sent when HttpHelper.instance is null.
        HttpHelper.instance?.userLogOut(lifecycleProvider,observer)
    }
}
