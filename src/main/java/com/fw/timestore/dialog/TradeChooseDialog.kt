/*
 * Shows a bottom sheet whose body is a TradeCashFragment placed into the sheet's fl_content
 * container through the activity's support FragmentManager. The bind callback creates the
 * fragment, adds and shows it, and keeps both the fragment and the manager in fields. The dismiss
 * callback uses those fields to hide and remove the same instance.
 */
package com.fw.timestore.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.fw.timestore.R
import com.fw.timestore.manager.FragTools
import com.fw.timestore.ui.quotation.fragment.cash.TradeCashFragment
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView

class TradeChooseDialog {

    private var btDialog: BottomDialog? = null
    private var mContext: FragmentActivity? = null


    private var cashFragment: TradeCashFragment? = null
    private var manager: FragmentManager? = null

    fun showDialog(
        context: FragmentActivity
    ): BottomDialog {
        // On dismiss the fragment is marked not visible and removed from the manager.
        val dialog = BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_trade_choose) {
                override fun onBind(dialog: BottomDialog, view: View) {
                    btDialog = dialog
                    mContext = context
                    manager = mContext?.supportFragmentManager
                    // A new fragment is made on every bind, so the fields always point at the one
                    // currently in the sheet.
                    cashFragment = TradeCashFragment().newInstance(1)

                    manager?.let {
                        FragTools.addFragmet(it, cashFragment, R.id.fl_content, "search")
                        FragTools.showFragment(it, cashFragment)
                    }
                }
            })
            .setDialogLifecycleCallback(object : BottomDialogSlideEventLifecycleCallback<BottomDialog?>() {
                override fun onSlideClose(dialog: BottomDialog?): Boolean {
                    return true
                }

                override fun onDismiss(dialog1: BottomDialog?) {
                cashFragment?.setUserVisible(false)
                // commitAllowingStateLoss lets the removal go through even if the activity has
                // already saved its state, where a plain commit would throw.
                cashFragment?.let { manager?.beginTransaction()?.remove(it)?.commitAllowingStateLoss() }
            }
            })
            .show()
        return dialog
    }


    /**
     * Does nothing if the sheet was never bound or is already hidden; closing the sheet leads to
     * the onDismiss callback above, which removes the fragment.
     */
    fun dismiss() {
        if (btDialog?.isShow == true) {
            btDialog?.dismiss()
        }
    }
}
