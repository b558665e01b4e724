/*
 * Shows a ranked list from the leaderboard presenter in a pull-to-refresh RecyclerView, with a
 * drop-down of seven sort options. initView builds the options with the first one chosen, starts
 * the first request and attaches the adapter to allListBean. A request can come from startup,
 * pull-to-refresh or a drop-down selection, and every request goes through getLeaderBoard. The
 * presenter calls back showLeaderBoardDetail, which refills the shared list in place and redraws,
 * or showErrorMsg; both stop the refresh spinner. Tapping a row opens the chart screen for that
 * row's issuer.
 */
package com.fw.timestore.ui.quotation.fragment.sranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentSrankingListBinding
import com.fw.timestore.dialog.DropDownDialogUtils
import com.fw.timestore.ui.quotation.QulineChartActivity
import com.fw.timestore.ui.quotation.fragment.sranking.adapter.SrankingListAdapter
import com.fw.timestore.ui.quotation.fragment.sranking.bean.LeaderBoardBean
import com.fw.timestore.ui.quotation.fragment.sranking.bean.PopSrankingSortBean
import com.fw.timestore.ui.quotation.fragment.sranking.contract.LeaderBoardContract
import com.fw.timestore.ui.quotation.fragment.sranking.presenter.LeaderBoardPresenter
import com.fw.timestore.utils.OneClickUtils
import com.scwang.smartrefresh.header.MaterialHeader

class SrankingListFragment : MyBaseFragment<FragmentSrankingListBinding>(), LeaderBoardContract.ILeaderBoardView {

    private var adapter: SrankingListAdapter? = null

    private var leaderBoardPresenter: LeaderBoardPresenter? = null

    private var mMaterialHeader: MaterialHeader?=null

    /**
     * Read from the "typeId" argument in initView and set to 0 when there are no arguments.
     */
    private var typeId: Int=0

    /**
     * The adapter holds this same list, so after initView its contents must be changed in place
     * rather than the field being reassigned, or the adapter would keep showing the old list.
     */
    private var allListBean: MutableList<LeaderBoardBean.Data>? = mutableListOf()

    private var popPostion=1
    /**
     * The order matters: an option's index plus one is the sortType sent to the server, so
     * inserting or reordering entries changes what each one requests.
     */
    private var pubPopSrankingList:MutableList<PopSrankingSortBean>  = mutableListOf()

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentSrankingListBinding {
        return FragmentSrankingListBinding.inflate(inflater, viewGroup, false)
    }

    /**
     * Stores typeId in the arguments bundle that initView reads back.
     */
    fun newInstance(typeId: Int): SrankingListFragment {
        val args = Bundle()
        args.putInt("typeId", typeId)
        val fragment = SrankingListFragment()
        fragment.setArguments(args)
        return fragment
    }

    override fun initView() {
        typeId = arguments?.getInt("typeId") ?: 0
        pubPopSrankingList.clear()
        pubPopSrankingList.add(PopSrankingSortBean(getString(R.string.total_post_high_to_low), getString(R.string.total_post), true))
        pubPopSrankingList.add(PopSrankingSortBean(getString(R.string.average_views_high_to_low), getString(R.string.average_views), false))
        pubPopSrankingList.add(PopSrankingSortBean(getString(R.string.exercise_consumption_high_to_low), getString(R.string.exercise_consumption), false))
        pubPopSrankingList.add(PopSrankingSortBean(getString(R.string.locked_quantity_high_to_low), getString(R.string.locked_quantity), false))
        pubPopSrankingList.add(PopSrankingSortBean(getString(R.string.day_vol_high_to_low), getString(R.string.day_vol), false))
        pubPopSrankingList.add(PopSrankingSortBean(getString(R.string.fee_income_high_to_low), getString(R.string.fee_income), false))
        pubPopSrankingList.add(PopSrankingSortBean(getString(R.string.market_cap_high_to_low), getString(R.string.market_cap), false))
        // Reset here before the adapter is built, so the adapter receives this fresh list.
        allListBean = mutableListOf()
        // Called before the adapter exists; the adapter is attached in the next few lines, and the
        // list is filled when the response arrives.
        getPopSort()

        val linearLayoutManager = LinearLayoutManager(context)
        mBinding?.rvSrankingList?.layoutManager = linearLayoutManager
        adapter = SrankingListAdapter(activity, allListBean)
        mBinding?.rvSrankingList?.adapter = adapter
        mBinding?.refreshLayout?.setColorSchemeResources(R.color.red_ff4c00)
        mBinding?.refreshLayout?.setOnRefreshListener { getPopSort() }

        // The header label shows the tips text of whichever option has choose set, here the first
        // one.
        pubPopSrankingList.apply {
            forEach {
                if (it.choose) {
                    mBinding?.tvIssue?.text = it.tips
                }
            }
        }
    }

    private val onClickListener = View.OnClickListener {
        // Taps that come too fast after the previous one are dropped, so the drop-down is not
        // opened twice.
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (it.id) {
            R.id.rl_sort -> {
                activity?.run {
                    mBinding?.apply {
                        // The drop-down is anchored to rlSort and gets the same option list whose
                        // choose flags getPopSort and the label updates read.
                        DropDownDialogUtils.showTimeSortInfo(this@run, mBinding!!.rlSort, pubPopSrankingList, object : DropDownDialogUtils.DialogPopSortListener {
                            override fun onSelect(type: Int) {
                                getLeaderBoard(type)
                            }
                        })
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun setListener() {
        mBinding?.rlSort?.setOnClickListener(onClickListener)

        adapter?.setOnItemClickListener { _, _, position ->
            var bundle = Bundle()
            // When the row has no issuerId, the bundle is sent empty.
            allListBean?.get(position)?.issuerId?.let { bundle.putLong("id", it) }
            startActivity(QulineChartActivity::class.java, bundle)
        }
    }

    // The sort type sent to the server is the 1-based position of the chosen option.
    private fun getPopSort() {
        // The spinner shown here is turned off only by showLeaderBoardDetail or showErrorMsg.
        mBinding?.refreshLayout?.setRefreshing(true)
        for (s in pubPopSrankingList.indices) {
            if (pubPopSrankingList[s].choose) {
                getLeaderBoard(s + 1)
            }
        }
    }

    fun getLeaderBoard(sortType: Int) {
        // Skips the request when the fragment is not attached, for example when a callback arrives
        // after it was removed.
        if (!isAdded()) {
            return
        }
        // The presenter is created on first use and reused for later requests.
        if (leaderBoardPresenter == null) {
            leaderBoardPresenter = LeaderBoardPresenter(this)
        }
        var hashMap: HashMap<String, Any> = hashMapOf()

        hashMap.clear()


        // A sortType of -1 sends the request with no sortType key.
        if (sortType != -1) {
            hashMap["sortType"] = sortType
        }

        leaderBoardPresenter?.opLeaderBoardFromNet(hashMap, this)
    }

    override fun showLeaderBoardDetail(data: LeaderBoardBean?) {

        mBinding?.refreshLayout?.setRefreshing(false)

        allListBean?.run {
            // Clears and refills the list the adapter holds; a null response body leaves the list
            // empty.
            clear()
            data?.data?.let { addAll(it) }
        }
        adapter?.notifyDataSetChanged()

        // Scrolls back to the first rank so a newly sorted list is seen from the top.
        mBinding?.rvSrankingList?.smoothScrollToPosition(0)


        // Updates the header label again, so it matches the choose flag in force for the list just
        // loaded.
        pubPopSrankingList.apply {
            forEach {
                if (it.choose) {
                    mBinding?.tvIssue?.text = it.tips
                }
            }
        }
    }

    override fun showErrorMsg(day: Int?, msg: String?) {
        super.showErrorMsg(day, msg)
        // Stops the spinner on failure; the previously shown list is kept.
        mBinding?.refreshLayout?.setRefreshing(false)
    }

    override fun onRefresh() {
        // Refreshing repeats the request for whichever option currently has choose set.
        getPopSort()
    }

}
