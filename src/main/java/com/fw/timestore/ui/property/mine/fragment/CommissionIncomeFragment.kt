/*
 * Shows a paged table of USDT rebate records for a period of 7, 30 or 90 days, or for a custom
 * start and end time picked in a dialog. A tap on a period tab resets paging and fetches the first
 * page. Scrolling to the bottom of the table fetches the next page for the same period:
 * selectIndex and the stored custom times rebuild the query. Each record becomes one row of text
 * cells, and a first page replaces the table while a later page is appended. The loading and
 * loadMore flags gate the scroll listener, and row callbacks copy an id or open a user screen.
 */
package com.fw.timestore.ui.property.mine.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.table_group_lib.base.ITableContent
import com.example.table_group_lib.base.ITableHeader
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentCommissionIncomeBinding
import com.fw.timestore.dialog.AgentCustomTimeDialog
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.property.mine.adapter.CommissionIncomeAdapter
import com.fw.timestore.ui.property.mine.bean.CommissionIncomeBean
import com.fw.timestore.ui.quotation.QulineChartActivity
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

// 用户贡献
class CommissionIncomeFragment : MyBaseFragment<FragmentCommissionIncomeBinding>(), View.OnClickListener {

    /**
     * Column headers after the time column, rebuilt in initView; their order must match the cell
     * order built in getAipBrokerRebatePage.
     */
    var tableGroupHeaderEntityList: MutableList<ITableHeader> = ArrayList()
    /**
     * Holds only the rows of the page being handled, because it is cleared before each page is
     * converted, so it never accumulates rows across pages.
     */
    var tableContentList: MutableList<ITableContent> = ArrayList()
    private var mAdapter: CommissionIncomeAdapter? = null
    /**
     * True when the last page had at least pageSize rows, so another page may exist; the scroll
     * listener fetches more only while this is true.
     */
    var loadMore: Boolean = false
    /**
     * Set while a page request is in flight so the scroll listener does not start another one.
     */
    var loading: Boolean = false
    /**
     * Active period: 0 is 7 days, 1 is 30 days, 2 is 90 days and 3 is the custom range. It starts
     * at 0 to match the request in initView, and the scroll listener maps it back to the day
     * argument.
     */
    private var selectIndex = 0
    /**
     * Created once in initView and reused each time the custom tab is tapped.
     */
    private var timeDialog: AgentCustomTimeDialog? = null
    /**
     * Start and end of the custom range, stored when the dialog confirms so that later pages of
     * that query reuse them; they stay empty until then.
     */
    private var mStartTime: String = ""
    private var mEndTime: String = ""

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        FragmentCommissionIncomeBinding.inflate(inflater, viewGroup, false)

    /**
     * Builds five headers in the order currency, investment amount, rebate amount, user id and
     * nickname, while the time column comes from the separate header title. Each row built later
     * carries seven cells, the last being the avatar.
     */
    override fun initView() {
        tableGroupHeaderEntityList = ArrayList()
        val strs = ArrayList<String>()
        strs.add(getString(R.string.currency_type))
        strs.add(getString(R.string.investment_amount))
        strs.add(getString(R.string.rebate_commission_amount))
        strs.add(getString(R.string.user_id))
        strs.add(getString(R.string.user_nick))
        for (str in strs) {
            tableGroupHeaderEntityList.add(QulineChartActivity.TableGroupHeaderEntity(str))
        }
        // The adapter gets the activity as its context, which is null if the fragment is not
        // attached.
        mAdapter = CommissionIncomeAdapter()
        mAdapter?.setContext(activity)
        mBinding.tableGroupLayout.setHeaderTitle(getString(R.string.rebate_time))
        mBinding.tableGroupLayout.setHederTitleTextSize(13)
        // The grey title colour is applied only while an activity is attached.
        activity?.getColor(R.color.grey_666666_color)
            ?.let { mBinding.tableGroupLayout.setHederTitleTextColor(it) }
        mBinding.tableGroupLayout.setHeaderData(tableGroupHeaderEntityList, activity)
        mBinding.tableGroupLayout.setContentAdapter(mAdapter)
        // The page size also sets the loadMore rule: a page with 20 or more rows allows another
        // request.
        pageInfo.pageSize = 20
        // First load is the 7-day period, matching the initial selectIndex of 0.
        getAipBrokerRebatePage("USDT", 7)
        timeDialog = AgentCustomTimeDialog()
    }

    override fun setListener() {
        mBinding.tableGroupLayout.tableRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //判断是否滚动到了底部
                if (!mBinding.tableGroupLayout.tableRecyclerView.canScrollVertically(1)) {
                    if (loadMore && !loading) {
                        // The page number is advanced before the request; if the request fails,
                        // onComplete steps it back.
                        pageInfo.nextPage()
                        when (selectIndex) {
                            0 -> getAipBrokerRebatePage("USDT", 7)
                            1 -> getAipBrokerRebatePage("USDT", 30)
                            2 -> getAipBrokerRebatePage("USDT", 90)
                            // The custom range is sent as day 0 together with the stored times,
                            // the same arguments the dialog callback used for the first page.
                            3 -> getAipBrokerRebatePage(
                                "USDT",
                                0,
                                mStartTime,
                                mEndTime
                            )
                        }
                    }
                }
            }
        })

        mAdapter?.addOnItemClickListener(object :
            CommissionIncomeAdapter.OnItemClickListener {
            override fun onCopy(id: String) {
                activity?.let {
                    // Copies the id and shows a toast only while an activity is attached.
                    UiUtils.copyTobord(it, id)
                    ToastUtils.showShort(getString(R.string.copied_to_the_paste_board))
                }
            }

            override fun onUserClick(id: String) {
                // The id is passed to the user screen under the extra key "uid".
                val intent = Intent(activity, UserInfoActivity::class.java)
                intent.putExtra("uid", id)
                activity?.startActivity(intent)
            }
        })
        mBinding.tvSevenDay.setOnClickListener(this@CommissionIncomeFragment)
        mBinding.tvThirtyDay.setOnClickListener(this@CommissionIncomeFragment)
        mBinding.tvNinetyDay.setOnClickListener(this@CommissionIncomeFragment)
        mBinding.tvCustomDay.setOnClickListener(this@CommissionIncomeFragment)
    }

    override fun onClick(v: View?) {
        // Rapid repeated taps are dropped before any tab logic runs.
        if (OneClickUtils.isFastClick) {
            return
        }
        when (v?.id) {
            R.id.tv_seven_day -> {
                // Tapping the tab that is already active does nothing, so no reload happens. The
                // custom tab has no such check, so a new range can always be picked.
                if (selectIndex == 0) return
                selectIndex = 0
                activity?.let {
                    // The chosen tab gets the grey rounded background and the other three are made
                    // transparent, so only one tab looks selected.
                    mBinding.tvSevenDay.background =
                        AppCompatResources.getDrawable(it, R.drawable.bg_gray_f3f4f6_4)
                    mBinding.tvThirtyDay.setBackgroundColor(
                        ContextCompat.getColor(
                            it,
                            R.color.transparent
                        )
                    )
                    mBinding.tvNinetyDay.setBackgroundColor(
                        ContextCompat.getColor(
                            it,
                            R.color.transparent
                        )
                    )
                    mBinding.tvCustomDay.setBackgroundColor(
                        ContextCompat.getColor(
                            it,
                            R.color.transparent
                        )
                    )
                }
                // Paging restarts so the response takes the first-page branch and replaces the
                // table instead of appending to it.
                pageInfo.reset()
                getAipBrokerRebatePage("USDT", 7)
            }

            R.id.tv_thirty_day -> {
                if (selectIndex == 1) return
                selectIndex = 1
                activity?.let {
                    mBinding.tvThirtyDay.background =
                        AppCompatResources.getDrawable(it, R.drawable.bg_gray_f3f4f6_4)
                    mBinding.tvSevenDay.setBackgroundColor(
                        ContextCompat.getColor(
                            it,
                            R.color.transparent
                        )
                    )
                    mBinding.tvNinetyDay.setBackgroundColor(
                        ContextCompat.getColor(
                            it,
                            R.color.transparent
                        )
                    )
                    mBinding.tvCustomDay.setBackgroundColor(
                        ContextCompat.getColor(
                            it,
                            R.color.transparent
                        )
                    )
                }
                // Same reset as the 7-day tab, with a 30-day query.
                pageInfo.reset()
                getAipBrokerRebatePage("USDT", 30)
            }

            R.id.tv_ninety_day -> {
                if (selectIndex == 2) return
                selectIndex = 2
                activity?.let {
                    mBinding.tvNinetyDay.background =
                        AppCompatResources.getDrawable(it, R.drawable.bg_gray_f3f4f6_4)
                    mBinding.tvSevenDay.setBackgroundColor(
                        ContextCompat.getColor(
                            it,
                            R.color.transparent
                        )
                    )
                    mBinding.tvThirtyDay.setBackgroundColor(
                        ContextCompat.getColor(
                            it,
                            R.color.transparent
                        )
                    )
                    mBinding.tvCustomDay.setBackgroundColor(
                        ContextCompat.getColor(
                            it,
                            R.color.transparent
                        )
                    )
                }
                // Same reset as the 7-day tab, with a 90-day query.
                pageInfo.reset()
                getAipBrokerRebatePage("USDT", 90)
            }

            // selectIndex and the highlight change only inside onNext, so closing the dialog
            // without confirming leaves the previous tab active.
            R.id.tv_custom_day -> {
                activity?.let { activity ->
                    timeDialog?.showDialog(activity, object : AgentCustomTimeDialog.NextClickListener {
                        override fun onNext(startTime: String, endTime: String) {
                            selectIndex = 3
                            mBinding.tvCustomDay.background =
                                AppCompatResources.getDrawable(activity, R.drawable.bg_gray_f3f4f6_4)
                            mBinding.tvSevenDay.setBackgroundColor(
                                ContextCompat.getColor(activity, R.color.transparent)
                            )
                            mBinding.tvThirtyDay.setBackgroundColor(
                                ContextCompat.getColor(activity, R.color.transparent)
                            )
                            mBinding.tvNinetyDay.setBackgroundColor(
                                ContextCompat.getColor(activity, R.color.transparent)
                            )
                            // The times are stored before the request so that later
                            // scroll-triggered pages of this range send the same values.
                            mStartTime = startTime
                            mEndTime = endTime
                            pageInfo.reset()
                            getAipBrokerRebatePage(
                                "USDT",
                                0,
                                startTime,
                                endTime
                            )
                        }
                    })
                }
            }
        }
    }

    /**
     * day is 7, 30 or 90 for the fixed periods, or 0 with startTime and endTime for the custom
     * range. The page number and size always come from pageInfo.
     */
    private fun getAipBrokerRebatePage(
        coin: String,
        day: Int,
        startTime: String = "",
        endTime: String = "",
    ) {

        // Cleared again in the branches of onSuccess that set loadMore, and when the request fails.
        loading = true
        // The request takes the current page and pageSize from pageInfo, so callers must set
        // paging before calling.
        launchWithLoadingAndCollect({
            mViewModel.getAipBrokerRebatePage(
                pageInfo.page,
                pageInfo.pageSize,
                coin,
                day,
                startTime,
                endTime
            )
        }) {
            onSuccess {
                // The page number decides the mode: the first page replaces the table contents,
                // and any later page is appended to what is shown.
                val isFirstPage = pageInfo.isFirstPage()
                val records = it?.records
                if (isFirstPage) {
                    // An empty first page clears the table, shows the no-data view and hides the
                    // table.
                    if (records.isNullOrEmpty()) {
                        mBinding.tableGroupLayout.clearData()
                        mBinding.nsNoData.visible()
                        mBinding.tableGroupLayout.gone()
                    } else {
                        // Cleared so that the list holds only this response's rows before the
                        // table is refreshed with it.
                        tableContentList.clear()
                        for (record in records) {
                            var list: MutableList<ITableContent> = ArrayList()
                            var str: ITableContent
                            val commissionIncomeBean = CommissionIncomeBean()
                            // Cells are added in a fixed order: formatted ctime, coin, amount,
                            // rebate amount, uid, nickname and avatar.
                            str = QulineChartActivity.TableGroupContentEntity(
                                UiUtils.formatDateTimeType9(
                                    record.ctime
                                )
                            )
                            list.add(str)
                            str = QulineChartActivity.TableGroupContentEntity(record.coin)
                            list.add(str)
                            // Amounts are scaled to two decimals and then given comma grouping for
                            // display.
                            str = QulineChartActivity.TableGroupContentEntity(
                                NumberChangeUitls.addCommaDots(
                                    NumberChangeUitls.scaleNumberStr(record.amount, 2)
                                )
                            )
                            list.add(str)
                            str = QulineChartActivity.TableGroupContentEntity(
                                NumberChangeUitls.addCommaDots(
                                    NumberChangeUitls.scaleNumberStr(record.rebateAmount, 2)
                                )
                            )
                            list.add(str)
                            str = QulineChartActivity.TableGroupContentEntity(record.uid)
                            list.add(str)
                            str = QulineChartActivity.TableGroupContentEntity(record.nickname)
                            list.add(str)
                            str = QulineChartActivity.TableGroupContentEntity(
                                record.avatar
                            )
                            list.add(str)
                            commissionIncomeBean.setRowDatalists(list)
                            this@CommissionIncomeFragment.tableContentList.add(
                                commissionIncomeBean
                            )
                        }
                        // Replaces the table with this page and scrolls back to the top, so a new
                        // period starts at its first row.
                        mBinding.tableGroupLayout.refreshContentData(tableContentList)
                        mBinding.tableGroupLayout.tableRecyclerView.scrollToPosition(0)
                        // With a page size of 20, a full page of 20 rows sets loadMore to true,
                        // while 13 rows mark the last page and stop further scroll requests.
                        if (tableContentList.size >= pageInfo.pageSize) {
                            loading = false
                            loadMore = true
                        } else {
                            loading = false
                            loadMore = false
                        }
                        // The no-data view from an earlier empty result is hidden again and the
                        // table is shown.
                        mBinding.nsNoData.gone()
                        mBinding.tableGroupLayout.visible()
                    }
                } else {
                    // An empty later page ends paging and leaves the rows already shown untouched.
                    if (records.isNullOrEmpty()) {
                        loading = false
                        loadMore = false
                    } else {
                        // Cleared so that only this page's rows are passed to addData; the earlier
                        // rows stay inside the table layout.
                        tableContentList.clear()
                        for (record in records) {
                            var list: MutableList<ITableContent> = ArrayList()
                            var str: ITableContent
                            val commissionIncomeBean = CommissionIncomeBean()
                            str = QulineChartActivity.TableGroupContentEntity(
                                UiUtils.formatDateTimeType9(
                                    record.ctime
                                )
                            )
                            list.add(str)
                            str = QulineChartActivity.TableGroupContentEntity(record.coin)
                            list.add(str)
                            str = QulineChartActivity.TableGroupContentEntity(
                                NumberChangeUitls.addCommaDots(
                                    NumberChangeUitls.scaleNumberStr(record.amount, 2)
                                )
                            )
                            list.add(str)
                            str = QulineChartActivity.TableGroupContentEntity(
                                NumberChangeUitls.addCommaDots(
                                    NumberChangeUitls.scaleNumberStr(record.rebateAmount, 2)
                                )
                            )
                            list.add(str)
                            str = QulineChartActivity.TableGroupContentEntity(record.uid)
                            list.add(str)
                            str = QulineChartActivity.TableGroupContentEntity(record.nickname)
                            list.add(str)
                            str =
                                QulineChartActivity.TableGroupContentEntity(
                                    record.avatar
                                )
                            list.add(str)
                            commissionIncomeBean.setRowDatalists(list)
                            this@CommissionIncomeFragment.tableContentList.add(
                                commissionIncomeBean
                            )
                        }
                        // Appends this page's rows below the ones already displayed.
                        mBinding.tableGroupLayout.addData(tableContentList)
                        // Same rule as the first page: a full page keeps paging open.
                        if (tableContentList.size >= pageInfo.pageSize) {
                            loading = false
                            loadMore = true
                        } else {
                            loading = false
                            loadMore = false
                        }
                    }
                }

            }
            // Shows the same no-data state as an empty first page: the table is cleared and
            // hidden.
            onDataEmpty {
                mBinding.tableGroupLayout.clearData()
                mBinding.nsNoData.visible()
                mBinding.tableGroupLayout.gone()
            }
            // A failed page is asked for again on the next scroll to the bottom.
            onComplete { failed ->
                if (failed) {
                    loading = false
                    if (!pageInfo.isFirstPage()) {
                        // Undoes the nextPage step from the scroll listener so the retry asks for
                        // the same page; a failed first page is left at its number.
                        pageInfo.page--
                    }
                }
            }
        }
    }
}
