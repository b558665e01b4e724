/*
 * Serves PositionDestoryDetailsContract by calling HttpHelper.issuerStatistics for the issuer id.
 * The data it yields is that call's response, delivered raw to the observer.
 */
package com.fw.timestore.ui.quotation.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.contract.PositionDestoryDetailsContract
import com.trello.rxlifecycle2.LifecycleProvider

class PositionDestoryDetailsModel : PositionDestoryDetailsContract.IPositionDestoryDetailsModel{

    override fun positionDestoryDetailsData(issuerId: Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        HttpHelper.getInstance()?.issuerStatistics(issuerId, lifecycleProvider, observer)
    }

}
