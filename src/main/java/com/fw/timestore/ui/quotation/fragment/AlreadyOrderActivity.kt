/*
 * Shows a paged list of order records for the id and unit read from the launching intent. Each
 * request goes through a lazily created IssuerOrderListPresenter, and the result comes back
 * through showIssuerOrderListDetail. That method reads the shared page counter current to decide
 * whether to replace or extend allListBean before refreshing the adapter. Pull-to-refresh resets
 * current to 1, and load-more advances it before requesting.
 */
package com.fw.timestore.ui.quotation.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityAlreadyOrderBinding
import com.fw.timestore.ui.quotation.adapter.AlreadyOrderAdapter
import com.fw.timestore.ui.quotation.fragment.bean.IssuerOrderListBean
import com.fw.timestore.ui.quotation.fragment.contract.IssuerOrderListContract
import com.fw.timestore.ui.quotation.fragment.presenter.IssuerOrderListPresenter
import com.fw.timestore.utils.OneClickUtils
import com.scwang.smartrefresh.header.MaterialHeader

class AlreadyOrderActivity : MyBaseActivity<ActivityAlreadyOrderBinding>(),
    IssuerOrderListContract.IIssuerOrderListView {

    /**
     * Backing list handed to the adapter; it is cleared on page 1 and appended to on later pages.
     */
    private var allListBean: MutableList<IssuerOrderListBean.Data.Record>? = null
    private var alreadyOrderAdapter: AlreadyOrderAdapter? = null
    private var IssuerOrderListPresenter: IssuerOrderListPresenter? = null
    private var mMaterialHeader: MaterialHeader? = null
    private var id: Long = 0
    /**
     * 1-based page index read by showIssuerOrderListDetail: a refresh sets it to 1, and each
     * load-more adds one, so two load-mores after a refresh request page 3.
     */
    private var current: Int = 1
    private var pageSize: Int = 10
    private var unit = ""

    override fun getViewBinding(): ActivityAlreadyOrderBinding {
        return ActivityAlreadyOrderBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Missing extras fall back to an empty unit and an id of 0.
        unit = intent.getStringExtra("unit") ?: ""
        id = intent.getLongExtra("id", 0)
        allListBean = ArrayList()
        val linearLayoutManager = LinearLayoutManager(this)
        mViewBinding?.rvAlreadyOrder?.layoutManager = linearLayoutManager
        alreadyOrderAdapter = AlreadyOrderAdapter(this, allListBean)
        alreadyOrderAdapter?.setUnit(unit)
        mViewBinding?.rvAlreadyOrder?.adapter = alreadyOrderAdapter
        // The as cast throws ClassCastException if the layout's header is some other type; a null
        // header just skips the color setup.
        mMaterialHeader = mViewBinding?.refreshLayout?.refreshHeader as MaterialHeader?
        mMaterialHeader?.setColorSchemeColors(resources.getColor(R.color.orange_ff4c00))
        mViewBinding?.refreshLayout?.setOnRefreshListener {
            current = 1
            issuerOrderList()
            mViewBinding?.refreshLayout?.finishRefresh(true)
        }
        mViewBinding?.refreshLayout?.setOnLoadMoreListener {
            // Incremented before the request so that the call fetches the next page, not the one
            // already shown.
            current++
            issuerOrderList()
            mViewBinding?.refreshLayout?.setNoMoreData(false)
            mViewBinding?.refreshLayout?.finishLoadMore(true)
        }
        issuerOrderList()
    }

    override fun setListener() {
        mViewBinding?.rlTitleLeft?.setOnClickListener(this.onClickListener)
    }

    private fun issuerOrderList() {
        // Created on first use and reused for later pages and refreshes.
        if (IssuerOrderListPresenter == null) {
            IssuerOrderListPresenter = IssuerOrderListPresenter(this)
        }
        IssuerOrderListPresenter?.issuerOrderListFromNet(
            id,
            current,
            pageSize, this
        )
    }

    override fun showIssuerOrderListDetail(data: IssuerOrderListBean?) {
        // The empty-state view is hidden first and shown again only when page 1 comes back empty.
        mViewBinding?.rlNoRecord?.visibility = View.GONE
        if (current == 1) {
            allListBean?.clear()
            // A null or empty result on page 1 leaves the list cleared and shows the empty-state
            // view.
            if (data?.data?.records == null || data?.data?.records?.size == 0) {
                mViewBinding?.rlNoRecord?.visibility = View.VISIBLE
            } else {
                allListBean?.addAll(data?.data?.records ?: ArrayList())
            }

        } else {
            // An empty later page marks the end of the data, which turns off further load-more.
            if (data?.data?.records == null || data?.data?.records?.size == 0) {
                mViewBinding?.refreshLayout?.setNoMoreData(true)
            } else {
                allListBean?.addAll(data?.data?.records ?: ArrayList())
            }
        }
        // Runs on every path, so a cleared page 1 also updates the list on screen.
        alreadyOrderAdapter?.notifyDataSetChanged()
    }

    /**
     * Clicks that OneClickUtils.isFastClick flags return before the id dispatch, so a rapid repeat
     * tap does not call finish twice.
     */
    private val onClickListener = View.OnClickListener { v ->
        if (OneClickUtils.isFastClick) {
            // 双击事件
            return@OnClickListener
        }
        when (v.id) {
            R.id.rl_title_left -> {
                finish()
            }
        }
    }
}
