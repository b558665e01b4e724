/*
 * Shows a bottom sheet that summarises an order before it is placed and calls the caller back when
 * the user confirms. showDialog fills the views from the symbol, the price string and a
 * BstocksOrderPreviewBean. It picks labels and fields by two flags: orderType 0 is a limit order
 * and any other value a market order, and buyOrSell 0 is a buy and any other value a sell. The
 * confirm button's text and background follow buyOrSell alone. Tapping the button invokes the
 * listener's onNext and then closes the sheet through dismiss, which relies on the btDialog set
 * during binding.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.fragment.bean.BstocksOrderPreviewBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.gone
import com.google.android.material.tabs.TabLayout
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView

class TransactionConfirmDialog {

    private var btDialog: BottomDialog? = null
    private var mContext: FragmentActivity? = null

    private var tbTitle: TabLayout? = null
    /**
     * Stored on bind, but the confirm button calls the listener parameter directly.
     */
    private var mListener: OnSelectListener? = null

    fun showDialog(
        context: FragmentActivity,
        symbol: String,
        orderPreviewBean: BstocksOrderPreviewBean,
        orderType: Int,
        buyOrSell: Int,
        price: String,
        listener: OnSelectListener
    ): BottomDialog {
        val dialog = BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_transaction_confirm) {
                override fun onBind(dialog: BottomDialog, view: View) {
                    btDialog = dialog
                    mContext = context
                    mListener = listener

                    val tvName = view.findViewById<TextView>(R.id.tv_name)
                    val tvType = view.findViewById<TextView>(R.id.tv_type)
                    val tvPriceValue = view.findViewById<TextView>(R.id.tv_price_value)
                    val tvNum = view.findViewById<TextView>(R.id.tv_num)
                    val tvNumValue = view.findViewById<TextView>(R.id.tv_num_value)
                    val tvAmountValue = view.findViewById<TextView>(R.id.tv_amount_value)
                    val tvHandFeeValue = view.findViewById<TextView>(R.id.tv_hand_fee_value)
                    val btnNext = view.findViewById<Button>(R.id.btn_next)
                    tvName.text = symbol
                    // Limit orders show the price string the caller passed in; market orders
                    // ignore it and show referencePrice from the preview.
                    if (orderType == 0) {
                        tvPriceValue.text = "$price USDT"
                        // Limit buy: the quantity is estimatedGrossQuantity labelled with
                        // feeAsset, the amount is payAmount, and the fee comes from
                        // estimatedFeeQuantity.
                        if (buyOrSell == 0) {
                            tvType.text = this@TransactionConfirmDialog.mContext?.getString(R.string.limit_order_buy)
                            tvNumValue.text =
                                "${orderPreviewBean.estimatedGrossQuantity
                                } ${orderPreviewBean.feeAsset}"
                            tvAmountValue.text =
                                "${orderPreviewBean.payAmount} USDT"
                            // The fee string is converted to a Double and passed to scaleNumberStr
                            // with 6; the ?. chain skips that step when the field is null. The
                            // asset name is appended after a space.
                            tvHandFeeValue.text =
                                "${orderPreviewBean.estimatedFeeQuantity?.toDouble()
                                    ?.let { NumberChangeUitls.scaleNumberStr(it, 6) }} ${
                                    orderPreviewBean.feeAsset
                                }"
                        } else {
                            // Limit sell: the quantity is orderQuantity as given with no unit, the
                            // amount is estimatedNetAmount, and the fee comes from
                            // estimatedFeeAmount instead of estimatedFeeQuantity.
                            tvType.text = this@TransactionConfirmDialog.mContext?.getString(R.string.limit_order_sell)
                            tvNumValue.text =
                                orderPreviewBean.orderQuantity
                            tvAmountValue.text =
                                "${orderPreviewBean.estimatedNetAmount} USDT"
                            tvHandFeeValue.text =
                                "${orderPreviewBean.estimatedFeeAmount?.toDouble()
                                    ?.let { NumberChangeUitls.scaleNumberStr(it, 6) }} ${
                                    orderPreviewBean.feeAsset
                                }"
                        }
                    } else {
                        tvPriceValue.text =
                            "${orderPreviewBean.referencePrice} USDT"
                        // Market orders have no quantity row: both the label and its value are
                        // passed to gone() and are never filled.
                        tvNum.gone()
                        tvNumValue.gone()
                        // Buy and sell use the same amount and fee fields as their limit
                        // counterparts: payAmount with estimatedFeeQuantity for buys, and
                        // estimatedNetAmount with estimatedFeeAmount for sells.
                        if (buyOrSell == 0) {
                            tvType.text = this@TransactionConfirmDialog.mContext?.getString(R.string.market_order_buy)
                            tvAmountValue.text =
                                "${orderPreviewBean.payAmount} USDT"
                            tvHandFeeValue.text =
                                "${orderPreviewBean.estimatedFeeQuantity?.toDouble()
                                    ?.let { NumberChangeUitls.scaleNumberStr(it, 6) }} ${
                                    orderPreviewBean.feeAsset
                                }"
                        } else {
                            tvType.text = this@TransactionConfirmDialog.mContext?.getString(R.string.market_order_sell)
                            tvAmountValue.text =
                                "${orderPreviewBean.estimatedNetAmount} USDT"
                            tvHandFeeValue.text =
                                "${orderPreviewBean.estimatedFeeAmount?.toDouble()
                                    ?.let { NumberChangeUitls.scaleNumberStr(it, 6) }} ${
                                    orderPreviewBean.feeAsset
                                }"
                        }
                    }
                    // The button text and colour depend only on buyOrSell: green confirm purchase
                    // for 0, orange confirm sell otherwise.
                    if (buyOrSell == 0) {
                        btnNext.text = this@TransactionConfirmDialog.mContext?.getString(R.string.confirm_purchase)
                        btnNext.background =
                            this@TransactionConfirmDialog.mContext?.getDrawable(R.drawable.bg_green_2cc597_8)
                    } else {
                        btnNext.text = this@TransactionConfirmDialog.mContext?.getString(R.string.confirm_sell)
                        btnNext.background =
                            this@TransactionConfirmDialog.mContext?.getDrawable(R.drawable.bg_orange_ff4c00_8)
                    }
                    // The listener is invoked before dismiss, so any work it starts begins while
                    // the sheet is still on screen.
                    btnNext.setOnClickListener {
                        listener.onNext()
                        this@TransactionConfirmDialog.dismiss()
                    }
                }
            })
            .setDialogLifecycleCallback(object : BottomDialogSlideEventLifecycleCallback<BottomDialog?>() {
                override fun onSlideClose(dialog: BottomDialog?): Boolean {
                    return true
                }
            })
            .show()
        return dialog
    }

    fun dismiss() {
        if (btDialog?.isShow == true) {
            btDialog?.dismiss()
        }
    }

    /**
     * Callback for the confirm button; onNext is called once per tap, with no check on the order
     * details.
     */
    interface OnSelectListener {
        fun onNext()
    }

}
