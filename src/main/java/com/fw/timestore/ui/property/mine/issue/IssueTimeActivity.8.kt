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

class IssueTimeActivity : MyBaseActivity<ActivityIssueTimeBinding>(),
    IssuerInfoContract.IIssuerInfoView,
    OssPolicyContract.IOssPolicyView,IssuerCustomContract.IIssuerCustomView,IssuerIpoContract.IIssuerIpoView,
    IssuerDetailsContract.IIssuerDetailsView,IssuerEditContract.IIssuerEditView,IssuerCustomEditContract.IIssuerCustomEditView{


    /**
     * 开始时间
     * 结束时间
     */
    private var pvStartTime: TimePickerView? = null
    private var pvEndTime: TimePickerView? = null
    /**
     * This is only assigned in initStartTimePicker, so that method must run before anything reads
     * it.
     */
    private lateinit var selectedCusDeflationDate: Calendar
    private var start_up_one:Long = 0
    private var start_up_two:Long = 0
    private var defaultTimeAll:Long = 0L

    private fun initStartTimePicker(){
        selectedCusDeflationDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // These values are in epoch seconds, not milliseconds, so every offset added below is in
        // seconds too.
        defaultTimeAll = System.currentTimeMillis() / 1000
        start_up_one = defaultTimeAll

        // range ends 15 days (in seconds) after now
        val second = (defaultTimeAll + 1296000)
        val strNormalizePrice = TSDateUtils.getStrTime(start_up_one, "yyyy-MM-dd-HH-mm-ss")
        val yearNorPri = strNormalizePrice?.split("-")

        // Splitting the "yyyy-MM-dd-HH-mm-ss" string on "-" gives year, month, day, hour, minute
        // and second, in the order Calendar.set(year, month, date, hour, minute, second) takes
        // them. The month is reduced by 1 because Calendar months start at 0.
        startDate[yearNorPri!![0].toInt(), yearNorPri[1].toInt() - 1, yearNorPri[2].toInt(), yearNorPri[3].toInt(), yearNorPri[4].toInt()] = yearNorPri[5].toInt()
        val strNormalizePriceOne = TSDateUtils.getStrTime(second, "yyyy-MM-dd-HH-mm-ss")
        val yearNorPriOne = strNormalizePriceOne?.split("-")
        endDate[yearNorPriOne!![0].toInt(), yearNorPriOne[1].toInt() - 1, yearNorPriOne[2].toInt(), yearNorPriOne[3].toInt(), yearNorPriOne[4].toInt()] = yearNorPriOne[5].toInt()


        pvStartTime = TimePickerBuilder(this) { date, _ ->
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStartTime?.setText( TSDateUtils.getTime(date,"yyyy-MM-dd HH:mm:ss") )
            // Formatting the date and parsing it back keeps whole seconds only, so strTime / 1000
            // divides evenly.
            val data =  TSDateUtils.getTime(date,"yyyy-MM-dd HH:mm:ss").toString()
            val strTime = TSDateUtils.getTimeMillis(data, "yyyy-MM-dd HH:mm:ss")
            // default stop time is one hour after the chosen start
            val het = (strTime / 1000 + 3600)
            val  stamp= TSDateUtils.getStrTime(het, "yyyy-MM-dd HH:mm:ss")
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStopTime?.setText( stamp )
            // Picking a start time always replaces any earlier stop time with start plus one hour.
            start_up_two = het
            // A new start time clears both error labels, since the derived stop time was just
            // reset.
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorEight?.visibility = View.GONE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorNine?.visibility = View.GONE
        }
            .setDate(selectedCusDeflationDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                val tvStart = v.findViewById<View>(R.id.tv_finish) as TextView
                val ivCancel = v.findViewById<View>(R.id.iv_cancel) as ImageView
                // returnData() comes before dismiss() so the select callback above receives the
                // wheel's current value.
                tvStart.setOnClickListener({ view: View? ->
                    pvStartTime?.returnData()
                    pvStartTime?.dismiss()
                })
                ivCancel.setOnClickListener { view: View? -> pvStartTime?.dismiss() }
            }
            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .setLabel(getString(R.string.time_select_year), getString(R.string.time_select_month), getString(R.string.time_select_day),  getString(R.string.time_select_hour), getString(R.string.time_select_minute), getString(R.string.time_select_second))
            .setLineSpacingMultiplier(1.2f)
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
            .setTextColorCenter(this.getColor(R.color.text_color))
            .setTextColorOut(this.getColor(R.color.grey_999999_color))
            .setBgColor(this.getColor(R.color.dialog_bg))
            .setDividerColor(this.getColor(R.color.text_color))
            .build()
    }

    /**
     * The startStr argument must match "yyyy-MM-dd HH:mm:ss", or the parse below cannot read it.
     * The selectedCusDeflationDate parameter shadows the field of the same name.
     */
    private fun initEndTimePicker(selectedCusDeflationDate: Calendar, startStr: String) {
        val strTime = TSDateUtils.getTimeMillis(startStr, "yyyy-MM-dd HH:mm:ss")
        val seconds = (strTime / 1000)
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        // The earliest stop time is one hour (3600 s) after the start. For a start of 1000000 s,
        // the earliest stop is 1003600 s and the latest is 3592000 s.
        start_up_two = seconds + 3600
        // range ends 30 days (in seconds) after the start
        val thirtyDay = seconds + 2592000
        val strNormalizePrice = TSDateUtils.getStrTime(start_up_two, "yyyy-MM-dd-HH-mm-ss")
        val yearNorPri = strNormalizePrice?.split("-")
        startDate[yearNorPri!![0].toInt(), yearNorPri[1].toInt() - 1, yearNorPri[2].toInt(), yearNorPri[3].toInt(), yearNorPri[4].toInt()] = yearNorPri[5].toInt()
        val strNormalizePriceTwo = TSDateUtils.getStrTime(thirtyDay, "yyyy-MM-dd-HH-mm-ss")
        val yearNorPriTwo = strNormalizePriceTwo?.split("-")
        endDate[yearNorPriTwo!![0].toInt(), yearNorPriTwo[1].toInt() - 1, yearNorPriTwo[2].toInt(), yearNorPriTwo[3].toInt(), yearNorPriTwo[4].toInt()] = yearNorPriTwo[5].toInt()
        pvEndTime = TimePickerBuilder(this) { date, _ ->
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStopTime?.setText( TSDateUtils.getTime(date, "yyyy-MM-dd HH:mm:ss") )
            // The stop time is read back from the text view rather than from date, so it uses the
            // same formatted value the user sees.
            val stopTime = mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStopTime?.text
            val strTime1 = TSDateUtils.getTimeMillis(stopTime.toString(), "yyyy-MM-dd HH:mm:ss")
            // The chosen stop time replaces the one-hour default set in initEndTimePicker.
            start_up_two = (strTime1 / 1000)
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorNine?.visibility = View.GONE
        }
            .setDate(selectedCusDeflationDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                val tvStart = v.findViewById<TextView>(R.id.tv_finish)
                val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)
                tvStart.setOnClickListener({ view: View? ->
                    pvEndTime!!.returnData()
                    pvEndTime!!.dismiss()
                })
                ivCancel.setOnClickListener { view: View? -> pvEndTime!!.dismiss() }
            }
            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .setLabel(getString(R.string.time_select_year), getString(R.string.time_select_month), getString(R.string.time_select_day), getString(R.string.time_select_hour), getString(R.string.time_select_minute), getString(R.string.time_select_second))
            .setLineSpacingMultiplier(1.2f)
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
            .setTextColorCenter(this.getColor(R.color.text_color))
            .setTextColorOut(this.getColor(R.color.grey_999999_color))
            .setBgColor(this.getColor(R.color.dialog_bg))
            .setDividerColor(this.getColor(R.color.text_color))
            .build()
    }

}
