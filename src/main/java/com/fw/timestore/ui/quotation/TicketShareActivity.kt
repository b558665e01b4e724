/*
 * Shows a share card for one issuer, filled from three beans passed in the launching intent, with
 * a QR code that points to the issuer's page. The card offers six actions: repost it to the public
 * trends screen, copy the link, save a snapshot to the gallery, send it as a card message in an
 * existing chat, share it as a PNG through the system chooser, or cancel. Each snapshot is made by
 * drawing the content layout into a bitmap. The gallery save may have to wait for the storage
 * permission result, so the bitmap is kept in a field until that callback runs. Actions that need
 * a login open the login screen instead. Most other paths close the screen through the overridden
 * finish.
 */
package com.fw.timestore.ui.quotation

import android.Manifest
import android.content.ContentResolver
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
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityTicketShareBinding
import com.fw.timestore.dialog.SelectPersonalLetterDialog
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.fragment.LastMessageComparator
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.PublicTrendsActivity
import com.fw.timestore.ui.quotation.bean.IssuerSubDetailsBean
import com.fw.timestore.ui.quotation.bean.IssuerTicketBean
import com.fw.timestore.ui.user.bean.ProfileDetailBean
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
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

/**
 * Expects the extras detailsBean, ticketBean and profileBean, which initView reads before any
 * click handler can run.
 */
class TicketShareActivity : MyBaseActivity<ActivityTicketShareBinding>() {

    /**
     * Request code that onRequestPermissionsResult checks; for any other code it only calls the
     * superclass.
     */
    private val REQUEST_WRITE_STORAGE = 112
    /**
     * Snapshot held between the permission request and its result, so the granted callback saves
     * the same image the user saw.
     */
    private var bitmapToDownload: Bitmap? = null

    /**
     * Set in initView; the click handlers read these beans to build share payloads, the link and
     * file names.
     */
    var mDetailBean: IssuerSubDetailsBean.Data? = null
    var mTicketBean: IssuerTicketBean.Data? = null
    var mProfileBean: ProfileDetailBean? = null

    override fun getViewBinding(): ActivityTicketShareBinding {
        return  ActivityTicketShareBinding.inflate(layoutInflater)
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_retrans).setOnClickListener {
            // The user counts as logged out when either the login data or its access token is
            // null; this screen then stays open beneath the login screen.
            if (SharedPreferenceUtils.loginInfo.data==null || SharedPreferenceUtils.loginInfo.data?.accessToken==null){
                startActivity(LoginPasswordActivity::class.java)
            }else{
                try {
                    // Builds an outer object holding shareCode, shareType and a nested shareInfo
                    // object; with org.json a null value passed to put removes the key, so a
                    // missing bean or field just leaves that key out.
                    val shareCode= JSONObject()
                    shareCode.put("shareCode",mDetailBean?.id)
                    shareCode.put("shareType",3)

                    val shareInfo= JSONObject()
                    shareInfo.put("nickName",mDetailBean?.issuerName)
                    shareInfo.put("upDown",mTicketBean?.upDown)
                    shareInfo.put("issuerName",mDetailBean?.issuerName)
                    shareInfo.put("upDownRate",mTicketBean?.upDownRate)
                    shareInfo.put("issuerLastPrice", mDetailBean?.issuerLastPrice?.let { it1 ->
                        NumberChangeUitls.scaleNumberStr(it1,6)})
                    shareInfo.put("id",mDetailBean?.id)
                    shareInfo.put("shareType",3)
                    shareInfo.put("coverImage",mProfileBean?.userAvatar)
                    shareInfo.put("issuerId",mDetailBean?.id)
                    shareCode.put("shareInfo",shareInfo)

                    val intent= Intent(this, PublicTrendsActivity::class.java)
                    intent.putExtra("share",shareCode.toString())
                    startActivity(intent)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Runs even when a JSONException stops the build, so in that case the screen
                // closes without opening the trends screen.
                finish()
            }
        }
        //复制链接
        findViewById<TextView>(R.id.tv_copy_link).setOnClickListener {
            // Copies the same issuer link that the QR code encodes.
            UiUtils.copyTobord(this, initCodeUrl());
            ToastUtils.showShort(getString(R.string.copied_to_the_paste_board))
            finish()
        }
        //下载卡片
        findViewById<TextView>(R.id.tv_download).setOnClickListener {
            downloadBitmap()
            // Stays open only when a bitmap was captured and the permission request was made,
            // because onRequestPermissionsResult then finishes later; otherwise it closes now.
            if (bitmapToDownload == null || !needsStoragePermission()) {
                finish()
            }
        }
        //私信
        findViewById<TextView>(R.id.tv_letter).setOnClickListener {
            if (SharedPreferenceUtils.loginInfo.data==null || SharedPreferenceUtils.loginInfo.data?.accessToken==null){
                startActivity(LoginPasswordActivity::class.java)
            }else{
                //获取自己的会话列表
                val allConversations = EMClient.getInstance().chatManager()
                    .getAllConversationsBySort()
                // With no conversations, the dialog gets null and a listener that only calls the
                // default onSelect, and this activity is not finished.
                if (allConversations != null && !allConversations.isEmpty()) {
                    val otherConversations: MutableList<EMConversation> = ArrayList()
                    val topTime: MutableList<EMConversation> = ArrayList()
                    // The list is fetched again instead of reusing allConversations; pinned
                    // conversations go to topTime and the rest keep the order the chat manager
                    // returned.
                    val conversationList: List<EMConversation> =
                        EMClient.getInstance().chatManager().getAllConversationsBySort()
                    for (emConversation in conversationList) {
                        if (emConversation.isPinned) {
                            topTime.add(emConversation)
                        } else {
                            otherConversations.add(emConversation)
                        }
                    }
                    // Pinned conversations are ordered newest first by the later of pinnedTime and
                    // the last message time. One pinned at 100 with a last message at 200 sorts by
                    // 200, ahead of one pinned at 150 with a last message at 120.
                    val topTimeSort =
                        topTime.sortedWith(LastMessageComparator())

                    // Inserting the sorted pinned list at index 0 puts every pinned conversation
                    // ahead of the others, e.g. pinned [B, A] and others [C, D] give [B, A, C, D].
                    otherConversations.addAll(0, topTimeSort)
                    val dialog= SelectPersonalLetterDialog()
                    dialog.showCreateSelectPersonalLetterDialog(this, ArrayList(otherConversations), object:SelectPersonalLetterDialog.OnSelectMemberListener{
                        override fun onSelect(selectMember: EMConversation?) {
                            if (selectMember != null) {
                                val intent = Intent(this@TicketShareActivity, ChatActivity::class.java)
                                //卡片样式
                                intent.putExtra("shareType", "3")
                                // shareType is put as the string "3" but cardType below as the int
                                // 3; extras are typed, so changing either one changes how the
                                // receiver must read it.
                                if(mDetailBean?.id!=null){
                                    mDetailBean?.id?.let { it1 ->
                                        intent.putExtra(
                                            "shareCode",
                                            it1.toString()
                                        )
                                    }
                                }
                                intent.putExtra("isSaveCardMs", true)
                                intent.putExtra("cardType", 3)
                                try {
                                    // Holds the same shareInfo fields as the repost payload, but
                                    // sent as its own string extra instead of nested under
                                    // shareCode.
                                    val shareInfo= JSONObject()
                                    shareInfo.put("nickName",mDetailBean?.issuerName)
                                    shareInfo.put("upDown",mTicketBean?.upDown)
                                    shareInfo.put("issuerName",mDetailBean?.issuerName)
                                    shareInfo.put("upDownRate",mTicketBean?.upDownRate)
                                    shareInfo.put("issuerLastPrice", mDetailBean?.issuerLastPrice?.let { it1 ->
                                        NumberChangeUitls.scaleNumberStr(it1,6)})
                                    shareInfo.put("id",mDetailBean?.id)
                                    shareInfo.put("shareType",3)
                                    shareInfo.put("coverImage",mProfileBean?.userAvatar)
                                    shareInfo.put("issuerId",mDetailBean?.id)
                                    intent.putExtra("shareInfo",shareInfo.toString())
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                // For one-to-one chats the display name comes from the user
                                // provider, and for other conversations from the group provider;
                                // the id is the conversation id in both cases.
                                if (selectMember.type == EMConversation.EMConversationType.Chat) {
                                    intent.putExtra(
                                        "id",
                                        selectMember.conversationId()
                                    )
                                    intent.putExtra(
                                        "nickName",
                                        IMHelper.get()?.getUserProvider()?.getUser(selectMember.conversationId())?.nickName
                                    )
                                } else {
                                    intent.putExtra(
                                        "id",
                                        selectMember.conversationId()
                                    )
                                    intent.putExtra(
                                        "nickName",
                                        IMHelper.get()?.getUserProvider()?.getGroup(selectMember.conversationId())?.groupName
                                    )
                                }
                                // Tells the chat screen whether the id names a single user or a
                                // group.
                                intent.putExtra(
                                    "type",
                                    if (selectMember.type == EMConversation.EMConversationType.Chat) "chat" else "groupChat"
                                )
                                startActivity(intent)
                            }
                            // Also runs for a null selection, so closing the dialog without
                            // picking still dismisses it and finishes this activity.
                            dialog.dismiss()
                            finish()
                        }
                    })
                }else{
                    val dialog= SelectPersonalLetterDialog()
                    dialog.showCreateSelectPersonalLetterDialog(this, null, object:SelectPersonalLetterDialog.OnSelectMemberListener{
                        override fun onSelect(selectMember: EMConversation?) {
                            super.onSelect(selectMember)
                        }

                    })
                }
            }
        }
        //更多
        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            // Writes the snapshot to the cache file and opens the share chooser; if capturing or
            // writing fails nothing is shared, and the screen closes in every case.
            val bitmap = getContentBitmap()
            if (bitmap != null) {
                val file = saveBitmapToFile(bitmap)
                if (file != null) {
                    shareImage(file)
                }
            }
            finish()
        }
        //取消
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }
        //拦截事件分发，防止点击事件被下一个拦截
        findViewById<RelativeLayout>(R.id.main).setOnClickListener {
        }
    }



    override fun initView() {
        // Each extra must be present with this type; a missing one makes the cast to a non-null
        // type throw before the card is filled.
        mDetailBean= intent.getSerializableExtra("detailsBean") as IssuerSubDetailsBean.Data
        mTicketBean= intent.getSerializableExtra("ticketBean") as IssuerTicketBean.Data
        mProfileBean= intent.getSerializableExtra("profileBean") as ProfileDetailBean
        getQRCode()
        //更新卡片数据
        if(mDetailBean?.issuerBackground.isNullOrEmpty()){
            findViewById<ImageView>(R.id.iv_avatar).setUrl(mDetailBean?.issuerAvatar)
        }else{
            if (mDetailBean?.issuerBackground!!.contains(",")){
                val split= mDetailBean?.issuerBackground!!.split(",")
                findViewById<ImageView>(R.id.iv_avatar).setUrl(split[0])
            }else{
                findViewById<ImageView>(R.id.iv_avatar).setUrl(mDetailBean?.issuerBackground)
            }
        }
        // For issuers that isTsIssuerId accepts, the price label changes here and the issue-price
        // unit below becomes "TS".
        if (UiUtils.isTsIssuerId(mTicketBean?.issuerId)){
            mViewBinding?.tv1?.setText(getString(R.string.ts_price))
        }
        findViewById<TextView>(R.id.tv_name).setText(mDetailBean?.issuerName)
        findViewById<TextView>(R.id.tv_aword).setText(mDetailBean?.issuerAWord)
        findViewById<TextView>(R.id.tv_price).setText("$"+mDetailBean?.issuerLastPrice?.let { it1 -> NumberChangeUitls.scaleNumberStr(it1,6)})
        findViewById<TextView>(R.id.tv_increase).setText(mTicketBean?.upDownRate)
        // The unit after the slash is "TS" for those issuers and the second string for all others.
        findViewById<TextView>(R.id.tv_issue_price).setText("$"+mDetailBean?.issuerPrice?.let { it1 -> NumberChangeUitls.scaleNumberStr(it1,6)}+"/"+if (UiUtils.isTsIssuerId(mTicketBean?.issuerId)) "TS" else getString(
            R.string.second))
        findViewById<TextView>(R.id.tv_cumulative_increase).setText(mTicketBean?.totalChangePercent)
        // Only the exact language value "en_US" gets the English logo; every other value gets the
        // default logo.
        if (SharedPreferenceUtils.getLanguage() == "en_US"){
            mViewBinding?.ivShareLogo?.setImageResource(R.mipmap.ic_share_logo_en)
        }else{
            mViewBinding?.ivShareLogo?.setImageResource(R.mipmap.ic_share_logo)
        }
    }

    private fun initCardView() {
    }

    override fun setListener() {
        initListener()
    }

    /**
     * 获取code url
     */
    private fun initCodeUrl(): String {
        // Used by both the QR code and the copy-link action, so both always point to the same
        // issuer page keyed by mDetailBean's id.
        return "https://web.share-site.example/#/time/pages/kLine/kLine?issuerId="+mDetailBean?.id
    }

    private fun getQRCode(){
        // The requested QR size is three times the view's measured height, e.g. a view 120 px tall
        // asks for a 360 px code.
        findViewById<ImageView>(R.id.iv_code).post {
            findViewById<ImageView>(R.id.iv_code).setImageBitmap(
                CodeUtils.createQRCode(
                    initCodeUrl(),
                    findViewById<ImageView>(R.id.iv_code).height * 3
                )
            ) //must call post
        }
    }

    private fun getContentBitmap():Bitmap?{
        var bitmap: Bitmap? = null
        val contentView= findViewById<LinearLayout>(R.id.ll_content_root)
        // 将 View 绘制到 Bitmap 上
        if (contentView != null) {
            // Uses the view's current laid-out size, so it depends on layout having finished;
            // ARGB_8888 takes 4 bytes per pixel, e.g. 1080 by 1600 is about 6.9 MB.
            bitmap = Bitmap.createBitmap(contentView.width, contentView.height, Bitmap.Config.ARGB_8888)
            if (bitmap != null) {
                val canvas = Canvas(bitmap)
                // Draws the view and its children as currently shown, including the loaded images
                // and the QR code.
                findViewById<LinearLayout>(R.id.ll_content_root)?.draw(canvas)
            }
        }
        return bitmap
    }

    private fun downloadBitmap() {
        val bitmap = getContentBitmap()
        // Stored even when null, so a later permission grant never saves a stale snapshot from an
        // earlier tap.
        this.bitmapToDownload = bitmap
        if (bitmap != null) {
            checkSelfPermission(bitmap)
        }
    }

    /**
     * 保存图片
     */
    private fun saveBitmapToFile(bitmap: Bitmap): File? {
        // The name depends only on the issuer id, so sharing the same issuer again overwrites the
        // earlier file in the external cache directory.
        val file = File(externalCacheDir, "shared_" + mDetailBean?.id+"_image.png")
        return try {
            // PNG is lossless, so the quality value 100 has no effect; use closes the stream even
            // when compress or flush throws, and an IOException returns null.
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            file
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 分享图片
     */
    private fun shareImage(file: File) {
        // The authority must match a FileProvider declared for this app whose paths include the
        // external cache directory, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this, "$packageName.luckProvider", file)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the content Uri without holding any storage permission
            // of its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(shareIntent, "Share image with"))
    }

    /**
     * 保存图片到相册
     */
    private fun checkSelfPermission(bitmap: Bitmap) {
        // When needsStoragePermission returns true, nothing is saved here; the save happens in
        // onRequestPermissionsResult using bitmapToDownload.
        if (needsStoragePermission()) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_WRITE_STORAGE)
        } else {
            saveBitmapToGallery(bitmap)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_WRITE_STORAGE) {
            // Only the first result is checked because only one permission is requested; a denial
            // skips the save but still closes the screen.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                bitmapToDownload?.let { saveBitmapToGallery(it) }
            }
            finish()
        }
    }

    private fun saveBitmapToGallery(bitmap: Bitmap) {
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, "Screenshot")
            // The millisecond timestamp keeps names distinct when the same issuer is saved more
            // than once.
            put(MediaStore.Images.Media.DISPLAY_NAME, "screenshot_"+mDetailBean?.id+"_" + System.currentTimeMillis() + ".png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, e.g. 1,500,000 ms is stored
            // as 1,500 for DATE_ADDED.
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            // RELATIVE_PATH is only supported from Android Q; on older versions the image goes to
            // the collection's default location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/TimeStore")
            }
        }

        val contentResolver: ContentResolver = contentResolver
        // The insert creates the gallery entry before any bytes are written and returns its Uri,
        // or null, which is reported as a failed save.
        val imageUri: Uri? = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        if (imageUri != null) {
            try {
                contentResolver.openOutputStream(imageUri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                }
                // Rebuilds the item Uri from its last path segment so that observers of the images
                // collection are told about the new entry.
                contentResolver.notifyChange(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageUri.lastPathSegment), null)

                runOnUiThread {
                    ToastUtils.showShort(getString(R.string.save_successful))
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Deletes the entry inserted above, so a failed write leaves no empty image in the
                // gallery.
                contentResolver.delete(imageUri, null, null)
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
     * Every exit that calls finish, including the permission callback, plays the slide-down
     * transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
    }
}
