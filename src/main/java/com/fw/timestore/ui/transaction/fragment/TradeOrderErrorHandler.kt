/*
 * Handles a failed order by showing any error text. For status 500 it rebuilds the confirmation
 * dialog from the owner's current bean and preview, so the user can resubmit with the price,
 * symbol, quantity and total captured when this handler was built.
 */
package com.fw.timestore.ui.transaction.fragment

import android.content.Intent
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.TransactionConfirmDialog
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.widget.PayPassView

/** 下单错误处理：展示错误信息，若 status==500 则重新弹交易确认 */
internal class TradeOrderErrorHandler(
    private val owner: CashTransactionFragment,
    private val price: Double,
    private val symbol: String,
    private val quantity: Double,
    private val totalAmount: Double
) : (Int?, String?) -> Unit {
    override fun invoke(status: Int?, error: String?) {
        error?.let { ToastUtils.showShort(it) }
        // Only status 500 retries. A missing bean, display symbol, activity or preview ends the
        // handler quietly after the toast.
        if (status == 500) {
            val bean = owner.bean ?: return
            val displaySymbol = bean.displaySymbol ?: return
            val activity = owner.activity ?: return
            val orderPreview = owner.orderPreviewBean ?: return

            val tip = TransactionConfirmDialog()
            tip.showDialog(
                activity,
                displaySymbol,
                orderPreview,
                owner.orderType,
                owner.buyOrSell,
                price.toString(),
                object : TransactionConfirmDialog.OnSelectListener {
                    override fun onNext() {
                        // needPwd decides the path: true opens a pay-password dialog, false
                        // submits at once with an empty password string.
                        if (owner.needPwd) {
                            val payPassView = PayPassDialog(activity)
                            payPassView.payViewPass.setPayClickListener(object : PayPassView.OnPayClickListener {
                                override fun onPassFinish(passContent: String) {
                                    // The password is sent as its MD5 digest. If the digest is
                                    // null or the context has no agreement version, no order is
                                    // sent, but the dialog still closes.
                                    val password = Md5Utils.md5(passContent)
                                    if (password != null) {
                                        val version = owner.contextBean?.agreementVersion
                                        if (version != null) {
                                            owner.createBinanceTradeOrder(symbol, version, password, price, quantity, totalAmount)
                                        }
                                    }
                                    payPassView.dismiss()
                                }

                                override fun onPayClose() {
                                    payPassView.dismiss()
                                }

                                // Forgetting the password closes the dialog and opens the
                                // fund-password screen with isEdit set to true.
                                override fun onPayForget() {
                                    payPassView.dismiss()
                                    owner.startActivity(
                                        Intent(activity, EditFundPasswordActivity::class.java)
                                            .putExtra("isEdit", true)
                                    )
                                }
                            })
                        } else {
                            // Without an agreement version the confirmation ends without sending
                            // anything.
                            val version = owner.contextBean?.agreementVersion
                            if (version != null) {
                                owner.createBinanceTradeOrder(symbol, version, "", price, quantity, totalAmount)
                            }
                        }
                    }
                }
            )
        }
    }
}
