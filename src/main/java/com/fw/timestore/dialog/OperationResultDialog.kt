/*
 * Shows a bottom sheet that reports a successful operation. Its heading is picked from a type
 * code, and the caller supplies a subtitle and a message. showDialog builds and shows the sheet.
 * The view binding callback then stores the live dialog and the context in fields, so dismiss can
 * close the sheet later. Both the back icon and the confirm button call dismiss.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class OperationResultDialog() {
    private var mContext: FragmentActivity? = null
    private var btDialog: BottomDialog? = null
    /**
     * Returns the shown dialog. msgTitle and msg default to empty, which leaves those two text
     * views blank.
     */
    fun showDialog(
        context: FragmentActivity,
        type: String,
        msgTitle: String = "",
        msg: String = ""
    ): BottomDialog {
        val dialog = BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_operation) {
                override fun onBind(bottomDialog: BottomDialog, view: View) {
                    // Stored so dismiss can reach the dialog. Until onBind runs, btDialog is null
                    // and dismiss does nothing.
                    btDialog = bottomDialog
                    mContext = context
                    val tvTitle = view.findViewById<TextView>(R.id.tv_dialog_title)
                    val tvSuccessTitle = view.findViewById<TextView>(R.id.tv_success_title)
                    val tvDes = view.findViewById<TextView>(com.fw.timestore.R.id.tv_msg)
                    val tvConfirm = view.findViewById<Button>(R.id.btn_confirm)
                    val ivBack = view.findViewById<ImageView>(com.fw.timestore.R.id.iv_back)
                    // Types "0" and "4" give the payment title, "1" and "2" the open title, and
                    // "3" the lock title. Any other string keeps whatever title text the layout
                    // already has.
                    when (type) {
                        "0" -> tvTitle.setText(mContext!!.getString(R.string.pay_success))
                        "1" -> tvTitle.setText(mContext!!.getString(R.string.open_success))
                        "2" -> tvTitle.setText(mContext!!.getString(R.string.open_success))
                        "3" -> tvTitle.setText(mContext!!.getString(R.string.lock_success))
                        "4" -> tvTitle.setText(mContext!!.getString(R.string.pay_success))
                    }
                    tvSuccessTitle.setText(msgTitle)
                    tvDes.setText(msg)
                    ivBack.setOnClickListener { v: View ->
                        dismiss()
                    }
                    tvConfirm.setOnClickListener { v: View ->
                        dismiss()
                    }
                }
            }).show()
        return dialog
    }

    /**
     * Closes only a dialog that was bound and is still showing, so repeated taps or a call after
     * closing are ignored.
     */
    fun dismiss() {
        if (btDialog != null && btDialog!!.isShow) {
            btDialog?.dismiss()
        }
    }
}
