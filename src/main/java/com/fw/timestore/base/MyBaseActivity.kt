/*
 * Provides a ViewBinding-based base activity that, in onCreate, styles the system bars, sets the
 * content view, registers with AppManager and subscribes to EventBus, and undoes these steps in
 * onDestroy. It implements IUiView, so launchAndCollect calls made from it show and hide one
 * shared loading dialog that is created lazily. Files reach OSS in two ways: a signed form upload
 * using a config fetched through MainViewModel and cached in mOssConfigBean, or SDK calls that
 * reuse the application's OSS client while its STS token has at least three minutes left, and
 * otherwise fetch a new token first. It also pins the font scale to the default and applies the
 * saved language.
 */
package com.fw.timestore.base

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.bumptech.glide.Glide
import com.fw.timestore.R
import com.fw.timestore.application.MyApplication
import com.fw.timestore.bean.OssConfigBean
import com.fw.timestore.bean.OssToken
import com.fw.timestore.dialog.LoadingDialog
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.manager.AppManager
import com.fw.timestore.net.newNet.IUiView
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.utils.LocaleHelper
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.StringUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.vm.MainViewModel
import com.gyf.barlibrary.ImmersionBar
import com.hyphenate.util.EMLog
import com.zalvinia.custom.network.base.BaseActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * MyBaseActivity
 * 基类Activity
 */
abstract class MyBaseActivity<VB : ViewBinding> : BaseActivity(), IUiView {

    /**
     * Set from getViewBinding() in onCreate and cleared in onDestroy, so it is null before
     * onCreate and after destruction.
     */
    var mViewBinding: VB? = null
        protected set
    /**
     * Created on the first show and dropped on hide, so each show after a hide builds a new
     * dialog.
     */
    private var mLoadingDialog: LoadingDialog? = null
    /**
     * Cached signed-form config, reused by uploadFile until its expire time in milliseconds has
     * passed.
     */
    private var mOssConfigBean: OssConfigBean? = null

    /**
     * 使用 by viewModels() 自动获取 ViewModel 实例
     */
    val mViewModel: MainViewModel by viewModels()

    /**
     * Paging state for list screens; its reset also sets listDataId back to "0".
     */
    val pageInfo: PageInfo = PageInfo()

    /** 列表数据截止ID */
    private var listDataId: String = "0"

    /**
     * listDataId starts at "0" and goes back to "0" when PageInfo.reset() runs.
     */
    protected fun getLastListDataId(): String {
        return listDataId
    }

    fun setLastListDataId(lastListDataId: String) {
        listDataId = lastListDataId
    }

    /**
     * Order matters: the bars are styled and the binding is inflated and set before initView and
     * setListener, so subclasses can use mViewBinding in both. EventBus registration comes last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark mode gets light icons on a dark navigation bar, and light mode gets dark icons on a
        // white one.
        if (UiUtils.isDarkMode()){
            ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarColor(R.color.transparent)     //状态栏颜色，不写默认透明色
                .navigationBarColor(R.color.black_16161a)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .init()
        }else{
            ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarColor(R.color.transparent)     //状态栏颜色，不写默认透明色
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true) .init()
        }
        // getViewBinding may return null, in which case setContentView receives a null root.
        mViewBinding = getViewBinding()
        setContentView(mViewBinding?.root)
        AppManager.getInstance()?.addActivity(this)
        initView()
        setListener()

        // onDestroy checks the same flag to unregister, so an override should return the same
        // value for the whole life of the activity.
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this)
        }
    }

    /**
     * 显示Loading状态
     */
    protected fun showmDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(this)
        }
        // Dialogs must be touched on the UI thread, so calls from other threads are posted to
        // Dispatchers.Main.
        if (mainLooper.thread == Thread.currentThread()) {
            mLoadingDialog?.showLoadingDialog()
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                mLoadingDialog?.showLoadingDialog()
            }
        }
    }

    /**
     * 显示Loading加载框
     */
    protected fun showDialog(text: String) {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(this)
        }
        // The text is set before showing, so the dialog appears with the new text.
        mLoadingDialog?.setLoadText(text)
        if (mainLooper.thread == Thread.currentThread()) {
            mLoadingDialog?.showLoadingDialog()
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                mLoadingDialog?.showLoadingDialog()
            }
        }
    }

    /**
     * 隐藏Loading状态
     */
    fun hidemDialog() {
        if (mainLooper.thread == Thread.currentThread()) {
            mLoadingDialog?.closeLoadingDialog()
            // Dropping the instance after closing makes the next show create a fresh dialog.
            mLoadingDialog = null
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                mLoadingDialog?.closeLoadingDialog()
                mLoadingDialog = null
            }
        }
    }

    /**
     * 获取OSS配置
     */
    private fun getOssConfig(listener: OnOSSConfigGetListener) {
        // OssConfigHandler forwards the view model's result to the listener.
        launchAndCollect(
            uiView = this,
            block = { mViewModel.getOssConfig() },
            builder = OssConfigHandler(listener)
        )
    }

    /**
     * OSS上传文件监听器
     */
    interface OnUploadDataSuccessListener {
        fun onUpLoadSuccess(originPath: String, path: String)

        /**
         * Default handling shows a toast. For code -1 it shows a network-error message chosen by
         * the saved language: "en_US" gives English, "zh-TW" gives Traditional Chinese and
         * anything else gives Simplified Chinese. For any other code a non-null message is shown
         * as is, and a null message shows nothing.
         */
        fun onError(errorCode: Int?, errorMsg: String?) {
            when {
                errorCode == -1 -> {
                    if (SharedPreferenceUtils.getLanguage() == "en_US") {
                        ToastUtils.showShort("Network error, please try again later")
                    } else if (SharedPreferenceUtils.getLanguage() == "zh-TW") {
                        ToastUtils.showShort("網絡異常，請稍後重試")
                    } else {
                        ToastUtils.showShort("网络异常，请稍后重试")
                    }
                }
                errorMsg != null -> {
                    ToastUtils.showShort(errorMsg)
                }
            }
        }
    }

    /**
     * 获取OSS配置回调
     */
    interface OnOSSConfigGetListener {
        fun onSuccess(data: OssConfigBean)
        /**
         * The default does nothing, so a caller that does not override it hears nothing on
         * failure.
         */
        fun onError(errorCode: Int?, errorMsg: String?) {}
    }

    /**
     * 执行上传
     */
    private fun upload(param: OssConfigBean, filePath: String, listener: OnUploadDataSuccessListener) {
        EMLog.e("BaseActivity", "upload")
        val file = File(filePath)
        
        // 使用MD5生成文件名
        val postfix = file.extension
        // Builds a random name that keeps the extension, for example md5(...) + ".jpg". A file
        // with no extension gets a name ending in ".".
        val fileName = Md5Utils.md5(StringUtils.getUniqueName()) + "." + postfix

        // 构建上传参数
        val map = HashMap<String, RequestBody>()
        val mediaType = "text/plain".toMediaTypeOrNull()
        // The object key is the config's directory prefix followed by the generated name. The
        // other parts are the signed policy fields that the host checks against each other.
        map["key"] = (param.dir + fileName).toRequestBody(mediaType)
        map["dir"] = param.dir.toRequestBody(mediaType)
        map["policy"] = param.policy.toRequestBody(mediaType)
        map["OSSAccessKeyId"] = param.accessKeyId.toRequestBody(mediaType)
        map["callback"] = param.callback.toRequestBody(mediaType)
        map["signature"] = param.signature.toRequestBody(mediaType)
        // Tells the server to answer a successful form upload with HTTP 200.
        map["success_action_status"] = "200".toRequestBody(mediaType)
        map["name"] = fileName.toRequestBody(mediaType)

        // 执行上传
        launchAndCollect(
            uiView = this,
            block = {
                mViewModel.uploadFile(param.host, map, file, fileName)
            },
            builder = UploadResultHandler(listener, filePath, param)
        )
    }

    /**
     * 上传文件到OSS
     */
    protected fun uploadFile(filePath: String, listener: OnUploadDataSuccessListener) {
        // 如果不存在oss配置信息，或者oss配置已过期，首先需要请求配置信息
        if (mOssConfigBean == null) {
            // With no cached config, one is fetched first and cached on success, then the upload
            // runs with it. A failure goes to the caller's onError.
            getOssConfig(object : OnOSSConfigGetListener {
                override fun onSuccess(data: OssConfigBean) {
                    EMLog.e("BaseActivity", "getOssConfig onSuccess")
                    mOssConfigBean = data
                    upload(mOssConfigBean!!, filePath, listener)
                }

                override fun onError(errorCode: Int?, errorMsg: String?) {
                    EMLog.e("BaseActivity", "getOssConfig onError:$errorCode, $errorMsg")
                    listener.onError(errorCode, errorMsg)
                }
            })
        } else if (System.currentTimeMillis() >= mOssConfigBean!!.expire.toLong()) {
            getOssConfig(object : OnOSSConfigGetListener {
                override fun onSuccess(data: OssConfigBean) {
                    EMLog.e("BaseActivity", "getOssConfig onSuccess")
                    mOssConfigBean = data
                    upload(mOssConfigBean!!, filePath, listener)
                }

                override fun onError(errorCode: Int?, errorMsg: String?) {
                    EMLog.e("BaseActivity", "getOssConfig onError:$errorCode, $errorMsg")
                    listener.onError(errorCode, errorMsg)
                }
            })
        } else {
            // The cached config is still valid, so the upload starts at once.
            upload(mOssConfigBean!!, filePath, listener)
        }
    }

    /**
     * 上传文件到OSS（使用SDK）
     */
    fun uploadFileWithSDK(filePath: String,isCallback:Boolean, listener: OnUploadDataSuccessListener,isWaterMark:Boolean = false) {
        // 检查 OSS 客户端是否已初始化且未过期
        val application = MyApplication.getInstance()
        // Reuse the client only when expiration is null, or when it is non-zero with at least
        // 180000 ms left. For example, 5 minutes left is 300000 ms, which is enough. 2 minutes
        // left is 120000 ms, which is too little, so a new token is fetched.
        val expiration = application?.getOssTokenExpiration()

        // 如果 OSS 客户端已初始化且未过期
        if (application?.getOssClient() != null && 
            ((expiration == null || expiration != 0L) &&
            (expiration == null || expiration - System.currentTimeMillis() >= 3 * 60 * 1000))) {

            // 使用现有客户端上传文件
            val ossClient = MyApplication.getInstance()?.getOssClient()
            val file = File(filePath)
            // The object key becomes "<bucketName>/prod/<md5>.<ext>" inside the bucket of the same
            // name.
            val fileName = bucketName + "/prod/"

            // 使用MD5生成文件名
            val postfix = file.extension
            val newFileName = Md5Utils.md5(StringUtils.getUniqueName()) + "." + postfix


            // 创建上传请求
            val put = PutObjectRequest(bucketName, "$fileName$newFileName", filePath)
            
            // 设置上传进度回调
            put.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
                // 可以在这里添加进度回调逻辑
            }

            // 异步上传
            ossClient?.asyncPutObject(put, UploadTask(isWaterMark, this,newFileName,ossClient,isCallback,file,listener,filePath))

        } else {
            // OSS 客户端未初始化或已过期，重新获取配置并初始化
            getOssStsToken(UploadFileWithSdkListener(filePath, this, isWaterMark, isCallback, listener))
        }
    }

    /**
     * Takes the extension from the part after "/prod/". For example, ".../prod/abc.mp4" gives
     * "mp4", and the file becomes "<current millis>.mp4" under DCIM/Videos.
     */
    protected fun downloadOSSVideo(videoURL: String){
        showLoading(getString(R.string.in_the_save))
        val list = videoURL.split("/prod/")
        val baseDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Videos")
        if (!baseDir.exists()) {
            baseDir.mkdirs()
        }
        val fileName = System.currentTimeMillis().toString() + "." + list[1].split(".")[1]
        val destinationFile = File(baseDir, fileName)
        // The transfer runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            downloadOssVideo(videoURL, destinationFile)
        }
    }

    /**
     * 获取OSS STS临时Token
     */
    private fun getOssStsToken(listener: OnOssStsTokenListener) {
        launchAndCollect(
            uiView = this,
            block = { mViewModel.getOssStsToken() },
            builder = OssStsTokenHandler(listener)
        )
    }

    /**
     * OSS STS Token监听器
     */
    interface OnOssStsTokenListener {
        fun onSuccess(data: OssToken)
        fun onError(code: Int, msg: String)
    }
    /**
     * The callback gets onSuccess on success and onError with the code and msg on failure.
     */
    fun ossPolicyCallback(path:String,size:Long,front:Int,mimeType:String,callback: CallBack){
        // A null failure code becomes -1 and a null message becomes "" before reaching the
        // CallBack.
        launchAndCollect(
            uiView = this,
            block = { mViewModel.ossPolicyCallback(path,size,front,mimeType) }
        ) {
            onSuccess = {
                callback.onSuccess()
            }
            onFailed = { code, msg ->
                callback.onError(code ?: -1, msg ?: "")
            }
        }
    }

    /**
     * 屏蔽系统字体大小对APP内字体大小的影响
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources goes through the getResources override, which applies the default
        // configuration again.
        if (newConfig.fontScale != 1f) {
            resources

        }
        super.onConfigurationChanged(newConfig)
    }
    /**
     * Every read of resources resets its configuration to the defaults, which keeps fontScale at 1
     * whatever the system font size is.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration,resources.displayMetrics)
        return resources
    }

    override fun attachBaseContext(newBase: Context?) {
        // The base context is wrapped by LocaleHelper before attaching, so resources resolve in
        // the app's chosen language from the start.
        super.attachBaseContext(newBase?.let { LocaleHelper.onAttach(it) })
    }

    /**
     * Copies the base context's configuration, which carries the locale from attachBaseContext,
     * into the override while keeping the incoming uiMode, so the night mode follows the override
     * and the language does not change.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onResume() {
        super.onResume()
        // Applies the saved language again each time the activity returns to the foreground, so
        // changes made on other screens take effect. Nothing happens when no language is stored.
        SharedPreferenceUtils.getLanguage()?.let { LocaleHelper.setLocale(this, it) }

    }

    /**
     * APP内视频下载
     */
    protected fun downloadFileWithSDK(fileName: String,callback:CallBack) {
        // 检查 OSS 客户端是否已初始化且未过期
        val application = MyApplication.getInstance()
        // Uses the same reuse rule as uploadFileWithSDK: the token is null or non-zero, with at
        // least 3 minutes (180000 ms) left.
        val expiration = application?.getOssTokenExpiration()
        EMLog.e("EMLog","$expiration // ${System.currentTimeMillis()}")
        // 如果 OSS 客户端已初始化且未过期
        if (application?.getOssClient() != null && 
            ((expiration == null || expiration != 0L) &&
            (expiration == null || expiration - System.currentTimeMillis() >= 3 * 60 * 1000))) {

            // 使用现有客户端下载文件
            val ossClient = MyApplication.getInstance()?.getOssClient()
            val objectName = bucketName + "/prod/"

            // 创建下载请求
            val get = GetObjectRequest(bucketName, "$objectName$fileName")
            ossClient?.asyncGetObject(get, object : OSSCompletedCallback<GetObjectRequest, GetObjectResult>{
                override fun onSuccess(request: GetObjectRequest?, result: GetObjectResult?) {
                    result?.let {
                        // The whole object is read into memory, in a buffer sized by
                        // contentLength. When contentLength is 0 or less, nothing is saved and no
                        // callback fires.
                        it.objectContent.use { _ ->
                        val contentLength = it.contentLength
                        if (contentLength > 0) {
                            val videoBytes = ByteArray(contentLength.toInt())
                            var bytesRead = 0
                            // read may return fewer bytes than asked, so the loop continues until
                            // the buffer is full. A -1 result, meaning end of stream, becomes an
                            // IOException.
                            while (bytesRead < contentLength) {
                                try {
                                    val count = it.objectContent.read(
                                        videoBytes,
                                        bytesRead,
                                        contentLength.toInt() - bytesRead
                                    )
                                    if (count < 0) throw IOException("Unexpected end of stream")
                                    bytesRead += count
                                } catch (e:Exception){
                                    e.message?.let {
                                        callback.onError(-1,it)
                                    }
                                    // Stops after the first read failure, so onError is called
                                    // once and no file is written.
                                    return
                                }


                            }
                            try {
                                // The saved name is the current millis followed by the object
                                // name, which keeps repeated downloads of the same object from
                                // colliding.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    // Android 10+ 使用 MediaStore API
                                    saveVideoToMediaStore(System.currentTimeMillis().toString() + fileName,videoBytes)
                                } else {
                                    // Android 9- 使用传统方式
                                    saveVideoLegacy(System.currentTimeMillis().toString() + fileName,videoBytes)
                                }
                                callback.onSuccess()
                            } catch (e: Exception) {
                                // 处理异常
                                e.message?.let {
                                    callback.onError(-1,it)
                                }
                            }
                        }
                        }
                    }
                }

                override fun onFailure(
                    request: GetObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // The client exception's message is used first, then the service exception's,
                    // then "".
                    callback.onError(-1, clientException?.message ?: serviceException?.message ?: "")
                }
            })

        } else {
            // OSS 客户端未初始化或已过期，重新获取配置并初始化
            getOssStsToken(object : OnOssStsTokenListener {
                override fun onSuccess(data: OssToken) {
                    // getOssClient(data) builds a client from the new token, and
                    // FileDownloadCallback then handles the result.
                    val ossClient = MyApplication.getInstance()?.getOssClient(data)
                    val objectName = bucketName + "/prod/"

                    // 创建下载请求
                    val get = GetObjectRequest(bucketName, "$objectName$fileName")
                    ossClient?.asyncGetObject(get, FileDownloadCallback(this@MyBaseActivity,fileName,callback))
                }

                override fun onError(code: Int, msg: String) {
                    callback.onError(code, msg)
                }
            })
        }
    }
    @Throws(IOException::class)
    fun saveVideoLegacy(fileName: String, videoBytes: ByteArray): Uri {
        val moviesDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "MyVideos")
        if (!moviesDir.exists()) {
            moviesDir.mkdirs()
        }

        val videoFile = File(moviesDir, fileName)
        FileOutputStream(videoFile).use { output ->
            output.write(videoBytes)
        }

        val uri = Uri.fromFile(videoFile)

        // 通知媒体扫描器刷新
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
        // The scanner broadcast makes the new file appear in gallery apps.
        sendBroadcast(intent)

        return uri
    }
    @Throws(Exception::class)
    fun saveVideoToMediaStore(fileName: String, videoBytes: ByteArray): Uri {
        val contentResolver: ContentResolver = contentResolver

        // 创建文件信息
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
            put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_MOVIES}/MyVideos")
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        // 插入到媒体库
        val uri = contentResolver.insert(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            },
            contentValues
        ) ?: throw Exception("创建视频文件失败")

        // 写入文件
        contentResolver.openOutputStream(uri)?.use { output ->
            output.write(videoBytes)
        }

        // 标记为完成
        contentValues.clear()
        // Clearing the pending flag publishes the entry once writing has finished.
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
        contentResolver.update(uri, contentValues, null, null)

        return uri
    }
    fun restartApplication() {
        // 1. 获取启动Activity的Intent
        val packageManager = applicationContext.packageManager
        // Uses the package's launcher intent. makeRestartActivityTask clears the task before
        // starting it, and then the process exits with status 0.
        val intent = packageManager.getLaunchIntentForPackage(applicationContext.packageName)
        
        // 2. 创建新任务并启动
        applicationContext.startActivity(Intent.makeRestartActivityTask(intent?.component))
        
        // 3. 终止当前进程
        Runtime.getRuntime().exit(0)
    }
    /**
     * These IUiView hooks are what launchAndCollect calls; they send the requests to the shared
     * loading dialog.
     */
    override fun showLoading() {
        showmDialog()
    }

    override fun showLoading(text: String) {
        showDialog(text)
    }

    override fun dismissLoading() {
        hidemDialog()
    }

    override fun showErrorMsg(t: Int?, str: String?) {

    }
    override fun showSuccess(data: String?) {

    }

    protected abstract fun initView()

    protected abstract fun setListener()

    protected abstract fun getViewBinding(): VB?

    protected open fun isRegisteredEventBus(): Boolean {
        return true
    }

    /**
     * A default no-op; subclasses override it to handle events while registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onReceiveEvent(event: EventMessage<*>?) {
    }

    /**
     * Sticky variant: an event posted before registration is delivered when registration happens
     * in onCreate.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onReceiveStickyEvent(event: EventMessage<*>?) {
    }

    /**
     * Reverses the onCreate setup: the binding is released, EventBus unregisters under the same
     * flag, AppManager drops the activity, and Glide's memory cache is cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewBinding = null
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this)
        }
        AppManager.getInstance()?.finishActivity(this)

        Glide.get(this).clearMemory()
    }

    /**
     * Bucket name used both as the bucket and as the first segment of every SDK object key.
     */
    val bucketName = "os-bucket-pm"

    /**
     * Object key inside the bucket; only its Base64 form below is used.
     */
    val imageMark = "os-bucket-pm/prod/1763652116000000000.png"

    /** Base64编码的 imageMark */
    val imageMarkStr = android.util.Base64.encodeToString(imageMark.toByteArray(), android.util.Base64.DEFAULT)
        .replace("+", "-")
        .replace("/", "_")
        .replace("\n", "")
        .removeSuffix("=")

    /**
     * Declared inner so that reset can reach the outer activity's listDataId.
     */
    inner class PageInfo {
        var page: Int = 1
        // A plain field with no limits; callers decide how it is used.
        var pageSize:Int = 10

        /**
         * 当前页数加一
         */
        fun nextPage() {
            page++
        }

        /**
         * 重置
         */
        fun reset() {
            page = 1
            // Resetting to the first page also resets the list cursor, so the next request starts
            // from "0".
            setLastListDataId("0")
        }

        /**
         * 是否是第一页
         */
        fun isFirstPage(): Boolean {
            return page == 1
        }
    }



    /**
     * 启动Activity
     *
     * @param cls 要启动的Activity类
     * @param bundle 要传递的数据
     */
    @JvmOverloads
    open fun startActivity(cls: Class<*>?, bundle: Bundle? =null) {
        // A null cls fails on the !! with a NullPointerException. A null bundle adds no extras.
        val intent = Intent()
        intent.setClass(this,cls!!)
        if (bundle != null){
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * 启动Activity
     * @param resultCode 请求码
     */
    open fun startActivityForResult(cls: Class<*>, bundle: Bundle?, resultCode: Int) {
        val intent = Intent()
        intent.setClass(this, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // The value named resultCode is passed on as the request code, which comes back in
        // onActivityResult.
        startActivityForResult(intent, resultCode)
    }
}
