package com.fw.timestore.ui.main

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.evdalor.emojilibrary.view.EmojiKeyboard
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityTiktokBinding
import com.fw.timestore.ui.main.adapter.GridAddImage2Adapter
import com.fw.timestore.ui.main.bean.VideoBean
import com.fw.timestore.ui.main.fragment.popular.PublicDetailsCommentsFragment
import com.fw.timestore.ui.property.mine.issue.utils.FullyGridLayoutManager
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.model.PictureSelector
import com.luck.picture.lib.model.SelectionPreviewModel

class TiktokActivity : MyBaseActivity<ActivityTiktokBinding>(),
    PositionInfoContract.IPositionInfoView, CommunicationInterface {

    var mVBean: VideoBean? = null
    var commentsFragment: PublicDetailsCommentsFragment? = null
    var gridAddVoteImageAdapter: GridAddImage2Adapter? = null

    private var mImageData: MutableList<LocalMedia>? = null
    private var isEmojiShow: Boolean = false
    private var chooseImages: LocalMedia? = null

    /**
     * Each call resets the panel: the image list is hidden, the chosen image is cleared and the
     * emoji flag is set to false, so nothing from an earlier comment is carried over.
     */
    private fun showBottomCommentView(isReply: Boolean, replyName: String) {//isReply代表底部显示是回复评论还是新增评论
        show(this.mViewBinding?.llCommentBottom!!, this.mViewBinding?.llCommentTotal!!)
        this.mViewBinding?.rvUploadAdverBottom?.visibility = View.GONE
        chooseImages = null
        gridAddVoteImageAdapter?.data?.clear()
        isEmojiShow = false
        if (isReply) {
            this.mViewBinding?.etInputBottom?.hint =
                getString(R.string.item_my_comment_reply) + ":@" + replyName
        } else {
            this.mViewBinding?.etInputBottom?.hint =
                getString(R.string.dialog_comment_content_hint)
        }

        //初始化表情键盘
        EmojiKeyboard(
            this,
            this.mViewBinding?.etInputBottom!!,
            this.mViewBinding?.emojiViewpagerBottom!!,
            this.mViewBinding?.emojiTabsBottom!!,
            this.mViewBinding?.backspaceBottom!!
        )

        // 限制最大输入字符数
        this.mViewBinding?.etInputBottom?.addTextChangedListener(object : TextWatcher {
            private var isChanging = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The replace call below fires afterTextChanged again on this same watcher, so
                // this flag stops the nested call from truncating and toasting a second time.
                if (isChanging) return
                s?.let {
                    // Text longer than 280 characters is cut down to its first 280. For example,
                    // pasting 300 characters keeps characters 0 to 279 and drops the last 20.
                    if (it.length > 280) {
                        isChanging = true
                        it.replace(0, it.length, it.toString().substring(0, 280))
                        ToastUtils.showToastShort(
                            this@TiktokActivity,
                            getString(R.string.maximum_input_limit_280_characters)
                        )
                        isChanging = false
                    }
                }
            }
        })

        //屏幕的点击事件
        this.mViewBinding?.llCommentTotal?.setOnClickListener {
            //收起键盘
            hideSoftKeyboard(this.mViewBinding?.etInputBottom!!)
            // The flag is flipped only when the panel is shown, so it always ends up false once
            // the panel has been dismissed.
            if (isEmojiShow) {
                this.mViewBinding?.emojiKeyboardBottom?.let { gone(it) }
                isEmojiShow = !isEmojiShow
            }
            dismiss(this.mViewBinding?.llCommentBottom!!, this.mViewBinding?.llCommentTotal!!)
        }

        //点击发送按钮
        this.mViewBinding?.tvSendBottom?.setOnClickListener {
            // A comment may be sent with only text, only an image, or both. It is refused only
            // when both are empty.
            if (this.mViewBinding?.etInputBottom?.text.toString().isNotEmpty() || chooseImages != null) {
                // Replies are sent through commentsFragment. New comments are built from mVBean,
                // which must be set before the send button is tapped.
                if (isReply) {
                    commentsFragment?.submitComment(
                        this.mViewBinding?.etInputBottom?.text.toString(),
                        chooseImages
                    )
                } else {
                    submitComment(
                        mVBean!!,
                        this.mViewBinding?.etInputBottom?.text.toString(),
                        chooseImages
                    )
                }
                //清空
                this.mViewBinding?.etInputBottom?.text?.clear()
                this.mViewBinding?.rvUploadAdverBottom?.visibility = View.GONE
                chooseImages = null
                gridAddVoteImageAdapter?.data?.clear()

                //收起键盘
                hideSoftKeyboard(this.mViewBinding?.etInputBottom!!)
                if (isEmojiShow) {
                    this.mViewBinding?.emojiKeyboardBottom?.let { gone(it) }
                    isEmojiShow = !isEmojiShow
                }

                dismiss(this.mViewBinding?.llCommentBottom!!, this.mViewBinding?.llCommentTotal!!)
            } else {
                ToastUtils.showShort(getString(R.string.comments_cannot_be_empty))
            }
        }

        //表情点击事件
        this.mViewBinding?.ivEmojiBottom?.setOnClickListener {
            //隐藏键盘
            hideSoftKeyboard(this.mViewBinding?.etInputBottom!!)

            if (isEmojiShow) {
                //显隐藏emoji表情布局
                gone(this.mViewBinding?.emojiKeyboardBottom!!)
            } else {
                //显示emoji表情布局
                this.mViewBinding?.emojiKeyboardBottom?.visibility = View.VISIBLE
            }
            isEmojiShow = !isEmojiShow
        }
        this.mViewBinding?.etInputBottom?.setOnClickListener {
            // Tapping the input closes the emoji panel, so it does not stay open under the soft
            // keyboard.
            if (isEmojiShow) {
                gone(this.mViewBinding?.emojiKeyboardBottom!!)
                isEmojiShow = false
            }
        }

        //添加图片
        this.mViewBinding?.ivAddImageBottom?.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.create())
                .setMaxSelectNum(1)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // A null or empty result returns early and leaves the earlier selection in
                        // place.
                        val media = result?.firstOrNull() ?: return
                        chooseImages = media
                        // Only one image is kept: the list is cleared before the new item is
                        // added, which matches setMaxSelectNum(1).
                        gridAddVoteImageAdapter?.data?.clear()
                        gridAddVoteImageAdapter?.data?.add(media)
                        gridAddVoteImageAdapter?.notifyDataSetChanged()
                        this@TiktokActivity.mViewBinding?.rvUploadAdverBottom?.visibility =
                            View.VISIBLE
                    }

                    override fun onCancel() {
                    }
                })
        }

        //已选图片列表
        val manager = FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        this.mViewBinding?.rvUploadAdverBottom?.layoutManager = manager
        gridAddVoteImageAdapter = GridAddImage2Adapter(this, mImageData)
        this.mViewBinding?.rvUploadAdverBottom?.adapter = gridAddVoteImageAdapter
        gridAddVoteImageAdapter?.setOnItemClickListener(object :
            GridAddImage2Adapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                val model: SelectionPreviewModel = PictureSelector.create(this@TiktokActivity)
                    .openPreview()
                model.setImageEngine(GlideEngine.create())
                model.setOnExternalPreviewListener(object : OnExternalPreviewListener {
                    override fun onPreviewDelete(position: Int) {
                        val data = gridAddVoteImageAdapter?.data
                        // The position comes from the preview screen, so it is checked against the
                        // current list before anything is removed.
                        if (data != null && position in data.indices) {
                            data.removeAt(position)
                            gridAddVoteImageAdapter?.notifyItemRemoved(position)
                            // Clearing chooseImages once the list is empty keeps the send check
                            // from accepting an image the user has removed.
                            if (data.isEmpty()) {
                                chooseImages = null
                            }
                        }
                    }

                    override fun onLongPressDownload(media: LocalMedia?): Boolean = false
                })
                gridAddVoteImageAdapter?.data?.let { it1 ->
                    model.forPreview(position, it1, true)
                }
            }

            override fun openPicture() {
            }

            override fun deletePicture() {
                // The image list is shown only while the adapter still holds at least one item.
                if (gridAddVoteImageAdapter?.data?.size == 0 && gridAddVoteImageAdapter != null) {
                    this@TiktokActivity.mViewBinding?.rvUploadAdverBottom?.visibility =
                        View.GONE
                } else {
                    this@TiktokActivity.mViewBinding?.rvUploadAdverBottom?.visibility =
                        View.VISIBLE
                }
            }
        })

        //弹出键盘
        showKeyboard(this.mViewBinding?.etInputBottom!!)
    }
}
