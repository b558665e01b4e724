/*
 * Shows a dark-themed bottom sheet with a black background that presents an issuer's profile:
 * name, birthday, work and main experience from an IssuerBriefBean. Each field is copied into its
 * TextView only when it is non-null and non-empty. Unlike the other sheets in this package, the
 * class keeps no dialog reference and offers no dismiss method. Closing is left to the user or to
 * the caller through the returned BottomDialog.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.IssuerBriefBean
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView

class ShowProfileDialog {

    private var mContext: FragmentActivity? = null

    fun showDialog(
        context: FragmentActivity,
        issuerBriefBean: IssuerBriefBean
    ): BottomDialog {
        var dialog = BottomDialog.build()
            .setTheme(DialogX.THEME.DARK)
            .setBackgroundColor(context.getColor(R.color.black_000000))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_show_profile) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    mContext = context

                    var tvName = v.findViewById<TextView>(R.id.tv_name)
                    var tvBrief = v.findViewById<TextView>(R.id.tv_brief)
                    var tvWork = v.findViewById<TextView>(R.id.tv_work)
                    var tvInfo = v.findViewById<TextView>(R.id.tv_info)
                    // data itself may be null; the ?. call then yields null, isNullOrEmpty is
                    // true, and every view keeps the layout's default text.
                    if (!issuerBriefBean.data?.issuerName.isNullOrEmpty()){
                        tvName.text = issuerBriefBean.data?.issuerName
                    }
                    if (!issuerBriefBean.data?.issuerBirthday.isNullOrEmpty()){
                        tvBrief.text = issuerBriefBean.data?.issuerBirthday
                    }
                    if (!issuerBriefBean.data?.issuerWork.isNullOrEmpty()){
                        tvWork.text = issuerBriefBean.data?.issuerWork
                    }
                    if (!issuerBriefBean.data?.issuerMainExperience.isNullOrEmpty()){
                        tvInfo.text = issuerBriefBean.data?.issuerMainExperience
                    }
                }
            })
            .setDialogLifecycleCallback(object : BottomDialogSlideEventLifecycleCallback<BottomDialog>() {
                // Returns true for every slide-close event; no other lifecycle hook is overridden.
                override fun onSlideClose(dialog: BottomDialog?): Boolean {
                    return true
                }
            })
            .show()

        return dialog
    }
}
