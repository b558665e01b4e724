/*
 * Shows a bottom-sheet comment box with an emoji panel, camera and gallery image picking, and a
 * three-column image grid under the text field. showCommentDialog binds the layout's views into
 * this object's fields and builds the EmojiKeyboard, then calls initListener to wire the clicks
 * and create a fresh grid adapter. Images from the camera or gallery go through
 * getCreateImageCallbackListener into showCreateImageDisplayResult, which replaces the grid
 * contents. chooseImages holds the first grid image and is updated after picks and deletions. Send
 * gives the host the text and that image, then dismisses the dialog.
 */
package com.fw.timestore.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import br.com.evdalor.emojilibrary.view.EmojiEditText
import br.com.evdalor.emojilibrary.view.EmojiKeyboard

import com.fw.timestore.R
import com.fw.timestore.ui.main.adapter.GridAddImage2Adapter
import com.fw.timestore.ui.property.mine.issue.utils.FullyGridLayoutManager
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.property.mine.issue.utils.MediaConverter
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.Language
import com.luck.picture.lib.model.PictureSelector
import com.luck.picture.lib.model.SelectionMainModel
import com.luck.picture.lib.model.SelectionPreviewModel
import com.luck.picture.lib.utils.SelectorLogUtils
import com.ogaclejapan.smarttablayout.SmartTabLayout

class CommentDialog {

    /**
     * Assigned in onBind before initListener runs; any use before the dialog is bound throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: OnCommentDialogSubmitListener
    private var emoji_keyboard: RelativeLayout? = null
    private var rvUploadAdver: RecyclerView? = null
    private var mImage: ImageView? = null
    private var takePhoto: ImageView? = null
    private var mEmoji: ImageView? = null
    private var tvSend: TextView? = null
    private var etEmoji: EmojiEditText? = null
    /**
     * List given to the grid adapter's constructor; initListener clears it so each bind starts
     * with no images.
     */
    private val mImageData: MutableList<LocalMedia> = ArrayList()
    var gridAddVoteImageAdapter: GridAddImage2Adapter? = null
    private var  mContext: FragmentActivity? = null
    /**
     * The only image passed to onSend; set to the first grid item after a pick or a deletion, and
     * null when the grid is empty.
     */
    private var chooseImages: LocalMedia? = null
    private var emojiKeyboard: EmojiKeyboard? = null

    /**
     * Host callbacks: onSend gets the raw input text and the chosen image, and the other three let
     * the host manage the emoji panel and the soft keyboard.
     */
    interface OnCommentDialogSubmitListener {
        fun  onSend(content: String,chooseImages: LocalMedia?)
        fun  onEmojiView(emoji_keyboard: RelativeLayout)
        fun  onHideSoftKeyBorad(etEmoji: EmojiEditText)
        fun  onShowSoftKeyBorad(etEmoji: EmojiEditText)
    }

    /**
     * Every bind overwrites the view fields, so one CommentDialog instance only tracks the views
     * of the dialog it bound last.
     */
    fun showCommentDialog(context: FragmentActivity , listener: OnCommentDialogSubmitListener): BottomDialog {
      return  BottomDialog.build().setCustomView(object :OnBindView<BottomDialog>(R.layout.dialog_comment){
            override fun onBind(bottomDialog: BottomDialog, v: View) {
                mContext = context
                mListener = listener
                emoji_keyboard = v.findViewById(com.fw.timestore.R.id.emoji_keyboard)
                rvUploadAdver = v.findViewById(com.fw.timestore.R.id.rv_upload_adver)
                mImage = v.findViewById(R.id.iv_add_image)
                takePhoto = v.findViewById(R.id.iv_take_photo)
                mEmoji = v.findViewById(com.fw.timestore.R.id.iv_emoji)
                tvSend = v.findViewById(R.id.tv_send)
                etEmoji = v.findViewById(com.fw.timestore.R.id.et_input)
                // The non-null assertion throws if the layout has no et_input view.
                emojiKeyboard = EmojiKeyboard(context,etEmoji!!,
                    v.findViewById<ViewPager>(com.fw.timestore.R.id.emoji_viewpager),
                    v.findViewById<SmartTabLayout>(com.fw.timestore.R.id.emoji_tabs),
                    v.findViewById<ImageView>(com.fw.timestore.R.id.backspace)
                )
                initListener(bottomDialog)
            }
        }).show()
    }

    private fun initListener(dialog: BottomDialog) {
        // The host gets the panel before any click handler can toggle it.
        mListener.onEmojiView(emoji_keyboard!!)
        tvSend?.setOnClickListener {
            // Only emptiness is checked, so whitespace-only text such as "  " is still sent.
            if (etEmoji?.text.toString().isNotEmpty()){
                mListener.onSend(etEmoji?.text.toString(),chooseImages)
                dialog.dismiss()
            } else mContext?.getString(R.string.comments_cannot_be_empty)?.let { ToastUtils.showShort(it) }
        }
        // Toggles the emoji panel. The host is asked to hide the soft keyboard only when the panel
        // opens, not when it closes.
        mEmoji?.setOnClickListener {
            if (emoji_keyboard?.visibility == View.VISIBLE){
                emoji_keyboard?.visibility = View.GONE
            }else {
                emoji_keyboard?.visibility = View.VISIBLE
                mListener.onHideSoftKeyBorad(etEmoji!!)
            }
        }
        // Tapping the text field always hides the emoji panel and asks the host to show the soft
        // keyboard.
        etEmoji?.setOnClickListener {
            emoji_keyboard?.gone()
            mListener.onShowSoftKeyBorad(etEmoji!!)
        }
        takePhoto?.setOnClickListener {
            // 打开相机拍照
            val model = PictureSelector.create(
                mContext!!
            )
                .openCamera(MediaType.IMAGE)
            // Starts from the system language, and a stored code overrides it. For example,
            // "zh-TW" selects TRADITIONAL_CHINESE, while any code other than the three listed
            // keeps SYSTEM_LANGUAGE.
            model.setLanguage(language)
            model.setMediaConverterEngine(MediaConverter.create())
            if (SharedPreferenceUtils.getLanguage() == "en_US") {
                model.setLanguage(Language.ENGLISH)
            }
            if (SharedPreferenceUtils.getLanguage() == "zh-CN") {
                model.setLanguage(Language.CHINESE)
            }
            if (SharedPreferenceUtils.getLanguage() == "zh-TW") {
                model.setLanguage(Language.TRADITIONAL_CHINESE) // 繁体中文
            }
            // Uses the same callback as the gallery, so a new photo replaces the whole grid rather
            // than being added to it.
            model.forResult(getCreateImageCallbackListener)
        }
        mImage?.setOnClickListener {
            // 进入相册
            val mode:SelectionMainModel = PictureSelector.create(
                mContext!!,
            ).openGallery(MediaType.IMAGE)
            mode.setImageSpanCount(3) // 每行显示个数 int
            mode.setSelectionMode(SelectionMode.MULTIPLE) // 多选
            // Together with multiple mode, this lets the user select at most one image.
            mode.setMaxSelectNum(1) // 最大图片选择数量 int
            mode.setLanguage(language) // 语言
            mode.setPageSize(pageSize)
            mode.setImageEngine(GlideEngine.create())
            mode.setMediaConverterEngine(MediaConverter.create())

            if (SharedPreferenceUtils.getLanguage() == "en_US") {
                mode.setLanguage(Language.ENGLISH)

            }
            if (SharedPreferenceUtils.getLanguage() == "zh-CN") {
                mode.setLanguage(Language.CHINESE)
            }
            if (SharedPreferenceUtils.getLanguage() == "zh-TW") {
                mode.setLanguage(Language.TRADITIONAL_CHINESE) // 繁体中文
            }
            // Opens the gallery with the current grid images already selected, so the returned
            // list is the full new selection.
            gridAddVoteImageAdapter?.data?.let {
                //图片图片数据更新
                mode.setSelectedData(it)
            }
            mode.forResult(getCreateImageCallbackListener)
        }
        val manager =
            FullyGridLayoutManager(mContext!!, 3, GridLayoutManager.VERTICAL, false)
        rvUploadAdver?.layoutManager = manager
        // Resets shared state on each bind so images from an earlier showing don't carry over.
        mImageData.clear()
        chooseImages = null
        // A new adapter is created on every bind and wraps the cleared mImageData.
        gridAddVoteImageAdapter = mContext?.let { GridAddImage2Adapter(it, mImageData) }
        rvUploadAdver?.adapter = gridAddVoteImageAdapter
        gridAddVoteImageAdapter?.setOnItemClickListener(object : GridAddImage2Adapter.OnItemClickListener{
            override fun openPicture() {

            }

            override fun onItemClick(v: View?, position: Int) {
                // 预览图片、视频、音频
                val selectionModel: SelectionPreviewModel =
                    PictureSelector.create(mContext!!)
                        .openPreview()
                selectionModel.setImageEngine(GlideEngine.create())
                selectionModel.setOnExternalPreviewListener(object : OnExternalPreviewListener {
                    // Removes the image from the grid when it is deleted in preview, then
                    // recomputes chooseImages; it becomes null if no image is left.
                    override fun onDelete(context: Context, position: Int, media: LocalMedia) {
                        gridAddVoteImageAdapter?.remove(position)
                        gridAddVoteImageAdapter?.notifyItemRemoved(position)
                        chooseImages = gridAddVoteImageAdapter?.data?.firstOrNull()
                    }

                    // Returns false for every long-press download request.
                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                        return false
                    }
                })
                gridAddVoteImageAdapter?.data?.let {
                    selectionModel.forPreview(position, it, true)
                }

            }

            // Recomputes chooseImages and hides the grid only when the adapter exists and its data
            // is empty. If data is null, show is false and the grid stays visible.
            override fun deletePicture() {
                chooseImages = gridAddVoteImageAdapter?.data?.firstOrNull()
                val show = gridAddVoteImageAdapter?.data?.let {
                    (gridAddVoteImageAdapter != null && (
                            gridAddVoteImageAdapter!!.data.size == 0)
                            )
                } == true
                if (show) rvUploadAdver?.visibility = View.GONE
                else rvUploadAdver?.visibility = View.VISIBLE
            }
        })
    }

    /**
     * One callback shared by the camera and the gallery; a cancelled pick only logs and leaves the
     * grid unchanged.
     */
    private val getCreateImageCallbackListener: OnResultCallbackListener<LocalMedia> =
        object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: List<LocalMedia>) {
                showCreateImageDisplayResult(result)
            }
            override fun onCancel() {
                SelectorLogUtils.info("onCancel")
            }
        }
    /**
     * Runs on the UI thread because it changes view visibility and adapter notifications.
     */
    private fun showCreateImageDisplayResult(result: List<LocalMedia>) {

        mContext?.runOnUiThread {
            if (result.isEmpty()) rvUploadAdver?.visibility = View.GONE
            else rvUploadAdver?.visibility = View.VISIBLE
            // animate is true when the result fills selectMax.
            val animate =
                gridAddVoteImageAdapter != null && result.size == gridAddVoteImageAdapter!!.selectMax
            val oldSize: Int = gridAddVoteImageAdapter?.data?.let {
                it.size
            }?:0
            // Example: selectMax 1 with one image already in the grid and one returned gives a
            // removal of 0 to 2 items. Otherwise exactly oldSize items are removed before the new
            // ones are inserted.
            this@CommentDialog.gridAddVoteImageAdapter?.notifyItemRangeRemoved(
                0, if (animate) oldSize + 1 else oldSize)
            gridAddVoteImageAdapter?.data?.clear()
            gridAddVoteImageAdapter?.data?.addAll(result)
            this@CommentDialog.gridAddVoteImageAdapter?.notifyItemRangeInserted(0,result.size)
            // An empty result sets chooseImages to null, matching the hidden grid.
            chooseImages = result.firstOrNull()
        }
    }
    private val language = Language.SYSTEM_LANGUAGE
    /**
     * Gallery page size, passed to setPageSize.
     */
    private val pageSize = 60 //每页显示多少张


}
