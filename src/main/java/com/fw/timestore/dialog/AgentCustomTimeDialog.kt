/*
 * Presents a bottom sheet where the user picks a start date and an optional end date on one date
 * wheel. Two clickable rows switch which date the wheel edits. `chooseTimeIndex` routes each wheel
 * selection to the start or end text. All dates are kept as "yyyy-MM-dd" strings, and they are
 * split on "-" whenever the wheel needs to be repositioned. Confirm copies the texts into
 * `mStartTime`/`mEndTime` and passes them to the listener. Because those fields live on the
 * instance, calling `showDialog` again on the same object reopens with the last confirmed range,
 * while cancel leaves them unchanged.
 */
package com.fw.timestore.dialog

import android.view.View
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

class AgentCustomTimeDialog {

    private var btDialog: BottomDialog? = null

    /**
     * These hold the last confirmed range and are written only by the confirm handler. An empty
     * string means nothing has been confirmed yet.
     */
    private var mStartTime: String = ""
    private var mEndTime: String = ""

    fun showDialog(
        context: FragmentActivity,
        listener: NextClickListener
    ): BottomDialog{
        return BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_agent_custom_time) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    btDialog = dialog
                    //依次渲染到界面上
                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                    val tvReset = v.findViewById<TextView>(R.id.tv_reset)
                    val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                    val llStartTime = v.findViewById<LinearLayoutCompat>(R.id.ll_start_time)
                    val tvStartTime = v.findViewById<TextView>(R.id.tv_start_time)
                    val lineStart = v.findViewById<View>(R.id.line_start)
                    val llEndTime = v.findViewById<LinearLayoutCompat>(R.id.ll_end_time)
                    val tvEndTime = v.findViewById<TextView>(R.id.tv_end_time)
                    val lineEnd = v.findViewById<View>(R.id.line_end)
                    val wheelPickerDateWheel = v.findViewById<DateWheelLayout>(R.id.wheel_picker_date_wheel)
                    //年月份
                    val currentTime = TimeFormatUtils.stampToDate(System.currentTimeMillis().toString())
                    val date = currentTime.split(" ")[0]
                    val curDate = date.split("-")//当前年月日
                    var curYear = curDate[0].toInt()
                    var curMonth = curDate[1].toInt()
                    var curDay = curDate[2].toInt()
                    // This is a working copy of the start date for this showing of the sheet.
                    // After the initialization below it is never empty, because it falls back to
                    // today. The tab handlers parse it without checking.
                    var tempStartTime = mStartTime
                    // 0 means the wheel edits the start date; 1 means it edits the end date. Only
                    // the tab rows and reset change it.
                    var chooseTimeIndex = 0//默认选的是开始时间
                    //切换开始时间
                    llStartTime.setOnClickListener {
                        chooseTimeIndex = 0
                        //把日期定位到开始
                        tvStartTime.setTextColor(context.getColor(R.color.text_color))
                        lineStart.setBackgroundColor(context.getColor(R.color.text_color))
                        tvEndTime.setTextColor(context.getColor(R.color.time_un_choose_color))
                        lineEnd.setBackgroundColor(context.getColor(R.color.time_un_choose_color))
                        var temp = tempStartTime.split("-")//当前年月日
                        curYear = temp[0].toInt()
                        curMonth = temp[1].toInt()
                        curDay = temp[2].toInt()
                        // On the start tab the wheel spans from 2020-01-01 to 30 years ahead and
                        // lands on the current start date.
                        wheelPickerDateWheel.setRange(
                            DateEntity.target(2020, 1, 1),
                            DateEntity.yearOnFuture(30),
                            DateEntity.target(curYear, curMonth, curDay)
                        )
                        tvStartTime.text = tempStartTime
                    }
                    //切换结束时间
                    llEndTime.setOnClickListener {
                        chooseTimeIndex = 1
                        //设置结束时间的位置
                        tvStartTime.setTextColor(context.getColor(R.color.time_un_choose_color))
                        lineStart.setBackgroundColor(context.getColor(R.color.time_un_choose_color))
                        tvEndTime.setTextColor(context.getColor(R.color.text_color))
                        lineEnd.setBackgroundColor(context.getColor(R.color.text_color))
                        //设置结束时间
                        if (tvEndTime.text.toString().isNotEmpty()){
                            var temp = tempStartTime.split("-")//当前年月日
                            curYear = temp[0].toInt()
                            curMonth = temp[1].toInt()
                            curDay = temp[2].toInt()
                            val endTemp = tvEndTime.text.toString().split("-")//当前年月日
                            val endCurYear = endTemp[0].toInt()
                            val endCurMonth = endTemp[1].toInt()
                            val endCurDay = endTemp[2].toInt()
                            wheelPickerDateWheel.setRange(
                                DateEntity.target(curYear, curMonth, curDay),
                                DateEntity.yearOnFuture(30),
                                DateEntity.target(endCurYear, endCurMonth, endCurDay)
                            )
                        }else{
                            val temp = tempStartTime.split("-")//当前年月日
                            curYear = temp[0].toInt()
                            curMonth = temp[1].toInt()
                            curDay = temp[2].toInt()
                            wheelPickerDateWheel.setRange(
                                DateEntity.target(curYear, curMonth, curDay),
                                DateEntity.yearOnFuture(30),
                                DateEntity.target(curYear, curMonth, curDay)
                            )
                            tvEndTime.text = tempStartTime
                        }
                    }
                    //初始化时间
                    if (tempStartTime.isNotEmpty()){
                        val temp = tempStartTime.split("-")//当前年月日
                        curYear = temp[0].toInt()
                        curMonth = temp[1].toInt()
                        curDay = temp[2].toInt()
                        wheelPickerDateWheel.setRange(
                            DateEntity.target(2020, 1, 1),
                            DateEntity.yearOnFuture(30),
                            DateEntity.target(curYear, curMonth, curDay)
                        )
                        tvStartTime.text = tempStartTime
                        if (mEndTime.isNotEmpty()){
                            tvEndTime.text = mEndTime
                        }
                    }else{
                        wheelPickerDateWheel.setRange(
                            DateEntity.target(2020, 1, 1),
                            DateEntity.yearOnFuture(30),
                            DateEntity.today()
                        )
                        tempStartTime = date
                        tvStartTime.text = tempStartTime
                        if (mEndTime.isNotEmpty()){
                            tvEndTime.text = mEndTime
                        }
                    }
                    // Month and day are zero-padded so that the stored text matches the
                    // "yyyy-MM-dd" form parsed elsewhere. For example, 2024, 3, 5 becomes
                    // "2024-03-05".
                    wheelPickerDateWheel.setOnDateSelectedListener { year, month, day ->
                        var newMonth = month.toString()
                        var newDay = day.toString()
                        if (month<10){
                            newMonth = "0$month"
                        }
                        if (day<10){
                            newDay = "0$day"
                        }
                        if (chooseTimeIndex==0){
                            tempStartTime = "$year-$newMonth-$newDay"
                            tvStartTime.text = tempStartTime
                            //重新选择开始时间，还需要看下是否改了就时间，重新选一下结束时间
                            if (tvEndTime.text.isNotEmpty()){
                                val endTime = TimeFormatUtils.dateToStamp(
                                    tempStartTime + " 00:00:00")
                                val oldEndTime = TimeFormatUtils.dateToStamp(
                                    tvEndTime.text.toString() + " 00:00:00")
                                if (endTime>oldEndTime){
                                    tvEndTime.text = ""
                                }
                            }
                        }else{
                            // This only runs while the end tab is active, where the wheel's lower
                            // bound is the start date.
                            tvEndTime.text = "$year-$newMonth-$newDay"
                        }
                    }
                    //点击取消
                    tvCancel.setOnClickListener {
                        dismiss()
                    }
                    //点击重置
                    tvReset.setOnClickListener {
                        // Reset clears both texts, returns to the start tab, and then refills the
                        // start with today. The end is left empty.
                        tvStartTime.text = ""
                        tvEndTime.text = ""
                        chooseTimeIndex = 0//默认选的是开始时间
                        //把日期定位到开始
                        tvStartTime.setTextColor(context.getColor(R.color.text_color))
                        lineStart.setBackgroundColor(context.getColor(R.color.text_color))
                        tvEndTime.setTextColor(context.getColor(R.color.under_line_color))
                        lineEnd.setBackgroundColor(context.getColor(R.color.under_line_color))
                        // Today is recomputed here rather than reusing the value from bind time,
                        // so a sheet left open past midnight resets to the new day.
                        val currentTime = TimeFormatUtils.stampToDate(System.currentTimeMillis().toString())
                        val date = currentTime.split(" ")[0]
                        wheelPickerDateWheel.setRange(
                            DateEntity.target(2020, 1, 1),
                            DateEntity.yearOnFuture(30),
                            DateEntity.today()
                        )
                        tempStartTime = date
                        tvStartTime.text = tempStartTime
                    }
                    //点击确认
                    tvConfirm.setOnClickListener {
                        // An empty end collapses the range to a single day. Example: start
                        // "2024-03-05" with no end calls `onNext("2024-03-05", "2024-03-05")`.
                        mStartTime = tvStartTime.text.toString()
                        mEndTime = tvEndTime.text.toString()
                        if (mEndTime.isEmpty()){
                            mEndTime = mStartTime
                        }
                        // The listener receives the values before the sheet closes, and the stored
                        // fields are already updated for the next `showDialog`.
                        listener.onNext(mStartTime, mEndTime)
                        dismiss()
                    }
                }
            })
            .setDialogLifecycleCallback(object : BottomDialogSlideEventLifecycleCallback<BottomDialog?>() {
                override fun onSlideClose(dialog: BottomDialog?): Boolean {
                    return true
                }
            })
            .show()
    }

    /**
     * This is a no-op if the sheet was never bound or is already hidden, so cancel and confirm can
     * both call it.
     */
    fun dismiss(){
        if (btDialog!=null&&btDialog!!.isShow){
            btDialog!!.dismiss()
        }
    }

    /**
     * 时间确定监听
     */
    interface NextClickListener {
        /**
         * Both arguments are "yyyy-MM-dd" strings. When called from confirm, `endTime` equals
         * `startTime` if no end date was picked.
         */
        fun onNext(startTime:String,endTime:String)
    }

}
