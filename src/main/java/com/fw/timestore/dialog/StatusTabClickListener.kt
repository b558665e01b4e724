/*
 * Holds a five-tab status selector's views, the activity and a shared Ref.IntRef tabSelected, and
 * forwards each click with the clicked view to BottomDialogUtils.handleStatusTabClick.
 */
package com.fw.timestore.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class StatusTabClickListener(
    val tabSelected: Ref.IntRef,
    val imgCalendarDrawUp: TextView,
    val activity: Activity,
    val tvTab0: TextView,
    val tvTab1: TextView,
    val tvTab2: TextView,
    val tvTab3: TextView,
    val tvTab4: TextView
) : View.OnClickListener {
    override fun onClick(v: View) {
        BottomDialogUtils.handleStatusTabClick(tabSelected, imgCalendarDrawUp, activity, tvTab0, tvTab1, tvTab2, tvTab3, tvTab4, v)
    }
}
