/*
 * Keeps a year and month NumberPicker pair, the popup that hosts them and related views, and
 * passes each click with the clicked view to BottomDialogUtils.forwardFilterBlogPickerClick.
 */
package com.fw.timestore.dialog

import android.app.Activity
import android.view.View
import android.widget.NumberPicker
import android.widget.PopupWindow
import android.widget.TextView
import kotlin.jvm.internal.Ref

class FilterBlogPickerClickListener(
    val mNpYear: NumberPicker,
    val mNpMonth: NumberPicker,
    val imgCalendarDrawUp: Ref.ObjectRef<*>,
    val imgCalendarDrawDown: TextView,
    val activity: Activity,
    val popupWindow: PopupWindow,
    val type: Ref.IntRef,
    val etMarketplace: TextView,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // type and imgCalendarDrawUp are Ref boxes shared with the creating code, so the handler
        // gets their contents as of the click.
        BottomDialogUtils.forwardFilterBlogPickerClick(mNpYear, mNpMonth, imgCalendarDrawUp, imgCalendarDrawDown, activity, popupWindow, type, etMarketplace, v)
    }
}
