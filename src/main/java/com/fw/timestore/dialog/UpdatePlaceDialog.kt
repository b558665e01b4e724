/*
 * Asks for an appointment location in a bottom sheet prefilled with oldId and returns the entered
 * text through onSend. onBind stores the activity, listener and views, then wires the send button
 * through initListener. Empty input shows a toast and keeps the sheet open. Any other text,
 * including the unchanged value, is sent and the sheet closes.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class UpdatePlaceDialog {

    private var mContext: FragmentActivity? = null
    private lateinit var mListener: OnUpdateSubmitListener
    private var tvSend: TextView? = null
    private var etName: EditText? = null
    private var oName: String? = null

    fun showDialog(
        context: FragmentActivity,
        oldId: String,
        listener: OnUpdateSubmitListener
    ): BottomDialog {
        return BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_update_place) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    mContext = context
                    mListener = listener
                    tvSend = v.findViewById(R.id.tv_send)
                    etName = v.findViewById(R.id.et_name)
                    etName?.setText(oldId)
                    oName = oldId
                    // Runs after the fields are assigned, because the click handler reads the
                    // lateinit listener and the editor.
                    initListener(dialog)
                }
            })
            .show()
    }

    private fun initListener(dialog: BottomDialog) {

        tvSend?.setOnClickListener {
            if (etName?.text.toString().length == 0){
                // The toast appears only while mContext is non-null, because the message string is
                // read from it.
                mContext?.getString(R.string.please_enter_appointment_location)
                    ?.let { it1 -> ToastUtils.showShort(it1) }
            }else {
                mListener.onSend(etName?.text.toString())
                dialog.dismiss()
            }
        }
    }

    interface OnUpdateSubmitListener {
        fun onSend(place: String)
    }
}
