/*
 * Shows a paged list of fan or follower records for the uid and type passed in its arguments, and
 * lets the user follow or unfollow each entry or open that user's profile. initView builds the
 * adapter and starts the first load. setListener then wires pull-to-refresh, load-more and the row
 * callbacks onto that same adapter. refresh and onLoadMoreRequested both move the shared pageInfo
 * and then call getFansOrFollowerList, which either replaces or appends rows. Each successful list
 * load also posts a follower total through EventBusUtils.
 */
package com.fw.timestore.ui.property.mine.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentFansFollowerLayoutBinding
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.property.mine.adapter.FansAndFollowerAdapter
import com.fw.timestore.ui.property.mine.bean.FansFollowerRecord
import com.fw.timestore.ui.property.mine.interfaces.OnFansAndFollowerActionListener
import com.fw.timestore.ui.user.UserInfoActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FansAndFollowerListFragment : MyBaseFragment<FragmentFansFollowerLayoutBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {
    private var uid: String = ""
    var adapter: FansAndFollowerAdapter?= null
    /**
     * Passed to both the adapter and the list request. Only type 1 lets the list's own total be
     * posted as the follower count.
     */
    var type: Int = 0

    companion object {

        /**
         * Builds the fragment with uid and type stored as arguments. initView reads them back, so
         * create the fragment through this factory.
         */
        fun newInstance(uid: String, type: Int): FansAndFollowerListFragment {
            val fragment = FansAndFollowerListFragment()
            val args = Bundle()
            args.putString("uid", uid)
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentFansFollowerLayoutBinding {
        return FragmentFansFollowerLayoutBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        uid = arguments?.getString("uid").orEmpty()
        type = arguments?.getInt("type") ?: 0
        // The RecyclerView is found by id on the root view, not through mBinding.
        requireView().findViewById<RecyclerView>(R.id.rv_auction_list).layoutManager = LinearLayoutManager(context)
        adapter = FansAndFollowerAdapter(type)
        adapter?.setEmptyView(R.layout.activity_empty_layout,requireView().findViewById<RecyclerView>(R.id.rv_auction_list))
        requireView().findViewById<RecyclerView>(R.id.rv_auction_list).adapter = adapter
        // The first load runs only after the adapter is attached, so the result callbacks have an
        // adapter to fill.
        refresh()
    }

    /**
     * The adapter is created in initView. If this runs first, the ?. calls skip silently and no
     * listeners are attached.
     */
    override fun setListener() {
        mBinding.swipeLayout.setColorSchemeResources(R.color.red_ff4c00)
        mBinding.swipeLayout.setOnRefreshListener { refresh() }
        adapter?.setOnLoadMoreListener(this)
        adapter?.setFansAndFollowerActionListener(object : OnFansAndFollowerActionListener{
            override fun actionFollowerClick(
                isFollower: Boolean,
                uid: String
            ) {
                // A row already followed is unfollowed, and any other row is followed.
                if(isFollower){
                    requestTimelineFollowCancel(uid)
                }else{
                    requestTimelineFollow(uid)
                }
            }
        })
        adapter?.setOnItemClickListener { quickAdapter, _, position ->
            activity?.let {
                // The item is cast to FansFollowerRecord, and its otherUid opens that user's
                // profile.
                startActivity(Intent(it, UserInfoActivity::class.java).putExtra("uid", (quickAdapter.getItem(position) as FansFollowerRecord).otherUid))
            }
        }
    }

    fun refresh() {
        // Resets paging to the first page, then waits 100 ms before requesting.
        pageInfo.reset()
        lifecycleScope.launch {
            delay(100)
            getFansOrFollowerList()
        }
    }

    private fun getFansOrFollowerList() {
        launchAndCollect(
            { 
                // The swipe spinner is shown only for the first page; later pages rely on the
                // adapter's load-more footer.
                if (pageInfo.isFirstPage()) {
                    mBinding.swipeLayout.isRefreshing = true
                }
                mViewModel.getFansAndFollowerList(pageInfo.page, pageInfo.pageSize, uid, type)
            }
        ) {
            setOnSuccess {
                // 处理成功结果
                it?.let { fansFollowerBean ->
                    //更新关注数量
                    if(type == 1){
                        EventBusUtils.post(EventMessage(EventCode.UPDATE_FOLLOWER_COUNT, fansFollowerBean.total))
                    }else{
                        getFollowerCount()
                    }
                    val data = fansFollowerBean.records
                    // The first page replaces all rows. An empty first page ends load-more so the
                    // footer stops asking. A later page appends and completes, or ends load-more
                    // when it comes back empty.
                    if (pageInfo.isFirstPage()) {
                        Log.e("apex", " ${data.size} data: $data")
                        adapter?.setNewData(data)
                        if (data.isEmpty()) {
                            adapter?.loadMoreEnd()
                        }
                    } else {
                        if (!data.isNullOrEmpty()) {
                            adapter?.addData(data)
                            adapter?.loadMoreComplete()
                        } else {
                            adapter?.loadMoreEnd()
                        }
                    }
                }
            }
            setOnFailed { status, msg ->
                Log.e("apex", "getFansOrFollowerList onFailed status:$status msg:$msg")
            }
            setOnComplete { failed ->
                if (mBinding.swipeLayout.isRefreshing) {
                    mBinding.swipeLayout.isRefreshing = false
                }
                // A failed later page steps the page back, so load-more asks for the same page again.
                if (failed && !pageInfo.isFirstPage()) {
                    pageInfo.page--
                    adapter?.loadMoreFail()
                }
            }
        }
    }

    /**
     * Requests type 1 using this list's current page and pageSize, and only the total is used. Its
     * completion also clears the spinner, since it may finish after the main list request.
     */
    fun getFollowerCount(){
        launchAndCollect(
            {
                mViewModel.getFansAndFollowerList(pageInfo.page, pageInfo.pageSize, uid, 1)
            }
        ){
            setOnSuccess {
                // 处理成功结果
                it?.let { fansFollowerBean ->
                    //更新关注数量
                    EventBusUtils.post(EventMessage(EventCode.UPDATE_FOLLOWER_COUNT, fansFollowerBean.total))

                }
            }
            setOnFailed { status, msg ->
                Log.e("apex", "getFansOrFollowerList onFailed status:$status msg:$msg")
            }
            setOnComplete {
                if (mBinding.swipeLayout.isRefreshing) {
                    mBinding.swipeLayout.isRefreshing = false
                }
            }
        }
    }

    /**
     * Shows a loading state while following. An empty-data success triggers refresh, which reloads
     * from the first page so the row shows its new state. A failure is only logged.
     */
    private fun requestTimelineFollow(ids:String) {
        launchWithLoadingAndCollect(
            {
                mViewModel.timelineFollow(ids)
            }
        ){
            setOnDataEmpty {
                refresh()
            }
            setOnFailed { status, msg ->
                Log.e("apex", " requestTimelineFollow fail $status $msg")
            }
        }
    }

    /**
     * Same flow as requestTimelineFollow, but it unfollows. Success reloads from the first page,
     * and failure is only logged.
     */
    private fun requestTimelineFollowCancel(ids:String) {
        launchWithLoadingAndCollect(
            {
                mViewModel.timelineFollowCancel(ids)
            }
        ){
            setOnDataEmpty {
                refresh()
            }
            setOnFailed { status, msg ->
                Log.e("apex", " requestTimelineFollowCancel fail $status $msg")
            }
        }
    }

    /**
     * Advances the page before fetching. If that page fails, the onComplete handler steps it back.
     */
    override fun onLoadMoreRequested() {
        pageInfo.nextPage()
        getFansOrFollowerList()
    }
}
