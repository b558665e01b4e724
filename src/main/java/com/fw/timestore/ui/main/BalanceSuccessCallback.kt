/*
 * When the balance lookup succeeds, picks the plan matching the pay type and opens the payment
 * dialog with the returned balance. It keeps the dialog on the activity so top-up can dismiss it.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.dialog.PaymentBuyDialog
import com.fw.timestore.ui.property.bean.GetBalanceByUnitBean

/**
 * 余额查询成功回调
 * 显示支付对话框
 */
class BalanceSuccessCallback(
    private val activity: PopularDetailsActivity,
    private val payType: String
) : (GetBalanceByUnitBean.Data?) -> Unit {
    
    override fun invoke(data: GetBalanceByUnitBean.Data?) {
        // "0" picks oncePayment, "1" monthPayment and "2" yearPayment; any other value falls back
        // to monthPayment.
        val bean = when (payType) {
            "0" -> activity.oncePayment
            "1" -> activity.monthPayment
            "2" -> activity.yearPayment
            else -> activity.monthPayment
        }
        
        val dialog = PaymentBuyDialog()
        activity.dialog = dialog.showDialog(activity, payType, activity.payIndex, 
            null, data, bean, null, BalancePayConfirmListener(activity, payType))
    }
}
