/*
 * A base fragment that inflates a ViewBinding, ties EventBus registration to the view lifecycle,
 * keeps one loading dialog that can be shown from any thread, holds paging state, and uploads
 * files to OSS in two ways. In the form-upload path, uploadFile reuses the cached mOssConfigBean
 * until it expires, or fetches a new one through mViewModel, and upload then builds the multipart
 * fields for UploadRequestBlock. In the SDK path, uploadFileWithSDK checks the application-wide
 * client and token expiration, fetches an STS token and calls itself again once the client is
 * initialised, then puts the object through UploadTaskCallback. Subclasses supply getViewBinding,
 * initView and setListener, which run in that order. The saved locale is applied on attach and
 * again on resume.
 */
package com.fw.timestore.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.bumptech.glide.Glide
import com.fw.timestore.application.MyApplication
import com.fw.timestore.bean.OssConfigBean
import com.fw.timestore.bean.OssToken
import com.fw.timestore.dialog.LoadingDialog
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.IUiView
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.utils.LocaleHelper
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.StringUtils
import com.fw.timestore.vm.MainViewModel
import com.hyphenate.util.EMLog
import com.zalvinia.custom.network.base.BaseFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException

abstract class MyBaseFragment<VB : ViewBinding> : BaseFragment() , IUiView {

    // Subclasses and their handler classes read and write the cursor as a property as well as
    // through getLastListDataId / setLastListDataId.
    @get:JvmName("lastListDataIdValue") @set:JvmName("lastListDataIdValue")
    var lastListDataId = "0"
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
        protected set
    /**
     * Created lazily by showLoading or showDialog and cleared by dismissLoading, so the next show
     * builds a fresh dialog.
     */
    private var mLoadingDialog: LoadingDialog? = null
    /**
     * Cached form-upload config; uploadFile reuses it until System.currentTimeMillis() reaches its
     * expire value.
     */
    var  mOssConfigBean: OssConfigBean? =null
    val mViewModel: MainViewModel by viewModels()

    val pageInfo = PageInfo()
    /**
     * Inner class so that reset can also clear the outer fragment's lastListDataId cursor.
     */
    inner class PageInfo {
        var page = 1
        var pageSize = 10
        fun nextPage() {
            page++
        }

        // Returns to the starting state: page 1 and cursor "0", the same values the fields start
        // with.
        fun reset() {
            page = 1
            setLastListDataId("0")
        }

        fun isFirstPage(): Boolean {
            return page == 1
        }

        // The JvmName keeps this property's getter from clashing on the JVM with the isFirstPage()
        // function above.
        @get:JvmName("isFirstPageValue")
        val isFirstPage: Boolean get() = page == 1
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before its root is returned, because initView and setListener
        // read it later in onViewCreated.
        mBinding = getViewBinding(inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView under the same check, so an override should
        // return the same value both times.
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this)
        }
        // initView runs before setListener, so listeners can rely on views that initView has
        // already set up.
        initView()
        setListener()
    }

    abstract fun initView()
    /**
     * Both UI callbacks do nothing by default; subclasses override them to react to request
     * results.
     */
    override fun showErrorMsg(t: Int?, str: String?) {}

    override fun showSuccess(data: String?) {



    }

    protected abstract fun setListener()

    /**
     * 创建页面的ViewBinding对象
     */
    protected abstract fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): VB

    /**
     * Called on the main thread for each posted EventMessage while the fragment is registered;
     * empty unless overridden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    open fun onReceiveEvent(event: EventMessage<*>?) {
    }

    /**
     * As a sticky subscriber, this also receives the last sticky event straight away when
     * registration happens in onViewCreated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onReceiveStickyEvent(event: EventMessage<*>?) {
    }

    /**
     * 是否注册事件分发
     *
     * @return true绑定EventBus事件分发，默认绑定，子类不需要绑定的话复写此方法返回false.
     */
    protected open fun isRegisteredEventBus(): Boolean = true

    /**
     * 跳转到指定的Activity
     *
     * @param cls 目标Activity的类
     */
    open fun startActivity(cls: Class<*>?) {
        startActivity(cls, null)
    }

    /**
     * 跳转到指定的Activity
     *
     * @param cls    目标Activity的类
     * @param bundle 要传给目标Activity的数据
     */
    open fun startActivity(cls: Class<*>?, bundle: Bundle?) {
        val intent = Intent()
        // cls!! throws NullPointerException for a null class, and requireActivity throws if the
        // fragment is not attached.
        intent.setClass(requireActivity(), cls!!)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    open fun onRefresh() {}
    open fun setUserVisible(isVisibleToUser: Boolean) {}

    /**
     * A success with null data is dropped without calling the listener; on failure a null code
     * becomes -1 and a null message becomes "".
     */
    private fun getOssConfig(listener: OnOSSConfigGetListener) {
        launchAndCollect(
            {
                mViewModel.getOssConfig() },
            {
                onSuccess = { data -> data?.let { listener.onSuccess(it) } }
                onFailed = { code, msg -> listener.onError(code ?: -1, msg.orEmpty()) }
            }
        )
    }
    interface OnOssStsTokenListener {
        fun onSuccess(data: OssToken)
        fun onError(code: Int, msg: String)
    }
    private fun upload(
        param: OssConfigBean,
        filePath: String,
        listener: OnUploadDataSuccessListener
    ) {
        EMLog.e("BaseFragment","upload")
        val file = File(filePath)

        // The stored name is an MD5 of a unique string plus the file's extension, e.g. "a.jpg"
        // gives "<md5>.jpg", and a file with no extension gives a name ending in ".".
        val name = Md5Utils.md5(StringUtils.getUniqueName()) + "." + file.extension

        val map: MutableMap<String, RequestBody> = HashMap()
        val contentType = "text/plain".toMediaTypeOrNull()
        // The object key is dir followed by name, so with dir "img/" the key becomes
        // "img/<md5>.jpg".
        map["key"] = RequestBody.create(contentType, param.dir + name)
        map["dir"] = RequestBody.create(contentType, param.dir)
        map["policy"] = RequestBody.create(contentType, param.policy)
        map["OSSAccessKeyId"] = RequestBody.create(contentType, param.accessKeyId)
        map["callback"] = RequestBody.create(contentType, param.callback)
        map["signature"] = RequestBody.create(contentType, param.signature)
        map["success_action_status"] = RequestBody.create(contentType, "200")
        map["name"] = RequestBody.create(contentType, name)



        // The original filePath goes to UploadRequestBlock so the listener can match the result to
        // the local file.
        launchAndCollect(
            { mViewModel.uploadFile(param.host, map, file, name) },
            UploadRequestBlock(
                listener = listener,
                filePath = filePath,
                param = param)
        )

    }
    override fun onDestroyView() {
        super.onDestroyView()
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this)
        }
        // Clears Glide's memory cache each time the view is destroyed, if still attached.
        activity?.let { Glide.get(it).clearMemory() }
    }

    override fun showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(activity)
        }
        // If activity is null, mainThread is null and never matches, so the show is posted through
        // GlobalScope on Dispatchers.Main.
        val mainThread: Thread? = activity?.mainLooper?.getThread()
        if (mainThread === Thread.currentThread()) {
            mLoadingDialog?.showLoadingDialog()
        } else {
            // This GlobalScope coroutine is not tied to the fragment's lifecycle.
            GlobalScope.launch(Dispatchers.Main) { mLoadingDialog?.showLoadingDialog() }
        }
    }

    override fun showLoading(text: String) {

        showDialog(text)
    }

    override fun dismissLoading() {
        val mainThread: Thread? = activity?.mainLooper?.getThread()
        if (mainThread === Thread.currentThread()) {
            mLoadingDialog?.closeLoadingDialog()
            // Clearing the field makes the next showLoading create a new dialog.
            mLoadingDialog = null
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                mLoadingDialog?.closeLoadingDialog()
                mLoadingDialog = null
            }
        }
    }

    protected fun showDialog(text: String) {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(activity)
        }
        // The text is set before showing, so the dialog appears with the new label.
        mLoadingDialog?.setLoadText(text)
        val mainThread: Thread? = activity?.mainLooper?.getThread()
        if (mainThread === Thread.currentThread()) {
            mLoadingDialog?.showLoadingDialog()
        } else {
            GlobalScope.launch(Dispatchers.Main) { mLoadingDialog?.showLoadingDialog() }
        }
    }

    protected fun uploadFile(filePath: String, listener: OnUploadDataSuccessListener) {
        if (mOssConfigBean != null) {
            // expire is read as epoch milliseconds; once now is at or past it, the config is
            // fetched again before uploading.
            if (System.currentTimeMillis() >= mOssConfigBean!!.expire.toLong()) {
                // Same handling as the null branch below: on success the new config is cached
                // first, then the upload starts.
                getOssConfig(object : OnOSSConfigGetListener {

                    override fun onSuccess(data: OssConfigBean) {
                        EMLog.e("BaseFragment","getOssConfig onSuccess")
                        mOssConfigBean = data

                        upload(data, filePath, listener )
                    }

                    override fun onError(code: Int, msg: String) {
                        EMLog.e("BaseFragment","getOssConfig onError:$code, $msg")
                        listener.onError(code,msg)
                    }
                })
            } else {
                upload(
                    param = mOssConfigBean!!,
                    filePath = filePath,
                    listener = listener)
            }
        } else {
            getOssConfig(object : OnOSSConfigGetListener {

                override fun onSuccess(data: OssConfigBean) {
                    EMLog.e("BaseFragment","getOssConfig onSuccess")
                    mOssConfigBean = data

                    upload(data, filePath, listener)
                }

                override fun onError(code: Int, msg: String) {
                    EMLog.e("BaseFragment","getOssConfig onError:$code, $msg")
                    listener.onError(code,msg)
                }
            })
        }
    }

    interface OnUploadDataSuccessListener {
        fun onUpLoadSuccess(originPath: String, path: String)
        fun onError(code: Int, msg: String)
    }

    interface OnOSSConfigGetListener {
        fun onSuccess(data: OssConfigBean)
        fun onError(code: Int, msg: String)
    }

    fun ossPolicyCallback(path: String, size: Long, front: Int, mimeType: String, callback: CallBack) {
        // Forwards the uploaded path, size, front flag and MIME type to the view model and sends
        // the result to OssPolicyCallbackHandler with the given callback.
        launchAndCollect(
            { mViewModel.ossPolicyCallback(path, size, front, mimeType) },
            OssPolicyCallbackHandler(
                callback = callback)
        )
    }

    protected fun getLastListDataId(): String {
        return lastListDataId
    }

    fun setLastListDataId(lastListDataId: String) {
        this.lastListDataId = lastListDataId
    }

    /**
     * Used both as the bucket in PutObjectRequest and as the leading segment of every object key
     * in uploadFileWithSDK.
     */
    val bucketName: String = "os-bucket-pm"
    val imageMark: String = bucketName+"/prod/1763652116000000000.png"

    /**
     * Base64 of imageMark made URL-safe: '+' becomes '-', '/' becomes '_', the line breaks that
     * Base64.DEFAULT adds are stripped, and one trailing '=' is removed.
     */
    val imageMarkStr: String = Base64.encodeToString(imageMark.toByteArray(), Base64.DEFAULT)
            .replace("+","-")
            .replace("/","_")
            .replace("\n","")
            .removeSuffix("=")

    fun uploadFileWithSDK(filePath: String,
                                    isCallback: Boolean,
                                    listener: OnUploadDataSuccessListener,
                                    isWaterMark:Boolean=false
    ) {
        val timeStamp = MyApplication.getInstance()?.ossTokenExpiration
        EMLog.e("EMLog","$timeStamp // "+System.currentTimeMillis())
        // A refresh is needed if there is no client, the expiration is 0, or less than 180000 ms
        // (3 minutes) is left, e.g. expiration = now + 120000 refreshes. A null expiration with an
        // existing client goes straight to the upload.
        if (   MyApplication.getInstance()?.ossClient == null
            || (timeStamp!=null && timeStamp == 0L)
            || (timeStamp!=null && timeStamp-System.currentTimeMillis()<(60000*3))
        ) {
            // the STS token is missing or about to expire: fetch a new one, then retry
            getOssStsToken(object : OnOssStsTokenListener {
                override fun onSuccess(data: OssToken) {
                    MyApplication.getInstance()?.initOssClient(data)
                    // The retry runs the same checks again against the newly initialised client
                    // and expiration.
                    uploadFileWithSDK(filePath, isCallback, listener, isWaterMark)
                }

                override fun onError(code: Int, msg: String) {
                    listener.onError(code, msg)
                }
            })
        }else{
            val client = MyApplication.getInstance()?.ossClient
            val file = File(filePath)

            // Named the same way as upload: an MD5 of a unique string plus the local file's
            // extension.
            val name = Md5Utils.md5(StringUtils.getUniqueName()) + "." + file.extension
            //objectkey
            val objectKey = bucketName+"/prod/"+name
            //创建上传请求
            val put = PutObjectRequest(bucketName, objectKey,filePath)
            // upload progress is not reported
            put.progressCallback = OSSProgressCallback<PutObjectRequest>{ _, _, _ ->

            }

            // The upload runs asynchronously, and UploadTaskCallback receives everything it needs
            // to report back to the listener.
            client?.asyncPutObject(put,
                UploadTaskCallback(isWaterMark, this, name, client, isCallback, file, listener, filePath)
            )
        }

    }

    /**
     * Maps results the same way as getOssConfig: null data is ignored, and a null code or message
     * becomes -1 or "".
     */
    private fun getOssStsToken(listener: OnOssStsTokenListener) {
        launchAndCollect(
            { mViewModel.getOssStsToken() },
            {
                onSuccess = { data -> data?.let { listener.onSuccess(it) } }
                onFailed = { code, msg -> listener.onError(code ?: -1, msg.orEmpty()) }
            }
        )
    }

    override fun onAttach(context: Context) {
        // The context is wrapped by LocaleHelper before the fragment attaches to it.
        super.onAttach(LocaleHelper.onAttach(context))
    }

    override fun onResume() {
        super.onResume()
        // A null saved language leaves the activity's locale unchanged.
        val language = SharedPreferenceUtils.getLanguage()
        if (language != null) {
            activity?.let { LocaleHelper.setLocale(it, language) }
        }
    }
}
