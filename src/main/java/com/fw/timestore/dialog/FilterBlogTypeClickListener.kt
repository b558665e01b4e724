/*
 * Forwards each click on a five-option blog type selector, with the five option views, the shared
 * typeSelected box and the activity, to BottomDialogUtils.forwardFilterBlogTypeClick.
 */
package com.fw.timestore.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class FilterBlogTypeClickListener(
    val typeSelected: Ref.IntRef,
    val imgCalendarDrawUp: TextView,
    val activity: Activity,
    val tvType0: TextView,
    val tvType1: TextView,
    val tvType2: TextView,
    val tvType3: TextView,
    val tvType4: TextView
) : View.OnClickListener {
    override fun onClick(v: View) {
        BottomDialogUtils.forwardFilterBlogTypeClick(typeSelected, imgCalendarDrawUp, activity, tvType0, tvType1, tvType2, tvType3, tvType4, v)
    }
}
