/*
 * Binds the four-checkbox shield dialog for the bean's uid. The boxes are pre-checked from the
 * fragment's userShieldBean once getUserShieldInfo reports success. Confirming dismisses the
 * dialog and sends the numbers of the checked boxes, with the uid, through requestTimelineShield,
 * while cancelling only dismisses.
 */
package com.fw.timestore.ui.main.fragment.popular

import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class ShieldDialogBinder(
    private val fragment: PopularFragment,
    private val bean: MainPopularRecordsBean,
) : OnBindView<CustomDialog>(R.layout.dialog_popular_shield) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val cb1 = v.findViewById<CheckBox>(R.id.cb_1)
        val cb2 = v.findViewById<CheckBox>(R.id.cb_2)
        val cb3 = v.findViewById<CheckBox>(R.id.cb_3)
        val cb4 = v.findViewById<CheckBox>(R.id.cb_4)
        // The fetch reports back later, and boxes are only ever set to true, so a 0 keeps the
        // layout's default state and any ticks the user made meanwhile stay.
        fragment.getUserShieldInfo(bean.uid.toString(), object : CallBack {
            override fun onSuccess() {
                fragment.userShieldBean?.let {
                    if (it.lookPosts == 1) cb1.isChecked = true
                    if (it.lookMePosts == 1) cb2.isChecked = true
                    if (it.interactive == 1) cb3.isChecked = true
                    if (it.focus == 1) cb4.isChecked = true
                }
            }
        })
        val tvOK = v.findViewById<TextView>(com.fw.timestore.R.id.tv_confirm)
        val tvCancel = v.findViewById<TextView>(com.fw.timestore.R.id.tv_cancel)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvOK.setOnClickListener {
            dialog.dismiss()
            // Box n adds n, so with boxes 1 and 3 ticked the list is [1, 3]. An empty list is
            // still sent.
            val list = ArrayList<Int>()
            if (cb1.isChecked) list.add(1)
            if (cb2.isChecked) list.add(2)
            if (cb3.isChecked) list.add(3)
            if (cb4.isChecked) list.add(4)
            Log.e("TAG", "onBind: $list")
            fragment.requestTimelineShield(bean.uid.toString(), list)
        }
    }
}
