/*
 * Shows a bottom-sheet dialog where the user types an ID and taps send. DialogX inflates the
 * layout later and calls onBind, which fills the fields that the click handler and dismiss() read
 * afterwards. Empty input shows a toast. Other input goes to the listener's onSend and hides the
 * keyboard. On dismissal the keyboard is hidden and the listener's onDismiss runs.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.ToastUtils
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class BindAipBrokerDialog {

    private var mDialog: BottomDialog? = null
    private var mContext: FragmentActivity? = null
    /**
     * Assigned in onBind before initListener attaches the click handler, so the handler never
     * reads it uninitialised.
     */
    private lateinit var mListener: OnUpdateSubmitListener
    private var tvSend: TextView? = null
    private var etName: EditText? = null

    //--------------------
    // 分类：弹窗
    fun showDialog(context: FragmentActivity, listener: OnUpdateSubmitListener): BottomDialog {
        // Returns the shown dialog right away, but the fields stay null until DialogX calls onBind
        // with the inflated view.
        return BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object  : OnBindView<BottomDialog>(R.layout.dialog_bind_broker) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    mDialog = dialog
                    mContext = context
                    mListener = listener
                    tvSend = v.findViewById<TextView>(R.id.tv_send)
                    etName = v.findViewById<EditText>(R.id.et_name)
                    // Must come after the findViewById calls, because initListener reads tvSend
                    // and etName.
                    initListener(dialog)
                }
            })
            .setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog>() {
                override fun onDismiss(dialog: BottomDialog) {
                mContext?.let { context -> KeyboardUtils.hideSoftKeyboard(context, etName) }
                listener.onDismiss()
            }
            })
            .show()
    }

    private fun initListener(dialog: BottomDialog) {
        tvSend?.setOnClickListener {
            // Only a zero-length string is rejected, so input of spaces alone still reaches
            // onSend.
            if (etName?.text.toString().length == 0) {
                ToastUtils.showShort(mContext, mContext?.resources?.getString(R.string.please_input_inviter_id))
            } else {
                mListener.onSend(etName?.text.toString())
                mContext?.let { context -> KeyboardUtils.hideSoftKeyboard(context, etName) }
            }
        }
    }

    /**
     * Does nothing if no dialog has been bound yet, since mDialog is still null.
     */
    fun dismiss(){
        mDialog?.dismiss()
    }

    interface OnUpdateSubmitListener {
        fun onSend(newId: String)
        /**
         * Has an empty default body, so implementers need only override onSend.
         */
        fun onDismiss() {}
    }
}
