/*
 * Shows a paged list of interaction records for the uid passed in the fragment arguments, with
 * pull-to-refresh and load-more. initView sets up the views and starts the first refresh. refresh
 * and onLoadMoreRequested both lead into requestInteractList, which sends the page, the id of the
 * last loaded record, the page size and the uid. A generation counter that only refresh bumps lets
 * responses from requests sent before the latest refresh be ignored.
 */
package com.fw.timestore.ui.user.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentInteractBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.main.PopularDetailsActivity
import com.fw.timestore.ui.user.adapter.InteractAdapter

// views of fragment_interact (were kotlinx.android.synthetic properties)
private val InteractFragment.swipe_layout get() = mBinding.swipeLayout
private val InteractFragment.rv_list get() = mBinding.rvList

class InteractFragment : MyBaseFragment<FragmentInteractBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {
    private var uid: String = ""
    /**
     * Raised only by refresh. Each request copies it so that its callbacks can tell whether a
     * newer refresh has happened since.
     */
    private var listGeneration = 0

    companion object {
        /**
         * Stores uid under the "uid" key, which initView reads back. Without it, uid stays an
         * empty string.
         */
        fun newInstance(uid:String):InteractFragment{
            val fragment = InteractFragment()
            val bundle  = Bundle()
            bundle.putString("uid",uid)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
    ): FragmentInteractBinding = FragmentInteractBinding.inflate(inflater, viewGroup, false)

    override fun initView() {
        uid = arguments?.getString("uid") ?: ""
        swipe_layout.setColorSchemeResources(R.color.red_ff4c00)
        swipe_layout.setOnRefreshListener { refresh() }
        val manager = LinearLayoutManager(context)
        rv_list?.layoutManager = manager
        myAdapter = InteractAdapter()
        // The empty layout appears whenever the adapter holds no items, including after a first
        // page that returned nothing.
        myAdapter.setEmptyView(R.layout.activity_empty_layout1, rv_list)
        rv_list?.adapter = myAdapter
        // This makes the adapter call onLoadMoreRequested when the list is scrolled to its end.
        myAdapter.setOnLoadMoreListener(this)
        refresh()
    }

    /**
     * Assigned in initView. setListener depends on initView having run first, because reading an
     * unassigned lateinit throws.
     */
    lateinit var myAdapter: InteractAdapter
    override fun setListener() {
        myAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, PopularDetailsActivity::class.java)
            // getItem can return null, in which case the "id" extra is put as null.
            intent.putExtra("id", myAdapter.getItem(position)?.postId )
            startActivity(intent)
        }
    }

    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    private fun refresh() {
        pageInfo.reset()
        // For example, if load-more was sent at generation 1 and a refresh then moves the counter
        // to 2, the load-more reply is discarded when it arrives.
        listGeneration++
        requestInteractList()
    }

    override fun onLoadMoreRequested() {
        pageInfo.nextPage()
        requestInteractList()
    }

    private fun requestInteractList() {
        // The generation and the first-page state are taken when the request is sent, so the
        // callbacks judge the reply by that moment and not by any paging that happened later.
        val generation = listGeneration
        val firstPage = pageInfo.isFirstPage()
        launchAndCollect({
            if (pageInfo.isFirstPage()) {
                swipe_layout.isRefreshing = true
            }
            mViewModel.getInteractionList(pageInfo.page,getLastListDataId(), pageInfo.pageSize,uid)
        }) {
            onSuccess = {
                val records = it?.records
                if (generation != listGeneration) {
                    // A response to a request made before the latest refresh is dropped.
                } else if (firstPage) {
                    // setNewData replaces the whole list, so a null or empty first page clears it
                    // and leaves the empty view showing.
                    myAdapter.setNewData(records)
                    if (records != null && records.size > 0) {
                        // The last record's id becomes the cursor sent with the next page request.
                        setLastListDataId(records.last().id)
                    }
                } else {
                    if (records != null && records.size > 0) {
                        myAdapter.addData(records)
                        myAdapter.loadMoreComplete()
                        setLastListDataId(records.last().id)
                    } else {
                        // An empty later page marks the end of the list, so load-more stops.
                        myAdapter.loadMoreEnd()
                    }
                }
            }

            // Runs with a failure flag after the request ends. The spinner is cleared whether the
            // request succeeded or failed.
            onComplete = { failed ->
                if (swipe_layout.isRefreshing) {
                    swipe_layout.isRefreshing = false
                }
                // A failed later page steps the page back, so load-more asks for the same page again.
                if (failed && !firstPage && generation == listGeneration) {
                    pageInfo.page--
                    myAdapter.loadMoreFail()
                }
            }
        }
    }

}
