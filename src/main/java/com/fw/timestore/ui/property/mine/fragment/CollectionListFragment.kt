/*
 * Shows a paged list of collected items in a RecyclerView, fetched mPageSize (20) at a time
 * through mViewModel.getCollectionList inside launchAndCollect. initView installs the adapter,
 * requests page 1 and wires swipe-to-refresh. setListener adds item clicks that open the chat
 * detail screen, plus a scroll listener that requests the next page at the bottom of the list. The
 * fields mPageNumber, loading and loadMore carry paging state between these callbacks. A RESULT_OK
 * return from the detail screen reloads from page 1.
 */
package com.fw.timestore.ui.property.mine.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base2.loadmore.SimpleLoadMoreView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentCollectionListBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.chat.activity.ChatDetailActivity
import com.fw.timestore.ui.chat.bean.ChatDetailBean
import com.fw.timestore.ui.property.mine.adapter.CollectionListAdapter
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

class CollectionListFragment : MyBaseFragment<FragmentCollectionListBinding>() {

    lateinit var mAdapter: CollectionListAdapter
    /**
     * Next page to request. It starts at 1 and advances only after a response with non-null
     * records.
     */
    var mPageNumber = 1
    val mPageSize = 20
    private lateinit var loadView: View
    /**
     * True while a request is in flight, so the scroll listener does not start a second,
     * overlapping fetch.
     */
    var loading = false
    /**
     * True only when the last page came back full, meaning another page may exist.
     */
    var loadMore = false

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentCollectionListBinding {
        return FragmentCollectionListBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        view!!.findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(context)
        loadView = layoutInflater.inflate(SimpleLoadMoreView().layoutId, view!!.findViewById<RecyclerView>(R.id.rv_list), false)
        initAdapter()
        // The first load of page 1 runs before the refresh listener is attached.
        getCollectionList(mPageNumber)
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setColorSchemeResources(R.color.red_ff4c00)
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener {
            refresh()
        }
    }

    private fun initAdapter() {
        mAdapter = CollectionListAdapter()
        view!!.findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.rv_list).adapter = mAdapter
    }

    /**
     * Fetches one page and merges it into the adapter. Page 1 replaces the data and later pages
     * append to it. The no-data view is shown only when the adapter ends up holding nothing.
     */
    private fun getCollectionList(pageNumber: Int) {
        loading = true
        launchAndCollect({
            mViewModel.getCollectionList(pageNumber, "", mPageSize, 0)
        }) {
            onSuccess = {
                if (it?.records != null) {
                    if (it.records.isNotEmpty()) {
                        view!!.findViewById<LinearLayout>(R.id.ll_no_data).gone()
                        // This tests the pageNumber argument rather than mPageNumber, so a refresh
                        // that reset the counter replaces the stale list instead of appending to
                        // it.
                        if (pageNumber == 1) {
                            mAdapter.setData(it.records)
                        } else {
                            mAdapter.addData(it.records)
                        }
                    } else {
                        if (mAdapter.getData().isNullOrEmpty()) {
                            view!!.findViewById<LinearLayout>(R.id.ll_no_data).visible()
                        }
                    }
                    // With mPageSize 20, a page of 20 records keeps the footer and sets loadMore.
                    // A page of 13 records, or an empty one, removes the footer and stops further
                    // scroll loads.
                    if (it.records.size < mPageSize) {
                        //返回的数据小于mPageSize，说明是最后一页,不加载更多
                        mAdapter.removeLoadView()
                        loadMore = false
                    } else {
                        mAdapter.addLoadView()
                        loadMore = true
                    }
                    // After this step, mPageNumber is one past the last page that was loaded
                    // successfully.
                    ++mPageNumber
                } else {
                    // When records are null, a first-page load clears the list, and paging stops.
                    if (mPageNumber == 1) {
                        mAdapter.setData(mutableListOf())
                    }
                    if (mAdapter.getData().isNullOrEmpty()) {
                        view!!.findViewById<LinearLayout>(R.id.ll_no_data).visible()
                    }
                    loadMore = false
                }
                loading = false
                if (view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing) {
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
                }
            }
            // A failure leaves mPageNumber and loadMore unchanged, so the next bottom scroll or
            // refresh asks for the same page again.
            onFailed = { _, msg ->
                msg?.let { ToastUtils.showShort(it) }
                loading = false
                if (view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing) {
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
                }
                if (mAdapter.getData().isNullOrEmpty()) {
                    view!!.findViewById<LinearLayout>(R.id.ll_no_data).visible()
                }
            }
            onError = {
                context?.getString(R.string.net_error_please_try_again_later)?.let { ToastUtils.showShort(it) }
                loading = false
                if (view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing) {
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
                }
                if (mAdapter.getData().isNullOrEmpty()) {
                    view!!.findViewById<LinearLayout>(R.id.ll_no_data).visible()
                }
            }
        }
    }

    /**
     * This is registered as a property initializer, so the launcher exists before the fragment is
     * started, as the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            refresh()
        }
    }

    override fun setListener() {
        // mAdapter is lateinit and is assigned in initAdapter, so this must run after initView.
        mAdapter.setOnItemClickListener(
            object : CollectionListAdapter.OnItemClickListener {
                override fun onItemClick(bean: ChatDetailBean, position: Int) {
                    val intent = Intent(context, ChatDetailActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable("msg", bean)
                    intent.putExtras(bundle)
                    resultLauncher.launch(intent)
                }
            }
        )

            view!!.findViewById<RecyclerView>(R.id.rv_list).addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // canScrollVertically(1) returns false once the list cannot move further
                        // down, which means the bottom has been reached.
                        if (!view!!.findViewById<RecyclerView>(R.id.rv_list).canScrollVertically(1)) {
                            if (loadMore && !loading) {
                                getCollectionList(mPageNumber)
                            }
                        }
                    }
                }
            )


    }

    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.e("=======", "FollowFragment is " + isVisibleToUser)
    }

    /**
     * The counter is reset before fetching so the response is handled as page 1 and replaces the
     * adapter data rather than appending to it.
     */
    private fun refresh() {
        mPageNumber = 1
        getCollectionList(mPageNumber)
    }
}
