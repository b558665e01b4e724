package com.fw.timestore.ui.main

import android.app.Activity
import android.content.Intent
import com.fw.timestore.R
import com.fw.timestore.dialog.OperationResultDialog
import com.fw.timestore.ui.main.bean.PortfolioPaymentBean
import com.fw.timestore.utils.TSDateUtils

internal class OpenMemberShipPaymentCallback(
    private val activity: OpenMemberShipActivity,
    private val type: String
) : Function1<PortfolioPaymentBean?, Unit> {

    override fun invoke(bean: PortfolioPaymentBean?) {
        activity.dialog?.dismiss()
        if (activity.setResult) {
            val intent = Intent()
            intent.putExtra("id", activity.postId)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        } else {
            var title = ""
            var desc = ""
            bean?.also {
                if (type == "1") {
                    title = activity.getString(R.string.activated_monthly_service_success)
                    desc = String.format(
                        activity.getString(R.string.open_monthly_member_ship),
                        it.expiresAt?.let { time -> TSDateUtils.formatTimeOld(time) }
                    )
                } else if (type == "2") {
                    title = activity.getString(R.string.activated_yearly_service_success)
                    desc = String.format(
                        activity.getString(R.string.open_yearly_member_ship),
                        it.expiresAt?.let { time -> TSDateUtils.formatTimeOld(time) }
                    )
                }
                OperationResultDialog().showDialog(activity, type, title, desc)
            }
        }
    }
}
