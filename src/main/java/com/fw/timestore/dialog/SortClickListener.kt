/*
 * Forwards each click, with the clicked view, to BottomDialogUtils.handleSortClick. Most inputs
 * are Ref boxes shared with the creating code; flag, rawResource, onSort and activity are plain
 * values fixed per instance.
 */
package com.fw.timestore.dialog

import android.app.Activity
import android.view.View
import kotlin.jvm.internal.Ref

class SortClickListener(
    val isPopType: Ref.BooleanRef,
    val sortImage: Ref.ObjectRef<*>,
    val popupWindow: Ref.ObjectRef<*>,
    val textView: Ref.ObjectRef<*>,
    val otherTextView: Ref.ObjectRef<*>,
    val flag: Boolean,
    val rawResource: String,
    val onSort: ((String) -> Unit)?,
    val drawableUp: Ref.ObjectRef<*>,
    val activity: Activity
) : View.OnClickListener {
    override fun onClick(v: View) {
        BottomDialogUtils.handleSortClick(isPopType, sortImage, popupWindow, textView, otherTextView, flag, rawResource, onSort, drawableUp, activity, v)
    }
}
