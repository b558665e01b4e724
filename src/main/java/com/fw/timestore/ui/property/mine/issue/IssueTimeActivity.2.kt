package com.fw.timestore.ui.property.mine.issue

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityIssueTimeBinding
import com.fw.timestore.ui.property.contract.IssuerCustomContract
import com.fw.timestore.ui.property.contract.IssuerCustomEditContract
import com.fw.timestore.ui.property.contract.IssuerDetailsContract
import com.fw.timestore.ui.property.contract.IssuerEditContract
import com.fw.timestore.ui.property.contract.IssuerInfoContract
import com.fw.timestore.ui.property.contract.IssuerIpoContract
import com.fw.timestore.ui.property.contract.OssPolicyContract
import com.fw.timestore.ui.property.mine.issue.adapter.GridCustomImageAdapter
import com.fw.timestore.ui.property.mine.issue.adapter.GridCustomVideoAdapter
import com.fw.timestore.ui.property.mine.issue.adapter.GridRegularImageAdapter
import com.fw.timestore.ui.property.mine.issue.adapter.GridRegularVideoAdapter
import com.fw.timestore.ui.property.mine.issue.utils.FullyGridLayoutManager
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.property.mine.issue.utils.MediaConverter
import com.fw.timestore.utils.SharedPreferenceUtils
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewListener
import com.luck.picture.lib.language.Language
import com.luck.picture.lib.model.PictureSelector
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.widget.GridSpacingItemDecoration
import com.fw.timestore.utils.gone

// Excerpt: this file holds the part of IssueTimeActivity that sets up the
// upload grids, their adapters and item listeners, and applies the enabled
// state and backgrounds of the form fields in initView.
// Members used here and declared elsewhere in the class:
//   private val getCustomImageCallbackListener: IssueTimeActivity$getCustomImageCallbackListener$1
//   private val getRegularImageCallbackListener: IssueTimeActivity$getRegularImageCallbackListener$1
//   private val getCustomVideoCallbackListener: IssueTimeActivity$getCustomVideoCallbackListener$1
//   private val getRegularVideoCallbackListener: IssueTimeActivity$getRegularVideoCallbackListener$1
//   private fun initDeflatinView()
//   private fun changeTopPositioin(position: Int)
//   private fun changeCustomPosition(lastPositon: Int)
//   private fun changeRegularPosition(lastPositon: Int)
//   private fun initCustomTimePicker()
//   private fun initRegularTimePicker()
//   private fun issuerInfo()
//   private fun ossPolicy()
//   private fun issuerDetails(issuerId: Long)
class IssueTimeActivity : MyBaseActivity<ActivityIssueTimeBinding>(), IssuerInfoContract.IIssuerInfoView,
    OssPolicyContract.IOssPolicyView, IssuerCustomContract.IIssuerCustomView,
    IssuerIpoContract.IIssuerIpoView, IssuerDetailsContract.IIssuerDetailsView,
    IssuerEditContract.IIssuerEditView, IssuerCustomEditContract.IIssuerCustomEditView {

    private var mCustomImageData = mutableListOf<LocalMedia>()
    private var mCustomVideoData = mutableListOf<LocalMedia>()
    private var mRegularImageData = mutableListOf<LocalMedia>()
    private var mRegularVideoData = mutableListOf<LocalMedia>()
    /**
     * The adapters stay null until initView creates them. Every listener reaches them through a
     * safe call, so nothing happens before then.
     */
    var imageCustomAdapter: GridCustomImageAdapter? = null
    var videoCustomAdapter: GridCustomVideoAdapter? = null
    var imageRegularAdapter: GridRegularImageAdapter? = null
    var videoRegularAdapter: GridRegularVideoAdapter? = null
    private var language: Language = Language.SYSTEM_LANGUAGE
    /**
     * Passed to every picker as the number of items loaded per page.
     */
    private var pageSize: Int = 60

    private var issuerId: Long = 0
    private var topPosition: Int = 0
    private var cusPosition: Int = 0
    /**
     * Starting positions passed to changeTopPositioin, changeCustomPosition and
     * changeRegularPosition. The regular one starts at 2, the other two at 0.
     */
    private var regPosition: Int = 2

    /**
     * Starts at -1, but initView overwrites it from the intent with 0 as the default. After
     * initView, a missing extra reads as 0, not -1.
     */
    private var issuerStatus = -1

    private var isRelease = false
    private var canEdit: Boolean = true

    /**
     * Written into etCustomDeflationSeven at the start of initView, before any issuer details are
     * requested.
     */
    private var customDeflationSevenNumber = 100000L

    /**
     * Builds the four upload grids and their pickers, sends the info and OSS requests, then reads
     * the launch extras and applies the editable or read-only state. It must run once per
     * activity. Calling it again would stack a second spacing decoration on every grid, since
     * addItemDecoration adds rather than replaces.
     */
    override fun initView() {
        changeTopPositioin(topPosition)
        changeCustomPosition(cusPosition)
        changeRegularPosition(regPosition)
        initCustomTimePicker()
        initRegularTimePicker()
        mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSeven?.setText(customDeflationSevenNumber.toString())
        //自定义模式
        val deflationAdverManager: RecyclerView.LayoutManager = FullyGridLayoutManager(this@IssueTimeActivity, 3, GridLayoutManager.VERTICAL, false)
        // Each grid gets its own layout manager, because a LayoutManager can be attached to only
        // one RecyclerView at a time. The adapter, unlike the layout manager, is shared further
        // down.
        mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.rvUploadAdver?.layoutManager = deflationAdverManager
        // Turning off change animations stops the cross-fade when an item is rebound in place. The
        // null check covers a RecyclerView whose animator was cleared. The cast assumes the
        // animator is a SimpleItemAnimator.
        if (mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.rvUploadAdver?.itemAnimator != null) (mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.rvUploadAdver?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The decoration takes the same span count, 3, as the layout manager. Keep the two equal
        // or the gaps fall in the wrong columns. The 8dp spacing is converted to pixels for the
        // device density.
        mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.rvUploadAdver?.addItemDecoration(GridSpacingItemDecoration(3, DensityUtil.dip2px(this@IssueTimeActivity, 8F), false))

        val additionalAdverManager: RecyclerView.LayoutManager = FullyGridLayoutManager(this@IssueTimeActivity, 3, GridLayoutManager.VERTICAL, false)
        mViewBinding?.ilCustom?.ilCustomAdditional?.ilBottom?.rvUploadAdver?.layoutManager = additionalAdverManager
        if (mViewBinding?.ilCustom?.ilCustomAdditional?.ilBottom?.rvUploadAdver?.itemAnimator != null) (mViewBinding?.ilCustom?.ilCustomAdditional?.ilBottom?.rvUploadAdver?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mViewBinding?.ilCustom?.ilCustomAdditional?.ilBottom?.rvUploadAdver?.addItemDecoration(GridSpacingItemDecoration(3, DensityUtil.dip2px(this@IssueTimeActivity, 8F), false))

        // One adapter over mCustomImageData serves both the deflation grid and the additional
        // grid. Adding or removing an image therefore shows in both custom grids at once.
        imageCustomAdapter = GridCustomImageAdapter(this, mCustomImageData)
        mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.rvUploadAdver?.adapter = imageCustomAdapter
        mViewBinding?.ilCustom?.ilCustomAdditional?.ilBottom?.rvUploadAdver?.adapter = imageCustomAdapter
        //广告图设置事件
        imageCustomAdapter?.setOnItemClickListener(object : GridCustomImageAdapter.OnItemClickListener {
            override fun openPicture() {
                val model = PictureSelector.create(this@IssueTimeActivity).openGallery(MediaType.IMAGE)
                model.setImageSpanCount(3)// 每行显示个数 int
                model.setSelectionMode(SelectionMode.MULTIPLE)
                // Images are picked several at a time, up to 9.
                model.setMaxSelectNum(9)
                model.setLanguage(language)
                model.setPageSize(pageSize)// 每页最多显示多少图片
                model.setImageEngine(GlideEngine.create()) // 外部传入图片加载引擎
                model.setMediaConverterEngine(MediaConverter.create())
                // Passes the media already in the grid, so the picker opens with those items
                // already selected.
                imageCustomAdapter?.getData()?.let { model.setSelectedData(it) }
                // The stored preference overrides the language set just above. The comparisons are
                // exact, with an underscore in en_US and hyphens in the Chinese codes. Any other
                // value keeps the language from the field, which is the system language.
                if (SharedPreferenceUtils.language == "en_US")
                {
                    model.setLanguage(Language.ENGLISH)
                }
                if (SharedPreferenceUtils.language == "zh-CN")
                {
                    model.setLanguage(Language.CHINESE)
                }
                if (SharedPreferenceUtils.language =="zh-TW")
                {
                    model.setLanguage(Language.TRADITIONAL_CHINESE)
                }
                model.forResult(getCustomImageCallbackListener)
            }
            override fun onItemClick(v: View, position: Int) {
                PictureSelector.create(this@IssueTimeActivity).openPreview().setOnExternalPreviewListener(object : OnExternalPreviewListener {
                    override fun onPreviewDelete(index: Int) {
                        // The preview reports the deleted index, and it is used directly as the
                        // adapter position. Preview order must therefore match grid order. The
                        // removal goes through the shared adapter, so both custom grids update.
                        imageCustomAdapter?.remove(index)
                        imageCustomAdapter?.notifyItemRemoved(index)
                    }

                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean = false
                })
            }
        })
        val deflationVideoManager: RecyclerView.LayoutManager = FullyGridLayoutManager(this@IssueTimeActivity, 3, GridLayoutManager.VERTICAL, false)
        mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.rvUploadVideo?.layoutManager = deflationVideoManager
        if (mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.rvUploadVideo?.itemAnimator != null) (mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.rvUploadVideo?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.rvUploadVideo?.addItemDecoration(GridSpacingItemDecoration(3, DensityUtil.dip2px(this@IssueTimeActivity, 8F), false))

        val additionalVideoManager: RecyclerView.LayoutManager = FullyGridLayoutManager(this@IssueTimeActivity, 3, GridLayoutManager.VERTICAL, false)
        mViewBinding?.ilCustom?.ilCustomAdditional?.ilBottom?.rvUploadVideo?.layoutManager = additionalVideoManager
        if (mViewBinding?.ilCustom?.ilCustomAdditional?.ilBottom?.rvUploadVideo?.itemAnimator != null) (mViewBinding?.ilCustom?.ilCustomAdditional?.ilBottom?.rvUploadVideo?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mViewBinding?.ilCustom?.ilCustomAdditional?.ilBottom?.rvUploadVideo?.addItemDecoration(GridSpacingItemDecoration(3, DensityUtil.dip2px(this@IssueTimeActivity, 8F), false))

        // As with the images, one video adapter backs both custom grids, so they always list the
        // same videos.
        videoCustomAdapter = GridCustomVideoAdapter(this, mCustomVideoData)
        mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.rvUploadVideo?.adapter = videoCustomAdapter
        mViewBinding?.ilCustom?.ilCustomAdditional?.ilBottom?.rvUploadVideo?.adapter = videoCustomAdapter
        //广告视频设置事件
        videoCustomAdapter?.setOnItemClickListener(object : GridCustomVideoAdapter.OnItemClickListener {
            override fun openPicture() {
                val model = PictureSelector.create(this@IssueTimeActivity).openGallery(MediaType.VIDEO)
                // Size ceiling for the offered videos: 5 * 1024 * 1024 = 5,242,880.
                model.setFilterMaxFileSize((5 * 1024 * 1024).toLong())
                model.setImageSpanCount(3)// 每行显示个数 int
                // Single mode with a maximum of 1, so only one video is chosen per pick.
                model.setSelectionMode(SelectionMode.SINGLE)
                model.setMaxSelectNum(1)
                model.setLanguage(language)
                model.setPageSize(pageSize)// 每页最多显示多少图片
                model.setImageEngine(GlideEngine.create()) // 外部传入图片加载引擎
                model.setMediaConverterEngine(MediaConverter.create())
                videoCustomAdapter?.getData()?.let { model.setSelectedData(it) }
                if (SharedPreferenceUtils.language == "en_US")
                {
                    model.setLanguage(Language.ENGLISH)
                }
                if (SharedPreferenceUtils.language == "zh-CN")
                {
                    model.setLanguage(Language.CHINESE)
                }
                if (SharedPreferenceUtils.language =="zh-TW")
                {
                    model.setLanguage(Language.TRADITIONAL_CHINESE)
                }
                model.forResult(getCustomVideoCallbackListener)
            }
            override fun onItemClick(v: View, position: Int) {
                PictureSelector.create(this@IssueTimeActivity).openPreview().setOnExternalPreviewListener(object : OnExternalPreviewListener {
                    override fun onPreviewDelete(index: Int) {
                        videoCustomAdapter?.remove(index)
                        videoCustomAdapter?.notifyItemRemoved(index)
                    }

                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean = false
                })
            }
        })
        //普通发行模式
        val regularAdverManager: RecyclerView.LayoutManager = FullyGridLayoutManager(this@IssueTimeActivity, 3, GridLayoutManager.VERTICAL, false)
        mViewBinding?.ilRegular?.ilRegularBottom?.rvUploadAdver?.layoutManager = regularAdverManager
        if (mViewBinding?.ilRegular?.ilRegularBottom?.rvUploadAdver?.itemAnimator != null) (mViewBinding?.ilRegular?.ilRegularBottom?.rvUploadAdver?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mViewBinding?.ilRegular?.ilRegularBottom?.rvUploadAdver?.addItemDecoration(GridSpacingItemDecoration(3, DensityUtil.dip2px(this@IssueTimeActivity, 8F), false))

        // The regular section has one grid per media type, so its adapters are not shared between
        // grids.
        imageRegularAdapter = GridRegularImageAdapter(this, mRegularImageData)
        mViewBinding?.ilRegular?.ilRegularBottom?.rvUploadAdver?.adapter = imageRegularAdapter
        //广告图设置事件
        imageRegularAdapter?.setOnItemClickListener(object : GridRegularImageAdapter.OnItemClickListener {
            override fun openPicture() {
                val model = PictureSelector.create(this@IssueTimeActivity).openGallery(MediaType.IMAGE)
                model.setImageSpanCount(3)// 每行显示个数 int
                model.setSelectionMode(SelectionMode.MULTIPLE)
                model.setMaxSelectNum(9)
                model.setLanguage(language)
                model.setPageSize(pageSize)// 每页最多显示多少图片
                model.setImageEngine(GlideEngine.create()) // 外部传入图片加载引擎
                model.setMediaConverterEngine(MediaConverter.create())
                imageRegularAdapter?.getData()?.let { model.setSelectedData(it) }
                if (SharedPreferenceUtils.language == "en_US")
                {
                    model.setLanguage(Language.ENGLISH)
                }
                if (SharedPreferenceUtils.language == "zh-CN")
                {
                    model.setLanguage(Language.CHINESE)
                }
                if (SharedPreferenceUtils.language =="zh-TW")
                {
                    model.setLanguage(Language.TRADITIONAL_CHINESE)
                }
                model.forResult(getRegularImageCallbackListener)
            }
            override fun onItemClick(v: View, position: Int) {
                PictureSelector.create(this@IssueTimeActivity).openPreview().setOnExternalPreviewListener(object : OnExternalPreviewListener {
                    override fun onPreviewDelete(index: Int) {
                        imageRegularAdapter?.remove(index)
                        imageRegularAdapter?.notifyItemRemoved(index)
                    }

                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean = false
                })
            }
        })
        val regularVideoManager: RecyclerView.LayoutManager = FullyGridLayoutManager(this@IssueTimeActivity, 3, GridLayoutManager.VERTICAL, false)
        mViewBinding?.ilRegular?.ilRegularBottom?.rvUploadVideo?.layoutManager = regularVideoManager
        if (mViewBinding?.ilRegular?.ilRegularBottom?.rvUploadVideo?.itemAnimator != null) (mViewBinding?.ilRegular?.ilRegularBottom?.rvUploadVideo?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mViewBinding?.ilRegular?.ilRegularBottom?.rvUploadVideo?.addItemDecoration(GridSpacingItemDecoration(3, DensityUtil.dip2px(this@IssueTimeActivity, 8F), false))

        videoRegularAdapter = GridRegularVideoAdapter(this, mRegularVideoData)
        mViewBinding?.ilRegular?.ilRegularBottom?.rvUploadVideo?.adapter = videoRegularAdapter
        //广告视频设置事件
        videoRegularAdapter?.setOnItemClickListener(object : GridRegularVideoAdapter.OnItemClickListener {
            override fun openPicture() {
                val model = PictureSelector.create(this@IssueTimeActivity).openGallery(MediaType.VIDEO)
                // Same 5,242,880 ceiling and single-video limit as the custom video picker.
                model.setFilterMaxFileSize((5 * 1024 * 1024).toLong())
                model.setImageSpanCount(3)// 每行显示个数 int
                model.setSelectionMode(SelectionMode.SINGLE)
                model.setMaxSelectNum(1)
                model.setLanguage(language)
                model.setPageSize(pageSize)// 每页最多显示多少图片
                model.setImageEngine(GlideEngine.create()) // 外部传入图片加载引擎
                model.setMediaConverterEngine(MediaConverter.create())
                videoRegularAdapter?.getData()?.let { model.setSelectedData(it) }
                if (SharedPreferenceUtils.language == "en_US")
                {
                    model.setLanguage(Language.ENGLISH)
                }
                if (SharedPreferenceUtils.language == "zh-CN")
                {
                    model.setLanguage(Language.CHINESE)
                }
                if (SharedPreferenceUtils.language =="zh-TW")
                {
                    model.setLanguage(Language.TRADITIONAL_CHINESE)
                }
                model.forResult(getRegularVideoCallbackListener)
            }
            override fun onItemClick(v: View, position: Int) {
                PictureSelector.create(this@IssueTimeActivity).openPreview().setOnExternalPreviewListener(object : OnExternalPreviewListener {
                    override fun onPreviewDelete(index: Int) {
                        videoRegularAdapter?.remove(index)
                        videoRegularAdapter?.notifyItemRemoved(index)
                    }

                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean = false
                })
            }
        })
        initDeflatinView()

        // Both requests run before issuerId is read from the intent, so on a fresh activity
        // issuerId is still 0 at this point.
        issuerInfo()
        ossPolicy()//oss授权

        //从intent读取发行参数
        issuerId = intent.getLongExtra("issuerId",0)
        issuerStatus = intent.getIntExtra("issuerStatus",0)
        // Editing stays allowed unless the caller passes canEdit = false. Release mode stays off
        // unless isRelease = true is passed.
        canEdit = intent.getBooleanExtra("canEdit",true)
        isRelease = intent.getBooleanExtra("isRelease",false)

        // Release mode hides the title bar, the process bar and the preview button, and relabels
        // the next button with confirm_completion.
        if (isRelease){
            mViewBinding?.llTitle?.let {
                gone(it)
            }
            mViewBinding?.rlProcess?.let {
                gone(it)
            }
            mViewBinding?.tvPreview?.let {
                gone(it)
            }
            mViewBinding?.tvNext?.text = getString(R.string.confirm_completion)

        }

        // A missing issuerId extra reads as 0, which skips the details request. Only a non-zero id
        // loads an existing issue.
        if (issuerId != 0L){
            issuerDetails(issuerId)
        }

        // Only rlUnlockNumber gets its normal background set in this branch. The other rows keep
        // the background from the layout, because only the disabled branch changes them.
        if (canEdit){
            mViewBinding?.ilCustom?.rlCustomDeflation?.isEnabled = true
            mViewBinding?.ilCustom?.rlCustomAdditional?.isEnabled = true
            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.isEnabled = true

            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.isEnabled = true

            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomAdditionalThree?.isEnabled = true

            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.isEnabled = true

            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.isEnabled = true

            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.isEnabled = true

            mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationStartTime?.isEnabled = true

            mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationStopTime?.isEnabled = true

            mViewBinding?.ilCustom?.ilCustomDeflation?.rlUnlockNumber?.isEnabled = true
            mViewBinding?.ilCustom?.ilCustomDeflation?.rlUnlockNumber?.background = ContextCompat.getDrawable(this, R.drawable.shape_bg_mine_issue)

            mViewBinding?.ilRegular?.rlRegularAdditional?.isEnabled = true

            mViewBinding?.ilRegular?.rlRegularDeflation?.isEnabled = true
            mViewBinding?.ilRegular?.etCustomAdditionalSix?.isEnabled = true
            mViewBinding?.ilRegular?.rlCustomAdditionalStartTime?.isEnabled = true
            mViewBinding?.ilRegular?.rlCustomAdditionalStopTime?.isEnabled = true

        }else{
            // On Android, disabling a container does not disable the views inside it. So each
            // EditText and time row is switched off on its own here, and the grey background is
            // what shows the row as read-only.
            mViewBinding?.ilCustom?.rlCustomDeflation?.isEnabled = false
            mViewBinding?.ilCustom?.rlCustomAdditional?.isEnabled = false

            mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationOne?.background = ContextCompat.getDrawable(this, R.drawable.shape_bg_mine_issue_grey)
            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.isEnabled = false

            mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationTwo?.background = ContextCompat.getDrawable(this, R.drawable.shape_bg_mine_issue_grey)
            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.isEnabled = false

            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomAdditionalThree?.isEnabled = false

            mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationThree?.background = ContextCompat.getDrawable(this, R.drawable.shape_bg_mine_issue_grey)
            mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationFore?.background = ContextCompat.getDrawable(this, R.drawable.shape_bg_mine_issue_grey)
            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.isEnabled = false

            mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationFive?.background = ContextCompat.getDrawable(this, R.drawable.shape_bg_mine_issue_grey)
            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.isEnabled = false

            mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationSeven?.background = ContextCompat.getDrawable(this, R.drawable.shape_bg_mine_issue_grey)
            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSeven?.isEnabled = false

            mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationStartTime?.isEnabled = false
            mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationStartTime?.background = ContextCompat.getDrawable(this, R.drawable.shape_bg_mine_issue_grey)

            mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationStopTime?.isEnabled = false
            mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationStopTime?.background = ContextCompat.getDrawable(this, R.drawable.shape_bg_mine_issue_grey)

            mViewBinding?.ilCustom?.ilCustomDeflation?.rlUnlockNumber?.isEnabled = false
            mViewBinding?.ilCustom?.ilCustomDeflation?.rlUnlockNumber?.background = ContextCompat.getDrawable(this, R.drawable.shape_bg_mine_issue_grey)

            mViewBinding?.ilRegular?.rlRegularAdditional?.isEnabled = false

            mViewBinding?.ilRegular?.rlRegularDeflation?.isEnabled = false
            mViewBinding?.ilRegular?.rlCustomAdditionalStartTime?.background = ContextCompat.getDrawable(this, R.drawable.shape_bg_mine_issue_grey)
            mViewBinding?.ilRegular?.rlCustomAdditionalStartTime?.isEnabled = false
            mViewBinding?.ilRegular?.rlCustomAdditionalStopTime?.background = ContextCompat.getDrawable(this, R.drawable.shape_bg_mine_issue_grey)
            mViewBinding?.ilRegular?.rlCustomAdditionalStopTime?.isEnabled = false

        }
    }
}
