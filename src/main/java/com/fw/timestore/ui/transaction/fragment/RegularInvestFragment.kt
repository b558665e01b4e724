/*
 * Shows the user's automatic-investment position: it loads plan info through the view model, wires
 * buttons to the detail, share, sell and purchase screens, and draws an income line chart. Each
 * request goes through launchAndCollect with callback objects that receive this fragment, and
 * getAipPositionInfo, getAipPositionIncomes, getAipUnBuyNum, showChartLoading and showChart are
 * public so code holding that reference can call them. Click handlers read the stockBean,
 * positionBean and aipInfoBean fields and do nothing while the beans they need are null. A
 * plan-confirmation dialog is shown 300 ms after the fragment is opened with a type argument, or
 * after a REGULAR_INVEST_PAGE event arrives.
 */
package com.fw.timestore.ui.transaction.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentRegularInvestBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.dialog.ShowInfoDialog
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.main.fragment.regular.RegularDetailsActivity
import com.fw.timestore.ui.main.fragment.regular.RegularMethodsActivity
import com.fw.timestore.ui.main.fragment.regular.RegularShareActivity
import com.fw.timestore.ui.main.fragment.regular.SellRegularActivity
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
 * mBinding and mViewModel are not declared here and come from MyBaseFragment, which also defines
 * the initView, setListener, onRefresh and onReceiveEvent hooks overridden below.
 */
class RegularInvestFragment : MyBaseFragment<FragmentRegularInvestBinding>() {

    companion object {
        // 提供一个方法来创建带参数的实例
        fun newInstance(type: String?, date: String?, amount: String?): RegularInvestFragment {
            val fragment = RegularInvestFragment()
            val args = Bundle().apply {
                putString("type", type)
                putString("date", date)
                putString("amount", amount)
            }
            fragment.arguments = args // 将参数存储到 Fragment 中
            return fragment
        }
    }

    /**
     * Created in initView, started by showChartLoading and cancelled by hideChartLoading. Before
     * initView runs it is null, so those safe calls do nothing.
     */
    private var rotateAnimator: ObjectAnimator? = null //旋转动画类
    val allRecords = mutableListOf<AipIncomeDayBean>() // 初始化列表
    /**
     * Filled from the arguments in initView. date and amount are read only in the non-"single"
     * branch and are used only in that dialog's text.
     */
    private var type: String? = null
    private var date: String? = null
    private var amount: String? = null
    /**
     * None of these three beans is assigned in this class. The click handlers in setListener check
     * them for null before opening any screen.
     */
    var stockBean: AipStockBean? = null // 股票实体类
    var positionBean: AipPositionBean? = null //资产实体类
    var aipInfoBean: AipInfoBean? = null //定时信息实体类

    // 使用ViewBinding获取视图
    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentRegularInvestBinding {
        return FragmentRegularInvestBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // 安全地获取参数
        type = arguments?.getString("type")
        if (type != null) {
            if (type == "single") {
                // 在生命周期作用域中启动协程用于延迟显示提示文字
                lifecycleScope.launch {
                    // 等待300毫秒
                    delay(300)
                    activity?.let {
                        DialogHelper.showSinglePointDialog(
                            it,
                            "",
                            getString(R.string.single_regular_tips),
                            getString(R.string.well),
                            InitViewRegularDialogListener()
                        )
                    }
                }
                // This runs at once, not after the delay. It resets the tips-closed flag that the
                // ivClose handler sets to true.
                SharedPreferenceUtils.saveRegularTipsClose(false)
            } else {
                // 获取参数
                date = arguments?.getString("date")
                amount = arguments?.getString("amount")
                // 在生命周期作用域中启动协程用于延迟显示提示文字
                lifecycleScope.launch {
                    // 等待300毫秒
                    delay(300)
                    DialogHelper.showRegularDialog(
                        getString(R.string.auto_invest_activated),
                        getString(R.string.first_deduction_completed),
                        "${getString(R.string.next_deduction_time_)}$date",
                        "${getString(R.string.next_deduction_amount_)}$amount",
                        getString(R.string.well),
                        InitViewRegularDialogNestedListener()
                    )
                }
                SharedPreferenceUtils.saveRegularTipsClose(false)
            }
        }

        // 定时布局默认关闭和分享图标默认打开
        mBinding.llStartRegular.gone()
        mBinding.llRegularDetails.gone()
        mBinding.ivShare.visible()
        // 创建旋转动画
        rotateAnimator = ObjectAnimator.ofFloat(mBinding.ivLoading, "rotation", 0f, 360f).apply {
            duration = 1000 // 设置动画时长为1秒
            repeatCount = ObjectAnimator.INFINITE // 设置动画为无限循环
            interpolator = LinearInterpolator() // 设置动画插值器
        }
        // The first load uses the default loadChart = true. Later refreshes and events call the
        // same method.
        getAipInfo() // 获取定投信息
    }

    override fun setListener() {
        // 设置点击事件监听器
        mBinding.ivShare.setOnClickListener {
            // The share action needs stockBean. If no position has been loaded yet, a placeholder
            // position is built for the share screen.
            if (OneClickUtils.isFastClick) return@setOnClickListener // 判断是否快速点击，如果是则直接返回
            // 确保 stockBean 不为空
            stockBean?.let { it1 ->
                if (positionBean == null) {
                    val intent = Intent(activity, RegularShareActivity::class.java).apply {
                        putExtra("stockBean", it1)
                        // This local value hides the field of the same name. It holds zeros and
                        // empty strings plus the user's avatar and the stock's name. If the saved
                        // user info has no avatar, the let yields null and a null extra is put.
                        val positionBean =
                            SharedPreferenceUtils.getUserInfo().data?.userAvatar?.let { userAvatar ->
                                AipPositionBean(
                                    0.0, 0, 0, 0, 0.0, userAvatar, 0.0, "", 0L, "", 0.0, 0.0, 0L, 0, 0.0,
                                    "", "", "", "", 0, 0L, it1.name, 0L
                                )
                            }
                        putExtra("positionBean", positionBean)
                    }
                    startActivity(intent)
                    // The transition is set right after startActivity so that the share screen
                    // slides in from above.
                    activity?.overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
                } else {
                    positionBean?.let { it2 ->
                        val intent = Intent(activity, RegularShareActivity::class.java).apply {
                            putExtra("stockBean", it1)
                            putExtra("positionBean", it2)
                        }
                        startActivity(intent)
                        activity?.overridePendingTransition(
                            R.anim.slide_in_down,
                            R.anim.slide_out_down
                        )
                    }
                }
            }
        }

        //点击X图标默认关闭定投tips
        mBinding.ivClose.setOnClickListener {
            // Saves the closed state and hides the confirmation card. initView and the
            // REGULAR_INVEST_PAGE event set the flag back to false.
            SharedPreferenceUtils.saveRegularTipsClose(true)
            mBinding.cvRegularConfirm.gone()
        }

        //点击图标进入定投详情
        mBinding.ivInto.setOnClickListener {
            if (OneClickUtils.isFastClick) return@setOnClickListener // 判断是否快速点击，如果是则直接返回
            // 确保 stockBean 和 aipInfoBean 都不为空
            stockBean?.let { it1 ->
                aipInfoBean?.let { it2 ->
                    val intent = Intent(activity, RegularDetailsActivity::class.java).apply {
                        putExtra("id", it1.id)
                        putExtra("aipInfoBean", it2)
                    }
                    startActivity(intent)
                }
            }
        }

        //点击定投状态文案进入定投详情
        mBinding.tvState.setOnClickListener {
            if (OneClickUtils.isFastClick) return@setOnClickListener // 判断是否快速点击，如果是则直接返回
            // 确保 stockBean 和 aipInfoBean 都不为空
            stockBean?.let { it1 ->
                aipInfoBean?.let { it2 ->
                    val intent = Intent(activity, RegularDetailsActivity::class.java).apply {
                        putExtra("id", it1.id)
                        putExtra("aipInfoBean", it2)
                    }
                    startActivity(intent)
                }
            }

        }

        // 点击卖出进入卖出定投资产
        mBinding.tvSell.setOnClickListener {
            // Selling needs both the plan info and a loaded position. Without either one, the tap
            // does nothing.
            if (OneClickUtils.isFastClick) return@setOnClickListener // 判断是否快速点击，如果是则直接返回
            // 确保 aipInfoBean 和 positionBean 都不为空
            aipInfoBean?.let { it1 ->
                positionBean?.let { it2 ->
                    val intent = Intent(activity, SellRegularActivity::class.java).apply {
                        putExtra("aipInfoBean", it1)
                        putExtra("positionBean", it2)
                    }
                    startActivity(intent)
                }
            }
        }

        //立即定投
        mBinding.tvSingleRegular.setOnClickListener {
            // First the price check: if stockBean is null, the check is skipped and the screen can
            // still open. For example, a price of 3200 against a stopBuy of 3000 shows the paused
            // toast.
            if (OneClickUtils.isFastClick) return@setOnClickListener // 判断是否快速点击，如果是则直接返回
            // 确保 aipInfoBean 和 stockBean 都不为空
            aipInfoBean?.let { it1 ->
                stockBean?.let {
                    if (it.price >= it1.stopBuy) { //如果当前库存的点位大于或等于暂停买的点位则进行提示语的提示
                        val msg = getString(R.string.sip_buy_paused)
                        ToastUtils.showShort(msg)
                        // return@setOnClickListener leaves the whole click lambda, not only the
                        // let, so the second block below never runs after the toast.
                        return@setOnClickListener
                    }
                }
            }
            // 确保 aipInfoBean 和 positionBean 都不为空
            aipInfoBean?.let { it1 ->
                positionBean?.let { it2 ->
                    val intent = Intent(activity, RegularMethodsActivity::class.java).apply {
                        putExtra("aipInfoBean", it1)
                        putExtra("positionBean", it2)
                        // This button and tvRegular open the same screen with the same extras,
                        // except for index: 1 here and 0 there. Both pass container "fragment".
                        putExtra("index", 1)
                        putExtra("container", "fragment")
                    }
                    startActivity(intent)
                }
            }
        }

        //去定投按钮
        mBinding.tvRegular.setOnClickListener {
            // This handler is the same as tvSingleRegular, including the stopBuy check, but passes
            // index 0.
            if (OneClickUtils.isFastClick) return@setOnClickListener // 判断是否快速点击，如果是则直接返回
            // 确保 aipInfoBean 和 stockBean 都不为空
            aipInfoBean?.let { it1 ->
                stockBean?.let {
                    if (it.price >= it1.stopBuy) { //如果当前库存的点位大于或等于暂停买的点位则进行提示语的提示
                        val msg = getString(R.string.sip_buy_paused)
                        ToastUtils.showShort(msg)
                        return@setOnClickListener
                    }
                }
            }
            // 确保 aipInfoBean 和 positionBean 都不为空
            aipInfoBean?.let { it1 ->
                positionBean?.let { it2 ->
                    val intent = Intent(activity, RegularMethodsActivity::class.java).apply {
                        putExtra("aipInfoBean", it1)
                        putExtra("positionBean", it2)
                        putExtra("index", 0)
                        putExtra("container", "fragment")
                    }
                    startActivity(intent)
                }
            }
        }

        //点击零用金名称显示零用金说明
        mBinding.tvPettyCashName.setOnClickListener {
            // The explanation dialog is shown only while the fragment has an activity.
            activity?.let {
                val showInfoDialog = ShowInfoDialog()
                showInfoDialog.showDialog(
                    it,
                    getString(R.string.what_petty_cash),
                    getString(R.string.what_petty_cash_content),
                    true
                )
            }
        }

        // 设置刷新时的颜色
        mBinding.swipeLayout.setColorSchemeResources(R.color.red_ff4c00)
        // 设置下拉刷新监听器
        mBinding.swipeLayout.setOnRefreshListener {
            // Pull-to-refresh goes through onRefresh, so the isAdded check there also covers swipe
            // gestures.
            onRefresh()
        }
    }

    //执行刷新操作
    override fun onRefresh() {
        // The check skips the request when the fragment is not attached to an activity.
        if (isAdded) {
            getAipInfo() // 获取定投信息
        }
    }

    // 获取定投
    private fun getAipInfo(loadChart: Boolean = true) {
        // The first lambda is the request. The builder sets the result handlers. loadChart is
        // passed to the success handler, and this call has no onDataEmpty handler, unlike the
        // position and income loaders.
        launchAndCollect(
            { mViewModel.getAipInfo() }
        ) {
            onSuccess = RegularInvestAipInfoLoaded(this@RegularInvestFragment, loadChart)
            onFailed = RegularInvestAipInfoError // 异常问题
            onComplete = RegularInvestAipInfoRefresh(this@RegularInvestFragment)
        }
    }

    // 获取定投详情
    fun getAipPositionInfo(stockId: Long, loadChart: Boolean = true) {
        launchAndCollect(
            { mViewModel.getAipPositionInfo(stockId) }
        ) {
            onSuccess = RegularInvestPositionInfoLoaded(this@RegularInvestFragment, loadChart)
            onDataEmpty = RegularInvestPositionInfoEmpty(this@RegularInvestFragment)
            onFailed = RegularInvestPositionInfoError // 异常问题
        }
    }

    // 获取定投资产收益明细
    fun getAipPositionIncomes(id: Long, positionId: Long, time: String) {
        // positionId is sent to the view model as a string, but the success handler gets the Long.
        // time goes to both the success handler and the empty-result handler.
        launchAndCollect(
            { mViewModel.getAipPositionIncomes(id, 100, positionId.toString()) }
        ) {
            onSuccess = RegularInvestIncomesLoaded(this@RegularInvestFragment, time, positionId) // 正常请求到数据
            onDataEmpty = RegularInvestIncomesPlaceholder(time, this@RegularInvestFragment) // 请求数据为空
            onFailed = RegularInvestIncomesError // 请求数据失败
        }
    }

    //展示图表数据的 loading
    fun showChartLoading() {
        mBinding.llChart?.inVisible()
        mBinding.ivLoading?.visible()
        rotateAnimator?.start()
    }

    //隐藏图表数据的 loading
    private fun hideChartLoading() {
        mBinding.llChart?.visible()
        mBinding.ivLoading?.gone()
        rotateAnimator?.cancel()
    }

    // 显示图表数据
    fun showChart(records: MutableList<AipIncomeDayBean>, time: String) {
        hideChartLoading() // 关闭 loading
        val chart = mBinding.llChart
        // With the description and legend turned off, only the line and its markers are drawn.
        chart.description = Description().apply { isEnabled = false } // 初始化 Description 属性
        chart.legend.isEnabled = false // 设置图例不可以使用
        chart.xAxis.setDrawAxisLine(false) //不需要x轴领域的基轴线
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM // 设置X轴位置，设置在底部
        // A granularity of 1 matches the whole-number x positions given to the entries below.
        chart.xAxis.granularity = 1f // 设置X轴的最小间隔值
        chart.xAxis.setDrawLabels(false) // 设置是否显示轴标签，设置为不显示
        chart.xAxis.setDrawGridLines(true) // 设置是否绘制网格线，设置为显示

        // 设置网格线颜色
        chart.xAxis.gridColor = activity?.getColor(R.color.under_line_color)!!

        chart.xAxis.gridLineWidth = 1f // 设置网格线的宽度

        //隐藏左右两边的y轴
        chart.axisLeft.setDrawLabels(false)
        chart.axisLeft.setDrawGridLines(false)
        chart.axisRight.setDrawLabels(false)
        chart.axisRight.setDrawGridLines(false)

        chart.isDragEnabled = true // 支持手指左右滚动
        chart.setScaleEnabled(false) // 禁用缩放
        chart.setPinchZoom(false) // 禁用双指缩放
        chart.isDoubleTapToZoomEnabled = false // 双击缩放也设为不可用
        chart.setTouchEnabled(true) // 使图表支持触摸

        // 初始化 MyMarkerView 并设置在图表上
        val mv = MyMarkerView(requireActivity(), R.layout.custom_marker_view)
        mv.chartView = chart
        chart.marker = mv

        // 用于图表的数据集
        val values = mutableListOf<Entry>()

        // 是否有数据
        if (records.isNotEmpty()) {
            // The list is reversed, so its last record is drawn at x = 0. For example, records [c,
            // b, a] become a at x 0, b at x 1 and c at x 2. Each y value is accumulated plus
            // floatingIncome.
            val sortedRecords = records.reversed() // 反转列表顺序
            sortedRecords.forEachIndexed { index, segment ->
                values.add(Entry(index.toFloat(), (segment.accumulated + segment.floatingIncome).toFloat()))
            }
            mv.setRecords(sortedRecords)
        } else {
            // With no records, two zero records stamped with the current time (spaces turned into
            // "T") give a flat line from x 0 to x 1 at y 0. The highlight step below then also has
            // two points.
            val emptyData = mutableListOf<AipIncomeDayBean>()
            val currentTime = TimeFormatUtils.stampToDate(System.currentTimeMillis().toString())
                .replace(" ", "T")
            emptyData.add(AipIncomeDayBean(0.0, 0.0, 0, currentTime, 0.0, 0.0, 0, 0.0, "", 0))
            emptyData.add(AipIncomeDayBean(0.0, 0.0, 0, currentTime, 0.0, 0.0, 0, 0.0, "", 0))
            emptyData.forEachIndexed { index, segment ->
                values.add(Entry(index.toFloat(), segment.marketHeld.toFloat()))
            }
            mv.setRecords(emptyData)
        }

        // 定义LineDataSet对象来处理数据和外观设置
        val trend = LineDataSet(values, "")
        trend.color = activity?.getColor(R.color.green_2cc597) as Int // 设置线的颜色
        trend.lineWidth = 2f // 设置线的宽度
        trend.setDrawCircles(false) // 设置不绘制节点圆圈
        trend.setDrawCircleHole(false) // 确保折线节点是实心点
        trend.setDrawValues(false) // 设置是否绘制数据值，设置为不绘制
        trend.setCircleColor(activity?.getColor(R.color.green_2cc597) as Int) // 设置圆圈颜色
        trend.circleRadius = 2f // 设置圆圈半径
        // Cubic Bezier mode draws a smoothed curve through the points, not straight segments.
        trend.mode = LineDataSet.Mode.CUBIC_BEZIER // 设置数据集的绘制模式
        // The highlight cross-lines are turned off, so highlighted points show only through the
        // marker view.
        trend.setDrawHorizontalHighlightIndicator(false) // 设置是否绘制高亮显示时的水平线，设置为不绘制
        trend.setDrawVerticalHighlightIndicator(false) // 设置是否绘制高亮显示时的垂直线，设置为不绘制

        // 创建数据集列表，并将LineDataSet对象添加到列表中
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(trend)

        // 创建LineData对象，并将数据集列表传递给LineData
        val lineData = LineData(dataSets)

        chart.data = lineData // 设置图表的数据
        chart.invalidate() // 刷新图表

        // values is never empty here because the empty case adds two entries. With 30 records, x 0
        // and x 29 are highlighted, and with one record both highlights fall on x 0.
        chart.highlightValues(
            arrayOf(
                Highlight(
                    0f,
                    0,
                    0
                ), Highlight(values.size - 1f, 0, 0)
            )
        ) // 高亮显示起始点和最后一个点
    }

    // 获取当前定投的个数
    fun getAipUnBuyNum(positionId: Long) {
        launchAndCollect(
            { mViewModel.getAipUnBuyNum(positionId) }
        ) {
            onSuccess = RegularInvestUnBuyNumLoaded(this@RegularInvestFragment)
            onDataEmpty = RegularInvestUnBuyNumEmpty(this@RegularInvestFragment)
        }
    }

    // 处理主线程监听事件
    override fun onReceiveEvent(event: EventMessage<*>?) {
        // A null event and any code other than REGULAR_INVEST_PAGE are ignored.
        if (event == null) return
        when (event.code) {
            EventCode.REGULAR_INVEST_PAGE -> {
                // The event's data holds the plan type. An empty type shows no dialog but still
                // reloads the plan info below.
                val type = event.data as String
                if (type.isNotEmpty()) {
                    if (type == "single") {
                        // 在生命周期作用域中启动协程用于延迟显示提示文字
                        lifecycleScope.launch {
                            // 等待300毫秒
                            delay(300)
                            activity?.let {
                                DialogHelper.showSinglePointDialog(
                                    it,
                                    "",
                                    getString(R.string.single_regular_tips),
                                    getString(R.string.well),
                                    ReceiveEventNestedDialogListener()
                                )
                            }
                        }
                        SharedPreferenceUtils.saveRegularTipsClose(false)
                    } else {
                        // For a non-"single" type, secondData and thirdData carry the start time
                        // and the cycle. They are handed to receiveEventRegularDialog inside
                        // lifecycleScope, so that work is cancelled if the fragment's lifecycle is
                        // destroyed.
                        val startTime = event.secondData as String
                        val cycle = event.thirdData as String
                        // 在生命周期作用域中启动协程用于延迟显示提示文字
                        lifecycleScope.launch { receiveEventRegularDialog(type, startTime, cycle) }
                        SharedPreferenceUtils.saveRegularTipsClose(false)
                    }
                }
                // After any REGULAR_INVEST_PAGE event, whatever its type, the plan info is
                // reloaded with the chart by default.
                getAipInfo() // 获取定投信息
            }
        }
    }
}
