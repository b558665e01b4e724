/*
 * Builds a share sheet for a regular investment position and offers several ways to share it. The
 * card is a two-page banner, with a position summary on one page and a configured image on the
 * other, plus a QR code for the user's invite link. Two Serializable extras are read in initView:
 * positionBean fills the summary page and stockBean fills every share payload. Saving to the
 * gallery goes downloadBitmap → checkSelfPermission → saveBitmapToGallery, or through a permission
 * request whose result reuses bitmapToDownload. Nearly every action ends with finish, which this
 * class overrides so each exit slides down.
 */
package com.fw.timestore.ui.main.fragment.regular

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
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityRegularShareBinding
import com.fw.timestore.dialog.SelectPersonalLetterDialog
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.fragment.LastMessageComparator
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.PublicTrendsActivity
import com.fw.timestore.ui.main.bean.HomeBannerBean
import com.fw.timestore.ui.main.bean.OssImageBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipStockBean
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.toPx
import com.fw.timestore.utils.visible
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.king.zxing.util.CodeUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.ArrayList
import org.json.JSONException
import org.json.JSONObject
import uni.app.R as UniR
import com.fw.timestore.utils.needsStoragePermission

/**
 * The screen is created from intent extras; every other member reads the beans and the binding
 * that initView sets up.
 */
class RegularShareActivity : MyBaseActivity<ActivityRegularShareBinding>() {
    /**
     * Request code sent with the storage permission request and matched again in
     * onRequestPermissionsResult.
     */
    private val REQUEST_WRITE_STORAGE = 112
    /**
     * Source of the shared id, logo, name and content; if the extra is absent it is null and those
     * JSON fields become null.
     */
    var stockBean: AipStockBean? = null
    /**
     * Feeds only banner page 0; when null, that page keeps its layout defaults for avatar and
     * texts.
     */
    private var positionBean: AipPositionBean? = null

    /**
     * Holds the snapshot between requesting storage permission and receiving the result, because
     * the request callback gets no bitmap.
     */
    private var bitmapToDownload: Bitmap? = null
    override fun getViewBinding(): ActivityRegularShareBinding {
        return ActivityRegularShareBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The nullable casts turn a missing extra into null, but an extra of another type would
        // throw ClassCastException.
        stockBean = intent.getSerializableExtra("stockBean") as AipStockBean?
        positionBean = intent.getSerializableExtra("positionBean") as AipPositionBean?
        mViewBinding?.xbanner?.setAllowUserScrollable(true)
        // Both pages inflate item_regular_share, so each branch shows one of its two blocks and
        // hides the other, by page position.
        mViewBinding?.xbanner?.loadImage { banner, model, view, position ->
            when (position) {

                // The summary page reads only positionBean and ignores the banner model passed in
                // for it.
                0 -> {
                    val ivAvatar = view.findViewById<ImageView>(UniR.id.iv_avatar)
                    val tvContent = view.findViewById<TextView>(UniR.id.tv_content)
                    val tvRegularNum = view.findViewById<TextView>(R.id.tv_regular_num)
                    val tvPercent = view.findViewById<TextView>(R.id.tv_percent)
                    val ivShareImg = view.findViewById<ImageView>(R.id.iv_share_img)
                    val clShareData = view.findViewById<ConstraintLayout>(R.id.cl_share_data)
                    positionBean?.let {
                        ivAvatar.setUrlCircle(it.avatar)
                        // The string resource takes two placeholders, filled with the stock name
                        // and issue number wrapped in yellow font tags, and Html.fromHtml renders
                        // them.
                        tvRegularNum.text = Html.fromHtml(
                            getString(R.string.investment_in_times).format(
                                "<font color='#FFD000'>${it.stockName}</font>",
                                "<font color='#FFD000'>${it.issueNum}</font>"
                            )
                        )
                        // Return is floating income over accumulated amount times 100, e.g. 12.5 /
                        // 250 * 100 = 5.0, then scaled to 2 decimals with separators; accumulated
                        // of zero or less gives 0.0 instead of dividing.
                        var profitPercent: String? = NumberChangeUitls.addCommaDots(
                            NumberChangeUitls.scaleNumberStr(
                                if (it.accumulated > 0) {
                                    it.floatingIncome / it.accumulated * 100
                                } else {
                                    0.0
                                }, 2
                            )
                        )
                        // A plus sign is added unless the text already starts with a minus, so
                        // zero reads as positive, and a percent sign is appended.
                        profitPercent =
                            "${if (profitPercent?.startsWith("-") == true) "" else "+"}${profitPercent}%"
                        tvPercent.text = profitPercent
                        // Only a leading minus picks the red color; zero and gains both get green.
                        if (profitPercent.startsWith("-")) {
                            tvPercent.setTextColor(getColor(R.color.red_ff4c00))
                        } else {
                            tvPercent.setTextColor(getColor(R.color.green_2cc597))
                        }
                    }
                    ivShareImg.gone()
                    clShareData.visible()
                }

                // The image page shows the model's bannerUrl, center-cropped with rounded corners
                // of 8.toPx().
                1 -> {
                    val ivShareImg = view.findViewById<ImageView>(R.id.iv_share_img)
                    val clShareData = view.findViewById<ConstraintLayout>(R.id.cl_share_data)
                    // Safe only because setBannerData below is given a list of HomeBannerBean
                    // alone.
                    val homeBanner = model as HomeBannerBean
                    ivShareImg.visible()
                    clShareData.gone()
                    Glide.with(this).load(homeBanner.bannerUrl)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(8.toPx())
                        )
                        .into(ivShareImg)
                }
            }
        }
        // Banner data comes from the stored OSS image configuration; without it a static
        // background replaces the banner.
        val aipBannerList = mutableListOf<HomeBannerBean>()
        val ossImageUrl: OssImageBean? = SharedPreferenceUtils.getOssImageUrl()
        if (ossImageUrl == null) {
            mViewBinding?.ivBgShare?.visible()
            mViewBinding?.xbanner?.gone()
        } else {
            // Two identical entries give the banner its two pages; page 0 ignores its entry and
            // page 1 shows the aipShare image.
            aipBannerList.add(
                HomeBannerBean("", "", "", 0, "", 0, ossImageUrl.aipShare, 0, "")
            )
            aipBannerList.add(
                HomeBannerBean("", "", "", 0, "", 0, ossImageUrl.aipShare, 0, "")
            )
            mViewBinding?.xbanner?.setBannerData(R.layout.item_regular_share, aipBannerList)
            mViewBinding?.ivBgShare?.gone()
            mViewBinding?.xbanner?.visible()
        }
        // The QR code encodes the same URL that the copy-link action copies.
        getQRCode()
        // Only the exact language value en_US selects the English logo; every other value uses the
        // default one.
        if (SharedPreferenceUtils.getLanguage() == "en_US") {
            mViewBinding?.ivBottom?.setImageResource(R.mipmap.ic_share_logo_en)
        } else {
            mViewBinding?.ivBottom?.setImageResource(R.mipmap.ic_share_logo)
        }
    }

    private fun initCardView() {

    }

    override fun setListener() {
        initListener()
    }

    /**
     * The listener objects below capture activity because inside an anonymous object this refers
     * to the listener, not the screen.
     */
    private fun initListener() {
        val activity = this
        // Repost: a missing access token opens login; otherwise a JSON with shareCode, shareType 6
        // and a nested shareInfo goes to PublicTrendsActivity as the string extra share.
        findViewById<TextView>(R.id.tv_retrans).setOnClickListener {
            if (SharedPreferenceUtils.getLoginInfo().data?.accessToken == null) {
                activity.startActivity(LoginPasswordActivity::class.java)
            } else {
                try {
                    var obj = JSONObject()
                    obj.put("shareCode", stockBean?.id)
                    obj.put("shareType", 6)
                    var shareInfo = JSONObject()
                    shareInfo.put("shareType", 6)
                    shareInfo.put("coverImage", stockBean?.logo)
                    shareInfo.put("id", stockBean?.id)
                    shareInfo.put("stockContent", stockBean?.shareContent)
                    shareInfo.put("stockName", stockBean?.name)
                    obj.put("shareInfo", shareInfo)
                    val intentPublic =
                        Intent(activity, PublicTrendsActivity::class.java)
                    intentPublic.putExtra("share", "${obj}")
                    activity.startActivity(intentPublic)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Runs whether or not building the JSON threw, so the sheet closes even if nothing
                // was launched.
                finish()
            }
        }
        findViewById<TextView>(R.id.tv_copy_link).setOnClickListener {
            // Copies the invite URL from initCodeUrl.
            UiUtils.copyTobord(this, initCodeUrl())
            ToastUtils.showShort(getString(R.string.copied_to_the_paste_board))
            finish()
        }
        // When permission has to be requested, the sheet stays open until
        // onRequestPermissionsResult closes it; otherwise the save happened synchronously and it
        // closes here.
        findViewById<TextView>(R.id.tv_download).setOnClickListener {
            downloadBitmap()
            if (!needsStoragePermission()) {
                finish()
            }
        }
        findViewById<TextView>(R.id.tv_letter).setOnClickListener {
            // The fast-click guard keeps a double tap from opening two selection dialogs.
            if (!OneClickUtils.isFastClick) {
                if (SharedPreferenceUtils.getLoginInfo().data?.accessToken == null) {
                    activity.startActivity(LoginPasswordActivity::class.java)
                } else {
                    var conversationList =
                        EMClient.getInstance().chatManager().allConversationsBySort

                    // With no conversations the dialog gets a null list, and its listener adds
                    // nothing to the default, so a choice there does not open a chat.
                    if (conversationList.isNullOrEmpty()) {
                        val dialog = SelectPersonalLetterDialog()
                        dialog.showCreateSelectPersonalLetterDialog(
                            this,
                            null,
                            object :
                                SelectPersonalLetterDialog.OnSelectMemberListener {
                                override fun onSelect(member: EMConversation?) {
                                    super.onSelect(member)

                                }
                            })
                    } else {
                        // Pinned conversations go first, the rest keep their order
                        val unPinnedConversationList = ArrayList<EMConversation>()
                        var pinnedConversationList = ArrayList<EMConversation>()
                        // The split reads a fresh allConversationsBySort result rather than
                        // conversationList.
                        for (conversation in EMClient.getInstance().chatManager()
                            .allConversationsBySort) {
                            if (conversation.isPinned) {
                                pinnedConversationList.add(conversation)
                            } else {
                                unPinnedConversationList.add(conversation)
                            }
                        }
                        // With zero or one pinned entry there is nothing to reorder, so sorting is
                        // skipped.
                        if (pinnedConversationList.size > 1) {
                            pinnedConversationList =
                                ArrayList<EMConversation>(pinnedConversationList.sortedWith(LastMessageComparator()))
                        }
                        // After this insert the list named unPinnedConversationList holds
                        // everything, e.g. A (pinned), B, C (pinned) becomes the sorted A and C,
                        // then B.
                        unPinnedConversationList.addAll(0, pinnedConversationList)
                        val dialog = SelectPersonalLetterDialog()
                        dialog.showCreateSelectPersonalLetterDialog(
                            this,
                            ArrayList<EMConversation>(unPinnedConversationList),
                            object :
                                SelectPersonalLetterDialog.OnSelectMemberListener {
                                // A null member skips the chat launch, but the dialog is still
                                // dismissed and the sheet closed below.
                                override fun onSelect(member: EMConversation?) {
                                    member?.let {
                                        val intent = Intent(activity, ChatActivity::class.java)
                                        // shareType is passed as the String "6", while cardType
                                        // below and the JSON use the Int 6.
                                        intent.putExtra("shareType", "6")
                                        // shareCode is added only when stockBean is present; the
                                        // JSON below still gets null fields without it.
                                        stockBean?.let {
                                            intent.putExtra(
                                                "shareCode",
                                                it.id.toString()
                                            )
                                        }
                                        intent.putExtra(
                                            "isSaveCardMs",
                                            true
                                        )
                                        intent.putExtra(
                                            "cardType",
                                            6
                                        )
                                        // Carries the same fields as the nested shareInfo of the
                                        // repost action, without shareCode.
                                        try {
                                            val obj = JSONObject()
                                            obj.put("coverImage", stockBean?.logo)
                                            obj.put("shareType", 6)
                                            obj.put("stockContent", stockBean?.shareContent)
                                            obj.put("stockName", stockBean?.name)
                                            obj.put("id", stockBean?.id)
                                            intent.putExtra("shareInfo", "$obj")
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                        // Only one-to-one chats look up a user nickname; every
                                        // other conversation type is treated as a group and uses
                                        // the group name.
                                        when (it.type) {
                                            EMConversation.EMConversationType.Chat -> {
                                                intent.putExtra(
                                                    "id",
                                                    it.conversationId()
                                                )
                                                val userInfo =
                                                    IMHelper.get().getUserProvider()?.getUser(
                                                        it.conversationId()
                                                    )
                                                intent.putExtra(
                                                    "nickName",
                                                    userInfo?.nickName
                                                )
                                            }

                                            else -> {
                                                intent.putExtra(
                                                    "id",
                                                    it.conversationId()
                                                )
                                                val groupInfo =
                                                    IMHelper.get().getUserProvider()?.getGroup(
                                                        it.conversationId()
                                                    )
                                                intent.putExtra(
                                                    "nickName",
                                                    groupInfo?.groupName
                                                )
                                            }
                                        }
                                        // Mirrors the branch above: Chat maps to chat, any other
                                        // type to groupChat.
                                        intent.putExtra(
                                            "type",
                                            if (it.type == EMConversation.EMConversationType.Chat) "chat" else "groupChat"
                                        )

                                        startActivity(intent)
                                    }
                                    // Runs for every selection, including null, so the sheet never
                                    // stays open after the dialog.
                                    dialog.dismiss()
                                    finish()
                                }
                            })
                    }
                }
            }
        }
        // Share via the system: the snapshot is written to the cache and handed to a chooser; if
        // either step yields null nothing is shared, yet the sheet still closes.
        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            val bitmap = getContentBitmap()
            if (bitmap != null) {
                val imageFile = saveBitmapToFile(bitmap)
                if (imageFile != null) {
                    shareImage(imageFile)
                }
            }
            finish()
        }
        mViewBinding?.tvCancel?.setOnClickListener {
            finish()
        }
    }

    private fun initCodeUrl(): String {
        // The user's id becomes the code query parameter of the invite link.
        val uri = "https://web.app.example/#/packageAccount/phone/index?code=${
            SharedPreferenceUtils.getUserInfo().data?.id
        }"
        return uri
    }

    private fun getQRCode() {
        // Posting waits until ivCode is laid out so its height is known; the QR bitmap is three
        // times that height, e.g. 200 px gives 600, or 1 if the binding is gone.
        mViewBinding?.ivCode?.post {
            mViewBinding?.ivCode?.setImageBitmap(
                CodeUtils.createQRCode(
                    initCodeUrl(), (mViewBinding?.ivCode?.height?.times(3) ?: 1)
                )
            )
        }
    }

    /**
     * Renders llContentRoot at its current size into an ARGB_8888 bitmap; the view must be laid
     * out, since createBitmap throws for a zero width or height.
     */
    private fun getContentBitmap(): Bitmap? {
        mViewBinding?.apply {
            var bitmap: Bitmap? = null
            llContentRoot.let {
                // 需要宽度和高度
                bitmap = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
                bitmap?.apply {
                    val canvas = Canvas(this)
                    mViewBinding?.llContentRoot?.draw(canvas)
                }
            }
            // Returns from the function inside apply; the null below is reached only when the
            // binding is null.
            return bitmap
        }
        return null
    }

    /**
     * A null snapshot skips both saving and the permission request.
     */
    private fun downloadBitmap() {
        var bitmap: Bitmap? = getContentBitmap()
        bitmapToDownload =
            bitmap // Save the bitmap to be downloaded in case we need the result of the permission request
        bitmap?.let {
            checkSelfPermission(it)
        }
    }

    // Function to save the Bitmap as a file in the app's cache directory
    private fun saveBitmapToFile(bitmap: Bitmap): File? {
        // A timestamp in the name keeps each share from overwriting earlier ones in the external
        // cache directory.
        val file = File(externalCacheDir, "shared_${System.currentTimeMillis()}_image.png")
        try {
            val outputStream: OutputStream = FileOutputStream(file)
            outputStream.use {
                // PNG is lossless, so the quality value 100 has no effect; use closes the stream
                // even when writing throws.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                it.flush()
            }
            return file
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Reached only after an IOException, which includes failing to open the file; callers then
        // skip sharing.
        return null
    }


    // Function to share the image file
    private fun shareImage(imageFile: File) {
        // The authority must match a FileProvider declared for this package, and getUriForFile
        // throws IllegalArgumentException for a path that provider does not cover.
        val imageUri: Uri = FileProvider.getUriForFile(
            this,
            "${packageName}.luckProvider",
            imageFile
        )
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/png"
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        // Lets the app chosen in the chooser read the content URI without any storage permission
        // of its own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(shareIntent, "Share image with"))
    }

    private fun checkSelfPermission(bitmap: Bitmap) {
        // needsStoragePermission decides between asking and saving at once; the answer arrives
        // later in onRequestPermissionsResult.
        if (needsStoragePermission()) {
            // Permission required, request the permission
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_WRITE_STORAGE
            )
        } else {
            // Permission already granted, save bitmap to gallery
            saveBitmapToGallery(bitmap)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first result is checked because only one permission is requested.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_WRITE_STORAGE) {
            // Check if permission is granted
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                bitmapToDownload?.let {
                    saveBitmapToGallery(it)
                }
            }
            // The sheet closes whether the permission was granted or denied, ending the path
            // started by the download button.
            finish()
        }
    }

    // Function to save the bitmap to the device's gallery
    private fun saveBitmapToGallery(bitmap: Bitmap) {
        // The millisecond timestamp keeps file names distinct between saves.
        val filename = "screenshot_${System.currentTimeMillis()}.png"
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.TITLE, "Screenshot")
            put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, following MediaStore column
            // units.
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            // RELATIVE_PATH exists only from Android Q, where it puts the file under
            // Pictures/TimeStore; older versions use the default location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/TimeStore"
                )
            }
        }

        val resolver = contentResolver
        // insert returns null when the row cannot be created, which leads to the failure toast
        // below.
        val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        if (imageUri != null) {
            try {
                val existingGalleryPictures =
                    resolver.openOutputStream(imageUri)
                existingGalleryPictures?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                }
                //updates UI
                resolver.notifyChange(
                    Uri.withAppendedPath(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        imageUri.lastPathSegment
                    ), null
                )
                // Every caller runs on the main thread, so runOnUiThread shows the toast at once.
                runOnUiThread {
                    ToastUtils.showShort(getString(R.string.save_successful))
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Removes the row inserted above so a failed write leaves no empty image in the
                // gallery.
                resolver.delete(imageUri, null, null)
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
     * Every close path, including those from listeners and the permission callback, gets the
     * slide-down transition because it is applied here.
     */
    override fun finish() {
        super.finish()
        this.overridePendingTransition(
            R.anim.slide_in_down,
            R.anim.slide_out_down
        )
    }
}
