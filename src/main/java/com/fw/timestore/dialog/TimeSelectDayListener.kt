/*
 * Reacts to the day wheel of a time picker by switching the hour and minute wheels between two
 * modes. The recommended-settings entry loads the given preset list into the hour wheel and hides
 * the minute wheel. Any other day loads BottomDialogUtils hour and minute lists and shows both
 * wheels. The mode and the picked values live in Ref cells that are shared with the hour and
 * minute listeners, so all three must be built on the same Ref objects.
 */
package com.fw.timestore.dialog

import android.app.Activity
import android.view.View
import com.fw.timestore.R
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import kotlin.jvm.internal.Ref

class TimeSelectDayListener : OnWheelChangedListener {
    private val activity: Activity
    private val isRecommend: Ref.BooleanRef
    private val wvHour: WheelView?
    private val list: List<String>
    private val wvMinute: WheelView?
    private val start: Ref.ObjectRef<String>
    private val isStart: Boolean
    private val center: Ref.ObjectRef<String>
    private val end: Ref.ObjectRef<String>

    constructor(
        mActivity: Activity,
        isRecommend: Ref.BooleanRef,
        wvHour: WheelView?,
        list: List<String>,
        wvMinute: WheelView?,
        start: Ref.ObjectRef<String>,
        isStart: Boolean,
        center: Ref.ObjectRef<String>,
        end: Ref.ObjectRef<String>
    ) {
        activity = mActivity
        this.isRecommend = isRecommend
        this.wvHour = wvHour
        this.list = list
        this.wvMinute = wvMinute
        this.start = start
        this.isStart = isStart
        this.center = center
        this.end = end
    }

    override fun onWheelScrolled(view: WheelView?, offset: Int) {}

    override fun onWheelSelected(view: WheelView?, position: Int) {
        //选中
        if (BottomDialogUtils.dayList[position] == activity.getString(R.string.recommended_settings)) {
            BottomDialogUtils.initDay(activity)
            // The hour listener reads this flag to choose between parsing the preset list and
            // copying from hourList.
            isRecommend.element = true
            wvHour?.setData(list)
            wvMinute?.visibility = View.GONE
        } else {
            isRecommend.element = false
            BottomDialogUtils.initHourAndMinute()
            start.element = BottomDialogUtils.dayList[position]
            wvHour?.setData(BottomDialogUtils.hourList)
            // For the end-time picker (isStart false), the hour wheel default and the shared
            // center and end values are set together so that they agree before the user scrolls.
            if (!isStart) {
                //设置workStart 为 21:00
                wvHour?.setDefaultPosition(21)
                center.element = "21"
                end.element = "00"
            }
            wvMinute?.setData(BottomDialogUtils.minuteList)
            wvMinute?.visibility = View.VISIBLE
        }
    }

    override fun onWheelLoopFinished(view: WheelView?) {}

    override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {}
}
