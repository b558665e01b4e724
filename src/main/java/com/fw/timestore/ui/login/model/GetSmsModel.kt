/*
 * Forwards SMS requests straight to the shared HttpHelper instance, keeping the presenter unaware
 * of the network layer.
 */
package com.fw.timestore.ui.login.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.login.contract.GetSmsContract
import com.trello.rxlifecycle2.LifecycleProvider

class GetSmsModel : GetSmsContract.IGetSmsModel {
    override fun getSmsData(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        // If getInstance() returns null, the safe call skips the request and the observer is never
        // notified.
        HttpHelper.getInstance()?.getSms(params, lifecycleProvider, observer)
    }

}
