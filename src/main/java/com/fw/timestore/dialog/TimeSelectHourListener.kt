/*
 * Handles hour-wheel picks and writes them to shared Ref cells, branching on the isRecommend flag
 * set by the day listener. In recommended mode, the picked preset is turned into a time string by
 * parsingTime and stored in time. Otherwise, the picked hour goes into center.
 */
package com.fw.timestore.dialog

import android.app.Activity
import android.util.Log
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import java.time.DateTimeException
import kotlin.jvm.internal.Ref

class TimeSelectHourListener(
    private val isRecommend: Ref.BooleanRef,
    private val time: Ref.ObjectRef<String>,
    private val activity: Activity,
    private val list: List<String>,
    private val isStart: Boolean,
    private val startTime: String?,
    private val center: Ref.ObjectRef<String>
) : OnWheelChangedListener {

    override fun onWheelScrolled(view: WheelView?, offset: Int) {}

    override fun onWheelSelected(view: WheelView?, position: Int) {
        // The position indexes list in one mode and hourList in the other, matching what the day
        // listener loaded into the wheel.
        if (isRecommend.element) {
            try {
                time.element = BottomDialogUtils.parsingTime(activity, list[position], isStart, startTime)
                Log.e("apex,", "wvHour:" + time.element + "  " + list[position] + " isStart:" + isStart + "  startTime:" + startTime)
            } catch (e: DateTimeException) {
                Log.e("apex", "解析时间数据异常")
            }
        } else {
            center.element = BottomDialogUtils.hourList[position]
        }
    }

    override fun onWheelLoopFinished(view: WheelView?) {}

    override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {}


}
