/*
 * Handles the two outcomes of the buy dialog for the detail activity: sending the user to add
 * funds, and paying. Top-ups start through the activity's resultLauncher and then dismiss its
 * dialog. Paying either asks for a fund password first or pays at once. The type string given at
 * construction decides whether positionPay or portfolioPayment is called.
 */
package com.fw.timestore.ui.main

import android.content.Intent
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.PaymentBuyDialog
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.ui.property.mine.UserTopUpActivity
import com.fw.timestore.ui.quotation.QulineChartActivity
import com.fw.timestore.ui.quotation.bean.PositionInfoBean
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.widget.PayPassView

class PopularDetailsPayConfirmListener(
    private val positionInfo: PositionInfoBean?,
    private val activity: PopularDetailsActivity,
    private val type:String
) :
    PaymentBuyDialog.OnConfirmListener {
    /**
     * This Int parameter hides the class's type string. Value 0 opens the chart for the issuer, 1
     * to 3 open top-up for USDT, USDC or DOGE, and any other value does nothing.
     */
    override fun onTopup(type: Int) {
        when(type){
            0-> {
                val intent = Intent(activity, QulineChartActivity::class.java)
                // Needs activity.bean and its issuerId to be non-null, because the !! throws
                // otherwise.
                intent.putExtra("id", activity.bean?.issuerId!!.toLong())
                activity.resultLauncher.launch(intent)
                activity.dialog?.dismiss()
            }
            1-> {
                val intent = Intent(activity, UserTopUpActivity::class.java)
                intent.putExtra("coin", "USDT")
                activity.resultLauncher.launch(intent)
                activity.dialog?.dismiss()
            }
            2-> {
                val intent = Intent(activity, UserTopUpActivity::class.java)
                intent.putExtra("coin", "USDC")
                activity.resultLauncher.launch(intent)
                activity.dialog?.dismiss()
            }
            3-> {
                val intent = Intent(activity, UserTopUpActivity::class.java)
                intent.putExtra("coin", "DOGE")
                activity.resultLauncher.launch(intent)
                activity.dialog?.dismiss()
            }
        }
    }

    override fun onPay() {
        // A need of 0 asks for the fund password and 1 pays with an empty password. Null or any
        // other value does nothing.
        when (positionInfo?.data?.need?.toInt()) {
            0 -> {
                val payDialog = PayPassDialog(activity)
                payDialog.payViewPass.setPayClickListener(object : PayPassView.OnPayClickListener {
                    override fun onPassFinish(password: String) {
                        // Only the MD5 hash of the entered password is passed on. If md5 returns
                        // null, nothing is paid, but the dialog still closes.
                        Md5Utils.md5(password)?.let {
                            if (type == "3") {
                                activity.positionPay(it,type)
                            }else{
                                activity.portfolioPayment(it,type)

                            }

                        }
                        payDialog?.dismiss()
                    }

                    override fun onPayForget() {
                        //找回密码
                        payDialog.dismiss()
                        // Closes the password dialog first, then opens the fund password screen
                        // with isEdit set to true.
                        activity.startActivity(Intent(activity,
                            EditFundPasswordActivity::class.java).putExtra("isEdit",true))
                    }

                    override fun onPayClose() {
                        //支付框关闭
                        payDialog.dismiss()
                    }
                })
            }

            1 -> {
                if (type == "3"){
                    activity.positionPay("",type)
                }else{
                    activity.portfolioPayment("",type)
                }

            }
        }

    }
}
