/*
 * Failure callback that takes an error code and a message; its body uses neither.
 */
package com.fw.timestore.ui

val userPaymentRuleFailedHandler: (Int?, String?) ->Unit = { errCode,message ->

}
