/*
 * Lets the user pick three images (the front side, reverse side and signature of an identity
 * document) and submits them for certification. Each image view's click stores the slot being
 * filled in `index` and opens the gallery picker. The shared result listener reads `index` to show
 * the chosen file in the matching view and keep it in the matching field. Pressing next requires
 * all three files, clears the three path fields and starts a coroutine that hands each file to
 * uploadImage, which uploads it either as is or compressed. Each upload success stores its
 * returned path, and the success that finds all three paths non-empty sends them, comma-joined, to
 * userCertification.
 */
package com.fw.timestore.ui.property.mine

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityUploadDocumentBinding
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.property.mine.issue.utils.MediaConverter
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.compresshelper.CompressUtil
import com.fw.timestore.utils.setUrl
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.Language
import com.luck.picture.lib.model.PictureSelector
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UploadDocumentsActivity : MyBaseActivity<ActivityUploadDocumentBinding>() {

    override fun getViewBinding(): ActivityUploadDocumentBinding {
        return ActivityUploadDocumentBinding.inflate(layoutInflater)
    }

    /**
     * Reads type, name and id from the launching intent, defaulting to 0 and empty strings. Type 1
     * switches the labels and placeholder images to passport wording; any other value keeps the
     * layout's own texts.
     */
    override fun initView() {
        type = intent.getIntExtra("type", 0)
        cardName = intent.getStringExtra("name") ?: ""
        cardId = intent.getStringExtra("id") ?: ""
        if (type == 1) {
            findViewById<TextView>(R.id.tv_upload_name).text = getString(R.string.upload_passport)
            findViewById<ImageView>(R.id.iv_card_right).setImageResource(R.mipmap.bg_passport_right_side)
            findViewById<ImageView>(R.id.iv_card_reverse).setImageResource(R.mipmap.bg_passport_reverse_side)
            findViewById<TextView>(R.id.tv_card_right_tips).text = getString(R.string.upload_passport_tips)
            findViewById<TextView>(R.id.tv_card_reverse_tips).text = getString(R.string.upload_passport_back_tips)
            findViewById<TextView>(R.id.tv_upload_sign_name).text = getString(R.string.upload_passport_sign)
            findViewById<TextView>(R.id.tv_upload_sign_tips).text = getString(R.string.upload_passport_sign_tips)
        }
    }

    /**
     * Slot the next picker result belongs to: 0 is the right side, 1 the reverse side, 2 the
     * signature. It must be set before showPictureSelector, because the listener reads it only
     * when the result arrives.
     */
    private var index = 0
    /**
     * Only the first picked item is used. An empty list or a missing absolutePath leaves views and
     * files unchanged, and an index outside 0..2 matches no branch.
     */
    private val getCreateImageCallbackListener: OnResultCallbackListener<LocalMedia> = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: List<LocalMedia>) {
            if (result.isNotEmpty() && !result[0].absolutePath.isNullOrEmpty()) {
                val filePath = File(result[0].absolutePath)
                when (index) {
                    0 -> {
                        findViewById<ImageView>(R.id.iv_card_right).setUrl(filePath.absolutePath)
                        rightSideFile = filePath
                    }
                    1 -> {
                        findViewById<ImageView>(R.id.iv_card_reverse).setUrl(filePath.absolutePath)
                        reverseSideFile = filePath
                    }
                    2 -> {
                        findViewById<ImageView>(R.id.iv_card_sign).setUrl(filePath.absolutePath)
                        signFile = filePath
                    }
                }
            }
        }

        // Cancelling keeps whatever file was chosen earlier for the slot.
        override fun onCancel() {
        }
    }

    override fun setListener() {

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.iv_card_right).setOnClickListener {
            index = 0
            showPictureSelector()
        }

        findViewById<ImageView>(R.id.iv_card_reverse).setOnClickListener {
            index = 1
            showPictureSelector()
        }

        findViewById<ImageView>(R.id.iv_card_sign).setOnClickListener {
            index = 2
            showPictureSelector()
        }

        findViewById<TextView>(R.id.tv_next).setOnClickListener {

            // All three files must be chosen before any upload starts; otherwise only a toast is
            // shown.
            if (rightSideFile == null || reverseSideFile == null || signFile == null) {
                ToastUtils.showShort(getString(R.string.please_upload_id_photo))
                return@setOnClickListener
            }

            // Paths are cleared so that the completion check in uploadImage passes only after
            // every upload of this submission has stored a new path.
            rightSidePath = ""
            reverseSidePath = ""
            signPath = ""
            showLoading()
            // Uploads are called in the order right, reverse, signature, each with its slot
            // number, which decides the field its returned path goes into.
            job = lifecycleScope.launch {
                rightSideFile?.let { uploadImage(it, 0) }
                reverseSideFile?.let { uploadImage(it, 1) }
                signFile?.let { uploadImage(it, 2) }
            }
        }
    }

    private fun showPictureSelector() {
        // Builds a gallery picker for images only, three per row, with at most one selection and a
        // file size filter of 20 * 1024 * 1024 = 20971520 bytes.
        val selector = PictureSelector.create(this).openGallery(MediaType.IMAGE)
            .setImageSpanCount(3) // 每行显示个数
            .setSelectionMode(SelectionMode.MULTIPLE) // 多选 or 单选 or MultipleSquareMode
            .setMaxSelectNum(1) // 可选择图片的最大数量
            .setFilterMaxFileSize(20 * 1024 * 1024L)
            .setImageEngine(GlideEngine.create())
            .setMediaConverterEngine(MediaConverter.create())
        // A stored language that matches none of these three values leaves the picker's language
        // unset here.
        if (SharedPreferenceUtils.getLanguage() == "en_US") selector.setLanguage(Language.ENGLISH)
        if (SharedPreferenceUtils.getLanguage() == "zh-CN") selector.setLanguage(Language.CHINESE)
        if (SharedPreferenceUtils.getLanguage() == "zh-TW") selector.setLanguage(Language.TRADITIONAL_CHINESE)
        selector.forResult(getCreateImageCallbackListener)
    }

    /**
     * The three chosen files stay null until the picker listener fills their slot.
     */
    private var rightSideFile: File? = null
    private var reverseSideFile: File? = null
    private var signFile: File? = null
    private var job: Job? = null
    var type: Int = 0
    var cardName = ""
    var cardId = ""


    /**
     * Sends document type, id, name and the comma-joined image paths through the view model. When
     * completion reports false, it shows a success toast, posts AUTH_STATE_UPDATE, returns
     * RESULT_OK and closes. A failure message is shown only when it is non-null.
     */
    private fun userCertification(documentType: Int, idcard: String, name: String, img: String) {
        launchWithLoadingAndCollect({ mViewModel.userCertification(documentType, idcard, name, img) }) {
            setOnComplete {
                if (!it) {
                    ToastUtils.showShort(getString(R.string.submit_successfully))
                    EventBusUtils.post(EventMessage(EventCode.AUTH_STATE_UPDATE, ""))
                    setResult(RESULT_OK)
                    finish()
                }
            }
            setOnFailed { _, message ->
                message?.let {
                    ToastUtils.showShort(it)
                }
            }
        }
    }

    /**
     * Server paths returned by the uploads. An empty value means that slot has not been uploaded
     * in the current submission.
     */
    private var rightSidePath = ""
    private var reverseSidePath = ""
    private var signPath = ""
    private val compressUtil: CompressUtil by lazy { CompressUtil() }

    suspend fun uploadImage(file: File, index: Int) {
        // Files no larger than compressUtil.imageCompressSize are uploaded unchanged. A file even
        // one byte over that size is compressed into a new file first, and that file is what gets
        // uploaded.
        if (file.length() <= compressUtil.imageCompressSize) { // 原图大小小于设定值，不压缩 上传原图
            uploadFileWithSDK(file.absolutePath, false, object : OnUploadDataSuccessListener {
                override fun onUpLoadSuccess(originPath: String, path: String) {
                    when (index) {
                        0 -> rightSidePath = path
                        1 -> reverseSidePath = path
                        2 -> signPath = path
                    }
                    // Each success checks all three paths, so whichever upload finishes last
                    // triggers the single certification call, whatever order they finish in.
                    if (rightSidePath.isNotEmpty() && reverseSidePath.isNotEmpty() && signPath.isNotEmpty()) {

                        userCertification(
                            type,
                            cardId,
                            cardName,
                            "$rightSidePath,$reverseSidePath,$signPath"
                        )
                    }
                }

                override fun onError(errorCode: Int?, errorMsg: String?) {
                    super.onError(errorCode, errorMsg)
                    // On an upload error the loading indicator is dismissed, while paths already
                    // stored by other slots keep their values.
                    dismissLoading()
                }
            })
        } else {
            // The compressed result is checked with exists() before it is uploaded.
            val s = compressUtil.doCompressImage(this, file.absolutePath)
            if (s.exists()) {
                uploadFileWithSDK(s.absolutePath, false, object : OnUploadDataSuccessListener {
                    override fun onUpLoadSuccess(originPath: String, path: String) {
                        // the compressed copy is no longer needed once uploaded
                        s.delete()
                        // Same slot mapping as the uncompressed branch, so both branches fill the
                        // same three fields.
                        when (index) {
                            0 -> rightSidePath = path
                            1 -> reverseSidePath = path
                            2 -> signPath = path
                        }
                        // The joined string always lists the right side, then the reverse side,
                        // then the signature, e.g. "a,b,c" for paths a, b and c.
                        if (rightSidePath.isNotEmpty() && reverseSidePath.isNotEmpty() && signPath.isNotEmpty()) {
                            userCertification(
                                type,
                                cardId,
                                cardName,
                                "$rightSidePath,$reverseSidePath,$signPath"
                            )
                        }
                    }

                    override fun onError(errorCode: Int?, errorMsg: String?) {
                        super.onError(errorCode, errorMsg)
                        dismissLoading()
                    }
                })
            } else {
                // When no compressed file exists, nothing is uploaded for this slot and only the
                // loading indicator is dismissed, with no message to the user.
                dismissLoading()
            }
        }
    }


}
