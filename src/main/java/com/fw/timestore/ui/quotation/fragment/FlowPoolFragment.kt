/*
 * Shows one paged list of flow pool records, chosen by the integer "type" argument, and reports
 * list changes to the host activity. initView reads the type, wires up the list and
 * pull-to-refresh, and starts the first fetch. Pull-to-refresh, load-more and the initial load all
 * go through getFlowPool, which shares the inherited pageInfo cursor. Each successful non-empty
 * page, and each empty first page, sends the activity a Bundle with code 0, the type and an item
 * count. Tapping a row sends code 1 with that row's bean. The host activity must implement
 * CommunicationInterface, since onAttach casts the context to it.
 */
package com.fw.timestore.ui.quotation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentFlowPoolBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.main.CommunicationInterface
import com.fw.timestore.ui.quotation.adapter.FlowPoolAdapter
import com.fw.timestore.ui.quotation.bean.FlowPoolBean
import com.fw.timestore.ui.quotation.bean.FlowPoolPage
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

class FlowPoolFragment : MyBaseFragment<FragmentFlowPoolBinding>() {
    private var communicator: CommunicationInterface? = null
    internal var mAdapter: FlowPoolAdapter? = null
    /**
     * Set from the arguments in initView; a value of 1 swaps the empty-state text, and every fetch
     * passes it on to getFlowPool.
     */
    private var type: Int = 0

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) = FragmentFlowPoolBinding.inflate(inflater, viewGroup, false)

    override fun initView() {
        type = arguments?.getInt("type", 0) ?: 0
        if (type == 1){
            mBinding.tvNoData.text = this.getString(R.string.no_closed_position_data_available)
        }

        mAdapter = FlowPoolAdapter()
        view!!.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
        mBinding.swipeLayout.setColorSchemeResources(R.color.red_ff4c00)
        mBinding.swipeLayout.setOnRefreshListener {
            refresh()
        }
        // Pages of 100 rows are requested; this is set before the first fetch so that call already
        // uses it.
        pageInfo.pageSize = 100
        getFlowPool(type)
    }

    override fun setListener() {
        mAdapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // Advances the shared cursor before fetching; onComplete steps it back if that
                // page fails.
                pageInfo.nextPage()
                getFlowPool(type)
            }
        }, view!!.findViewById(R.id.recycler_view))

        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val flowPoolBean = adapter.getItem(position) as FlowPoolBean
            val bundle = Bundle()
            // Code 1 marks a row tap, as opposed to the code 0 count messages sent after loads.
            bundle.putInt("code", 1)
            bundle.putSerializable("data",flowPoolBean)
            sendToActivity(bundle)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        communicator = context as CommunicationInterface
    }

    internal fun sendToActivity(bundle: Bundle) {
        communicator?.sendDataToActivity(bundle)
    }

    /**
     * Resets pageInfo and reloads the same type; pull-to-refresh calls this.
     */
    private fun refresh() {
        pageInfo.reset()
        getFlowPool(type)
    }

    private fun getFlowPool(type :Int) {
        launchAndCollect({
            // Only first-page loads show the refresh spinner, and onComplete hides it again.
            if (pageInfo.isFirstPage()) mBinding.swipeLayout.isRefreshing = true
            mViewModel.getFlowPool(pageInfo.page, pageInfo.pageSize,  type)
        }) {
            onSuccess = { record: FlowPoolPage? ->

                if (this@FlowPoolFragment.view!!.findViewById<LinearLayoutCompat>(R.id.ll_empty).visibility == View.VISIBLE) this@FlowPoolFragment.view!!.findViewById<LinearLayoutCompat>(R.id.ll_empty).gone()

                if (pageInfo.isFirstPage()) {
                    /**
                     * A non-empty first page replaces the list and reports its size; an empty or
                     * null one hides the list, shows the empty view and reports 0.
                     */
                    if (!record?.records.isNullOrEmpty()){
                        mAdapter?.setNewData(record!!.records)
                        this@FlowPoolFragment.view!!.findViewById<RecyclerView>(R.id.recycler_view).visible()
                        val bundle = Bundle()
                        bundle.putInt("code", 0)
                        bundle.putInt("type", type)
                        bundle.putInt("number", record!!.records!!.size)
                        sendToActivity(bundle)
                    }else {
                        this@FlowPoolFragment.view!!.findViewById<RecyclerView>(R.id.recycler_view).gone()
                        this@FlowPoolFragment.view!!.findViewById<LinearLayoutCompat>(R.id.ll_empty).visible()
                        val bundle = Bundle()
                        bundle.putInt("code", 0)
                        bundle.putInt("type", type)
                        bundle.putInt("number", 0)
                        sendToActivity(bundle)
                    }
                } else {
                    if (!record?.records.isNullOrEmpty()){
                        mAdapter?.addData(record!!.records!!)
                        mAdapter?.loadMoreComplete()
                        val bundle = Bundle()
                        bundle.putInt("code", 0)
                        bundle.putInt("type", type)
                        // Later pages report the running total, not the page size: a first page of
                        // 100 and a second of 40 report 100, then 140.
                        mAdapter?.data?.let { bundle.putInt("number", it.size) }
                        sendToActivity(bundle)
                    }else {
                        // An empty later page marks the end, so load-more stops asking.
                        mAdapter?.loadMoreEnd()
                    }
                }
            }
            // Clears the spinner whether or not the request failed.
            onComplete = { failed ->
                if (mBinding.swipeLayout.isRefreshing) mBinding.swipeLayout.isRefreshing = false
                // A failed later page steps the page back, so load-more asks for it again.
                if (failed && !pageInfo.isFirstPage()) {
                    pageInfo.page--
                    mAdapter?.loadMoreFail()
                }
            }
        }
    }

    companion object {
        /**
         * Stores type in the arguments so initView can read it back, including after the fragment
         * is recreated.
         */
        fun newInstance(type: Int): FlowPoolFragment {
            val fragment = FlowPoolFragment()
            val bundle = Bundle().apply {
                putInt("type", type)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

}
