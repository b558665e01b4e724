package com.fw.timestore.ui.property.mine.issue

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
import com.fw.timestore.ui.property.presenter.IssuerInfoPresenter
import com.fw.timestore.utils.TSDateUtils
import java.util.Calendar

class IssueTimeActivity : MyBaseActivity<ActivityIssueTimeBinding>(),
    IssuerInfoContract.IIssuerInfoView, OssPolicyContract.IOssPolicyView,
    IssuerCustomContract.IIssuerCustomView, IssuerIpoContract.IIssuerIpoView,
    IssuerDetailsContract.IIssuerDetailsView, IssuerEditContract.IIssuerEditView,
    IssuerCustomEditContract.IIssuerCustomEditView {
    private var pvRegBirthday: TimePickerView? = null
    private var selectedCusDeflationDate: Calendar? = null
    /**
     * Holds epoch seconds, not milliseconds. It starts as one hour after the chosen start time and
     * is then replaced by whatever end time the user confirms.
     */
    private var reg_start_up_two = 0L //常规起投

    private var issuerInfoPresenter: IssuerInfoPresenter? = null

    private var pvRegEndTime: TimePickerView? = null


    /**
     * Builds the end-time picker, which lets the user pick from one hour to 30 days after
     * startTime, with all six wheels from year to second. The picker opens on
     * selectedCusDeflationDate.
     */
    private fun initRegEndTimePicker(selectedRegDeflationDate: Calendar?, startTime: String) {
        // getTimeMillis returns milliseconds, so dividing by 1000 gives seconds. Every offset
        // below is in seconds.
        val startSelectTime = TSDateUtils.getTimeMillis(startTime, "yyyy-MM-dd HH:mm:ss") / 1000
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // 60 * 60 = 3600 s, so a start of 1000 gives 4600.
        reg_start_up_two = startSelectTime + 60 * 60
        // 30 * 24 * 60 * 60 = 2,592,000 s, which is 30 days.
        val end_up_select_time = startSelectTime + 30 * 24 * 60 * 60
        val regStartUp =
            TSDateUtils.getStrTime(reg_start_up_two, "yyyy-MM-dd-HH-mm-ss")?.split("-")
        // Calendar months start at 0, so the parsed month has 1 subtracted. A null string or a
        // missing part makes the "as Int" cast throw.
        startDate[regStartUp?.get(0)?.toInt() as Int, regStartUp?.get(1)?.toInt() as Int - 1, regStartUp?.get(2)?.toInt() as Int, regStartUp?.get(3)?.toInt() as Int, regStartUp?.get(4)?.toInt() as Int] =
            regStartUp?.get(5)?.toInt() as Int
        val regEndUp =
            TSDateUtils.getStrTime(end_up_select_time, "yyyy-MM-dd-HH-mm-ss")?.split("-")
        endDate[regEndUp?.get(0)?.toInt() as Int, regEndUp?.get(1)?.toInt() as Int - 1, regEndUp?.get(2)?.toInt() as Int, regEndUp?.get(3)?.toInt() as Int, regEndUp?.get(4)?.toInt() as Int] =
            regEndUp?.get(5)?.toInt() as Int
        pvRegEndTime =
            TimePickerBuilder(this) { date, _ ->
                mViewBinding?.ilRegular?.tvCustomAdditionalStopTime?.text = TSDateUtils.getTime(date, "yyyy-MM-dd HH:mm:ss")
                // The value is read back from the text just shown, so the stored seconds match the
                // displayed text exactly, including whole seconds.
                reg_start_up_two =
                    TSDateUtils.getTimeMillis(
                        mViewBinding?.ilRegular?.tvCustomAdditionalStopTime?.text.toString(),
                        "yyyy-MM-dd HH:mm:ss"
                    ) / 1000
            }.setDate(selectedCusDeflationDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                    val tvTitle = v.findViewById(R.id.tv_finish) as TextView
                    val ivCancel = v.findViewById(R.id.iv_cancel) as ImageView
                    // returnData runs the select callback, so it must come before dismiss for the
                    // choice to be kept.
                    tvTitle.setOnClickListener {
                        pvRegEndTime?.returnData()
                        pvRegEndTime?.dismiss()
                    }
                    ivCancel.setOnClickListener { pvRegEndTime?.dismiss() }
                }.setContentTextSize(18)
                .setType(booleanArrayOf(true, true, true, true, true, true))
                .setLabel(
                    getString(R.string.time_select_year),
                    getString(R.string.time_select_month),
                    getString(R.string.time_select_day),
                    getString(R.string.time_select_hour),
                    getString(R.string.time_select_minute),
                    getString(R.string.time_select_second)
                )
                .setLineSpacingMultiplier(1.2f)
                .isCenterLabel(false)
                .setTextColorCenter(
                    getColor(R.color.text_color)
                )
                .setTextColorOut(
                    getColor(R.color.grey_999999_color)
                )
                .setBgColor(
                    getColor(R.color.dialog_bg)
                )
                .setDividerColor(
                    getColor(R.color.text_color)
                )
                .build()
    }

    /**
     * 请求发行人信息
     */
    private fun issuerInfo(){
        // The presenter is created once and reused on later requests.
        if (issuerInfoPresenter == null) {
            issuerInfoPresenter = IssuerInfoPresenter(this)
        }
        issuerInfoPresenter?.issuerInfoFromNet(this)

    }

    /**
     * 常规出生日期选择器初始化
     */
    private fun initRegularTimePicker() {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Month index 1 is February. This sets the earliest selectable birthday and keeps the
        // current time of day.
        endDate[1950, 1] = 23
        val nowDate = Calendar.getInstance()
        val date = System.currentTimeMillis() / 1000
        val now =
            TSDateUtils.getStrTime(date, "yyyy-MM-dd-HH-mm-ss")?.split("-")
        // The latest selectable birthday is the current moment.
        nowDate[now?.get(0)?.toInt() as Int, now?.get(1)?.toInt() as Int - 1, now?.get(2)?.toInt() as Int, now?.get(3)?.toInt() as Int, now?.get(4)?.toInt() as Int] =
            now?.get(5)?.toInt() as Int
        // Only the year, month and day wheels are shown, and the picker opens on the current date.
        pvRegBirthday =
            TimePickerBuilder(this) { date, _ ->
                mViewBinding?.ilRegular?.ilRegularBottom?.tvBirthday?.text = TSDateUtils.getTime(date, "yyyy-MM-dd")
            }.setDate(startDate)
                .setRangDate(endDate, nowDate)
                .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                    val tvTitle = v.findViewById(R.id.tv_finish) as TextView
                    val ivCancel = v.findViewById(R.id.iv_cancel) as ImageView
                    tvTitle.setOnClickListener {
                        pvRegBirthday?.returnData()
                        pvRegBirthday?.dismiss()
                    }
                    ivCancel.setOnClickListener { pvRegBirthday?.dismiss() }
                }.setContentTextSize(18)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel(
                    getString(R.string.time_select_year),
                    getString(R.string.time_select_month),
                    getString(R.string.time_select_day),
                    getString(R.string.time_select_hour),
                    getString(R.string.time_select_minute),
                    getString(R.string.time_select_second)
                )
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setTextColorCenter(
                    getColor(R.color.text_color)
                )
                .setTextColorOut(
                    getColor(R.color.grey_999999_color)
                )
                .setBgColor(
                    getColor(R.color.dialog_bg)
                )
                .setDividerColor(
                    getColor(R.color.text_color)
                )
                .build()
    }
}
