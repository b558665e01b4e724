/*
 * Requests the locked position count for one issuer id through HttpHelper, leaving parsing and
 * display to the observer the presenter passes in.
 */
package com.fw.timestore.ui.property.mine.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.contract.PositionLockNumContract
import com.trello.rxlifecycle2.LifecycleProvider

class PositionLockNumModel : PositionLockNumContract.IPositionLockNumyModel {
    override fun positionLockNumData(issuerId: Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        // Skipped entirely when HttpHelper.instance is null, with no callback to the observer.
        HttpHelper.instance?.positionLockNum(issuerId,lifecycleProvider,observer)
    }
}
