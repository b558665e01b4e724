/*
 * Buy-dialog listener for a membership position. onPay branches on the position's need flag: 0
 * opens a pay-password pad whose entry is MD5-hashed and passed to memberPositionPay, and 1 pays
 * straight away with an empty password. Any other value, or a missing bean or data, does nothing.
 * onTopup routes by its own type parameter, which shadows the stored type: 0 opens the chart
 * screen for the profile's issuer, 1 or 2 opens the top-up screen, and both paths close the
 * activity's dialog.
 */
package com.fw.timestore.ui.user

import android.content.Intent

import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.TimeDetailsBuyDialog
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.ui.property.mine.UserTopUpActivity
import com.fw.timestore.ui.quotation.QulineChartActivity
import com.fw.timestore.ui.quotation.bean.PositionInfoBean
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.widget.PayPassView

class UserInfoActivityPositionInfoDetailListener(
    private val bean: PositionInfoBean?,
    val activity: UserInfoActivity,
    private val type: String
) : TimeDetailsBuyDialog.OnConfirmListener {

    override fun onPay() {
        bean?.data?.let { dataDTO ->
            when (dataDTO.need) {
                0 -> {
                    val dialog = PayPassDialog(activity)
                    dialog.payViewPass.setPayClickListener(object : PayPassView.OnPayClickListener {
                        override fun onPassFinish(passContent: String) {
                            // If hashing returns null, no payment is sent, but the pad still
                            // closes.
                            Md5Utils.md5(passContent)?.let {
                                activity.memberPositionPay(it, type)
                            }
                            dialog.dismiss()
                        }

                        override fun onPayClose() {
                            dialog.dismiss()
                        }

                        // A forgotten password closes the pad and opens the fund-password editor
                        // with isEdit set to true.
                        override fun onPayForget() {
                            dialog.dismiss()
                            activity.startActivity(
                                Intent(
                                    activity,
                                    EditFundPasswordActivity::class.java
                                ).putExtra("isEdit", true)
                            )
                        }
                    })
                }

                1 -> {
                    activity.memberPositionPay("", type)
                }
            }
        }
    }

    override fun onTopup(type: Int) {
        if (type == 0) {
            val intent = Intent(activity, QulineChartActivity::class.java)
            activity.detailBean?.let {
                intent.putExtra("id", it?.issuerId!!.toLong())
                activity.startActivity(intent)
            }
            // The dialog is closed even when detailBean is null and no screen was opened.
            activity?.dialog?.dismiss()
        } else if (type == 1 || type == 2) {
            val intent = Intent(activity, UserTopUpActivity::class.java)
            activity.startActivity(intent)
            activity?.dialog?.dismiss()
        }
    }
}
