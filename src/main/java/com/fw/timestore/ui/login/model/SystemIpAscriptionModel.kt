/*
 * Forwards the IP ascription request to the shared HttpHelper instance, passing only the lifecycle
 * provider and observer.
 */
package com.fw.timestore.ui.login.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.login.contract.SystemIpAscriptionContract
import com.trello.rxlifecycle2.LifecycleProvider

class SystemIpAscriptionModel : SystemIpAscriptionContract.ISystemIpAscriptionModel {
    override fun systemIpAscription(lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        // A null HttpHelper instance makes this a no-op, leaving the observer without any
        // callback.
        HttpHelper.getInstance()?.getSystemIpAscription(lifecycleProvider, observer)
    }

}
