/*
 * Success callback for payment-rule data; its body does nothing with the value.
 */
package com.fw.timestore.ui

import com.fw.timestore.ui.property.bean.UserPaymentRuleBean

val userPaymentRuleSuccessHandler: (UserPaymentRuleBean.Data?) ->Unit = {
}
