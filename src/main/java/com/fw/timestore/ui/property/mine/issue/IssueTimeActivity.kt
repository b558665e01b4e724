/*
 * Runs a two-tab form that creates or edits an issue. The custom tab (topPosition 0) has two modes
 * chosen by cusPosition, and the regular tab (topPosition 1) has two modes chosen by regPosition 2
 * or 3. TextWatchers from initDeflatinView check each number as it is typed and keep shared fields
 * such as customDeflationOneNumber, tisp_two and cusDeflationLeft in step, while PictureSelector
 * results fill four media grids. The save, next and preview clicks first upload the local media
 * and count finished files in commitFilePosition. Once that count matches the click's total, they
 * call issuerCustom, issuerRegular, an edit variant or a preview builder. When the intent carries
 * an issuerId, showIssuerDetailsDetail refills the form and locks fields according to
 * issuerStatus.
 */
package com.fw.timestore.ui.property.mine.issue

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityIssueTimeBinding
import com.fw.timestore.dialog.CenterDialogUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.property.bean.IssuerCustomBean
import com.fw.timestore.ui.property.bean.IssuerCustomEditBean
import com.fw.timestore.ui.property.bean.IssuerDetailsBean
import com.fw.timestore.ui.property.bean.IssuerEditBean
import com.fw.timestore.ui.property.bean.IssuerInfoBean
import com.fw.timestore.ui.property.bean.IssuerIpoBean
import com.fw.timestore.ui.property.bean.OssPolicyBean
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
import com.fw.timestore.ui.property.presenter.IssuerCustomEditPresenter
import com.fw.timestore.ui.property.presenter.IssuerCustomPresenter
import com.fw.timestore.ui.property.presenter.IssuerDetailsPresenter
import com.fw.timestore.ui.property.presenter.IssuerEditPresenter
import com.fw.timestore.ui.property.presenter.IssuerInfoPresenter
import com.fw.timestore.ui.property.presenter.IssuerIpoPresenter
import com.fw.timestore.ui.property.presenter.OssPolicyPresenter
import com.fw.timestore.ui.property.presenter.UpLoadFilePresenter
import com.fw.timestore.ui.webview.WebActivity
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.TSDateUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.compresshelper.CompressUtil
import com.fw.timestore.utils.gone
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.Language
import com.luck.picture.lib.model.PictureSelector
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.SelectorLogUtils
import com.luck.picture.lib.widget.GridSpacingItemDecoration
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject


/**
 * Acts as the view for seven presenter contracts. Each presenter is created on first use with this
 * activity as its view, and the show...Detail overrides below receive the presenters' results.
 * showUpLoadFileDetail is public and is not part of these contracts.
 */
class IssueTimeActivity : MyBaseActivity<ActivityIssueTimeBinding>(),
    IssuerInfoContract.IIssuerInfoView,
    OssPolicyContract.IOssPolicyView,
    IssuerCustomContract.IIssuerCustomView,
    IssuerIpoContract.IIssuerIpoView,
    IssuerDetailsContract.IIssuerDetailsView,
    IssuerEditContract.IIssuerEditView,
    IssuerCustomEditContract.IIssuerCustomEditView {
    /**
     * Default language set on each PictureSelector model. The openPicture handlers set it first
     * and then replace it when the saved language preference is en_US, zh-CN or zh-TW, so this
     * value only applies for other preference values.
     */
    private var language: Language = Language.SYSTEM_LANGUAGE

    /**
     * Regular-tab mode, 2 or 3, set by the rl_regular_additional and rl_regular_deflation clicks.
     * Mode 3 is sent as modeType 1 and mode 2 as modeType 0. Mode 2 also shows the regular unlock
     * row and, while the regular tab is active, fixes tisp_two at 10000.
     */
    private var regPosition = 2

    /**
     * Request code for starting AdditionalActivity from the iv_additional_tips click.
     * onActivityResult matches this code but takes no action for it.
     */
    private var REQUEST_CODE = 1000000

    /**
     * Adapter for the custom-tab image grids. initView sets this single instance on both the
     * deflation and the additional rvUploadAdver, so both modes show and edit the same image list.
     */
    internal var imageCustomAdapter: GridCustomImageAdapter? = null

    /**
     * Image grid adapter for the regular tab, set on a single RecyclerView in initView.
     */
    internal var imageRegularAdapter: GridRegularImageAdapter? = null

    /**
     * Video adapter for the custom tab. Like the image adapter, the same instance backs both the
     * deflation and the additional rvUploadVideo.
     */
    internal var videoCustomAdapter: GridCustomVideoAdapter? = null

    /**
     * Video grid adapter for the regular tab, set on a single RecyclerView in initView.
     */
    internal var videoRegularAdapter: GridRegularVideoAdapter? = null

    /**
     * Starting lists handed to the four grid adapters in initView. After that, the display, delete
     * and save code reads and changes each adapter's data rather than these fields.
     */
    private var mCustomImageData: MutableList<LocalMedia> = ArrayList()

    private var mCustomVideoData: MutableList<LocalMedia> = ArrayList()

    private var mRegularImageData: MutableList<LocalMedia> = ArrayList()

    private var mRegularVideoData: MutableList<LocalMedia> = ArrayList()

    /**
     * Date-only picker built once by initCustomTimePicker. Its choice is written to the custom
     * tvBirthday label in the form yyyy-MM-dd.
     */
    private var pvBirthday: TimePickerView? = null //发行时间

    /***** 通缩********/
    private var pvEndTime: TimePickerView? = null //锁仓结束时间

    /**
     * 开始时间
     * 结束时间
     */
    private var pvStartTime: TimePickerView? = null //锁仓开始时间

    /***** 定期********/
    private var pvRegStartTime: TimePickerView? = null //R锁仓开始时间

    /**
     * Rebuilt by initRegEndTimePicker on every regular stop-time click, so its range follows
     * whatever start is shown at that moment.
     */
    private var pvRegEndTime: TimePickerView? = null //R锁仓结束时间

    /**
     * Date-only birthday picker for the regular tab, built once in initRegularTimePicker.
     */
    private var pvRegBirthday: TimePickerView? = null //R发行时间

    //发行架构变量

    private var issuerId: Long = 0L

    /**
     * Read from the intent in initView. When true, the title, progress and preview controls are
     * hidden and tvNext is relabelled. A successful next submission then finishes this screen
     * instead of opening IssueTImeNextActivity.
     */
    private var isRelease: Boolean = false //该币种的状态(发行和未发行状态)

    /**
     * Created lazily by issuerInfo(). The presenters that follow use the same pattern: a null
     * check, construction with this activity, then the request.
     */
    private var issuerInfoPresenter: IssuerInfoPresenter? = null //发行架构实现类

    /**
     * 获取OSS上传凭证
     */
    private var ossPolicyPresenter: OssPolicyPresenter? = null

    private var upLoadFilePresenter: UpLoadFilePresenter? = null

    private var issuerCustomPresenter: IssuerCustomPresenter? = null

    private var issuerCustomEditPresenter: IssuerCustomEditPresenter? = null

    private var issuerDetailsPresenter: IssuerDetailsPresenter? = null

    /**
     * Sends a new regular issue from issuerRegular; issuerEditPresenter on the next field sends
     * changes to an existing one from issuerRegularEdit.
     */
    private var issuerIpoPresenter: IssuerIpoPresenter? = null  //新建lp

    private var issuerEditPresenter: IssuerEditPresenter? = null  //编辑lp

    //定制发行限制变量

    private var defaultTimeAll: Long = 0L

    /**
     * Custom-tab mode. Mode 0 is sent as modeType 1 and mode 1 as modeType 0. Mode 1 adds the max
     * supply and unlock volume inputs and the extra checks on them, and switches the quantity
     * error texts from total supply to maximum supply.
     */
    private var cusPosition: Int = 0

    /**
     * Holds (quantity − quota) × price − amount, recomputed by the price, quantity, quota and
     * amount watchers, and shown in tvLeft and in the tv_issue_income dialog. With quantity 1000,
     * quota 100, price 2 and amount 200 it is 900 × 2 − 200 = 1600.
     */
    private var cusDeflationLeft: Double = 0.0

    /**
     * Holds (quantity − quota) × price × fee fraction × 0.7 / 2, rounded to four places through
     * String.format. With quantity 1000, quota 100, price 2 and a 1% fee (0.01) it is 900 × 2 ×
     * 0.01 × 0.7 / 2 = 6.3. The tv_issue_fee_income dialog shows it.
     */
    private var cusDeflationRight: Double = 0.0

    /**
     * Number of custom-tab images plus videos at the moment save, next or preview is clicked.
     * showUpLoadFileDetail compares commitFilePosition against it to decide when every file is
     * ready.
     */
    private var cusFileSize: Int = 0

    /**
     * Last value accepted from etCustomDeflationOne, the issue price according to its error
     * strings. The watcher keeps it from 0.0001 to 999999999, and it is sent as issuerPrice and
     * used in every derived amount.
     */
    private var customDeflationOneNumber: Double = 0.0

    /**
     * Last value accepted from etCustomDeflationTwo, a whole number from 1 to 99999999999999, and
     * sent as issuerTotalSupply. In mode 1 the watcher also keeps it strictly below the max supply
     * once one is set.
     */
    private var customDeflationTwoNumber: Long = 0L

    /**
     * Last quota accepted from etCustomDeflationFore, sent as poolY. Its watcher keeps it within
     * 5% to 95% of the quantity text. Example: quantity 1000 allows 50 to 950.
     */
    private var customDeflationFourNumber: Double = 0.0

    /**
     * Amount sent as poolXU. It is set to quota × price whenever the price or quota changes, and
     * it is replaced by a valid direct entry in etCustomDeflationFive.
     */
    private var customDeflationFiveNumber: Double = 0.0

    //最大供应量
    private var customAdditionalThreeNumber: Long = 0L

    /**
     * Fee as a fraction. The watcher stores the typed percent × 0.01, so 1.5 becomes 0.015. It
     * starts at 0.1 until a fee is typed or loaded, and that starting value already feeds
     * cusDeflationRight.
     */
    private var customDeflationSixNumber: Double = 0.1

    /**
     * Subscription limit, from 100 to 999999999. initView writes this starting value into
     * etCustomDeflationSeven before the watchers are installed, so the default does not pass
     * through the limit watcher.
     */
    private var customDeflationSevenNumber: Long = 100000

    /**
     * Set to the current time by initStartTimePicker and used as the opening date of the end
     * picker. The stop-time click rebuilds the end picker only while this is non-null, that is,
     * after the start picker has been opened once.
     */
    private var selectedCusDeflationDate: Calendar? = null

    //region 参数--------------------------------------------------------------------
    private var regularissuerTotalSupply: Long = 0L

    /**
     * Price from showIssuerInfoDetail, with the total supply in the field above. The regular tab
     * only displays the two and sends them unchanged in issuerRegular, issuerRegularEdit and
     * jumpRegPreview.
     */
    private var regularissuerPrice: Double = 0.0

    /**
     * Number of regular-tab images plus videos at the last save, next or preview click. It is the
     * target that commitFilePosition must reach on the regular tab.
     */
    private var regularFileSize: Int = 0

    //普通发行
    private var regularDeflationSixNumber: Double = 0.1

    /**
     * Regular-tab counterpart of selectedCusDeflationDate. initRegStartTimePicker sets it, and
     * initRegEndTimePicker opens on it.
     */
    private var selectedRegDeflationDate: Calendar? = null

    /**
     * Custom subscription start in epoch seconds, set by the start picker or loaded by
     * showIssuerDetailsDetail. start_up_two on the next field is the matching end, and the checks
     * need start_up_two − start_up_one ≥ 3600 while issuerStatus is 0.
     */
    private var start_up_one: Long = 0L

    private var start_up_two: Long = 0L

    /**
     * Unlock volume sent as unlockVolume. It is written by the unlock-number watcher, derived from
     * max supply minus quantity in custom mode 1, loaded from details, and fixed at 10000 for
     * regular mode 2.
     */
    private var tisp_two: Long = 0L

    /**
     * Text passed as textOne to AdditionalActivity. It is filled from the loaded risePrice, or
     * from the price field when it is still empty at click time.
     */
    private var tips_one: String = ""

    /**
     * Regular subscription start in epoch seconds. reg_start_up_two on the next field is the end.
     * Both are set by the regular pickers or loaded from details.
     */
    private var reg_start_up_one: Long = 0L

    private var reg_start_up_two: Long = 0L

    /**
     * Earliest regular start that is accepted. It is set to the moment the regular start picker
     * was built, or to the loaded start when editing, so an unchanged loaded start still passes.
     */
    private var reg_defaultTimeAll: Long = 0L

    //发行类型
    private var issuerStatus: Int = -1

    //是否可以编辑
    private var canEdit: Boolean = true

    /**
     * Taken from showIssuerInfoDetail and added to each submission map when non-empty.
     */
    private var mobile: String = ""

    //Oss 相关


    private var accessKeyId: String = ""

    /**
     * Upload policy values, copied in by showOssPolicyDetail.
     */
    private var appKey: String = ""

    private var policy: String = ""

    private var signature: String = ""

    private var callback: String = ""

    private var host: String = ""

    private var dir: String = ""

    private var expire: String = ""

    /**
     * Selected tab, 0 for custom and 1 for regular. It decides which form the save, next and
     * preview clicks process and which branch showUpLoadFileDetail follows, so it must not change
     * while uploads are running.
     */
    private var topPosition: Int = 0

    /**
     * Files ready for the current submission. It starts at the number of items that are already
     * remote, and each finished upload adds one. Example: 2 remote images and 1 local video give
     * cusFileSize 3; the count starts at 2 and the submission runs when the upload brings it to 3.
     */
    private var commitFilePosition: Int = 0

    /**
     * Comma-terminated list of image locations for the current submission, for example "a,b,".
     * Every sender drops the last character before sending. Preview flows prefix each entry with
     * 0, giving "0a,0b,".
     */
    private var sbFinishImg = StringBuffer()

    /**
     * Video location for the current submission. Preview flows prefix it with 1. When it is empty,
     * no video key is sent.
     */
    private var finishVideo: String = ""

    internal val compressUtil: CompressUtil by lazy { CompressUtil() }

    //page 分页
    private var pageSize: Int = 60

    /**
     * Each of the four listeners hands a PictureSelector result to the display method of its grid.
     * A cancel only writes a log line and leaves the grid as it was.
     */
    private val getCustomImageCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: List<LocalMedia>) {
            showCustomImageDisplayResult(result)
        }

        override fun onCancel() {
            SelectorLogUtils.info("onCancel")
        }
    }

    private val getRegularImageCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: List<LocalMedia>) {
            showRegularImageDisplayResult(result)
        }

        override fun onCancel() {
            SelectorLogUtils.info("onCancel")
        }
    }

    private val getCustomVideoCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: List<LocalMedia>) {
            showCustomVideoDisplayResult(result)
        }

        override fun onCancel() {
            SelectorLogUtils.info("onCancel")
        }
    }

    private val getRegularVideoCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: List<LocalMedia>) {
            showRegularVideoDisplayResult(result)
        }

        override fun onCancel() {
            SelectorLogUtils.info("onCancel")
        }
    }

    override protected fun getViewBinding()  = ActivityIssueTimeBinding.inflate(layoutInflater)

    /**
     * Builds the screen in a fixed order: tab and mode visuals, the two birthday pickers, the
     * default limit text, the four media grids, the TextWatchers, then the profile and
     * upload-policy requests. The intent extras are read after those requests start, and the edit
     * rules follow them.
     */
    override fun initView() {
        changeTopPositioin(topPosition)
        changeCustomPosition(cusPosition)
        changeRegularPosition(regPosition)
        initCustomTimePicker()
        initRegularTimePicker()
        // Runs before initDeflatinView installs the watchers, so customDeflationSevenNumber keeps
        // its starting value and no range check runs on this text.
        mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSeven?.setText(customDeflationSevenNumber.toString())
        //自定义模式
        val deflationAdverManager: RecyclerView.LayoutManager = FullyGridLayoutManager(this@IssueTimeActivity, 3, GridLayoutManager.VERTICAL, false)
        // Every grid uses three columns with 8dp spacing. When an item animator exists it is cast
        // to SimpleItemAnimator and its change animations are turned off, so replacing an item
        // does not cross-fade.
        mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.rvUploadAdver?.layoutManager = deflationAdverManager
        if (mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.rvUploadAdver?.itemAnimator != null) (mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.rvUploadAdver?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.rvUploadAdver?.addItemDecoration(GridSpacingItemDecoration(3, DensityUtil.dip2px(this@IssueTimeActivity, 8F), false))

        val additionalAdverManager: RecyclerView.LayoutManager = FullyGridLayoutManager(this@IssueTimeActivity, 3, GridLayoutManager.VERTICAL, false)
        mViewBinding?.ilCustom?.ilCustomAdditional?.ilBottom?.rvUploadAdver?.layoutManager = additionalAdverManager
        if (mViewBinding?.ilCustom?.ilCustomAdditional?.ilBottom?.rvUploadAdver?.itemAnimator != null) (mViewBinding?.ilCustom?.ilCustomAdditional?.ilBottom?.rvUploadAdver?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mViewBinding?.ilCustom?.ilCustomAdditional?.ilBottom?.rvUploadAdver?.addItemDecoration(GridSpacingItemDecoration(3, DensityUtil.dip2px(this@IssueTimeActivity, 8F), false))

        // A single adapter serves both custom image grids, so an image picked in one mode also
        // appears in the other and is submitted whichever mode is active.
        imageCustomAdapter = GridCustomImageAdapter(this, mCustomImageData)
        mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.rvUploadAdver?.adapter = imageCustomAdapter
        mViewBinding?.ilCustom?.ilCustomAdditional?.ilBottom?.rvUploadAdver?.adapter = imageCustomAdapter
        //广告图设置事件
        imageCustomAdapter?.setOnItemClickListener(object : GridCustomImageAdapter.OnItemClickListener {
            // Opens the gallery for up to 9 images, 3 per row, with the current list pre-selected,
            // so the returned list is the full new selection rather than an addition to it.
            override fun openPicture() {
                val model = PictureSelector.create(this@IssueTimeActivity).openGallery(MediaType.IMAGE)
                model.setImageSpanCount(3)// 每行显示个数 int
                model.setSelectionMode(SelectionMode.MULTIPLE)
                model.setMaxSelectNum(9)
                model.setLanguage(language)
                model.setPageSize(pageSize)// 每页最多显示多少图片
                model.setImageEngine(GlideEngine.create()) // 外部传入图片加载引擎
                model.setMediaConverterEngine(MediaConverter.create())
                imageCustomAdapter?.data?.let { model.setSelectedData(it) }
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
                // The returned list goes to getCustomImageCallbackListener, which passes it to
                // showCustomImageDisplayResult to replace the grid's contents.
                model.forResult(getCustomImageCallbackListener)
            }
            // Tapping a tile registers a delete listener on a new preview model. A delete reported
            // there removes that index from the adapter and animates its row out.
            override fun onItemClick(v: View, position: Int) {
                PictureSelector.create(this@IssueTimeActivity).openPreview().setOnExternalPreviewListener(object : OnExternalPreviewListener {
                    override fun onDelete(context: Context, index: Int, media: LocalMedia) {
                        imageCustomAdapter?.remove(index)
                        imageCustomAdapter?.notifyItemRemoved(index)
                        // A grid that was full brings its add tile back at the end.
                        imageCustomAdapter?.let { if (it.data.size == it.selectMax - 1) it.notifyItemInserted(it.data.size) }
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

        // As with images, one video adapter serves both custom modes.
        videoCustomAdapter = GridCustomVideoAdapter(this, mCustomVideoData)
        mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.rvUploadVideo?.adapter = videoCustomAdapter
        mViewBinding?.ilCustom?.ilCustomAdditional?.ilBottom?.rvUploadVideo?.adapter = videoCustomAdapter
        //广告视频设置事件
        videoCustomAdapter?.setOnItemClickListener(object : GridCustomVideoAdapter.OnItemClickListener {
            // Video picking is single-select with at most one item, and it passes 5 × 1024 × 1024
            // = 5,242,880 to setFilterMaxFileSize so larger files are filtered out.
            override fun openPicture() {
                val model = PictureSelector.create(this@IssueTimeActivity).openGallery(MediaType.VIDEO)
                model.setFilterMaxFileSize((5 * 1024 * 1024).toLong())
                model.setImageSpanCount(3)// 每行显示个数 int
                model.setSelectionMode(SelectionMode.SINGLE)
                model.setMaxSelectNum(1)
                model.setLanguage(language)
                model.setPageSize(pageSize)// 每页最多显示多少图片
                model.setImageEngine(GlideEngine.create()) // 外部传入图片加载引擎
                model.setMediaConverterEngine(MediaConverter.create())
                videoCustomAdapter?.data?.let { model.setSelectedData(it) }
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
                    override fun onDelete(context: Context, index: Int, media: LocalMedia) {
                        videoCustomAdapter?.remove(index)
                        videoCustomAdapter?.notifyItemRemoved(index)
                        // A grid that was full brings its add tile back at the end.
                        videoCustomAdapter?.let { if (it.data.size == it.selectMax - 1) it.notifyItemInserted(it.data.size) }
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

        // The regular tab has its own image adapter on a single grid, so its list is separate from
        // the custom tab's.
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
                imageRegularAdapter?.data?.let { model.setSelectedData(it) }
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
                    override fun onDelete(context: Context, index: Int, media: LocalMedia) {
                        imageRegularAdapter?.remove(index)
                        imageRegularAdapter?.notifyItemRemoved(index)
                        // A grid that was full brings its add tile back at the end.
                        imageRegularAdapter?.let { if (it.data.size == it.selectMax - 1) it.notifyItemInserted(it.data.size) }
                    }

                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean = false
                })
            }
        })
        val regularVideoManager: RecyclerView.LayoutManager = FullyGridLayoutManager(this@IssueTimeActivity, 3, GridLayoutManager.VERTICAL, false)
        mViewBinding?.ilRegular?.ilRegularBottom?.rvUploadVideo?.layoutManager = regularVideoManager
        if (mViewBinding?.ilRegular?.ilRegularBottom?.rvUploadVideo?.itemAnimator != null) (mViewBinding?.ilRegular?.ilRegularBottom?.rvUploadVideo?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mViewBinding?.ilRegular?.ilRegularBottom?.rvUploadVideo?.addItemDecoration(GridSpacingItemDecoration(3, DensityUtil.dip2px(this@IssueTimeActivity, 8F), false))

        // The regular video adapter is also separate from the custom one; each tab submits only
        // its own media.
        videoRegularAdapter = GridRegularVideoAdapter(this, mRegularVideoData)
        mViewBinding?.ilRegular?.ilRegularBottom?.rvUploadVideo?.adapter = videoRegularAdapter
        //广告视频设置事件
        videoRegularAdapter?.setOnItemClickListener(object : GridRegularVideoAdapter.OnItemClickListener {
            override fun openPicture() {
                val model = PictureSelector.create(this@IssueTimeActivity).openGallery(MediaType.VIDEO)
                model.setFilterMaxFileSize((5 * 1024 * 1024).toLong())
                model.setImageSpanCount(3)// 每行显示个数 int
                model.setSelectionMode(SelectionMode.SINGLE)
                model.setMaxSelectNum(1)
                model.setLanguage(language)
                model.setPageSize(pageSize)// 每页最多显示多少图片
                model.setImageEngine(GlideEngine.create()) // 外部传入图片加载引擎
                model.setMediaConverterEngine(MediaConverter.create())
                videoRegularAdapter?.data?.let { model.setSelectedData(it) }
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
                    override fun onDelete(context: Context, index: Int, media: LocalMedia) {
                        videoRegularAdapter?.remove(index)
                        videoRegularAdapter?.notifyItemRemoved(index)
                        // A grid that was full brings its add tile back at the end.
                        videoRegularAdapter?.let { if (it.data.size == it.selectMax - 1) it.notifyItemInserted(it.data.size) }
                    }

                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean = false
                })
            }
        })
        // Installs the watchers after the default limit text, so only the user's edits and the
        // values loaded by showIssuerDetailsDetail go through them.
        initDeflatinView()

        // Both requests start before the intent is read. Their replies only fill profile and
        // policy fields and do not depend on issuerId.
        issuerInfo()
        ossPolicy()//oss授权

        //从intent读取发行参数
        issuerId = intent.getLongExtra("issuerId",0)
        // Defaults to 0 when the extra is missing, which enables the quota range check and the
        // one-hour gap check. showIssuerDetailsDetail replaces it with the loaded status.
        issuerStatus = intent.getIntExtra("issuerStatus",0)
        canEdit = intent.getBooleanExtra("canEdit",true)
        isRelease = intent.getBooleanExtra("isRelease",false)

        // Release mode keeps the tvNext click handler and only relabels it. The save and submit
        // logic are unchanged.
        if (isRelease){
            mViewBinding?.llTitle?.let {
                it.gone()
            }
            mViewBinding?.rlProcess?.let {
                it.gone()
            }
            mViewBinding?.tvPreview?.let {
                it.gone()
            }
            mViewBinding?.tvNext?.text = getString(R.string.confirm_completion)

        }

        // When showIssuerDetailsDetail runs, it changes topPosition, the modes and the enablement
        // of several fields, so it can override what this method sets.
        if (issuerId != 0L){
            issuerDetails(issuerId)
        }

        // With canEdit true, the mode switches, custom inputs, time rows and unlock row are
        // enabled, and the unlock row gets the normal background.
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
            // With canEdit false, the mode switches, custom inputs and time rows and the regular
            // mode switches and time rows are disabled and most are greyed. The custom fee field
            // is not touched here; showIssuerDetailsDetail decides it.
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

    /**
     * Installs one TextWatcher per input. Each ignores empty text and clears text that starts with
     * a point. An out-of-range number shows an error label and leaves the stored field unchanged;
     * any other number is stored, the error is hidden and the derived values are refreshed. A
     * setText on another field inside a watcher runs that field's watcher as well, which is how a
     * change chains from field to field.
     */
    private fun initDeflatinView() {
        //发行价
        mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.addTextChangedListener(object : TextWatcher {


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Price watcher. It allows at most 6 decimals and a range of 0.0001 to 999999999.
            // Example: 0.00005 passes the decimal check but is below 0.0001, so the error label
            // shows and customDeflationOneNumber keeps its previous value.
            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                if (str.isNullOrEmpty())
                    return
                if (str.startsWith(".")) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.setText("")
                    return
                }
                // Counts the points, so text such as 1.2.3 is cleared rather than trimmed.
                if (NumberChangeUitls.countChar(str, '.') > 1) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.setText("")
                    return
                }
                if (str.contains(".")) {
                    val index = s.indexOf('.')
                    val str1 =
                        str.substring(index + 1, str.length)
                    val length = str1.length
                    if (length > 6) {
                        // Deleting from the Editable runs this watcher again with the shortened
                        // text, which keeps at most 6 decimals.
                        s.delete(index + 7, s.length)
                        return
                    }
                }
                // Both range checks return before the store, so the derived values keep using the
                // last accepted price while the error label is visible.
                if (str.toDouble() < 0.0001) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.visibility =
                        View.VISIBLE
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.text =
                        getString(R.string.minimum_issue_price_is_zero_d_three_zero_one)
                    return
                }
                if (str.toDouble() > 999999999.0) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.visibility =
                        View.VISIBLE
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.text =
                        getString(R.string.issue_price_cannot_be_greater_than_nine_nine)
                    return
                }
                customDeflationOneNumber = str.toDouble()
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.visibility =
                    View.GONE

                //认购金额改变
                val text = mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.text.toString()
                // The quota text may hold a decimal point, so it is parsed as a Double.
                if (text.isNotEmpty()) {
                    // Writing etCustomDeflationFive runs its watcher, which checks the new amount
                    // against 5% to 100% of (quantity − quota) × price. Example: price 2 and quota
                    // 100 write 200.0.
                    customDeflationFiveNumber = customDeflationOneNumber * text.toDouble()
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.setText(
                        customDeflationFiveNumber.toString()
                    )
                }
                //剩余赠送
                if (customDeflationTwoNumber != 0L && customDeflationFourNumber != 0.0 || customDeflationOneNumber != 0.0 && customDeflationFiveNumber != 0.0) {
                    // Kotlin binds && tighter than ||, so this runs when quantity and quota are
                    // both non-zero or when price and amount are both non-zero.
                    cusDeflationLeft =
                        (customDeflationTwoNumber - customDeflationFourNumber) * customDeflationOneNumber - customDeflationFiveNumber
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvLeft?.text =
                        NumberChangeUitls.scaleNumberStr(cusDeflationLeft, 4)
                }

                //赎回固定回报
                if (customDeflationTwoNumber != 0L && customDeflationFourNumber != 0.0 || customDeflationOneNumber != 0.0 && customDeflationSixNumber != 0.0) {
                    cusDeflationRight = String.format(
                        Locale.ENGLISH, "%.4f",
                        (customDeflationTwoNumber - customDeflationFourNumber) * customDeflationOneNumber * customDeflationSixNumber * 0.7 / 2
                    ).toDouble()
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationRight?.text =
                        NumberChangeUitls.scaleNumberTruncateStr(cusDeflationRight, 4)
                }

            }

        })

        //发行数量
        mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.addTextChangedListener(object :
            TextWatcher {


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Quantity watcher. toLong parses the text, so only whole numbers are accepted, within
            // 1 to 99999999999999.
            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                if (str.isNullOrEmpty())
                    return
                if (str.startsWith(".")) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.setText("")
                    return
                }
                if (str.toLong() < 1) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.visibility =
                        View.VISIBLE
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.text =
                        getString(R.string.minimum_issue_number_is_one)
                    return
                }
                if (str.toLong() > 99999999999999) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.visibility =
                        View.VISIBLE
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.text =
                        getString(R.string.maximum_ssue_number_is_fourteen_nine)
                    return
                }
                // Runs only once a max supply exists. The quantity must then be strictly below it,
                // and the message names the total or the maximum supply according to cusPosition.
                if (customAdditionalThreeNumber != 0L) {
                    if (str.toLong() - customAdditionalThreeNumber >= 0) {
                        mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.visibility =
                            View.VISIBLE

                        if (cusPosition == 0)
                            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.text =
                                getString(R.string.initial_circulation_must_be_less_than_total_supply)
                        else
                            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.text =
                                getString(R.string.initial_circulation_must_be_less_than_maximum_supply)
                        return
                    }
                }
                customDeflationTwoNumber = str.toLong()


                if (customAdditionalThreeNumber != 0L && cusPosition == 1) {
                    // Example: max supply 1,000,000 and quantity 200,000 give 800,000 × 0.00001 =
                    // 8, rounded half-up, which is written to etUnlockNumber. Its watcher then
                    // also stores 8 in tisp_two. A difference under 50,000 rounds to 0 and leaves
                    // the field as it was.
                    val tisp = BigDecimal(customAdditionalThreeNumber).subtract(
                        BigDecimal(customDeflationTwoNumber)
                    ).multiply(BigDecimal("0.00001")).setScale(0, RoundingMode.HALF_UP).toBigInteger().toInt()
                    if (tisp > 0) {
                        tisp_two = tisp.toLong()
                        mViewBinding?.ilCustom?.ilCustomDeflation?.etUnlockNumber?.setText(
                            tisp_two.toString()
                        )
                    }
                    Log.e("apex", "初始发行量 $tisp_two")
                }
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.visibility =
                    View.GONE


                //剩余赠送
                if (customDeflationTwoNumber != 0L && customDeflationFourNumber != 0.0 || customDeflationOneNumber != 0.0 && customDeflationFiveNumber != 0.0) {
                    cusDeflationLeft =
                        (customDeflationTwoNumber - customDeflationFourNumber) * customDeflationOneNumber - customDeflationFiveNumber
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvLeft?.text =
                        NumberChangeUitls.scaleNumberStr(cusDeflationLeft, 4)
                }

                //赎回固定回报
                if (customDeflationTwoNumber != 0L && customDeflationFourNumber != 0.0 || customDeflationOneNumber != 0.0 && customDeflationSixNumber != 0.0) {
                    cusDeflationRight = String.format(
                        Locale.ENGLISH, "%.4f",
                        (customDeflationTwoNumber - customDeflationFourNumber) * customDeflationOneNumber * customDeflationSixNumber * 0.7 / 2
                    ).toDouble()
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationRight?.text =
                        NumberChangeUitls.scaleNumberTruncateStr(cusDeflationRight, 4)
                }
            }

        })


        //最大供应量
        mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomAdditionalThree?.addTextChangedListener(object :
            TextWatcher {


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Max supply watcher. The value must be at least 100000 and strictly greater than the
            // stored quantity. While the quantity is still 0, any value from 100000 passes.
            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                if (str.isNullOrEmpty())
                    return
                if (str.startsWith(".")) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomAdditionalThree?.setText("")
                    return
                }
                if (str.toLong() < 100000) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility =
                        View.VISIBLE
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.text =
                        getString(R.string.minimum_total_supply_is_one_five_zero)
                    return
                }
                if (str.toLong() - customDeflationTwoNumber <= 0) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility =
                        View.VISIBLE
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.text =
                        getString(R.string.total_supply_must_be_greater_than_initial_circulation)
                    return
                }
                customAdditionalThreeNumber = str.toLong()


                // Repeats the unlock derivation from the quantity watcher, so the same unlock
                // value results whichever of the two fields is typed last.
                if (customDeflationTwoNumber != 0L && cusPosition == 1) {
                    val tisp = BigDecimal(customAdditionalThreeNumber).subtract(
                        BigDecimal(customDeflationTwoNumber)
                    ).multiply(BigDecimal("0.00001")).setScale(0, RoundingMode.HALF_UP).toBigInteger().toInt()
                    if (tisp > 0) {
                        tisp_two = tisp.toLong()
                        mViewBinding?.ilCustom?.ilCustomDeflation?.etUnlockNumber?.setText(
                            tisp_two.toString()
                        )
                    }
                    Log.e("apex", "最大供应 $tisp_two")
                }
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility =
                    View.GONE

            }

        })


        //认购额度
        mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.addTextChangedListener(object :
            TextWatcher {


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Quota watcher. It needs the price and quantity texts first; if either is empty, a
            // toast asks for it and the quota is cleared. The range uses the quantity text and is
            // shown to one decimal.
            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                if (str.isNullOrEmpty())
                    return
                if (str.startsWith(".")) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.setText("")
                    return
                }
                if (mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.text.isNullOrEmpty()) {
                    ToastUtils.showShort(getString(R.string.please_input_release_price))
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.setText("")
                    return
                }
                if (mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.text.isNullOrEmpty()) {
                    ToastUtils.showShort(getString(R.string.please_enter_circulation))
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.setText("")
                    return
                }

                val two =
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.text.toString()
                        .toDouble()

                val fore = str.toDouble()


                if (fore < two * 0.05 || fore > two * 0.95) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.visibility =
                        View.VISIBLE
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.text =
                        getString(R.string.range_can_be_set).format(
                            NumberChangeUitls.scaleNumberStr(two * 0.05, 1),
                            NumberChangeUitls.scaleNumberStr(two * 0.95, 1)
                        )
                    return
                }
                // The amount is written twice, first from customDeflationOneNumber and then from
                // the price text. Each write runs the amount watcher, and the two results differ
                // only when the price text holds a value the price watcher rejected.
                customDeflationFourNumber = str.toDouble()

                //认购金额改变
                customDeflationFiveNumber = str.toDouble() * customDeflationOneNumber
                mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.setText(
                    customDeflationFiveNumber.toString()
                )

                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.visibility =
                    View.GONE

                val text = mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.text.toString()
                if (text.isNotEmpty()) {
                    customDeflationFiveNumber = text.toDouble() * customDeflationFourNumber
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.setText(
                        customDeflationFiveNumber.toString()
                    )
                }

                //剩余赠送
                if (customDeflationTwoNumber != 0L && customDeflationFourNumber != 0.0 || customDeflationOneNumber != 0.0 && customDeflationFiveNumber != 0.0) {
                    cusDeflationLeft =
                        (customDeflationTwoNumber - customDeflationFourNumber) * customDeflationOneNumber - customDeflationFiveNumber
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvLeft?.text =
                        NumberChangeUitls.scaleNumberStr(cusDeflationLeft, 4)
                }

                //赎回固定回报
                if (customDeflationTwoNumber != 0L && customDeflationFourNumber != 0.0 || customDeflationOneNumber != 0.0 && customDeflationSixNumber != 0.0) {
                    cusDeflationRight = String.format(
                        Locale.ENGLISH, "%.4f",
                        (customDeflationTwoNumber - customDeflationFourNumber) * customDeflationOneNumber * customDeflationSixNumber * 0.7 / 2
                    ).toDouble()
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationRight?.text =
                        NumberChangeUitls.scaleNumberTruncateStr(cusDeflationRight, 4)
                }
            }

        })


        //认购金额
        mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.addTextChangedListener(object :
            TextWatcher {


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Amount watcher. It allows up to 5 decimals and needs the price, quantity and quota
            // texts. Example: quantity 1000, quota 100 and price 2 give a range of 90 to 1800, so
            // 50 shows the range error and tvLeft is set to 0.
            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                if (str.isNullOrEmpty())
                    return
                if (str.startsWith(".")) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.setText("")
                    return
                }
                if (NumberChangeUitls.countChar(str, '.') > 1) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.setText("")
                    return
                }

                if (mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.text.isNullOrEmpty()) {
                    ToastUtils.showShort(getString(R.string.please_input_release_price))
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.setText("")
                    return
                }
                if (mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.text.isNullOrEmpty()) {
                    ToastUtils.showShort(getString(R.string.please_enter_circulation))
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.setText("")
                    return
                }

                if (str.contains(".")) {
                    val index = str.indexOf('.')
                    val str1 =
                        str.substring(index + 1, str.length)
                    val length = str1.length
                    if (length > 5) {
                        s.delete(index + 6, s.length)
                        return
                    }
                }

                if (str.isEmpty())
                    return
                if (mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.text.isNullOrEmpty()) {
                    return
                }
                if (mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.text.isNullOrEmpty()) {
                    return
                }
                val two =
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.text.toString()
                        .toDouble()

                val fore =
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.text.toString()
                        .toDouble()

                val one =
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.text.toString()
                        .toDouble()

                // allowed range is 5% to 100% of (circulation - quota) * price
                val maxPrice = (two - fore) * one
                val minPrice = 0.05 * maxPrice


                if (str.toDouble() < minPrice || str.toDouble() > maxPrice) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFive?.visibility =
                        View.VISIBLE
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFive?.text =
                        getString(R.string.range_can_be_set).format(
                            NumberChangeUitls.scaleNumberStr(minPrice, 2),
                            NumberChangeUitls.scaleNumberStr(maxPrice, 2)
                        )

                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvLeft?.text = "0"

                    return
                }
                // Only an in-range entry replaces customDeflationFiveNumber, so cusDeflationLeft
                // and the poolXU sent later keep the last valid amount.
                customDeflationFiveNumber = str.toDouble()
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFive?.visibility =
                    View.GONE


                //剩余赠送
                if (customDeflationTwoNumber != 0L && customDeflationFourNumber != 0.0 || customDeflationOneNumber != 0.0 && customDeflationFiveNumber != 0.0) {
                    cusDeflationLeft =
                        (customDeflationTwoNumber - customDeflationFourNumber) * customDeflationOneNumber - customDeflationFiveNumber
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvLeft?.text =
                        NumberChangeUitls.scaleNumberStr(cusDeflationLeft, 4)
                }

            }

        })

        //手续费
        mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.addTextChangedListener(object :
            TextWatcher {


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Fee watcher. The percent may have two decimals and must be from 0.2 to 10. Example:
            // 1.5 stores 0.015, while 0.1 shows the commission rule and keeps the previous
            // fraction. Only cusDeflationRight depends on the fee, so tvLeft is not refreshed.
            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                if (str.isNullOrEmpty())
                    return
                if (str.startsWith(".")) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.setText("")
                    return
                }
                if (NumberChangeUitls.countChar(str, '.') > 1) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.setText("")
                    return
                }
                if (str.contains(".")) {
                    val index = str.indexOf('.')
                    val str1 =
                        str.substring(index + 1, str.length)
                    val length = str1.length
                    if (length > 2) {
                        s.delete(index + 3, s.length)
                        return
                    }
                }
                if (str.toDouble() < 0.2 || str.toDouble() > 10) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.visibility =
                        View.VISIBLE
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.text =
                        getString(R.string.commission_rule)
                    return
                }
                customDeflationSixNumber = str.toDouble() * 0.01


                //赎回固定回报
                if (customDeflationTwoNumber != 0L && customDeflationFourNumber != 0.0 || customDeflationOneNumber != 0.0 && customDeflationSixNumber != 0.0) {
                    cusDeflationRight = String.format(
                        Locale.ENGLISH, "%.4f",
                        (customDeflationTwoNumber - customDeflationFourNumber) * customDeflationOneNumber * customDeflationSixNumber * 0.7 / 2
                    ).toDouble()
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationRight?.text =
                        NumberChangeUitls.scaleNumberTruncateStr(cusDeflationRight, 4)
                }
            }

        })


        //认购限制
        mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSeven?.addTextChangedListener(object :
            TextWatcher {


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                if (str.isNullOrEmpty())
                    return
                if (str.startsWith(".")) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSeven?.setText("")
                    return
                }
                if (str.toDouble() < 100 || str.toDouble() > 999999999) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSeven?.visibility =
                        View.VISIBLE
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSeven?.text =
                        getString(R.string.subscription_limit_ranges_from_one_hundred_to_nine_nine)
                    return
                }
                customDeflationSevenNumber = str.toLong()
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSeven?.visibility =
                    View.GONE
            }

        })

        //解锁数量
        mViewBinding?.ilCustom?.ilCustomDeflation?.etUnlockNumber?.addTextChangedListener(object :
            TextWatcher {


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Unlock watcher. The allowed range is 1 to max supply − quantity. Example: 1,000,000
            // and 200,000 allow 1 ~ 800000. A difference of zero shows 1 ~ 1, and a negative one
            // shows no message.
            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                if (str.isNullOrEmpty())
                    return

                // Built from the stored fields, not the texts, so it uses the last accepted max
                // supply and quantity.
                var tisp_three = (BigDecimal(customAdditionalThreeNumber).subtract(
                    BigDecimal(customDeflationTwoNumber)
                )).setScale(0, RoundingMode.HALF_UP).toBigInteger().toInt()


                if (str.toLong() <= 0 || str.toLong() > tisp_three) {
                    if (tisp_three >= 0) {
                        mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomUnlockNumber?.text =
                            getString(R.string.input_unlock_range) + " 1 ~ " + if (tisp_three != 0) tisp_three else 1
                        mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomUnlockNumber?.visibility =
                            View.VISIBLE
                    }
                } else {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomUnlockNumber?.visibility =
                        View.GONE
                }

                // tisp_two takes the typed number whether or not it is in range; issuerCustom
                // checks the unlock text again before sending.
                tisp_two = str.toLong()
            }

        })
        //普通发行
        mViewBinding?.ilRegular?.etCustomAdditionalSix?.addTextChangedListener(object : TextWatcher {


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Regular fee watcher, with the same rules as the custom fee watcher, storing the
            // fraction in regularDeflationSixNumber. The field is disabled on the regular tab
            // unless showIssuerDetailsDetail enables it again for issuerStatus 2.
            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                if (str.isNullOrEmpty())
                    return
                if (str.startsWith(".")) {
                    mViewBinding?.ilRegular?.etCustomAdditionalSix?.setText("")
                    return
                }
                if (NumberChangeUitls.countChar(str, '.') > 1) {
                    mViewBinding?.ilRegular?.etCustomAdditionalSix?.setText("")
                    return
                }
                if (str.contains(".")) {
                    val index = str.indexOf('.')
                    val str1 =
                        str.substring(index + 1, str.length)
                    val length = str1.length
                    if (length > 2) {
                        s.delete(index + 3, s.length)
                        return
                    }
                }
                if (str.toDouble() < 0.2 || str.toDouble() > 10) {
                    mViewBinding?.ilRegular?.tvCustomAdditionalErrorSix?.visibility = View.VISIBLE
                    mViewBinding?.ilRegular?.tvCustomAdditionalErrorSix?.text =
                        getString(R.string.commission_rule)
                    return
                }
                regularDeflationSixNumber = str.toDouble() * 0.01
                mViewBinding?.ilRegular?.tvCustomAdditionalErrorSix?.visibility = View.GONE
            }

        })
    }

    // When the result reaches the selection limit, one extra item is removed as well
    private fun showCustomImageDisplayResult(result: List<LocalMedia>) {
        // runOnUiThread keeps the list change and the notify calls on the main thread. Example: 3
        // images shown plus the add tile, selectMax 9 and a new result of 9 remove 4 rows and
        // insert 9. A result under the limit removes just the old item rows.
        runOnUiThread {
            val more = result.size == imageCustomAdapter?.selectMax
            val size = if (more) (imageCustomAdapter?.data?.size ?: 0) + 1 else imageCustomAdapter?.data?.size ?: 0
            imageCustomAdapter?.notifyItemRangeRemoved(0, size)
            imageCustomAdapter?.data?.clear()
            imageCustomAdapter?.data?.addAll(result)
            imageCustomAdapter?.notifyItemRangeInserted(0, result.size)
        }

    }

    /**
     * Applies the same replace-all update as showCustomImageDisplayResult to the regular image
     * grid.
     */
    private fun showRegularImageDisplayResult(result: List<LocalMedia>) {
        runOnUiThread {
            val more = result.size == imageRegularAdapter?.selectMax
            val size =
                if (more) (imageRegularAdapter?.data?.size ?: 0) + 1 else imageRegularAdapter?.data?.size ?: 0
            imageRegularAdapter?.notifyItemRangeRemoved(0, size)
            imageRegularAdapter?.data?.clear()
            imageRegularAdapter?.data?.addAll(result)
            imageRegularAdapter?.notifyItemRangeInserted(0, result.size)
        }

    }

    /**
     * Applies the same replace-all update to the custom video grid shared by both custom modes.
     */
    private fun showCustomVideoDisplayResult(result: List<LocalMedia>) {
        runOnUiThread {
            val more = result.size == videoCustomAdapter?.selectMax
            val size =
                if (more) (videoCustomAdapter?.data?.size ?: 0) + 1 else videoCustomAdapter?.data?.size ?: 0
            videoCustomAdapter?.notifyItemRangeRemoved(0, size)
            videoCustomAdapter?.data?.clear()
            videoCustomAdapter?.data?.addAll(result)
            videoCustomAdapter?.notifyItemRangeInserted(0, result.size)
        }

    }

    /**
     * Applies the same replace-all update to the regular video grid.
     */
    private fun showRegularVideoDisplayResult(result: List<LocalMedia>) {
        runOnUiThread {
            val more = result.size == videoRegularAdapter?.selectMax
            val size =
                if (more) (videoRegularAdapter?.data?.size ?: 0) + 1 else videoRegularAdapter?.data?.size ?: 0
            videoRegularAdapter?.notifyItemRangeRemoved(0, size)
            videoRegularAdapter?.data?.clear()
            videoRegularAdapter?.data?.addAll(result)
            videoRegularAdapter?.notifyItemRangeInserted(0, result.size)
        }

    }

    /**
     * Every click goes through onClickListener, which branches on view.id. ivCustomAdditionalThree
     * and ivUnlockNumber exist in both custom includes, and each pair shares one branch.
     */
    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener(onClickListener)//上一步
        mViewBinding?.llCustom?.setOnClickListener(onClickListener)
        mViewBinding?.llRegular?.setOnClickListener(onClickListener)
        mViewBinding?.tvSave?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.rlCustomDeflation?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.rlCustomAdditional?.setOnClickListener(onClickListener)
        mViewBinding?.ilRegular?.rlRegularAdditional?.setOnClickListener(onClickListener)
        mViewBinding?.ilRegular?.rlRegularDeflation?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomDeflation?.ivCustomDeflationFore?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomDeflation?.ivCustomDeflationFive?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomDeflation?.ivCustomDeflationSix?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomDeflation?.ivCustomDeflationSeven?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomAdditional?.ivCustomAdditionalThree?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomDeflation?.ivCustomAdditionalThree?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomAdditional?.ivUnlockNumber?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomDeflation?.ivUnlockNumber?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomAdditional?.ivCustomAdditionalFore?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomAdditional?.ivCustomAdditionalFive?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomAdditional?.ivCustomAdditionalSix?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.rlBirthday?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ivDeflationTips?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ivAdditionalTips?.setOnClickListener(onClickListener)
        mViewBinding?.tvNext?.setOnClickListener(onClickListener) //下一步
        mViewBinding?.tvPreview?.setOnClickListener(onClickListener)  //预览
        mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationStartTime?.setOnClickListener(onClickListener) //选择通货紧缩开始时间
        mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationStopTime?.setOnClickListener(onClickListener) //选择通货紧缩结束时间
        mViewBinding?.ilRegular?.ilRegularBottom?.rlRegularBirthday?.setOnClickListener(onClickListener)
        mViewBinding?.ilRegular?.rlCustomAdditionalStartTime?.setOnClickListener(onClickListener)
        mViewBinding?.ilRegular?.rlCustomAdditionalStopTime?.setOnClickListener(onClickListener)
        mViewBinding?.ilRegular?.ivUnlockNumber?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomDeflation?.tvIssueIncome?.setOnClickListener(onClickListener)
        mViewBinding?.ilCustom?.ilCustomDeflation?.tvIssueFeeIncome?.setOnClickListener(onClickListener)
        mViewBinding?.ilRegular?.ivRegularAddTips?.setOnClickListener(onClickListener)
        mViewBinding?.ilRegular?.ivRegularMinuteTips?.setOnClickListener(onClickListener)
    }

    // Routes a view click to its action: tips, dialogs, time pickers, position switches
    // and the save, next and preview flows.
    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            // Both ids close the screen without saving.
            R.id.iv_back, R.id.rv_upload_adver ->{
                finish()
            }
            // Switching back to the custom tab applies the stored cusPosition again, so the mode
            // card and unlock row match the mode that validation will use.
            R.id.ll_custom ->{
                topPosition = 0
                changeTopPositioin(0)
                changeCustomPosition(cusPosition)
            }
            // Switching to the regular tab keeps regPosition. changeTopPositioin disables the
            // regular fee field and, in mode 2, sets tisp_two to 10000.
            R.id.ll_regular -> {
                topPosition = 1
                changeTopPositioin(1)
            }

            // tips_one is read from the price field only while it is empty, so a risePrice loaded
            // from details takes precedence. tisp_two is sent as text.
            R.id.iv_additional_tips ->{
                val bundle = Bundle()
                val intent = Intent()
                if (tips_one.isNullOrEmpty()){
                    tips_one = mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.text.toString()
                }
                bundle.putString("textOne", tips_one)
                bundle.putString("textTwo", tisp_two.toString())
                intent.putExtras(bundle)

                intent.setClass(this, AdditionalActivity::class.java)
                startActivityForResult(intent, REQUEST_CODE)
            }

            R.id.rl_birthday ->{
                pvBirthday?.show()
            }

            // Builds the text from tisp_two. For 10000 the arguments are 10000, 10000, 8000.0 and
            // 2000.0, which are 80% and 20% to one decimal. Whichever branch runs, a positive
            // tisp_two gives numbers and zero or less gives four dashes.
            R.id.iv_unlock_number ->{
                var unlockNumberContent = ""
                if (topPosition == 1 && regPosition == 2){
                    unlockNumberContent = if (tisp_two <= 0L){
                        getString(R.string.issue_time_unlock_number,"-","-","-","-")
                    }else{
                        getString(R.string.issue_time_unlock_number, tisp_two.toString(),tisp_two.toString(),BigDecimal(tisp_two*0.8).setScale(1, RoundingMode.HALF_DOWN).toString(),BigDecimal(tisp_two*0.2).setScale(1, RoundingMode.HALF_DOWN).toString())
                    }
                }else{
                    unlockNumberContent = if (tisp_two > 0L){
                        getString(R.string.issue_time_unlock_number, tisp_two.toString(),tisp_two.toString(),BigDecimal(tisp_two*0.8).setScale(1, RoundingMode.HALF_DOWN).toString(),BigDecimal(tisp_two*0.2).setScale(1, RoundingMode.HALF_DOWN).toString())
                    }else{
                        getString(R.string.issue_time_unlock_number,"-","-","-","-")
                    }
                }
                // The dialog callbacks are empty, so closing it changes nothing.
                CenterDialogUtils.showMaxSupply(
                    this,
                    unlockNumberContent,
                    object : CenterDialogUtils.CenterDialogListener {
                        override fun onCancel() {
                        }

                        override fun onComplete() {
                        }
                    })
            }

            // Opens this mode's help page in WebActivity. The page language follows whether the
            // saved language is en_US, and dark mode adds a theme parameter.
            R.id.iv_deflation_tips ->
            {
                val bundle= Bundle()
                var mHashRateUrl = if (SharedPreferenceUtils.getLanguage() == "en_US") "https://help.example/#/time/pages/help/moderule?type=4&lang=en" else "https://help.example/#/time/pages/help/moderule?type=4&lang=ch"
                if (UiUtils.isDarkMode()){
                    mHashRateUrl+="&theme=dark"
                }
                bundle.putString("url", mHashRateUrl)
                intent.putExtras(bundle)
                startActivity(WebActivity::class.java,bundle)
            }

            // Sets cusPosition before the visuals, so the later checks and the modeType sent
            // follow the selected card.
            R.id.rl_custom_deflation ->{
                cusPosition = 0
                changeCustomPosition(0)
            }

            // The start picker is rebuilt on every click, so its range starts at the current
            // second and defaultTimeAll moves forward with it.
            R.id.rl_custom_deflation_start_time ->{
                KeyboardUtils.hideSoftInput(this)
                initStartTimePicker()
                pvStartTime?.show()
            }
            // While the start label still shows its placeholder, no start has been chosen and the
            // end picker is not opened. Otherwise the end picker is rebuilt from the start label
            // text.
            R.id.rl_custom_deflation_stop_time ->{
                KeyboardUtils.hideSoftInput(this)
                val startStr = mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStartTime?.text.toString()
                if (startStr == getString(R.string.please_select_subscription_start_time)){
                    ToastUtils.showShort(this, getString(R.string.please_select_subscription_start_time))
                    return@OnClickListener
                }
                selectedCusDeflationDate?.let { initEndTimePicker(it, startStr) }
                pvEndTime?.show()
            }
            // The regular start picker is also rebuilt on each click, which also moves
            // reg_defaultTimeAll to now.
            R.id.rl_custom_additional_start_time ->{
                KeyboardUtils.hideSoftInput(this)
                initRegStartTimePicker()
                pvRegStartTime?.show()
            }
            // Regular stop time. It needs a chosen start, then rebuilds the regular end picker
            // from the start label text.
            R.id.rl_custom_additional_stop_time ->{
                KeyboardUtils.hideSoftInput(this)
                val startStr = mViewBinding?.ilRegular?.tvCustomAdditionalStartTime?.text.toString()
                if (startStr == getString(R.string.please_select_subscription_start_time)){
                    ToastUtils.showShort(this, getString(R.string.please_select_subscription_start_time))
                    return@OnClickListener
                }
                selectedRegDeflationDate?.let { initRegEndTimePicker(it, startStr) }
                pvRegEndTime?.show()
            }

            // Mode 3 hides the regular unlock row; mode 2 (rl_regular_additional) shows it again.
            R.id.rl_regular_deflation ->{
                regPosition = 3
                changeRegularPosition(3)
            }
            R.id.rl_regular_birthday -> {
                pvRegBirthday?.show()
            }

            // Same help-page pattern with a different type parameter, passed as an intent extra
            // instead of a bundle.
            R.id.iv_regular_add_tips -> {
                val intent = Intent(this, WebActivity::class.java)
                var mHashRateUrl = if (SharedPreferenceUtils.getLanguage() == "en_US") "https://help.example/#/time/pages/help/moderule?type=0&lang=en" else "https://help.example/#/time/pages/help/moderule?type=0&lang=ch"
                if (UiUtils.isDarkMode()){
                    mHashRateUrl+="&theme=dark"
                }
                intent.putExtra("url", mHashRateUrl)
                startActivity(intent)
            }

            R.id.iv_regular_minute_tips -> {
                val intent = Intent(this, WebActivity::class.java)
                var mHashRateUrl = if (SharedPreferenceUtils.getLanguage() == "en_US") "https://help.example/#/time/pages/help/moderule?type=1&lang=en" else "https://help.example/#/time/pages/help/moderule?type=1&lang=ch"
                if (UiUtils.isDarkMode()){
                    mHashRateUrl+="&theme=dark"
                }
                intent.putExtra("url", mHashRateUrl)
                startActivity(intent)
            }

            // These info icons open fixed explanation dialogs whose callbacks do nothing.
            R.id.iv_custom_additional_fore,R.id.iv_custom_deflation_fore -> {
                CenterDialogUtils.showMobilityY(this, object : CenterDialogUtils.CenterDialogListener{
                    override fun onComplete() {
                    }

                    override fun onCancel() {
                    }
                })
            }

            R.id.iv_custom_additional_six,R.id.iv_custom_deflation_six -> {
                CenterDialogUtils.showCommission(this, object : CenterDialogUtils.CenterDialogListener{
                    override fun onComplete() {
                    }

                    override fun onCancel() {
                    }
                })
            }

            R.id.iv_custom_deflation_five,R.id.iv_custom_additional_five -> {
                CenterDialogUtils.showMobilityX(this, object : CenterDialogUtils.CenterDialogListener{
                    override fun onComplete() {
                    }

                    override fun onCancel() {
                    }
                })
            }

            R.id.iv_custom_deflation_seven -> {
                CenterDialogUtils.showBuyLimit(this, object : CenterDialogUtils.CenterDialogListener{
                    override fun onComplete() {
                    }

                    override fun onCancel() {
                    }
                })
            }

            // The content depends on the fee text. An empty fee, or a fee of 10% or more, gives
            // the plain sentence with cusDeflationLeft. A fee under 10% gives the total plus 80%
            // and 20% shares to 2 places, or dashes when cusDeflationLeft is not positive.
            // Example: 1600 gives 1600, 1280 and 320.
            R.id.tv_issue_income -> {
                var mContent = ""
                var conditionContent = mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.text.toString()
                if (conditionContent.isEmpty()){
                    mContent = getString(R.string.proceeds_earned_by_the_issuer_upon_successful_issuance_,"100%")+ cusDeflationLeft + "USDT"
                }else{
                    if (conditionContent.toDouble()/100 < 0.1){
                        if (cusDeflationLeft <= 0.0){
                            mContent = getString(R.string.proceeds_earned_by_the_issuer_upon_successful_issuance_1,"100%","-","-","-")
                        }else{
                        val totalField = NumberChangeUitls.scaleNumberStr(cusDeflationLeft,2)
                        val totalEighty = NumberChangeUitls.scaleNumberStr(cusDeflationLeft*0.8,2)
                        val totalTwenty = NumberChangeUitls.scaleNumberStr(cusDeflationLeft*0.2,2)
                        mContent = getString(R.string.proceeds_earned_by_the_issuer_upon_successful_issuance_1,"100%",totalField,totalEighty,totalTwenty)
                            Log.e("apex", "aaaa $totalField $totalEighty $totalTwenty  $mContent")
                        }
                    }else{
                        mContent = getString(R.string.proceeds_earned_by_the_issuer_upon_successful_issuance_,"100%")+ cusDeflationLeft + "USDT"
                    }

                }
                CenterDialogUtils.showCenterDialog(this, mContent, object : CenterDialogUtils.CenterDialogListener{
                    override fun onComplete() {
                    }

                    override fun onCancel() {
                    }
                })
            }

            // Shows cusDeflationRight, the value refreshed by the price, quantity, quota and fee
            // watchers.
            R.id.tv_issue_fee_income -> {
                CenterDialogUtils.showCenterDialog(this, getString(R.string.issuing_fee_income_that_the_issuer_will_receive_after_successful_issuance_,"100%")+ cusDeflationRight + "USDT",object : CenterDialogUtils.CenterDialogListener{
                    override fun onComplete() {
                    }

                    override fun onCancel() {
                    }
                })
            }

            R.id.iv_custom_additional_three -> {
                CenterDialogUtils.showMaxSupply(this, getString(R.string.issuer_max_in_market), object : CenterDialogUtils.CenterDialogListener{
                    override fun onComplete() {
                    }

                    override fun onCancel() {
                    }
                })
            }


            R.id.rl_custom_additional ->{
                cusPosition = 1
                changeCustomPosition(1)
            }
            R.id.rl_regular_additional ->{
                regPosition = 2
                changeRegularPosition(2)
            }
            // Resets the per-click upload state, then walks the active tab's media. imageType 0
            // marks a local file, which is uploaded. Any other item is already remote and its
            // imageNet is reused. With nothing local the submission runs at once; otherwise
            // showUpLoadFileDetail runs it after the last upload.
            R.id.tv_save -> {
                commitFilePosition = 0
                sbFinishImg = StringBuffer()
                finishVideo = ""

                when (topPosition) {
                    0 ->{
                        // Sum of the video and image counts, or 0 when either adapter is missing.
                        cusFileSize = videoCustomAdapter?.data?.size?.let { imageCustomAdapter?.data?.size?.plus(it) } ?: 0
                        var backVideoSize = 0
                        var backImageSize = 0

                        if (cusFileSize > 0) {
                            var netVideo = 0
                            var netImage = 0
                            var localVideo = true
                            videoCustomAdapter?.data?.let {
                                for (media in it){
                                    // Media without a displayName are skipped. Items loaded from
                                    // details are named "net", so they are reused.
                                    media.displayName?.let { name ->
                                        if (media.imageType == 0){
                                            upLoadFile("save", "commit", "video", name, File(media.absolutePath))
                                            localVideo = false
                                        }else{
                                            // A remote video sets the count to 1 rather than
                                            // adding to it, since one video is kept.
                                            finishVideo = media.imageNet.toString()
                                            netVideo = 1
                                        }
                                    }
                                }
                            }
                            backVideoSize = netVideo

                            var localImage = true
                            imageCustomAdapter?.data?.let {
                                for (media in it){
                                    media.displayName?.let { name ->
                                        if (media.imageType == 0){
                                            upLoadFile("save", "commit", "image", name, File(media.absolutePath))
                                            localImage = false
                                        }else{
                                            sbFinishImg.append(media.imageNet.toString()+",")
                                            netImage +=1
                                        }
                                    }
                                }
                            }
                            backImageSize = netImage

                            // Remote items count as already done, and each upload adds one through
                            // showUpLoadFileDetail.
                            commitFilePosition = backVideoSize + backImageSize

                            // Both flags stay true only when no local file was sent for upload.
                            // issuerId 0 then creates the issue and anything else edits it.
                            if (localVideo && localImage){
                                if (issuerId == 0L){
                                    issuerCustom("save")
                                }else{
                                    issuerCustomEdit("save")
                                }
                            }
                        } else {
                            if (issuerId == 0L){
                                issuerCustom("save")
                            }else{
                                issuerCustomEdit("save")
                            }
                        }
                    }

                    // Regular tab, with the same steps using the regular adapters, regularFileSize
                    // and the regular submit calls.
                    1 -> {
                        regularFileSize = videoRegularAdapter?.data?.size?.let { imageRegularAdapter?.data?.size?.plus(it) } ?: 0

                        var backVideoSize = 0
                        var backImageSize = 0

                        if (regularFileSize>0){
                            var netVideo = 0
                            var netImage = 0
                            var localVideo = true
                            videoRegularAdapter?.data?.let {
                                for (media in it){
                                    media.displayName?.let { name ->
                                        if (media.imageType == 0){
                                            upLoadFile("save", "commit", "video", name, File(media.absolutePath))
                                            localVideo = false
                                        }else{
                                            finishVideo = media.imageNet.toString()
                                            netVideo = 1
                                        }
                                    }
                                }
                            }
                            backVideoSize = netVideo

                            var localImage = true
                            imageRegularAdapter?.data?.let {
                                for (media in it){
                                    media.displayName?.let { name ->
                                        if (media.imageType == 0){
                                            upLoadFile("save", "commit", "image", name, File(media.absolutePath))
                                            localImage = false
                                        }else{
                                            sbFinishImg.append(media.imageNet.toString()+",")
                                            netImage +=1
                                        }
                                    }
                                }
                            }
                            backImageSize = netImage

                            commitFilePosition = backVideoSize + backImageSize

                            if (localVideo && localImage){
                                if (issuerId == 0L){
                                    issuerRegular("save")
                                }else{
                                    issuerRegularEdit("save")
                                }
                            }
                        }else{
                            if (issuerId == 0L){
                                issuerRegular("save")
                            }else{
                                issuerRegularEdit("save")
                            }
                        }
                    }
                }
            }
            // Same steps as tv_save with the tag next. A successful submission then opens
            // IssueTImeNextActivity, or finishes this screen in release mode.
            R.id.tv_next -> {
                commitFilePosition = 0
                sbFinishImg = StringBuffer()
                finishVideo = ""

                when (topPosition) {
                    0 ->{
                        cusFileSize = videoCustomAdapter?.data?.size?.let { imageCustomAdapter?.data?.size?.plus(it) } ?: 0
                        var backVideoSize = 0
                        var backImageSize = 0
                        if (cusFileSize>0){
                            var netVideo = 0
                            var netImage = 0
                            var localVideo = true
                            videoCustomAdapter?.data?.let {
                                for (media in it){
                                    media.displayName?.let { name ->
                                        if (media.imageType == 0){
                                            upLoadFile("next", "commit", "video", name, File(media.absolutePath))
                                            localVideo = false
                                        }else{
                                            finishVideo = media.imageNet.toString()
                                            netVideo = 1
                                        }
                                    }
                                }
                            }
                            backVideoSize = netVideo

                            var localImage = true
                            imageCustomAdapter?.data?.let {
                                for (media in it){
                                    media.displayName?.let { name ->
                                        if (media.imageType == 0){
                                            upLoadFile("next", "commit", "image", name, File(media.absolutePath))
                                            localImage = false
                                        }else{
                                            sbFinishImg.append(media.imageNet.toString()+",")
                                            netImage +=1
                                        }
                                    }
                                }
                            }
                            backImageSize = netImage

                            commitFilePosition = backVideoSize + backImageSize

                            if (localVideo && localImage){
                                if (issuerId == 0L){
                                    issuerCustom("next")
                                }else{
                                    issuerCustomEdit("next")
                                }
                            }

                        }else{
                            if (issuerId == 0L){
                                issuerCustom("next")
                            }else{
                                issuerCustomEdit("next")
                            }
                        }
                    }

                    1 -> {
                        regularFileSize = videoRegularAdapter?.data?.size?.let { imageRegularAdapter?.data?.size?.plus(it) } ?: 0

                        var backVideoSize = 0
                        var backImageSize = 0

                        if (regularFileSize>0){
                            var netVideo = 0
                            var netImage = 0
                            var localVideo = true
                            videoRegularAdapter?.data?.let {
                                for (media in it){
                                    media.displayName?.let { name ->
                                        if (media.imageType == 0){
                                            upLoadFile("next", "commit", "video", name, File(media.absolutePath))
                                            localVideo = false
                                        }else{
                                            finishVideo = media.imageNet.toString()
                                            netVideo = 1
                                        }
                                    }
                                }
                            }
                            backVideoSize = netVideo

                            var localImage = true
                            imageRegularAdapter?.data?.let {
                                for (media in it){
                                    media.displayName?.let { name ->
                                        if (media.imageType == 0){
                                            upLoadFile("next", "commit", "image", name, File(media.absolutePath))
                                            localImage = false
                                        }else{
                                            sbFinishImg.append(media.imageNet.toString()+",")
                                            netImage +=1
                                        }
                                    }
                                }
                            }
                            backImageSize = netImage

                            commitFilePosition = backVideoSize + backImageSize

                            if (localVideo && localImage){
                                if (issuerId == 0L){
                                    issuerRegular("next")
                                }else{
                                    issuerRegularEdit("next")
                                }
                            }
                        }else{
                            if (issuerId == 0L){
                                issuerRegular("next")
                            }else{
                                issuerRegularEdit("next")
                            }
                        }
                    }
                }
            }
            // Uploads with commitType preview and opens the preview instead of submitting. Remote
            // entries get the 1 prefix for the video and 0 for each image, the same prefixes
            // showUpLoadFileDetail adds to uploaded ones.
            R.id.tv_preview -> {
                commitFilePosition = 0
                sbFinishImg = StringBuffer()
                finishVideo = ""

                when (topPosition) {
                    0 ->{
                        cusFileSize = videoCustomAdapter?.data?.size?.let { imageCustomAdapter?.data?.size?.plus(it) } ?: 0
                        var backVideoSize = 0
                        var backImageSize = 0
                        if (cusFileSize>0){
                            var netVideo = 0
                            var netImage = 0
                            var localVideo = true
                            videoCustomAdapter?.data?.let {
                                for (media in it){
                                    media.displayName?.let { name ->
                                        if (media.imageType == 0){
                                            upLoadFile("preview", "preview", "video", name, File(media.absolutePath))
                                            localVideo = false
                                        }else{
                                            finishVideo = "1" + media.imageNet.toString()
                                            netVideo = 1
                                        }
                                    }
                                }
                            }
                            backVideoSize = netVideo

                            var localImage = true
                            imageCustomAdapter?.data?.let {
                                for (media in it){
                                    media.displayName?.let { name ->
                                        if (media.imageType == 0){
                                            upLoadFile("preview", "preview", "image", name, File(media.absolutePath))
                                            localImage = false
                                        }else{
                                            netImage +=1
                                            sbFinishImg.append("0"+media.imageNet.toString()+",")
                                        }
                                    }
                                }
                            }
                            backImageSize = netImage

                            commitFilePosition = backVideoSize + backImageSize

                            if (localVideo && localImage){
                                jumpCusPreview()
                            }

                        } else {
                            jumpCusPreview()
                        }
                    }

                    1 -> {
                        regularFileSize = videoRegularAdapter?.data?.size?.let { imageRegularAdapter?.data?.size?.plus(it) } ?: 0
                        var backVideoSize = 0
                        var backImageSize = 0
                        if (regularFileSize>0){
                            var netVideo = 0
                            var netImage = 0
                            var localVideo = true
                            videoRegularAdapter?.data?.let {
                                for (media in it){
                                    // Here imageType is checked before displayName, and a local
                                    // item with an empty absolutePath is not uploaded.
                                    if (media.imageType == 0){
                                        media.displayName?.let { name ->
                                            if (!media.absolutePath.isNullOrEmpty()){
                                                upLoadFile("preview", "preview", "video", name, File(media.absolutePath))
                                                localVideo = false
                                            }
                                        }
                                    }else{
                                        netVideo = 1
                                        finishVideo = "1" + media.imageNet.toString()
                                    }
                                }
                            }
                            backVideoSize = netVideo

                            var localImage = true
                            imageRegularAdapter?.data?.let {
                                for (media in it){
                                    media.displayName?.let { name ->
                                        Log.i("awef32", "111=: ${media.imageNet}")
                                        if (media.imageType == 0){
                                            if (!media.absolutePath.isNullOrEmpty()){
                                                upLoadFile("preview", "preview", "image", name, File(media.absolutePath))
                                            }
                                            localImage = false
                                        }else{
                                            netImage +=1
                                            sbFinishImg.append("0"+media.imageNet.toString()+",")
                                        }
                                    }
                                }
                            }
                            backImageSize = netImage

                            commitFilePosition = backVideoSize + backImageSize

                            if (localVideo && localImage){
                                jumpRegPreview()
                            }
                        }else{
                            jumpRegPreview()
                        }
                    }
                }
            }
        }
    }

    /**
     * 时间选择上方
     */
    @SuppressLint("SetTextI18n")
    private fun changeTopPositioin(position: Int) {
        // Greys both tab labels and hides both indicators and forms, then shows the chosen one.
        // The tisp_two reset reads the stored topPosition before the switch below, so callers set
        // topPosition first.
        mViewBinding?.tvCustom?.setTextColor(resources.getColor(R.color.grey_666666_color))
        mViewBinding?.tvRegular?.setTextColor(resources.getColor(R.color.grey_666666_color))
        mViewBinding?.viewCustom?.visibility = View.GONE
        mViewBinding?.viewRegular?.visibility = View.GONE
        mViewBinding?.ilCustom?.root?.visibility = View.GONE
        mViewBinding?.ilRegular?.root?.visibility = View.GONE

        if (topPosition == 1 && regPosition == 2) {
            tisp_two = 10000L;
        }
        when (position) {
            0 -> {
                mViewBinding?.tvCustom?.setTextColor(resources.getColor(R.color.black_121212_color))
                mViewBinding?.viewCustom?.visibility = View.VISIBLE
                mViewBinding?.ilCustom?.root?.visibility = View.VISIBLE
                // In release mode the header names the configuration shown, custom or price.
                if (isRelease) {
                    mViewBinding?.tvContent?.text = getString(R.string.custom_release_config)
                }
            }

            1 -> {
                mViewBinding?.tvRegular?.setTextColor(resources.getColor(R.color.black_121212_color))
                mViewBinding?.viewRegular?.visibility = View.VISIBLE
                mViewBinding?.ilRegular?.root?.visibility = View.VISIBLE
                // Disables and greys the regular fee field on every entry to this tab; only
                // showIssuerDetailsDetail with issuerStatus 2 enables it again afterwards.
                mViewBinding?.ilRegular?.etCustomAdditionalSix?.isEnabled = false
                mViewBinding?.ilRegular?.rlCustomAdditionalSix?.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_bg_mine_issue_grey)

                if (isRelease) {
                    mViewBinding?.tvContent?.text = getString(R.string.price_release_config)
                }

            }
        }
    }

    /**
     * 定制发行
     */
    private fun changeCustomPosition(lastPositon: Int) {

        // Resets both mode cards to the plain background and unselected icon, then marks the
        // chosen one with the orange border. Mode 1 shows the header row and unlock row and
        // relabels the quantity with a literal text rather than a string resource.
        mViewBinding?.ilCustom?.ilCustomDeflation?.llAllTitle?.visibility = View.GONE
        mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationTwoTips?.text =
            getString(R.string.total_issuance)
        mViewBinding?.ilCustom?.ivCustomMinute?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
        mViewBinding?.ilCustom?.ivCustomAdd?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
        mViewBinding?.ilCustom?.rlCustomDeflation?.background =
            getDrawable(R.drawable.shape_bg_mine_issue)
        mViewBinding?.ilCustom?.rlCustomAdditional?.background =
            getDrawable(R.drawable.shape_bg_mine_issue)

        when (lastPositon) {
            0 -> {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationTwoTips?.text =
                    getString(R.string.total_issuance)
                mViewBinding?.ilCustom?.ilCustomDeflation?.llAllTitle?.visibility = View.GONE
                mViewBinding?.ilCustom?.ilCustomDeflation?.llUnlockNumber?.visibility =
                    View.GONE

                mViewBinding?.ilCustom?.ivCustomMinute?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)
                mViewBinding?.ilCustom?.let {
                    it.rlCustomDeflation.background =
                        getDrawable(R.drawable.bg_border_orange_ff4c00_8)
                }
            }
            1 -> {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationTwoTips?.text =
                    "初始发行量"
                mViewBinding?.ilCustom?.ilCustomDeflation?.llAllTitle?.visibility = View.VISIBLE
                mViewBinding?.ilCustom?.ilCustomDeflation?.llUnlockNumber?.visibility =
                    View.VISIBLE
                mViewBinding?.ilCustom?.ivCustomAdd?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)
                mViewBinding?.ilCustom?.rlCustomAdditional?.background =
                    getDrawable(R.drawable.bg_border_orange_ff4c00_8)
            }
        }
    }

    /**
     * 常规发行
     */
    private fun changeRegularPosition(lastPositon: Int) {
        // Resets both regular mode cards, then marks the chosen one. Mode 2 shows the regular
        // unlock row and, on the regular tab, fixes tisp_two at 10000; mode 3 hides the row.
        mViewBinding?.ilRegular?.ivRegularAdd?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
        mViewBinding?.ilRegular?.ivRegularMinute?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
        mViewBinding?.ilRegular?.rlRegularDeflation?.background =
            getDrawable(R.drawable.shape_bg_mine_issue)
        mViewBinding?.ilRegular?.rlRegularAdditional?.background =
            getDrawable(R.drawable.shape_bg_mine_issue)

        if (lastPositon == 2) {
            if (topPosition == 1) {
                tisp_two = 10000L;
            }
            mViewBinding?.ilRegular?.llUnlockNumber?.visibility = View.VISIBLE
        } else {
            mViewBinding?.ilRegular?.llUnlockNumber?.visibility = View.GONE
        }
        when (lastPositon) {

            2 -> {
                mViewBinding?.ilRegular?.ivRegularAdd?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)
                mViewBinding?.ilRegular?.let {
                    it.rlRegularAdditional.background =
                        getDrawable(R.drawable.bg_border_orange_ff4c00_8)
                }
            }

            3 -> {
                mViewBinding?.ilRegular?.ivRegularMinute?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)
                mViewBinding?.ilRegular?.let {
                    it.rlRegularDeflation.background =
                        getDrawable(R.drawable.bg_border_orange_ff4c00_8)
                }
            }
        }
    }

    /**
     * Sets the lower bound used by the later checks: defaultTimeAll and start_up_one become now in
     * seconds. The picker range runs from now to 15 days later and opens on now.
     */
    private fun initStartTimePicker(){
        selectedCusDeflationDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        defaultTimeAll = System.currentTimeMillis() / 1000
        start_up_one = defaultTimeAll

        // range ends 15 days (in seconds) after now
        val second = (defaultTimeAll + 1296000)
        // The timestamp is formatted as yyyy-MM-dd-HH-mm-ss and split on dashes to fill the
        // Calendar. The month has 1 subtracted because Calendar months count from 0.
        val strNormalizePrice = TSDateUtils.getStrTime(start_up_one, "yyyy-MM-dd-HH-mm-ss")
        val yearNorPri = strNormalizePrice?.split("-")

        startDate[yearNorPri!![0].toInt(), yearNorPri[1].toInt() - 1, yearNorPri[2].toInt(), yearNorPri[3].toInt(), yearNorPri[4].toInt()] = yearNorPri[5].toInt()
        val strNormalizePriceOne = TSDateUtils.getStrTime(second, "yyyy-MM-dd-HH-mm-ss")
        val yearNorPriOne = strNormalizePriceOne?.split("-")
        endDate[yearNorPriOne!![0].toInt(), yearNorPriOne[1].toInt() - 1, yearNorPriOne[2].toInt(), yearNorPriOne[3].toInt(), yearNorPriOne[4].toInt()] = yearNorPriOne[5].toInt()


        // A pick writes the start label and fills in the stop label one hour later. Example: a
        // start of 1,000,000 s gives start_up_two 1,003,600 s. The missing-time error labels are
        // hidden.
        pvStartTime = TimePickerBuilder(this) { date, _ ->
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStartTime?.setText( TSDateUtils.getTime(date,"yyyy-MM-dd HH:mm:ss") )
            // Formats the date and parses it back, which drops the milliseconds before the seconds
            // are stored.
            val data =  TSDateUtils.getTime(date,"yyyy-MM-dd HH:mm:ss").toString()
            val strTime = TSDateUtils.getTimeMillis(data, "yyyy-MM-dd HH:mm:ss")
            // default stop time is one hour after the chosen start
            val het = (strTime / 1000 + 3600)
            val  stamp= TSDateUtils.getStrTime(het, "yyyy-MM-dd HH:mm:ss")
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStopTime?.setText( stamp )
            start_up_one = strTime / 1000
            start_up_two = het
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorEight?.visibility = View.GONE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorNine?.visibility = View.GONE
        }
            .setDate(selectedCusDeflationDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                val tvStart = v.findViewById<View>(R.id.tv_finish) as TextView
                val ivCancel = v.findViewById<View>(R.id.iv_cancel) as ImageView
                // The layout's finish button calls returnData, which fires the pick callback
                // above, and then closes the picker.
                tvStart.setOnClickListener({ view: View? ->
                    pvStartTime?.returnData()
                    pvStartTime?.dismiss()
                })
                ivCancel.setOnClickListener { view: View? -> pvStartTime?.dismiss() }
            }
            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .setLabel(getString(R.string.time_select_year), getString(R.string.time_select_month), getString(R.string.time_select_day),  getString(R.string.time_select_hour), getString(R.string.time_select_minute), getString(R.string.time_select_second))
            .setLineSpacingMultiplier(1.2f)
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
            .setTextColorCenter(this.getColor(R.color.text_color))
            .setTextColorOut(this.getColor(R.color.grey_999999_color))
            .setBgColor(this.getColor(R.color.dialog_bg))
            .setDividerColor(this.getColor(R.color.text_color))
            .build()
    }

    /**
     * The range runs from one hour after the start to 30 days after it. start_up_two is reset to
     * start + 3600 when the picker is built, so opening and cancelling still leaves the minimum
     * gap. Example: start 1,000,000 s allows 1,003,600 to 3,592,000 s.
     */
    private fun initEndTimePicker(selectedCusDeflationDate: Calendar, startStr: String) {
        val strTime = TSDateUtils.getTimeMillis(startStr, "yyyy-MM-dd HH:mm:ss")
        val seconds = (strTime / 1000)
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        start_up_two = seconds + 3600
        // range ends 30 days (in seconds) after the start
        val thirtyDay = seconds + 2592000
        val strNormalizePrice = TSDateUtils.getStrTime(start_up_two, "yyyy-MM-dd-HH-mm-ss")
        val yearNorPri = strNormalizePrice?.split("-")
        startDate[yearNorPri!![0].toInt(), yearNorPri[1].toInt() - 1, yearNorPri[2].toInt(), yearNorPri[3].toInt(), yearNorPri[4].toInt()] = yearNorPri[5].toInt()
        val strNormalizePriceTwo = TSDateUtils.getStrTime(thirtyDay, "yyyy-MM-dd-HH-mm-ss")
        val yearNorPriTwo = strNormalizePriceTwo?.split("-")
        endDate[yearNorPriTwo!![0].toInt(), yearNorPriTwo[1].toInt() - 1, yearNorPriTwo[2].toInt(), yearNorPriTwo[3].toInt(), yearNorPriTwo[4].toInt()] = yearNorPriTwo[5].toInt()
        pvEndTime = TimePickerBuilder(this) { date, _ ->
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStopTime?.setText( TSDateUtils.getTime(date, "yyyy-MM-dd HH:mm:ss") )
            val stopTime = mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStopTime?.text
            val stopTimeMillis = TSDateUtils.getTimeMillis(stopTime.toString(), "yyyy-MM-dd HH:mm:ss")
            // The end is read back from the label text, so start_up_two matches what the label
            // shows, to the second.
            start_up_two = (stopTimeMillis / 1000)
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorNine?.visibility = View.GONE
        }
            .setDate(selectedCusDeflationDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                val tvStart = v.findViewById<TextView>(R.id.tv_finish)
                val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)
                tvStart.setOnClickListener({ view: View? ->
                    pvEndTime!!.returnData()
                    pvEndTime!!.dismiss()
                })
                ivCancel.setOnClickListener { view: View? -> pvEndTime!!.dismiss() }
            }
            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .setLabel(getString(R.string.time_select_year), getString(R.string.time_select_month), getString(R.string.time_select_day), getString(R.string.time_select_hour), getString(R.string.time_select_minute), getString(R.string.time_select_second))
            .setLineSpacingMultiplier(1.2f)
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
            .setTextColorCenter(this.getColor(R.color.text_color))
            .setTextColorOut(this.getColor(R.color.grey_999999_color))
            .setBgColor(this.getColor(R.color.dialog_bg))
            .setDividerColor(this.getColor(R.color.text_color))
            .build()
    }

    /**
     * 底部时间按钮
     */
    private fun bindEndTimePickerButtons(activity: IssueTimeActivity, view: View) {
        // Connects a picker layout's finish and cancel buttons to the given activity's pvEndTime.
        // Finish copies the selection with returnData and then closes; cancel only closes.
        val tvFinish = view.findViewById<TextView>(R.id.tv_finish)
        val ivCancel = view.findViewById<ImageView>(R.id.iv_cancel)
        tvFinish.setOnClickListener {
            //按完成按钮
            activity.pvEndTime?.returnData()
            activity.pvEndTime?.dismiss()
        }

        ivCancel.setOnClickListener {
            activity.pvEndTime?.dismiss()
        }
    }

    /**
     * 自定义时间选择器
     */
    private fun initCustomTimePicker() {
        /**
         * 起始时间
         */
        val startDate = Calendar.getInstance()//起始时间
        // Date-only birthday picker with year, month and day wheels. Its range runs from the fixed
        // bound on startDate to the current second, and it opens on today.
        val endDate = Calendar.getInstance()//终止时间

        /**
         * 时间范围
         */
        startDate[1950, 1] = 23//要在时间选择器内重设起始时间
        val defaultTimeOne = System.currentTimeMillis() / 1000
        val dateOneFormat= TSDateUtils.getStrTime(defaultTimeOne, "yyyy-MM-dd-HH-mm-ss")
        val dateOneAll=dateOneFormat?.split("-")
        endDate.set(dateOneAll!![0].toInt(), dateOneAll[1].toInt()-1, dateOneAll[2].toInt(), dateOneAll[3].toInt(), dateOneAll[4].toInt(), dateOneAll[5].toInt())//设置终止时间 currenttime  beftime
        val selectedTime = Calendar.getInstance()
        //时间选择器 ，自定义布局
        pvBirthday = TimePickerBuilder(this) { date, v ->
            //选中事件回调
            mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.tvBirthday?.text = TSDateUtils.getTime(date, "yyyy-MM-dd")
        }.setDate(selectedTime)// 如果不设置的话，默认是系统时间**/
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time) { v: View ->
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)
                tvFinish.setOnClickListener {
                    //按完成按钮
                    pvBirthday?.returnData()
                    pvBirthday?.dismiss()
                }
                ivCancel.setOnClickListener {
                    pvBirthday?.dismiss()
                }
            }.setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel(getString(R.string.time_select_year), getString(R.string.time_select_month), getString(R.string.time_select_day), getString(R.string.time_select_hour), getString(R.string.time_select_minute), getString(R.string.time_select_second))
            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false) ///是否只显示中间选中项的Label文字，false则每项item全部都带有Label。
            .setTextColorCenter(getColor(R.color.text_color))
            .setTextColorOut(getColor(R.color.grey_999999_color))
            .setBgColor(getColor(R.color.dialog_bg))
            .setDividerColor(getColor(R.color.text_color))
            .build()
    }

    /**
     * 定期 自定义时间选择器
     */
    private fun initRegStartTimePicker() {
        //初始化起始时间
        selectedRegDeflationDate=Calendar.getInstance()

        /**
         * 起始时间
         */
        val startDate = Calendar.getInstance()//起始时间
        // Regular counterpart of initStartTimePicker. reg_defaultTimeAll and reg_start_up_one
        // become now, the range spans 15 × 24 × 60 × 60 = 1,296,000 s, and a pick fills in the
        // stop label one hour later.
        val endDate = Calendar.getInstance()//终止时间

        //当前时间累加
        val defaultTimeOne = System.currentTimeMillis() / 1000
        val defaultTimeTwo = defaultTimeOne + 15 * 24 * 60 * 60
        reg_defaultTimeAll = defaultTimeOne

        /**
         * 时间范围
         */
        reg_start_up_one = defaultTimeOne//当前时间

        val dateOneFormat= TSDateUtils.getStrTime(reg_start_up_one, "yyyy-MM-dd-HH-mm-ss")
        val dateOneAll=dateOneFormat?.split("-")
        //当前时间
        startDate.set(dateOneAll!![0].toInt(), dateOneAll[1].toInt()-1, dateOneAll[2].toInt(), dateOneAll[3].toInt(), dateOneAll[4].toInt(), dateOneAll[5].toInt())//要在时间选择器内重设起始时间

        val dateTwoFormat= TSDateUtils.getStrTime(defaultTimeTwo, "yyyy-MM-dd-HH-mm-ss")
        val dateTwoAll=dateTwoFormat?.split("-")

        endDate.set(dateTwoAll!![0].toInt(), dateTwoAll[1].toInt()-1, dateTwoAll[2].toInt(), dateTwoAll[3].toInt(), dateTwoAll[4].toInt(), dateTwoAll[5].toInt())//设置终止时间 currenttime  beftime

        //时间选择器 ，自定义布局
        pvRegStartTime = TimePickerBuilder(this) { date, _ ->
            //开始时间选择回调

            //当前日期 自动累加1小时
            mViewBinding?.ilRegular?.tvCustomAdditionalStartTime?.text = TSDateUtils.getTime(date, "yyyy-MM-dd HH:mm:ss")

            val startTime = TSDateUtils.getTimeMillis(TSDateUtils.getTime(date, "yyyy-MM-dd HH:mm:ss").toString(), "yyyy-MM-dd HH:mm:ss") / 1000
            val oneStartTime=(startTime + 60 * 60)

            mViewBinding?.ilRegular?.tvCustomAdditionalStopTime?.text = TSDateUtils.getStrTime(oneStartTime, "yyyy-MM-dd HH:mm:ss")

            reg_start_up_one = startTime
            reg_start_up_two = oneStartTime

        }.setDate(selectedRegDeflationDate)// 如果不设置的话，默认是系统时间**/
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time) { v: View ->
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)
                tvFinish.setOnClickListener {
                    //按完成按钮
                    pvRegStartTime?.returnData()
                    pvRegStartTime?.dismiss()
                }
                ivCancel.setOnClickListener {
                    pvRegStartTime?.dismiss()
                }
            }.setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .setLabel(getString(R.string.time_select_year), getString(R.string.time_select_month), getString(R.string.time_select_day), getString(R.string.time_select_hour), getString(R.string.time_select_minute), getString(R.string.time_select_second))
            .setLineSpacingMultiplier(1.2f)
            .isCenterLabel(false) ///是否只显示中间选中项的Label文字，false则每项item全部都带有Label。
            .setTextColorCenter(getColor(R.color.text_color))
            .setTextColorOut(getColor(R.color.grey_999999_color))
            .setBgColor(getColor(R.color.dialog_bg))
            .setDividerColor(getColor(R.color.text_color))
            .build()
    }

    /**
     * Builds the end-time picker, which lets the user pick from one hour to 30 days after
     * startTime, with all six wheels from year to second. The picker opens on
     * selectedRegDeflationDate.
     */
    private fun initRegEndTimePicker(selectedRegDeflationDate: Calendar?, startTime: String) {
        // Lowers the regular end to start + 1 hour when the picker is built. The range ends 30 ×
        // 24 × 60 × 60 = 2,592,000 s after the start.
        val startSelectTime = TSDateUtils.getTimeMillis(startTime, "yyyy-MM-dd HH:mm:ss") / 1000
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        reg_start_up_two = startSelectTime + 60 * 60
        val end_up_select_time = startSelectTime + 30 * 24 * 60 * 60
        val regStartUp =
            TSDateUtils.getStrTime(reg_start_up_two, "yyyy-MM-dd-HH-mm-ss")?.split("-")
        // A null part makes the as Int cast throw rather than fall back to a default.
        startDate[regStartUp?.get(0)?.toInt() as Int, regStartUp?.get(1)?.toInt() as Int - 1, regStartUp?.get(2)?.toInt() as Int, regStartUp?.get(3)?.toInt() as Int, regStartUp?.get(4)?.toInt() as Int] =
            regStartUp?.get(5)?.toInt() as Int
        val regEndUp =
            TSDateUtils.getStrTime(end_up_select_time, "yyyy-MM-dd-HH-mm-ss")?.split("-")
        endDate[regEndUp?.get(0)?.toInt() as Int, regEndUp?.get(1)?.toInt() as Int - 1, regEndUp?.get(2)?.toInt() as Int, regEndUp?.get(3)?.toInt() as Int, regEndUp?.get(4)?.toInt() as Int] =
            regEndUp?.get(5)?.toInt() as Int
        pvRegEndTime =
            TimePickerBuilder(this) { date, _ ->
                mViewBinding?.ilRegular?.tvCustomAdditionalStopTime?.text = TSDateUtils.getTime(date, "yyyy-MM-dd HH:mm:ss")
                // As in the custom end picker, the stored end is parsed back from the label it has
                // just written.
                reg_start_up_two =
                    TSDateUtils.getTimeMillis(
                        mViewBinding?.ilRegular?.tvCustomAdditionalStopTime?.text.toString(),
                        "yyyy-MM-dd HH:mm:ss"
                    ) / 1000
            }.setDate(selectedRegDeflationDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                    val tvTitle = v.findViewById(R.id.tv_finish) as TextView
                    val ivCancel = v.findViewById(R.id.iv_cancel) as ImageView
                    tvTitle.setOnClickListener {
                        pvRegEndTime?.returnData()
                        pvRegEndTime?.dismiss()
                    }
                    ivCancel.setOnClickListener { pvRegEndTime?.dismiss() }
                }.setContentTextSize(18)
                .setType(booleanArrayOf(true, true, true, true, true, true))
                .setLabel(
                    getString(R.string.time_select_year),
                    getString(R.string.time_select_month),
                    getString(R.string.time_select_day),
                    getString(R.string.time_select_hour),
                    getString(R.string.time_select_minute),
                    getString(R.string.time_select_second)
                )
                .setLineSpacingMultiplier(1.2f)
                .isCenterLabel(false)
                .setTextColorCenter(
                    getColor(R.color.text_color)
                )
                .setTextColorOut(
                    getColor(R.color.grey_999999_color)
                )
                .setBgColor(
                    getColor(R.color.dialog_bg)
                )
                .setDividerColor(
                    getColor(R.color.text_color)
                )
                .build()
    }

    /**
     * 请求发行人信息
     */
    private fun issuerInfo(){
        // Creates the presenter on first use and requests the issuer profile; showIssuerInfoDetail
        // receives the reply.
        if (issuerInfoPresenter == null) {
            issuerInfoPresenter = IssuerInfoPresenter(this)
        }
        issuerInfoPresenter?.issuerInfoFromNet(this)

    }

    /**
     * 常规出生日期选择器初始化
     */
    private fun initRegularTimePicker() {
        // Regular birthday picker. Here endDate holds the fixed lower bound and nowDate the
        // current second. They are passed in that order to setRangDate, and the picker opens on
        // today.
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate[1950, 1] = 23
        val nowDate = Calendar.getInstance()
        val date = System.currentTimeMillis() / 1000
        val now =
            TSDateUtils.getStrTime(date, "yyyy-MM-dd-HH-mm-ss")?.split("-")
        nowDate[now?.get(0)?.toInt() as Int, now?.get(1)?.toInt() as Int - 1, now?.get(2)?.toInt() as Int, now?.get(3)?.toInt() as Int, now?.get(4)?.toInt() as Int] =
            now?.get(5)?.toInt() as Int
        pvRegBirthday =
            TimePickerBuilder(this) { date, _ ->
                mViewBinding?.ilRegular?.ilRegularBottom?.tvBirthday?.text = TSDateUtils.getTime(date, "yyyy-MM-dd")
            }.setDate(startDate)
                .setRangDate(endDate, nowDate)
                .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                    val tvTitle = v.findViewById(R.id.tv_finish) as TextView
                    val ivCancel = v.findViewById(R.id.iv_cancel) as ImageView
                    tvTitle.setOnClickListener {
                        pvRegBirthday?.returnData()
                        pvRegBirthday?.dismiss()
                    }
                    ivCancel.setOnClickListener { pvRegBirthday?.dismiss() }
                }.setContentTextSize(18)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel(
                    getString(R.string.time_select_year),
                    getString(R.string.time_select_month),
                    getString(R.string.time_select_day),
                    getString(R.string.time_select_hour),
                    getString(R.string.time_select_minute),
                    getString(R.string.time_select_second)
                )
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setTextColorCenter(
                    getColor(R.color.text_color)
                )
                .setTextColorOut(
                    getColor(R.color.grey_999999_color)
                )
                .setBgColor(
                    getColor(R.color.dialog_bg)
                )
                .setDividerColor(
                    getColor(R.color.text_color)
                )
                .build()
    }

    /**
     * 发行方获取个人信息
     */
    override fun showIssuerInfoDetail(data: IssuerInfoBean?) {
        // Fills both tabs' first text field with issuerAWord when present. It also stores mobile
        // and the regular price and supply, which fall back to 0 when missing and are shown
        // unchanged in the regular labels.
        if (data?.data?.issuerAWord?.isNotEmpty() == true) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeOne?.setText(data.data?.issuerAWord.toString())
            mViewBinding?.ilRegular?.ilRegularBottom?.etTypeOne?.setText(data.data?.issuerAWord.toString())
        }
        mobile = data?.data?.mobile.toString()
        regularissuerPrice = data?.data?.issuerPrice ?: 0.00
        regularissuerTotalSupply = data?.data?.issuerTotalSupply ?: 0L
        mViewBinding?.ilRegular?.tvCustomAdditionalOne?.text = regularissuerPrice.toString()
        mViewBinding?.ilRegular?.tvCustomAdditionalTwo?.text = regularissuerTotalSupply.toString()
    }

    /**
     * AdditionalActivity results arrive here under REQUEST_CODE and are not used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE -> {
            }
        }
    }

    /**
     * Creates the presenter on first use and requests the upload policy; showOssPolicyDetail
     * receives it.
     */
    private fun ossPolicy() {
        if (ossPolicyPresenter == null) {
            ossPolicyPresenter = OssPolicyPresenter(this)
        }
        ossPolicyPresenter?.ossPolicyFromNet(this)
    }

    /**
     * Copies the policy values. Calling toString on a missing value stores the text "null".
     */
    override fun showOssPolicyDetail(data: OssPolicyBean?) {
        accessKeyId = data?.data?.accessKeyId.toString()
        appKey = data?.data?.appKey.toString()
        callback = data?.data?.callback.toString()
        dir = data?.data?.dir.toString()
        expire = data?.data?.expire.toString()
        host = data?.data?.host.toString()
        policy = data?.data?.policy.toString()
        signature = data?.data?.signature.toString()
    }

    /**
     * 上传文件
     *
     * imgFile:文件
     * fileName:文件名称
     * fileType:文件类型 video-视频、其他-图片
     * commitType:提交方式 preview-预览、其他-保存/提交
     */
    private fun upLoadFile(typeSaveNext:String,commitType: String, fileType: String, fileName: String, imgFile: File) {
        // Shows the loading state, then starts uploadFileInBackground in lifecycleScope with the
        // file, its type and the typeSaveNext and commitType tags that showUpLoadFileDetail
        // branches on.
        showLoading()
        lifecycleScope.launch { uploadFileInBackground(imgFile, fileType, this@IssueTimeActivity,typeSaveNext,commitType) }
    }

    /**
     * Counts one more ready file and records its path; preview paths get the 1 prefix for a video
     * or 0 for an image. When the count equals the tab's total from the click, loading ends and
     * the preview, create or edit call runs with the original tag. Example: cusFileSize 3 with one
     * remote item runs on the second call.
     */
    fun showUpLoadFileDetail(typeSaveNext:String,commitType: String,fileType: String, path: String){
        commitFilePosition++
        if (commitType=="preview"){
            if (fileType=="video"){
                finishVideo = "1${path}"
            }else{
                sbFinishImg.append("0${path},")
            }
            when(topPosition){
                "0".toInt()->{
                    if (commitFilePosition== cusFileSize){
                        dismissLoading()
                        // The custom preview opens only if at least one image or video was
                        // collected. The regular preview opens regardless.
                        if (sbFinishImg.isNotEmpty() || finishVideo.isNotEmpty()){
                            jumpCusPreview()
                        }
                    }
                }
                "1".toInt()->{
                    if (commitFilePosition== regularFileSize){
                        dismissLoading()
                        jumpRegPreview()
                    }
                }
            }
        }else{
            if (fileType=="video"){
                finishVideo = path
            }else{
                sbFinishImg.append("${path},")
            }
            when(topPosition){
                "0".toInt()->{
                    if (commitFilePosition== cusFileSize){
                        dismissLoading()
                        if (issuerId== 0L){
                            issuerCustom(typeSaveNext)
                        }else{
                            issuerCustomEdit(typeSaveNext)
                        }
                    }
                }
                "1".toInt()->{
                    if (commitFilePosition== regularFileSize){
                        dismissLoading()
                        if (issuerId== 0L){
                            issuerRegular(typeSaveNext)
                        }else{
                            issuerRegularEdit(typeSaveNext)
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks the custom form in this order: price, quantity, quota, amount, fee, limit, start and
     * stop labels, start bound, one-hour gap, then max supply in mode 1. It stops at the first
     * failure and shows its label or toast; when every check passes it packs the values into a
     * bundle for PreViewActivity.
     */
    private fun jumpCusPreview() {

        if (this.customDeflationOneNumber < 0.0001) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.text = getString(R.string.minimum_issue_price_is_zero_d_three_zero_one)
            return
        } else if (this.customDeflationOneNumber > 999999999.0) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.text = getString(R.string.issue_price_cannot_be_greater_than_nine_nine)
            return
        } else {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.visibility = View.GONE
        }

        if (this.customDeflationTwoNumber < 1) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.text = getString(R.string.minimum_issue_number_is_one)
            return
        } else if (this.customDeflationTwoNumber > 99999999999999) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.text = getString(R.string.maximum_ssue_number_is_fourteen_nine)
            return
        } else {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.visibility = View.GONE
        }

        // The ranges below are based on the issue number as currently typed in the field, or the
        // last accepted one when the field is empty
        val customDeflationTwoNumberCheck = mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.text.toString().toLongOrNull() ?: this.customDeflationTwoNumber

        // The quota is read from its text, so an empty field blocks the preview even when
        // customDeflationFourNumber still holds an earlier value.
        val tvCustomDeflationFourchecstr = mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.text.toString()

        if (tvCustomDeflationFourchecstr.isEmpty()) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.let {
                val greaterNumber = customDeflationTwoNumberCheck * 0.05
                val lessNumber = customDeflationTwoNumberCheck * 0.95
                it.text = String.format(getString(R.string.range_can_be_set), NumberChangeUitls.scaleNumberStr(greaterNumber, 1), NumberChangeUitls.scaleNumberStr(lessNumber, 1))
            }
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.visibility = View.VISIBLE
            return
        } else {
            val greaterNumber = customDeflationTwoNumberCheck * 0.05
            val lessNumber = customDeflationTwoNumberCheck * 0.95

            // With issuerStatus 0, both sides are truncated to one decimal before comparing.
            // Example: quantity 1001 gives a lower bound of 50.05, truncated to 50.0, so a quota
            // of 50 passes. Other statuses skip the range check.
            if (issuerStatus == 0) {
                if (BigDecimal(tvCustomDeflationFourchecstr.toDouble()).setScale(1, RoundingMode.DOWN).compareTo(BigDecimal(greaterNumber).setScale(1, RoundingMode.DOWN)) < 0 || BigDecimal(tvCustomDeflationFourchecstr.toDouble()).setScale(1, RoundingMode.DOWN).compareTo(BigDecimal(lessNumber).setScale(1, RoundingMode.DOWN)) > 0) {
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.let {
                        val greaterNumber = customDeflationTwoNumberCheck * 0.05
                        val lessNumber = customDeflationTwoNumberCheck * 0.95
                        it.text = String.format(getString(R.string.range_can_be_set), NumberChangeUitls.scaleNumberStr(greaterNumber, 1), NumberChangeUitls.scaleNumberStr(lessNumber, 1))
                    }
                    mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.visibility = View.VISIBLE
                    return
                }
            }
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.visibility = View.GONE
        }

        // The amount must lie within 5% to 100% of (quantity − stored quota) × price, checked
        // against the stored amount field rather than the text.
        val greaterNumberFive = (customDeflationTwoNumberCheck - this.customDeflationFourNumber) * this.customDeflationOneNumber * 0.05
        val lessNumberFive = (customDeflationTwoNumberCheck - this.customDeflationFourNumber) * this.customDeflationOneNumber

        if (this.customDeflationFiveNumber < greaterNumberFive || this.customDeflationFiveNumber > lessNumberFive) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFive?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFive?.let {
                var greaterNumberFive = (customDeflationTwoNumberCheck - this.customDeflationFourNumber) * this.customDeflationOneNumber * 0.05
                var lessNumberFive = (customDeflationTwoNumberCheck - this.customDeflationFourNumber) * this.customDeflationOneNumber
                it.text = String.format(getString(R.string.range_can_be_set), greaterNumberFive.toString(), lessNumberFive.toString())
            }
            return
        }

        mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFive?.visibility = View.GONE

        val customDeflationSixNumbercheckStr = mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.text.toString()
        if (customDeflationSixNumbercheckStr.isEmpty()) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.text = getText(R.string.commission_rule)
            return
        } else if (customDeflationSixNumbercheckStr.toDouble() / 100.0 < 0.002 || customDeflationSixNumbercheckStr.toDouble() / 100.0 > 0.1) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.text = getText(R.string.commission_rule)
            return
        }

        if (customDeflationSevenNumber < 100 || customDeflationSevenNumber > 999999999) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSeven?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSeven?.text = getString(R.string.subscription_limit_ranges_from_one_hundred_to_nine_nine)
            return
        }

        mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSeven?.visibility = View.GONE

        if (mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStartTime?.text.toString() == getString(R.string.please_select_subscription_start_time)) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorEight?.visibility = View.VISIBLE
            return
        }
        mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorEight?.visibility = View.GONE

        if (mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStopTime?.text.toString() == getString(R.string.please_select_opening_time)) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorNine?.visibility = View.VISIBLE
            return
        }

        // A start time earlier than defaultTimeAll is refused whatever the issuerStatus.
        if (start_up_one < defaultTimeAll) {
            ToastUtils.showShort(this, getString(R.string.sub_start_time_is_after_current_time))
            return
        }
        //购买结束时间-购买开始时间小于一小时
        if (issuerStatus == 0 && start_up_two - start_up_one < 3600) {
            ToastUtils.showShort(this, getString(R.string.purchase_end_time_purchase_start_time_one_hour_later))
            return
        }

        mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorNine?.visibility = View.GONE

        // Mode 1 needs a max supply of at least 100000 that is not below the quantity.
        if (cusPosition == 1) {

            if (customAdditionalThreeNumber < 100000) {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility = View.VISIBLE
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.text = getString(R.string.minimum_total_supply_is_one_five_zero)
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility = View.VISIBLE
                return
            }
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility = View.GONE
            if (customAdditionalThreeNumber < customDeflationTwoNumber) {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility = View.VISIBLE
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.text = getString(R.string.total_supply_must_be_greater_than_initial_circulation)
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility = View.VISIBLE
                return
            }
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility = View.GONE

        }

        // The image list loses its final comma. poolXY is amount − quota, for example 200 − 100 =
        // 100.0. handlingFee is the stored fraction, startTime and endTime are epoch seconds, and
        // modeType is "1" for cusPosition 0 and "0" for 1.
        val bundle = Bundle()
        if (sbFinishImg.isNotEmpty()) {
            bundle.putString("mutableImagePath", sbFinishImg.substring(0, sbFinishImg.length - 1))
        }
        bundle.putString("videoPath", finishVideo)
        if (cusPosition == 0) {
            bundle.putString("modeType", "1")
        } else {
            bundle.putString("modeType", "0")
        }
        bundle.putString("issuerTotalSupply", this.customDeflationTwoNumber.toString())
        bundle.putString("regularissuerPrice", NumberChangeUitls.scaleNumberStr(this.customDeflationOneNumber, 6))
        bundle.putString("poolY", this.customDeflationFourNumber.toString())
        bundle.putString("issuerMaxSupply", this.customAdditionalThreeNumber.toString())
        bundle.putString("poolXY", (this.customDeflationFiveNumber - this.customDeflationFourNumber).toString())
        bundle.putString("poolXU", this.customDeflationFiveNumber.toString())
        bundle.putString("handlingFee", this.customDeflationSixNumber.toString())
        bundle.putString("subscriptionLimit", this.customDeflationSevenNumber.toString())
        bundle.putString("issuerBirthday", mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.tvBirthday?.text.toString())
        bundle.putString("issuerWork", mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeTwo?.text.toString())
        bundle.putString("issuerAWord", mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeOne?.text.toString())
        bundle.putString("issuerMainExperience", mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeFour?.text.toString())
        bundle.putString("issuerDetails", mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeThree?.text.toString())
        bundle.putLong("startTime", this.start_up_one)
        bundle.putLong("endTime", this.start_up_two)
        bundle.putString("unlockVolume", tisp_two.toString())
        bundle.putInt("issuerStatus", issuerStatus)

        startActivity(PreViewActivity::class.java, bundle)

    }

    //endregion

    //region 界面跳转--------------------------------------------------------------------
    /*
  认购跳转预览
   */
    private fun jumpRegPreview() {
        // A regular preview needs both time labels set, a start no earlier than reg_defaultTimeAll
        // and, with issuerStatus 0, at least 3600 s between start and end. It sends the profile
        // price and supply rather than any typed numbers.
        if (mViewBinding?.ilRegular?.tvCustomAdditionalStartTime?.text.toString() == getString(R.string.please_select_subscription_start_time)) {
            ToastUtils.showShort(this, getString(R.string.please_select_subscription_start_time))
            return
        }

        mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorEight?.visibility = View.GONE
        if (mViewBinding?.ilRegular?.tvCustomAdditionalStopTime?.text.toString() == getString(R.string.please_select_opening_time)) {
            ToastUtils.showShort(this, getString(R.string.please_select_opening_time))
            return
        }
        if (reg_start_up_one < reg_defaultTimeAll) {
            ToastUtils.showShort(this, getString(R.string.sub_start_time_is_after_current_time))
            return
        }

        if (issuerStatus == 0 && reg_start_up_two - reg_start_up_one < 60 * 60) {
            ToastUtils.showShort(this, getString(R.string.purchase_end_time_open_time_one_hour_later))
            return
        }

        val bundle = Bundle()

        if (sbFinishImg.isNotEmpty()) {
            bundle.putString("mutableImagePath", sbFinishImg.substring(0, sbFinishImg.length - 1))
        }
        bundle.putString("videoPath", finishVideo)
        if (regPosition == 3) {//定制模式
            bundle.putString("modeType", "1")
        } else {
            bundle.putString("modeType", "0")
        }

        // The bundle keys match those of jumpCusPreview, so PreViewActivity receives the same
        // names from either tab.
        bundle.putString("issuerTotalSupply", regularissuerTotalSupply.toString())//发行总量
        bundle.putString("regularissuerPrice", NumberChangeUitls.scaleNumberStr(regularissuerPrice, 6))//发行价格

        bundle.putString("handlingFee", regularDeflationSixNumber.toString())//手续费
        bundle.putString("issuerBirthday", mViewBinding?.ilRegular?.ilRegularBottom?.tvBirthday?.text.toString())//成立时间
        bundle.putString("issuerWork", mViewBinding?.ilRegular?.ilRegularBottom?.etTypeTwo?.text.toString())//世界一大章程
        bundle.putString("issuerAWord", mViewBinding?.ilRegular?.ilRegularBottom?.etTypeOne?.text.toString())//为开启世界一大
        bundle.putString("issuerMainExperience", mViewBinding?.ilRegular?.ilRegularBottom?.etTypeFour?.text.toString())//世界一大主力团队
        bundle.putString("issuerDetails", mViewBinding?.ilRegular?.ilRegularBottom?.etTypeThree?.text.toString())//世界一大详情

        bundle.putLong("startTime", reg_start_up_one)
        bundle.putLong("endTime", reg_start_up_two)

        bundle.putString("unlockVolume", tisp_two.toString())
        bundle.putInt("issuerStatus", issuerStatus)


        startActivity(PreViewActivity::class.java, bundle)
    }

    //endregion

    /**
     * 自由铸币提交数据
     */
    fun issuerCustom(typeSaveNext: String) {

        // Reuses or creates the presenter, then checks the custom form again much as
        // jumpCusPreview does. Here max supply, quota, amount and fee are read from the field
        // texts, and a ceiling on max supply and the unlock range are added. The first failure
        // shows its label and returns; otherwise a JSON body is sent with typeSaveNext.
        if (issuerCustomPresenter == null) {
            issuerCustomPresenter = IssuerCustomPresenter(this@IssueTimeActivity)
        }

        if (this.customDeflationOneNumber < 0.0001) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.text =
                getString(R.string.minimum_issue_price_is_zero_d_three_zero_one)
            return
        } else if (this.customDeflationOneNumber > 999999999) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.text =
                getString(R.string.issue_price_cannot_be_greater_than_nine_nine)
            return
        } else {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorOne?.visibility = View.GONE
        }


        //判断初始铸币量
        if (this.customDeflationTwoNumber < 1) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.text =
                getString(R.string.minimum_issue_number_is_one)
            return
        } else if (this.customDeflationTwoNumber > 99999999999999) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.visibility = View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.text =
                getString(R.string.maximum_ssue_number_is_fourteen_nine)
            return
        } else {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorTwo?.visibility = View.GONE
        }

        // In mode 1 the max supply text must be from 100000 to 100000000 and not below the
        // quantity. The unlock text must then be from 1 to max − quantity. Example: 1,000,000 and
        // 200,000 allow an unlock of 1 to 800000.
        if (this.cusPosition == 1) {
            //判断最大供应量
            val customAdditionalThreeNumber =
                mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomAdditionalThree?.text.toString()
            if (customAdditionalThreeNumber.isEmpty()) {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.text =
                    getString(R.string.minimum_total_supply_is_one_five_zero)
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility =
                    View.VISIBLE
                return
            } else if (customAdditionalThreeNumber.toLong() < 100000) {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.text =
                    getString(R.string.minimum_total_supply_is_one_five_zero)
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility =
                    View.VISIBLE
                return
            } else if (customAdditionalThreeNumber.toLong() > 100000000) {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.text =
                    getString(R.string.maximum_supply_cannot_be_greater_than_one_eight_zero)
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility =
                    View.VISIBLE
                return
            } else if (customAdditionalThreeNumber.toLong() < this.customDeflationTwoNumber) {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility =
                    View.VISIBLE
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.text =
                    getString(R.string.maximum_supply_must_be_large_than_initial_circulation)
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility =
                    View.VISIBLE
                return
            } else {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomAdditionalErrorThree?.visibility =
                    View.GONE
            }

            //根据最大供应量计算最大解锁量
            val maxNumber =
                BigDecimal(customAdditionalThreeNumber.toLong()).subtract(BigDecimal(customDeflationTwoNumber))
            val s = maxNumber.setScale(0, RoundingMode.HALF_UP).toBigInteger().toInt()
            //查看是否已经输入解锁量
            val unlockNumber =
                mViewBinding?.ilCustom?.ilCustomDeflation?.etUnlockNumber?.text.toString()
            if (unlockNumber.isEmpty()) {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomUnlockNumber?.text =
                    getString(R.string.minimum_number_of_unlocks_is_one)
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomUnlockNumber?.visibility =
                    View.VISIBLE
                return
            } else if (unlockNumber.toLong() <= 0 || unlockNumber.toLong() > s) {
                // A negative difference returns without a message.
                if (s < 0) {
                    return
                }
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomUnlockNumber?.text =
                    getString(R.string.input_unlock_range) + " 1" + " ~ " + when (s) {
                        0 -> 1
                        else -> s
                    }
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomUnlockNumber?.visibility = View.VISIBLE
                return
            } else {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomUnlockNumber?.visibility = View.GONE
            }
        }

        //判断独立价值池体量
        var customDeflationTwoNumber =
            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.text.toString()
        // The local declared above shadows the field of the same name and holds the quantity text;
        // the field is still reached through this. The quota and amount checks run only while that
        // text is present.
        if (customDeflationTwoNumber.isNotEmpty()) {
            val initNumber = customDeflationTwoNumber.toLong()
            val customDeflationForeNumber =
                mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.text.toString()

            //判断募集金额
            if (customDeflationForeNumber.isEmpty()) {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.text =
                    String.format(
                        getString(R.string.range_can_be_set),
                        NumberChangeUitls.scaleNumberStr(
                            initNumber.times(0.05),
                            1
                        ),
                        NumberChangeUitls.scaleNumberStr(
                            initNumber.times(0.95),
                            1
                        )
                    )
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.visibility =
                    View.VISIBLE
                return
            } else if (issuerStatus == 0
                && (((BigDecimal(customDeflationForeNumber.toDouble()).setScale(
                    1,
                    RoundingMode.DOWN
                )
                    .compareTo(BigDecimal(initNumber.times(0.05)).setScale(
                        1,
                        RoundingMode.DOWN
                    ))) < 0)
                        || ((BigDecimal(customDeflationForeNumber.toDouble()).setScale(
                    1,
                    RoundingMode.DOWN
                ).compareTo(
                    BigDecimal(initNumber.times(0.95)).setScale(
                        1,
                        RoundingMode.DOWN
                    )
                )) > 0))
            ) {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.text =
                    String.format(
                        getString(R.string.range_can_be_set),
                        NumberChangeUitls.scaleNumberStr(
                            initNumber.times(0.05),
                            1
                        ),
                        NumberChangeUitls.scaleNumberStr(
                            initNumber.times(0.95),
                            1
                        )
                    )
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.visibility =
                    View.VISIBLE
                return
            } else {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFour?.visibility =
                    View.GONE
            }

            //判断预期价格
            var customDeflationFiveNumber =
                mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.text.toString()
            // Whether the amount is empty is judged from its text, but the range check uses the
            // stored amount field.
            if (customDeflationFiveNumber.isEmpty()) {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFive?.visibility =
                    View.VISIBLE
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFive?.text =
                    String.format(
                        getString(R.string.range_can_be_set),
                        ((initNumber - this.customDeflationFourNumber) * this.customDeflationOneNumber * 0.05).toString(),
                        ((initNumber - this.customDeflationFourNumber) * this.customDeflationOneNumber).toString()
                    )
                return
            } else if (this.customDeflationFiveNumber < (initNumber - this.customDeflationFourNumber) * this.customDeflationOneNumber * 0.05 ||
                this.customDeflationFiveNumber > (initNumber - this.customDeflationFourNumber) * this.customDeflationOneNumber
            ) {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFive?.visibility =
                    View.VISIBLE
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFive?.text =
                    String.format(
                        getString(R.string.range_can_be_set),
                        ((initNumber - this.customDeflationFourNumber) * this.customDeflationOneNumber * 0.05).toString(),
                        ((initNumber - this.customDeflationFourNumber) * this.customDeflationOneNumber).toString()
                    )
                return
            } else {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorFive?.visibility =
                    View.GONE
            }
        }


        //判断佣金
        var customDeflationFiveNumber =
            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.text.toString()
        // Despite its name, this local holds the fee text from etCustomDeflationSix and is what
        // handlingFee is built from. poolXU below still comes from this.customDeflationFiveNumber.
        if (customDeflationFiveNumber.isEmpty()) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.visibility =
                View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.text =
                getText(R.string.commission_rule)
            return
        } else if (customDeflationFiveNumber.toDouble() / 100 < 0.002 || customDeflationFiveNumber.toDouble() / 100 > 0.1) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.visibility =
                View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.text =
                getText(R.string.commission_rule)
            return
        }

        //判断申购上限
        if (this.customDeflationSevenNumber < 100 || this.customDeflationSevenNumber > 999999999) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSeven?.visibility =
                View.VISIBLE
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSeven?.text =
                getString(R.string.subscription_limit_ranges_from_one_hundred_to_nine_nine)
            return
        } else
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSeven?.visibility = View.GONE

        val selectStartTime =
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStartTime?.text.toString()
        // The placeholder text means no start was chosen, so the start error label is shown
        // instead of a toast.
        if (selectStartTime == getString(R.string.please_select_subscription_start_time)) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorEight?.visibility =
                View.VISIBLE
            return
        } else {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorEight?.visibility = View.GONE
        }
        val selectStopTime =
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStopTime?.text.toString()

        if (selectStopTime == getString(R.string.please_select_opening_time)) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorNine?.visibility =
                View.VISIBLE
            return
        }

        // The start time must not be earlier than defaultTimeAll.
        if (start_up_one < defaultTimeAll) {
            ToastUtils.showShort(
                this,
                getString(R.string.sub_start_time_is_after_current_time)
            )
            return
        }

        if (issuerStatus == 0 && start_up_two - start_up_one < 3600) {
            ToastUtils.showShort(
                this,
                getString(R.string.purchase_end_time_purchase_start_time_one_hour_later)
            )
            return
        }

        mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorNine?.visibility = View.GONE

        // JSONObject turns the Long and Double values into JSON numbers and the labels into
        // strings. handlingFee is the fee percent / 100 truncated to 4 places, so 1.25 becomes
        // 0.0125; division by 100 always gives a finite decimal, so the plain divide is exact.
        // Optional texts are added only when non-empty.
        val maps: MutableMap<String, Any?> = HashMap()
        // 存储已填写的内容
        maps["handlingFee"] =
            BigDecimal(customDeflationFiveNumber)
                .divide(BigDecimal(100))
                .setScale(4, RoundingMode.DOWN).toDouble()

        val etTypeOne =
            mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeOne?.text.toString()
        if (etTypeOne.isNotEmpty()) {
            maps["issuerAWord"] = etTypeOne
        }
        val tvBirthday =
            mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.tvBirthday?.text.toString()
        // The birthday is added only after the label has changed from its please-select
        // placeholder.
        if (tvBirthday != getString(R.string.please_select)) {
            maps["issuerBirthday"] = tvBirthday
        }
        val etTypeThree =
            mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeThree?.text.toString()
        if (etTypeThree.isNotEmpty()) {
            maps["issuerDetails"] = etTypeThree
        }

        val etTypeFor =
            mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeFour?.text.toString()
        if (etTypeFor.isNotEmpty()) {
            maps["issuerMainExperience"] = etTypeFor
        }

        // 开奖时间
        var stopTime =
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStopTime?.text.toString()
        // The times are sent as the label texts in yyyy-MM-dd HH:mm:ss form, not as the stored
        // seconds.
        maps["issuerOpenTime"] = stopTime


        // 初始铸币价格
        maps["issuerPrice"] = customDeflationOneNumber
        // 初始铸币价格类型

        maps["issuerPriceUnit"] = "usdt"

        // 申购开始时间
        val tvCustomDeflationStartTime =
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStartTime?.text.toString()
        maps["issuerSnappingBegins"] = tvCustomDeflationStartTime

        // 初始铸币量
        maps["issuerTotalSupply"] = this.customDeflationTwoNumber


        if (finishVideo.isNotEmpty()) {
            maps["issuerVideoUrl"] = finishVideo
        }

        if (sbFinishImg.isNotEmpty()) {
            var str = sbFinishImg.toString().substring(0, sbFinishImg.length - 1)
            maps["issuerBackground"] = str
        }

        val etTypeTwo =
            mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeTwo?.text.toString()
        if (etTypeTwo.isNotEmpty()) {
            maps["issuerWork"] = etTypeTwo
        }

        // cusPosition 0 is sent as modeType 1 and cusPosition 1 as modeType 0, the reverse of the
        // indices.
        if (cusPosition == 0) {
            maps["modeType"] = 1
        } else {
            maps["modeType"] = 0
        }

        // Max supply is sent in both modes. unlockVolume is sent only in mode 1 and only when the
        // unlock text is non-empty.
        maps["issuerMaxSupply"] = customAdditionalThreeNumber
        val unlockNumber =
            mViewBinding?.ilCustom?.ilCustomDeflation?.etUnlockNumber?.text.toString()
        if (cusPosition == 1 && unlockNumber.isNotEmpty()) {
            maps["unlockVolume"] = unlockNumber.toLong()
        }

        if (mobile.isNotEmpty()) {
            maps["mobile"] = mobile
        }

        //添加LP位移条件
        maps["poolXU"] = this.customDeflationFiveNumber
        // poolXU and poolY come from the stored amount and quota fields, and setType is fixed at
        // 0.
        maps["poolY"] = this.customDeflationFourNumber
        maps["setType"] = 0
        //自由铸币申购上限
        maps["subscriptionLimit"] = customDeflationSevenNumber

        // Loading shows before the request; showIssuerCustomDetail or showErrorMsg hides it.
        showLoading()
        if (issuerCustomPresenter != null) {
            val jSONObject = JSONObject(maps)
            issuerCustomPresenter!!.issuerCustomFromNet(
                typeSaveNext,
                jSONObject.toString(),
                this@IssueTimeActivity
            )
        }
    }

    // Validates the regular issue form and submits it to the server.
    fun issuerRegular(typeSaveNext: String) {
        // Reuses or creates the presenter. Checks, in order: both time labels, start bound, the
        // one-hour gap when issuerStatus is 0, and a fee of 0.2 to 10 percent. It then sends the
        // profile price and supply with the regular labels.
        if (issuerIpoPresenter == null) {
            issuerIpoPresenter = IssuerIpoPresenter(this)
        }
        if (mViewBinding?.ilRegular?.tvCustomAdditionalStartTime?.text.toString() == getString(R.string.please_select_subscription_start_time)) {
            ToastUtils.showShort(
                this,
                getString(R.string.please_select_subscription_start_time)
            )
            return
        } else {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorEight?.visibility =
                View.GONE
        }
        if (mViewBinding?.ilRegular?.tvCustomAdditionalStopTime?.text.toString() == getString(R.string.please_select_opening_time)) {
            ToastUtils.showShort(this, getString(R.string.please_select_opening_time))
            return
        }
        // The start is rejected when it is earlier than reg_defaultTimeAll.
        if (reg_start_up_one < reg_defaultTimeAll) {
            ToastUtils.showShort(this, getString(R.string.sub_start_time_is_after_current_time))
            return
        }
        if (issuerStatus == 0 && (reg_start_up_two - reg_start_up_one) < 60 * 60) {
            ToastUtils.showShort(
                this,
                getString(R.string.purchase_end_time_purchase_start_time_one_hour_later)
            )
            return
        }

        val typeSix =
            mViewBinding?.ilRegular?.etCustomAdditionalSix?.text.toString()
        // The fee text, not regularDeflationSixNumber, is checked and converted for handlingFee.
        if (typeSix.isEmpty()) {
            mViewBinding?.ilRegular?.tvCustomAdditionalErrorSix?.visibility =
                View.VISIBLE
            mViewBinding?.ilRegular?.tvCustomAdditionalErrorSix?.text =
                getString(R.string.commission_rule)
            return
        } else {
            if (typeSix.toDouble() / 100 < 0.002 || typeSix.toDouble() / 100 > 0.1) {
                mViewBinding?.ilRegular?.tvCustomAdditionalErrorSix?.visibility =
                    View.VISIBLE
                mViewBinding?.ilRegular?.tvCustomAdditionalErrorSix?.text =
                    getString(R.string.commission_rule)
                return
            } else {
                mViewBinding?.ilRegular?.tvCustomAdditionalErrorSix?.visibility =
                    View.GONE
            }
        }
        val map = HashMap<String, Any?>()
        if (mobile.isNotEmpty()) {
            map["mobile"] = mobile
        }
        map["issuerOpenTime"] =
            mViewBinding?.ilRegular?.tvCustomAdditionalStopTime?.text.toString()
        map["issuerSnappingBegins"] =
            mViewBinding?.ilRegular?.tvCustomAdditionalStartTime?.text.toString()
        map["issuerPriceUnit"] = "usdt"
        map["handlingFee"] = BigDecimal(typeSix).divide(BigDecimal(100)).setScale(
            4,
            BigDecimal.ROUND_DOWN
        ).toDouble()
        map["issuerPrice"] = regularissuerPrice
        map["issuerTotalSupply"] = regularissuerTotalSupply
        if (finishVideo.isNotEmpty()) {
            map["issuerVideoUrl"] = finishVideo
        }
        if (sbFinishImg.isNotEmpty()) {
            map["issuerBackground"] =
                sbFinishImg.toString().substring(0, sbFinishImg.toString().length - 1)
        }
        // issuerWork is first taken from the custom section's field and then replaced by the
        // regular section's when that field is non-empty.
        if (mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeTwo?.text.toString().isNotEmpty()) {
            map["issuerWork"] =
                mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeTwo?.text.toString()
        }
        if (regPosition == 3) {
            map["modeType"] = 1
        } else {
            map["modeType"] = 0
        }
        if (mViewBinding?.ilRegular?.ilRegularBottom?.etTypeOne?.text.toString().isNotEmpty()
        ) {
            map["issuerAWord"] =
                mViewBinding?.ilRegular?.ilRegularBottom?.etTypeOne?.text.toString()
        }
        if (mViewBinding?.ilRegular?.ilRegularBottom?.etTypeTwo?.text.toString().isNotEmpty()
        ) {
            map["issuerWork"] =
                mViewBinding?.ilRegular?.ilRegularBottom?.etTypeTwo?.text.toString()
        }
        if (mViewBinding?.ilRegular?.ilRegularBottom?.etTypeThree?.text.toString().isNotEmpty()
        ) {
            map["issuerDetails"] =
                mViewBinding?.ilRegular?.ilRegularBottom?.etTypeThree?.text.toString()
        }
        if (mViewBinding?.ilRegular?.ilRegularBottom?.etTypeFour?.text.toString().isNotEmpty()
        ) {
            map["issuerMainExperience"] =
                mViewBinding?.ilRegular?.ilRegularBottom?.etTypeFour?.text.toString()
        }
        // The birthday is sent only after the label has left its placeholder.
        if (mViewBinding?.ilRegular?.ilRegularBottom?.tvBirthday?.text.toString() != getString(R.string.please_select)) {
            map["issuerBirthday"] =
                mViewBinding?.ilRegular?.ilRegularBottom?.tvBirthday?.text.toString()
        }
        if (finishVideo.isNotEmpty()) {
            map["issuerVideoUrl"] = finishVideo
        }
        if (sbFinishImg.isNotEmpty()) {
            map["issuerBackground"] = sbFinishImg.substring(0, sbFinishImg.length - 1)
        }
        // unlockVolume is whatever tisp_two holds; regular mode 2 keeps it at 10000.
        map["unlockVolume"] = tisp_two
        showLoading()
        issuerIpoPresenter?.issuerIpoFromNet(
            typeSaveNext,
            JSONObject(map).toString(),
            this
        )
    }

    /**
     * Ends loading. save only shows a toast. next finishes the screen in release mode, or
     * otherwise opens IssueTImeNextActivity with the id returned in data.data, or 0 when it is
     * absent.
     */
    override fun showIssuerCustomDetail(typeSaveNext: String, data: IssuerCustomBean?) {
        dismissLoading()
        if (typeSaveNext == "save") {
            ToastUtils.showShort(this, getString(R.string.save_successful))
        } else {
            if (isRelease) {
                finish()
            } else {
                val bundle = Bundle()
                bundle.putLong("issuerId", data?.data ?: 0L)
                startActivity(IssueTImeNextActivity::class.java, bundle)
            }
        }
    }

    /**
     * Same outcome handling as showIssuerCustomDetail; the new id comes from data.data.issuerId.
     */
    override fun showIssuerIpoDetail(typeSaveNext: String, data: IssuerIpoBean?) {
        dismissLoading()
        if (typeSaveNext == "save") {
            ToastUtils.showShort(this, getString(R.string.save_successful))
        } else {
            if (isRelease) {
                finish()
            } else {
                val bundle = Bundle()
                bundle.putLong("issuerId", data?.data?.issuerId ?: 0L)
                startActivity(IssueTImeNextActivity::class.java, bundle)
            }
        }
    }

    /**
     * Creates the presenter on first use and requests the issue with this id;
     * showIssuerDetailsDetail receives it.
     */
    private fun issuerDetails(id: Long) {
        if (issuerDetailsPresenter == null) {
            issuerDetailsPresenter = IssuerDetailsPresenter(this)
        }
        issuerDetailsPresenter?.issuerDetailsFromNet(
            id,
            this
        )
    }

    /**
     * Refills the form for an existing issue and locks fields by status. issuerStatus becomes 0
     * when missing, and both tab switches are disabled so the tab chosen here stays. Fields are
     * set in an order the watchers depend on: price, quantity, quota, amount, limit, then max
     * supply and unlock in mode 1.
     */
    override fun showIssuerDetailsDetail(data: IssuerDetailsBean?) {
        issuerStatus = data?.data?.issuerStatus ?: 0
        mViewBinding?.llCustom?.isEnabled = false
        mViewBinding?.llRegular?.isEnabled = false
        // 手续费回显（回显放在第一步）
        data?.data?.apply {
            // The server fee is a fraction; × 100, rounded half-up to one decimal, gives the
            // percent, so 0.015 becomes 1.5. This writes only the custom fee field, and its
            // watcher runs.
            handlingFee?.takeIf {
                it > 0
            }?.run {
                val db = BigDecimal.valueOf(this)
                val num = db.multiply(BigDecimal(100)).setScale(1, RoundingMode.HALF_UP)
                mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.setText(
                    num.toString()
                )
            }
        }
        //回显数据
        if (data?.data?.custom == 1) {
            // custom == 1 selects the custom tab. Any other value, including a missing payload,
            // goes to the regular branch.
            topPosition = 0
            changeTopPositioin(topPosition)
            // 定制
            customDeflationSixNumber =
                (data.data?.handlingFee)?.let { java.lang.String.format(Locale.ENGLISH, "%.4f", it) }
                    ?.toDouble() ?: 0.07
            // The loaded start and end become the stored seconds. defaultTimeAll is set to the
            // loaded start, so an unchanged start still passes the no-earlier-than check.
            start_up_one = (TSDateUtils.getTimeMillis(
                data.data?.issuerSnappingBegins.toString(),
                "yyyy-MM-dd HH:mm:ss"
            ) / 1000)
            start_up_two = (TSDateUtils.getTimeMillis(
                data.data?.issuerOpenTime.toString(),
                "yyyy-MM-dd HH:mm:ss"
            ) / 1000)
            defaultTimeAll = start_up_one
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStartTime?.text =
                data.data?.issuerSnappingBegins
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStopTime?.text =
                data.data?.issuerOpenTime
            customDeflationOneNumber = (data.data?.issuerPrice ?: 0.0)
            // Writing the price text runs the price watcher, which refreshes the derived amounts
            // from whatever quantity and quota are stored at that point.
            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.setText(
                NumberChangeUitls.scaleNumberStr(customDeflationOneNumber, 4)
            )
            customDeflationTwoNumber = data.data?.issuerTotalSupply ?: 0
            // customAdditionalThreeNumber is still 0 when the quantity text is set here, so the
            // quantity watcher skips the max supply comparison.
            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.setText(
                customDeflationTwoNumber.toString()
            )

            customDeflationFourNumber = data.data?.poolY ?: customDeflationFourNumber

            // The quota text runs its watcher, which needs the price and quantity texts set above
            // and rewrites the amount field; the server poolXU then overwrites that amount.
            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.setText(
                NumberChangeUitls.scaleNumberStr(customDeflationFourNumber, 4)
            )
            customDeflationFiveNumber = (data.data?.poolXU ?: 0.0)
            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.setText(
                customDeflationFiveNumber.toString()
            )
            // A missing limit loads as 0, which the limit watcher marks as out of range.
            customDeflationSevenNumber = (data.data?.subscriptionLimit ?: 0)
            mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSeven?.setText(
                customDeflationSevenNumber.toString()
            )
            // The text "null" is treated like an empty value, and the field is left as it was.
            if (data.data?.issuerAWord?.isNotEmpty() == true && data.data?.issuerAWord != "null") {
                mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeOne?.setText(data.data?.issuerAWord)
            }
            // The birthday arrives in ISO 8601 form and is shown as yyyy-MM-dd.
            if (data.data?.issuerBirthday?.isNotEmpty() == true && data.data?.issuerBirthday != "null") {
                mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.tvBirthday?.text =
                    (TSDateUtils.convertISO8601ToTimestamp(data.data?.issuerBirthday.toString()) / 1000
                        ).let {
                            TSDateUtils.getStrTime(
                                it,
                                "yyyy-MM-dd"
                            )
                        }
            }
            if (data.data?.issuerWork?.isNotEmpty() == true && data.data?.issuerWork != "null") {
                mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeTwo?.setText(data.data?.issuerWork)
            }
            if (data.data?.issuerDetails?.isNotEmpty() == true && data.data?.issuerDetails != "null") {
                mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeThree?.setText(data.data?.issuerDetails)
            }
            if (data.data?.issuerMainExperience?.isNotEmpty() == true && data.data?.issuerMainExperience != "null") {
                mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeFour?.setText(data.data?.issuerMainExperience)
            }
            // Each non-empty comma-separated entry becomes a remote item. imageType 1 makes the
            // save flows reuse its imageNet instead of uploading, and displayName "net" keeps
            // those flows from skipping it.
            data.data?.issuerBackground?.split(",")
                ?.forEach {
                    if (imageCustomAdapter != null) {
                        val localMedia = LocalMedia()
                        if (it.isNotEmpty()) {
                            localMedia.setImageType(1)
                            localMedia.setDisplayName("net")
                            localMedia.setImageNet(it)
                            imageCustomAdapter?.addSingle(
                                localMedia
                            )
                        }
                    }
                }
            imageCustomAdapter?.notifyDataSetChanged()
            if (data.data?.issuerVideoUrl?.isNotEmpty() == true && data.data?.issuerVideoUrl != "null") {
                val localMedia = LocalMedia()
                localMedia.setImageType(1)
                localMedia.setDisplayName("net")
                localMedia.setImageNet(data.data?.issuerVideoUrl)
                videoCustomAdapter?.addSingle(localMedia)
            }
            videoCustomAdapter?.notifyDataSetChanged()
            // modeType 1 maps back to cusPosition 0 and any other value to 1, the reverse of the
            // mapping used when sending.
            if (data.data?.modeType == 1) {
                cusPosition = 0
                changeCustomPosition(cusPosition)
                mViewBinding?.ilCustom?.ilCustomDeflation?.llAllTitle?.visibility = View.GONE
                if (issuerStatus == 2) {
                    // issuerStatus 为 2 时只允许编辑手续费
                    mViewBinding?.ilCustom?.rlCustomDeflation?.isEnabled = false
                    mViewBinding?.ilCustom?.rlCustomAdditional?.isEnabled = false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.isEnabled =
                        false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.isEnabled =
                        false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.isEnabled =
                        false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.isEnabled =
                        false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSeven?.isEnabled =
                        false
                    mViewBinding?.ilCustom?.ivAdditionalTips?.isEnabled = false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.isEnabled =
                        true
                    mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationSix?.background =
                        ContextCompat.getDrawable(
                            this@IssueTimeActivity,
                            R.drawable.shape_bg_mine_issue
                        )
                } else {
                    // When issuerStatus is not 2, the fee field is locked only when canEdit is
                    // false.
                    if (!canEdit) {
                        mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.isEnabled =
                            false
                        mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationSix?.background =
                            ContextCompat.getDrawable(
                                this@IssueTimeActivity,
                                R.drawable.shape_bg_mine_issue_grey
                            )
                    }
                }
            } else {
                cusPosition = 1
                changeCustomPosition(cusPosition)
                // The max supply text runs its watcher, which can derive an unlock value. The
                // server unlockVolume, when it is 0 or more, then replaces that value, and the
                // unlock field is locked.
                customAdditionalThreeNumber = (data.data?.issuerMaxSupply ?: 0)
                mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomAdditionalThree?.setText(
                    customAdditionalThreeNumber.toString()
                )
                tips_one = (data.data?.risePrice).toString()
                // 解锁量
                data.data?.unlockVolume?.takeIf {
                    it >= 0
                }?.run {
                    tisp_two = this
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etUnlockNumber?.setText(this.toString())
                }
                mViewBinding?.ilCustom?.ilCustomDeflation?.etUnlockNumber?.isEnabled = false
                if (issuerStatus == 2) {
                    // issuerStatus 为 2 时只允许编辑手续费
                    mViewBinding?.ilCustom?.rlCustomDeflation?.isEnabled = false
                    mViewBinding?.ilCustom?.rlCustomAdditional?.isEnabled = false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationOne?.isEnabled =
                        false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationTwo?.isEnabled =
                        false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomAdditionalThree?.isEnabled =
                        false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFore?.isEnabled =
                        false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationFive?.isEnabled =
                        false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSeven?.isEnabled =
                        false
                    mViewBinding?.ilCustom?.ivAdditionalTips?.isEnabled = false
                    mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.isEnabled =
                        true
                    mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationSix?.background =
                        ContextCompat.getDrawable(this@IssueTimeActivity, R.drawable.shape_bg_mine_issue)
                } else {
                    if (!canEdit) {
                        mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.isEnabled =
                            false
                        mViewBinding?.ilCustom?.ilCustomDeflation?.rlCustomDeflationSix?.background =
                            ContextCompat.getDrawable(
                                this@IssueTimeActivity,
                                R.drawable.shape_bg_mine_issue_grey
                            )
                    }
                }
            }
        } else {
            // Regular branch. The unlock volume is fixed at 10000 and shown locked. The fee
            // fraction is loaded with four decimals, or 0.07 when missing, and shown × 100.
            tisp_two = 10000

            // 非定制
            topPosition = 1
            changeTopPositioin(topPosition)
            mViewBinding?.ilRegular?.etUnlockNumber?.setText(tisp_two.toString())
            mViewBinding?.ilRegular?.etUnlockNumber?.isEnabled = false
            regularDeflationSixNumber = data?.data?.handlingFee?.let {
                java.lang.String.format(Locale.ENGLISH, "%.4f", it)
            }?.toDouble() ?: 0.07
            mViewBinding?.ilRegular?.etCustomAdditionalSix?.setText((regularDeflationSixNumber * 100).toString())

            reg_start_up_one = (TSDateUtils.getTimeMillis(
                data?.data?.issuerSnappingBegins.toString(),
                "yyyy-MM-dd HH:mm:ss"
            ) / 1000)
            reg_start_up_two = (TSDateUtils.getTimeMillis(
                data?.data?.issuerOpenTime.toString(),
                "yyyy-MM-dd HH:mm:ss"
            ) / 1000)
            // As in the custom branch, the loaded start becomes the lower bound for the start
            // check.
            reg_defaultTimeAll = reg_start_up_one
            mViewBinding?.ilRegular?.tvCustomAdditionalStartTime?.text =
                data?.data?.issuerSnappingBegins
            mViewBinding?.ilRegular?.tvCustomAdditionalStopTime?.text =
                data?.data?.issuerOpenTime

            if (data?.data?.issuerAWord?.isNotEmpty() == true && data.data?.issuerAWord != "null") {
                mViewBinding?.ilRegular?.ilRegularBottom?.etTypeOne?.setText(data.data?.issuerAWord)
            }

            if (data?.data?.issuerBirthday?.isNotEmpty() == true && data.data?.issuerBirthday != "null") {
                mViewBinding?.ilRegular?.ilRegularBottom?.tvBirthday?.text =
                    (TSDateUtils.convertISO8601ToTimestamp(data.data?.issuerBirthday.toString()) / 1000
                            ).let {
                            TSDateUtils.getStrTime(
                                it,
                                "yyyy-MM-dd"
                            )
                        }
            }
            if (data?.data?.issuerWork?.isNotEmpty() == true && data.data?.issuerWork != "null") {
                mViewBinding?.ilRegular?.ilRegularBottom?.etTypeTwo?.setText(data.data?.issuerWork)
            }
            if (data?.data?.issuerDetails?.isNotEmpty() == true && data.data?.issuerDetails != "null") {
                mViewBinding?.ilRegular?.ilRegularBottom?.etTypeThree?.setText(data.data?.issuerDetails)
            }
            if (data?.data?.issuerMainExperience?.isNotEmpty() == true && data.data?.issuerMainExperience != "null") {
                mViewBinding?.ilRegular?.ilRegularBottom?.etTypeFour?.setText(data.data?.issuerMainExperience)
            }
            data?.data?.issuerBackground?.split(",")
                ?.forEach {
                    if (imageRegularAdapter != null) {
                        val localMedia = LocalMedia()
                        if (it.isNotEmpty()) {
                            localMedia.setImageType(1)
                            localMedia.setDisplayName("net")
                            localMedia.setImageNet(it)
                            imageRegularAdapter?.addSingle(localMedia)
                        }
                    }
                }
            imageRegularAdapter?.notifyDataSetChanged()
            if (data?.data?.issuerVideoUrl?.isNotEmpty() == true && data.data?.issuerVideoUrl != "null") {
                val localMedia = LocalMedia()
                localMedia.setImageType(1)
                localMedia.setDisplayName("net")
                localMedia.setImageNet(data.data?.issuerVideoUrl)
                videoRegularAdapter?.addSingle(localMedia)
            }
            videoRegularAdapter?.notifyDataSetChanged()
            // modeType 1 selects regular mode 3. In either mode only issuerStatus 2 leaves the fee
            // editable; mode 2 also locks both time rows.
            if (data?.data?.modeType == 1) {
                regPosition = 3
                changeRegularPosition(regPosition)
                if (issuerStatus == 2) {
                    // issuerStatus 为 2 时只允许编辑手续费

                    mViewBinding?.ilRegular?.rlRegularAdditional?.isEnabled = false
                    mViewBinding?.ilRegular?.rlRegularDeflation?.isEnabled = false
                    mViewBinding?.ilRegular?.etCustomAdditionalSix?.isEnabled = true
                    mViewBinding?.ilRegular?.rlCustomAdditionalSix?.background =
                        ContextCompat.getDrawable(this@IssueTimeActivity, R.drawable.shape_bg_mine_issue)

                } else {
                    mViewBinding?.ilRegular?.etCustomAdditionalSix?.isEnabled = false
                    mViewBinding?.ilRegular?.rlCustomAdditionalSix?.background =
                        ContextCompat.getDrawable(
                            this@IssueTimeActivity,
                            R.drawable.shape_bg_mine_issue_grey
                        )
                }
            } else {
                regPosition = 2
                changeRegularPosition(regPosition)
                // 普通发行时不可编辑时间
                mViewBinding?.ilRegular?.rlCustomAdditionalStartTime?.isEnabled = false
                mViewBinding?.ilRegular?.rlCustomAdditionalStopTime?.isEnabled = false
                if (issuerStatus == 2) {
                    // issuerStatus 为 2 时只允许编辑手续费
                    mViewBinding?.ilRegular?.etCustomAdditionalSix?.isEnabled =
                        true
                    mViewBinding?.ilRegular?.rlCustomAdditionalSix?.background =
                        ContextCompat.getDrawable(this@IssueTimeActivity, R.drawable.shape_bg_mine_issue)
                } else {
                    mViewBinding?.ilRegular?.etCustomAdditionalSix?.isEnabled =
                        false
                    mViewBinding?.ilRegular?.rlCustomAdditionalSix?.background =
                        ContextCompat.getDrawable(
                            this@IssueTimeActivity,
                            R.drawable.shape_bg_mine_issue_grey
                        )
                }
            }
        }
    }

    // Validates the handling fee, gathers the custom issue form into a map and submits it;
    // shows the commission error when the fee is empty or out of range.
    private fun issuerCustomEdit(btnNext: String) {
        // Checks only the fee here. The other values are sent as stored, so a field still showing
        // a range error is sent with its last accepted value.
        if (issuerCustomEditPresenter == null) {
            issuerCustomEditPresenter = IssuerCustomEditPresenter(this)
        }
        if (mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.text.toString().isEmpty()) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix.apply {
                this?.visibility = View.VISIBLE
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.apply {
                    this.text = getText(R.string.commission_rule)
                }
            }

            return
        }
        if (
            ((mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.text.toString().toDouble()) / 100) < 0.002 ||
            ((mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.text.toString().toDouble()) / 100) > 0.1
        ) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix.apply {
                this?.visibility = View.VISIBLE
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationErrorSix?.apply {
                    this.text = getText(R.string.commission_rule)
                }
            }

            return
        }
        val customParams = HashMap<String, Any>()
        customParams["issuerId"] = issuerId
        customParams["handlingFee"] = (mViewBinding?.ilCustom?.ilCustomDeflation?.etCustomDeflationSix?.text.toString()
            .toBigDecimal().divide(BigDecimal(100))).setScale(4, BigDecimal.ROUND_DOWN).toDouble() //手续费率
        if (mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeOne?.text.toString().isNotEmpty()) {
            customParams["issuerAWord"] =
                mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeOne?.text.toString()//详情一
        }

        if (mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.tvBirthday?.text.toString() != getString(R.string.please_select)) {
            customParams["issuerBirthday"] =
                mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.tvBirthday?.text.toString()//成立时间
        }

        if (mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeThree?.text.toString().isNotEmpty()) {
            customParams["issuerDetails"] =
                mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeThree?.text.toString()//详情三
        }

        if (mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeFour?.text.toString().isNotEmpty()) {
            customParams["issuerMainExperience"] =
                mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeFour?.text.toString()//详情四
        }

        customParams["issuerOpenTime"] =
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStopTime?.text.toString() //截至时间
        customParams["issuerPrice"] = customDeflationOneNumber //出售单价
        customParams["issuerPriceUnit"] = "usdt" //计价单位
        customParams["issuerSnappingBegins"] =
            mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationStartTime?.text.toString() //开始时间
        customParams["issuerTotalSupply"] = customDeflationTwoNumber //发行量

        if (finishVideo.isNotEmpty()) {
            customParams["issuerVideoUrl"] = finishVideo//发行人视频
        }
        if (sbFinishImg.isNotEmpty()) {
            val deleteImgList = sbFinishImg.toString()
            customParams["issuerBackground"] =
                deleteImgList.substring(0, sbFinishImg.length - 1)//发行人图片
        }

        if (mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeTwo?.text.toString().isNotEmpty()) {
            customParams["issuerWork"] =
                mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeTwo?.text.toString()//详情二
        }

        // Uses the same reversed mapping as issuerCustom: cusPosition 0 is sent as modeType 1.
        if (cusPosition == 0){//开盘及发行模式
            customParams["modeType"] = 1//常规模式 0：ETF模式
        }else{
            customParams["modeType"] = 0//常规模式 0：ETF模式
        }
        customParams["issuerMaxSupply"] = customAdditionalThreeNumber
        val unLockNum =
            mViewBinding?.ilCustom?.ilCustomDeflation?.etUnlockNumber?.text.toString()
        if (cusPosition == 1) {//判断是否是ETF
            if (unLockNum.isNotEmpty()) {
                customParams["unlockVolume"] = unLockNum.toLong()
            }
        }

        if (mobile.isNotEmpty()) {
            customParams["mobile"] = mobile//手机
        }

        // poolY is truncated to one decimal through BigDecimal.valueOf, so 123.46 becomes 123.4;
        // poolXU is sent unrounded.
        customParams["poolXU"] = customDeflationFiveNumber//USDT流动池
        customParams["poolY"] =
            BigDecimal.valueOf(customDeflationFourNumber).setScale(1, RoundingMode.DOWN)
                .toDouble()//代币流动池
        customParams["subscriptionLimit"] = customDeflationSevenNumber //最大认购U价
        customParams["setType"] = 0 //固定发行类型
        showLoading()
        issuerCustomEditPresenter?.issuerCustomEditFromNet(
            btnNext,
            JSONObject(customParams).toString(),
            this
        )
    }

    /**
     * Checks only the fee, from 0.2 to 10 percent, then sends the issuerId with the regular time
     * labels, profile price and supply, media and tisp_two. issuerWork follows the same
     * custom-then-regular order as issuerRegular.
     */
    private fun issuerRegularEdit(typeSaveNext: String) {
        if (issuerEditPresenter == null) {
            issuerEditPresenter = IssuerEditPresenter(this)
        }
        val datas: MutableMap<String, Any> = HashMap()
        if (mobile.isNotEmpty()) {
            datas["mobile"] = mobile
        }
        datas["issuerId"] = issuerId
        datas["issuerOpenTime"] = mViewBinding?.ilRegular?.tvCustomAdditionalStopTime?.text.toString() //活动结束时间
        datas["issuerSnappingBegins"] = mViewBinding?.ilRegular?.tvCustomAdditionalStartTime?.text.toString() //活动开始时间

        datas["issuerPriceUnit"] = "usdt" // 发行币价单位
        var strDngry = mViewBinding?.ilRegular?.etCustomAdditionalSix?.text.toString()//手续费
        if (strDngry.isEmpty()) {
            mViewBinding?.ilRegular?.tvCustomAdditionalErrorSix?.apply {
                visibility = View.VISIBLE
                text = getString(R.string.range_can_be_set_from_zero_d_two_to_ten)//"范围可在0.2到10之间设置~"
            }
            return
        } else if (strDngry.toDouble() / 100 < 0.002 || strDngry.toDouble() / 100 > 0.1) {
            mViewBinding?.ilRegular?.tvCustomAdditionalErrorSix?.apply {
                visibility = View.VISIBLE
                text = getString(R.string.range_can_be_set_from_zero_d_two_to_ten)//"范围可在0.2到10之间设置~"
            }
            return
        }
        datas["handlingFee"] =
            BigDecimal(strDngry).divide(BigDecimal(100)).setScale(4, BigDecimal.ROUND_DOWN)
                .toDouble()//手续费
        datas["issuerPrice"] = regularissuerPrice //币价格
        datas["issuerTotalSupply"] = regularissuerTotalSupply //发行总额

        val lockAmt = mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeTwo?.text.toString()
        if (lockAmt.isNotEmpty()) {
            datas["issuerWork"] = mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeTwo?.text.toString()
        }

        datas["modeType"] = if (regPosition == 3) 1 else 0

        val strIp: String = mViewBinding?.ilRegular?.ilRegularBottom?.etTypeOne?.text.toString()
        if (strIp.isNotEmpty()) {
            datas["issuerAWord"] = strIp
        }
        val strPe: String = mViewBinding?.ilRegular?.ilRegularBottom?.etTypeTwo?.text.toString()
        if (strPe.isNotEmpty()) {
            datas["issuerWork"] = strPe
        }
        val strExpand: String = mViewBinding?.ilRegular?.ilRegularBottom?.etTypeThree?.text.toString()
        if (strExpand.isNotEmpty()) {
            datas["issuerDetails"] = strExpand  //发行详情
        }
        val strMain: String = mViewBinding?.ilRegular?.ilRegularBottom?.etTypeFour?.text.toString()
        if (strMain.isNotEmpty()) {
            datas["issuerMainExperience"] = strMain
        }
        val strTime: String = mViewBinding?.ilRegular?.ilRegularBottom?.tvBirthday?.text.toString()
        if (strTime.isNotEmpty() && strTime != getString(R.string.please_select)) {
            datas["issuerBirthday"] = strTime
        }

        //视频和背景图片
        if (finishVideo.isNotEmpty()) {
            datas["issuerVideoUrl"] = finishVideo
        }
        if (sbFinishImg.isNotEmpty()) {
            datas["issuerBackground"] = sbFinishImg.substring(0, sbFinishImg.length - 1)
        }

        datas["unlockVolume"] = tisp_two

        showLoading()
        issuerEditPresenter?.issuerEditFromNet(typeSaveNext, JSONObject(datas).toString(), this)
    }

    //发行常规返回
    override fun showIssuerEditDetail(typeSaveNext: String, data: IssuerEditBean?) {
        // Edits pass the known issuerId to the next screen rather than an id from the reply.
        dismissLoading()
        if (typeSaveNext == "save") {
            //保存
            ToastUtils.showShort(this, getString(R.string.save_successful))//"保存成功"
        } else {
            if (isRelease) {
                finish()
            } else {
                val bundle = Bundle()
                bundle.putLong("issuerId", issuerId)
                startActivity(IssueTImeNextActivity::class.java, bundle)
            }
        }
    }

    //发行定制
    override fun showIssuerCustomEditDetail(typeSaveNext: String, data: IssuerCustomEditBean?) {
        // Same handling for custom edits, again forwarding the known issuerId.
        dismissLoading()
        if (typeSaveNext == "save") {
            //保存
            ToastUtils.showShort(this, getString(R.string.save_successful))//"保存成功"
        } else {
            if (isRelease) {
                finish()
            } else {
                val bundle = Bundle()
                bundle.putLong("issuerId", issuerId)
                startActivity(IssueTImeNextActivity::class.java, bundle)
            }
        }
    }

    //错误信息
    override fun showErrorMsg(t: Int?, str: String?) {
        // upLoadError is a reserved text that shows a fixed upload-failure message; any other
        // non-null text is shown as given. Loading is dismissed in both cases, so a failed upload
        // ends the wait.
        super.showErrorMsg(t, str)
        dismissLoading()
        if (str == "upLoadError") {
            ToastUtils.showShort(this, "文件上传失败，请重新上传")
        } else if (str != null) {
            ToastUtils.showToastShort(this, str)
        }
    }

    /**
     * Runs on the main thread. ISSUER_CONFIRM closes this screen, and other event codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(event: EventMessage<*>?) {
        when (event?.code) {
            EventCode.ISSUER_CONFIRM -> {
                //收到该事件时关闭当前页面
                finish()
            }
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
