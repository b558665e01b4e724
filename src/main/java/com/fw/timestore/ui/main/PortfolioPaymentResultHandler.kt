/*
 * Runs after a portfolio payment returns: it closes the activity's dialog and reloads the post
 * details, then, only when a result bean is present, shows a result dialog. The purchase type
 * picks the text: "0" gives a plain payment-success title, while "1" and "2" give monthly and
 * yearly service titles with the expiry time formatted into the content. Any other type still
 * opens the dialog, with empty title and content.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.R
import com.fw.timestore.dialog.OperationResultDialog
import com.fw.timestore.ui.main.bean.PortfolioPaymentBean
import com.fw.timestore.utils.TSDateUtils

/**
 * Portfolio付款结果处理
 */
internal class PortfolioPaymentResultHandler(
    private val activity: PopularDetailsActivity,
    private val type: String
) : (PortfolioPaymentBean?) -> Unit {
    override fun invoke(bean: PortfolioPaymentBean?) {
        // Dismissal and reload run before the null check, so they happen even when the bean is
        // null.
        activity.dialog?.dismiss()
        activity.requestSquareDetails(activity.id)
        
        bean?.let {
            val title: String
            val content: String
            
            when (type) {
                "0" -> {
                    title = activity.getString(R.string.pay_success)
                    content = ""
                }
                "1" -> {
                    title = activity.getString(R.string.activated_monthly_service_success)
                    // If expiresAt is null, format receives a null argument instead of a formatted
                    // time.
                    content = String.format(
                        activity.getString(R.string.open_monthly_member_ship),
                        it.expiresAt?.let { time -> TSDateUtils.formatTimeOld(time) }
                    )
                }
                "2" -> {
                    title = activity.getString(R.string.activated_yearly_service_success)
                    content = String.format(
                        activity.getString(R.string.open_yearly_member_ship),
                        it.expiresAt?.let { time -> TSDateUtils.formatTimeOld(time) }
                    )
                }
                else -> {
                    title = ""
                    content = ""
                }
            }
            
            // The raw type string is passed along with the texts chosen above.
            OperationResultDialog().showDialog(
                activity,
                type,
                title,
                content
            )
        }
    }
}
