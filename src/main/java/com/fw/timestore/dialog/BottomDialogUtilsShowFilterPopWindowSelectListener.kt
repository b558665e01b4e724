/*
 * Turns the checkbox picked in a filter popup into a numeric filter code, passes it to the
 * optional listener, closes the popup held in the Ref and resets the activity's background alpha
 * to fully opaque.
 */
package com.fw.timestore.dialog

import android.app.Activity
import android.util.Log
import com.fw.timestore.application.MyApplication
import com.fw.timestore.ui.main.adapter.OnCheckBoxSelectedListener
import kotlin.jvm.internal.Ref

internal class BottomDialogUtilsShowFilterPopWindowSelectListener(
    private val items : List<String>,
    private val onFilterChangeListener: ((Int) -> Unit)?,
    private val popWindow: Ref.ObjectRef<PopupWindowCreator>,
    private val activity: Activity
) : OnCheckBoxSelectedListener {
    override fun onCheckBoxSelected(selectedIndex: Int) {
        // 在选中状态变化时，更新对应状态下的数据
        Log.e("apex","selectedIndex "+ selectedIndex)
        // Verified users give 1, unverified users give 2 and all gives 3; any other label calls
        // nothing and leaves the popup open, though the alpha is still reset.
        when (items[selectedIndex]) {


            "已实名用户" -> {
                onFilterChangeListener?.invoke(1)
                popWindow.element.dismiss()
            }
            "未实名用户" -> {
                onFilterChangeListener?.invoke(2)
                popWindow.element.dismiss()
            }
            "全部" -> {
                onFilterChangeListener?.invoke(3)
                popWindow.element.dismiss()
            }
        }
        MyApplication.getInstance()?.setBackgroundAlpha(activity, 1.0f)
    }
}
