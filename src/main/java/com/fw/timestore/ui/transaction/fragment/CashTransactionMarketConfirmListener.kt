/*
 * Places a market order once the confirm dialog moves on, following the same password flow as the
 * limit listener: getNeedPassword, then either a PayPassDialog whose input is MD5-hashed or an
 * immediate order with an empty password. The price slot is always 0.0, and the single market
 * amount field lands in one of two slots chosen by buyOrSell. For example, with the field holding
 * "50", buyOrSell 0 sends (0.0, 0.0, 50.0) for price, quantity and last slot, while any other
 * value sends (0.0, 50.0, 0.0).
 */
package com.fw.timestore.ui.transaction.fragment

import android.content.Intent
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.TransactionConfirmDialog
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.widget.PayPassView

internal class CashTransactionMarketConfirmListener(
    private val fragment: CashTransactionFragment,
    private val tradeType: String
) : TransactionConfirmDialog.OnSelectListener {

    override fun onNext() {
        fragment.getNeedPassword(object : CallBack {
            override fun onSuccess() {
                // The branch is chosen only after getNeedPassword reports success, so needPwd
                // holds the fragment's updated value.
                if (fragment.needPwd) run {
                    val securityPasswordAlertDialog = PayPassDialog(fragment.activity)
                    val payViewPass = securityPasswordAlertDialog.payViewPass
                    payViewPass.setPayClickListener(object : PayPassView.OnPayClickListener {
                        override fun onPassFinish(passContent: String) {
                            val password = Md5Utils.md5(passContent)
                            if (password != null) {
                                fragment.createBinanceTradeOrder(
                                    fragment.symbol,
                                    tradeType,
                                    password,
                                    0.0,
                                    if (fragment.buyOrSell == 0) 0.0 else fragment.mBinding.etMarketAmount.text.toString()
                                        .toDouble(),
                                    if (fragment.buyOrSell == 0) fragment.mBinding.etMarketAmount.text.toString()
                                        .toDouble() else 0.0
                                )
                            }
                            // Closes the dialog even when hashing returned null and no order was
                            // sent.
                            securityPasswordAlertDialog.dismiss()
                        }

                        override fun onPayClose() {
                            securityPasswordAlertDialog.dismiss()
                        }

                        // Closes the password dialog before opening the fund-password editor with
                        // "isEdit" set to true.
                        override fun onPayForget() {
                            securityPasswordAlertDialog.dismiss()
                            fragment.startActivity(
                                Intent(
                                    fragment.activity,
                                    EditFundPasswordActivity::class.java
                                ).putExtra("isEdit", true)
                            )
                        }
                    })
                } else {
                    // Same slot choice as above, sent without a password check.
                    fragment.createBinanceTradeOrder(
                        fragment.symbol,
                        tradeType,
                        "",
                        0.0,
                        if (fragment.buyOrSell == 0) 0.0 else fragment.mBinding.etMarketAmount.text.toString()
                            .toDouble(),
                        if (fragment.buyOrSell == 0) fragment.mBinding.etMarketAmount.text.toString()
                            .toDouble() else 0.0
                    )
                }
            }
        })
    }
}
