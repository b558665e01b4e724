/*
 * Sets up the payment-rule builder: success data goes to userPaymentRuleSuccessHandler, and
 * failures with their code and message go to userPaymentRuleFailedHandler.
 */
package com.fw.timestore.ui

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.property.bean.UserPaymentRuleBean

val userPaymentRuleResultHandler: (ResultBuilder<UserPaymentRuleBean.Data>)->Unit = {
    it.onSuccess = userPaymentRuleSuccessHandler
    it.onFailed = userPaymentRuleFailedHandler
}
