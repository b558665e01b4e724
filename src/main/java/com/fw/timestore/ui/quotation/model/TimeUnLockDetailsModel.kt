/*
 * Backs the TimeUnLockDetails contract with HttpHelper.issuerUnlock, sending the given id and
 * letting the observer receive the raw response or error.
 */
package com.fw.timestore.ui.quotation.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.contract.TimeUnLockDetailsContract
import com.trello.rxlifecycle2.LifecycleProvider

class TimeUnLockDetailsModel : TimeUnLockDetailsContract.ITimeUnLockDetailsModel{

    override fun timeUnLockDetailsData(id: Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        HttpHelper.getInstance()?.issuerUnlock(id, lifecycleProvider, observer)
    }

}
