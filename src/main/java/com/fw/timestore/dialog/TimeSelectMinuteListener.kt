/*
 * Copies the picked minute from BottomDialogUtils.minuteList into the shared end cell, which the
 * day listener also presets. The position is valid only while the minute wheel shows that list.
 */
package com.fw.timestore.dialog

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import kotlin.jvm.internal.Ref

class TimeSelectMinuteListener(private val end: Ref.ObjectRef<String>) : OnWheelChangedListener {

    override fun onWheelScrolled(view: WheelView?, offset: Int) {}

    override fun onWheelSelected(view: WheelView?, position: Int) {
        end.element = BottomDialogUtils.minuteList[position]
    }

    override fun onWheelLoopFinished(view: WheelView?) {}

    override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {}

}
