/*
 * Runs the regular-investment plan screen. initView may show a confirmation dialog chosen by the
 * "type" extra, then requests plan info. Results go to handler objects built with this activity,
 * and the public methods getAipPositionInfo, getAipPositionIncomes, getAipUnBuyNum,
 * showChartLoading and showChart are the entry points for them. The click listeners read the
 * nullable stockBean, aipInfoBean and positionBean and do nothing while the beans they need are
 * null. Screens opened through resultLauncher report back with extras that trigger the same
 * dialogs as initView, and every dialog path resets the stored tips-close flag to false.
 */
package com.fw.timestore.ui.main.fragment.regular

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityRegularInvestBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.dialog.ShowInfoDialog
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.fragment.regular.bean.AipIncomeDayBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipStockBean
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.TimeFormatUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.inVisible
import com.fw.timestore.widget.MyMarkerView
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.luck.picture.lib.utils.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 定投活动
 */
class RegularInvestActivity : MyBaseActivity<ActivityRegularInvestBinding>() {

    /**
     * Read by the share, details and price-check listeners. No line of this class assigns it.
     */
    var stockBean: AipStockBean? = null
    /**
     * Needed by the open, details, sell and invest buttons. Each of them is a no-op while this is
     * null.
     */
    var aipInfoBean: AipInfoBean? = null
    /**
     * When null, share builds a placeholder position and sell and both invest buttons do nothing.
     */
    var positionBean: AipPositionBean? = null
    /**
     * "single" selects the single-purchase dialog and any other non-null value selects the
     * activated dialog. When the extra is absent no dialog is shown.
     */
    private var type: String? = null
    /**
     * Read only in the non-single branch of initView and appended as text to the next-deduction
     * lines.
     */
    private var date: String? = null
    private var amount: String? = null
    val allRecords = mutableListOf<AipIncomeDayBean>()
    /**
     * While this stays false, onResume skips its refetch, so the onResume right after initView
     * does not repeat the request initView already made. No line of this class sets it.
     */
    var firstRequest = false
    private var rotateAnimator: ObjectAnimator? = null

    override fun getViewBinding(): ActivityRegularInvestBinding {
        return ActivityRegularInvestBinding.inflate(layoutInflater)
    }

    /**
     * Reads the launch extras, hides both content sections until data arrives, builds the spinner
     * animator and starts the first info request with isChart left at true.
     */
    override fun initView() {
        type = intent.getStringExtra("type")
        type?.let {
            if (it == "single") {
                // The dialog is posted 300 ms later on lifecycleScope, so it is dropped if the
                // activity is destroyed within that delay.
                lifecycleScope.launch {
                    delay(300)
                    val tvRegularTitle = getString(R.string.single_regular_tips)
                    val tvOpen = getString(R.string.well)
                    DialogHelper.showSinglePointDialog(
                        this@RegularInvestActivity,
                        "", tvRegularTitle, tvOpen, object : DialogHelper.OnClickListener {
                            override fun onConfirmClick(leaveText: String) {
                            }
                        }
                    )
                }
                // Runs at once rather than after the delay. It clears the flag that ivClose sets
                // to true.
                SharedPreferenceUtils.saveRegularTipsClose(false)
            } else {
                date = intent.getStringExtra("date")
                amount = intent.getStringExtra("amount")
                lifecycleScope.launch {
                    delay(300)
                    val tvRegularTitle = getString(R.string.auto_invest_activated)
                    val content1 = getString(R.string.first_deduction_completed)
                    val content2 = getString(R.string.next_deduction_time_) + date
                    val content3 = getString(R.string.next_deduction_amount_) + amount
                    val tvOpen = getString(R.string.well)
                    DialogHelper.showRegularDialog(
                        tvRegularTitle, content1, content2,
                        content3, tvOpen, object : DialogHelper.OnClickListener {
                            override fun onConfirmClick(leaveText: String) {
                            }
                        }
                    )
                }
                SharedPreferenceUtils.saveRegularTipsClose(false)
            }
        }

        mViewBinding?.llStartRegular?.gone()
        mViewBinding?.llRegularDetails?.gone()
        mViewBinding?.ivShare?.visible()
        // The animator is started by showChartLoading and cancelled by hideChartLoading or onDestroy.
        // Cancelling leaves the icon at its current angle, but the icon is hidden at that point.
        rotateAnimator = ObjectAnimator.ofFloat(mViewBinding?.ivLoading, "rotation", 0f, 360f).apply {
            duration = 1000 // 动画时长1秒
            repeatCount = ObjectAnimator.INFINITE // 无限旋转
            interpolator = LinearInterpolator() // 线性插值
        }
        // This is the only getAipInfo call that passes isChart as true. onResume and
        // pull-to-refresh pass false.
        getAipInfo()
    }

    /**
     * Refetches plan info on each return to the screen once firstRequest is true, without the
     * chart flag.
     */
    override fun onResume() {
        super.onResume()
        if (firstRequest) {
            getAipInfo(false)
        }
    }

    /**
     * The animator repeats forever, so it is cancelled here before the activity is torn down.
     */
    override fun onDestroy() {
        rotateAnimator?.cancel()
        super.onDestroy()
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener {
            finish()
        }
        // Opens the share screen with the stock and a position. With no real position, a
        // placeholder position is built instead.
        mViewBinding?.ivShare?.setOnClickListener {
            if (OneClickUtils.isFastClick)
                return@setOnClickListener
            stockBean?.let { stockBean ->
                if (positionBean == null) {
                    val intent = Intent(this, RegularShareActivity::class.java)
                    intent.putExtra("stockBean", stockBean)
                    // The placeholder is all zeros and empty strings except the user avatar and
                    // stock name. If the stored user has no avatar, the placeholder is null, and a
                    // null positionBean extra is sent.
                    val aipPositionBean = SharedPreferenceUtils.getUserInfo().data?.userAvatar?.let { userAvatar ->
                        AipPositionBean(
                            0.0, 0, 0, 0, 0.0, userAvatar, 0.0, "", 0L, "", 0.0, 0.0, 0L, 0,
                            0.0, "", "", "", "", 0, 0L, stockBean.name, 0L
                        )
                    }
                    intent.putExtra("positionBean", aipPositionBean)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
                } else {
                    positionBean?.let {
                        val intent = Intent(this, RegularShareActivity::class.java)
                        intent.putExtra("stockBean", stockBean)
                        intent.putExtra("positionBean", it)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
                    }
                }

            }
        }
        // Opens the methods screen with index 0 and type 1 through resultLauncher, then finishes
        // this activity straight away.
        mViewBinding?.tvOpenRegular?.setOnClickListener {
            if (OneClickUtils.isFastClick)
                return@setOnClickListener
            aipInfoBean?.let {
                val intent = Intent(this, RegularMethodsActivity::class.java)
                intent.putExtra("aipInfoBean", it)
                intent.putExtra("index", 0)
                intent.putExtra("type", 1)
                resultLauncher.launch(intent)
                finish()
            }
        }
        // Persists the closed state and hides the confirmation card. The dialog paths later reset
        // the stored value to false.
        mViewBinding?.ivClose?.setOnClickListener {
            SharedPreferenceUtils.saveRegularTipsClose(true)
            mViewBinding?.cvRegularConfirm?.gone()
        }
        // Same action as tvState below: both open the details screen with the stock id and the
        // plan info.
        mViewBinding?.ivInto?.setOnClickListener {
            if (OneClickUtils.isFastClick)
                return@setOnClickListener
            stockBean?.let { stockBean ->
                aipInfoBean?.let { aipInfoBean ->
                    val intent = Intent(this, RegularDetailsActivity::class.java)
                    intent.putExtra("id", stockBean.id)
                    intent.putExtra("aipInfoBean", aipInfoBean)
                    startActivity(intent)
                }
            }
        }
        mViewBinding?.tvState?.setOnClickListener {
            if (OneClickUtils.isFastClick)
                return@setOnClickListener
            stockBean?.let { stockBean ->
                aipInfoBean?.let { aipInfoBean ->
                    val intent = Intent(this, RegularDetailsActivity::class.java)
                    intent.putExtra("id", stockBean.id)
                    intent.putExtra("aipInfoBean", aipInfoBean)
                    startActivity(intent)
                }
            }
        }
        // Needs both the plan info and a position. Without a position, selling is silently
        // ignored.
        mViewBinding?.tvSell?.setOnClickListener {
            if (OneClickUtils.isFastClick)
                return@setOnClickListener
            aipInfoBean?.let { aipInfoBean ->
                positionBean?.let { positionBean ->
                    val intent = Intent(this, SellRegularActivity::class.java)
                    intent.putExtra("aipInfoBean", aipInfoBean)
                    intent.putExtra("positionBean", positionBean)
                    startActivity(intent)
                }
            }
        }
        // Blocks buying when the stock price has reached stopBuy. For example, price 10.0 with
        // stopBuy 10.0 shows the paused toast because equality counts, while price 9.9 goes on. If
        // either bean is null the check is skipped.
        mViewBinding?.tvSingleRegular?.setOnClickListener {
            if (OneClickUtils.isFastClick)
                return@setOnClickListener
            aipInfoBean?.let { aipInfoBean ->
                stockBean?.let { stockBean ->
                    if (stockBean.price >= aipInfoBean.stopBuy) {
                        val sellPauseMessage = getString(R.string.sip_buy_paused)
                        ToastUtils.showShort(sellPauseMessage)
                        return@setOnClickListener
                    }
                }
            }
            // Launches the methods screen at index 1, while tvRegular uses index 0. The result
            // comes back to resultLauncher.
            aipInfoBean?.let { aipInfoBean ->
                positionBean?.let { positionBean ->
                    val intent = Intent(this, RegularMethodsActivity::class.java)
                    intent.putExtra("aipInfoBean", aipInfoBean)
                    intent.putExtra("positionBean", positionBean)
                    intent.putExtra("index", 1)
                    resultLauncher.launch(intent)
                }
            }
        }
        // Same stopBuy guard as tvSingleRegular. It differs only in opening the methods screen at
        // index 0.
        mViewBinding?.tvRegular?.setOnClickListener {
            if (OneClickUtils.isFastClick)
                return@setOnClickListener
            aipInfoBean?.let { aipInfoBean ->
                stockBean?.let { stockBean ->
                    if (stockBean.price >= aipInfoBean.stopBuy) {
                        val sellPauseMessage = getString(R.string.sip_buy_paused)
                        ToastUtils.showShort(sellPauseMessage)
                        return@setOnClickListener
                    }
                }
            }
            aipInfoBean?.let { aipInfoBean ->
                positionBean?.let { positionBean ->
                    val intent = Intent(this, RegularMethodsActivity::class.java)
                    intent.putExtra("aipInfoBean", aipInfoBean)
                    intent.putExtra("positionBean", positionBean)
                    intent.putExtra("index", 0)
                    resultLauncher.launch(intent)
                }
            }
        }
        mViewBinding?.tvPettyCashName?.setOnClickListener {
            val showInfoDialog = ShowInfoDialog()
            val title = getString(R.string.what_petty_cash)
            val message = getString(R.string.what_petty_cash_content)
            showInfoDialog.showDialog(this, title, message, true)
        }
        mViewBinding?.swipeLayout?.setColorSchemeResources(R.color.red_ff4c00)
        // Pull-to-refresh reloads plan info without the chart flag.
        mViewBinding?.swipeLayout?.setOnRefreshListener {
            refresh()
        }
    }

    private fun refresh() {
        getAipInfo(false)
    }

    /**
     * isChart is passed to the success handler. The completion handler runs after the request
     * whether it succeeded or not, as its name in the collect block implies.
     */
    private fun getAipInfo(isChart: Boolean = true) {
        launchWithLoadingAndCollect({
            mViewModel.getAipInfo()
        }) {
            onSuccess = AipInfoLoadedHandler(this@RegularInvestActivity, isChart)
            onComplete = AipInfoRefreshHandler(this@RegularInvestActivity)
        }
    }

    /**
     * Forwards isChart to the success handler. An empty response goes to the fallback handler
     * instead.
     */
    fun getAipPositionInfo(stockId: Long, isChart: Boolean = true) {
        launchWithLoadingAndCollect({
            mViewModel.getAipPositionInfo(stockId)
        }) {
            onSuccess = AipPositionBeanCallback(this@RegularInvestActivity, isChart)
            // Without a position the start card shows instead of the details.
            onDataEmpty = AipPositionFallbackCallback(this@RegularInvestActivity)
        }
    }

    /**
     * showMore is passed unchanged to both the success and the empty handler, so each can tell how
     * the result should be shown.
     */
    fun getAipPositionIncomes(id: Long, positionId: Long, showMore: String) {
        launchWithLoadingAndCollect({
            // Pages of 100 income records after id; the position id is sent as a string.
            mViewModel.getAipPositionIncomes(id, 100, positionId.toString())
        }) {
            onSuccess = AipIncomesLoadedHandler(this@RegularInvestActivity, showMore, positionId)
            onDataEmpty = EmptyIncomesHandler(showMore, this@RegularInvestActivity)
        }
    }

    /**
     * Uses invisible rather than gone, so the chart keeps its layout space while the spinner runs.
     */
    fun showChartLoading() {
        mViewBinding?.llChart?.inVisible()
        mViewBinding?.ivLoading?.visible()
        rotateAnimator?.start()
    }

    private fun hideChartLoading() {
        mViewBinding?.llChart?.visible()
        mViewBinding?.ivLoading?.gone()
        rotateAnimator?.cancel()
    }

    /**
     * Draws the income line and marks its first and last points. It hides the loading spinner
     * first, so any caller of showChartLoading should end with this method.
     */
    fun showChart(records: List<AipIncomeDayBean>, showMore: String) {
        hideChartLoading()
        val chart = mViewBinding?.llChart
        chart?.description = Description().apply { isEnabled = false }
        chart?.legend?.isEnabled = false  // 禁用图例
        chart?.xAxis?.setDrawAxisLine(false)  // 不绘制X轴线
        // 将X轴的标签放置在底部
        chart?.xAxis?.position = XAxis.XAxisPosition.BOTTOM
        // 仅显示垂直方向的灰色网格线
        chart?.xAxis?.granularity = 1f
        // 不显示X轴标签
        chart?.xAxis?.setDrawLabels(false)
        chart?.xAxis?.setDrawGridLines(true)
        chart?.xAxis?.gridColor = getColor(R.color.under_line_color)
        chart?.xAxis?.gridLineWidth = 1f
        // 隐藏左侧Y轴标签（不影响网格线显示）
        chart?.axisLeft?.setDrawLabels(false)
        // 禁用左侧Y轴网格线
        chart?.axisLeft?.setDrawGridLines(false)
        // 隐藏右侧Y轴标签（不影响网格线显示）
        chart?.axisRight?.setDrawLabels(false)
        // 禁用右侧Y轴网格线
        chart?.axisRight?.setDrawGridLines(false)
        // 启用拖动
        chart?.isDragEnabled = true
        // 禁用缩放
        chart?.setScaleEnabled(false)
        chart?.setPinchZoom(false)
        // 禁用双击缩放功能（双击会放大图表）
        chart?.setDoubleTapToZoomEnabled(false)
        // 启用触控功能
        chart?.setTouchEnabled(true)
        //添加MarkerView
        val mv = MyMarkerView(this, R.layout.custom_marker_view)
        mv.chartView = chart// For bounds control
        chart?.marker = mv // Set the marker to the chart

        val entries = ArrayList<Entry>()
        // The list is reversed, so its last element is plotted at x = 0. With records [a, b], b
        // goes to x 0 and a to x 1. Each y value is accumulated plus floatingIncome, so 100.0 and
        // -5.0 plot at 95.
        if (records.isNotEmpty()) {
            val recentDays = records.reversed()
            for (i in recentDays.indices) {
                entries.add(Entry(i.toFloat(), (recentDays[i].accumulated + recentDays[i].floatingIncome).toFloat()))
            }
            // The marker gets the same reversed list, so entry x index i matches record i.
            mv.setRecords(recentDays)
        } else {
            // 无数据时用当前时间的两个空点占位
            val recentDays = mutableListOf<AipIncomeDayBean>()
            // Two placeholder beans at the current time, with the space replaced by "T", give a
            // flat line at marketHeld 0.0 from x 0 to x 1. The marker still has a record for every
            // entry.
            var time = TimeFormatUtils.stampToDate(System.currentTimeMillis().toString())
            time = time.replace(" ", "T")
            recentDays.add(AipIncomeDayBean(0.0, 0.0, 0, time, 0.0, 0.0, 0L, 0.0, "", 0))
            recentDays.add(AipIncomeDayBean(0.0, 0.0, 0, time, 0.0, 0.0, 0L, 0.0, "", 0))
            for (i in recentDays.indices) {
                entries.add(Entry(i.toFloat(), recentDays[i].marketHeld.toFloat()))
            }
            mv.setRecords(recentDays)
        }

        val dataSet = LineDataSet(entries, "")
        dataSet.color = getColor(R.color.green_2cc597)
        dataSet.lineWidth = 2f
        dataSet.setDrawCircles(false)
        dataSet.setDrawCircleHole(false)
        dataSet.setDrawValues(false)
        dataSet.setCircleColor(getColor(R.color.green_2cc597))
        dataSet.circleRadius = 2f
        // 设置平滑曲线
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        // 禁用水平和垂直的高亮显示线
        dataSet.setDrawHorizontalHighlightIndicator(false)
        dataSet.setDrawVerticalHighlightIndicator(false)
        val dataSets: MutableList<ILineDataSet> = ArrayList()
        dataSets.add(dataSet)
        val lineData = LineData(dataSets)
        chart?.data = lineData
        chart?.invalidate()

        // Entries always holds at least one point here, because the empty case adds two. Both
        // highlights use data set 0. With a single record, both highlight x = 0.
        val highlights: Array<Highlight?> = arrayOfNulls(2)
        highlights[0] = Highlight(0f, 0, 0)  // 第一个高亮点（第一个数据）
        highlights[1] = Highlight((entries.size - 1).toFloat(), 0, 0)  // 最后一个高亮点
        chart?.highlightValues(highlights)
    }

    /**
     * Failures are swallowed by the empty onFailed block, so no error is shown for this request.
     */
    fun getAipUnBuyNum(positionId: Long) {
        launchWithLoadingAndCollect({
            mViewModel.getAipUnBuyNum(positionId)
        }) {
            onSuccess = AipUnBuyNumCallback(this@RegularInvestActivity)
            onDataEmpty = AipUnBuyNumHiddenCallback(this@RegularInvestActivity)
            onFailed = { _, _ ->
            }
        }
    }

    /**
     * Registered as a property initializer, which makes it exist before the activity is started,
     * as the Activity Result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            data?.let { data0 ->
                val type = data0.getStringExtra("type")
                // Unlike initView, a missing "type" extra here is treated as not "single", so the
                // activated dialog is shown.
                if (type != "single") {
                    val date = data0.getStringExtra("date")
                    val amount = data0.getStringExtra("amount")
                    lifecycleScope.launch {
                        delay(300)
                        val tvRegularTitle = getString(R.string.auto_invest_activated)
                        val content1 = getString(R.string.first_deduction_completed)
                        val content2 = getString(R.string.next_deduction_time_) + date
                        val content3 = getString(R.string.next_deduction_amount_) + amount
                        val tvOpen = getString(R.string.well)
                        DialogHelper.showRegularDialog(
                            tvRegularTitle, content1, content2,
                            content3, tvOpen, object : DialogHelper.OnClickListener {
                                override fun onConfirmClick(leaveText: String) {
                                }
                            }
                        )
                    }
                    // Both result branches reset the stored flag just as initView does. This runs
                    // immediately, not after the 300 ms delay.
                    SharedPreferenceUtils.saveRegularTipsClose(false)
                } else {
                    lifecycleScope.launch {
                        delay(300)
                        val tvRegularTitle = getString(R.string.single_regular_tips)
                        val tvOpen = getString(R.string.well)
                        DialogHelper.showSinglePointDialog(
                            this@RegularInvestActivity,
                            "", tvRegularTitle, tvOpen, object : DialogHelper.OnClickListener {
                                override fun onConfirmClick(leaveText: String) {
                                }
                            }
                        )
                    }
                    SharedPreferenceUtils.saveRegularTipsClose(false)
                }
            }
        }
    }
}
