/*
 * Shows a fixed bottom sheet from the cash-details layout with only an OK button. No data is
 * passed in. It works like BottomInfoDialog: the bound dialog is saved on bind so that dismiss can
 * reach it, and swipe-down closing is refused.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView

class CashDetailsInfoDialog {
    private var btDialog: BottomDialog? = null
    private var mContext: FragmentActivity? = null
    fun showDialog(context: FragmentActivity): BottomDialog {
        return BottomDialog.build().setBackgroundColor(context.getColor(R.color.dialog_bg)).setCustomView(object :
                    OnBindView<BottomDialog>(R.layout.dialog_cash_details_info) {
                    override fun onBind(bottomDialog: BottomDialog, v: View) {
                        // Captured at bind time because showDialog has already returned by then.
                        btDialog = bottomDialog
                        mContext = context
                        val tvOk = v.findViewById<TextView>(R.id.tv_ok)
                        tvOk.setOnClickListener { dismiss() }
                    }
                })
            .setDialogLifecycleCallback(object : BottomDialogSlideEventLifecycleCallback<BottomDialog>() {
                override fun onSlideClose(dialog: BottomDialog?): Boolean {
                    return true //返回 true 则禁止下滑手势关闭
                }
            }).show()
    }

    fun dismiss() {
        // Calling dismiss early or repeatedly does nothing because of this check.
        if (btDialog?.isShow == true) {
            btDialog?.dismiss()
        }
    }
}
