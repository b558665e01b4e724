/*
 * Shows a bottom sheet reporting the result of an add action, with a back icon and a next button,
 * and passes next presses and closing to a NextClickListener. showDialog builds and shows the
 * sheet. Its onBind callback stores the live dialog in btDialog, which dismiss() reads, so
 * dismiss() does nothing until the view has been bound. The lifecycle callback's onDismiss passes
 * every close on to the listener.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class ShowAddResultDialog {
    private var btDialog: BottomDialog? = null
    private var mContext: FragmentActivity? = null

    /**
     * An empty title or msg keeps the layout's own text; isDismiss decides whether a press on next
     * also closes the sheet.
     */
    fun showDialog(
        context: FragmentActivity,
        title: String = "",
        msg: String = "",
        listener: NextClickListener,
        isDismiss: Boolean = true
    ): BottomDialog {
        val dialog = BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_show_add_result) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    btDialog = dialog
                    mContext = context

                    var tvDialogTitle = v.findViewById<TextView>(R.id.tv_dialog_title)
                    if (title.isNotEmpty()){
                        tvDialogTitle.text = title
                    }
                    var tvMsg = v.findViewById<TextView>(R.id.tv_msg)
                    var ivBack = v.findViewById<ImageView>(R.id.iv_back)
                    var tvNext = v.findViewById<TextView>(R.id.tv_next)

                    if (msg.isNotEmpty()){
                        tvMsg.text = msg
                    }
                    ivBack.setOnClickListener {
                        dismiss()
                    }

                    // onNext runs before any dismiss, so the listener sees the sheet still open;
                    // with isDismiss false the sheet stays up after next.
                    tvNext.setOnClickListener {
                        listener.onNext()
                        if (isDismiss){
                            dismiss()
                        }
                    }
                }
            }).setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog>() {
                // Fires after back, after next with isDismiss true, and on other dismissals, so
                // the listener gets onNext first and then onDismiss when both fire.
                override fun onDismiss(dialog: BottomDialog) {
                listener.onDismiss()
            }
            })
            .show()
        return dialog
    }

    fun dismiss(){
        btDialog?.let {
            if (it.isShow){
                it.dismiss()
            }
        }
    }

    interface NextClickListener{
        fun onNext()
        fun onDismiss()

    }
}
