/*
 * Builds and shows a bottom dialog that offers to refund a red envelope which has already been
 * received, filled from one RedEnvelopeReceivesBean. The amount, unit and tip text depend on
 * whether the bean's coinName is "SECOND". The back icon only closes the dialog. The send button
 * reports action 0 through onActionListener and then closes it. The view fields are filled inside
 * onBind and are used only there.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.RedEnvelopeReceivesBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.UiUtils
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * 已经领取的红包退款弹框
 *
 */
class RefundRedEnvelopeDialog {

    /**
     * The view fields stay null until onBind looks them up in the inflated layout, so each one is
     * accessed with ?.
     */
    private var tvSend: TextView? = null
    private var ivBack: ImageView? = null

    private var tvMoney: TextView? = null
    private var tvUnit: TextView? = null
    private var tvTips: TextView? = null

    private var mContext: FragmentActivity? = null

    fun showDialog(
        context: FragmentActivity, bean: RedEnvelopeReceivesBean,
        onActionListener: ((Int) -> Unit)? = {}
    ): BottomDialog {
        return BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_refund_red_envelope){
                override fun onBind(dialog: BottomDialog, v: View) {

                    mContext = context

                    tvSend = v.findViewById(R.id.tv_send)
                    ivBack = v.findViewById(R.id.iv_back)

                    tvMoney = v.findViewById(R.id.tv_money)
                    tvUnit = v.findViewById(R.id.tv_unit)
                    tvTips = v.findViewById(R.id.tv_tips)

                    // The match on "SECOND" is exact. That coin's amount goes through
                    // UiUtils.formatDouble3 before comma formatting and takes its unit from a
                    // string resource. Any other coin shows the raw amount with coinName itself as
                    // the unit.
                    if (bean.coinName == "SECOND"){

                        tvMoney?.setText(NumberChangeUitls.formatWithCommasStr(UiUtils.formatDouble3(bean.amount)))
                        tvUnit?.setText(context.getString(R.string.second))

                        // Both branches fill the same refundable_s template. This branch inserts
                        // the time string and the else branch inserts the amount string.
                        tvTips?.setText(
                            String.format(context.getString(R.string.refundable_s),
                                context.getString(R.string.time)))


                    } else {

                        tvMoney?.setText(NumberChangeUitls.formatWithCommasStr(bean.amount))
                        tvUnit?.setText(bean.coinName)

                        tvTips?.setText(
                            String.format(context.getString(R.string.refundable_s),
                                context.getString(R.string.amount)))

                    }

                    ivBack?.setOnClickListener {
                        dialog.dismiss()
                    }

                    // The listener is called with 0 before the dialog closes. Passing null for
                    // onActionListener skips the call, but the dialog still closes.
                    tvSend?.setOnClickListener {

                        onActionListener?.invoke(0)

                        dialog.dismiss()
                    }


                }

            })
            .show()
    }

}
