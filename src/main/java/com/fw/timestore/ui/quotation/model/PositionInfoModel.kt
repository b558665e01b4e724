/*
 * Requests position info for an issuer id through HttpHelper.positionInfo and passes the lifecycle
 * provider and observer along. A null HttpHelper instance means no request.
 */
package com.fw.timestore.ui.quotation.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.trello.rxlifecycle2.LifecycleProvider

class PositionInfoModel : PositionInfoContract.IPositionInfoModel{

    override fun positionInfoData(issuerId: Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        HttpHelper.getInstance()?.positionInfo(issuerId, lifecycleProvider, observer)
    }

}
