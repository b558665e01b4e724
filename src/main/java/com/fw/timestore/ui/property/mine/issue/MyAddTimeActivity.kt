/*
 * Shows the issuer's paged list of additional time issuances and lets the issuer open, cancel or
 * delete entries. It also decides whether the continue button may start a new issuance. On start,
 * initView asks the presenter for the issuer's own record, whose id then drives the eligibility
 * check, and loads page one of the list. Load-more, pull-to-refresh, cancel, delete and the
 * ADD_ISSUER_CONFIRM event all reload through the same paged request. canNext stays null until a
 * check result arrives, and until then tapping tvNextInto does nothing.
 */
package com.fw.timestore.ui.property.mine.issue

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityMyAddTimeBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.property.bean.IssuerSelfBean
import com.fw.timestore.ui.property.contract.IssuerSelfContract
import com.fw.timestore.ui.property.mine.bean.IssuerTimedIncr
import com.fw.timestore.ui.property.mine.issue.adapter.MyAddTimeAdapter
import com.fw.timestore.ui.property.presenter.IssuerSelfPresenter
import com.fw.timestore.ui.quotation.QulineChartActivity
import com.fw.timestore.ui.quotation.fragment.sstarting.open.SubscribeAddTimedActivity
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

/**
 * 我的追加发行上
 */
class MyAddTimeActivity : MyBaseActivity<ActivityMyAddTimeBinding>(), IssuerSelfContract.IIssuerSelfView {
    /**
     * Assigned in initView; setListener attaches the item listener through this field, so that
     * listener only takes effect if initView has already run.
     */
    var mAdapter: MyAddTimeAdapter? = null
    private var issuerSelfPresenter: IssuerSelfPresenter? = null
    private var issuerStatus = 0
    /**
     * Tri-state: null means no eligibility result yet, true allows opening AddTimeIssueActivity,
     * false shows the explanatory dialog instead.
     */
    var canNext: Boolean? = null
    override fun getViewBinding(): ActivityMyAddTimeBinding {
        return ActivityMyAddTimeBinding.inflate(
            layoutInflater
        )
    }

    override fun initView() {
        // Fires the issuer request; its callback showIssuerSelfDetail stores issuerId and starts
        // the eligibility check.
        issuerSelfInfo()
        getMyIssuerTimePage()
        mViewBinding?.rvView?.layoutManager = LinearLayoutManager(this)
        mAdapter = MyAddTimeAdapter()
        mViewBinding?.rvView?.adapter = mAdapter
        // Advances the page before requesting, so the success callback takes its non-first-page
        // branch and appends.
        mAdapter?.setOnLoadMoreListener({
            pageInfo.nextPage()
            getMyIssuerTimePage()
        }, mViewBinding?.rvView)

        mViewBinding?.refreshLayout?.setColorSchemeResources(R.color.red_ff4c00)
        mViewBinding?.refreshLayout?.setOnRefreshListener {
            refresh()
        }
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener(onClickListener)
        mViewBinding?.tvNext?.setOnClickListener(onClickListener)
        mViewBinding?.tvNextInto?.setOnClickListener(onClickListener)
        // Repeated fast taps are dropped before any item is read.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (OneClickUtils.isFastClick) return@setOnItemChildClickListener
            val incr = adapter.getItem(position) as IssuerTimedIncr
            when (view.id) {
                // The enter icons open the chart for the issuer itself, not for the tapped item,
                // and do nothing while issuerId is still null.
                R.id.iv_type1_enter, R.id.iv_type4_enter, R.id.iv_type5_enter -> {
                    if (issuerId != null) {
                        val intent = Intent(this, QulineChartActivity::class.java)
                        intent.putExtra("id", issuerId!!)
                        startActivity(intent)
                    }
                }
                R.id.iv_type2_enter, R.id.iv_type3_enter -> if (issuerId != null) {
                    val intent = Intent(this, SubscribeAddTimedActivity::class.java)
                    intent.putExtra("id", issuerId!!)
                    startActivity(intent)
                }
                // Every row body opens AddTimeIssueActivity keyed by the tapped item's id; rows
                // without an id are ignored.
                R.id.ll_have_issue_type1, R.id.ll_have_issue_type2, R.id.ll_have_issue_type4, R.id.ll_have_issue_type5 -> {
                    if (incr.id != null) {
                        val intent = Intent(this, AddTimeIssueActivity::class.java)
                        intent.putExtra("id", incr.id!!)
                        startActivity(intent)
                    }
                }

                R.id.ll_have_issue_type3,R.id.rl_type3_edit -> {
                    if (incr.id != null) {
                        val intent = Intent(this, AddTimeIssueActivity::class.java)
                        intent.putExtra("id", incr.id!!)
                        startActivity(intent)
                    }
                }

                // Deletion runs only after the user confirms, with the item id converted to Long.
                R.id.rl_type4_del, R.id.rl_type5_del -> DialogHelper.showConfirmationDialog(
                    getString(R.string.sure_to_delete),
                    object : DialogHelper.OnClickListener {
                        override fun onConfirmClick(leaveText: String) {
                            if (null != incr.id) {
                                deletedIssuerTimed(incr.id!!.toLong())
                            }
                        }
                    })
                // Cancellation follows the same confirm-then-request path as deletion.
                R.id.tv_type2_cancel, R.id.tv_type3_cancel -> DialogHelper.showConfirmationDialog(
                    getString(R.string.sure_to_cancel),
                    object : DialogHelper.OnClickListener {
                        override fun onConfirmClick(leaveText: String) {
                            if (null != incr.id) {
                                cancelIssuerTimed(incr.id!!.toLong())
                            }
                        }
                    })
            }
        }
    }

    /**
     * tv_next opens the form without consulting canNext, while tv_next_into is gated by the
     * eligibility result.
     */
    private val onClickListener =  View.OnClickListener { v ->
        if (OneClickUtils.isFastClick) return@OnClickListener
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.tv_next -> startActivity(AddTimeIssueActivity::class.java)
            R.id.tv_next_into -> {
                if (canNext != null) {
                    if (canNext!!) {
                        startActivity(AddTimeIssueActivity::class.java)
                    } else {
                        // A false result shows a one-button dialog instead of navigating.
                        DialogHelper.showSinglePointDialog1(this,
                            getString(R.string.cannot_extend_time),
                            getString(R.string.additional_issuance),
                            getString(R.string.well),
                            object : DialogHelper.OnClickListener {})
                    }
                }
            }
        }
    }

    /**
     * 刷新
     */
    fun refresh() {
        // The spinner is switched on here and cleared by getMyIssuerTimePage's completion
        // callback.
        mViewBinding?.refreshLayout?.isRefreshing = true
        // Resetting to the first page makes the success branch replace the adapter data rather
        // than append to it.
        pageInfo.reset()
        getMyIssuerTimePage()
        // Eligibility is rechecked only once the issuer record has supplied an id.
        if (null !=issuerId){
            checkAddIssuerTimed(issuerId!!)
        }

    }

    /**
     * 请求分页查询发行商追加流水
     */
    private fun getMyIssuerTimePage() = launchAndCollect({
        mViewModel.getMyIssuerTimePage(pageInfo.page, pageInfo.pageSize)
    }) {
        // First page: any records replace the list and show tvNextInto; zero or null records show
        // llNoIssue and hide both the list and the button.
        setOnSuccess { data ->
            if (pageInfo.isFirstPage()) {
                if (data?.records != null && (data?.records ?: mutableListOf()).size > 0) {
                    mViewBinding?.llNoIssue?.gone()
                    mViewBinding?.rvView?.visible()
                    mViewBinding?.tvNextInto?.visible()
                    mAdapter?.setNewData(data.records)
                } else {
                    mViewBinding?.llNoIssue?.visible()
                    mViewBinding?.rvView?.gone()
                    mViewBinding?.tvNextInto?.gone()
                }
            } else {
                // Later pages: records are appended and loading resumes; for example, a third page
                // with 0 records calls loadMoreEnd so no further pages are requested.
                if (data?.records != null && (data.records ?: mutableListOf()).size > 0) {
                    mAdapter?.addData(data.records ?: mutableListOf())
                    mAdapter?.loadMoreComplete()
                } else {
                    mAdapter?.loadMoreEnd()
                }
            }
        }
        // Runs on every completion, so the spinner from refresh stops on failure as well as on
        // success.
        setOnComplete {
            if (mViewBinding?.refreshLayout?.isRefreshing == true) {
                mViewBinding?.refreshLayout?.isRefreshing = false
            }
        }
    }

    private fun issuerSelfInfo() {
        // The presenter is created once and reused on later calls.
        if (issuerSelfPresenter == null) {
            issuerSelfPresenter =
                IssuerSelfPresenter(this)
        }
        issuerSelfPresenter?.issuerSelfFromNet(this)
    }

    private var issuerId: Long? = null
    override fun showIssuerSelfDetail(data: IssuerSelfBean?) {
        // A null response leaves issuerId null and issuerStatus 0, so no eligibility check runs.
        issuerId = data?.data?.id
        issuerStatus = data?.data?.issuerStatus ?: 0

        if (issuerId != null) {
            checkAddIssuerTimed(issuerId!!)
        }
    }

    /** 取消追加  */
    fun cancelIssuerTimed(id: Long) = launchAndCollect({
        mViewModel.cancelIssuerTimed(id)
    }) {
        setOnSuccess { data ->}
        // A true completion flag returns early; only a false one shows the toast, refreshes the
        // list and posts the update event.
        setOnComplete {
            if (it!!) return@setOnComplete
            ToastUtils.showShort(getString(R.string.cancel_successfully))
            //取消后刷新列表
            refresh()
            // Broadcasts ADD_ISSUER_SUBSCRIBE_UPDATE so other subscribers to that code can update
            // after the change.
            EventBusUtils.post(EventMessage(EventCode.ADD_ISSUER_SUBSCRIBE_UPDATE, ""))
        }
    }

    /** 删除追加  */
    fun deletedIssuerTimed(id: Long) = launchAndCollect({
        mViewModel.deletedIssuerTimed(id)
    }) {
        setOnSuccess { data ->}
        // Same completion handling as cancelIssuerTimed: a true flag skips the toast, the refresh
        // and the broadcast.
        setOnComplete {
            if (it!!) return@setOnComplete
            ToastUtils.showShort(getString(R.string.delete_successfully))
            //删除后刷新列表
            refresh()
            EventBusUtils.post(EventMessage(EventCode.ADD_ISSUER_SUBSCRIBE_UPDATE, ""))
        }
    }

    /**
     * 判断是否可追加
     */
    private fun checkAddIssuerTimed(issuerId: Long) = launchAndCollect({
        mViewModel.checkAddIssuerTimed(issuerId)
    }) {
        // A null result changes neither the button background nor canNext.
        setOnSuccess { data ->
            data?.let {
                if (it) {
                    mViewBinding?.tvNextInto?.background = getDrawable(R.drawable.shape_btn_login_green)
                    canNext = true
                } else {
                    mViewBinding?.tvNextInto?.background = getDrawable(R.drawable.shape_btn_login_grey)
                    canNext = false
                }
            }
        }
        // A true completion flag greys the button and blocks moving on; a false one leaves what
        // the success callback set.
        setOnComplete {
            it?.let {
                if(it){
                    mViewBinding?.tvNextInto?.background = getDrawable(R.drawable.shape_btn_login_grey)
                    canNext = false
                }
            }

        }
        // Failures are ignored, so canNext keeps whatever value it held before this check.
        setOnFailed { _, _ ->
        }
    }

    /**
     * Only ADD_ISSUER_CONFIRM triggers a full refresh; other codes go only to the base class.
     */
    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
        when (event?.code) {
            EventCode.ADD_ISSUER_CONFIRM ->{
                refresh()
            }
        }
    }

}
