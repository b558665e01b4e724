/*
 * Builds a bottom-sheet dialog that shows one comment and its replies, and collects a reply made
 * of text plus at most one image. showCommentDialog stores the context, post id and listener in
 * onBind, then wires the input controls through initListener and loads the first reply page
 * through requestReplyList. Picked images go through createImageCallbackListener into
 * showCreateImageDisplayResult, which refills the upload grid and sets chooseImages; preview
 * deletes and grid deletes reset chooseImages the same way. Send passes the editor text and
 * chooseImages to the listener and closes the dialog. The class is its own IUiView, so its
 * lifecycle comes from mDialog.
 */
package com.fw.timestore.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import br.com.evdalor.emojilibrary.view.EmojiEditText
import br.com.evdalor.emojilibrary.view.EmojiKeyboard

import com.fw.timestore.R
import com.fw.timestore.net.newNet.IUiView
import com.fw.timestore.net.newNet.TimeRepository
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.main.adapter.GridAddImage2Adapter
import com.fw.timestore.ui.main.bean.CommentRecordBean
import com.fw.timestore.ui.main.fragment.popular.adapter.CommentReplyAdapter
import com.fw.timestore.ui.property.mine.issue.utils.FullyGridLayoutManager
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.property.mine.issue.utils.MediaConverter
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.formatTimeAgo
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.setUrlRound
import com.fw.timestore.utils.visible
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.Language
import com.luck.picture.lib.model.PictureSelector
import com.luck.picture.lib.utils.SelectorLogUtils
import com.ogaclejapan.smarttablayout.SmartTabLayout

class CommentReplyDialog : IUiView {

    private var mDialog: BottomDialog? = null

    /**
     * The single image handed to onSend. After a pick, a preview delete or a grid delete it is set
     * to the grid adapter's first item, or null when the grid is empty.
     */
    private var chooseImages: LocalMedia? = null
    private var emojiKeyboard: EmojiKeyboard? = null

    /**
     * Builds and returns the dialog but does not show it. onBind runs only when the library
     * inflates the custom view, so the lateinit fields stay unset until then.
     */
    fun showCommentDialog(
        context: FragmentActivity,
        bean: CommentRecordBean,
        listener: OnCommentDialogSubmitListener
    ): BottomDialog {
        mDialog = BottomDialog.build().setCustomView(object :
            OnBindView<BottomDialog>(R.layout.dialog_comment_reply) {
            override fun onBind(dialog: BottomDialog, v: View) {
                // These fields are read by initListener and requestReplyList, which run at the end
                // of onBind, so they must be assigned first.
                mContext = context
                postId = bean.id
                mListener = listener

                val tvTitle = v.findViewById<TextView>(R.id.tv_title)
                val ivAdver = v.findViewById<ImageView>(R.id.iv_adver)
                val tvName = v.findViewById<TextView>(R.id.tv_name)
                val tvNameTag = v.findViewById<TextView>(R.id.tv_name_tag)
                val tvContent = v.findViewById<TextView>(R.id.tv_conetnt)
                val tvTime = v.findViewById<TextView>(R.id.tv_time)
                val tvComment = v.findViewById<TextView>(R.id.tv_comment)
                val tvLike = v.findViewById<TextView>(R.id.tv_like)
                val ivLike = v.findViewById<ImageView>(R.id.iv_like)
                val ivImage = v.findViewById<ImageView>(R.id.iv_image)
                rvList = v.findViewById<RecyclerView>(R.id.rv_child)

                // The title is the reply count followed by a fixed suffix; for example, replyNum 3
                // puts "3" in front of that text.
                tvTitle.text = "${bean.replyNum}\u6761\u56DE\u590D"
                tvName.text = bean.nickName
                tvContent.text = bean.content ?: ""
                // ctime is first parsed by formatDateTimeType2 and then turned into relative text.
                // If parsing gives null, the safe call leaves the text null.
                tvTime.text = UiUtils.formatDateTimeType2(bean.ctime)?.formatTimeAgo(context)
                ivAdver?.setUrlCircle(bean.userAvatar)
                tvLike.text = bean.liked.toString()
                tvComment.text = bean.replyNum.toString()

                // Only likedStatus 1 shows the "on" icon; every other value shows the "off" icon.
                if (bean.likedStatus == 1) {
                    ivLike.setImageResource(R.mipmap.ic_zan_on)
                } else {
                    ivLike.setImageResource(R.mipmap.ic_zan_off)
                }

                // The stored user id is compared as a string. If userInfo is absent, the right
                // side becomes the text "null", so the tag stays hidden for any real uid.
                if (bean.uid == SharedPreferenceUtils.userInfo?.data?.id.toString()) {
                    tvNameTag.visible()
                } else {
                    tvNameTag.gone()
                }

                if (!bean.img.isNullOrEmpty()) {
                    ivImage.visible()
                    ivImage.setUrlRound(bean.img)
                } else {
                    ivImage.gone()
                }

                etEmoji = v.findViewById<EmojiEditText>(R.id.et_input)

                val layoutManager = LinearLayoutManager(context)
                rvList.layoutManager = layoutManager
                // The adapter is attached before requestReplyList runs, so fetched records render
                // into this list.
                rvList.adapter = commentReplyAdapter

                mImage = v.findViewById(R.id.iv_add_image)
                mEmoji = v.findViewById(R.id.iv_emoji)
                rvUploadAdver = v.findViewById(R.id.rv_upload_adver)
                tvSend = v.findViewById(R.id.tv_send)

                val emojiViewPager = v.findViewById<ViewPager>(R.id.emoji_viewpager)
                val emojiTabLayout = v.findViewById<SmartTabLayout>(R.id.emoji_tabs)
                val ivBackspace = v.findViewById<ImageView>(R.id.backspace)
                emoji_keyboard = v.findViewById(R.id.emoji_keyboard)
                // EmojiKeyboard needs the editor found above. The !! throws if et_input is missing
                // from the layout.
                emojiKeyboard = EmojiKeyboard(
                    context,
                    etEmoji!!,
                    emojiViewPager,
                    emojiTabLayout,
                    ivBackspace
                )

                // Listeners go on first and the reply request comes after, because both rely on
                // the views and fields assigned earlier in onBind.
                initListener(dialog)
                requestReplyList()
            }
        }).setDialogImplMode(DialogX.IMPL_MODE.DIALOG_FRAGMENT)
        // Cannot be null here, since it was assigned just above.
        return mDialog!!
    }

    private var tvSend: TextView? = null

    /**
     * Must run after onBind has found the views, because mImage and mEmoji are lateinit. It also
     * creates gridAddVoteImageAdapter, which the picker and preview paths depend on.
     */
    private fun initListener(dialog: BottomDialog) {
        tvSend?.setOnClickListener {
            // Sends whatever text is present, even empty, along with the current chooseImages,
            // then dismisses.
            mListener.onSend(etEmoji?.text.toString(), chooseImages)
            dialog.dismiss()
        }

        mEmoji.setOnClickListener {
            // isEmojiShow starts false, so the first tap shows the emoji panel and the next tap
            // hides it.
            isEmojiShow = !isEmojiShow
            if (isEmojiShow) {
                emoji_keyboard?.setVisibility(View.VISIBLE)
            } else {
                emoji_keyboard?.setVisibility(View.GONE)
            }
        }

        // 图片选择
        mImage.setOnClickListener {
            // 进入相册
            val model = PictureSelector.create(mContext)
                .openGallery(MediaType.IMAGE)
            model.setImageSpanCount(3)
            model.setSelectionMode(SelectionMode.MULTIPLE)
            // The maximum of one keeps the picker in step with the single chooseImages slot, even
            // though the mode is MULTIPLE.
            model.setMaxSelectNum(1)
            // Starts from the language field (SYSTEM_LANGUAGE). The three stored codes below
            // override it, and any other code keeps the system language.
            model.setLanguage(language)
            model.setPageSize(pageSize)
            model.setImageEngine(GlideEngine.create())
            model.setMediaConverterEngine(MediaConverter.create())
            if (SharedPreferenceUtils.language == "en_US")
                model.setLanguage(Language.ENGLISH)
            if (SharedPreferenceUtils.language == "zh-CN")
                model.setLanguage(Language.CHINESE)
            if (SharedPreferenceUtils.language == "zh-TW")
                model.setLanguage(Language.TRADITIONAL_CHINESE)
            // The current grid items are passed in as preselected, so the picker opens with the
            // existing choice marked.
            gridAddVoteImageAdapter?.data?.let { model.setSelectedData(it) }
            model.forResult(createImageCallbackListener)
        }

        // A vertical grid with three columns for the chosen image thumbnails.
        val manager = FullyGridLayoutManager(
            mContext,
            3, GridLayoutManager.VERTICAL, false
        )
        rvUploadAdver?.layoutManager = manager
        // Wraps mImageData. It is rebuilt each time initListener runs.
        gridAddVoteImageAdapter = GridAddImage2Adapter(
            mContext, this.mImageData
        )
        rvUploadAdver?.adapter = gridAddVoteImageAdapter
        gridAddVoteImageAdapter?.setOnItemClickListener(object :
            GridAddImage2Adapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                val model = PictureSelector.create(mContext)
                    .openPreview()
                model.setImageEngine(GlideEngine.create())
                model.setOnExternalPreviewListener(object : OnExternalPreviewListener {
                    // Removes the previewed item from the grid and recomputes chooseImages from
                    // whatever is left.
                    override fun onDelete(context: Context, position: Int, media: LocalMedia) {
                        gridAddVoteImageAdapter?.remove(position)
                        gridAddVoteImageAdapter?.notifyItemRemoved(position)
                        chooseImages = gridAddVoteImageAdapter?.data?.firstOrNull()
                    }

                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                        return false
                    }
                })
                // Opens the preview at the tapped position over the adapter's current list.
                gridAddVoteImageAdapter?.data?.let { model.forPreview(position, it, true) }

            }

            // Runs after the grid deletes an item: chooseImages is recomputed, and the grid is
            // hidden once no items remain.
            override fun deletePicture() {
                chooseImages = gridAddVoteImageAdapter?.data?.firstOrNull()
                if (gridAddVoteImageAdapter?.data?.size == 0) {
                    rvUploadAdver?.visibility = View.GONE
                } else {
                    rvUploadAdver?.visibility = View.VISIBLE
                }
            }

            override fun openPicture() {}
        })
    }

    val commentReplyAdapter = CommentReplyAdapter()
    private lateinit var rvList: RecyclerView
    /**
     * Page size for the image picker only; reply requests use PageInfo.pageSize.
     */
    private val pageSize = 60

    /**
     * Fetches page 1 with up to 200 replies for one reply id and gives them to the adapter keyed
     * by that id. data!! throws if the success data is null.
     */
    private fun requestThreeReplyList(id: String) {
        launchAndCollect(
            this,
            { repository.getCommentReplyList(1, id, 200) },
            {
                setOnSuccess { data ->
                    commentReplyAdapter.setThreeData(id, data!!.records)
                }
            },
        )
    }

    protected var lastListDataId: String = "0"
        set(value) {
            field = value
        }


    private var language: Language = Language.SYSTEM_LANGUAGE
    private var isEmojiShow = false
    /**
     * For example, with page 1 and pageSize 10 it requests the first ten replies of postId and
     * replaces the adapter data. On later pages a non-empty result is appended and load-more is
     * marked complete, while an empty or null result marks load-more as ended.
     */
    private fun requestReplyList() {
        launchAndCollect(
            this,
            { repository.getCommentReplyList(pageInfo.page, postId, pageInfo.pageSize) },
            {
                setOnSuccess { data ->
                    if (pageInfo.isFirstPage) {
                        commentReplyAdapter.setNewData(data?.records)
                    } else {
                        if (data?.records != null && data.records.isNotEmpty()) {
                            commentReplyAdapter.addData(data.records)
                            commentReplyAdapter.loadMoreComplete()
                        } else {
                            commentReplyAdapter.loadMoreEnd()

                        }
                    }
                }
            },
        )
    }

    /**
     * The backing list given to the upload grid adapter.
     */
    private val mImageData: MutableList<LocalMedia> = ArrayList()

    // 选图
    var gridAddVoteImageAdapter: GridAddImage2Adapter? = null
    private var rvUploadAdver: RecyclerView? = null
    private lateinit var postId: String
    private lateinit var mListener: OnCommentDialogSubmitListener
    private lateinit var mImage: ImageView
    private lateinit var mEmoji: ImageView
    private var emoji_keyboard: RelativeLayout? = null
    private var etEmoji: EmojiEditText? = null
    private lateinit var mContext: FragmentActivity

    // 创建单张
    private val createImageCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: List<LocalMedia>) {
            showCreateImageDisplayResult(result)
        }

        override fun onCancel() {
            SelectorLogUtils.info("onCancel")
        }
    }

    /**
     * 创建图片回调显示结果
     */
    private fun showCreateImageDisplayResult(result: List<LocalMedia>) {
        // Posted to the UI thread because it changes views and sends adapter notifications.
        mContext.runOnUiThread(Runnable {
            rvUploadAdver?.visibility = if (result.isEmpty()) View.GONE else View.VISIBLE
            val currentAllSize: Int = gridAddVoteImageAdapter?.data?.size ?: 0
            // b is true when the result fills selectMax, and the removed range then covers one
            // extra row. For example, with selectMax 1, one current item and one result, rows 0 to
            // 1 (two rows) are removed.
            val b: Boolean = result.size == gridAddVoteImageAdapter?.selectMax
            //更新数据源
            gridAddVoteImageAdapter?.notifyItemRangeRemoved(
                0,
                if (b) currentAllSize + 1 else currentAllSize
            )
            // Clears and refills the data, so a new pick replaces the earlier selection instead of
            // adding to it.
            gridAddVoteImageAdapter?.data?.clear()
            gridAddVoteImageAdapter?.data?.addAll(result)

            gridAddVoteImageAdapter?.notifyItemRangeInserted(0, result.size)

            // The first picked image, or null for an empty result.
            chooseImages = result.firstOrNull()
        })
    }

    /**
     * 回复监听
     */
    interface OnCommentDialogSubmitListener {
        /**
         * Receives the typed text and the optional single image when Send is tapped.
         */
        fun onSend(content: String, chooseImages: LocalMedia?)
    }

    /**
     * Paging state for requestReplyList; page starts at 1, so the first request takes the replace
     * branch.
     */
    protected val pageInfo: CommentReplyDialog.PageInfo = PageInfo()

    /**
     * Created on first use, when a reply request runs.
     */
    private val repository by lazy { TimeRepository() }


    /**
     * An inner class so reset can also set the outer lastListDataId back to "0". page is 1-based
     * and isFirstPage is true only when it equals 1.
     */
    inner class PageInfo {
        var page = 1
        val pageSize = 10

        fun nextPage() {
            page++
        }

        val isFirstPage: Boolean
            get() = page == 1

        fun reset() {
            page = 1
            lastListDataId = "0"
        }
    }

    /**
     * The loading callbacks do nothing, so the dialog shows no indicator during requests.
     */
    override fun showLoading() {

    }

    override fun showLoading(text: String) {

    }

    override fun dismissLoading() {
    }

    /**
     * Reads mDialog with !!, so it throws if accessed before the build chain in showCommentDialog
     * has assigned mDialog.
     */
    override val lifecycle: Lifecycle
        get() = mDialog!!.lifecycle
}
