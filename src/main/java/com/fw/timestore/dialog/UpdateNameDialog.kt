/*
 * Collects a new name in a bottom sheet prefilled with the old one and passes it to the caller
 * only when it clears two checks. showUpdateNameDialog builds and shows the sheet. onBind copies
 * the activity, listener and views into fields, then wires the send button through initListener,
 * which reads those fields. Empty input, or input equal to the old name, shows a toast and keeps
 * the sheet open; any other text goes to onSend and the sheet closes.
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

class UpdateNameDialog {
    private var mContext: FragmentActivity? = null
    private lateinit var mListener: OnUpdateNameSubmitListener
    private var tvSend: TextView? = null
    private var etName: EditText? = null
    private var oName: String? = null
    private var tvTitle: TextView? = null

    fun showUpdateNameDialog(
        context: FragmentActivity,
        oldName: String,
        listener: OnUpdateNameSubmitListener,
        title: String?=""
    ): BottomDialog {
        return BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_update_name) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    mContext = context
                    mListener = listener
                    tvSend = v.findViewById(R.id.tv_send)
                    etName = v.findViewById(R.id.et_name)
                    tvTitle = v.findViewById(R.id.tv_title)
                    // A null or empty title leaves the layout's own title text in place.
                    if (!title.isNullOrEmpty()){
                        tvTitle?.text = title
                    }
                    etName?.setText(oldName)
                    oName = oldName
                    // Called last so the fields it reads, above all the lateinit listener, are
                    // already assigned.
                    initListener(dialog)
                }
            })
            .show()
    }

    private fun initListener(dialog: BottomDialog) {

        tvSend?.setOnClickListener {
            // Checks run in order, empty first and then unchanged. For example, old name "Tom"
            // sent back unedited as "Tom" triggers the same-name toast and nothing is sent.
            if (etName?.text.toString().length == 0){
                ToastUtils.showShort(mContext, mContext?.resources?.getString(R.string.mine_edit_name_empty))
            }else if(etName?.text.toString() == oName){
                ToastUtils.showShort(mContext, mContext?.resources?.getString(R.string.mine_edit_name_same))
            }else {
                mListener.onSend(etName?.text.toString())
                dialog.dismiss()
            }
        }
    }

    interface OnUpdateNameSubmitListener {
        fun onSend(newName: String)
    }
}
