/*
 * Shows a bottom sheet with a caller-supplied title and body text and one OK button that closes
 * it. showDialog builds, binds and shows the dialog in one chain, and the dialog reference is only
 * saved once the custom layout is bound. Until then, dismiss does nothing. The lifecycle callback
 * refuses swipe-down closing.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView

class BottomInfoDialog {
    private var btDialog: BottomDialog? = null
    private var mContext: FragmentActivity? = null
    fun showDialog(context: FragmentActivity, title: String, content: String): BottomDialog {
        return BottomDialog.build().setBackgroundColor(context.getColor(R.color.dialog_bg)).setCustomView(object :
                    OnBindView<BottomDialog>(R.layout.dialog_bottom_info) {
                    override fun onBind(bottomDialog: BottomDialog, v: View) {
                        // Saved here because showDialog returns before binding happens, and the OK
                        // listener reaches the dialog only through this field.
                        btDialog = bottomDialog
                        mContext = context
                        val tvTitle = v.findViewById<TextView>(R.id.tv_title)
                        val tvContent = v.findViewById<TextView>(R.id.tv_content)
                        tvTitle.text = title
                        tvContent.text = content
                        val tvOk = v.findViewById<TextView>(R.id.tv_ok)
                        tvOk.setOnClickListener { dismiss() }
                    }
                })
            .setDialogLifecycleCallback(object : BottomDialogSlideEventLifecycleCallback<BottomDialog>() {
                override fun onSlideClose(dialog: BottomDialog?): Boolean {
                    return true //返回 true 则禁止下滑手势关闭
                }
            }).show()
    }

    fun dismiss() {
        // The isShow check makes a call before binding, or after the dialog has already closed, a
        // harmless no-op.
        if (btDialog?.isShow == true) {
            btDialog?.dismiss()
        }
    }
}
