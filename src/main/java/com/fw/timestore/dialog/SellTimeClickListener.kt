/*
 * Captures two shared Ref boxes, a callback, a time value and start and end texts, and forwards
 * each click to BottomDialogUtils.handleSellTimeClick along with the clicked view.
 */
package com.fw.timestore.dialog

import android.view.View
import com.fw.timestore.base.MyBaseActivity
import kotlin.jvm.internal.Ref

class SellTimeClickListener(
    val activity: MyBaseActivity<*>,
    val tvOneDay: Ref.ObjectRef<*>,
    val listener: BottomDialogUtils.SellTimeListener,
    val tvTwoDay: Ref.ObjectRef<*>,
    val time: Long,
    val startText: String,
    val endText: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        BottomDialogUtils.handleSellTimeClick(activity, tvOneDay, listener, tvTwoDay, time, startText, endText, view)
    }
}
