/*
 * Shows unlock details for one issuance. initView reads id, custom, unlockVolume and unit from the
 * launching intent, relabels the screen when unit is "TS", and builds the list and pie chart
 * before asking the presenter for data. The presenter answers through showTimeUnLockDetails, which
 * fills the chart, the released percentage, the progress bar and the totals. It also appends the
 * issuer unlock rows to the list the adapter shares. A loading indicator is shown before the
 * request and dismissed after the list refresh, while clicks open the rule and maximum-supply
 * dialogs.
 */
package com.fw.timestore.ui.quotation

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityTimeUnlockDetailsBinding
import com.fw.timestore.dialog.CenterDialogUtils
import com.fw.timestore.ui.quotation.adapter.TimeUnLockDetailsAdapter
import com.fw.timestore.ui.quotation.bean.TimeUnLockDetailsBean
import com.fw.timestore.ui.quotation.contract.TimeUnLockDetailsContract
import com.fw.timestore.ui.quotation.presenter.TimeUnLockDetailsPresenter
import com.fw.timestore.utils.ExpandTouchDelegate
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.MPPointF

import java.math.BigDecimal
import java.math.RoundingMode

class TimeUnLockDetailsActivity : MyBaseActivity<ActivityTimeUnlockDetailsBinding>(),
    TimeUnLockDetailsContract.ITimeUnLockDetailsView {
    private var timeUnLockDetailsPresenter: TimeUnLockDetailsPresenter? = null
    private var adapter: TimeUnLockDetailsAdapter? = null
    /**
     * The adapter holds this same list instance, so after initView it must only be mutated in
     * place (as addAll does), never reassigned, or the adapter would stop seeing new rows.
     */
    private var allListBean = mutableListOf<TimeUnLockDetailsBean.Data.IssuerUnlock>()
    private var detailsData: TimeUnLockDetailsBean? = null
    private var custom=true
    /**
     * Stays empty when the intent has no such extra, which makes the rule dialog show dashes
     * instead of figures.
     */
    private var unlockVolume=""
    private var unit=""
    override fun getViewBinding(): ActivityTimeUnlockDetailsBinding {
        return ActivityTimeUnlockDetailsBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Defaults to 0 when the extra is missing, and the request is still sent with that id.
        val id = intent.getLongExtra("id", 0)
        custom=intent.getBooleanExtra("custom",true)
        unlockVolume=intent.getStringExtra("unlockVolume") ?:""
        unit=intent.getStringExtra("unit") ?:""
        // Only the exact string "TS" swaps in the TS labels; any other unit keeps the layout's own
        // texts.
        if(unit=="TS"){
            mViewBinding?.tvContent?.text=getString(R.string.ts_unlock_details)
            mViewBinding?.tvMax?.text=getString(R.string.maximum_supply_ts)
            mViewBinding?.tv1?.text=getString(R.string.issue_time_ts)
            mViewBinding?.tv2?.text=getString(R.string.cumulative_unlock_ts)
            mViewBinding?.tv3?.text=getString(R.string.remaining_unlocked_ts)
            mViewBinding?.tv4?.text=getString(R.string.unlocked_quantity_ts)
        }
        val layoutManager = LinearLayoutManager(this)
        // A fresh list is created here, before the adapter is built, so the adapter and this field
        // share one instance.
        allListBean = mutableListOf()
        mViewBinding?.rvDetails?.layoutManager = layoutManager
        adapter = TimeUnLockDetailsAdapter(this, allListBean)
        mViewBinding?.rvDetails?.adapter = adapter
        initPieChart(mViewBinding?.pcChart)
        timeUnLockDetails(id)
    }

    override fun setListener() {
        // Enlarges the tap area of the small rule text by 10 on each side before its click
        // listener is attached.
        mViewBinding?.tvRule?.let { ExpandTouchDelegate.setTouchDelegate(it, 10) }
        mViewBinding?.tvRule?.setOnClickListener(onClickListener)
        mViewBinding?.ivBack?.setOnClickListener(onClickListener)
        mViewBinding?.ivMaxTips?.setOnClickListener(onClickListener)
    }

    /**
     * Configures a static chart with no rotation, tap highlight, legend or hole, and an empty
     * no-data text so nothing shows before data arrives; the Y animation is started here at setup.
     */
    private fun initPieChart(pieChart: PieChart?) {
        pieChart?.setUsePercentValues(false)
        pieChart?.description?.isEnabled = false
        pieChart?.setExtraOffsets(5f, 5f, 5f, 5f)
        pieChart?.dragDecelerationFrictionCoef = 0.6f
        pieChart?.isDrawHoleEnabled = false
        pieChart?.setHoleColor(Color.WHITE)
        pieChart?.setDrawCenterText(true)
        pieChart?.rotationAngle = 0f
        pieChart?.isRotationEnabled = false
        pieChart?.isHighlightPerTapEnabled = false // 禁用点击高亮效果
        pieChart?.animateY(1400, Easing.EaseInOutQuad)
        pieChart?.legend?.isEnabled = false
        pieChart?.setEntryLabelColor(Color.WHITE)
        pieChart?.setEntryLabelTextSize(16f)
        pieChart?.setNoDataText("")
    }

    /**
     * Adds one slice per nonzero value in the order first, lock, unlock, appending colors in step
     * so colors[i] matches entries[i]; e.g. values 0, 30, 70 give only two slices, coloured orange
     * and gray.
     */
    private fun setData(
        pieChart: PieChart?,
        firstValue: Float,
        lockValue: Float,
        unlockValue: Float
    ) {
        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        val firstColor = Color.rgb(255, 208, 0)
        val lockColor = Color.rgb(255, 76, 0)
        val unlockColor = Color.rgb(105, 105, 105)
        val emptyColor = Color.rgb(139, 141, 146)
        entries.clear()
        if (firstValue != 0f) {
            entries.add(PieEntry(firstValue, "", ""))
            colors.add(firstColor)
        }
        if (lockValue != 0f) {
            entries.add(PieEntry(lockValue, "", ""))
            colors.add(lockColor)
        }
        if (unlockValue != 0f) {
            entries.add(PieEntry(unlockValue, "", ""))
            colors.add(unlockColor)
        }
        // Placeholder slice so the chart is still drawn when every value is zero
        if (firstValue == 0f && lockValue == 0f && unlockValue == 0f) {
            entries.add(PieEntry(1f, "", ""))
            colors.add(emptyColor)
        }
        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 0f
        dataSet.setIconsOffset(MPPointF(0f, 40f))
        dataSet.selectionShift = 5f
        dataSet.colors = colors
        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(11f)
        // Slice values are drawn in transparent text, so the percent formatter has no visible
        // effect.
        data.setValueTextColor(Color.TRANSPARENT)
        pieChart?.data = data
        // Clears any highlighted slice, then forces a redraw with the new data.
        pieChart?.highlightValues(null)
        pieChart?.invalidate()
    }

    @SuppressLint("SetTextI18n")
    private val onClickListener = View.OnClickListener {
        // Repeated taps that come too quickly are dropped before any dialog opens.
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (it.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_rule -> {
                val msg = if(unlockVolume.isNotEmpty()){
                    // unlockVolume is parsed as an Int; for "1000" this gives ninety "800.0" (80%)
                    // and ten "200.0" (20%), each kept to one decimal place.
                    val ninety = BigDecimal(unlockVolume.toInt()* 0.8).setScale(1, RoundingMode.HALF_DOWN).toString()
                    val ten = BigDecimal(unlockVolume.toInt()* 0.2).setScale(1, RoundingMode.HALF_DOWN).toString()
                     // The format string takes four arguments, in order: unlockVolume twice, then
                     // the 80% and 20% figures.
                     getString(
                        if(unit=="TS") R.string.issue_ts_unlock_number else R.string.issue_time_unlock_number,
                        unlockVolume,
                        unlockVolume,
                        ninety,
                        ten
                    )
                }else{
                    // Fills all four placeholders with dashes when no unlock volume was passed in.
                    getString(if(unit=="TS") R.string.issue_ts_unlock_number else R.string.issue_time_unlock_number,"-","-","-","-")
                }
                // Both dialog callbacks are empty, so the dialog only closes and nothing on this
                // screen changes.
                CenterDialogUtils.showMaxSupply(
                    this,
                    msg,
                    object : CenterDialogUtils.CenterDialogListener{
                    override fun onComplete() {

                    }

                    override fun onCancel() {

                    }

                })
            }
            R.id.iv_max_tips -> {
                CenterDialogUtils.showCenterDialog(
                    this,
                    getString(R.string.max_supply_tips),
                    object : CenterDialogUtils.CenterDialogListener{
                    override fun onComplete() {

                    }

                    override fun onCancel() {

                    }

                })
            }
        }
    }

    /**
     * The presenter is created on the first request and reused on later ones.
     */
    private fun timeUnLockDetails(id: Long) {
        if (timeUnLockDetailsPresenter == null) {
            timeUnLockDetailsPresenter = TimeUnLockDetailsPresenter(this)
        }
        showLoading()
        timeUnLockDetailsPresenter?.getTimeUnLockDetailsFromNet(id, this)
    }

    @SuppressLint("SetTextI18n")
    override fun showTimeUnLockDetails(data: TimeUnLockDetailsBean?) {
        detailsData = data
        // Chart, percentage, progress bar and total are updated only when all three amounts are
        // present; otherwise they keep their previous state.
        if (data?.data?.initial!=null && data.data?.totalUnlock!=null && data.data?.remainingLock!=null) {
            val firstNumber = data.data?.initial ?: 0
            val lockNumber = data.data?.totalUnlock ?: 0
            val unlockNumber = data.data?.remainingLock ?: 0
            // initial, totalUnlock and remainingLock go to the first, lock and unlock slices
            // respectively.
            setData(
                mViewBinding?.pcChart,
                firstNumber.toFloat(),
                lockNumber.toFloat(),
                unlockNumber.toFloat()
            )
            // Released share = (initial + totalUnlock) / (all three), cut to two decimals; e.g.
            // 200, 300 and 500 give 500/1000 = 0.5, so the text shows "50%" and the bar goes to
            // 50.
            val progress = firstNumber.plus(lockNumber)
            val current = progress.plus(unlockNumber)
            val percent = NumberChangeUitls.scaleNumberStr(progress.toDouble() / current, 2).toDouble()
            mViewBinding?.tvProgress?.text =
                String.format(
                    getString(R.string.percentage_released),
                    (100 * percent).toInt().toString() + "%"
                )
            // Animates the bar's progress property from 0 up to the released percentage over 600
            // ms.
            val animator = ObjectAnimator.ofInt(
                mViewBinding?.progressBar, "progress",
                0, (percent * 100).toInt()
            )
            animator.duration = 600
            animator.start()
            mViewBinding?.tvMaxValue?.text = NumberChangeUitls.addComma(current.toString())
        }
        // These labels are set even when a field is null, in which case the string "null" is
        // passed to addComma.
        mViewBinding?.tvFirstValue?.text = NumberChangeUitls.addComma(data?.data?.initial.toString())
        mViewBinding?.tvLockValue?.text = NumberChangeUitls.addComma(data?.data?.totalUnlock.toString())
        mViewBinding?.tvUnlockValue?.text = NumberChangeUitls.addComma(data?.data?.remainingLock.toString())
        data?.data?.issuerUnlockList?.let {
            // Rows are appended, not replaced, so each callback adds its list to whatever is
            // already shown.
            allListBean.addAll(it)
        }
        adapter?.notifyDataSetChanged()
        // Posting to the RecyclerView runs the dismissal after messages already queued on the main
        // thread, such as the layout that notifyDataSetChanged requests.
        mViewBinding?.rvDetails?.post {
            dismissLoading()
        }
    }
}
