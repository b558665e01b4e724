/*
 * Sets up a balance lookup so that only its success case is handled, passing the activity and pay
 * type to the callback that shows the payment dialog.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.property.bean.GetBalanceByUnitBean

/**
 * 余额查询结果回调
 */
class BalanceResultCallback(
    private val activity: PopularDetailsActivity,
    private val payType: String
) : (ResultBuilder<GetBalanceByUnitBean.Data>) -> Unit {
    
    override fun invoke(builder: ResultBuilder<GetBalanceByUnitBean.Data>) {
        builder.setOnSuccess(BalanceSuccessCallback(activity, payType))
    }
}
