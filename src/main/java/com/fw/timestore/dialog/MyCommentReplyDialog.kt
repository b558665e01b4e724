/*
 * Builds a bottom-sheet reply editor with text, an emoji panel and at most one picked image, then
 * hands the result to a caller-supplied listener. showCommentDialog builds the BottomDialog, and
 * its onBind callback captures the context, name, listener and views, creates the emoji keyboard
 * and then calls initListener to wire every click handler. Images chosen in PictureSelector flow
 * through getCreateImageCallbackListener into showCreateImageDisplayResult, which replaces the
 * grid adapter's data. chooseImages is shared state: send reads it, while the picker result,
 * preview delete and adapter delete each reset it to the adapter's first item. The lateinit views
 * and context exist only after onBind runs, so nothing here works before the dialog has been
 * shown.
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
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import br.com.evdalor.emojilibrary.view.EmojiEditText
import br.com.evdalor.emojilibrary.view.EmojiKeyboard
import com.fw.timestore.R
import com.fw.timestore.net.newNet.IUiView
import com.fw.timestore.net.newNet.TimeRepository
import com.fw.timestore.ui.main.adapter.GridAddImage2Adapter
import com.fw.timestore.ui.property.mine.issue.utils.FullyGridLayoutManager
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.property.mine.issue.utils.MediaConverter
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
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

/**
 * Acts as an IUiView whose loading hooks do nothing and whose lifecycle is the dialog's own.
 */
class MyCommentReplyDialog : IUiView {
    //弹出框内容
    private var mDialog: BottomDialog? = null
    /**
     * Assigned inside onBind, so reading it before the dialog view is bound throws.
     */
    private lateinit var mContext: FragmentActivity

    private var gridAddVoteImageAdapter: GridAddImage2Adapter? = null //上传的集合二


    private var etEmoji: EmojiEditText? = null
    private var emojiKeyboard: EmojiKeyboard? = null

    private lateinit var mEmoji: ImageView

    /**
     * Starts false, so the first tap on the emoji icon shows the panel.
     */
    private var isEmojiShow = false

    private var rvUploadAdver: RecyclerView? = null

    private lateinit var mListener: OnCommentDialogSubmitListener

    private var nickName: String? = null

    interface OnCommentDialogSubmitListener {
        /**
         * content may be empty when only an image was picked, and chooseImages is null when only
         * text was entered.
         */
        fun onSend(content: String, chooseImages: LocalMedia?)
    }

    private lateinit var mImage: ImageView
    private var tvSend: TextView? = null
    private var emoji_keyboard: RelativeLayout? = null

    /**
     * Always mirrors the first element of the grid adapter's data, or null when the grid is empty.
     */
    private var chooseImages: LocalMedia? = null //图片

    /**
     * Returns the built dialog without calling show on it, so the caller must show it to trigger
     * onBind.
     */
    fun showCommentDialog(context: FragmentActivity,name: String, listener: OnCommentDialogSubmitListener): BottomDialog {
        mDialog = BottomDialog.build()
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_my_comment_reply) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    // These fields are set at bind time, so they hold the values from the most
                    // recent dialog shown by this instance.
                    mContext = context
                    nickName = name
                    mListener = listener
                    etEmoji = v.findViewById(com.fw.timestore.R.id.et_input)
                    mImage = v.findViewById(R.id.iv_add_image) as ImageView
                    mEmoji = v.findViewById(com.fw.timestore.R.id.iv_emoji) as ImageView
                    rvUploadAdver = v.findViewById(com.fw.timestore.R.id.rv_upload_adver)
                    tvSend = v.findViewById(R.id.tv_send)
                    etEmoji?.setHint("回复" + name + ":")
                    val myVpagerGroup = v.findViewById<ViewPager>(com.fw.timestore.R.id.emoji_viewpager)
                    val smartTabLayout = v.findViewById<SmartTabLayout>(com.fw.timestore.R.id.emoji_tabs)
                    val backspace = v.findViewById<ImageView>(com.fw.timestore.R.id.backspace)
                    emoji_keyboard = v.findViewById(com.fw.timestore.R.id.emoji_keyboard)
                    // Needs a non-null input field, so the !! throws if the layout lacks et_input.
                    emojiKeyboard = EmojiKeyboard(
                        context,
                        etEmoji!!,
                        myVpagerGroup,
                        smartTabLayout,
                        backspace
                    )
                    // Must run after the lookups above, because the listeners dereference the
                    // lateinit image views.
                    initListener(dialog)
                }
            })
            .setDialogImplMode(DialogX.IMPL_MODE.DIALOG_FRAGMENT)
        return mDialog!!
    }


    private fun initListener(
        dialog: BottomDialog
    ) {
        tvSend?.setOnClickListener {
            //发表
            if (etEmoji?.text.toString().isEmpty() && chooseImages == null) {
                ToastUtils.showShort(
                    mContext,
                    mContext.getString(R.string.please_enter_reply)
                )
            } else {
                // The listener runs before dismiss, while the dialog is still on screen.
                mListener.onSend(etEmoji?.text.toString(),chooseImages)
                dialog.dismiss()
            }
        }

        mEmoji.setOnClickListener {
            // Only shows or hides the emoji panel view and does not touch the system keyboard.
            isEmojiShow = !isEmojiShow
            if (isEmojiShow) {
                emoji_keyboard?.visibility = View.VISIBLE
            } else {
                emoji_keyboard?.visibility = View.GONE
            }
        }

        mImage.setOnClickListener {
            val selector = PictureSelector
                .create(mContext)
                .openGallery(MediaType.IMAGE) //图片
            selector.setImageSpanCount(3) //设置每行显示个数
            selector.setSelectionMode(SelectionMode.MULTIPLE)
            // Multiple mode combined with a maximum of one means at most one image comes back.
            selector.setMaxSelectNum(1)
            // The default language is applied first; a stored code of en_US, zh-CN or zh-TW
            // overrides it, and any other code keeps SYSTEM_LANGUAGE.
            selector.setLanguage(language)
            selector.setPageSize(pageSize)
            selector.setImageEngine(GlideEngine.create())
            selector.setMediaConverterEngine(MediaConverter.create())
            if (SharedPreferenceUtils.getLanguage().equals("en_US")) {
                selector.setLanguage(Language.ENGLISH)
            }
            if (SharedPreferenceUtils.getLanguage().equals("zh-CN")) {
                selector.setLanguage(Language.CHINESE)
            }
            if (SharedPreferenceUtils.getLanguage().equals("zh-TW")) {
                selector.setLanguage(Language.TRADITIONAL_CHINESE)
            }
            // Passes the grid's current items as the preselection, so the picker reopens with the
            // existing image ticked.
            gridAddVoteImageAdapter?.data?.let { it1 ->
                selector.setSelectedData(it1)
            }
            selector.forResult(getCreateImageCallbackListener)
        }
        //设置网格
        val gridLayoutManager =
            FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
        rvUploadAdver?.layoutManager = gridLayoutManager

        // Starts from the empty mImageData list; later picker results clear and refill the
        // adapter's data in place.
        gridAddVoteImageAdapter = GridAddImage2Adapter(mContext, mImageData)
        rvUploadAdver?.adapter = gridAddVoteImageAdapter
        gridAddVoteImageAdapter?.setOnItemClickListener(object :
            GridAddImage2Adapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                val selectionPreviewModel =
                    PictureSelector.create(mContext).openPreview()
                selectionPreviewModel.setImageEngine(GlideEngine.create())

                //添加外部删除事件
                selectionPreviewModel.setOnExternalPreviewListener(object :
                    OnExternalPreviewListener {
                    override fun onDelete(context: Context, position: Int, media: LocalMedia) {
                        gridAddVoteImageAdapter?.remove(position)
                        gridAddVoteImageAdapter?.notifyItemRemoved(position)
                        // After a deletion, the next first item becomes the choice, or null once
                        // the grid is empty.
                        chooseImages = gridAddVoteImageAdapter?.data?.getOrNull(0)
                    }

                    override fun onLongPressDownload(
                        context: Context,
                        media: LocalMedia
                    ): Boolean {
                        return false
                    }
                })
                gridAddVoteImageAdapter?.data?.let {
                    selectionPreviewModel.forPreview(
                        position,
                        it,
                        true
                    )
                }
            }

            /**
             * 暂用不到
             */
            override fun openPicture() {}
            override fun deletePicture() {
                // Resyncs the chosen image and hides the grid when no items remain.
                chooseImages = gridAddVoteImageAdapter?.data?.getOrNull(0)
                if (gridAddVoteImageAdapter?.data?.size == 0) {
                    rvUploadAdver?.visibility = View.GONE
                } else {
                    rvUploadAdver?.visibility = View.VISIBLE
                }
            }
        })

    }

    private val repository: TimeRepository by lazy {
        TimeRepository()
    }

    private var language = Language.SYSTEM_LANGUAGE
    /**
     * The number of media items the picker loads per page.
     */
    private var pageSize = 60
    private var mImageData: List<LocalMedia?> = ArrayList()


    private val getCreateImageCallbackListener: OnResultCallbackListener<LocalMedia?> =
        object : OnResultCallbackListener<LocalMedia?> {
            // The picker's chosen items go straight to the grid update.
            override fun onResult(result: MutableList<LocalMedia?>) {
                showCreateImageDisplayResult(result)
            }

            override fun onCancel() {
                // Cancelling only logs, so the grid and chooseImages keep their previous values.
                SelectorLogUtils.info("onCancel")
            }
        }


    private fun showCreateImageDisplayResult(result: MutableList<LocalMedia?>) {
        // The body runs on the UI thread because it changes views and adapter contents.
        mContext.runOnUiThread {
            if (result.isEmpty()) {
                rvUploadAdver?.visibility = View.GONE
            } else {
                rvUploadAdver?.visibility = View.VISIBLE
            }
            // When the result fills selectMax, one extra row is counted for removal. For example,
            // with selectMax 1, one existing item and one new result, currentSize becomes 2, so
            // rows 0 to 1 are removed before one row is inserted.
            var isAddPlaceholder =
                result.size == gridAddVoteImageAdapter?.selectMax
            var currentSize = gridAddVoteImageAdapter?.data?.size ?: 0
            if (isAddPlaceholder) currentSize += 1
            gridAddVoteImageAdapter?.notifyItemRangeRemoved(0, currentSize)
            // Clears the data and then adds the result, so the grid holds only the latest
            // selection rather than accumulating images.
            gridAddVoteImageAdapter?.data?.clear()
            if (result.isNotEmpty()) {
                result.let {
                    gridAddVoteImageAdapter?.data?.addAll(it)
                }
            }
            gridAddVoteImageAdapter?.notifyItemRangeInserted(0, result.size)
            // Takes the first picked item, or null on an empty result.
            chooseImages = result.getOrNull(0)
        }

    }

    /**
     * The loading hooks are empty, so repository-driven loading produces no visible indicator.
     */
    override fun showLoading() {

    }

    override fun showLoading(text: String) {

    }

    override fun dismissLoading() {

    }

    /**
     * Delegates to the dialog and throws if read before showCommentDialog has assigned mDialog.
     */
    override val lifecycle: Lifecycle
        get() = mDialog!!.lifecycle
}
