/*
 * Lets the user create a new issuer service or edit an existing one, then submits it over the
 * network. initView reads the intent extras. In edit mode it fetches the current details, which
 * showIssuerServiceDetailsDetail writes into the form and the image grid. Images chosen in the
 * gallery picker replace the adapter's list, and tapping an image opens a preview where it can be
 * deleted. On tv_next the fields are validated, images that already have network paths are counted
 * at once, and local images are compressed when large and uploaded. Each finished upload raises
 * commitFilePosition, and when commitFilePosition + uploadedFileSize equals cusFileSize the form
 * goes to issuerServiceAdd or editIssuerService.
 */
package com.fw.timestore.ui.property.mine.issue

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityCreateExerciseBinding
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.property.bean.IssuerServiceAddBean
import com.fw.timestore.ui.property.bean.OssPolicyBean
import com.fw.timestore.ui.property.contract.IssuerServiceAddContract
import com.fw.timestore.ui.property.contract.OssPolicyContract
import com.fw.timestore.ui.property.mine.issue.adapter.GridCreateImageAdapter
import com.fw.timestore.ui.property.mine.issue.utils.FullyGridLayoutManager
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.property.mine.issue.utils.MediaConverter
import com.fw.timestore.ui.property.presenter.IssuerServiceAddPresenter
import com.fw.timestore.ui.property.presenter.OssPolicyPresenter
import com.fw.timestore.ui.property.presenter.UpLoadFilePresenter
import com.fw.timestore.ui.quotation.bean.IssuerServiceDetailsBean
import com.fw.timestore.ui.quotation.contract.IssuerServiceDetailsContract
import com.fw.timestore.ui.quotation.presenter.IssuerServiceDetailsPresenter
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.compresshelper.CompressUtil
import com.fw.timestore.utils.gone
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.MediaConverterEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.Language
import com.luck.picture.lib.model.PictureSelector
import com.luck.picture.lib.model.SelectionMainModel
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.SelectorLogUtils
import com.luck.picture.lib.widget.GridSpacingItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

/**
 * Implements three view contracts, so the presenters report back through the show* methods and
 * showErrorMsg.
 */
class CreateExerciseActivity : MyBaseActivity<ActivityCreateExerciseBinding>(),
    IssuerServiceAddContract.IIssuerServiceAddView, OssPolicyContract.IOssPolicyView,
    IssuerServiceDetailsContract.IIssuerServiceDetailsView {
    //传进来的类型 1为修改 0为新增
    private var type = 0

    //如果是修改 传进来的服务id
    private var id: Long = 0

    //点击进来的 发卡方id
    private var issuerId: Long = 0

    //是否可删除
    private var canDelete = false

    override fun getViewBinding(): ActivityCreateExerciseBinding {
        return ActivityCreateExerciseBinding.inflate(layoutInflater)
    }

    /**
     * Built over mCreateImageData. All later reads and changes go through its data, so the
     * preview, the picker preselection and the submit loop all work on one list.
     */
    var imageCreateAdapter: GridCreateImageAdapter? = null
    private val mCreateImageData: MutableList<LocalMedia> = ArrayList()

    private var language: Language = Language.SYSTEM_LANGUAGE
    private var pageSize = 60
    /**
     * Filled in initView. A third of this height is the threshold the layout listener uses to
     * decide that the keyboard is shown.
     */
    private var screenHeight = 0
    /**
     * Changed only by the global layout listener. It gates hideSoftKeyboard and showKeyboard so
     * that each acts only when the state would change.
     */
    private var isKeyBoardVisible = false

    /**
     * These eight fields are filled by showOssPolicyDetail. A null field in the response becomes
     * the text "null" through Kotlin's nullable toString.
     */
    private  var accessKeyId = ""
    private  var appKey = ""
    private  var callback = ""
    private  var dir = ""
    private  var expire = ""
    private  var host = ""
    private  var policy = ""
    private  var signature = ""

    /**
     * Counts the local files whose upload has finished during the current submit.
     */
    private  var commitFilePosition = 0
    /**
     * Comma-joined image paths. Network paths are added during the submit loop and uploaded ones
     * only as each upload ends, so a grid of [local A, network B] gives "B,A".
     */
    private var sbFinishImg = StringBuffer()
    private val compressUtil: CompressUtil by lazy { CompressUtil() }
    /**
     * Set to the image count at submit. Submission fires on the step that makes commitFilePosition
     * + uploadedFileSize equal to it.
     */
    private var cusFileSize = 0 // 文件总数
    private var uploadedFileSize = 0 // 已是网络地址的文件数


    //服务类型 1代表线上 2代表线下
    var lineType: Int = 1

    override fun initView() {
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        screenHeight = dm.heightPixels
        // Extras are read before getServiceInfo so that the id is set when the details request
        // goes out.
        type = intent.getIntExtra("type", 0)
        canDelete = intent.getBooleanExtra("canDelete", false)
        issuerId = intent.getLongExtra("issuerId", 0)
        id = intent.getLongExtra("id", 0)
        // In edit mode the details arrive later in showIssuerServiceDetailsDetail.
        if(type == 1){
            getServiceInfo(id)
        }
        if (canDelete) {
            mViewBinding?.tvPreview?.gone()
        } else {
            mViewBinding?.tvPreview?.gone()
        }

        // Three columns, which match the span count of the spacing decoration below.
        val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        mViewBinding?.rvUploadPic?.layoutManager = manager
        // With change animations off, notify calls on image tiles do not cross-fade.
        if (mViewBinding?.rvUploadPic?.itemAnimator != null) {
            (mViewBinding?.rvUploadPic?.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations =
                false
        }
        mViewBinding?.rvUploadPic?.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtil.dip2px(this, 8f),
                false
            )
        )
        imageCreateAdapter = GridCreateImageAdapter(this, mCreateImageData)
        mViewBinding?.rvUploadPic?.adapter = imageCreateAdapter
        // A tap on an image opens the preview, and a tap on the add action opens the gallery
        // through openPicture.
        imageCreateAdapter?.setOnItemClickListener(object : GridCreateImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                PictureSelector.create(this@CreateExerciseActivity)
                    .openPreview()
                    .setImageEngine(GlideEngine.create())
                    .setOnExternalPreviewListener(object : OnExternalPreviewListener {
                        // Deletes in preview update the grid at once. For example, with selectMax
                        // 9, a full grid dropping to 8 images calls notifyItemInserted(8) for the
                        // add tile.
                        override fun onDelete(context: Context, position: Int, media: LocalMedia) {
                            imageCreateAdapter?.remove(position);
                            imageCreateAdapter?.notifyItemRemoved(position);
                            // A grid that was full brings its add tile back at the end.
                            imageCreateAdapter?.let { if (it.data.size == it.selectMax - 1) it.notifyItemInserted(it.data.size) }
                        }

                        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                            return false;
                        }
                    })
                    .forPreview(position, imageCreateAdapter?.data ?: mCreateImageData, true)
            }

            /**
             * 选择图片
             */
            override fun openPicture() {
                val model: SelectionMainModel = PictureSelector.create(this@CreateExerciseActivity)
                    .openGallery(MediaType.IMAGE)
                model.setImageSpanCount(3)
                model.setSelectionMode(SelectionMode.MULTIPLE)
                // At most 9 images in multiple-selection mode.
                model.setMaxSelectNum(9)
                model.setLanguage(language)
                model.setPageSize(pageSize)
                model.setImageEngine(GlideEngine.create() as ImageEngine)
                model.setMediaConverterEngine(MediaConverter.create() as MediaConverterEngine)


                // The current images are preselected, so the picker returns the whole new
                // selection, which then replaces the grid.
                imageCreateAdapter?.data?.let { model.setSelectedData(it) }
                // The stored language overrides the default. The three values differ, so at most
                // one branch applies, and any other value keeps SYSTEM_LANGUAGE.
                if (SharedPreferenceUtils.getLanguage() == "en_US") {
                    model.setLanguage(Language.ENGLISH)
                }
                if (SharedPreferenceUtils.getLanguage() == "zh-CN") {
                    model.setLanguage(Language.CHINESE)
                }
                if (SharedPreferenceUtils.getLanguage() == "zh-TW") {
                    model.setLanguage(Language.TRADITIONAL_CHINESE)
                }
                model.forResult(getCreateImageCallbackListener)
            }
        })
        // This watcher only warns and never fixes the amount, except that a leading dot clears the
        // field. The tv_next handler checks the amount again.
        mViewBinding?.etThree?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable) {
                val s = p0.toString()
                if (s.isEmpty()) return
                // For example, ".5" is cleared. setText("") runs this callback again, and it
                // returns at once on the empty check.
                if (s.startsWith(".")) {
                    mViewBinding?.etThree?.setText("")
                    return
                }
                // Text that is not a number, such as "-", passes without a message.
                val amount = s.toDoubleOrNull() ?: return
                // "0.5" shows the minimum toast, and "1000000" below shows the maximum toast. The
                // text stays in both cases.
                if (amount < 1){
                    ToastUtils.showShort(this@CreateExerciseActivity,getString(R.string.minimum_payment_amount_is_one))
                    return
                }
                if (amount > 999999){
                    ToastUtils.showShort(this@CreateExerciseActivity,getString(R.string.maximum_payment_amount_is_nine))
                    return
                }
            }
        })
        ossPolicy()
    }


    /**
     * 显示返回来的图片列表
     *
     * @param result
     */
    private fun showCreateImageDisplayResult(result: List<LocalMedia>) {
        // Runs on the UI thread so the adapter is changed there, whichever thread delivers the
        // result.
        runOnUiThread(object : Runnable{
            override fun run() {
                var isRefresh = false
                imageCreateAdapter?.let {
                    // When the new selection fills the grid, one more position is removed so the
                    // add tile goes away as well. With selectMax 9, an old grid of 5 images plus
                    // the tile becomes 6 removed and 9 inserted.
                    isRefresh = (result.size == it.selectMax)
                }
                val size = (imageCreateAdapter?.data?.size ?: 0)

                // The old rows are removed and the new list inserted, so the result replaces the
                // grid rather than adding to it.
                imageCreateAdapter?.notifyItemRangeRemoved(0, if (isRefresh) ( size + 1) else size)
                imageCreateAdapter?.data?.clear()
                imageCreateAdapter?.data?.addAll(result)
                imageCreateAdapter?.notifyItemRangeInserted(0, result.size)
            }
        })
    }

    /**
     * All four buttons share onClickListener. The layout listener keeps isKeyBoardVisible up to
     * date.
     */
    override fun setListener() {
        mViewBinding?.apply {
            ivBack.setOnClickListener(onClickListener)
            rlTwo.setOnClickListener(onClickListener)
            tvNext.setOnClickListener(onClickListener)
            tvPreview.setOnClickListener(onClickListener)
        }
        mViewBinding?.main?.viewTreeObserver?.addOnGlobalLayoutListener {
            val rect = Rect()
            mViewBinding?.main?.getWindowVisibleDisplayFrame(rect)
            // The gap is root height minus visible frame height. With screenHeight 2400 the
            // threshold is 800, so a 900 px keyboard counts as visible.
            val heightDifference = mViewBinding?.main?.rootView?.height?.minus((rect.bottom - rect.top))
            if (heightDifference != null) {
                if(heightDifference > screenHeight/3){
                    if(!isKeyBoardVisible){
                        isKeyBoardVisible = true
                    }
                }else{
                    if(isKeyBoardVisible){
                        isKeyBoardVisible = false
                    }
                }
            }
        }
    }

    private val onClickListener = View.OnClickListener { view ->
        if (OneClickUtils.isFastClick) return@OnClickListener
        when (view.id) {
            R.id.iv_back -> finish()
            R.id.rl_two -> {
                mViewBinding?.let {
                    // Hides the keyboard before the dialog opens, using etOne, and only when it is
                    // visible.
                    hideSoftKeyboard(it.etOne)
                }
                BottomDialogUtils.showSelectLine("top", this, object : BottomDialogUtils.SelectLineLister {
                    // Here the parameter `type` hides the activity's `type` field, so only
                    // lineType changes. "top" means online (1), and any other value means offline
                    // (2).
                    override fun onDefine(type: String) {
                        if (type == "top") {
                            mViewBinding?.tvTwo?.text = getString(R.string.online)
                            lineType = 1
                        } else {
                            mViewBinding?.tvTwo?.text = getString(R.string.offline)
                            lineType = 2
                        }
                    }

                    override fun onCancel() {

                    }
                })
            }
            R.id.tv_next -> {

                // Checks run in this order: title, amount, at least one image, description. The
                // first failure shows a toast and stops.
                var name = mViewBinding?.etOne?.text.toString()
                if(name.isEmpty()){
                    ToastUtils.showShort(this@CreateExerciseActivity,getString(R.string.please_enter_title))
                    return@OnClickListener
                }
                var jf = mViewBinding?.etThree?.text.toString()
                if(jf.isEmpty()){
                    ToastUtils.showShort(this@CreateExerciseActivity,getString(R.string.please_enter_payment_amount))
                    return@OnClickListener
                }
                // toLongOrNull rejects decimals. "12.5", which the watcher accepted, gets the
                // minimum-amount toast here.
                val amount = jf.toLongOrNull()
                if(amount == null || amount < 1){
                    ToastUtils.showShort(this@CreateExerciseActivity,getString(R.string.minimum_payment_amount_is_one))
                    return@OnClickListener
                }
                if(amount > 999999){
                    ToastUtils.showShort(this@CreateExerciseActivity,getString(R.string.maximum_payment_amount_is_nine))
                    return@OnClickListener
                }
                val size = imageCreateAdapter?.data?.size ?: 0
                if(size < 1){
                    ToastUtils.showShort(this@CreateExerciseActivity,getString(R.string.please_upload_image))
                    return@OnClickListener
                }
                var des = mViewBinding?.etTypeOne?.text.toString()
                if(des.isEmpty()){
                    ToastUtils.showShort(this@CreateExerciseActivity,getString(R.string.please_enter_service_description))
                    return@OnClickListener
                }
                // The counters and buffer are reset before the loop, because both the loop and
                // showUpLoadFileDetail compare against them.
                commitFilePosition = 0
                sbFinishImg = StringBuffer()
                cusFileSize = size
                uploadedFileSize = 0
                if (size > 0) {
                    imageCreateAdapter?.data?.forEach { item ->
                        var localMedia = item
                        // Images with network paths, including those loaded in edit mode, are not
                        // uploaded again. They count as done and go straight into sbFinishImg.
                        if (localMedia.path.startsWith("http") || localMedia.path.startsWith("https")) {
                            uploadedFileSize++
                            if (sbFinishImg.isNotEmpty()) {
                                sbFinishImg.append("," + localMedia.path)
                            } else {
                                sbFinishImg.append(localMedia.path)
                            }
                            // If every image has a network path, this check is met on the last
                            // one. For example, 3 network images submit when uploadedFileSize
                            // reaches 3, with no upload at all.
                            if (commitFilePosition + uploadedFileSize == cusFileSize) {
                                if(type == 0){
                                    issuerServiceAdd()
                                }else{
                                    editIssuerService()
                                }

                            }
                        }else{
                            // Each local image is uploaded from its absolutePath. When it
                            // finishes, showUpLoadFileDetail runs the same completion check.
                            localMedia.displayName?.let { it1 -> upLoadFile("image", it1, File(localMedia.absolutePath)) }
                        }
                    }
                }
            }
        }
    }


    private var ossPolicyPresenter: OssPolicyPresenter? = null
    /**
     * The presenter is created once. The policy result comes back in showOssPolicyDetail.
     */
    private fun ossPolicy(){
        if(ossPolicyPresenter == null){
            ossPolicyPresenter = OssPolicyPresenter(this)
        }
        ossPolicyPresenter?.ossPolicyFromNet(this)
    }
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
     * Shows loading, then on the IO dispatcher picks either a compressed copy or the original file
     * and hands it to uploadFileWithSDK. A successful upload reports its path to
     * showUpLoadFileDetail.
     */
    private fun upLoadFile(fileType:String, fileName: String, imgFile: File){
        showLoading()
        lifecycleScope.launch {
            var cacheFile: File? = null
            withContext(Dispatchers.IO) {
                cacheFile = imgFile
                // Only files larger than the threshold for their type are compressed. The
                // thresholds come from CompressUtil.
                if ((fileType == "video" && imgFile.length() > compressUtil.videoCompressSize)
                    || (fileType == "image" && imgFile.length() > compressUtil.imageCompressSize)
                ) { // 压缩图片
                    cacheFile = if (fileType == "video") { // 视频
                        compressUtil.doCompressVideo(this@CreateExerciseActivity,imgFile.absolutePath)
                    } else {
                        compressUtil.doCompressImage(this@CreateExerciseActivity,imgFile.absolutePath)
                    }
                    // If compression gives no file, loading is hidden and nothing is uploaded or
                    // counted for this image.
                    if (cacheFile == null || !cacheFile!!.exists()) {
                        runOnUiThread { dismissLoading() }
                        return@withContext
                    }
                    uploadFileWithSDK(cacheFile!!.absolutePath, false, object : OnUploadDataSuccessListener {
                        override fun onUpLoadSuccess(originPath: String, path:String) {
                            // Only the compressed copy is deleted after upload. The original
                            // picked file is left alone.
                            cacheFile!!.delete()
                            showUpLoadFileDetail("","commit",fileType,path)
                        }
                        override fun onError(errorCode: Int?, errorMsg: String?) {
                            super.onError(errorCode, errorMsg)
                            dismissLoading()
                        }
                    })
                } else {
                    uploadFileWithSDK(imgFile.absolutePath, false, object : OnUploadDataSuccessListener {
                        override fun onUpLoadSuccess(originPath: String, path:String) {
                            showUpLoadFileDetail("","commit",fileType,path)
                        }
                        override fun onError(errorCode: Int?, errorMsg: String?) {
                            super.onError(errorCode, errorMsg)
                            dismissLoading()
                        }
                    })
                }
            }
        }
    }

    private var upLoadFilePresenter:UpLoadFilePresenter? = null
    /**
     * Only path is used here. The first three arguments play no part in the result.
     */
    fun showUpLoadFileDetail(typeSaveNext:String , commitType:String, fileType:String,path:String) {
        dismissLoading()
        // For example, with cusFileSize 4 and one network image, submission starts when the third
        // upload finishes.
        commitFilePosition ++
        if (sbFinishImg.isNotEmpty()) {
            sbFinishImg.append(",$path")
        } else {
            sbFinishImg.append(path)
        }
        if (commitFilePosition + uploadedFileSize == cusFileSize) { // 全部上传完成后再提交
            if(type == 0){
                issuerServiceAdd()
            }else{
                editIssuerService()
            }
        }
    }

    private var issuerServiceAddPresenter: IssuerServiceAddPresenter? = null

    /**
     * 新增服务
     */
    private fun issuerServiceAdd(){
        if(issuerServiceAddPresenter == null){
            issuerServiceAddPresenter = IssuerServiceAddPresenter(this)
        }
        var jf = mViewBinding?.etThree?.text.toString()
        val map: HashMap<String, Any?> = HashMap()
        map["issuerId"] = issuerId
        // iserverMgUrl is left out of the request when no path was collected.
        if (sbFinishImg.isNotEmpty()) {
            map["iserverMgUrl"] = sbFinishImg
        }
        map["serverContent"] = mViewBinding?.etTypeOne?.text.toString()
        map["serverName"] = mViewBinding?.etOne?.text.toString()
        // serverSeconds is sent as the raw field text, while editIssuerService sends the same
        // field as an Int.
        map["serverSeconds"] = jf
        map["serverType"] = lineType
        showLoading()
        issuerServiceAddPresenter?.issuerServiceAddFromNet(JSONObject(map).toString(),this)
    }

    /**
     * A successful create shows a toast and closes the screen.
     */
    override fun showIssuerServiceAddDetail(data: IssuerServiceAddBean?) {
        dismissLoading()
        ToastUtils.showShort(getString(R.string.created_successfully))
        finish()
    }

    /**
     * Failures from any presenter hide the loading indicator.
     */
    override fun showErrorMsg(t: Int?, str: String?) {
        super.showErrorMsg(t, str)
        dismissLoading()
    }

    //1.隐藏软键盘
    private fun hideSoftKeyboard(view: EditText, showCorrectInputMethod: Boolean = false) {
        if(isKeyBoardVisible){
            KeyboardUtils.hideSoftKeyboard(this, view, showCorrectInputMethod)
        }
    }

    // 2.显示软键盘
    private fun showKeyboard(view: EditText, showRealRecoverInputMethod: Boolean = false) {
        if(!isKeyBoardVisible){
            KeyboardUtils.showKeyboard(this, view, showRealRecoverInputMethod)
        }
    }

    private var issuerServiceDetailsPresenter: IssuerServiceDetailsPresenter? = null
    private fun getServiceInfo(id:Long){
        if(issuerServiceDetailsPresenter == null){
            issuerServiceDetailsPresenter = IssuerServiceDetailsPresenter(this)
        }
        issuerServiceDetailsPresenter?.getIssuerServiceDetailsFromNet(id,this)
    }

    override fun showIssuerServiceDetailsDetail(data: IssuerServiceDetailsBean?) {
        // serverType 1 shows online, and any other value shows offline.
        data?.data?.let {
            mViewBinding?.etOne?.setText(it?.serverName)
            mViewBinding?.tvTwo?.setText(if(it?.serverType == 1) R.string.online else R.string.offline)
            mViewBinding?.etThree?.setText(it.serverSeconds.toString())
            mViewBinding?.etTypeOne?.setText(it?.serverContent)
            // The comma-separated paths become LocalMedia items whose path is the stored value.
            // Paths starting with "http" are then counted as already uploaded at submit.
            if(!it.iserverMgUrl.isNullOrEmpty()){
                var imgList: List<String>? = null
                it.iserverMgUrl?.let {item-> imgList = item.split(",")  }
                var data:MutableList<LocalMedia> = ArrayList();
                if(imgList != null){
                    for (item in imgList!!) {
                        val media = LocalMedia()
                        media.imageType = 1
                        media.imageNet = item
                        media.path = item
                        media.absolutePath = item
                        media.duration = 0
                        data.add(media)
                    }
                }
                // Goes through the same grid replacement as a picker result.
                showCreateImageDisplayResult(data)
            }
        }
    }

    private fun editIssuerService() {
        launchWithLoadingAndCollect(
            this@CreateExerciseActivity,
            {
                val sb = sbFinishImg.toString()
                val des = mViewBinding?.etTypeOne?.text.toString()
                val name = mViewBinding?.etOne?.text.toString()
                // The tv_next check allowed only whole numbers from 1 to 999999, and those fit in
                // an Int.
                var jf = mViewBinding?.etThree?.text.toString().toInt()
                    mViewModel.editIssuerService(
                        1,
                        1,
                        sb,
                        issuerId,
                        des,
                        name,
                        jf,
                        lineType,
                        id
                    )
                   }
        ) {
            // An empty successful response counts as a finished update and closes the screen. A
            // failure only shows its message when one is present.
            onDataEmpty {
                ToastUtils.showShort(getString(R.string.update_successfully))
                finish()
            }
            onFailed { code, msg ->
                msg?.let{
                    ToastUtils.showShort(msg)
                }
            }
        }
    }





    /**
     * A picker result replaces the grid, and a cancel is only logged.
     */
    private val getCreateImageCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: List<LocalMedia>) {
            showCreateImageDisplayResult(result)
        }
        override fun onCancel() {
            SelectorLogUtils.info("onCancel")
        }
    }
}
