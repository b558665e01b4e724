/*
 * Shows a bottom sheet for editing a WeChat ID, prefilled with the old one, and passes on a
 * changed, non-empty value through OnUpdateSubmitListener. The send handler is wired in
 * initListener, which onBind calls only after it has filled the view and listener fields. Empty or
 * unchanged input shows a toast and leaves the dialog open; valid input goes to onSend, and then
 * the dialog closes.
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

class UpdateWeChatDialog {

    private var mContext: FragmentActivity? = null
    private var tvSend: TextView? = null//发送
    private var etName: EditText? = null//微信
    /**
     * lateinit and set only in onBind, so it must not be read before the dialog's view has been
     * bound.
     */
    private lateinit var mListener: OnUpdateSubmitListener
    /**
     * The old ID is kept so that a submission identical to it can be rejected.
     */
    private var oName: String? = null

    /**
     * 更新微信弹出框
     * @param context FragmentActivity
     * @param oldId String
     * @param listener OnUpdateSubmitListener
     * @return BottomDialog
     */
    fun showDialog(context: FragmentActivity, oldId: String, listener: OnUpdateSubmitListener):
            BottomDialog {

        val bottomDialog = BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_update_wechat) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    mContext = context
                    mListener = listener
                    tvSend = v.findViewById<TextView>(R.id.tv_send)
                    etName = v.findViewById<EditText>(R.id.et_name)
                    etName?.setText(oldId)
                    oName = oldId
                    initListener(dialog)
                }
            }).setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog>() {
                override fun onDismiss(dialog: BottomDialog) {
                // Runs on every dismissal, including the one after a successful send, so in that
                // case onDismiss follows onSend.
                mContext?.let { KeyboardUtils.hideSoftKeyboard(it, etName) }
                listener.onDismiss()
            }
            }).show()
        return bottomDialog
    }

    private fun initListener(dialog: BottomDialog) {
        tvSend?.setOnClickListener { v ->
            if (etName?.text.toString().isEmpty()) {
                val resources = mContext?.resources
                ToastUtils.showShort(mContext, resources?.getString(R.string.edit_wechat_empty))
                return@setOnClickListener
            }
            if (etName?.text.toString() == oName) {
                val resources = mContext?.resources
                ToastUtils.showShort(mContext, resources?.getString(R.string.edit_wechat_same))
                return@setOnClickListener
            }
            mListener.onSend(etName?.text.toString())
            dialog.dismiss()
        }
    }

    /**
     * 回调接口
     */
    interface OnUpdateSubmitListener {
        fun onSend(newId: String?)
        /**
         * Has a default empty body, so implementers need to override only onSend.
         */
        fun onDismiss() {}
    }
}
