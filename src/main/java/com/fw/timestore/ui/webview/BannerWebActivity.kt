/*
 * Shows a web page whose address and header title come from the launching intent, and lets that
 * page talk to the app through a JavaScript bridge. The WebView client keeps http and https
 * navigation inside the view and hands every other scheme to the system. Page messages enter
 * through postMessage as JSON. A "type" field routes each message either to a native screen, to a
 * callback into the page's window.javascriptCallback, or to saving a base64 image into the shared
 * Pictures collection. The bridge methods run on the WebView's JavaScript thread, so they switch
 * to the UI thread or lifecycleScope for WebView calls and toasts.
 */
package com.fw.timestore.ui.webview

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Message
import android.provider.MediaStore
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityBannerWebviewBinding
import com.fw.timestore.net.HostRewriteInterceptor
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.PopularDetailsActivity
import com.fw.timestore.ui.main.fragment.auction.AuctionDescActivity
import com.fw.timestore.ui.property.mine.BillDetailsActivity
import com.fw.timestore.ui.quotation.QulineChartActivity
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.hyphenate.util.EMLog
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.Base64

class BannerWebActivity() : MyBaseActivity<ActivityBannerWebviewBinding>(), View.OnClickListener {

    /**
     * Header text from the "title" extra; while it is null or empty, onReceivedTitle shows the
     * page's own title instead.
     */
    private var title: String? = null
    private var url: String? = null

    override fun getViewBinding() = ActivityBannerWebviewBinding.inflate(layoutInflater)


    /**
     * The settings are applied before initWeb loads the page. Without a "url" extra nothing is
     * loaded and the view stays blank.
     */
    override fun initView() {

        mViewBinding?.webView?.settings?.apply {
            javaScriptEnabled = true
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            domStorageEnabled = false
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
            setSupportZoom(true)
            allowFileAccess = true
        }

        title = intent.getStringExtra("title")
        title?.apply {
            mViewBinding?.tvContent?.text = this
        }
        url = intent.getStringExtra("url")
        url?.apply {
            initWeb(this)
        }
    }

    override fun setListener() {
        mViewBinding?.rlTitleLeft?.setOnClickListener(this)
    }

    /**
     * Both clients and the "h5Parent" bridge are installed here, so every page loaded in this
     * view, including later navigations, reaches them.
     */
    private fun initWeb(url: String) {
        mViewBinding?.webView?.loadUrl(url)
        mViewBinding?.webView?.webViewClient = object : WebViewClient() {
            //防止加载网页时调起系统浏览器
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    // Returning true for every URL means the WebView never navigates on its own.
                    // http and https pages reload in this view, while a scheme such as "tel:123"
                    // becomes an ACTION_VIEW intent. If no app handles it, the
                    // ActivityNotFoundException is swallowed and nothing happens.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    }
                } catch (e: ActivityNotFoundException) {
                }

                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                Log.e("EMLog", "onPageFinished")
            }

            // Resends a POST form on reload or history navigation without asking the user.
            override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
                resend.sendToTarget()
            }
        }
        mViewBinding?.webView?.webChromeClient = object : WebChromeClient() {
            // Progress is only logged while the binding has a progress bar; the bar itself is not
            // updated here.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (mViewBinding?.progressbar != null) {
                    EMLog.e("EMLog", "onProgressChanged:$newProgress");
                }
            }

            override fun onReceivedTitle(view: WebView?, webTitle: String?) {
                super.onReceivedTitle(view, webTitle)
                // A non-empty "title" extra always wins over the page title.
                if (title == null || title!!.isEmpty()) {
                    mViewBinding?.tvContent?.text = webTitle
                }
            }

        }

        // Publishes this activity to page scripts as window.h5Parent. WebView exposes only methods
        // annotated with @JavascriptInterface, so postMessage is the single entry point.
        mViewBinding?.webView?.addJavascriptInterface(this, "h5Parent");
    }

    override fun onClick(v: View) {

        if (v.id == R.id.rl_title_left) {
            finish()
        }
    }


    /**
     * The back key walks the web history first and only closes the activity once there is nothing
     * to go back to.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val webView = mViewBinding?.webView
            if (webView != null && webView.canGoBack()) {
                mViewBinding?.webView?.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Example: '{"type":"userDetail","userId":"42"}' opens UserInfoActivity with uid "42". An
     * empty string is skipped, and unknown types and "jump" do nothing. Malformed JSON or a
     * missing "type" throws JSONException, which is caught below.
     */
    @JavascriptInterface
    fun postMessage(callback: String) {
        EMLog.e("EMLog", "postMesasage:$callback");
        if (callback.isNotEmpty()) {
            try {
                val jsonObject = JSONObject(callback);
                val type = jsonObject.getString("type");
                when (type) {
                    "groupChat" -> groupChat(jsonObject)
                    "singleChat" -> singleChat(jsonObject)
                    "userDetail" -> userDetail(jsonObject)
                    "postDetail" -> postDetail(jsonObject)
                    "issuerDetail" -> issuerDetail(jsonObject)
                    "auctionDetail" -> auctionDetail(jsonObject)
                    "jumpUrl" -> jumpUrl(jsonObject)
                    "sharePage" -> sharePage(jsonObject)
                    "billDetail" -> billDetail(jsonObject)
                    "jump" -> {}
                    "loginPage" -> loginPage()
                    "saveImage" -> saveImage(jsonObject)
                    "gettoken" -> gettoken()
                    "getUid" -> getUid()
                }
            } catch (e: Exception) {
                // The handlers also throw into this catch on a missing key, or when toLong or
                // toInt meets a non-numeric id, so a bad message is only logged.
                EMLog.e("apex", "postMessage " + e.message);
            }

        }
    }

    fun gettoken() {
        EMLog.e("EMLog", "gettoken:");
        runOnUiThread {
            // The token stays empty unless the check below assigns it inside its also block. The
            // check's own branch is empty and exists only for that assignment.
            var access_token = "";
            // Only the app's own pages get the token; any other page gets the empty token of a signed-out user
            if (isOwnPage(mViewBinding?.webView?.url) && SharedPreferenceUtils.getLoginInfo().data != null && (SharedPreferenceUtils.getLoginInfo().data?.accessToken?.also { access_token = it } != null)) {
            }
            // The reply is passed as a JavaScript object literal:
            // window.javascriptCallback({"data":{"token":"…"},"type":"gettoken"}).
            val obj = JSONObject();
            obj.put("token", access_token);
            val jsonObject = JSONObject();
            jsonObject.put("data", obj);
            jsonObject.put("type", "gettoken");
            EMLog.e("EMLog", jsonObject.toString());


            mViewBinding?.webView?.evaluateJavascript("window.javascriptCallback($jsonObject)") {
                EMLog.e("EMLog", "gettoken:$it");
            };


        }
    }

    /**
     * An https page of the app's own web hosts (not the OSS bucket hosts, which anyone's buckets share), or a page of
     * the server that the server setting names.
     */
    private fun isOwnPage(url: String?): Boolean {
        // toHttpUrlOrNull yields null for a null, malformed or non-http(s) address, and such a
        // page is never treated as the app's own.
        val page = url?.toHttpUrlOrNull() ?: return false
        val server = HostRewriteInterceptor.server()
        return (page.isHttps && page.host.endsWith(".example")) ||
                (server != null && page.scheme == server.scheme && page.host == server.host && page.port == server.port)
    }

    /**
     * Replies with the stored userName as "uid". When no one is signed in with an access token, no
     * callback is sent at all, so the page gets no answer rather than an empty one.
     */
    fun getUid() {
        EMLog.e("EMLog", "getUid:");
        if (SharedPreferenceUtils.getLoginInfo().data != null && SharedPreferenceUtils.getLoginInfo().data?.accessToken != null) {
            val obj = JSONObject();
            val token = SharedPreferenceUtils.getLoginInfo().data?.userName ?: "";
            obj.put("uid", token);
            val jsonObject = JSONObject();
            jsonObject.put("data", obj);
            jsonObject.put("type", "getUid");
            runOnUiThread {
                mViewBinding?.webView?.evaluateJavascript("window.javascriptCallback($jsonObject)") {
                    EMLog.e("EMLog", "getUid:$it");
                };
            }
        }

    }

    /**
     * The nickname comes from the IM user provider; if the provider or the user is missing, the
     * "nickName" extra is null.
     */
    fun singleChat(jsonObject: JSONObject) {
        EMLog.e("EMLog", "singleChat:");
        val uid = jsonObject.getString("uid")
        var intent = Intent(this, ChatActivity::class.java)
        intent.putExtra("id", uid);
        var user = IMHelper.get().getUserProvider()?.getUser(uid)
        intent.putExtra("nickName", user?.nickName);
        intent.putExtra("type", "chat")
        startActivity(intent);
    }

    /**
     * Same as singleChat, but it resolves a group through the provider and marks the chat type
     * "groupChat".
     */
    fun groupChat(jsonObject: JSONObject) {
        EMLog.e("EMLog", "groupChat:");
        val uid = jsonObject.getString("groupId")
        var intent = Intent(this, ChatActivity::class.java)
        intent.putExtra("id", uid);
        var group = IMHelper.get().getUserProvider()?.getGroup(uid)
        intent.putExtra("nickName", group?.groupName);
        intent.putExtra("type", "groupChat");
        startActivity(intent);
    }

    fun userDetail(jsonObject: JSONObject) {
        EMLog.e("EMLog", "userDetail:");

        val uid = jsonObject.getString("userId")
        startActivity(Intent(this, UserInfoActivity::class.java).putExtra("uid", uid));
    }


    fun postDetail(jsonObject: JSONObject) {
        EMLog.e("EMLog", "postDetail:");
        val postId = jsonObject.getString("postId")
        val intent = Intent(this, PopularDetailsActivity::class.java).apply {
            putExtra("id", postId)
        }
        startActivity(intent)
    }

    /**
     * "issuerId" must parse as a Long, and the message must carry every key read here, or
     * getString throws.
     */
    fun issuerDetail(jsonObject: JSONObject) {
        EMLog.e("EMLog", "issuerDetail:");
        val issuerId = jsonObject.getString("issuerId")
        val issuerName = jsonObject.getString("issuerName")
        val uerId = jsonObject.getString("userId")
        val intent = Intent(this, QulineChartActivity::class.java).apply {
            putExtra("id", issuerId.toLong())
        }
        startActivity(intent)
    }

    /**
     * "billId" must parse as an Int for BillDetailsActivity.
     */
    fun billDetail(jsonObject: JSONObject) {
        EMLog.e("EMLog", "billDetail:");
        val postId = jsonObject.getString("billId")
        val intent = Intent(this, BillDetailsActivity::class.java).apply {
            putExtra("id", postId.toInt())
        }
        startActivity(intent)
    }

    fun jumpUrl(jsonObject: JSONObject) {
        EMLog.e("EMLog", "jumpUrl:");


    }


    /**
     * "symbolId" must parse as an Int and is passed under the same key.
     */
    fun auctionDetail(jsonObject: JSONObject) {
        EMLog.e("EMLog", "auctionDetail:");
        val postId = jsonObject.getString("symbolId")
        val intent = Intent(this, AuctionDescActivity::class.java).apply {
            putExtra("symbolId", postId.toInt())

        }
        startActivity(intent)
    }

    fun sharePage(jsonObject: JSONObject) {
        EMLog.e("EMLog", "sharePage:");
    }

    fun loginPage() {
        EMLog.e("EMLog", "loginPage:");
        startActivity(LoginPasswordActivity::class.java)
    }


    /**
     * Expects '{"type":"saveImage","data":{"imageUrl":"data:image/png;base64,…"}}'. If "data" or
     * "imageUrl" is missing, the message is ignored silently.
     */
    private fun saveImage(jsonObject: JSONObject) {
        EMLog.e("EMLog", "saveImage:");

        if (jsonObject.has("data")) {
            val data = jsonObject.getJSONObject("data")

            if (data.has("imageUrl")) {
                val base64Image = data.getString("imageUrl")

                //保存图片
                saveImageToGallery(base64Image)
            }
        }
    }

    /**
     * Creates a MediaStore row first, then streams the PNG into it; the quality value 100 has no
     * effect for PNG. On Android Q and later the file lands in Pictures/TimeStore, and on earlier
     * versions MediaStore picks the location.
     */
    private fun saveBitmapToGallery(
        bitmap: Bitmap,
    ) {
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, "IMG")
            // The millisecond timestamp keeps names distinct across saves, for example
            // IMG_1700000000000.png.
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds, hence the division
            // only here.
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/TimeStore"
                )
            }
        }

        val resolver = contentResolver
        val imageUri: Uri? =
            resolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        // A null URI means the insert was refused, and the user gets the error toast.
        if (imageUri != null) {
            try {
                resolver.openOutputStream(imageUri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                }
                resolver.notifyChange(
                    Uri.withAppendedPath(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        imageUri.lastPathSegment
                    ), null
                )
                // lifecycleScope runs on the main dispatcher, so the toast is shown on the UI
                // thread even though this runs from the JavaScript thread.
                lifecycleScope.launch {
                    ToastUtils.showShort((getString(com.fw.timestore.R.string.ps_save_success) + getString(com.fw.timestore.R.string.ps_photo_album)))
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Removes the row inserted above so a failed write leaves no empty gallery entry.
                resolver.delete(imageUri, null, null)
                lifecycleScope.launch { ToastUtils.showShort((getString(com.fw.timestore.R.string.ps_save_error))) }
            }
        } else {
            lifecycleScope.launch { ToastUtils.showShort((getString(com.fw.timestore.R.string.ps_save_error))) }
        }
    }


    // 保存图片到相册
    private fun saveImageToGallery(base64Image: String) {
        try {
            // Drops everything up to the first comma: "data:image/png;base64,XYZ" becomes "XYZ".
            // With no comma, indexOf gives -1, so the whole string is decoded.
            val base64Data = base64Image.substring(base64Image.indexOf(",") + 1)
            // java.util.Base64 exists only from API 26; older devices use android.util.Base64. An
            // invalid payload throws and ends up in the catch below.
            val imageByteArray = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getDecoder().decode(base64Data)
            } else {
                android.util.Base64.decode(base64Data, android.util.Base64.DEFAULT);
            }
            // 使用字节数组创建 InputStream
            val inputStream = ByteArrayInputStream(imageByteArray)

            // decodeStream returns null for bytes that are not an image, in which case nothing is
            // saved and no toast appears.
            val bitmap = BitmapFactory.decodeStream(inputStream)
            bitmap?.let {

                // 保存到相册

                saveBitmapToGallery(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("apex", "error ${e.message}");
        }
    }

}
