/*
 * Shows a bottom dialog with date and time wheels and returns the picked moment as one "date time"
 * string through NextClickListener. Both parts start from the current time, formatted by
 * TimeFormatUtils. Each wheel's callback rebuilds its own half as zero-padded text. Confirm joins
 * the two halves with a space, hands them to the listener and closes the dialog. Cancel only
 * closes it.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.utils.TimeFormatUtils
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView

/**
 *  选择日期时间
 */
class SelectDateTimeDialog {

    /**
     * Holds the dialog bound in onBind so that dismiss() can close it.
     */
    private var btDialog: BottomDialog? = null


    fun showDialog(context: FragmentActivity,listener: NextClickListener): BottomDialog {
       return BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_select_date_time) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    btDialog = dialog


                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                    val tvComplete = v.findViewById<TextView>(R.id.tv_confirm)


                    val layoutDate = v.findViewById<DateWheelLayout>(R.id.wheel_picker_date_wheel)

                    val layoutTime = v.findViewById<TimeWheelLayout>(R.id.wheel_picker_time_wheel)

                    // The time wheel covers a whole day, from 00:00:00 to 23:59:59, and starts at
                    // the current time.
                    layoutTime.setRange(
                        TimeEntity.target(0, 0, 0),
                        TimeEntity.target(23, 59, 59),
                        TimeEntity.now()
                    )

                    // The two splits below rely on stampToDate returning the date and the time
                    // separated by a space. Each half is then replaced on its own when its wheel
                    // reports a change.
                    val current = TimeFormatUtils.stampToDate(System.currentTimeMillis().toString())

                    var date = current.split(" ")[0]
                    var time = current.split(" ")[1]

                    // Month and day are padded to two digits. For example, month 3 and day 7
                    // become "03" and "07", with the year used as given.
                    layoutDate.setOnDateSelectedListener { year, month, day ->

                        date = "$year-${if (month < 10) "0$month" else month.toString()}-${if (day < 10) "0$day" else day.toString()}"

                    }


                    // Hour and minute are padded to two digits, and the seconds are always written
                    // as 00. For example, hour 9 and minute 5 give "09:05:00".
                    layoutTime.setOnTimeSelectedListener { hour, minute, second ->
                        time = "${if (hour < 10) "0$hour" else hour.toString()}:${if (minute < 10) "0$minute" else minute.toString()}:00"
                    }

                    tvCancel.setOnClickListener {

                        dismiss()

                    }

                    // If only one wheel was moved, the other half keeps its value taken from the
                    // current time.
                    tvComplete.setOnClickListener {

                        //确定按钮点击事件
                        listener.onNext("$date $time")

                        dismiss()

                    }



                }

            })
            .setDialogLifecycleCallback(object : BottomDialogSlideEventLifecycleCallback<BottomDialog>() {
                override fun onSlideClose(dialog: BottomDialog?): Boolean {
                    return true
                }
            })
            .show()
    }


    interface NextClickListener {
        fun onNext(dateTime: String)
    }



    /**
     * This only closes a dialog that was bound and is still showing. Otherwise it does nothing.
     */
    fun dismiss() {

        if (btDialog != null && btDialog!!.isShow) {
            btDialog?.dismiss()
        }
    }

}
