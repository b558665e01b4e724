/*
 * Shows a bottom sheet with three wheels for picking a recurring schedule (a period, a day within
 * it and an hour) and hands the three picked labels to a NextClickListener on confirm. showDialog
 * builds the sheet, and its bind step fills the wheels and wires them. The wheel listeners keep
 * three local strings in step with the visible selections, and the confirm button reads those
 * strings. The period wheel drives the day wheel, swapping its data between weekday names and the
 * month_days array, so the day listener must check the period to know which list a position
 * indexes. dismiss closes the sheet through the dialog captured at bind time.
 */
package com.fw.timestore.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.fw.timestore.R.id as ViewIds

class SelectRegularTimeDialog {
    /**
     * Set only when the custom view binds, so dismiss does nothing until the sheet has been bound.
     */
    private var btDialog: BottomDialog? = null
    interface NextClickListener{
        /**
         * Receives the picked display strings, not indexes: week is the period label, weekDay a
         * weekday name or a month_days entry, and hour a label such as "08:00".
         */
        fun onNext(week:String,weekDay:String,hour:String)
    }

    /**
     * Builds and shows a new sheet on each call and returns it; the selections live inside this
     * call's bind step, so nothing carries over between calls.
     */
    fun showDialog(context: FragmentActivity, listener: NextClickListener): BottomDialog {
        return BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object :
                OnBindView<BottomDialog>(R.layout.dialog_select_regular_time) {
                @SuppressLint("ResourceType")
                override fun onBind(dialog: BottomDialog, v: View) {
                    btDialog = dialog

                    val tvCancel: TextView = v.findViewById(ViewIds.tv_cancel)
                    val tvConfirm:TextView = v.findViewById(ViewIds.tv_confirm)
                    val wvWeek: WheelView = v.findViewById(R.id.wv_week)
                    val wvDay: WheelView = v.findViewById(R.id.wv_day)
                    val wvHour: WheelView = v.findViewById(R.id.wv_hour)

                    // Order here fixes the wheel positions: position 0 is the every_week label,
                    // which is also the starting period.
                    val weekList = ArrayList<String>()
                    weekList.add(context.getString(R.string.every_week))
                    weekList.add(context.getString(R.string.every_two_weeks))
                    weekList.add(context.getString(R.string.every_month))

                    val weekDayList = ArrayList<String>()
                    weekDayList.add(context.getString(R.string.monday))
                    weekDayList.add(context.getString(R.string.tuesday))
                    weekDayList.add(context.getString(R.string.wednesday))
                    weekDayList.add(context.getString(R.string.thursday))
                    weekDayList.add(context.getString(R.string.friday))
                    weekDayList.add(context.getString(R.string.saturday))
                    weekDayList.add(context.getString(R.string.sunday))

                    val dayList = ArrayList<String>()
                    // Used only while the every_month period is chosen; its first entry becomes
                    // weekDay when that period is picked.
                    dayList.addAll(context.resources.getStringArray(R.array.month_days))

                    val hourList = ArrayList<String>()
                    // Zero-pads single-digit hours so every label has the form HH:00, e.g. 7
                    // becomes "07:00" and 15 stays "15:00", giving 24 entries at indexes 0 to 23.
                    for (i in 0..23) {
                        if (i < 10){
                            hourList.add("0$i:00")
                        }else{
                            hourList.add("$i:00")
                        }
                    }
                    wvWeek.data = weekList
                    wvWeek.setDefaultPosition(0)
                    wvDay.data = weekDayList
                    wvDay.setDefaultPosition(0)
                    wvHour.data = hourList
                    wvHour.setDefaultPosition(0)

                    // Start values match the default position 0 set on each wheel above, so
                    // confirming without scrolling sends every_week, the monday string and
                    // "00:00".
                    var week:String = weekList[0]
                    var weekDay:String = weekDayList[0]
                    var hour:String = hourList[0]

                    // The day wheel shows weekdays or month days depending on the chosen period
                    wvWeek.onWheelChangedListener = object : OnWheelChangedListener {
                        override fun onWheelScrolled(view: WheelView?, offset: Int) {
                        }

                        // Branches by comparing the picked label with string resources; on a
                        // period change it reloads the day wheel, moves it to position 0 and sets
                        // weekDay directly to that list's first entry so the stored value matches
                        // what the wheel shows.
                        override fun onWheelSelected(view: WheelView?, position: Int) {
                            if (weekList[position] == context.getString(R.string.every_day)){
                                wvDay.gone()
                                week = context.getString(R.string.every_day)
                                weekDay = ""
                            }else if (weekList[position] == context.getString(R.string.every_week)){
                                wvDay.visible()
                                wvDay.data = weekDayList
                                wvDay.setDefaultPosition(0)
                                week = context.getString(R.string.every_week)
                                weekDay = weekDayList[0]
                            }else if (weekList[position] == context.getString(R.string.every_two_weeks)){
                                wvDay.visible()
                                wvDay.data = weekDayList
                                wvDay.setDefaultPosition(0)
                                week = context.getString(R.string.every_two_weeks)
                                weekDay = weekDayList[0]
                            }else if (weekList[position] == context.getString(R.string.every_month)){
                                wvDay.visible()
                                // Switching to dayList changes what day-wheel positions mean; the
                                // day listener reads week so it indexes this same list.
                                wvDay.data = dayList
                                wvDay.setDefaultPosition(0)
                                week = context.getString(R.string.every_month)
                                weekDay = dayList[0]
                            }
                        }

                        override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
                        }

                        override fun onWheelLoopFinished(view: WheelView?) {
                        }
                    }

                    wvDay.onWheelChangedListener = object : OnWheelChangedListener {
                        override fun onWheelScrolled(view: WheelView?, offset: Int) {
                        }

                        // position indexes whichever list the period wheel last loaded, so week is
                        // checked first; e.g. with every_month chosen, position 4 picks
                        // dayList[4], while with either weekly period it picks weekDayList[4].
                        override fun onWheelSelected(view: WheelView?, position: Int) {
                            if (week == context.getString(R.string.every_day)){
                                weekDay = ""
                            }else if (week == context.getString(R.string.every_week)){
                                weekDay = weekDayList[position]
                            }else if (week == context.getString(R.string.every_two_weeks)){
                                weekDay = weekDayList[position]
                            }else if (week == context.getString(R.string.every_month)){
                                weekDay = dayList[position]
                            }
                        }

                        override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
                        }

                        override fun onWheelLoopFinished(view: WheelView?) {
                        }
                    }

                    wvHour.onWheelChangedListener = object : OnWheelChangedListener {
                        override fun onWheelScrolled(view: WheelView?, offset: Int) {
                        }

                        override fun onWheelSelected(view: WheelView?, position: Int) {
                            // Position maps straight into hourList, e.g. position 9 gives "09:00".
                            hour = hourList[position]
                        }

                        override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
                        }

                        override fun onWheelLoopFinished(view: WheelView?) {
                        }
                    }

                    tvCancel.setOnClickListener {
                        dismiss()
                    }
                    // Sends the last values the listeners stored, then closes the sheet.
                    tvConfirm.setOnClickListener {
                        listener.onNext(week,weekDay,hour)
                        dismiss()
                    }
                }
            }).setDialogLifecycleCallback(object :
                BottomDialogSlideEventLifecycleCallback<BottomDialog>() {
                override fun onSlideClose(dialog: BottomDialog?): Boolean {
                    return true
                }
            })
            .show()
    }

    /**
     * Checks isShow so a call on a sheet that is not showing, or one already closed, does nothing.
     */
    fun dismiss(){
        if (btDialog != null && btDialog!!.isShow){
            btDialog?.dismiss()
        }
    }
}
