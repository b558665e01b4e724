package com.fw.timestore.ui.main

import android.view.View
import androidx.test.internal.runner.junit4.statement.UiThreadStatement
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityTiktokBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.main.adapter.GridAddImage2Adapter
import com.fw.timestore.ui.main.bean.CommentRecordBean
import com.fw.timestore.ui.main.bean.VideoBean
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.property.mine.issue.utils.MediaConverter
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.SharedPreferenceUtils
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.Language
import com.luck.picture.lib.model.PictureSelector

// Excerpt: this file shows part of the TiktokActivity class. It holds the bottom comment bar
// handlers (emoji panel, keyboard and gallery picking), the display of picked images, and the
// loading of comment information. Members used here but declared elsewhere:
//   fun hideSoftKeyboard(text: EditText, z: Boolean) (z has a default value)
//   fun showKeyboard(text: EditText, z: Boolean) (z has a default value)
class TiktokActivity : MyBaseActivity<ActivityTiktokBinding>(),PositionInfoContract.IPositionInfoView,
    CommunicationInterface {
    // Receives the images picked in the bottom comment bar's gallery
    private val getBottomCreateImageCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            showBottomCreateImageDisplayResult(result)
        }

        // Cancelling leaves the grid and chooseImages as they were.
        override fun onCancel() {
        }
    }
    private var chooseComment: CommentRecordBean? = null
    var gridAddVoteImageAdapter: GridAddImage2Adapter? = null
    private var chooseImages: LocalMedia? = null
    private var language: Language? = null
    private var pageSize = 0
    private var isEmojiShow = false
    var bean: VideoBean? = null


    /**
     * Showing the emoji panel hides the soft keyboard. Hiding the panel does not reopen the
     * keyboard.
     */
    private fun onEmojiToggleClick(view: View) {
        isEmojiShow = !isEmojiShow
        if (isEmojiShow) {
            mViewBinding?.emojiKeyboardBottom?.visibility = View.VISIBLE
            // This throws if the binding or etInputBottom is null.
            hideSoftKeyboard(mViewBinding?.etInputBottom!!)
        } else {
            mViewBinding?.emojiKeyboardBottom?.visibility = View.GONE
        }
    }
    /**
     * The panel is closed first so that it and the keyboard are never shown together.
     */
    private fun onEmojiKeyboardClick(view: View) {
        if (mViewBinding?.emojiKeyboardBottom?.visibility == View.VISIBLE) {
            mViewBinding?.emojiKeyboardBottom?.gone()
        }
        showKeyboard(mViewBinding?.etInputBottom!!)
    }

    private fun onGalleryClick(view: View) {
        PictureSelector.create(this)
            .openGallery(MediaType.IMAGE)
            .setImageSpanCount(3) //图片列表每行个数  *可选*
            .setSelectionMode(SelectionMode.MULTIPLE) //单选 或 多选   *可选*
            .setMaxSelectNum(1)
            .setLanguage(language)
            .setPageSize(pageSize)
            .setImageEngine(GlideEngine.create()) //图片加载引擎  *必须*
            .setMediaConverterEngine(MediaConverter.create())
            .apply {
                // The picker opens with the images already in the grid preselected, so re-picking
                // replaces them rather than adding to them.
                if (gridAddVoteImageAdapter != null && gridAddVoteImageAdapter!!.getData() != null) {
                    setSelectedData(gridAddVoteImageAdapter!!.getData())
                }

                // These calls run after setLanguage(language) and override it. A stored value
                // matching none of the three leaves the field's value, which is null until set.
                if (SharedPreferenceUtils.language.equals("en_US")) {

                    setLanguage(Language.ENGLISH)
                }

                if (SharedPreferenceUtils.language.equals("zh-CN")) {
                    setLanguage(Language.CHINESE)
                }
                if (SharedPreferenceUtils.language.equals("zh-TW")) {
                    setLanguage(Language.TRADITIONAL_CHINESE)
                }


            }
            .forResult(getBottomCreateImageCallbackListener)
    }

    private fun showBottomCreateImageDisplayResult(result: MutableList<LocalMedia>) {
        UiThreadStatement.runOnUiThread {

            if (result.isEmpty()) {
                mViewBinding?.rvUploadAdverBottom?.visibility = View.GONE
            } else {
                mViewBinding?.rvUploadAdverBottom?.visibility = View.VISIBLE
            }

            // This is read before clear(), because afterwards the size would be 0 and the removal
            // range would be empty.
            val removedCount =
                gridAddVoteImageAdapter?.getData()?.size ?: 0
            // When the new result reaches selectMax, one row more than the old data size is
            // removed. For example, with 1 old image, selectMax 1 and 1 picked, rows 0..1 (2 rows)
            // are removed.
            val isFull = result.size == gridAddVoteImageAdapter?.selectMax
            run {
                gridAddVoteImageAdapter?.notifyItemRangeRemoved(
                    0,
                    if (isFull) removedCount + 1 else removedCount
                )
            }
            gridAddVoteImageAdapter?.getData()?.clear()
            gridAddVoteImageAdapter?.getData()?.addAll(result)
            gridAddVoteImageAdapter?.notifyItemRangeInserted(0, result.size)

            // This holds the first picked image, or null when the result is empty.
            chooseImages = result.getOrNull(0)

        }
    }

    fun getCommentInfo() {
        launchAndCollect({
            mViewModel.getCommentInfo(chooseComment?.id.toString())
        }, {
            setOnSuccess { value ->

                setComment(value)

            }

        })
    }

    fun getSecondCommentInfo(id: String) {
        launchAndCollect({
            mViewModel.getCommentInfo(id)
        }, {
            setOnSuccess { value ->

            }

        })
    }

}
