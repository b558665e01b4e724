/*
 * Handles the buy dialog's actions for a HoldPositionFragment. onPay reads bean.data.need. When it
 * is 0, the user is asked for the fund password through PayPassDialog, and the MD5 of that
 * password is passed on. When it is 1, the payment goes ahead with an empty password. A type of
 * "3" sends the payment to positionPay and any other type to portfolioPayment. onTopup opens a
 * chart or top-up screen depending on its code, then closes the fragment's dialog.
 */
package com.fw.timestore.ui.user.fragment

import android.content.Intent
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.PaymentBuyDialog
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.ui.property.mine.UserTopUpActivity
import com.fw.timestore.ui.quotation.QulineChartActivity
import com.fw.timestore.ui.quotation.bean.PositionInfoBean
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.widget.PayPassView

class PaymentBuyListener(private val bean: PositionInfoBean?, private val fragment: HoldPositionFragment, private val type: String) : PaymentBuyDialog.OnConfirmListener {
    override fun onPay() {
        // If bean, data or need is null, nothing happens. A need value other than 0 or 1 also does
        // nothing.
        bean?.data?.need?.let {
            if (it == 0) {
                val dialog = PayPassDialog(fragment.activity)
                dialog.payViewPass.setPayClickListener(object : PayPassView.OnPayClickListener {

                    override fun onPassFinish(password: String) {
                        // 处理 支付 password
                        val psw = Md5Utils.md5(password)
                        // If the hash comes back null, no payment is made, but the password dialog
                        // is still dismissed below.
                        psw?.let { 
                            if(type == "3"){
                                fragment.positionPay(it, type)
                            }else{
                                fragment.portfolioPayment(it, type)
                            }
                        }
                        dialog.dismiss()
                    }

                    override fun onPayClose() {
                        dialog.dismiss()
                    }

                    override fun onPayForget() {
                        dialog.dismiss()
                        // The "forgot password" action opens the fund password screen with isEdit
                        // set to true.
                        fragment.startActivity(Intent(fragment.activity, EditFundPasswordActivity::class.java).putExtra("isEdit", true))
                    }

                })
            } else if (it == 1) {
                // 不需要 密码
                if(type == "3"){
                    fragment.positionPay("", type)
                }else{
                    fragment.portfolioPayment("", type)
                }
            }
        }
    }

    /**
     * This type parameter hides the constructor's type property. Code 0 opens the chart for the
     * profile's issuer, 1 opens top-up for USDT and 2 opens top-up for USDC. Any other code does
     * nothing.
     */
    override fun onTopup(type: Int) {
        when (type) {
            0 -> {
                val intent = Intent(fragment.activity, QulineChartActivity::class.java)
                intent.putExtra("id", fragment.profileBean?.issuerId!!.toLong())
                fragment.startActivity(intent)
                fragment.dialog?.dismiss()
            }

            1 -> {
                // 转入
                val intent = Intent(fragment.activity, UserTopUpActivity::class.java)
                intent.putExtra("coin", "USDT")
                fragment.startActivity(intent)
                fragment.dialog?.dismiss()
            }

            2 -> {
                val intent = Intent(fragment.activity, UserTopUpActivity::class.java)
                intent.putExtra("coin", "USDC")
                fragment.startActivity(intent)
                fragment.dialog?.dismiss()
            }
        }
    }

}
