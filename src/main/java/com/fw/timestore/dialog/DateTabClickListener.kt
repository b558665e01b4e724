/*
 * Holds the views and shared state of a six-tab date selector, and forwards each click, with the
 * clicked view, to BottomDialogUtils.handleDateTabClick.
 */
package com.fw.timestore.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class DateTabClickListener(
    val tabSelected: Ref.IntRef,
    val imgCalendarDrawUp: TextView,
    val activity: Activity,
    val tvDate0: TextView,
    val tvDate1: TextView,
    val tvDate2: TextView,
    val tvDate3: TextView,
    val tvDate4: TextView,
    val tvDate5: TextView,
    val itemViews: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // tabSelected and itemViews are Ref boxes passed by reference, so the handler sees their
        // contents at click time rather than at construction.
        BottomDialogUtils.handleDateTabClick(tabSelected, imgCalendarDrawUp, activity, tvDate0, tvDate1, tvDate2, tvDate3, tvDate4, tvDate5, itemViews, v)
    }
}
