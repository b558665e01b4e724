/*
 * Shows a share card for an auction lot and offers several ways to pass it on: repost to trends,
 * copy a link, save the card image, send it in a chat, or hand it to the system share sheet.
 * initView reads the lot passed in the intent into mDetailBean and fills the card, and each button
 * handler builds its payload from that same bean. The card view is rendered to a bitmap for both
 * the gallery save and the system share. When storage permission has to be requested,
 * bitmapToDownload holds the rendered image until onRequestPermissionsResult saves it and closes
 * the screen.
 */
package com.fw.timestore.ui.main.fragment.auction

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
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityAuctionShareBinding
import com.fw.timestore.dialog.SelectPersonalLetterDialog
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.fragment.LastMessageComparator
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.PublicTrendsActivity
import com.fw.timestore.ui.main.bean.SymbolDescBean
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.setUrlRound
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.king.zxing.util.CodeUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import org.json.JSONException
import org.json.JSONObject
import com.fw.timestore.utils.needsStoragePermission

/**
 * Each handler closes the screen once its action starts, through the overridden finish, so every
 * exit uses the slide-down animation.
 */
class AuctionShareActivity : MyBaseActivity<ActivityAuctionShareBinding>() {


    /**
     * Set once in initView from the "bean" extra and read by every handler, the card text, the
     * link and the saved file names.
     */
    var mDetailBean: SymbolDescBean? = null

    override fun getViewBinding(): ActivityAuctionShareBinding {
        return ActivityAuctionShareBinding.inflate(layoutInflater)
    }


    /**
     * Wires every button on the sheet; called from setListener, so it runs after initView has set
     * mDetailBean.
     */
    private fun initListener() {
        findViewById<TextView>(R.id.tv_retrans).setOnClickListener {
            // Repost needs a logged-in user with an access token; without one the login screen
            // opens and this screen stays open.
            if (SharedPreferenceUtils.getLoginInfo().data != null
                && SharedPreferenceUtils.getLoginInfo().data
                    ?.accessToken != null
            ) {
                try {
                    val share = JSONObject()
                    // The outer object carries the lot id as shareCode, and the nested shareInfo
                    // repeats the fields the trends screen needs to draw the card.
                    share.put("shareCode", mDetailBean?.id)
                    share.put("shareType", 2)
                    val shareInfo = JSONObject()
                    shareInfo.put("userName", mDetailBean?.userName)
                    shareInfo.put("symbolName", mDetailBean?.symbolName)
                    shareInfo.put("symbolPriceUnit", mDetailBean?.symbolPriceUnit)
                    shareInfo.put("symbolPrice", mDetailBean?.symbolPrice)
                    shareInfo.put("id", mDetailBean?.id)
                    shareInfo.put("shareType", 2)
                    if (mDetailBean?.symbolBackground != null) {
                        // symbolBackground may hold several image URLs joined by commas; only the
                        // first is the cover, e.g. "a.png,b.png" gives "a.png".
                        if (mDetailBean?.symbolBackground!!.contains(",")) {
                            shareInfo.put("coverImage", mDetailBean?.symbolBackground?.split(",")?.get(0))
                        } else {
                            shareInfo.put("coverImage", mDetailBean?.symbolBackground)
                        }
                    }
                    share.put("shareInfo", shareInfo)
                    val intent = Intent(
                        this@AuctionShareActivity,
                        PublicTrendsActivity::class.java
                    )
                    intent.putExtra("share", share.toString())
                    startActivity(intent)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The screen closes even when building the JSON failed and the trends screen was
                // never started.
                finish()
            } else {
                startActivity(LoginPasswordActivity::class.java)
            }
        }

        findViewById<TextView>(R.id.tv_copy_link).setOnClickListener {
            // Copies the same link that the QR code encodes, so a pasted link and a scanned code
            // lead to the same lot.
            UiUtils.copyTobord(this@AuctionShareActivity, initCodeUrl())
            ToastUtils.showShort(getString(R.string.copied_to_the_paste_board))

            finish()
        }

        findViewById<TextView>(R.id.tv_download).setOnClickListener {
            // Renders the card and either saves it straight away or starts a permission request,
            // leaving the image in bitmapToDownload.
            downloadBitmap()

            // While a permission request is pending, the screen closes from the permission callback.
            if (bitmapToDownload == null || !needsStoragePermission()) {
                finish()
            }
        }

        findViewById<TextView>(R.id.tv_letter).setOnClickListener {
            if (SharedPreferenceUtils.getLoginInfo().data != null
                && SharedPreferenceUtils.getLoginInfo().data
                    ?.accessToken != null
            ) {
                // Fetched only to check that at least one conversation exists; with none, the
                // dialog opens empty and nothing is sent.
                val conversations =
                    EMClient.getInstance().chatManager().allConversationsBySort

                val conversationList = conversations
                if (conversationList != null && conversationList.size > 0) {
                    val sortList: MutableList<EMConversation> =
                        ArrayList()
                    var topList: MutableList<EMConversation> =
                        ArrayList()
                    // Splits conversations into pinned and unpinned, keeping the unpinned ones in
                    // the order the chat manager returns them.
                    for (item in EMClient.getInstance().chatManager().allConversationsBySort) {
                        if (item.isPinned) {
                            topList.add(item)
                        } else {
                            sortList.add(item)
                        }
                    }
                    // Pinned conversations are re-sorted with LastMessageComparator only when
                    // there are two or more, since one needs no ordering.
                    if (null != topList && topList.size > 1) {
                        topList = topList.sortedWith(LastMessageComparator()) as MutableList<EMConversation>
                    }
                    // Places the pinned group ahead of the rest, e.g. pinned [P1, P2] and others
                    // [A, B] give [P1, P2, A, B].
                    sortList.addAll(0, topList)

                    val dialog = SelectPersonalLetterDialog()
                    dialog.showCreateSelectPersonalLetterDialog(
                        this@AuctionShareActivity,
                        ArrayList(sortList),
                        object : SelectPersonalLetterDialog.OnSelectMemberListener {
                            // A null selection still dismisses the dialog and closes this screen,
                            // with no chat opened.
                            override fun onSelect(selectMember: EMConversation?) {
                                if (selectMember != null) {
                                    val mIntent = Intent(
                                        this@AuctionShareActivity,
                                        ChatActivity::class.java
                                    )
                                    // The chat screen gets the lot as a card: the lot id as
                                    // shareCode plus the same shareInfo fields used for reposting.
                                    mIntent.putExtra("shareType", "2")
                                    if (mDetailBean != null) {
                                        mIntent.putExtra(
                                            "shareCode",
                                            mDetailBean!!.id.toString()
                                        )
                                    }
                                    mIntent.putExtra("isSaveCardMs", true)
                                    mIntent.putExtra("cardType", 2)
                                    try {
                                        val shareInfo = JSONObject()
                                        shareInfo.put("userName", mDetailBean?.userName)
                                        shareInfo.put("symbolName", mDetailBean?.symbolName)
                                        shareInfo.put(
                                            "symbolPriceUnit",
                                            mDetailBean?.symbolPriceUnit
                                        )
                                        shareInfo.put("symbolPrice", mDetailBean?.symbolPrice)
                                        shareInfo.put("id", mDetailBean?.id)
                                        shareInfo.put("shareType", 2)
                                        if (mDetailBean?.symbolBackground != null) {
                                            if (mDetailBean?.symbolBackground!!.contains(",")) {
                                                shareInfo.put(
                                                    "coverImage",
                                                    mDetailBean?.symbolBackground?.split(",")?.get(0)
                                                )
                                            } else {
                                                shareInfo.put(
                                                    "coverImage",
                                                    mDetailBean?.symbolBackground
                                                )
                                            }
                                        }
                                        mIntent.putExtra("shareInfo", shareInfo.toString())
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                    // A one-to-one chat takes its title from the user's nickName,
                                    // and any other conversation type is treated as a group and
                                    // uses the group name.
                                    if (selectMember.type == EMConversation.EMConversationType.Chat) {
                                        mIntent.putExtra("id", selectMember.conversationId())
                                        val userBean = IMHelper.get().getUserProvider()
                                            ?.getUser(selectMember.conversationId())
                                        mIntent.putExtra(
                                            "nickName",
                                            userBean?.nickName
                                        )
                                    } else {
                                        mIntent.putExtra("id", selectMember.conversationId())
                                        val groupBean = IMHelper.get().getUserProvider()
                                            ?.getGroup(selectMember.conversationId())
                                        mIntent.putExtra(
                                            "nickName",
                                            groupBean?.groupName
                                        )
                                    }
                                    // Any type other than Chat is sent as "groupChat", matching
                                    // the nickname lookup above.
                                    mIntent.putExtra(
                                        "type",
                                        if (selectMember.type == EMConversation.EMConversationType.Chat) "chat" else "groupChat"
                                    )
                                    startActivity(mIntent)
                                }
                                dialog.dismiss()
                                finish()
                            }
                        })
                } else {
                    // With no conversations, the dialog gets a null list and the screen is left
                    // open.
                    val dialog = SelectPersonalLetterDialog()
                    dialog.showCreateSelectPersonalLetterDialog(
                        this@AuctionShareActivity,
                        null,
                        object : SelectPersonalLetterDialog.OnSelectMemberListener {})
                }
            } else {
                startActivity(LoginPasswordActivity::class.java)
            }
        }

        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            // Same rendering as the download path, but the image goes to the cache directory and
            // out through a content URI instead of the gallery.
            val contentBitmap =
                getContentBitmap()

            if (contentBitmap != null) {
                val imageFile =
                    saveBitmapToFile(contentBitmap)


                if (imageFile != null) {
                    shareImage(imageFile)
                }
            }

            // Closes right after the chooser is launched; if rendering or writing the file failed,
            // it closes with nothing shared.
            finish()
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { finish() }

        // Giving the root view an empty click listener makes it clickable, so taps on it are
        // absorbed and do nothing.
        findViewById<ConstraintLayout>(R.id.main).setOnClickListener { }
    }

    /**
     * The intent must carry a SymbolDescBean under "bean"; the non-null cast throws if the extra
     * is missing or of another type.
     */
    override fun initView() {
        mDetailBean = intent.getSerializableExtra("bean") as SymbolDescBean
        // Posted to the view's queue, so the QR code is drawn only after layout has given the
        // image view a height.
        getQRCode()
        // Uses the first of several comma-joined background URLs, the same rule the share payloads
        // use for coverImage.
        if (mDetailBean?.symbolBackground?.contains(",") == true) {
            findViewById<ImageView>(R.id.iv_avatar).setUrlRound(
                mDetailBean?.symbolBackground?.split(",")
                    ?.get(0)
            )
        } else {
            findViewById<ImageView>(R.id.iv_avatar).setUrlRound(mDetailBean?.symbolBackground)
        }
        findViewById<TextView>(R.id.tv_launch_auction).text =
            String.format(
                getString(R.string.launched_an_auction),
                mDetailBean?.userName
            )
        findViewById<TextView>(R.id.tv_auction_item).text =
            String.format(getString(R.string.lots_name), mDetailBean?.symbolName)
        // The start price string gets the price first and the unit second, so the format resource
        // must take its arguments in that order.
        findViewById<TextView>(R.id.tv_start_price).text =
            String.format(
                getString(R.string.start_shooting),
                mDetailBean?.symbolPrice,
                mDetailBean?.symbolPriceUnit
            )

        // Only the exact value "en_US" selects the English logo; any other stored language,
        // including none, gets the default one.
        if (SharedPreferenceUtils.getLanguage() == "en_US") {
            mViewBinding?.apply {
                ivShareLogo.setImageResource(R.mipmap.ic_share_logo_en)
            }
        } else {
            mViewBinding?.apply {
                ivShareLogo.setImageResource(R.mipmap.ic_share_logo)
            }
        }
    }

    override fun setListener() {
        // The base activity calls this to install the handlers; all of them are set up in
        // initListener.
        initListener()
    }

    private fun initCodeUrl(): String {
        // Built from the lot id each time it is called, so the QR code and the copied link always
        // match the current bean.
        return "https://web.shop.example/#/auction/index/detail?lotId=${mDetailBean?.id}"
    }

    private fun getQRCode() {
        findViewById<ImageView>(R.id.iv_code).post {
            // The bitmap is made three times the view's measured height for a sharper code, e.g. a
            // 200 px view gets a 600 px code.
            findViewById<ImageView>(R.id.iv_code).setImageBitmap(
                CodeUtils.createQRCode(
                    initCodeUrl(),
                    findViewById<ImageView>(R.id.iv_code).height * 3
                )
            )
        }
    }

    private fun getContentBitmap(): Bitmap? {
        // Draws the content root at its current laid-out size into an ARGB_8888 bitmap, 4 bytes
        // per pixel, e.g. 1080x1600 takes 6,912,000 bytes. Bitmap.createBitmap throws if the view
        // has not been laid out and its width or height is zero.
        if (findViewById<LinearLayout>(R.id.ll_content_root) == null) {
            return null
        } else {
            val bitmap = Bitmap.createBitmap(
                findViewById<LinearLayout>(R.id.ll_content_root).width,
                findViewById<LinearLayout>(R.id.ll_content_root).height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            val view: View? = findViewById<LinearLayout>(R.id.ll_content_root)
            view?.draw(canvas)
            return bitmap
        }
    }

    /**
     * Kept between the download click and the permission callback, which saves it once the user
     * answers the request.
     */
    private var bitmapToDownload: Bitmap? = null
    private fun downloadBitmap() {
        // Re-rendered on each click, so the saved image shows the card as it is drawn at that
        // moment.
        bitmapToDownload = getContentBitmap()
        if (bitmapToDownload != null) {
            checkSelfPermission(bitmapToDownload!!)
        }
    }

    private fun saveBitmapToFile(bitmap: Bitmap): File? {
        // The name depends only on the lot id, so sharing the same lot again overwrites the
        // earlier cache file. PNG is lossless, so the quality value 100 is ignored. Returns null
        // when writing fails.
        val file = File(
            externalCacheDir,
            "shared_" + mDetailBean?.id +"_image.png"
        ) // Save the image in the cache directory
        try {
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            return file
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    private fun shareImage(imageFile: File) {
        // The authority must match a FileProvider declared in the manifest with this exact suffix,
        // or getUriForFile throws.
        val imageUri: Uri = FileProvider.getUriForFile(
            this@AuctionShareActivity,
            packageName + ".luckProvider",
            imageFile
        )

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setType("image/png")
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        // Lets whichever app the user picks read the content URI without having storage permission
        // itself.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        startActivity(
            Intent.createChooser(
                shareIntent,
                "Share image with"
            )
        )
    }

    /**
     * Request code matched in onRequestPermissionsResult to recognise the answer to this
     * permission request.
     */
    private val REQUEST_WRITE_STORAGE = 112
    /**
     * needsStoragePermission decides whether a request is required; if it is, saving is left to
     * the callback, and otherwise the image is saved at once.
     */
    private fun checkSelfPermission(bitmap: Bitmap) {
        // 检查许可
        if (needsStoragePermission()) {
            // 申请许可
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), REQUEST_WRITE_STORAGE
            )
        } else {
            // 保存图片
            saveBitmapToGallery(bitmap)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Saves only when the first result is a grant and a bitmap is pending; the screen closes
        // either way, as the download click left it open.
        if (requestCode == REQUEST_WRITE_STORAGE) {
            // 获得许可时保存图片
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && bitmapToDownload != null) saveBitmapToGallery(bitmapToDownload!!)
            finish()
        }
    }

    private fun saveBitmapToGallery(bitmap: Bitmap) {
        // Describes the new gallery entry before any bytes are written, so MediaStore can create
        // the row and hand back a URI to write into.
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, "Screenshot")
            // The lot id and the current millisecond keep names distinct, so repeated saves of one
            // lot do not collide.
            put(MediaStore.Images.Media.DISPLAY_NAME, "screenshot_${mDetailBean?.id}_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // DATE_ADDED is stored in seconds while DATE_TAKEN uses milliseconds; the integer
            // division turns 5,500 ms into 5 s.
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            // RELATIVE_PATH exists only from Android 10 (Q); there it places the file under
            // Pictures/TimeStore, and older versions use MediaStore's default location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/TimeStore"
                )
            }
        }

        val contentResolver = contentResolver
        val uri =
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        // A null URI means MediaStore refused the insert, so nothing was written and only the
        // failure toast is shown.
        if (uri != null) {
            try {
                contentResolver.openOutputStream(uri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                }
                // Notifies observers of this image's URI so gallery apps that watch the store pick
                // up the new file.
                contentResolver.notifyChange(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, uri.lastPathSegment), null)
                runOnUiThread {
                    ToastUtils.showShort(getString(R.string.save_successful))
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Removes the row created by insert, so a failed write does not leave an empty
                // entry in the gallery.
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

    override fun finish() {
        super.finish()
        // Runs after super.finish so the slide-down animation replaces the default one on every
        // exit path.
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
    }
}
