/*
 * Shows a bottom-sheet filter where the user enters a nickname, ticks a checkbox and picks a start
 * and end date on one shared date wheel, then passes all four values to a NextClickListener on
 * confirm. The instance keeps the last confirmed nickname and dates in its fields, so calling
 * showDialog again on the same object restores them into the views. Inside onBind, timeChooseIndex
 * decides whether wheel picks go to the start or end text, and tempDate holds the current start
 * date as year-month-day text. btDialog is captured at bind time so that dismiss, called by cancel
 * and confirm, can close the sheet.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.utils.TimeFormatUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView

class AgentScreenDialog {
    /**
     * Set only inside onBind, so it stays null until the sheet's view has been bound.
     */
    private var btDialog: BottomDialog? = null

    /**
     * These change only on confirm and are read back on the next bind, so cancel and reset leave
     * the previously confirmed filter in place.
     */
    private var mNick = ""
    private var mStartTime = ""
    private var mEndTime = ""

    fun showDialog(
        context: FragmentActivity,
        mIsIncome: Boolean,
        listener: NextClickListener
    ): BottomDialog {

        return BottomDialog.build().setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_agent_screen) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    btDialog = dialog

                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                    val tvReset = v.findViewById<TextView>(R.id.tv_reset)
                    val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                    val llStartTime = v.findViewById<LinearLayoutCompat>(R.id.ll_start_time)
                    val tvStartTime = v.findViewById<TextView>(R.id.tv_start_time)
                    val lineStart = v.findViewById<View>(R.id.line_start)
                    val llEndTime = v.findViewById<LinearLayoutCompat>(R.id.ll_end_time)
                    val tvEndTime = v.findViewById<TextView>(R.id.tv_end_time)
                    val lineEnd = v.findViewById<View>(R.id.line_end)
                    val etNick = v.findViewById<EditText>(R.id.et_nick)
                    val checkBox = v.findViewById<CheckBox>(R.id.check_box)
                    if (mNick.isNotEmpty()) etNick.setText(mNick)
                    // The checkbox starts from the caller's flag each time, not from a stored
                    // value, unlike the nickname and dates.
                    checkBox.isChecked = mIsIncome

                    val dt = System.currentTimeMillis()
                    var nowDate =
                        TimeFormatUtils.stampToDate(dt.toString())
                    // Assumes stampToDate returns a date, a space, then a time, with the date
                    // split by dashes into three numbers; any other shape makes toInt or the index
                    // fail.
                    val chooseDates = nowDate.split(" ")[0].split("-")
                    var selectedYear = chooseDates[0].toInt()
                    var selectedMonth = chooseDates[1].toInt()
                    var selectedDay = chooseDates[2].toInt()

                    val wheelLayout = v.findViewById<DateWheelLayout>(R.id.wheel_picker_date_wheel)

                    // Empty on the first show and filled with today's date below, so every later
                    // click handler can split it into three parts.
                    var tempDate = mStartTime

                    var timeChooseIndex = 0// 0开始时间  1结束时间

                    // Start mode lets the wheel span from 2020-01-01 to thirty years ahead,
                    // centred on the current start date, and writes that date into the start
                    // field.
                    llStartTime.setOnClickListener {
                        timeChooseIndex = 0
                        tvStartTime.setTextColor(context.getColor(R.color.text_color))
                        lineStart.setBackgroundColor(context.getColor(R.color.text_color))
                        tvEndTime.setTextColor(context.getColor(R.color.time_un_choose_color))
                        lineEnd.setBackgroundColor(context.getColor(R.color.time_un_choose_color))
                        val tmpDates = tempDate.split("-")
                        selectedYear = tmpDates[0].toInt()
                        selectedMonth = tmpDates[1].toInt()
                        selectedDay = tmpDates[2].toInt()
                        wheelLayout.setRange(
                            DateEntity.target(
                                2020,
                                1,
                                1
                            ), DateEntity.yearOnFuture(30),
                            DateEntity.target(
                                selectedYear,
                                selectedMonth,
                                selectedDay
                            )
                        )
                        tvStartTime.text = tempDate
                    }

                    // End mode uses the start date as the wheel's lower bound, so an end earlier
                    // than the start cannot be picked here.
                    llEndTime.setOnClickListener {
                        timeChooseIndex = 1
                        tvStartTime.setTextColor(context.getColor(R.color.time_un_choose_color))
                        lineStart.setBackgroundColor(context.getColor(R.color.time_un_choose_color))
                        tvEndTime.setTextColor(context.getColor(R.color.text_color))
                        lineEnd.setBackgroundColor(context.getColor(R.color.text_color))
                        // After a first show or a reset the start text is empty while tempDate is
                        // today, so the start text is filled to match the wheel's lower bound.
                        if (tvStartTime.text.isEmpty()) tvStartTime.text = tempDate
                        // With an end already chosen the wheel opens on it; otherwise the end
                        // defaults to the start, so start 2024-03-05 with no end shows 2024-03-05
                        // in both fields.
                        if (tvEndTime.text.toString().isNotEmpty()) {
                            val tmpDates = tempDate.split("-")
                            selectedYear = tmpDates[0].toInt()
                            selectedMonth = tmpDates[1].toInt()
                            selectedDay = tmpDates[2].toInt()
                            val eChooses = tvEndTime.text.toString().split("-")
                            val selectedYear1 = eChooses[0].toInt()
                            val selectedMonth1 = eChooses[1].toInt()
                            val selectedDay1 = eChooses[2].toInt()
                            wheelLayout.setRange(
                                DateEntity.target(
                                    selectedYear,
                                    selectedMonth,
                                    selectedDay
                                ), DateEntity.yearOnFuture(30),
                                DateEntity.target(
                                    selectedYear1,
                                    selectedMonth1,
                                    selectedDay1
                                )
                            )
                        } else {
                            val tmpDates = tempDate.split("-")
                            selectedYear = tmpDates[0].toInt()
                            selectedMonth = tmpDates[1].toInt()
                            selectedDay = tmpDates[2].toInt()
                            wheelLayout.setRange(
                                DateEntity.target(
                                    selectedYear,
                                    selectedMonth,
                                    selectedDay
                                ), DateEntity.yearOnFuture(30),
                                DateEntity.target(
                                    selectedYear,
                                    selectedMonth,
                                    selectedDay
                                )
                            )
                            tvEndTime.text = tempDate
                        }
                    }

                    // Restores a previously confirmed range; the end text is set only if one was
                    // saved, since confirm fills it from the start when left empty.
                    if (tempDate.isNotEmpty()) {
                        val tmpDates = tempDate.split("-")
                        selectedYear = tmpDates[0].toInt()
                        selectedMonth = tmpDates[1].toInt()
                        selectedDay = tmpDates[2].toInt()
                        wheelLayout.setRange(
                            DateEntity.target(
                                2020,
                                1,
                                1
                            ), DateEntity.yearOnFuture(30),
                            DateEntity.target(
                                selectedYear,
                                selectedMonth,
                                selectedDay
                            )
                        )
                        tvStartTime.text = tempDate
                        if (mEndTime.isNotEmpty()) {
                            tvEndTime.text = mEndTime
                        }
                    } else {
                        // On a first show the wheel opens on today and tempDate becomes today's
                        // date, but the start field stays empty until the user picks a date or
                        // switches to end mode.
                        wheelLayout.setRange(
                            DateEntity.target(
                                2020,
                                1,
                                1
                            ), DateEntity.yearOnFuture(30),
                            DateEntity.today()
                        )

                        tempDate = nowDate.split(" ")[0]
                    }
                    // Zero-pads month and day so the text keeps the fixed form that the split
                    // calls and dateToStamp parse: picking 2024, 3, 5 gives "2024-03-05".
                    wheelLayout.setOnDateSelectedListener { year, month, day ->
                        val monthStr = month.toString()
                        val dayStr = day.toString()
                        val monthResult = if (month < 10) "0$month" else monthStr
                        val dayResult = if (day < 10) "0$day" else dayStr
                        if (timeChooseIndex == 0) {
                            tempDate = "$year-$monthResult-$dayResult"
                            tvStartTime.text = tempDate
                            // Both dates are compared at midnight, so a start later than the end
                            // clears the end: start 2024-03-10 against end 2024-03-05 empties the
                            // end, while equal dates keep it.
                            if (tvEndTime.text.toString()
                                    .isNotEmpty() && (TimeFormatUtils.dateToStamp("$tempDate 00:00:00") > TimeFormatUtils.dateToStamp(
                                    tvEndTime.text.toString() + " 00:00:00"
                                ))
                            ) {
                                tvEndTime.text = ""
                            }

                        } else {
                            // Picks in end mode are not compared to the start here; the lower
                            // bound set when end mode was entered keeps them at or after it.
                            tvEndTime.text = "$year-$monthResult-$dayResult"
                        }
                    }

                    // Closes without copying anything into the fields, so the next show restores
                    // the last confirmed values.
                    tvCancel.setOnClickListener {
                        dismiss()
                    }

                    // Clears the views and returns to start mode with the wheel on today, but
                    // leaves mNick, mStartTime and mEndTime untouched until confirm.
                    tvReset.setOnClickListener {
                        etNick.text.clear()
                        tvStartTime.text = ""
                        tvEndTime.text = ""
                        checkBox.isChecked = false
                        timeChooseIndex = 0
                        tvStartTime.setTextColor(context.getColor(R.color.text_color))
                        lineStart.setBackgroundColor(context.getColor(R.color.text_color))
                        tvEndTime.setTextColor(context.getColor(R.color.under_line_color))
                        lineEnd.setBackgroundColor(context.getColor(R.color.under_line_color))
                        nowDate =
                            TimeFormatUtils.stampToDate(System.currentTimeMillis().toString())
                        wheelLayout.setRange(
                            DateEntity.target(
                                2020,
                                1,
                                1
                            ), DateEntity.yearOnFuture(30),
                            DateEntity.today()
                        )
                        // Keeps tempDate non-empty after a reset so later end-mode clicks can
                        // still split it into three parts.
                        tempDate = nowDate.split(" ")[0]
                    }

                    // An empty end falls back to the start, so start 2024-03-05 with no end
                    // reports both as 2024-03-05; if no start was picked either, both are reported
                    // empty.
                    tvConfirm.setOnClickListener {
                        mNick = etNick.text.toString()
                        mStartTime = tvStartTime.text.toString()
                        mEndTime = tvEndTime.text.toString()
                        if (mEndTime.isEmpty()) {
                            mEndTime = mStartTime
                        }
                        listener.onNext(mNick, checkBox.isChecked, mStartTime, mEndTime)

                        dismiss()
                    }
                }
            })
            .setDialogLifecycleCallback(object :
                BottomDialogSlideEventLifecycleCallback<BottomDialog>() {
                // Answers true for every slide-close event.
                override fun onSlideClose(dialog: BottomDialog?): Boolean {
                    return true
                }
            })
            .show()
    }

    /**
     * Does nothing before the view is bound or once the sheet is no longer showing, so extra calls
     * are harmless.
     */
    fun dismiss(){
        if (btDialog != null && btDialog!!.isShow){
            btDialog!!.dismiss()
        }
    }

    /**
     * Receives the nickname, checkbox state and the two dates in the same text form the wheel
     * produces.
     */
    interface NextClickListener {
        fun onNext(nick: String, isIncome: Boolean, startTime: String, endTime: String)
    }
}
