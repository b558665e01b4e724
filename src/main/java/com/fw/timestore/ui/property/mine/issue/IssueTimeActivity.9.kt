package com.fw.timestore.ui.property.mine.issue

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityIssueTimeBinding
import com.fw.timestore.ui.property.contract.IssuerCustomContract
import com.fw.timestore.ui.property.contract.IssuerCustomEditContract
import com.fw.timestore.ui.property.contract.IssuerDetailsContract
import com.fw.timestore.ui.property.contract.IssuerEditContract
import com.fw.timestore.ui.property.contract.IssuerInfoContract
import com.fw.timestore.ui.property.contract.IssuerIpoContract
import com.fw.timestore.ui.property.contract.OssPolicyContract
import com.fw.timestore.utils.TSDateUtils
import java.util.Calendar

/**
 * Screen that hosts the date and time pickers and acts as the view for each of the issuer
 * contracts it implements.
 */
class IssueTimeActivity : MyBaseActivity<ActivityIssueTimeBinding>(), IssuerInfoContract.IIssuerInfoView, OssPolicyContract.IOssPolicyView, IssuerCustomContract.IIssuerCustomView, IssuerIpoContract.IIssuerIpoView, IssuerDetailsContract.IIssuerDetailsView, IssuerEditContract.IIssuerEditView, IssuerCustomEditContract.IIssuerCustomEditView {

    /***** 定制********/
    private var pvBirthday: TimePickerView? = null//通缩时间选择器
    /***** 通缩********/
    private var pvEndTime: TimePickerView? = null//结束时间选择器
    /***** 定期********/
    private var pvRegStartTime: TimePickerView? = null//开始时间选择器
    /**
     * Initial selection of the start-time picker; it is set to now each time that picker is built.
     */
    private var selectedRegDeflationDate: Calendar? = null//通缩的时间
    /**
     * These three fields hold Unix times in seconds, not milliseconds.
     */
    private var reg_defaultTimeAll: Long = 0L
    private var reg_start_up_one: Long = 0L
    private var reg_start_up_two: Long = 0L

    /**
     * 底部时间按钮
     */
    private fun bindEndTimePickerButtons(activity: IssueTimeActivity, view: View) {
        // The finish and cancel controls must exist in the inflated picker layout; findViewById
        // returns null otherwise.
        val tvFinish = view.findViewById<TextView>(R.id.tv_finish)
        val ivCancel = view.findViewById<ImageView>(R.id.iv_cancel)
        // returnData() has to run before dismiss() so the selection callback fires while the
        // wheels still hold the chosen value.
        tvFinish.setOnClickListener {
            //按完成按钮
            activity.pvEndTime?.returnData()
            activity.pvEndTime?.dismiss()
        }

        // Cancel only dismisses, so the callback never fires and the shown text stays unchanged.
        ivCancel.setOnClickListener {
            activity.pvEndTime?.dismiss()
        }
    }

    /**
     * 自定义时间选择器
     */
    private fun initCustomTimePicker() {
        /**
         * 起始时间
         */
        val startDate = Calendar.getInstance()//起始时间
        val endDate = Calendar.getInstance()//终止时间

        /**
         * 时间范围
         */
        startDate[1950, 1] = 23//要在时间选择器内重设起始时间
        // Current time in seconds, so the picker cannot go past today.
        val defaultTimeOne = System.currentTimeMillis() / 1000
        val dateOneFormat= TSDateUtils.getStrTime(defaultTimeOne, "yyyy-MM-dd-HH-mm-ss")
        // The pattern joins every field with "-", so splitting gives six parts: year, month, day,
        // hour, minute, second.
        val dateOneAll=dateOneFormat?.split("-")
        // Calendar months count from 0, hence the -1; for example, "2024-03-..." sets month 2.
        endDate.set(dateOneAll!![0].toInt(), dateOneAll[1].toInt()-1, dateOneAll[2].toInt(), dateOneAll[3].toInt(), dateOneAll[4].toInt(), dateOneAll[5].toInt())//设置终止时间 currenttime  beftime
        val selectedTime = Calendar.getInstance()
        //时间选择器 ，自定义布局
        pvBirthday = TimePickerBuilder(this) { date, v ->
            //选中事件回调
            mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.tvBirthday?.text = TSDateUtils.getTime(date, "yyyy-MM-dd")
        }.setDate(selectedTime)// 如果不设置的话，默认是系统时间**/
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time) { v: View ->
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)
                // Calling returnData() before dismiss() delivers the chosen date to the builder
                // callback.
                tvFinish.setOnClickListener {
                    //按完成按钮
                    pvBirthday?.returnData()
                    pvBirthday?.dismiss()
                }
                ivCancel.setOnClickListener {
                    pvBirthday?.dismiss()
                }
            }.setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel(getString(R.string.time_select_year), getString(R.string.time_select_month), getString(R.string.time_select_day), getString(R.string.time_select_hour), getString(R.string.time_select_minute), getString(R.string.time_select_second))
            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false) ///是否只显示中间选中项的Label文字，false则每项item全部都带有Label。
            .setTextColorCenter(getColor(R.color.text_color))
            .setTextColorOut(getColor(R.color.grey_999999_color))
            .setBgColor(getColor(R.color.dialog_bg))
            .setDividerColor(getColor(R.color.text_color))
            .build()
    }

    /**
     * 定期 自定义时间选择器
     */
    private fun initRegStartTimePicker() {
        //初始化起始时间
        selectedRegDeflationDate=Calendar.getInstance()

        /**
         * 起始时间
         */
        val startDate = Calendar.getInstance()//起始时间
        val endDate = Calendar.getInstance()//终止时间

        //当前时间累加
        val defaultTimeOne = System.currentTimeMillis() / 1000
        // 15 days later: 15 * 24 * 60 * 60 = 1,296,000 seconds.
        val defaultTimeTwo = defaultTimeOne + 15 * 24 * 60 * 60
        reg_defaultTimeAll = defaultTimeOne

        /**
         * 时间范围
         */
        reg_start_up_one = defaultTimeOne//当前时间

        // The lower bound is now, to the second, so no earlier start can be picked.
        val dateOneFormat= TSDateUtils.getStrTime(reg_start_up_one, "yyyy-MM-dd-HH-mm-ss")
        val dateOneAll=dateOneFormat?.split("-")
        //当前时间
        startDate.set(dateOneAll!![0].toInt(), dateOneAll[1].toInt()-1, dateOneAll[2].toInt(), dateOneAll[3].toInt(), dateOneAll[4].toInt(), dateOneAll[5].toInt())//要在时间选择器内重设起始时间

        val dateTwoFormat= TSDateUtils.getStrTime(defaultTimeTwo, "yyyy-MM-dd-HH-mm-ss")
        val dateTwoAll=dateTwoFormat?.split("-")

        // The upper bound is 15 days from now; setRangDate uses startDate and endDate as the
        // picker limits.
        endDate.set(dateTwoAll!![0].toInt(), dateTwoAll[1].toInt()-1, dateTwoAll[2].toInt(), dateTwoAll[3].toInt(), dateTwoAll[4].toInt(), dateTwoAll[5].toInt())//设置终止时间 currenttime  beftime

        //时间选择器 ，自定义布局
        pvRegStartTime = TimePickerBuilder(this) { date, _ ->
            //开始时间选择回调

            //当前日期 自动累加1小时
            mViewBinding?.ilRegular?.tvCustomAdditionalStartTime?.text = TSDateUtils.getTime(date, "yyyy-MM-dd HH:mm:ss")

            // Going through a seconds-only string drops any milliseconds before the value is
            // turned into seconds.
            val startTime = TSDateUtils.getTimeMillis(TSDateUtils.getTime(date, "yyyy-MM-dd HH:mm:ss").toString(), "yyyy-MM-dd HH:mm:ss") / 1000
            // The stop time is the start plus 3600 seconds; a 10:00:00 start gives 11:00:00.
            val oneStartTime=(startTime + 60 * 60)

            mViewBinding?.ilRegular?.tvCustomAdditionalStopTime?.text = TSDateUtils.getStrTime(oneStartTime, "yyyy-MM-dd HH:mm:ss")

            // Kept in seconds, just like reg_start_up_one.
            reg_start_up_two = oneStartTime

        }.setDate(selectedRegDeflationDate)// 如果不设置的话，默认是系统时间**/
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time) { v: View ->
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)
                tvFinish.setOnClickListener {
                    //按完成按钮
                    pvRegStartTime?.returnData()
                    pvRegStartTime?.dismiss()
                }
                ivCancel.setOnClickListener {
                    pvRegStartTime?.dismiss()
                }
            }.setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .setLabel(getString(R.string.time_select_year), getString(R.string.time_select_month), getString(R.string.time_select_day), getString(R.string.time_select_hour), getString(R.string.time_select_minute), getString(R.string.time_select_second))
            .setLineSpacingMultiplier(1.2f)
            .isCenterLabel(false) ///是否只显示中间选中项的Label文字，false则每项item全部都带有Label。
            .setTextColorCenter(getColor(R.color.text_color))
            .setTextColorOut(getColor(R.color.grey_999999_color))
            .setBgColor(getColor(R.color.dialog_bg))
            .setDividerColor(getColor(R.color.text_color))
            .build()
    }

}
