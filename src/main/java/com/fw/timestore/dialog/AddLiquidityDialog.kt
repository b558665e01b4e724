/*
 * Shows a bottom sheet that summarises a liquidity addition: the issuer's avatar and name, the
 * USDT amount and second amount passed in by the caller, and the pool's new price cut to 6
 * decimals. `showDialog` builds and shows the sheet. The sheet's own bind callback stores it in
 * `btDialog`, which is what lets `dismiss()` close it later. Tapping the next button runs
 * `listener.onNext()` first and only then closes the sheet.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.bean.FlowPoolInjectionBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.setUrlCircle
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class AddLiquidityDialog {

    /**
     * Assigned inside `onBind`, not when `showDialog` returns. `dismiss()` does nothing until the
     * view has been bound.
     */
    private var btDialog: BottomDialog? = null

    private var mContext: FragmentActivity? = null

    /**
     * `number` and `second` are shown exactly as given, with no formatting. Any `unit` other than
     * "TS", including the empty default, labels the second amount and the price with the
     * `R.string.second` text.
     */
    fun showDialog(context: FragmentActivity, bean: FlowPoolInjectionBean, second: String, number: String,
                   listener: NextClickListener,unit:String=""
    ): BottomDialog{
        return BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_add_liquidity) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    btDialog = dialog
                    mContext = context
                    val ivBack = v.findViewById<ImageView>(R.id.iv_back)
                    val ivAvatar = v.findViewById<ImageView>(R.id.iv_avatar)
                    val tvName = v.findViewById<TextView>(R.id.tv_name)
                    val tvUsdtNumber = v.findViewById<TextView>(R.id.tv_usdt_number)
                    val ivIssuerAvatar = v.findViewById<ImageView>(R.id.iv_issuer_avatar)
                    val tvSecondName = v.findViewById<TextView>(R.id.tv_second_name)
                    val tvSecondNumber = v.findViewById<TextView>(R.id.tv_second_number)
                    val tvHandCharge = v.findViewById<TextView>(R.id.tv_hand_charge)
                    val tvNewPrice = v.findViewById<TextView>(R.id.tv_new_price)
                    val tvNext = v.findViewById<TextView>(R.id.tv_next)
                    ivBack.setOnClickListener {
                        dismiss()
                    }
                    //渲染数据
                    ivAvatar.setUrlCircle(bean.issuerAvatar)//头像
                    ivIssuerAvatar.setUrlCircle(bean.issuerAvatar)
                    tvName.text = "USDT-" + bean.issuerName
                    tvUsdtNumber.text = number
                    // For example, `unit` "TS" with issuer "ABC" gives "ABC(TS)". Any other unit
                    // puts the localized second label inside the brackets.
                    tvSecondName.text = bean.issuerName + "(" + (if (unit == "TS") "TS" else context.getString(R.string.second)) + ")"
                    tvSecondNumber.text = second
                    // The price is scaled to 6 decimals and the same unit rule is applied after "
                    // USDT/". With `unit` "TS" the result reads like "<price> USDT/TS".
                    tvNewPrice.text = NumberChangeUitls.scaleNumberStr(bean.newPrice.toDouble(),6) +
                            " USDT/" + if (unit == "TS")"TS" else context.getString(R.string.second)
                    // The callback runs before the sheet closes, so the listener sees the dialog
                    // still showing.
                    tvNext.setOnClickListener {
                        listener.onNext()
                        dismiss()
                    }
                }
            })
            .show()
    }



    /**
     * 下一步按钮监听
     */
    interface NextClickListener {
        fun onNext()
    }

    /**
     * The null and `isShow` checks make repeated or early calls harmless, for example the back
     * button followed by the next button.
     */
    fun dismiss(){
        if (btDialog!=null&&btDialog!!.isShow){
            btDialog!!.dismiss()
        }
    }



}
