package com.fw.timestore.ui.main.fragment.popular

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentPopularBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.CallBack

class PopularFragment :
    MyBaseFragment<FragmentPopularBinding>(), BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Both profile lookups call the same view-model request without the loading variant; they
     * differ only in the success handler, so the caller picks one by the follow-up it needs.
     */
    private fun fetchProfileDetail(uid: String, callBack: CallBack) {
        launchAndCollect({ mViewModel.profileDetail(uid) }) {
            onSuccess = FetchProfileDetailOnSuccess(this@PopularFragment, callBack)
        }
    }

    private fun profileDetail(uid: String, callBack: CallBack) {
        launchAndCollect({ mViewModel.profileDetail(uid) }) {
            onSuccess = ProfileDetailOnSuccess(this@PopularFragment, callBack)
        }
    }

    fun modifyTimeVisible(postId: String, visible: Int, callBack: CallBack) {
        launchWithLoadingAndCollect(
            { mViewModel.modifyTimeVisible(postId, visible) },
            ModifyTimeVisibleCallback(callBack)
        )
    }

    private fun requestTimelineTop(id: String, callBack: CallBack) {
        launchWithLoadingAndCollect({ mViewModel.timelineTop(id) }, RequestTimelineTopCallback(callBack, this))
    }

    /**
     * toast defaults to true and is forwarded to the callback unchanged.
     */
    fun requestTimelineCancelTop(id: String, toast: Boolean = true, callBack: CallBack) {
        launchWithLoadingAndCollect({ mViewModel.timelineCancelTop(id) }, RequestTimelineCancelTopCallback(callBack, this, toast))
    }

    private fun requestCollect(id: String, callBack: CallBack) {
        launchWithLoadingAndCollect({ mViewModel.timelineCollect(id) }, RequestCollectCallback(callBack, this))
    }

    private fun requestCollectCancel(id: String, callBack: CallBack) {
        launchWithLoadingAndCollect({ mViewModel.timelineCollectCancel(id) }, RequestCollectCancelCallback(callBack, this))
    }

    private fun requestTimelineDelete(id: String) {
        // Only onDataEmpty is set, so the handler with this id runs only when the delete returns
        // an empty data result.
        launchWithLoadingAndCollect({ mViewModel.timelineDelete(id) }) {
                onDataEmpty = TimelineDeleteOnDataEmpty(this@PopularFragment, id)
        }
    }

    /**
     * ids is passed through as one string, unsplit.
     */
    private fun requestTimelineFollow(ids: String, callBack: CallBack) {
        launchWithLoadingAndCollect({ mViewModel.timelineFollow(ids) }, RequestTimelineFollowCallback(callBack, this))
    }

    private fun requestTimelineFollowCancel(ids: String, callBack: CallBack) {
        launchWithLoadingAndCollect({ mViewModel.timelineFollowCancel(ids) }, RequestTimelineFollowCancelCallback(callBack, this))
    }
}
