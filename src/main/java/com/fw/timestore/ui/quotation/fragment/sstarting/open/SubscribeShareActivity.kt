/*
 * Shows a share sheet for a subscription issuer. initView reads the SubscriptDetailsBean.Data
 * passed under "bean", fills the card views and draws a QR code of the purchase link. The buttons
 * then either pass that data as JSON to the public post screen or a chat, copy the link, save the
 * drawn card to the gallery, or send it through the system share sheet. Card images come from
 * drawing the ll_content_root layout into a bitmap, so they match what is on screen. mDetailsData
 * is set in initView and read by every action, and bitmapToDownload carries the captured card
 * across the storage permission request.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivitySubscribeShareBinding
import com.fw.timestore.dialog.SelectPersonalLetterDialog
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.PublicTrendsActivity
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.fragment.LastMessageComparator
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.SubscriptDetailsBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.setUrl
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.king.zxing.util.CodeUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import org.json.JSONException
import org.json.JSONObject
import com.fw.timestore.utils.needsStoragePermission

class SubscribeShareActivity : MyBaseActivity<ActivitySubscribeShareBinding>() {

    /**
     * Request code that onRequestPermissionsResult checks to recognise the reply to the storage
     * permission request made in checkSelfPermission.
     */
    private val REQUEST_WRITE_STORAGE = 112
    /**
     * Issuer data from the launching intent; null until initView runs, after which the link, the
     * QR code and both JSON share payloads read it.
     */
    var mDetailsData: SubscriptDetailsBean.Data? = null

    override fun getViewBinding(): ActivitySubscribeShareBinding {
        return ActivitySubscribeShareBinding.inflate(layoutInflater)
    }

    /**
     * Attaches a handler to each button of the sheet; it is reached through setListener.
     */
    private fun initListener() {


        findViewById<TextView>(R.id.tv_retrans).setOnClickListener {

            // Only a stored login with an access token may post; without one the password login
            // screen opens and this sheet stays open.
            if(SharedPreferenceUtils.loginInfo.data!=null&&SharedPreferenceUtils.loginInfo.data?.accessToken!=null) {
                try {
                    // The outer object holds shareCode (the issuer id) and shareType 4. The nested
                    // shareInfo repeats the id as both id and issuerId, and formats the price with
                    // scaleNumberStr to 6 places.
                    val jsonObject = JSONObject()
                    jsonObject.put("shareCode", mDetailsData?.id)
                    jsonObject.put("shareType", 4)
                    val shareInfo = JSONObject()
                    shareInfo.put("issuerName", mDetailsData?.issuerName)
                    shareInfo.put("issuerPrice", mDetailsData?.issuerPrice?.let { it1 ->
                        NumberChangeUitls.scaleNumberStr(
                            it1, 6
                        )
                    })
                    shareInfo.put("issuerTotalSupply", mDetailsData?.issuerTotalSupply)
                    shareInfo.put("id", mDetailsData?.id)
                    shareInfo.put("shareType", 4)
                    shareInfo.put("coverImage", mDetailsData?.issuerAvatar)
                    shareInfo.put("issueType", 0)
                    shareInfo.put("issuerId", mDetailsData?.id)
                    jsonObject.put("shareInfo", shareInfo)
                    val intent = Intent(this, PublicTrendsActivity::class.java)
                    intent.putExtra("share", jsonObject.toString())
                    startActivity(intent)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // finish runs even after a JSONException, so the sheet closes whether or not
                // PublicTrendsActivity was started.
                finish()
            }else{
                startActivity(LoginPasswordActivity::class.java)
            }
        }
        // Copies the same link that the QR code encodes, then closes the sheet.
        findViewById<TextView>(R.id.tv_copy_link).setOnClickListener {
            UiUtils.copyTobord(this,initCodeUrl())
            ToastUtils.showShort(getString(R.string.copied_to_the_paste_board))
            finish()
        }
        // downloadBitmap captures the card and either saves it at once or asks for storage
        // permission. When permission is needed, finish is left to onRequestPermissionsResult so
        // the activity is still alive for the reply. When the capture failed or no permission is
        // needed, the work is already over and the sheet closes here.
        findViewById<TextView>(R.id.tv_download).setOnClickListener {
            downloadBitmap()
            if (bitmapToDownload == null || !needsStoragePermission()) {
                finish()
            }
        }
        findViewById<TextView>(R.id.tv_letter).setOnClickListener {
            // Same login check as the post button; without a token the login screen opens instead
            // of the conversation picker.
            if(SharedPreferenceUtils.loginInfo.data!=null&&SharedPreferenceUtils.loginInfo.data?.accessToken!=null) {
                val allConversations: List<EMConversation>? =
                    EMClient.getInstance().chatManager().allConversationsBySort
                if (allConversations?.isNotEmpty() == true) {
                    val noPinData: MutableList<EMConversation> =
                        ArrayList<EMConversation>()
                    var pinData: MutableList<EMConversation> =
                        ArrayList<EMConversation>()
                    // Splits conversations into pinned and unpinned groups and keeps the SDK's
                    // order within each group.
                    for (emConversation in EMClient.getInstance().chatManager()
                        .allConversationsBySort) {
                        if (emConversation.isPinned) {
                            pinData.add(emConversation)
                        } else {
                            noPinData.add(emConversation)
                        }
                    }
                    if (pinData.size > 1) {
                        // Newest first, keyed on the later of pinnedTime and the last message
                        // time. With pinned at 500 and last message at 900, this conversation
                        // counts as 900 and goes ahead of one that counts as 700.
                        pinData = pinData.sortedWith(LastMessageComparator()) as MutableList<EMConversation>
                    }
                    // Pinned conversations go in front of the rest. For example, pinned [A, B] and
                    // unpinned [C, D] become [A, B, C, D] in the picker.
                    noPinData.addAll(0, pinData)
                    //初始化弹框
                    val selectPersonalLetterDialog = SelectPersonalLetterDialog()
                    selectPersonalLetterDialog.showCreateSelectPersonalLetterDialog(
                        this,
                        ArrayList(noPinData),
                        object : SelectPersonalLetterDialog.OnSelectMemberListener {
                            // A null selection dismisses the dialog and closes the sheet without
                            // opening any chat.
                            override fun onSelect(selectMember: EMConversation?) {
                                // 确定选择的成员
                                if (selectMember == null) {
                                    selectPersonalLetterDialog.dismiss()
                                    finish()
                                    return
                                }
                                // 在确认按钮的点击事件中进行跳转
                                val intent = Intent(
                                    this@SubscribeShareActivity,
                                    ChatActivity::class.java
                                ).apply {
                                    // The extras repeat the public post payload: shareCode is the
                                    // issuer id as text, and shareInfo holds the same JSON fields
                                    // serialized to a string.
                                    putExtra("shareType", "4")
                                    mDetailsData?.id?.let { putExtra("shareCode", it.toString()) }
                                    putExtra("isSaveCardMs", true)
                                    putExtra("cardType", 4)
                                    try {
                                        val shareInfo = JSONObject()
                                        shareInfo.put("issuerName", mDetailsData?.issuerName)
                                        shareInfo.put(
                                            "issuerPrice",
                                            mDetailsData?.issuerPrice?.let { it1 ->
                                                NumberChangeUitls.scaleNumberStr(
                                                    it1, 6
                                                )
                                            })
                                        shareInfo.put(
                                            "issuerTotalSupply",
                                            mDetailsData?.issuerTotalSupply
                                        )
                                        shareInfo.put("id", mDetailsData?.id)
                                        shareInfo.put("shareType", 4)
                                        shareInfo.put("coverImage", mDetailsData?.issuerAvatar)
                                        shareInfo.put("issueType", 0)
                                        shareInfo.put("issuerId", mDetailsData?.id)
                                        putExtra("shareInfo", shareInfo.toString())
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                    // For a one-to-one chat the title is the user's nickname, and
                                    // for any other type it is the group name. Either can be null
                                    // when the provider has no record or is absent.
                                    if (selectMember?.type == EMConversation.EMConversationType.Chat) {
                                        putExtra("id", selectMember?.conversationId())
                                        val chatProvider =
                                            IMHelper.get().getUserProvider()
                                        val userBean =
                                            chatProvider?.getUser(selectMember.conversationId())
                                        putExtra(
                                            "nickName",
                                            userBean?.nickName
                                        )
                                    } else {
                                        putExtra("id", selectMember?.conversationId())
                                        val chatProvider =
                                            IMHelper.get().getUserProvider()
                                        val groupBean =
                                            chatProvider?.getGroup(selectMember.conversationId())
                                        putExtra("nickName", groupBean?.groupName)
                                    }

                                    // The conversation type is passed as "chat" for one-to-one
                                    // chats and "groupChat" for every other type.
                                    putExtra(
                                        "type",
                                        if (selectMember?.type == EMConversation.EMConversationType.Chat
                                        ) "chat" else "groupChat"
                                    )
                                }
                                this@SubscribeShareActivity.startActivity(intent)
                                selectPersonalLetterDialog.dismiss()
                                finish()
                            }
                        }
                    )
                } else {
                    // With no conversations the dialog gets a null list and a listener that
                    // overrides nothing, so the sheet stays open.
                    val selectPersonalLetterDialog = SelectPersonalLetterDialog()
                    selectPersonalLetterDialog.showCreateSelectPersonalLetterDialog(
                        this,
                        null,
                        object : SelectPersonalLetterDialog.OnSelectMemberListener {
                        })
                }
            }else{
                startActivity(LoginPasswordActivity::class.java)
            }

        }
        // Captures the card, writes it as a PNG to the external cache and offers it through the
        // system share sheet. The sheet closes even if the capture or the write failed.
        findViewById<TextView>(R.id.tv_more).setOnClickListener {

            val bitmap = getContentBitmap()
            if (bitmap != null) {
                // 保存 Bitmap 到文件
                val file = saveBitmapToFile(bitmap)
                if (file != null) {
                    shareImage(file)
                }
            }
            finish()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { finish() }

        // An empty listener makes the root clickable, so taps on it are absorbed and do nothing.
        findViewById<ConstraintLayout>(R.id.main).setOnClickListener { }

    }

    override fun initView() {

        mDetailsData = intent.getSerializableExtra("bean") as SubscriptDetailsBean.Data
        if (mDetailsData != null) {
            // QR generation is posted to the view, so it runs after layout, once the image view
            // has a height.
            getQRCode()
            // The card picture is the first entry of a comma-separated issuerBackground, or the
            // whole value when there is no comma, or the avatar when it is empty. For example,
            // "a.png,b.png" shows "a.png".
            val bgurl = mDetailsData!!.issuerBackground
            if (bgurl.isNullOrEmpty()) {
                findViewById<ImageView>(R.id.iv_avatar).setUrl(mDetailsData!!.issuerAvatar)
            } else {
                if (bgurl.contains(",")) {
                    val split: List<String> = bgurl.split(",")
                    findViewById<ImageView>(R.id.iv_avatar).setUrl(split[0])
                } else {
                    findViewById<ImageView>(R.id.iv_avatar).setUrl(mDetailsData!!.issuerBackground)
                }
            }

            // Issuer ids that isTsIssuerId accepts get the alternative issue label in tv2.
            if (UiUtils.isTsIssuerId(mDetailsData?.id?.toLong())){
                mViewBinding?.tv2?.text = getString(R.string.general_issue_ts)
            }

            findViewById<TextView>(R.id.tv_name).text = mDetailsData?.issuerName
            findViewById<TextView>(R.id.tv_price).text = mDetailsData?.issuerPrice?.let {
                NumberChangeUitls.scaleNumberStr(
                    it, 6
                )
            }
            findViewById<TextView>(R.id.tv_total_issue).text = NumberChangeUitls.addComma(
                mDetailsData!!.issuerTotalSupply.toString()
            )
            // The period string takes two values in order: the start of snapping, then the opening
            // time, each formatted by formatDateTimeType6.
            findViewById<TextView>(R.id.tv_time).text =
                java.lang.String.format(
                    getString(R.string.subscription_period),
                    UiUtils.formatDateTimeType6(mDetailsData!!.issuerSnappingBegins.toString()),
                    UiUtils.formatDateTimeType6(
                        mDetailsData!!.issuerOpenTime.toString()
                    )
                )
        }
        // Only the exact stored language "en_US" gets the English logo; every other value gets the
        // default one.
        if(SharedPreferenceUtils.language == "en_US"){
            mViewBinding?.ivShareLogo?.setImageResource(R.mipmap.ic_share_logo_en)
        }else{
            mViewBinding?.ivShareLogo?.setImageResource(R.mipmap.ic_share_logo)
        }
    }

    /**
     * The base activity's listener hook; all wiring lives in initListener.
     */
    override fun setListener() {
        initListener()
    }

    private fun initCardView() {
    }

    /**
     * Appends the issuer id to a fixed purchase page address. A null id is appended as the text
     * "null".
     */
    private fun initCodeUrl():String{

        return "https://web.shop.example/#/time/pages/buy/purchase?issuerId="+mDetailsData?.id
    }

    private fun getQRCode() {
        // Runs after layout so that height is known. The QR bitmap is three times the view height,
        // for example 600 px for a 200 px view, and the ImageView scales it down.
        findViewById<ImageView>(R.id.iv_code).post {
            val codeBitmap: Bitmap? = CodeUtils.createQRCode(
                initCodeUrl(),
                findViewById<ImageView>(R.id.iv_code).height * 3
            )
            findViewById<ImageView>(R.id.iv_code).setImageBitmap(codeBitmap)
        }
    }

   private fun getContentBitmap(): Bitmap? {
       // Returns null when the layout is missing. Otherwise it draws the layout at its current
       // laid-out size, which must be nonzero because createBitmap rejects a zero width or height.
       findViewById<LinearLayout>(R.id.ll_content_root)?:return null
        val bitmap = Bitmap.createBitmap(
            findViewById<LinearLayout>(R.id.ll_content_root).width,
            findViewById<LinearLayout>(R.id.ll_content_root).height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        findViewById<LinearLayout>(R.id.ll_content_root)?.draw(canvas)
        return bitmap
    }

    /**
     * Holds the captured card between the permission request and its result, so the save can
     * happen in onRequestPermissionsResult.
     */
    private var bitmapToDownload: Bitmap? = null
    /**
     * Stores the capture in bitmapToDownload before the permission check. A null capture skips
     * both the request and the save.
     */
    private fun downloadBitmap() {
        bitmapToDownload =getContentBitmap()
        if (bitmapToDownload != null) {
            checkSelfPermission(bitmapToDownload!!)
        }
    }

    // 将 Bitmap 保存到文件并返回 File 对象
    private fun saveBitmapToFile(bitmap: Bitmap): File? {
        // The file name depends only on the issuer id, so sharing the same issuer again overwrites
        // the same cache file. PNG is lossless, so the quality value of 100 has no effect.
        val file = File(externalCacheDir, "shared_${mDetailsData?.id}_image.png")
        return try {
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
            file
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    // 分享图片
    private fun shareImage(file: File) {
        // The authority must match a FileProvider entry whose paths cover externalCacheDir;
        // otherwise getUriForFile throws IllegalArgumentException. The read grant lets the
        // receiving app open the content URI.
        val uri: Uri = FileProvider.getUriForFile(this, "$packageName.luckProvider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(intent, "Share image with"))
    }

    /**
     * When permission is needed, the save is deferred to onRequestPermissionsResult; otherwise the
     * bitmap is saved immediately.
     */
    private fun checkSelfPermission(bitmap: Bitmap) {
        if (needsStoragePermission()) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_WRITE_STORAGE
            )
        } else {
            saveBitmapToGallery(bitmap)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denied or empty result saves nothing. In both cases, granted or not, the sheet closes
        // afterwards.
        if (requestCode == REQUEST_WRITE_STORAGE) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            } else {
                if (bitmapToDownload != null) {
                    saveBitmapToGallery(bitmapToDownload!!)
                }
            }
            finish()
        }
    }

    /**
     * Inserts a MediaStore image row and then writes the PNG bytes to it. From Android 10 the row
     * is placed under Pictures/TimeStore; on older versions MediaStore chooses the location.
     * DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, which is why only one of them is
     * divided by 1000.
     */
    private fun saveBitmapToGallery(bitmap: Bitmap) {
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, "Screenshot")
            put(
                MediaStore.Images.Media.DISPLAY_NAME,
                "screenshot_${mDetailsData?.id}_${System.currentTimeMillis()}.png"
            )
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())

            // 对于Android 10及以上版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/TimeStore"
                )
            }
        }

        // 获取图片的 Uri
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        // A null URI means MediaStore refused the insert, so no file exists and only the failure
        // toast is shown.
        if (uri != null) {
            try {
                contentResolver.openOutputStream(uri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                }
                // 确保图片在相册中显示
                contentResolver.notifyChange(
                    Uri.withAppendedPath(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        uri.lastPathSegment
                    ), null
                )
                // 在主线程中显示成功的 Toast
                runOnUiThread {
                    ToastUtils.showShort(getString(R.string.save_successful))
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Removes the row inserted above so that a failed write does not leave an empty
                // gallery entry.
                contentResolver.delete(uri, null, null)
                runOnUiThread {
                    ToastUtils.showShort(getString(R.string.save_failed))
                }
            }
        } else {
            runOnUiThread {
                ToastUtils.showShort(getString(R.string.save_failed))
            }
        }
    }

    /**
     * Every path that closes the sheet goes through here, so each exit uses the slide-down
     * transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
    }
}
