/*
 * Renders a share card for one held position, read from the "bean" Parcelable extra, and offers
 * several ways to send it out, each of which ends by closing the screen. initView fills the card:
 * price, cost, a colored change rate, a randomly picked up or down caption, and the user's avatar,
 * nickname and invitation code, plus a QR code for the invite link. initListener wires the
 * actions: post to the trends screen or to an in-app chat as card JSON, copy the invite link, hand
 * a screenshot of the card to the system share sheet, or save that screenshot to the gallery. A
 * screenshot goes from getContentBitmap either to a cache file with a FileProvider URI or into
 * MediaStore. The gallery save may wait on a storage permission request, with bitmapToDownload
 * holding the capture until onRequestPermissionsResult runs, and every close goes through the
 * overridden finish so the slide-down animation plays.
 */
package com.fw.timestore.ui.quotation.fragment.trade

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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityCashPositionShareBinding
import com.fw.timestore.dialog.SelectPersonalLetterDialog
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.fragment.LastMessageComparator
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.PublicTrendsActivity
import com.fw.timestore.ui.property.mine.bean.BstocksPositionBean
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.NumberChangeUitls.scaleNumberStr
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.TSDateUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.setUrlCircle
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.king.zxing.util.CodeUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import com.fw.timestore.utils.needsStoragePermission

class CashPositionShareActivity : MyBaseActivity<ActivityCashPositionShareBinding>() {

    /**
     * Request code that onRequestPermissionsResult matches to tell the storage request apart from
     * any other request.
     */
    private val REQUEST_WRITE_STORAGE = 112
    /**
     * Capture made by downloadBitmap, kept here so it can still be saved once the asynchronous
     * permission answer arrives.
     */
    private var bitmapToDownload: Bitmap? = null
    /**
     * Position shown on the card; it stays null when the launching intent carries no "bean" extra,
     * which is why every read below goes through safe calls.
     */
    var positionBean: BstocksPositionBean? = null

    override fun getViewBinding(): ActivityCashPositionShareBinding =
        ActivityCashPositionShareBinding.inflate(layoutInflater)


    /**
     * Wires every action on the sheet; each one that leaves the screen ends in finish, except the
     * two login redirects, which keep this screen open underneath.
     */
    private fun initListener() {

        mViewBinding?.tvRetrans?.setOnClickListener {
            // Posting needs a logged-in user, taken as login data with a non-null access token;
            // otherwise the login screen opens and this one stays.
            if (SharedPreferenceUtils.loginInfo.data != null && SharedPreferenceUtils.loginInfo.data?.accessToken != null) {
                val json = JSONObject()
                try {
                    json.put("shareCode", positionBean?.symbol)
                    // Type 9 is sent both at the top level and again inside shareInfo, the same
                    // value the chat card below uses.
                    json.put("shareType", 9)
                    var shareInfo = JSONObject()
                    shareInfo.put("name", positionBean?.companyName)
                    // The rate is computed only when both prices exist. Example: latest 12 and
                    // cost 10 give (12-10)/10*100 = 20, passed to scaleNumberStr with scale 2 and
                    // suffixed with %. A result not starting with a minus gets a plus sign, so
                    // gains read as +… and losses keep their own sign. A zero cost divides by
                    // zero, giving an infinite or NaN double before formatting.
                    if (positionBean != null && positionBean?.latestPrice != null) {
                        val latestPrice = positionBean!!.latestPrice!!.toDouble()
                        if (positionBean?.averageCost != null) {
                            val costPrice = positionBean!!.averageCost!!.toDouble()
                            val rateStr =
                                scaleNumberStr((latestPrice - costPrice) / costPrice * 100, 2) + "%"
                            if (rateStr.startsWith("-")) {
                                shareInfo.put("changeRate", rateStr)
                            } else {
                                shareInfo.put("changeRate", "+$rateStr")
                            }
                        }
                    }
                    // With a null value, org.json's put removes the key rather than storing null,
                    // so a missing profit leaves changeValue out of the card entirely.
                    shareInfo.put(
                        "changeValue", if (positionBean?.realizedProfit != null) {
                            scaleNumberStr(positionBean!!.realizedProfit!!.toDouble(), 2)
                        } else {
                            null
                        }
                    )
                    shareInfo.put(
                        "latestPrice", if (positionBean?.latestPrice != null) {
                            scaleNumberStr(positionBean!!.latestPrice!!.toDouble(), 2)
                        } else {
                            null
                        }
                    )
                    // averageCost goes in as stored, without the scaleNumberStr formatting applied
                    // to latestPrice above.
                    shareInfo.put("averageCost", positionBean?.averageCost)
                    shareInfo.put("shareType", 9)
                    shareInfo.put("coverImage", positionBean?.logoUrl)
                    shareInfo.put("symbol", positionBean?.baseAsset)
                    shareInfo.put("shareName", positionBean?.baseAsset)
                    shareInfo.put("apiSymbol", positionBean?.symbol)
                    shareInfo.put("cardVisible", 1)
                    json.put("shareInfo", shareInfo)
                    // The whole payload travels as one string extra named share, which
                    // PublicTrendsActivity has to parse back.
                    val intent = Intent(this, PublicTrendsActivity::class.java)
                    intent.putExtra("share", json.toString())
                    startActivity(intent)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Sits after the try, so the screen closes even when a JSONException kept the
                // trends screen from opening.
                finish()
            } else {
                startActivity(LoginPasswordActivity::class.java)
            }
        }

        mViewBinding?.tvCopyLink?.setOnClickListener {
            // Drops repeated taps that OneClickUtils reports as too fast.
            if (OneClickUtils.isFastClick) return@setOnClickListener
            // Copies the same invite URL that the QR code encodes.
            UiUtils.copyTobord(this, initCodeUrl())
            ToastUtils.showShort(getString(R.string.copied_to_the_paste_board))
            finish()
        }

        mViewBinding?.tvDownload?.setOnClickListener {
            if (OneClickUtils.isFastClick) return@setOnClickListener
            // Both the capture and the choice between saving now and asking for permission happen
            // inside downloadBitmap.
            downloadBitmap()
            // Closes right away when nothing was captured or the save already ran in
            // downloadBitmap. When a permission prompt is showing, closing waits for
            // onRequestPermissionsResult, which calls finish itself.
            if (bitmapToDownload == null || !needsStoragePermission()) {
                finish()
            }
        }

        // 站内信
        mViewBinding?.tvLetter?.setOnClickListener {
            if (SharedPreferenceUtils.loginInfo.data != null && SharedPreferenceUtils.loginInfo.data?.accessToken != null) {
                // With no conversations at all, the dialog gets a null list and a listener with no
                // overrides, and this screen adds no handling for a pick.
                if (EMClient.getInstance().chatManager().allConversationsBySort.isNullOrEmpty()) {
                    SelectPersonalLetterDialog().showCreateSelectPersonalLetterDialog(
                        this,
                        null,
                        object : SelectPersonalLetterDialog.OnSelectMemberListener {})

                } else {
                    // Builds the list shown in the picker: pinned conversations first, then the
                    // rest in the order allConversationsBySort returns them.
                    val conversationListAll: MutableList<EMConversation> = ArrayList()
                    var mConversationList: MutableList<EMConversation> = ArrayList()
                    for (conversation in EMClient.getInstance().chatManager()
                        .allConversationsBySort) {
                        if (conversation.isPinned) {
                            mConversationList.add(conversation)
                        } else {
                            conversationListAll.add(conversation)
                        }
                    }
                    // Sorting only matters with two or more pinned conversations.
                    if (mConversationList.size > 1) {
                        // pinned conversations: most recent (pin or last message time) first
                        mConversationList = mConversationList.sortedWith(LastMessageComparator()) as MutableList<EMConversation>
                    }
                    // Inserting at index 0 puts the sorted pinned block ahead of the unpinned ones
                    // without reordering them.
                    conversationListAll.addAll(0, mConversationList)
                    val dialog = SelectPersonalLetterDialog()
                    dialog.showCreateSelectPersonalLetterDialog(this,
                        ArrayList(conversationListAll),
                        object : SelectPersonalLetterDialog.OnSelectMemberListener {

                            override fun onSelect(selectMember: EMConversation?) {
                                // A null pick opens no chat, but the dialog is still dismissed and
                                // the screen still closes.
                                if (selectMember != null) {
                                    val intent =
                                        Intent(this@CashPositionShareActivity, ChatActivity::class.java)
                                    // shareType travels as a String here while cardType is an Int,
                                    // so ChatActivity has to read each one with the matching
                                    // getter.
                                    intent.putExtra("shareType", "9")
                                    if (positionBean?.symbol != null) {
                                        intent.putExtra("shareCode", positionBean?.symbol)
                                    }
                                    intent.putExtra("isSaveCardMs", true)
                                    intent.putExtra("cardType", 9)
                                    try {
                                        // Builds the same card fields as the trends share, with
                                        // the same rate rules and null handling. Here the object
                                        // is flat and sent in the shareInfo extra instead of
                                        // nested under share.
                                        var json = JSONObject()
                                        json.put("name", positionBean?.companyName)
                                        if (positionBean != null && positionBean?.latestPrice != null) {
                                            val latestPrice =
                                                positionBean!!.latestPrice!!.toDouble()
                                            if (positionBean?.averageCost != null) {
                                                val costPrice =
                                                    positionBean!!.averageCost!!.toDouble()
                                                val rateStr =
                                                    scaleNumberStr(
                                                        (latestPrice - costPrice) / costPrice * 100,
                                                        2
                                                    ) + "%"
                                                if (rateStr.startsWith("-")) {
                                                    json.put("changeRate", rateStr)
                                                } else {
                                                    json.put("changeRate", "+$rateStr")
                                                }
                                            }
                                        }
                                        json.put(
                                            "changeValue", if (positionBean?.realizedProfit != null) {
                                                scaleNumberStr(positionBean!!.realizedProfit!!.toDouble(), 2)
                                            } else {
                                                null
                                            }
                                        )
                                        json.put(
                                            "latestPrice", if (positionBean?.latestPrice != null) {
                                                scaleNumberStr(positionBean!!.latestPrice!!.toDouble(), 2)
                                            } else {
                                                null
                                            }
                                        )
                                        json.put("averageCost", positionBean?.averageCost)
                                        json.put("shareType", 9)
                                        json.put("coverImage", positionBean?.logoUrl)
                                        json.put("symbol", positionBean?.baseAsset)
                                        json.put("shareName", positionBean?.baseAsset)
                                        json.put("apiSymbol", positionBean?.symbol)
                                        json.put("cardVisible", 1)
                                        intent.putExtra("shareInfo", json.toString())
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                    // One-to-one chats take the display name from the user record
                                    // and groups from the group record; if IMHelper has no user
                                    // provider, the nickName extra is null.
                                    if (selectMember.type == EMConversation.EMConversationType.Chat) {
                                        intent.putExtra(
                                            "id", selectMember.conversationId()
                                        )
                                        val user = IMHelper.get().getUserProvider()?.let {
                                            it.getUser(selectMember.conversationId())
                                        }
                                        var name = user?.nickName
                                        intent.putExtra("nickName", name)
                                    } else {
                                        intent.putExtra("id", selectMember.conversationId())
                                        val group = IMHelper.get().getUserProvider()?.let {
                                            it.getGroup(selectMember.conversationId())
                                        }
                                        var name = group?.groupName
                                        intent.putExtra("nickName", name)
                                    }
                                    // Repeats the same conversation-type check to tell
                                    // ChatActivity whether this is chat or groupChat.
                                    intent.putExtra(
                                        "type",
                                        if (selectMember.type == EMConversation.EMConversationType.Chat) {
                                            "chat"
                                        } else {
                                            "groupChat"
                                        }
                                    )
                                    startActivity(intent)
                                }
                                // Dismissal and finish run for both null and non-null picks.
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
            if (OneClickUtils.isFastClick) return@setOnClickListener
            // Shares the captured card through a PNG in the external cache and the system chooser;
            // a failed capture or write skips sharing but still closes the screen.
            val contentBitmap = getContentBitmap()
            if (null != contentBitmap) {
                val imageFile = saveBitmapToFile(contentBitmap)
                if (null != imageFile) shareImage(imageFile)
            }
            // Finishing right after startActivity does not cancel the chooser, which runs as its
            // own activity.
            finish()
        }
        mViewBinding?.tvCancel?.setOnClickListener {
            finish()
        }
        // A tap on the main view outside the buttons also dismisses the sheet.
        mViewBinding?.main?.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        // Read from the launching intent; if it is absent, the card fields below keep their layout
        // defaults.
        positionBean = intent.getParcelableExtra("bean")
        // The QR code is drawn after layout; see getQRCode.
        getQRCode()

        val upTexts: MutableList<String>
        val downTexts: MutableList<String>

        upTexts = mutableListOf<String>(
            getString(R.string.cash_position_share_text_1),
            getString(R.string.cash_position_share_text_2),
            getString(R.string.cash_position_share_text_3),
            getString(R.string.cash_position_share_text_4),
            getString(R.string.cash_position_share_text_5),
            getString(R.string.cash_position_share_text_6),
        )
        downTexts = mutableListOf<String>(
            getString(R.string.cash_position_share_text_7),
            getString(R.string.cash_position_share_text_8),
            getString(R.string.cash_position_share_text_9),
            getString(R.string.cash_position_share_text_10),
            getString(R.string.cash_position_share_text_11),
            getString(R.string.cash_position_share_text_12),
        )

        // One index from 0 to 5 inclusive picks the caption; both lists hold six entries, so the
        // index is in range whichever list is used.
        val index = (0..5).random()

        if (positionBean != null) {

            // The rate, its color, the arrow image and the caption change only when both
            // latestPrice and averageCost are present; otherwise those views keep their defaults.
            if (positionBean?.latestPrice != null) {
                val latestPrice = positionBean?.latestPrice!!.toDouble()
                if (positionBean?.averageCost != null) {
                    val costPrice = positionBean?.averageCost!!.toDouble()
                    val rateStr = scaleNumberStr((latestPrice - costPrice) / costPrice * 100, 2) + "%"
                    mViewBinding?.tvRate?.text = rateStr
                    // The sign test is on the formatted text: a result starting with a minus is
                    // shown red with a down caption, and anything else, zero included, is shown
                    // green.
                    if (rateStr.startsWith("-")) {
                        mViewBinding?.tvRate?.setTextColor(getColor(R.color.red_ff6262))
                        mViewBinding?.ivImg?.setImageResource(R.mipmap.ic_cash_position_share_down)
                        mViewBinding?.tvContent?.text =
                            downTexts[index]
                    } else {
                        mViewBinding?.tvRate?.setTextColor(getColor(R.color.green_2cc597))
                        mViewBinding?.ivImg?.setImageResource(R.mipmap.ic_cash_position_share_up)
                        mViewBinding?.tvContent?.text =
                            upTexts[index]
                    }
                }

            }

            mViewBinding?.tvSymbol?.text = positionBean?.baseAsset
            mViewBinding?.tvName?.text = positionBean?.companyName
            mViewBinding?.tvPrice?.text =
                if (positionBean?.latestPrice != null) {
                    scaleNumberStr(positionBean!!.latestPrice!!.toDouble(), 2)
                } else {
                    null
                }
            mViewBinding?.tvCostPrice?.text =
                if (positionBean?.averageCost != null) {
                    scaleNumberStr(positionBean!!.averageCost!!.toDouble(), 2)
                } else {
                    null
                }

            // The bottom tip is a format string filled in with the base asset.
            mViewBinding?.tvDownloadTips?.text =
                String.format(
                    getString(R.string.cash_position_share_bottom),
                    positionBean?.baseAsset
                )
        }
        // The user data here comes from stored preferences, not from the position.
        mViewBinding?.ivLogo?.setUrlCircle(SharedPreferenceUtils.userInfo?.data?.userAvatar)
        mViewBinding?.tv1?.text = SharedPreferenceUtils.userInfo?.data?.nickName
        // The time is passed as seconds since the epoch, hence the millisecond clock divided by
        // 1000.
        mViewBinding?.tv2?.text =
            TSDateUtils.getStrTime(System.currentTimeMillis() / 1000, "MM-dd HH:mm")
        // Shows the same user id that initCodeUrl appends to the invite link.
        mViewBinding?.tvInCode?.text = getString(R.string.invitation_code) + " " + SharedPreferenceUtils.userInfo?.data?.id
    }

    override fun setListener() {
        initListener()
    }

    private fun initCodeUrl(): String {
        // Appends the user id as the code parameter; a null user or id becomes the text null in
        // the link through string concatenation.
        return "https://web.invite.example/#/packageAccount/phone/index?code=" + SharedPreferenceUtils.userInfo?.data?.id
    }

    private fun getQRCode() {
        // post runs the block after the view is laid out, so height is measured by then; the QR
        // bitmap is generated at three times that height in pixels.
        findViewById<ImageView>(R.id.iv_code).post {
            findViewById<ImageView>(R.id.iv_code).setImageBitmap(
                CodeUtils.createQRCode(
                    initCodeUrl(),
                    findViewById<ImageView>(R.id.iv_code).height * 3
                )
            )
        }
    }

    /**
     * Renders the current cl_root layout into a new ARGB_8888 bitmap of the layout's size by
     * drawing it onto a Canvas; it returns null only if cl_root is not found.
     */
    private fun getContentBitmap(): Bitmap? {
        var bitmap: Bitmap? = null
        findViewById<ConstraintLayout>(R.id.cl_root)?.run {
            bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )
            bitmap?.let {
                val canvas = Canvas(it)
                // Looks the layout up again by id; this is the same view as the run receiver.
                this@CashPositionShareActivity.findViewById<ConstraintLayout>(R.id.cl_root)?.draw(canvas)
            }
        }
        return bitmap
    }

    /**
     * 下载
     */
    private fun downloadBitmap() {
        // The capture is stored before the permission check so the asynchronous callback can still
        // save it later.
        val bitmap = getContentBitmap()
        bitmapToDownload = bitmap

        if (bitmap != null) {
            checkSelfPermission(bitmap)
        }
    }

    private fun saveBitmapToFile(bitmap: Bitmap): File? {
        // A millisecond timestamp in the name keeps repeated shares from overwriting each other.
        val fileName = "shared_${System.currentTimeMillis()}_image.png"
        val imageFile = File(externalCacheDir, fileName)
        // Returns null on an IOException, so the caller skips sharing.
        return try {
            // 将位图写入文件
            FileOutputStream(imageFile).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
            }
            imageFile
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 分享
     */
    private fun shareImage(imageFile: File) {
        // The authority has to match a FileProvider declared for this package, and the file has to
        // lie under a path that provider exposes, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            this,
            packageName + ".luckProvider", imageFile
        )

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/png"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // Lets the receiving app read the content URI without any storage permission of its own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(shareIntent, "Share image with"))
    }

    // 检查权限
    private fun checkSelfPermission(bitmap: Bitmap) {
        // When needsStoragePermission reports true, the save is put off until
        // onRequestPermissionsResult; otherwise it runs now, on the click's thread.
        if (needsStoragePermission()) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_WRITE_STORAGE
            )
        } else {
            saveBitmapToGallery(bitmap)
        }
    }

    // 处理权限请求结果
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_WRITE_STORAGE) {
            // Only the first result is checked because exactly one permission was requested. A
            // denial, or a cancelled prompt with empty results, saves nothing.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                bitmapToDownload?.run {
                    saveBitmapToGallery(this)
                }
            }
            // Closes whether or not permission was granted, finishing the close that the download
            // click put off.
            finish()
        }
    }

    // 保存图片到相册
    private fun saveBitmapToGallery(bitmap: Bitmap) {
        // DATE_ADDED is in seconds and DATE_TAKEN is in milliseconds, hence the different scaling
        // of the same clock.
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, "Screenshot")
            put(MediaStore.Images.Media.DISPLAY_NAME, "screenshot_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            // RELATIVE_PATH exists only from Android Q, so older versions leave it out.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/TimeStore"
                )
            }
        }
        val contentResolver = contentResolver
        // The insert creates the gallery entry and returns its URI; the PNG bytes are written to
        // that URI next.
        val imageUri: Uri? = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )

        if (imageUri != null) {
            try {
                val outputStream = contentResolver.openOutputStream(imageUri)
                outputStream?.use {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                    it.flush()
                }
                // Notifies observers of the new image's URI, rebuilt from its last path segment.
                contentResolver.notifyChange(
                    Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        imageUri.lastPathSegment), null)
                // runOnUiThread runs at once when already on the main thread, as on the click
                // path, and posts the toast otherwise.
                runOnUiThread {
                    ToastUtils.showShort(getString(R.string.save_successful))
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Removes the entry just inserted, so a failed write leaves no empty image in the
                // gallery.
                contentResolver.delete(imageUri, null, null)
                runOnUiThread {
                    ToastUtils.showShort(getString(R.string.save_failed))
                }
            }
        } else {
            // A null URI from insert means no entry was created, so only the failure toast shows.
            runOnUiThread {
                ToastUtils.showShort(getString(R.string.save_failed))
            }
        }
    }

    override fun finish() {
        super.finish()
        // The slide-down animation is applied after every finish, including the closes from each
        // button and from the permission callback.
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
    }
}
