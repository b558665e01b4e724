/*
 * Shows a read-only bottom sheet with a title, a message and an optional next button. The back
 * icon and the next button both just close it through dismiss(), which uses the dialog stored
 * during onBind.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class ShowInfoDialog {
    private var btDialog: BottomDialog? = null
    private var mContext: FragmentActivity? = null

    /**
     * title and msg default to empty, which keeps the layout's own text; showBtn defaults to
     * false, so the next button is shown only when a caller asks for it.
     */
    fun showDialog(
        context: FragmentActivity,
        title: String = "",
        msg: String = "",
        showBtn: Boolean = false
    ): BottomDialog {
        val dialog = BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_show_info) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    btDialog = dialog
                    mContext = context

                    var tvDialogTitle = v.findViewById<TextView>(R.id.tv_dialog_title)
                    var tvNext = v.findViewById<TextView>(R.id.tv_next)
                    if (title.isNotEmpty()){
                        tvDialogTitle.text = title
                    }

                    if (showBtn){
                        tvNext.visible()
                    }else{
                        tvNext.gone()
                    }

                    var tvMsg = v.findViewById<TextView>(R.id.tv_msg)
                    var ivBack = v.findViewById<ImageView>(R.id.iv_back)

                    if (msg.isNotEmpty()){
                        tvMsg.text = msg
                    }
                    ivBack.setOnClickListener {
                        dismiss()
                    }

                    // The button has no callback of its own: pressing it only closes the sheet,
                    // the same as the back icon.
                    tvNext.setOnClickListener {
                        dismiss()
                    }

                }
            })
            .show()
        return dialog
    }

    /**
     * Does nothing before onBind has stored btDialog or once the sheet is no longer showing.
     */
    fun dismiss(){
        btDialog?.let {
            if (it.isShow){
                it.dismiss()
            }
        }
    }
}
