package com.fw.timestore.ui.main

import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityTiktokBinding
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.bean.VideoBean
import com.fw.timestore.ui.quotation.contract.PositionInfoContract

class TiktokActivity : MyBaseActivity<ActivityTiktokBinding>(), PositionInfoContract.IPositionInfoView, CommunicationInterface {

    private var bean: VideoBean? = null

    private var shareDialog: ShareDialog? = null //转发dialog
    private var commentDialog: CommentDialog? = null //评论dialog

    fun readPostPay(password: String, type: String) {
        launchWithLoadingAndCollect({
            // Requires bean with issuerId, userPaymentRuleVO.oncePayType and id all non-null, and
            // type and id parsable as Int; otherwise this throws before any request is sent.
            mViewModel.readPostPay(
                bean?.issuerId!!, password, bean?.userPaymentRuleVO?.oncePayType!!,
                bean?.id?.toInt()!!, type.toInt()
            )
        }) {
            onSuccess {
                mDatabind.apply {
                    // Types 1 and 2 both move the pager to page 1; type 3 reloads the post UI; any
                    // other value changes nothing.
                    when (type.toInt()) {
                        1 -> {//eye view
                            viewPager2.currentItem = 1
                        }
                        2 -> {
                            viewPager2.currentItem = 1
                        }
                        3 -> {
                            mViewModel.readPostPayUi(bean?.id.toString())
                            // The dialog refresh runs on the UI thread 200 ms after readPostPayUi
                            // is requested, not after it completes.
                            root.postDelayed({
                                shareDialog?.onlyRefresh()
                                commentDialog?.refresh()
                                commentDialog?.scrollToTop()
                                commentDialog?.hideKeyboard()
                            }, 200)
                        }
                        else -> {}
                    }
                }
            }
            // A failed payment leaves the page and dialogs unchanged.
            onFailed { _, _ -> }
        }
    }

    //点赞
    private fun requestLike(
        commentId: String,
        postId: String,
        callBack: CallBack? = null
    ) {
        // callBack fires only through onDataEmpty, so it is not called when the request fails.
        launchWithLoadingAndCollect({ mViewModel.setTimelineLike(commentId, postId) }) {
            onDataEmpty {
                callBack?.onSuccess(null)
            }
        }
    }

    //取消点赞
    private fun requestCancelLike(
        commentId: String,
        postId: String,
        callBack: CallBack? = null
    ) {
        launchWithLoadingAndCollect({ mViewModel.setTimelineCancelLike(commentId, postId) }) {
            onDataEmpty {
                callBack?.onSuccess(null)
            }
        }
    }

    //收藏
    private fun requestCollect(postId: String, callBack: CallBack? = null) {
        launchWithLoadingAndCollect({ mViewModel.timelineCollect(postId) }) {
            onDataEmpty {
                callBack?.onSuccess(null)
            }
        }
    }

    //取消收藏
    private fun requestCollectCancel(postId: String, callBack: CallBack? = null) {
        launchWithLoadingAndCollect({ mViewModel.timelineCollectCancel(postId) }) {
            onDataEmpty {
                callBack?.onSuccess(null)
            }
        }
    }

    //关注
    private fun requestTimelineFollow(ids: String, callBack: CallBack? = null) {
        launchWithLoadingAndCollect({ mViewModel.timelineFollow(ids) }) {
            onDataEmpty {
                callBack?.onSuccess(null)
            }
        }
    }
}
