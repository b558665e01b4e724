/*
 * Shows a bottom sheet with the appointment details from a ConfirmInfoBean and lets the user pick
 * a date-time and type a note before confirming. showDialog builds and shows a BottomDialog. Its
 * onBind fills the views and stores the dialog and activity in fields so that dismiss can close
 * the sheet later. Tapping the time opens a SelectDateTimeDialog whose result is written into the
 * time view. The next button then passes that text and the note to the listener and closes the
 * sheet.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.fw.timestore.R
import com.fw.timestore.ui.quotation.bean.ConfirmInfoBean
import com.hyphenate.util.EMLog
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class ConfirmAppointmentDialog {
    /**
     * Assigned only in onBind, so it stays null until the sheet's view has been bound.
     */
    private var mContext: FragmentActivity? = null
    private var btDialog: BottomDialog? = null
    fun showDialog(context: FragmentActivity,bean: ConfirmInfoBean, listener: OnItemClickListener): BottomDialog {
        var dialog: BottomDialog = BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_confirm_appointment) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    btDialog = dialog
                    mContext = context
                    var ivBack = v.findViewById<ImageView>(R.id.iv_back)
                    var tvNext = v.findViewById<TextView>(R.id.tv_next)
                    var tvTime = v.findViewById<TextView>(R.id.tv_select_time)
                    var edNote = v.findViewById<EditText>(R.id.et_place)

                    var textType = v.findViewById<TextView>(R.id.tv_type)
                    var textTime = v.findViewById<TextView>(R.id.tv_time)
                    var textMobile = v.findViewById<TextView>(R.id.tv_mobile)
                    var textPerson = v.findViewById<TextView>(R.id.tv_person)

                    textType.text = bean.type
                    // A volume of 30 shows as "30" followed by the localized seconds string.
                    textTime.text = "${bean.volume} ${mContext?.getString(R.string.second)}"
                    textMobile.text = bean.phone
                    textPerson.text = bean.name

                    ivBack.setOnClickListener { dismiss() }
                    tvNext.setOnClickListener {
                        // Sends whatever the time view currently shows. If no date-time was
                        // chosen, that is the view's initial text; the note may be empty.
                        listener.onNext(tvTime.text.toString(),edNote.text.toString())
                        dismiss()
                    }

                    tvTime.setOnClickListener {
                        // Each tap creates a new picker, and its result overwrites the time view
                        // text.
                        SelectDateTimeDialog().showDialog(context,
                            object : SelectDateTimeDialog.NextClickListener {
                                override fun onNext(dateTime: String) {
                                    EMLog.e("EMLog", dateTime)
                                    tvTime.text = dateTime
                                }

                            })

                    }
                }
            }).show()
        return dialog
    }
    /**
     * Does nothing when the dialog was never bound or is already closed, so it can be called more
     * than once.
     */
    fun dismiss() {
        if (btDialog?.isShow == true)
            btDialog?.dismiss()
    }
    interface OnItemClickListener {
        /**
         * The place argument receives the text of the et_place note field.
         */
        fun onNext(dateTime: String, place: String)
    }
}
