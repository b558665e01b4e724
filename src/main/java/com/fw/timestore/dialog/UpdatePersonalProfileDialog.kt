/*
 * Edits a profile text of up to 100 characters in a bottom sheet that shows a live character count
 * and a save button. onBind fills the editor with the old text and stores the views and listener.
 * It then attaches the send handler and the text watcher through initListener and finally writes
 * the starting count. The watcher keeps the count current while typing and cuts longer input back
 * to the limit. Send rejects empty text with a toast; otherwise it passes the text to onSave and
 * closes the sheet.
 */
package com.fw.timestore.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class UpdatePersonalProfileDialog {
    private var mContext: FragmentActivity? = null
    private lateinit var mListener: OnUpdatePersonalProfileListener
    private var tvSend: TextView? = null
    private var tvCount: TextView? = null
    private var etName: EditText? = null
    private var oPersonal: String? = null
    /**
     * Limit shared by the counter text and the truncation in the watcher.
     */
    private val maxChars = 100
    fun showUpdatePersonalProfileDialog(
        context: FragmentActivity,
        oldPersonal: String,
        listener: OnUpdatePersonalProfileListener
    ): BottomDialog {
        return BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_personal_profile) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    mContext = context
                    mListener = listener
                    tvSend = v.findViewById(R.id.tv_send)
                    etName = v.findViewById(R.id.et_name)
                    tvCount = v.findViewById(R.id.tv_count)
                    etName?.setText(oldPersonal)
                    oPersonal = oldPersonal
                    initListener(dialog)
                    // Needed because the text was set before the watcher was attached, so no
                    // change event updated the count; a 12-character old text shows 12/100.
                    tvCount?.text = "${oldPersonal.length}/${maxChars}"
                }
            })
            .show()
    }

    private fun initListener(dialog: BottomDialog) {

        tvSend?.setOnClickListener {
            // Only emptiness is checked here, so text identical to the old profile is still saved.
            if (etName?.text.toString().length == 0){
                ToastUtils.showShort(mContext, mContext?.resources?.getString(R.string.mine_edit_name_empty))
            }else {
                mListener.onSave(etName?.text.toString())
                dialog.dismiss()
            }
        }

        etName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 可在这里记录输入前的文本长度等，这里暂不需要
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // The counter updates only for lengths within the limit; longer input is
                    // handled by the truncation below.
                    if (s.length <= maxChars) {
                        tvCount?.text = "${it.length}/$maxChars"
                    }
                    if (it.length > maxChars) {
                        // For example, a paste that brings the text to 105 characters keeps the
                        // first 100.
                        val truncatedText = it.subSequence(0, maxChars)
                        // The watcher is detached around setText so that the replacement does not
                        // re-enter onTextChanged, and then reattached. The cursor is moved to the
                        // end of the shortened text.
                        etName?.removeTextChangedListener(this)
                        etName?.setText(truncatedText)
                        etName?.setSelection(truncatedText.length)
                        etName?.addTextChangedListener(this)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // 此处已在 onTextChanged 处理，无需额外操作
            }
        })

    }

    interface OnUpdatePersonalProfileListener {
        fun onSave(newPersonal: String)
    }
}
