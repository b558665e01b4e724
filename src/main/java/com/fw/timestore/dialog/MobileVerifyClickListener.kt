/*
 * Click listener for a verification dialog: it holds the dialog's text views, a shared Ref.IntRef
 * timeCount and the account bean, and passes each click to MobileVerifyDialog.handleVerifyClick
 * with the clicked view.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import kotlin.jvm.internal.Ref

class MobileVerifyClickListener(
    val scanVerify: TextView,
    val activity: FragmentActivity,
    val errorMessage: TextView,
    val timeCount: Ref.IntRef,
    val tvContent: TextView,
    val bean: ChatEmailAccountDetailsBean
) : View.OnClickListener {

    override fun onClick(v: View) {
        MobileVerifyDialog.handleVerifyClick(scanVerify, activity, errorMessage, timeCount, tvContent, bean, v)
    }
}
