package com.fw.timestore.ui.main.fragment.popular

import android.text.TextUtils
import android.util.Log
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentPopularBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.main.fragment.popular.adapter.PopularAdapter

/**
 * Feed fragment that fills one PopularAdapter from several sources, sharing pageInfo paging and
 * the swipe-refresh indicator.
 */
class PopularFragment : MyBaseFragment<FragmentPopularBinding>(), BaseQuickAdapter.RequestLoadMoreListener {


    var popularAdapter: PopularAdapter?  = null


    private  var uid:String = ""
    private  var query:String = ""
    private  var isMine:Boolean = false

    var screen = 0
    var filterTime: String? = null


    private fun requestCollectList() {
        launchAndCollect({
            // The pull-to-refresh spinner is shown only for the first page, so load-more requests
            // don't trigger it.
            if (pageInfo.isFirstPage) mBinding.swipeLayout.isRefreshing = true
            mViewModel.getInteractionsList(pageInfo.page, pageInfo.pageSize,"1")
        }) {
            onSuccess {
                pageInfo.nextPage()


                val list = it.example

                popularAdapter?.setNewInstance(list)

                // Load-more stays open while fewer items than total have arrived. Otherwise paging
                // ends with loadMoreEnd(false).
                if ( list.size<it.total)
                    popularAdapter?.loadMoreModule?.loadMoreComplete()
                else
                    popularAdapter?.loadMoreModule?.loadMoreEnd(false)


            }
            onComplete {
                mBinding.swipeLayout.isRefreshing = false

            }

        }
    }




    private fun getSinglePayments() {
        launchAndCollect({
            if (pageInfo.isFirstPage) mBinding.swipeLayout.isRefreshing = true
            mViewModel.getSinglePayments(pageInfo.page, pageInfo.pageSize)

        }) {
            onSuccess {
                pageInfo.nextPage()

                // This is set after nextPage(), so the adapter sees the already advanced page
                // number.
                popularAdapter?.remotePagingCurrentPage = pageInfo.page
                if (pageInfo.isFirstPage) popularAdapter?.setNewInstance(it.items) else popularAdapter?.addData(
                    it.items
                )
                if (it.pageable.lastPage) popularAdapter?.loadMoreModule?.loadMoreEnd() else popularAdapter?.loadMoreModule?.loadMoreComplete()
            }
            onComplete {
                mBinding.swipeLayout.isRefreshing = false
            }


        }
    }



    private fun getMyBlog() {
        launchAndCollect({
            if (pageInfo.isFirstPage) mBinding.swipeLayout.isRefreshing = true
            // a screen of -1 is sent as 0
            mViewModel.getMymblog(pageInfo.page,"0", pageInfo.pageSize, uid,filterTime,if (screen == -1) 0 else screen)
        }) {
            onSuccess {
                pageInfo.nextPage()
                var list = mutableListOf<MainPopularRecordsBean>()
                it.records.forEach {
                    // Records with a null or empty postText are dropped, so a page can show fewer
                    // rows than the server returned.
                    if (TextUtils.isEmpty(it.theWeibo.postText)) return@forEach
                    list.add(MainPopularRecordsBean(it))
                }

                popularAdapter?.setNewInstance(list)
                if (pageInfo.isFirstPage) popularAdapter?.setNewInstance(list) else popularAdapter?.addData(list)
                if (it.isLastPage) popularAdapter?.loadMoreModule?.loadMoreEnd() else popularAdapter?.loadMoreModule?.loadMoreComplete()
            }
            onComplete {
                mBinding.swipeLayout.isRefreshing = false
            }

        }
    }





    /**
     * Stores the new search terms, empties the list and resets paging. The search starts only once
     * the adapter exists, so calls made earlier just record the terms.
     */
    fun updateSearchKeyword(query:String, uid:String, isMine:Boolean =false){
        this.uid = uid
        this.query = query
        this.isMine = isMine
        popularAdapter?.setNewData(arrayListOf())
        pageInfo.reset()
        if (popularAdapter !=null){
            searchBlog()
        }

    }


    private fun searchBlog() {

        // An empty query sends no request, so the list stays cleared and the refresh indicator is
        // never started.
        if (query.length > 0) {
            launchAndCollect({
                if (pageInfo.isFirstPage) mBinding.swipeLayout.isRefreshing = true
                Log.e("apex", "searchBlog " + uid + " " + isMine)
                // When isMine is false the uid is sent as an empty string, so results are not
                // limited to that user.
                mViewModel.searchTimeLineList(
                    if (isMine) uid else "",
                    null,
                    query,
                    pageInfo.page,
                    pageInfo.pageSize, 1
                )
            }) {
                onSuccess {
                    pageInfo.nextPage()
                    val list = it.example

                    popularAdapter?.remotePagingCurrentPage = pageInfo.page
                    if (pageInfo.isFirstPage) {
                        popularAdapter?.setNewInstance(list)
                    } else popularAdapter?.addData(
                        list
                    )
                    if ( list.size < it.total) popularAdapter?.loadMoreModule?.loadMoreEnd() else popularAdapter?.loadMoreModule?.loadMoreComplete()
                }

                onComplete {
                    mBinding.swipeLayout.isRefreshing = false

                }

                onFailed { _, _ ->
                    Log.e("apex", "onFailed")
                }

            }
        }
    }



    private fun getRobotsTimeLine() {
        launchAndCollect({
            if (pageInfo.isFirstPage) mBinding.swipeLayout.isRefreshing = true
            // This source is keyed by lastListDataId and pageSize rather than a page number.
            mViewModel.getRobotsTimeLine(
                pageInfo.pageSize, lastListDataId
            )
        }) {
            onSuccess {
                pageInfo.nextPage()

                popularAdapter?.remotePagingCurrentPage = pageInfo.page
                if (pageInfo.isFirstPage) popularAdapter?.setNewInstance(it.items) else popularAdapter?.addData(
                    it.items
                )
                if (it.pageable.lastPage) popularAdapter?.loadMoreModule?.loadMoreEnd() else popularAdapter?.loadMoreModule?.loadMoreComplete()
            }
            onComplete {
                // The indicator is switched off through launchOnUI so the view is touched on the
                // main thread.
                launchOnUI {
                    mBinding.swipeLayout.isRefreshing = false
                }
            }
        }
    }







    private fun requestLike(commentId: String, id: String,callBack: CallBack) {
        launchWithLoadingAndCollect({
            mViewModel.setTimelineLike(commentId, id)
        }) {
            // The callback fires only on an empty-data result. Failures are ignored and leave the
            // caller without a callback.
            onDataEmpty {
                callBack.onBack()
            }
            onFailed { _, _ -> }
        }
    }

    private fun requestCancelLike(commentId: String, id: String,callBack: CallBack) {
        launchWithLoadingAndCollect({
            mViewModel.setTimelineCancelLike(commentId, id)
        }) {
            onDataEmpty {
                callBack.onBack()
            }
            onFailed { _, _ ->

            }
        }
    }

}
