package com.fw.timestore.ui.main

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityTiktokBinding
import com.fw.timestore.ui.main.adapter.GridAddImage2Adapter
import com.fw.timestore.ui.main.bean.CommentRecordBean
import com.fw.timestore.ui.main.bean.VideoBean
import com.fw.timestore.ui.property.mine.issue.utils.FullyGridLayoutManager
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewListener
import com.luck.picture.lib.model.PictureSelector

class TiktokActivity : MyBaseActivity<ActivityTiktokBinding>(), PositionInfoContract.IPositionInfoView,
    CommunicationInterface {
    internal var gridAddVoteImageAdapter: GridAddImage2Adapter? = null
    var mVBean: VideoBean? = null //视频的bean

    /**
     * 评论信息
     */
    private var chooseComment: CommentRecordBean? = null
    private var chooseImages: LocalMedia? = null

    // 评论回复
    var secondComment: CommentRecordBean? = null

    // 三级回复
    var thirdComment: CommentRecordBean? = null
    private var mImageData: MutableList<LocalMedia> = mutableListOf()
    private var isEmojiShow = false


    /**
     * 左侧对话头像和昵称
     */
    private var ivAvatar: ImageView? = null
    private var tvComName: TextView? = null

    override fun hideLoading() {
    }

    override fun showLoading() {
    }



    private fun initListener() {
        // The avatar and the name both open the profile for the chosen comment's uid. That uid is
        // null if no comment is chosen.
        ivAvatar?.apply {
            setOnClickListener {
                val intent = Intent(
                    this@TiktokActivity, UserInfoActivity::class.java
                )
                startActivity(intent.putExtra("uid", chooseComment?.uid))
            }
        }

        tvComName?.apply {
            setOnClickListener {
                val intent = Intent(
                    this@TiktokActivity, UserInfoActivity::class.java
                )
                startActivity(intent.putExtra("uid", chooseComment?.uid))
            }
        }

        mViewBinding?.llCommentTotal?.apply {
            setOnClickListener {
                hideSoftKeyboard(mViewBinding?.etInput!!)
                // isEmojiShow mirrors the emoji keyboard's visibility. Every hide must flip it, or
                // the next emoji tap will toggle the wrong way.
                if (isEmojiShow) {
                    mViewBinding?.emojiKeyboard?.gone()
                    isEmojiShow = !isEmojiShow
                }
                dismiss(mViewBinding?.llCommentView!!, mViewBinding?.llCommentTotal!!)
            }
        }
        // A tap inside the panel only hides the keyboard. A tap on the outer layer closes the
        // whole panel.
        mViewBinding?.llCommentView?.apply {
            setOnClickListener {
                hideSoftKeyboard(mViewBinding?.etInput!!)
            }
        }
        mViewBinding?.tvSend?.apply {
            setOnClickListener {
                // A comment with an image and no text is allowed. Only the case with neither text
                // nor image is rejected.
                if (mViewBinding?.etInput?.text.toString().isEmpty() && chooseImages == null) {
                    ToastUtils.showShort(getString(R.string.comments_cannot_be_empty))
                    return@setOnClickListener
                }
                // The reply target is chosen in a fixed order: a second-level reply wins over a
                // third-level one, and the top-level comment is used only when neither is set.
                // mVBean must be set before sending, or the `!!` throws.
                if (secondComment != null) {
                    submitCommentReply(
                        mVBean?.id!!,
                        mViewBinding?.etInput?.text.toString(),
                        chooseImages,
                        secondComment?.id,
                        secondComment?.id,
                        object :
                            BaseCallback<String>() {
                            override fun onFailure(code: Int, msg: String) {

                            }

                            override fun onSuccess(data: String) {
                                // Paging is reset so the reply list reloads from page one and the
                                // new reply appears.
                                pageInfo.reset()
                                requestReplyList()
                            }
                        })
                } else if (thirdComment != null) {
                    submitCommentReply(
                        mVBean?.id!!,
                        mViewBinding?.etInput?.text.toString(),
                        chooseImages,
                        thirdComment?.parentId,
                        thirdComment?.id,
                        object :
                            BaseCallback<String>() {
                            override fun onFailure(code: Int, msg: String) {

                            }

                            override fun onSuccess(data: String) {
                                pageInfo.reset()
                                requestReplyList()
                            }
                        })
                } else {
                    submitCommentReply(
                        mVBean?.id!!,
                        mViewBinding?.etInput?.text.toString(),
                        chooseImages,
                        chooseComment?.id,
                        callBack = object :
                            BaseCallback<String>() {
                            override fun onFailure(code: Int, msg: String) {

                            }

                            override fun onSuccess(data: String) {
                                pageInfo.reset()
                                requestReplyList()
                            }
                        })
                }
                // This cleanup runs right after the submit call, not in onSuccess, so the input is
                // cleared even if the request fails. The text was already read into the call
                // arguments above.
                mViewBinding?.etInput?.text?.clear()
                mViewBinding?.rvUploadAdver?.visibility = View.GONE
                chooseImages = null
                (gridAddVoteImageAdapter?.data as MutableList<LocalMedia>?)?.clear()
                hideSoftKeyboard(mViewBinding?.etInput!!)
                if (isEmojiShow) {
                    mViewBinding?.emojiKeyboard?.gone()
                    isEmojiShow = !isEmojiShow
                }
            }
        }

        mViewBinding?.ivEmoji?.apply {
            setOnClickListener {
                val emojiKeyboard = mViewBinding?.emojiKeyboard
                if (emojiKeyboard?.visibility != View.VISIBLE) {
                    // The soft keyboard is hidden first so it and the emoji keyboard are never
                    // shown together.
                    hideSoftKeyboard(mViewBinding?.etInput!!)
                    emojiKeyboard?.visibility = View.VISIBLE
                } else {
                    emojiKeyboard.gone()
                }
                // This flips in both branches, so the flag follows the visibility change made
                // above.
                isEmojiShow = !isEmojiShow
            }
        }

        mViewBinding?.etInput?.apply {
            setOnClickListener {
                if (isEmojiShow) {
                    mViewBinding?.emojiKeyboard?.gone()
                    isEmojiShow = !isEmojiShow
                }
            }
        }
        mViewBinding?.ivAddImage?.apply {
            setOnClickListener {
                if (isEmojiShow) {
                    mViewBinding?.emojiKeyboard?.gone()
                    isEmojiShow = !isEmojiShow
                }
            }
        }

        // 评论配图列表
        val manager = FullyGridLayoutManager(this@TiktokActivity, 3, RecyclerView.VERTICAL, false)
        mViewBinding?.rvUploadAdver?.layoutManager = manager
        gridAddVoteImageAdapter = GridAddImage2Adapter(this@TiktokActivity, mImageData)
        mViewBinding?.rvUploadAdver?.adapter = gridAddVoteImageAdapter
        gridAddVoteImageAdapter?.setOnItemClickListener(object :
            GridAddImage2Adapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                val externalPreviewModel =
                    PictureSelector.create(this@TiktokActivity).openPreview()
                externalPreviewModel.setImageEngine(GlideEngine.create() as ImageEngine)
                externalPreviewModel.setOnExternalPreviewListener(object : OnExternalPreviewListener {
                    // The preview was given the adapter's own list, so the index it reports
                    // matches the adapter.
                    override fun onPreviewDelete(position: Int) {
                        (gridAddVoteImageAdapter?.data as MutableList<LocalMedia>?)?.removeAt(position)
                        gridAddVoteImageAdapter?.notifyItemRemoved(position)
                    }
                })
                gridAddVoteImageAdapter?.data?.let {
                    externalPreviewModel.forPreview(
                        position,
                        it,
                        true
                    )
                }
            }

            override fun openPicture() {

            }

            // The image grid is hidden once its last picture is deleted.
            override fun deletePicture() {
                if (gridAddVoteImageAdapter?.data?.size == 0) {
                    mViewBinding?.rvUploadAdver?.visibility = View.GONE
                } else {
                    mViewBinding?.rvUploadAdver?.visibility = View.VISIBLE
                }
            }

        })
    }

}
