/*
 * Shows a bottom sheet built from the appointment-completed layout, with a back icon that only
 * closes it and a next button that calls the listener's onNext and then closes it. The dialog is
 * captured in onBind so dismiss can close it, and dismiss does nothing before binding or once the
 * sheet is no longer showing.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class AppointmentCompletedDialog {
    private var btDialog: BottomDialog? = null

    fun showDialog(context: FragmentActivity, listener: NextClickListener): BottomDialog {
        return BottomDialog.build().setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object :
                OnBindView<BottomDialog>(R.layout.dialog_appointment_completed) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    btDialog = dialog
                    val ivBack = v.findViewById<ImageView>(R.id.iv_back)
                    val tvNext = v.findViewById<TextView>(R.id.tv_next)
                    ivBack.setOnClickListener {
                        dismiss()
                    }
                    // The listener runs before dismiss, so onNext is called while the sheet is
                    // still showing.
                    tvNext.setOnClickListener {
                        listener.onNext()
                        dismiss()
                    }
                }
            })
            .show()
    }

    fun dismiss() {
        if (btDialog != null && btDialog!!.isShow) {
            btDialog!!.dismiss()
        }
    }

    interface NextClickListener {
        fun onNext()
    }
}
