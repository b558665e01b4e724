/*
 * Shows a share sheet for a subscription item: it fills a card with the issuer's name, price,
 * total supply, snapping period and a QR code for a share link, then lets the user act on it. The
 * card can be reposted to the trends screen, sent as a card into a chat conversation, copied as a
 * link, saved to the gallery as an image, or shared as a PNG through the system chooser. initView
 * reads the "bean" extra into mDetailsData, and the listeners wired in setListener read that
 * field. The image actions snapshot llContentRoot into a bitmap. A gallery save may wait for the
 * storage permission, keeping the bitmap in bitmapToDownload until onRequestPermissionsResult, and
 * each path ends in finish.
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
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityAddSubscribeShareBinding
import com.fw.timestore.dialog.SelectPersonalLetterDialog
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.fragment.LastMessageComparator
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.PublicTrendsActivity
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.SubscriptDetailsBean
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.setUrl
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.king.zxing.util.CodeUtils
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import com.fw.timestore.utils.needsStoragePermission

class AddSubscribeShareActivity : MyBaseActivity<ActivityAddSubscribeShareBinding>() {
    /**
     * Set once in initView from the "bean" extra, then read by every share listener to build
     * payloads and file names.
     */
    var mDetailsData: SubscriptDetailsBean.Data? = null
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult to
     * recognise the storage answer.
     */
    private val REQUEST_WRITE_STORAGE = 112

    /**
     * Keeps the snapshot taken by downloadBitmap alive across the asynchronous permission request,
     * so the result callback can still save it.
     */
    private var bitmapToDownload: Bitmap? = null


    override fun getViewBinding(): ActivityAddSubscribeShareBinding {
        return ActivityAddSubscribeShareBinding.inflate(layoutInflater)
    }

    private fun initListener() {
        mViewBinding?.tvRetrans?.setOnClickListener {
            // A non-null accessToken is the only login test here; without it the user is sent to
            // the password login screen instead.
            if (SharedPreferenceUtils.loginInfo.data?.accessToken != null) {
                try {
                    var jsonObject = JSONObject()
                    // With org.json, putting a null value removes the key, so any field missing
                    // from mDetailsData is left out of the payload rather than written as null.
                    jsonObject.put("shareCode", mDetailsData?.id)
                    jsonObject.put("shareType", 4)
                    var shareInfo = JSONObject()
                    shareInfo.put("issuerName", mDetailsData?.issuerName)
                    // The price is passed through NumberChangeUitls.scaleNumberStr with 5, the
                    // same call used for tvPrice, so the shared card matches what is shown.
                    shareInfo.put(
                        "issuerPrice",
                        mDetailsData?.issuerPrice?.let { NumberChangeUitls.scaleNumberStr(it, 5) }
                    )
                    shareInfo.put("issuerTotalSupply", mDetailsData?.issuerTotalSupply)
                    shareInfo.put("id", mDetailsData?.id)
                    shareInfo.put("shareType", 4)
                    shareInfo.put("coverImage", mDetailsData?.issuerAvatar)
                    shareInfo.put("issueType", 1)
                    // The card fields are nested under "shareInfo", while shareCode and shareType
                    // sit at the top level next to it.
                    jsonObject.put("shareInfo", shareInfo)
                    val intent = Intent(this, PublicTrendsActivity::class.java)
                    intent.putExtra("share", jsonObject.toString())
                    startActivity(intent)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Placed outside the try, so the sheet closes even when building the JSON throws
                // and nothing is started.
                finish()
            } else {
                startActivity(LoginPasswordActivity::class.java)
            }
        }

        mViewBinding?.tvCopyLink?.setOnClickListener {
            UiUtils.copyTobord(
                this,
                initCodeUrl()
            )
            ToastUtils.showShort(getString(R.string.copied_to_the_paste_board))
            finish()
        }
        mViewBinding?.tvDownload?.setOnClickListener {
            // downloadBitmap either saves right away or starts a permission request. The sheet
            // stays open only while that request is pending, and onRequestPermissionsResult closes
            // it afterwards.
            downloadBitmap()
            if (bitmapToDownload == null || !needsStoragePermission()) {
                finish()
            }
        }
        mViewBinding?.tvLetter?.setOnClickListener {
            if (SharedPreferenceUtils.loginInfo.data?.accessToken != null) {
                var list: ArrayList<EMConversation>? = null
                val conversations =
                    EMClient.getInstance().chatManager().allConversationsBySort as
                            List<EMConversation?>?


                if (conversations == null || conversations.isEmpty()) {
                    val dialog = SelectPersonalLetterDialog()
                    dialog.showCreateSelectPersonalLetterDialog(
                        this,
                        null,
                        object : SelectPersonalLetterDialog.OnSelectMemberListener {})
                } else {
                    var conversationList: ArrayList<EMConversation> = ArrayList()
                    var pinnedList: MutableList<EMConversation> = ArrayList()
                    val conversations =
                        EMClient.getInstance().chatManager().allConversationsBySort as
                                List<EMConversation?>
                    // Splits the conversations into pinned and unpinned ones, keeping the order
                    // the SDK returned them in within each group.
                    for (item in conversations) {
                        if (item!!.isPinned) {
                            pinnedList.add(item)
                        } else {
                            conversationList.add(item)
                        }
                    }
                    // Sorting is skipped for zero or one pinned item, since there is nothing to
                    // reorder.
                    if (pinnedList.size > 1) {
                        pinnedList = pinnedList.sortedWith(LastMessageComparator()) as MutableList<EMConversation>
                    }
                    // Puts the pinned conversations first. For example [A, P2, B, P1] becomes [P1,
                    // P2, A, B] if the comparator ranks P1 before P2.
                    conversationList.addAll(0, pinnedList)
                    list = ArrayList(conversationList)


                    val dialog = SelectPersonalLetterDialog()
                    dialog.showCreateSelectPersonalLetterDialog(
                        this,
                        list,
                        object : SelectPersonalLetterDialog.OnSelectMemberListener {
                            override fun onSelect(selectMember: EMConversation?) {
                                if (selectMember != null) {
                                    val intent =
                                        Intent(this@AddSubscribeShareActivity, ChatActivity::class.java)
                                    //分享卡片
                                    intent.putExtra("shareType", "4")
                                    mDetailsData?.id?.let { intent.putExtra("shareCode", it.toString()) }
                                    // The card fields below repeat the shareInfo built for the
                                    // trends repost, but here they are placed straight in the
                                    // "shareInfo" extra.
                                    intent.putExtra("isSaveCardMs", true)
                                    intent.putExtra("cardType", 4)
                                    try {
                                        var jsonObject = JSONObject()
                                        jsonObject.put("issuerName", mDetailsData?.issuerName)
                                        jsonObject.put(
                                            "issuerPrice",
                                            mDetailsData?.issuerPrice?.let {
                                                NumberChangeUitls.scaleNumberStr(it, 5)
                                            }
                                        )
                                        jsonObject.put(
                                            "issuerTotalSupply",
                                            mDetailsData?.issuerTotalSupply
                                        )
                                        jsonObject.put("id", mDetailsData?.id)
                                        jsonObject.put("shareType", 4)
                                        jsonObject.put("coverImage", mDetailsData?.issuerAvatar)
                                        jsonObject.put("issueType", 1)
                                        intent.putExtra("shareInfo", jsonObject.toString())
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }

                                    // One-to-one chats take the user's nickName and every other
                                    // conversation type takes the group's groupName. Both go into
                                    // the same "nickName" extra and are null if the provider has
                                    // no entry.
                                    if (selectMember.type == EMConversation.EMConversationType.Chat) {
                                        intent.putExtra("id", selectMember.conversationId())
                                        var nickName =
                                            IMHelper.get().getUserProvider()?.getUser(selectMember.conversationId())?.nickName
                                        intent.putExtra("nickName", nickName)
                                    } else {
                                        intent.putExtra("id", selectMember.conversationId())
                                        var groupName =
                                            IMHelper.get().getUserProvider()?.getGroup(selectMember.conversationId())?.groupName
                                        intent.putExtra("nickName", groupName)
                                    }
                                    intent.putExtra(
                                        "type",
                                        if (selectMember.type == EMConversation.EMConversationType.Chat) "chat" else "groupChat"
                                    )
                                    startActivity(intent)
                                }
                                // Runs whether or not a conversation was picked, so a null
                                // selection still closes both the dialog and the sheet.
                                dialog.dismiss()
                                finish()
                            }
                        })
                }
            } else {
                startActivity(LoginPasswordActivity::class.java)
            }
        }
        mViewBinding?.tvMore?.setOnClickListener {
            // The image is written to the cache file and handed to the chooser only if both the
            // snapshot and the file write succeed. The sheet closes either way.
            getContentBitmap()?.let {
                var file = saveBitmapToFile(it)
                if (file != null) {
                    shareImage(file)
                }
            }
            finish()
        }

        mViewBinding?.tvCancel?.setOnClickListener {
            finish()
        }

    }

    override fun initView() {
        // Requires a SubscriptDetailsBean.Data under "bean"; the non-null cast throws if the extra
        // is missing.
        val bean = intent.getSerializableExtra("bean") as SubscriptDetailsBean.Data
        mDetailsData = bean
        getQRCode()

        var bgString = bean.issuerBackground

        if (bgString.isNullOrEmpty()) {
            mViewBinding?.ivAvatar?.setUrl(bean.issuerAvatar)
        } else {
            // issuerBackground may hold several comma-separated images, and only the first one is
            // shown. For example "a.png,b.png" displays "a.png". An empty or null value falls back
            // to the avatar.
            if (bgString.contains(",")) {
                var strings = bgString.split(",")
                mViewBinding?.ivAvatar?.setUrl(strings[0])
            } else {
                mViewBinding?.ivAvatar?.setUrl(bgString)
            }
        }

        mViewBinding?.tvName?.text = bean.issuerName
        mViewBinding?.tvPrice?.text =
            bean.issuerPrice?.let { NumberChangeUitls.scaleNumberStr(it, 5) }
        mViewBinding?.tvTotalIssue?.text =
            NumberChangeUitls.addComma(bean.issuerTotalSupply.toString())
        // Both period ends are formatted by UiUtils.formatDateTimeType6 from their string form and
        // put into the snatching_period template.
        mViewBinding?.tvTime?.text = String.format(
            getString(R.string.snatching_period),
            UiUtils.formatDateTimeType6(bean.issuerSnappingBegins.toString()).toString(),
            UiUtils.formatDateTimeType6(bean.issuerOpenTime.toString()).toString()
        )

        // Only the exact value "en_US" picks the English logo; every other language gets the
        // default one.
        if (SharedPreferenceUtils.language.equals("en_US")) {
            mViewBinding?.ivShareLogo?.setImageResource(R.mipmap.ic_share_logo_en)
        } else {
            mViewBinding?.ivShareLogo?.setImageResource(R.mipmap.ic_share_logo)
        }

    }

    private fun initCardView() {


    }

    override fun setListener() {
        initListener()
    }

    private fun initCodeUrl(): String {
        return "https://share.example/#/packageAccount/phone/index?code=${SharedPreferenceUtils.userInfo.data?.id}"
    }

    private fun getQRCode() {


        // Posted so that it runs after layout, when ivCode has a real height. The QR code is
        // rendered at three times that height, so a 200 px view gets a 600 px bitmap.
        mViewBinding?.ivCode?.post {
            mViewBinding?.ivCode?.setImageBitmap(
                CodeUtils.createQRCode(
                    initCodeUrl(),
                    (mViewBinding?.ivCode?.height ?: 0) * 3
                )
            )
        }
    }

    private fun getContentBitmap(): Bitmap? {
        // Returns null only when the binding is gone. The bitmap matches the view's current size,
        // for example 1080×1600 at ARGB_8888 (4 bytes per pixel) comes to about 6.9 MB.
        val view = mViewBinding?.llContentRoot ?: return null
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // draw renders the view tree as it is laid out now, giving the exact card the user sees,
        // QR code included.
        mViewBinding?.llContentRoot?.draw(canvas)
        return bitmap
    }

    private fun downloadBitmap() {
        val bitmap = getContentBitmap()
        bitmapToDownload = bitmap // 保存位图以供后续使用
        // With a null snapshot nothing is requested, and the tvDownload listener closes the sheet
        // at once.
        if (bitmap != null) {
            checkSelfPermission(bitmap)
        }


    }

    private fun saveBitmapToFile(bitmap: Bitmap): File? {
        // The name depends only on the item id, so sharing the same item again overwrites the same
        // cache file.
        val file = File(externalCacheDir, "shared_${mDetailsData?.id}_image.png")
        return try {
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
            }
            file
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun shareImage(file: File) {
        // The authority "$packageName.luckProvider" must match a FileProvider declared in the
        // manifest, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(this, "$packageName.luckProvider", file)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/png"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)//要分享的信息，此处为本地文件uri
        // Lets the app chosen in the chooser read the content URI without any storage permission
        // of its own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)// 授予读取 URI 的权限
        startActivity(Intent.createChooser(shareIntent, "Share image with"))
    }

    private fun checkSelfPermission(bitmap: Bitmap) {
        if (needsStoragePermission()) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_WRITE_STORAGE
            )
        } else {
            // When no permission is needed the save runs at once, before the tvDownload listener
            // checks whether to close.
            saveBitmapToGallery(bitmap)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_WRITE_STORAGE) {
            // A denial or an empty result saves nothing. In both cases the sheet is closed below.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 权限被拒绝，处理逻辑（可选）
            } else {
                // 权限被授予，保存图片到相册
                bitmapToDownload?.let { saveBitmapToGallery(it) }
            }
            finish()
        }
    }

    private fun saveBitmapToGallery(bitmap: Bitmap) {
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, "Screenshot")
            put(
                MediaStore.Images.Media.DISPLAY_NAME,
                "screenshot_${mDetailsData?.id}_${System.currentTimeMillis()}.png"
            )
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // DATE_ADDED is stored in seconds while DATE_TAKEN below is in milliseconds, as
            // MediaStore defines these columns.
            put(
                MediaStore.Images.Media.DATE_ADDED,
                System.currentTimeMillis() / 1000
            )
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            // RELATIVE_PATH exists only from Android Q. Below that MediaStore picks the location
            // itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/TimeStore"
                )
            }
        }

        // insert creates the gallery entry first and returns null on failure, which leads to the
        // failure toast.
        val uri = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )

        if (uri != null) {
            try {
                // If openOutputStream returns null, nothing is written, yet the success toast
                // below is still shown.
                contentResolver.openOutputStream(uri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                }
                //自行请求媒体扫描
                contentResolver.notifyChange(
                    Uri.withAppendedPath(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        uri.lastPathSegment
                    ), null
                )
                // runOnUiThread runs immediately when already on the main thread, which is the
                // case when called from a click or the permission callback.
                runOnUiThread {
                    // 在UI线程中显示 Toast 消息
                    ToastUtils.showShort(getString(R.string.save_successful))
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Removes the entry inserted above, so a failed write leaves no empty image in the
                // gallery.
                contentResolver.delete(uri, null, null)
                runOnUiThread {
                    ToastUtils.showShort(getString(R.string.save_failed))
                }
            }
        } else {
            runOnUiThread {
                // 在UI线程中显示 Toast 消息
                ToastUtils.showShort(getString(R.string.save_failed))
            }
        }
    }

    override fun finish() {
        super.finish()
        // Applies the slide-down transition on every close, including those triggered by the share
        // listeners.
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
    }

}
