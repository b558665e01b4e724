/*
 * Places a limit order after the confirm dialog's next step. It asks the fragment whether a fund
 * password is needed and, on success, sends the symbol, trade type, limit price and quantity from
 * the input fields. When a password is needed, a PayPassDialog collects it and its MD5 hash goes
 * with the order; otherwise an empty password string is sent. The "forget" action closes the
 * dialog and opens the fund-password editor.
 */
package com.fw.timestore.ui.transaction.fragment

import android.content.Intent
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.TransactionConfirmDialog
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.widget.PayPassView

internal class CashTransactionConfirmListener(
    private val fragment: CashTransactionFragment,
    private val tradeType: String
) : TransactionConfirmDialog.OnSelectListener {

    override fun onNext() {
        fragment.getNeedPassword(object : CallBack {
            override fun onSuccess() {
                // needPwd is read inside onSuccess, so the branch follows the fragment's state
                // after getNeedPassword reports back; if onSuccess never fires, no order is sent.
                if (fragment.needPwd) run {
                    val securityPasswordAlertDialog = PayPassDialog(fragment.activity)
                    val payViewPass = securityPasswordAlertDialog.payViewPass
                    payViewPass.setPayClickListener(object : PayPassView.OnPayClickListener {
                        override fun onPassFinish(passContent: String) {
                            // A null hash skips the order, but the dialog below is still
                            // dismissed, so the entry is lost and must be retried.
                            val password = Md5Utils.md5(passContent)
                            if (password != null) {
                                fragment.createBinanceTradeOrder(
                                    fragment.symbol,
                                    tradeType,
                                    password,
                                    fragment.mBinding.etLimitPrice.text.toString().toDouble(),
                                    fragment.mBinding.etLimitNum.text.toString().toDouble(),
                                    0.0
                                )
                            }
                            // Dismissal runs whether or not an order was sent.
                            securityPasswordAlertDialog.dismiss()
                        }

                        override fun onPayClose() {
                            securityPasswordAlertDialog.dismiss()
                        }

                        override fun onPayForget() {
                            securityPasswordAlertDialog.dismiss()
                            // The "isEdit" extra set to true is passed to the password editor.
                            fragment.startActivity(
                                Intent(
                                    fragment.activity,
                                    EditFundPasswordActivity::class.java
                                ).putExtra("isEdit", true)
                            )
                        }
                    })
                } else {
                    // With no password required, the order goes out immediately with an empty
                    // password string.
                    fragment.createBinanceTradeOrder(
                        fragment.symbol,
                        tradeType,
                        "",
                        fragment.mBinding.etLimitPrice.text.toString().toDouble(),
                        fragment.mBinding.etLimitNum.text.toString().toDouble(),
                        0.0
                    )
                }
            }
        })
    }
}
