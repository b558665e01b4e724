/*
 * Shows a bottom sheet that asks the user to set up a fund password. The confirm button calls
 * OnConfirmListener.onSetup and closes the sheet, the back icon only closes it, and the lifecycle
 * callback passes every close on to onDismiss. The sheet's dialog is captured when its view binds
 * so that dismiss can close it later.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.fw.timestore.R.id as ViewIds

class SetupFundPasswordDialog {
    private var btDialog: BottomDialog? = null
    interface OnConfirmListener{
        fun onSetup()
        /**
         * Empty by default, so callers that only need onSetup may leave it out.
         */
        fun onDismiss(){}
    }
    private var mContext: FragmentActivity? = null

    fun showDialog(context: FragmentActivity, listener: OnConfirmListener): BottomDialog {
        return BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object :
                OnBindView<BottomDialog>(R.layout.dialog_setup_fund_password) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    btDialog = dialog
                    mContext = context

                    val tvTitle: TextView = v.findViewById(R.id.tv_dialog_title)
                    val ivBack: ImageView = v.findViewById(ViewIds.iv_back)
                    val btnConfirm: Button = v.findViewById(R.id.btn_confirm)

                    ivBack.setOnClickListener {
                        dismiss()
                    }

                    // onSetup runs before dismiss, so the listener sees onSetup first and then
                    // onDismiss through the lifecycle callback.
                    btnConfirm.setOnClickListener {
                        listener.onSetup()
                        dismiss()
                    }
                }
            })
            .setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog>() {
                override fun onDismiss(dialog: BottomDialog) {
                listener.onDismiss()
            }
            })
            .show()
    }

    /**
     * Does nothing before the view has bound or once the sheet is no longer showing.
     */
    fun dismiss(){
        if (btDialog != null && btDialog!!.isShow){
            btDialog?.dismiss()
        }
    }
}
