/*
 * Shows one recurring-investment position: it reads an id and an optional plan-configuration bean
 * from the launching intent, fetches the position, fills the summary views, then pages its trade
 * records into a list. The configuration (fetched if it was not passed in) supplies the first
 * stock, the stop-buy price and the remaining months. The position response sets `status`, which
 * decides which actions the operation button's bottom menu offers. Pause and resume call the view
 * model and then fetch the position again. Update opens another screen through `intentAct`, and a
 * successful result triggers a refresh and a summary dialog. The configuration and the position
 * requests can finish in either order, so the remaining-period text is drawn by whichever response
 * arrives second.
 */
package com.fw.timestore.ui.main.fragment.regular

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityRegularDetailsBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.fragment.regular.adapter.RegularRecordAdapter
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipRecordBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipStockBean
import com.fw.timestore.ui.property.mine.BillDetailsActivity
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.style.IOSStyle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 定投详情
 */
class RegularDetailsActivity : MyBaseActivity<ActivityRegularDetailsBinding>() {

    /**
     * Position id from the intent; the default 0 means no position request is made, so the record
     * list is never loaded either.
     */
    private var mId = 0L
    /**
     * Plan configuration, passed in or fetched; `stopBuy` and `remainingMonths` are read from it.
     */
    private var aipInfoBean: AipInfoBean? = null

    private var adapter: RegularRecordAdapter? = null

    // 1:运行，2:暂停
    private var status: Int = 0

    // 剩余月
    private var month: Int = 0
    /**
     * First entry of the configuration's stock list; its `price` is compared with `stopBuy` before
     * update or pause is allowed.
     */
    var stockBean:AipStockBean?=null
    // 定投详情
    var aipPositionBean: AipPositionBean?=null


    /**
     * Creates the view binding from this activity's layout inflater.
     */
    override fun getViewBinding(): ActivityRegularDetailsBinding {
        return ActivityRegularDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Takes `month` and the stock from the passed-in configuration when there is one, otherwise
     * requests it. It then asks for the position and sets up the record list with its empty view.
     */
    override fun initView() {
        mId = intent.getLongExtra("id", 0L)
        aipInfoBean = intent.getSerializableExtra("aipInfoBean") as AipInfoBean?
        if (aipInfoBean != null) {
            // A non-numeric or missing value becomes 0, which later shows "--" as the remaining
            // period.
            month = aipInfoBean?.remainingMonths?.toIntOrNull() ?: 0
            stockBean = aipInfoBean?.stocks!![0]
        } else {
            getAipInfo()
        }
        // Stays hidden until a non-null position arrives, so the menu can't open before `status`
        // and `aipPositionBean` are known.
        mViewBinding?.tvOperation?.gone()
        if (mId > 0) {
            getAipPositionInfo()
        }
        mViewBinding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = RegularRecordAdapter()
        mViewBinding?.recyclerView?.adapter = adapter
        adapter?.setEmptyView(R.layout.activity_empty_layout3, mViewBinding?.recyclerView)
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener {
            finish()
        }
        // Each load-more moves `pageInfo` forward one page before the fetch, and the records
        // callback appends that page.
        adapter?.setOnLoadMoreListener(
            {
                pageInfo.nextPage()
                getAipPositionRecords()
            }, mViewBinding?.recyclerView
        )
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter?.getItem(position) as AipRecordBean
            // Records with status 3 are not clickable; all others open their bill by `billId`.
            if (item.status != 3) {
                val intent = Intent(this, BillDetailsActivity::class.java).apply {
                    putExtra("id", item.billId)
                }
                startActivity(intent)
            }
        }
        mViewBinding?.tvOperation?.setOnClickListener {
            // Repeated taps within the fast-click window are dropped, so only one menu opens.
            if (OneClickUtils.isFastClick) {
                return@setOnClickListener
            }
            val list = mutableListOf<String>()
            // Running plans offer update and pause, paused plans offer resume; while `status` is
            // still 0 the menu shows only the cancel button.
            if (status == 1) {
                list.add(getString(R.string.update))
                list.add(getString(R.string.pause))
            } else if (status == 2) {
                list.add(getString(R.string.recovery))
            }
            BottomMenu.build(IOSStyle.style())?.setMenuList(list.toTypedArray())?.setCancelButton(resources.getString(R.string.details_tab_bottom_cancel))
                ?.setOnMenuItemClickListener { dialog, text, index ->
                    if (text == getString(R.string.update)) {
                        // Update needs both the configuration and the stock. When the stock price
                        // has reached the stop-buy level it only shows a tip. For example, price
                        // 105 and stopBuy 100 shows the tip, price 95 opens the editor.
                        aipInfoBean?.let { aipInfo ->
                            stockBean?.let { stock->
                                if (stock.price>=aipInfo.stopBuy){
                                    DialogHelper.showSinglePointDialog(this, "", getString(R.string.regular_paused_update_tips), getString(R.string.well),object : DialogHelper.OnClickListener{})

                                }else{
                                    val intent=Intent(this, UpdateRegularActivity::class.java).apply {
                                        putExtra("positionBean",aipPositionBean)
                                    }
                                    // Launched through `intentAct` so a successful edit refreshes
                                    // this screen and shows the result dialog.
                                    intentAct.launch(intent)
                                }
                            }
                        }
                    } else if (text == getString(R.string.pause)) {
                        // Pause uses the same stop-buy check as update, with its own tip text.
                        aipInfoBean?.let { aipInfo ->
                            stockBean?.let { stock->
                                if (stock.price>=aipInfo.stopBuy){
                                    DialogHelper.showSinglePointDialog(this, "", getString(R.string.regular_paused_pause_tips), getString(R.string.well),object : DialogHelper.OnClickListener{})

                                }else{
                                    // The pause request is sent from the dialog's `onCancelClick`
                                    // callback, not from its confirm callback.
                                    DialogHelper.showConfirmationDialog2(
                                        getString(R.string.pause_regular_tips),
                                        object : DialogHelper.OnClickListener {
                                            override fun onCancelClick(dialog: BaseDialog) {
                                                aipPositionBean?.let { positionBean->
                                                    stopAipPosition(positionBean.id)
                                                }
                                            }
                                        },
                                        getString(R.string.pause_regular_title),
                                        getString(R.string.continue_invest),
                                        getString(R.string.interrupted_investment)
                                    )
                                }
                            }
                        }
                    } else if (text == getString(R.string.recovery)) {
                        // Resume has no price check; it only needs the loaded position for its id.
                        aipPositionBean?.let { positionBean->
                            startAipPosition(positionBean.id)
                        }
                    }
                    false
                }?.show()


        }
    }

    /**
     * 获取定投详情
     */
    private fun getAipPositionInfo() {
        // Loads the position by `mId` and fills every summary view from it. A null position leaves
        // the views as they are, but the first records page is still requested.
        launchWithLoadingAndCollect({ mViewModel.getAipPositionInfo(mId) }) {
            onSuccess = { positionBean ->
                positionBean?.let { it ->
                    mViewBinding?.tvOperation?.visible()
                    // Kept for the update screen and for the pause/resume ids.
                    aipPositionBean = it
                    mViewBinding?.tvName?.text = it.stockName
                    adapter?.setPositionName(it.stockName)
                    // An `aipData` of 0 means no schedule: the operation button and state label
                    // are hidden and `status` keeps its previous value.
                    if (it.aipData == 0) {
                        // 定投暂时没有开启
                        mViewBinding?.tvOperation?.gone()
                        mViewBinding?.tvState?.gone()
                    } else {
                        mViewBinding?.tvOperation?.visible()
                        mViewBinding?.tvState?.visible()
                        // Any status other than 1 is shown and stored as paused (2).
                        if (it.status == 1) {
                            status = 1
                            mViewBinding?.tvState?.setTextColor(getColor(R.color.green_2cc597))
                            mViewBinding?.tvState?.text = getString(R.string.auction_item_tag_staring)
                        } else {
                            status = 2
                            mViewBinding?.tvState?.setTextColor(getColor(R.color.red_ff4c00))
                            mViewBinding?.tvState?.text = getString(R.string.suspended)
                        }
                    }
                    //浮动收益
                    var floatingIncome = NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(it.floatingIncome, 2))
                    //浮动收益率
                    var floatingIncomeRate = NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(if (it.accumulated>0) (it.floatingIncome/it.accumulated)*100 else 0.00, 2))
                    // The rate is income / accumulated × 100, or 0 when nothing has been
                    // accumulated. For example, income 12.5 on 250 accumulated gives 5, shown as
                    // "+5.00%". A leading "-" is kept and no "+" is added.
                    floatingIncomeRate = if (floatingIncomeRate?.startsWith("-") == true) "${floatingIncomeRate}%" else "+${floatingIncomeRate}%"

                    // For negative income the minus is moved in front of the dollar sign, e.g.
                    // "-1,234.50" becomes "-$1,234.50(-5.00%)"; positive income gets "+$".
                    mViewBinding?.tvProfit?.text = if (floatingIncome?.startsWith("-") == true) {
                        floatingIncome = floatingIncome.replace("-", "-$")
                        "$floatingIncome($floatingIncomeRate)"
                    } else {
                        "+$$floatingIncome($floatingIncomeRate)"
                    }
                    // The colour follows the sign of the rate string, not the income string.
                    if (floatingIncomeRate.startsWith("-")) {
                        mViewBinding?.tvProfit?.setTextColor(getColor(R.color.red_ff4c00))
                    } else {
                        mViewBinding?.tvProfit?.setTextColor(getColor(R.color.green_2cc597))
                    }


                    //持有市值
                    mViewBinding?.tvHoldMarket?.text = "$${NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(it.marketHeld, 2))}"
                    //定投累计
                    mViewBinding?.tvCumulativeRegular?.text = "$${NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(it.accumulated, 2))}"
                    //当前持有
                    mViewBinding?.tvCurrentlyHeld?.text = "${NumberChangeUitls.addCommaDots1(NumberChangeUitls.scaleNumberStr(it.currentlyNum, 4))}"
                    //平均持有成本价
                    mViewBinding?.tvAverageHoldPrice?.text = "$${NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(it.averageHold, 4))}"

                    // 定投频率  1:周，2:双周，3:月
                    var dateStr = ""
                    // Frequency text: 1 weekly, 2 every two weeks, 3 monthly. Other values add
                    // nothing.
                    when (it.aipData) {
                        1 -> {
                            dateStr = "${getString(R.string.every_week)}，"
                        }

                        2 -> {
                            dateStr = "${getString(R.string.every_two_weeks)}，"
                        }

                        3 -> {
                            dateStr = "${getString(R.string.every_month)}，"
                        }

                        else -> {

                        }
                    }
                    //每月第几天
                    if (it.aipData == 3) {
                        // For monthly plans `aipWeek` is a 1-based day of the month used as an
                        // index into this array, so `aipWeek` 5 reads element 4.
                        val array = resources.getStringArray(R.array.month_days)
                        val dayInMonthList = mutableListOf<String>()
                        dayInMonthList.addAll(array)
                        dateStr = "${dateStr}${dayInMonthList[it.aipWeek - 1]}，"
                    } else {
                        // For weekly and biweekly plans `aipWeek` is a weekday from 1 (Monday) to
                        // 7 (Sunday). Other values add no day.
                        when (it.aipWeek) {
                            1 -> {
                                dateStr = "${dateStr}${getString(R.string.monday)}，"
                            }

                            2 -> {
                                dateStr = "${dateStr}${getString(R.string.tuesday)}，"
                            }

                            3 -> {
                                dateStr = "${dateStr}${getString(R.string.wednesday)}，"
                            }

                            4 -> {
                                dateStr = "${dateStr}${getString(R.string.thursday)}，"
                            }

                            5 -> {
                                dateStr = "${dateStr}${getString(R.string.friday)}，"
                            }

                            6 -> {
                                dateStr = "${dateStr}${getString(R.string.saturday)}，"
                            }

                            7 -> {
                                dateStr = "${dateStr}${getString(R.string.sunday)}，"
                            }

                            else -> {

                            }
                        }
                    }
                    // The hour is zero-padded: `aipTime` 9 gives "09:00" and 14 gives "14:00". A
                    // weekly Monday plan at 9 reads "weekly，Monday，09:00".
                    val hour=if (it.aipTime<10) "0${it.aipTime}:00" else "${it.aipTime}:00"
                    dateStr="${dateStr}$hour"
                    // Without a schedule the built string is discarded and "--" is shown.
                    if (it.aipData == 0) {
                        mViewBinding?.tvRegularFrequency?.text = "--"
                    } else {
                        mViewBinding?.tvRegularFrequency?.text = dateStr
                    }
                    //每期定投金额
                    mViewBinding?.tvContributionAmount?.text = "$${NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(it.amount, 2))}"
                    //当前期数
                    mViewBinding?.tvContributionPeriod?.text = "${it.issueNum}"
                    //定投启动日期
                    mViewBinding?.tvPlanStartDate?.text = UiUtils.formatDateTimeType5(it.startTime)
                    //下次定投日期
                    if (it.aipData == 0) {
                        // With no schedule there is no next date to show.
                        mViewBinding?.tvNextRegularDate?.text = "--"
                    } else {
                        mViewBinding?.tvNextRegularDate?.text = UiUtils.formatDateTimeType5(it.nextTime)
                    }
                    //剩余定投期数
                    var monthStr = "--"
                    // Uses the configuration's `month`. For example, 30 shows "2 years 6 months",
                    // 12 shows "12 months" (only values above 12 are split), 24 shows "2 years 0
                    // months", and 0 shows "--".
                    if (month > 0) {
                        if (month > 12) {
                            val year = month / 12
                            val m = month % 12
                            monthStr = "${year}${getString(R.string.years)}${m}${getString(R.string.months)}"
                        } else {
                            monthStr = "$month${getString(R.string.months)}"
                        }
                    }
                    mViewBinding?.tvRegularRemainPeriod?.text = monthStr
                }
                if (pageInfo.isFirstPage()) {
                    // Records are only requested while `pageInfo` is on its first page. Refreshes
                    // after pause, resume or update therefore do not reload the list once more
                    // pages have been loaded.
                    getAipPositionRecords()
                }
            }
            onFailed = { _, message -> message?.let { ToastUtils.showShort(it) } }
        }
    }

    /**
     * 定投详情 -- 获取定投成交记录
     */
    private fun getAipPositionRecords() {
        // The request carries only the page number and page size; `mId` is not passed.
        launchWithLoadingAndCollect({ mViewModel.getAipPositionRecords(pageInfo.page, pageInfo.pageSize) }) {
            onSuccess = { pageBean ->
                if (pageInfo.isFirstPage()) {
                    pageBean?.records?.let {
                        if (!it.isNullOrEmpty()) {
                            adapter?.setNewData(it)
                        }
                    }
                } else {
                    val records = pageBean?.records
                    // Later pages are appended and paging continues. An empty page ends load-more
                    // so no further pages are requested.
                    if (!records.isNullOrEmpty()) {
                        adapter?.addData(records)
                        adapter?.loadMoreComplete()
                    } else {
                        adapter?.loadMoreEnd()
                    }
                }
            }
            onFailed = { _, message -> message?.let { ToastUtils.showShort(it) } }
        }
    }

    /**
     * 暂停定投
     */
    private fun stopAipPosition(id:Long) {
        launchWithLoadingAndCollect({ mViewModel.stopAipPosition(id) }) {
            // `onComplete` reports whether the call failed. Only on success is the pause confirmed
            // with a toast and the position fetched again to update the state label and menu.
            onComplete = { failed->
                if (!failed) {
                    ToastUtils.showShort(getString(R.string.regular_has_been_paused))
                    getAipPositionInfo()
                }
            }
            onFailed = { _, message -> message?.let { ToastUtils.showShort(it) } }
        }
    }

    /**
     * 开始定投
     */
    private fun startAipPosition(id:Long) {
        // A successful resume refreshes the position without a toast; failures show the server
        // message through `onFailed`.
        launchWithLoadingAndCollect({ mViewModel.startAipPosition(id) }) {
            onComplete = { failed->
                if (!failed) {
                    getAipPositionInfo()
                }
            }
            onFailed = { _, message -> message?.let { ToastUtils.showShort(it) } }
        }
    }
    /**
     * 剩余定投期数
     */
    private fun showRemainMonth() {
        // Uses the same year/month formatting as the position render. It exists for when the
        // configuration arrives after the position has already been drawn.
        var monthStr = "--"
        if (month > 12) {
            monthStr = "${month / 12}${getString(R.string.years)}${month % 12}${getString(R.string.months)}"
        } else if (month > 0) {
            monthStr = "$month${getString(R.string.months)}"
        }
        mViewBinding?.tvRegularRemainPeriod?.text = monthStr
    }

    /**
      定投基本配置
     */
    private fun getAipInfo() {
        // Fetches the plan configuration when none was passed in, then sets the stock, the
        // stop-buy source and `month`.
        launchWithLoadingAndCollect({ mViewModel.getAipInfo() }) {
            onSuccess = { aipInfo ->
                aipInfo?.let {
                    aipInfoBean = aipInfo
                    stockBean = aipInfoBean?.stocks!![0]
                    month = aipInfoBean?.remainingMonths?.toIntOrNull() ?: 0
                    // Redraws the remaining period only if the position is already shown.
                    // Otherwise the later position render reads the new `month` itself.
                    if (aipPositionBean != null) {
                        showRemainMonth()
                    }
                }
            }
            onFailed = { _, message -> message?.let { ToastUtils.showShort(it) } }
        }
    }
    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val intentAct=registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    { result ->
        if (result?.resultCode== Activity.RESULT_OK){
            // The edited plan is fetched again before the summary dialog is shown.
            getAipPositionInfo()
            // 获取返回值
            val data = result.data
            data?.let {
                // The next deduction date and amount are read from the result intent and appended
                // to the dialog's labels.
                val time=it.getStringExtra("date")
                val amount=it.getStringExtra("amount")
                // Runs in the activity's lifecycle scope, so the delayed dialog is dropped if the
                // activity is destroyed during the 300 ms wait.
                this.lifecycleScope.launch {
                    delay(300)
                    DialogHelper.showRegularDialog(
                        getString(R.string.invest_update_successful),
                        getString(R.string.first_deduction_completed),
                        getString(R.string.next_deduction_time_)+time,
                        getString(R.string.next_deduction_amount_)+amount,
                        getString(R.string.well),
                        object :DialogHelper.OnClickListener{},
                    )
                }

            }

        }
    }
}
