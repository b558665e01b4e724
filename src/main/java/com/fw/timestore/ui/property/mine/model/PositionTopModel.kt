/*
 * Sends a position top request whose parameters are already packed into one string, leaving the
 * network call to HttpHelper and the result to the observer.
 */
package com.fw.timestore.ui.property.mine.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.contract.PositionTopContract
import com.trello.rxlifecycle2.LifecycleProvider

class PositionTopModel : PositionTopContract.IPositionTopModel {
    override fun positionTopData(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        // params is passed on unchanged; a null HttpHelper.instance means no request is made.
        HttpHelper.instance?.positionTop(params,lifecycleProvider,observer)
    }
}
