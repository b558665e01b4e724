/*
 * Reacts to a finished portfolio payment. It closes the fragment's dialog and posts an
 * UPDATE_PORTFOLIO_PUBLIC_DATA event. Then, if a result bean arrived and the fragment still has an
 * activity, it shows an OperationResultDialog whose title and text depend on the type given at
 * construction.
 */
package com.fw.timestore.ui.user.fragment

import com.fw.timestore.R
import com.fw.timestore.dialog.OperationResultDialog
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.main.bean.PortfolioPaymentBean
import com.fw.timestore.utils.TSDateUtils

/**
 * 支付成功处理
 */
internal class PortfolioPaymentSuccessHandler(
    private val fragment: HoldPositionFragment,
    private val type: String
) : (PortfolioPaymentBean?) -> Unit {
    
    override fun invoke(bean: PortfolioPaymentBean?) {
        fragment.dialog?.dismiss()
        
        // The refresh event is posted before the bean is checked, so listeners are notified even
        // when the payment result is null.
        val eventMessage = EventMessage(EventCode.UPDATE_PORTFOLIO_PUBLIC_DATA, "")
        EventBusUtils.post(eventMessage)
        
        bean?.let { result ->
            if (fragment.activity == null) return@let
            var title = ""
            // Types "1" and "2" put the formatted expiry date into a format string, and a null
            // expiresAt is passed to the format as null. Type "4" gets a title with empty content.
            // Any other type still shows the dialog, with an empty title and empty content.
            val content = when (type) {
                "1" -> {
                    title = fragment.getString(R.string.activated_monthly_service_success)
                    String.format(
                        fragment.getString(R.string.open_monthly_member_ship),
                        result.expiresAt?.run { TSDateUtils.formatTimeOld(this) }
                    )
                }
                "2" -> {
                    title = fragment.getString(R.string.activated_yearly_service_success)
                    String.format(
                        fragment.getString(R.string.open_yearly_member_ship),
                        result.expiresAt?.run { TSDateUtils.formatTimeOld(this) }
                    )
                }
                "4" -> {
                    title = fragment.getString(R.string.pay_success)
                    ""
                }
                else -> ""
            }
            
            fragment.activity?.let {
                OperationResultDialog().showDialog(
                    it,
                    type,
                    title,
                    content
                )
            }
        }
    }
}
