/*
 * Shows a paged list of like records for one item whose id comes from the fragment arguments. On
 * view setup it first fetches that item's details to learn its uid. Only then does it request the
 * first page of likes, passing both the id and the uid. Further pages are requested when the
 * adapter asks to load more, using the page number plus the id of the last record received as a
 * cursor. Tapping a row's iv_adver child view opens the user info screen for that record's uid.
 */
package com.fw.timestore.ui.main.fragment.popular

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentPublicDetailsLikeBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.bean.LikeRecordsBean
import com.fw.timestore.ui.main.fragment.popular.adapter.LikeAdapter
import com.fw.timestore.ui.user.UserInfoActivity

class PublicDetailsLikeFragment : MyBaseFragment<FragmentPublicDetailsLikeBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        /**
         * Stores the id under the "id" argument key, which initView reads back into currentType.
         */
        fun newInstance(id: String): PublicDetailsLikeFragment {
            val fragment = PublicDetailsLikeFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    var likeAdapter: LikeAdapter? = null
    /**
     * Holds the id from the arguments, which is sent as the type parameter of every like list
     * request.
     */
    private var currentType = ""
    var isCreate = false
    /**
     * Filled from the details response before the first list request, and stays empty if the
     * details call returns null.
     */
    var uid = ""
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPublicDetailsLikeBinding {
        return FragmentPublicDetailsLikeBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        isCreate = true
        currentType = arguments?.getString("id", "") ?: ""
        val linearLayoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView?>(com.fw.timestore.R.id.rv_like)?.layoutManager =
            linearLayoutManager
        initAdapter()
        // The like list waits on the details call because its request needs uid. If the details
        // come back null, onSuccess is never called and the list stays unloaded.
        requestSquareDetails(
            currentType,
            object : CallBack {
                override fun onError(code: Int, msg: String) {
                    super.onError(code, msg)
                }

                override fun onSuccess() {
                    requestLikeList()
                }

            })

    }

    override fun setListener() {
        likeAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as LikeRecordsBean
            if (view.id == uni.app.R.id.iv_adver) {
                startActivity(
                    Intent(
                        activity,
                        UserInfoActivity::class.java
                    ).putExtra("uid", item.uid)
                )
            }
        }

    }

    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.e("=======", "PublicDetailsLikeFragment is $isVisibleToUser")
    }

    private fun requestLikeList() {
        // Captures the page this request is for, so a response that arrives after the page has
        // changed through another load-more or a reset is ignored instead of overwriting newer
        // data.
        val requestPage = pageInfo.page
        launchAndCollect(
            this,
            {
                mViewModel.getLikeList(
                    pageInfo.page,
                    lastListDataId,
                    pageInfo.pageSize,
                    currentType,
                    uid
                )
            },
            {
                setOnSuccess {
                    if (requestPage != pageInfo.page) return@setOnSuccess
                    // The first page replaces the adapter data, and the last record's id becomes
                    // the cursor for the next page. For example, records ending with id 57 make
                    // the next request send 57.
                    if (pageInfo.isFirstPage) {
                        likeAdapter?.setNewData(it?.records)
                        it?.records?.let { records ->
                            if (records.isNotEmpty())
                                lastListDataId = records[records.size - 1].id
                        }
                    } else {
                        if (it?.records != null && it.records.isNotEmpty()) {
                            likeAdapter?.addData(it.records)
                            likeAdapter?.loadMoreComplete()
                            lastListDataId = it.records[it.records.size - 1].id
                        } else {
                            // A missing or empty page tells the adapter there is nothing more to
                            // load.
                            likeAdapter?.loadMoreEnd()
                        }
                    }
                }
                setOnComplete { failed ->
                    if (failed && requestPage == pageInfo.page && !pageInfo.isFirstPage) {
                        pageInfo.page--
                        likeAdapter?.loadMoreFail()
                    }
                }
            }
        )
    }

    override fun onLoadMoreRequested() {
        // Advances the page before requesting, so requestLikeList reads the new page and records
        // it as requestPage.
        pageInfo.page = pageInfo.page + 1
        requestLikeList()
    }

    private fun initAdapter() {
        likeAdapter = LikeAdapter()
        mBinding?.rvLike?.let { it.adapter = likeAdapter }
        likeAdapter?.setOnLoadMoreListener(this)
    }

    fun resetRequestList() {
        pageInfo.reset()
        // The cursor restarts at "0" together with the page reset, so the next request is handled
        // as a first-page load that replaces the adapter data.
        lastListDataId = "0"
        requestLikeList()
    }

    /**
     * 详情
     */
    private fun requestSquareDetails(id: String, callback: CallBack) {
        launchAndCollect(
            this,
            { mViewModel.getSquareDetailsShow(id) },
            {
                setOnSuccess {
                    // Only a non-null details result sets uid and continues to the list request.
                    if (it != null) {
                        uid = it.uid.toString()
                        callback.onSuccess()
                    }
                }
            }
        )
    }
}
