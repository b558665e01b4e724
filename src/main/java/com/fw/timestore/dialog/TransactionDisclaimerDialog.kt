/*
 * Shows a bottom-sheet disclaimer whose next button runs the caller's callback only after the user
 * has ticked the agreement checkbox. showDialog builds and shows the sheet. When DialogX binds the
 * custom layout, the bound dialog and the activity are stored in fields, so dismiss can later
 * close that same sheet. The checkbox toggles a shared flag that also switches the button's
 * drawable and enabled state, and the button handler reads that flag before closing the sheet.
 */
package com.fw.timestore.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fw.timestore.R
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView

class TransactionDisclaimerDialog {

    /**
     * Set only inside onBind, so dismiss does nothing until the sheet's view has been bound.
     */
    private var btDialog: BottomDialog? = null
    private var mContext:Activity? = null
    /**
     * Kept on the instance and never reset by showDialog, so a second call on the same object
     * starts from the value the last sheet left.
     */
    private var agreeSubscribeDisclaimerReady = false

    /**
     * onNextListener defaults to an empty lambda and may be null; in every case the next button
     * still closes the sheet.
     */
    fun showDialog(context: Activity, onNextListener:(()->Unit)? = {}): BottomDialog {
        return BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_transaction_disclaimer) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    this@TransactionDisclaimerDialog.btDialog = dialog
                    mContext = context
                    val nextBtn = v.findViewById<TextView>(R.id.tv_next)
                    val argeementTv = v.findViewById<TextView>(R.id.tv_argeement)
                    val argeementImg = v.findViewById<ImageView>(R.id.iv_agreement)
                    argeementImg.setOnClickListener {
                        // Each tap flips the flag. Going from off to on gives a green, enabled
                        // button and the checked icon; going from on to off gives a grey, disabled
                        // button and the unchecked icon.
                        agreeSubscribeDisclaimerReady = !agreeSubscribeDisclaimerReady
                        if (agreeSubscribeDisclaimerReady) {
                            nextBtn?.background = ContextCompat.getDrawable(context, R.drawable.shape_btn_login_green)
                            nextBtn?.isEnabled = true
                            argeementImg.setImageResource(R.drawable.icon_checkbox_on)
                        } else {
                            nextBtn?.background =
                                ContextCompat.getDrawable(context, R.drawable.shape_btn_login_grey)
                            nextBtn?.isEnabled = false
                            argeementImg.setImageResource(R.drawable.icon_checkbox_off)
                        }
                    }
                    // Dismisses in both branches; the callback runs first, and only while the flag
                    // is true.
                    nextBtn.setOnClickListener {
                        if (agreeSubscribeDisclaimerReady) {
                            onNextListener?.invoke()
                        }
                        dismiss()
                    }
                }
            })
            .setDialogLifecycleCallback(object : BottomDialogSlideEventLifecycleCallback<BottomDialog?>() {
                override fun onSlideClose(dialog: BottomDialog?): Boolean {
                    return true
                }

            })
            .show()
    }

    fun dismiss(){
        // Skips the call when no sheet was bound or the sheet is no longer showing.
        if (btDialog != null && btDialog!!.isShow){
            btDialog?.dismiss()
        }
    }
}
