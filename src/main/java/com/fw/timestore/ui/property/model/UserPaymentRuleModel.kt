/*
 * Requests the user payment rule through HttpHelper, passing the lifecycle provider and the
 * caller's observer through unchanged.
 */
package com.fw.timestore.ui.property.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.contract.UserPaymentRuleContract
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * UserPaymentRule數據的模型類
 */

class UserPaymentRuleModel : UserPaymentRuleContract.IUserPaymentRuleModel {

    override fun userPaymentRuleData(
            lifecycleProvider: LifecycleProvider<*>?,
            observer: MyDataObsever<Any>
    ) {
        // When getInstance() returns null, nothing is requested and no observer callback fires.
        HttpHelper.getInstance()?.userPaymentRule(lifecycleProvider, observer)
    }

}
