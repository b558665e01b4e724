/*
 * Shows a paged table of users tied to the broker record passed in the fragment arguments, with
 * two people counts above it. initView fills those counts, builds the column headers and adapter,
 * and requests the first page. setListener wires up four things: paging when the table is scrolled
 * to the bottom, copy and open actions on rows, the checkbox toggle and the filter dialog. Every
 * one of these requests data through getAipBrokerInvitePage. That method and its callers share
 * pageInfo, the loading and loadMore flags, and the stored filter values. A first page replaces
 * the table, and later pages are appended to it.
 */
package com.fw.timestore.ui.property.mine.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.example.table_group_lib.base.ITableContent
import com.example.table_group_lib.base.ITableHeader
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentUserDetailsBinding
import com.fw.timestore.dialog.AgentScreenDialog
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.property.mine.adapter.UserDetailsAdapter
import com.fw.timestore.ui.property.mine.bean.AipBrokerBean
import com.fw.timestore.ui.property.mine.bean.CommissionIncomeBean
import com.fw.timestore.ui.quotation.QulineChartActivity
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

class UserDetailsFragment : MyBaseFragment<FragmentUserDetailsBinding>(), View.OnClickListener {


    /**
     * Created in initView. setListener registers row callbacks through a safe call, so they are
     * only attached if initView has already run.
     */
    private var mAdapter: UserDetailsAdapter? = null
    /**
     * Holds only the rows built from the latest response, because it is cleared before each page
     * is converted. After a later page, it holds just that page's rows, which addData appends to
     * the table.
     */
    var tableContentList: MutableList<ITableContent> = mutableListOf()
    var tableGroupHeaderEntityList: MutableList<ITableHeader> = mutableListOf()
    /**
     * Sent as isIncome with every request. Both the checkbox and the filter dialog change it.
     */
    private var mIsIncome = false
    /**
     * Becomes true only when the last non-empty page held at least pageSize rows. Scroll paging
     * needs it to be true.
     */
    var loadMore: Boolean = false
    /**
     * Set to true when a request starts and cleared by the success, empty and failure paths.
     * Scroll paging skips while it is true, so bottom-of-list scroll events that repeat do not
     * send the same page twice.
     */
    var loading: Boolean = false
    private var screenDialog: AgentScreenDialog? = null
    /**
     * The filter values hold what the dialog last confirmed. An empty string means no filter, and
     * later page requests reuse these values.
     */
    private var mStartTime = ""
    private var mEndTime = ""
    private var mNickName = ""
    private var aipBrokerBean: AipBrokerBean? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentUserDetailsBinding =
        FragmentUserDetailsBinding.inflate(inflater, viewGroup, false)

    override fun initView() {

        arguments?.let {
            // The cast is nullable, so a missing key leaves aipBrokerBean null and the two count
            // labels keep their layout text.
            aipBrokerBean = it.getSerializable("aipBrokerBean") as AipBrokerBean?

            aipBrokerBean?.let { aipBrokerBean ->

                mBinding.tvInviteUsers.text = aipBrokerBean.invitePeopleNum.toString() + getString(R.string.people)
                // Each label is the count followed by the localized people suffix, for example 5
                // becomes "5" plus that string.
                mBinding.tvRegularInvestments.text = aipBrokerBean.aipPeopleNum.toString() +  getString(R.string.people)
            }
        }


        tableGroupHeaderEntityList = mutableListOf()

        // These six titles set the header column order. The rows built in getAipBrokerInvitePage
        // follow their own fixed cell order.
        val title = mutableListOf<String>()
        title.add(getString(R.string.currency_type))
        title.add(getString(R.string.cumulative_contribution_commission))
        title.add(getString(R.string.regular_cumulative_amount))
        title.add(getString(R.string.estimated_regular_investment_profits))
        title.add(getString(R.string.user_id))
        title.add(getString(R.string.user_nick))

        // Each title is wrapped in a header entity so the table layout can take the list as
        // ITableHeader items.
        for (s in title) {
            tableGroupHeaderEntityList.add(QulineChartActivity.TableGroupHeaderEntity(s))
        }
        //表格适配器
        mAdapter = UserDetailsAdapter()
        // activity is passed as is and may be null if the fragment is detached.
        mAdapter?.setContext(activity)

        // The bind-time label goes in the separate header title slot, apart from the six column
        // titles set below.
        mBinding.tableGroupLayout.setHeaderTitle(getString(R.string.bind_time))
        mBinding.tableGroupLayout.setHederTitleTextSize(13)
        activity?.let {
            mBinding.tableGroupLayout.setHederTitleTextColor(
                it.getColor(
                    R.color.grey_666666_color
                )
            )
        }
        mBinding.tableGroupLayout.setHeaderData(tableGroupHeaderEntityList, activity)
        mBinding.tableGroupLayout.setContentAdapter(mAdapter)
        // With 20 per page, a page of 20 or more rows allows another page to load, and a page of
        // 13 ends paging.
        pageInfo.pageSize = 20

        // The first load relies on the default empty filter strings. At this point the stored
        // filters are still empty, so the request is the same as passing them.
        getAipBrokerInvitePage(mIsIncome)

        // One dialog instance is reused for every open. onClick calls it through a safe call, so a
        // click before initView opens nothing.
        screenDialog = AgentScreenDialog()
    }

    override fun setListener() {

        mBinding.tableGroupLayout.getTableRecyclerView()
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (!mBinding.tableGroupLayout.getTableRecyclerView()
                            .canScrollVertically(1)
                    )//1为向右、竖向向下。 “-1”向左、竖向向上
                    {
                        // Both checks matter: loadMore is false after a short or empty page, and
                        // loading is true while a request is in flight.
                        if (loadMore && !loading) {
                            // The page is advanced before the request. The failure handler in
                            // getAipBrokerInvitePage rolls it back.
                            pageInfo.nextPage()
                            // The current filters are passed again so that appended pages match
                            // the rows already shown.
                            getAipBrokerInvitePage(mIsIncome, mStartTime, mEndTime, mNickName)
                        }
                    }
                }
            })


        mAdapter?.addOnItemClickListener(object : UserDetailsAdapter.OnItemClickListener {
            // The copy only runs while the fragment has an activity. The toast confirms that the
            // id was placed on the clipboard.
            override fun onCopy(id: String) {

                activity?.let {
                    UiUtils.copyTobord(it, id)
                    ToastUtils.showShort(getString(R.string.copied_to_the_paste_board))
                }
            }

            override fun onUserClick(id: String) {
                // Opens the user screen for the clicked row, passing its id under the "uid" extra.
                val intent = Intent(activity, UserInfoActivity::class.java)
                intent.putExtra("uid", id)
                activity?.startActivity(intent)
            }
        })


        mBinding.checkBox.setOnCheckedChangeListener(checkChangeListener)

        mBinding.ivScreen.setOnClickListener(this)
        mBinding.tvScreen.setOnClickListener(this)
    }

    /**
     * Kept as a field so onClick can detach it and reattach the same instance. Toggling it flips
     * mIsIncome and reloads from the first page, keeping the other stored filters.
     */
    private val checkChangeListener: CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { compoundButton, b ->

            mIsIncome = b
            // Resetting first makes isFirstPage true, so the response replaces the table instead
            // of being appended.
            pageInfo.reset()
            getAipBrokerInvitePage(mIsIncome, mStartTime, mEndTime, mNickName)

        }

    override fun onClick(v: View?) {
        // The filter icon and its label both open the same dialog.
        if (v?.id == R.id.iv_screen || v?.id == R.id.tv_screen) {

            activity?.let {
                // The dialog starts from the current mIsIncome value. It reports back the
                // nickname, the income flag and the time range.
                screenDialog?.showDialog(
                    it,
                    mIsIncome,
                    object : AgentScreenDialog.NextClickListener {
                        override fun onNext(
                            nick: String,
                            isIncome: Boolean,
                            startTime: String,
                            endTime: String,
                        ) {


                            // The filter indicator turns on, with the active icon and red text,
                            // when a nickname or a start time is given. An end time on its own
                            // does not turn it on.
                            if (!nick.isEmpty() || !startTime.isEmpty()) {

                                mBinding.ivScreen.setImageDrawable(activity?.getDrawable(R.mipmap.ic_screen_use))
                                activity?.let {
                                    mBinding.tvScreen.setTextColor(it.getColor(R.color.red_ff4700))
                                }
                            } else {
                                mBinding.ivScreen.setImageDrawable(activity?.getDrawable(R.mipmap.ic_screen))
                                activity?.let {
                                    mBinding.tvScreen.setTextColor(it.getColor(R.color.grey_333333_color))
                                }
                            }

                            // Storing the dialog values lets later scroll-triggered pages reuse
                            // them.
                            mIsIncome = isIncome
                            mStartTime = startTime
                            mEndTime = endTime
                            mNickName = nick

                            pageInfo.reset()

                            getAipBrokerInvitePage(
                                mIsIncome,
                                mStartTime,
                                mEndTime,
                                mNickName
                            )

                            //避免触发监听器再次请求数据
                            mBinding.checkBox.setOnCheckedChangeListener(null)
                            mBinding.checkBox.isChecked = mIsIncome
                            // Reattaching the listener keeps later manual toggles working once the
                            // state has been synced.
                            mBinding.checkBox.setOnCheckedChangeListener(checkChangeListener)


                        }
                    }
                )
            }
        }
    }

    /**
     * Sends pageInfo.page and pageInfo.pageSize with the filters. initView uses the default empty
     * strings. On success, the first page rebuilds and replaces the table, and later pages are
     * converted and appended. The empty and failure callbacks clear the loading flag.
     */
    private fun getAipBrokerInvitePage(
        isIncome: Boolean,
        startTime: String = "",
        endTime: String = "",
        nickname: String = ""
    ) {

        loading = true
        // Takes the fragment, a request lambda that calls the view model, and a block that
        // registers the success, empty and completion handlers used below.
        launchWithLoadingAndCollect(this, {
            mViewModel.getAipBrokerInvitePage(
                pageInfo.page,
                pageInfo.pageSize,
                isIncome,
                startTime,
                endTime,
                nickname
            )
        }, {

            setOnSuccess {

                if (pageInfo.isFirstPage()) {

                    // A null or empty record list on the first page shows the no-data view instead
                    // of the table.
                    if (it?.records?.isNotEmpty() == true) {
                        tableContentList?.clear()
                        // Null records are dropped before conversion, so they produce no row and
                        // do not count toward the pageSize check.
                        for (it in it?.records!!.filterNotNull()) {

                            val tableContent = mutableListOf<ITableContent>()
                            val bean = CommissionIncomeBean()


                            // Cell order is: formatted ctime, the fixed "USDT" label, then
                            // rebateAmount, amount and sellIncomeAmount, each scaled to 2 decimals
                            // with separators added, followed by uid, nickname and avatar.
                            tableContent.add(QulineChartActivity.TableGroupContentEntity(UiUtils.formatDateTimeType9(it.ctime)))
                            tableContent.add(QulineChartActivity.TableGroupContentEntity("USDT"))
                            tableContent.add(
                                QulineChartActivity.TableGroupContentEntity(
                                    NumberChangeUitls.addCommaDots(
                                        NumberChangeUitls.scaleNumberStr(
                                            it.rebateAmount, 2
                                        )
                                    )
                                )
                            )
                            tableContent.add(
                                QulineChartActivity.TableGroupContentEntity(
                                    NumberChangeUitls.addCommaDots(
                                        NumberChangeUitls.scaleNumberStr(
                                            it.amount, 2
                                        )
                                    )
                                )
                            )

                            tableContent.add(
                                QulineChartActivity.TableGroupContentEntity(
                                    NumberChangeUitls.addCommaDots(
                                        NumberChangeUitls.scaleNumberStr(
                                            it.sellIncomeAmount, 2
                                        )
                                    )
                                )
                            )
                            tableContent.add(QulineChartActivity.TableGroupContentEntity(it.uid))
                            tableContent.add(QulineChartActivity.TableGroupContentEntity(it.nickname))
                            tableContent.add(QulineChartActivity.TableGroupContentEntity(it.avatar))

                            // Each CommissionIncomeBean carries the cells of one table row.
                            bean.setRowDatalists(tableContent)
                            tableContentList?.add(bean)
                        }

                        // Replaces everything shown with this page's rows.
                        mBinding.tableGroupLayout.refreshContentData(tableContentList)

                        // Jumps back to the top so a new filter or toggle result is seen from its
                        // first row.
                        mBinding.tableGroupLayout.getTableRecyclerView().scrollToPosition(0)
                        // The row count here is this page only. For example, 20 rows keeps paging
                        // on and 7 rows turns it off.
                        if (tableContentList.size >= pageInfo.pageSize) {
                            loading = false
                            loadMore = true
                        } else {
                            loading = false
                            loadMore = false
                        }

                        // Swaps back from the no-data view in case an earlier empty result had
                        // shown it.
                        mBinding.nsNoData.gone()
                        mBinding.tableGroupLayout.visible()
                    } else {
                        loading = false
                        mBinding.tableGroupLayout.clearData()
                        mBinding.nsNoData.visible()
                        mBinding.tableGroupLayout.gone()
                    }


                } else {

                    // A later page with records is converted the same way as the first page, but
                    // the rows are appended instead of replacing the table.
                    if (it?.records?.isNotEmpty() == true) {
                        // Clearing here means only the new page's rows are handed to addData, so
                        // earlier rows are not appended twice.
                        tableContentList?.clear()
                        for (it in it?.records!!.filterNotNull()) {

                            val tableContent = mutableListOf<ITableContent>()
                            val bean = CommissionIncomeBean()

                            tableContent.add(QulineChartActivity.TableGroupContentEntity(UiUtils.formatDateTimeType9(it.ctime)))
                            tableContent.add(QulineChartActivity.TableGroupContentEntity("USDT"))
                            tableContent.add(
                                QulineChartActivity.TableGroupContentEntity(
                                    NumberChangeUitls.addCommaDots(
                                        NumberChangeUitls.scaleNumberStr(
                                            it.rebateAmount,
                                            2
                                        )
                                    )
                                )
                            )
                            tableContent.add(
                                QulineChartActivity.TableGroupContentEntity(
                                    NumberChangeUitls.addCommaDots(
                                        NumberChangeUitls.scaleNumberStr(
                                            it.amount,
                                            2
                                        )
                                    )
                                )
                            )

                            tableContent.add(
                                QulineChartActivity.TableGroupContentEntity(
                                    NumberChangeUitls.addCommaDots(
                                        NumberChangeUitls.scaleNumberStr(
                                            it.sellIncomeAmount,
                                            2
                                        )
                                    )
                                )
                            )
                            tableContent.add(QulineChartActivity.TableGroupContentEntity(it.uid))
                            tableContent.add(QulineChartActivity.TableGroupContentEntity(it.nickname))
                            tableContent.add(QulineChartActivity.TableGroupContentEntity(it.avatar))

                            bean.setRowDatalists(tableContent)
                            tableContentList?.add(bean)
                        }

                        mBinding.tableGroupLayout.addData(tableContentList)

                        // The same per-page threshold as the first page decides whether scrolling
                        // may ask for another page.
                        if (tableContentList.size >= pageInfo.pageSize) {
                            loading = false
                            loadMore = true
                        } else {
                            loading = false
                            loadMore = false
                        }
                    } else {
                        // An empty later page stops paging, and the rows already shown stay in
                        // place.
                        loading = false
                        loadMore = false
                    }
                }
            }
            // Clears the table and shows the no-data view whatever page was requested. loadMore is
            // left unchanged here.
            setOnDataEmpty {
                loading = false
                mBinding.tableGroupLayout.clearData()
                mBinding.nsNoData.visible()
                mBinding.tableGroupLayout.gone()
            }
            // A failed page is asked for again on the next scroll to the bottom.
            setOnComplete { failed ->
                if (failed) {
                    // Clearing loading lets the next scroll to the bottom try again.
                    loading = false
                    // Only pages after the first are rolled back. For example, a failed page 3
                    // sets page back to 2, so the next nextPage asks for 3 again.
                    if (!pageInfo.isFirstPage()) {
                        pageInfo.page--
                    }
                }
            }

        })

    }

}
