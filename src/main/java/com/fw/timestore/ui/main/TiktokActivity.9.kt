package com.fw.timestore.ui.main

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.internal.runner.junit4.statement.UiThreadStatement
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityTiktokBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.adapter.GridAddImage2Adapter
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.property.mine.issue.utils.MediaConverter
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.visible
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.Language
import com.luck.picture.lib.model.PictureSelector

class TiktokActivity : MyBaseActivity<ActivityTiktokBinding>(),
    PositionInfoContract.IPositionInfoView, CommunicationInterface {
    private var isEmojiShow = false

    private lateinit var postId: String

    private lateinit var language: Language

    var gridAddVoteImageAdapter: GridAddImage2Adapter? = null

    private var pageSize: Int = 60
    private var chooseImages: LocalMedia? = null


    private fun onEmojiToggleClick(activity: TiktokActivity, view: View) {
        activity.isEmojiShow = !activity.isEmojiShow
        // Showing the emoji panel hides the soft keyboard. The !! throws if the binding or input
        // is null.
        if (activity.isEmojiShow) {
            activity.mViewBinding?.emojiKeyboard?.visible()
            activity.hideSoftKeyboard(activity.mViewBinding?.etInput!!)
        } else {
            activity.mViewBinding?.emojiKeyboard?.gone()
        }
    }

    private fun onKeyboardClick(activity: TiktokActivity, view: View) {
        val emojiKeyboard = activity.mViewBinding?.emojiKeyboard
        // The emoji panel is hidden first so it and the soft keyboard are not shown together.
        if (emojiKeyboard != null && emojiKeyboard.visibility == View.VISIBLE) {
            emojiKeyboard.gone()
        }
        activity.showKeyboard(activity.mViewBinding?.etInput!!)
    }

    private fun onPickImageClick(activity: TiktokActivity, view: View) {
        val picSelector = PictureSelector.create(activity as FragmentActivity)
            .openGallery(MediaType.IMAGE)
        picSelector.setImageSpanCount(3)//每行显示个数
        picSelector.setSelectionMode(SelectionMode.MULTIPLE) //单选还是多选 ：SelectionMode.SINGLE-单选  SelectionMode.MULTIPLE-多选
        // At most one image can be picked, even in multiple-selection mode.
        picSelector.setMaxSelectNum(1)
        picSelector.setLanguage(activity.language)
        picSelector.setPageSize(activity.pageSize)
        picSelector.setImageEngine(GlideEngine.create())//加载图片引擎
        picSelector.setMediaConverterEngine(MediaConverter.create())//视频转码引擎
        // The picker opens with the adapter's current images preselected. Nothing is preselected
        // while the adapter is null.
        activity.gridAddVoteImageAdapter?.data?.let {
            picSelector.setSelectedData(it)
        }
        // These checks run after the earlier setLanguage, so a matching stored language wins. Any
        // other value keeps activity.language.
        if ("en_US" == SharedPreferenceUtils.language) {
            picSelector.setLanguage(Language.ENGLISH)//应用英语语言包
        }
        if ("zh-CN" == SharedPreferenceUtils.language) {
            picSelector.setLanguage(Language.CHINESE)//应用简体中文语言
        }
        if ("zh-TW" == SharedPreferenceUtils.language) {
            picSelector.setLanguage(Language.TRADITIONAL_CHINESE)//应用繁体中文语言
        }

        picSelector.forResult(getCreateImageCallbackListener)
    }

    //获取选择/拍摄的图片回调
    private val getCreateImageCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            showCreateImageDisplayResult(result)
        }

        // Cancelling leaves the current selection and list unchanged.
        override fun onCancel() {
        }
    }

    private fun showCreateImageDisplayResult(result: MutableList<LocalMedia>) {
        // The adapter and view updates run on the UI thread.
        UiThreadStatement.runOnUiThread { showCreateImageDisplayResultOnUi(result, this@TiktokActivity) }
    }

    private fun showCreateImageDisplayResultOnUi(
        result: MutableList<LocalMedia>,
        activity: TiktokActivity
    ) {
        // An empty result hides the upload list.
        if (result.isEmpty()) {
            activity.findViewById<RecyclerView>(R.id.rv_upload_adver)?.visibility = View.GONE
        } else {
            activity.findViewById<RecyclerView>(R.id.rv_upload_adver)?.visibility = View.VISIBLE
        }
        val selectImageList = result
        // The removal range grows by one when the new selection size equals selectMax, so with
        // selectMax 1, two old items and one new image, 3 positions are removed and 1 inserted.
        val isAddSelf = activity.gridAddVoteImageAdapter?.selectMax == selectImageList.size
        val oldSize = activity.gridAddVoteImageAdapter?.data?.size ?: 0
        activity.gridAddVoteImageAdapter?.notifyItemRangeRemoved(
            0,
            if (isAddSelf) oldSize + 1 else oldSize
        )
        // The list is replaced in place, so after this the adapter holds exactly the picked images
        // in picker order.
        activity.gridAddVoteImageAdapter?.data?.clear()
        activity.gridAddVoteImageAdapter?.data?.addAll(selectImageList)
        activity.gridAddVoteImageAdapter?.notifyItemRangeInserted(0, selectImageList.size)
        // This is null when the result is empty.
        activity.chooseImages = selectImageList.firstOrNull()
    }


    //刷新回复列表
    internal fun refreshReplyList() {
        // The page is reset first, so a refresh always requests from the first page.
        pageInfo.reset()
        requestReplyList()
    }

    // 请求回复列表数据（刷新、加载更多）
    private fun requestReplyList() {
        launchAndCollect({
            mViewModel.getCommentReplyList(pageInfo.page, postId, pageInfo.pageSize)
        }) {
            setOnSuccess(ReplyListSuccessCallback(this@TiktokActivity))
        }
    }

    //请求回复数据（第一页，200条）
    internal fun requestThreeReplyList(id: String) {
        launchAndCollect({
            // This always fetches page 1 with a fixed size of 200. Replies beyond that are not
            // requested.
            mViewModel.getCommentReplyList(1, id, 200)
        }) {
            setOnSuccess(
                ThreeReplyListSuccessCallback(
                    this@TiktokActivity,
                    id
                )
            )
        }
    }

    /**
     * 获取邮箱账户详情
     * */

    private fun geEmailAccountDetail(callBack: CallBack) {
        // Without stored user data the callback is never called. A user with isPayPassword 1
        // succeeds at once, with no request.
        SharedPreferenceUtils.getUserInfo().data?.let { data ->
            if (data.isPayPassword == 1) {
                callBack.onSuccess()
            } else {
                launchWithLoadingAndCollect({
                    mViewModel.getEmailAccountDetail(
                        SharedPreferenceUtils.getUserInfo().data?.id.toString()
                    )
                }, GetEmailAccountDetailCallback(callBack, this))
            }
        }
    }


}
