/*
 * Forwards the balance total assets request for a type string to the shared HttpHelper and does no
 * processing of its own.
 */
package com.fw.timestore.ui.property.mine.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.contract.BalanceTotalAssetsContract
import com.trello.rxlifecycle2.LifecycleProvider

class BalanceTotalAssetsModel : BalanceTotalAssetsContract.IBalanceTotalAssetsModel {
    override fun balanceTotalAssetsData(type: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        // If HttpHelper.instance is null, the safe call skips the request and the observer is
        // never called.
        HttpHelper.instance?.balanceTotalAssets(type,lifecycleProvider,observer)
    }
}
