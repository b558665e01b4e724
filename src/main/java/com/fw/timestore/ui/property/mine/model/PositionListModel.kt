/*
 * Hands a position list request for an integer type to HttpHelper and returns nothing; results
 * arrive through the observer.
 */
package com.fw.timestore.ui.property.mine.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.contract.PositionListContract
import com.trello.rxlifecycle2.LifecycleProvider

class PositionListModel : PositionListContract.IPositionListModel {
    override fun positionListData(type: Int, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        // Because of the safe call, a null HttpHelper.instance drops the request silently.
        HttpHelper.instance?.positionList(type,lifecycleProvider,observer)
    }
}
