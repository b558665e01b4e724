/*
 * Shows a web page named by the intent's "url" extra and watches where it navigates, so that it
 * can pick up an email address from a callback URL. When a navigation URL contains "?email=", the
 * decoded value is sent to the view model's postBindAuthGoogle request instead of being loaded.
 * The activity closes once that request reports back. Any other URL is loaded in the same WebView.
 * The back key steps through the WebView history before it leaves the screen.
 */
package com.fw.timestore.ui.webview

import android.net.Uri
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityTwitterWebviewBinding
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect

class GoogleWebActivity :MyBaseActivity<ActivityTwitterWebviewBinding>(),View.OnClickListener {

    private var url:String? =null

    override fun getViewBinding(): ActivityTwitterWebviewBinding {
        return ActivityTwitterWebviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mViewBinding?.webView?.settings?.javaScriptEnabled = true
        mViewBinding?.webView?.settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        mViewBinding?.webView?.settings?.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
            setSupportZoom(true) //支持缩放
            allowFileAccess = true
        }
        mViewBinding?.webView?.settings?.userAgentString = "Mozilla/5.8 (Windows NT 5.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/34.8.1847.116 Safari/537.36 Mozilla/5.8(iPad; U; CPU OS 3_2 like Mac OS X; en-us) AppleWebKit/531.21.18(KHTML, like Gecko) Version/4.8.4Mobile/7B334b Safari/531.21.10"
        // apply runs even when the extra is missing, so the header text is then set to null.
        intent.getStringExtra("title").apply {
            mViewBinding?.tvContent?.text = this
        }

        url = intent.getStringExtra("url")
        // Without a "url" extra nothing is loaded and neither client is installed.
        url?.let {
            initWeb(it)
        }

    }

    override fun setListener() {
        mViewBinding?.rlTitleLeft?.setOnClickListener(this)
    }

    private fun initWeb(url:String){
        mViewBinding?.webView?.loadUrl(url)
        mViewBinding?.webView?.webViewClient = object : WebViewClient() {
            //处理Post请求重定向时页面不刷新的问题
            override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
                resend.sendToTarget()
            }

            override fun onPageFinished(view: WebView, url: String) {}
            // Always returns true, so the WebView never follows a link on its own. Each URL is
            // either loaded explicitly here or consumed as an email callback.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Log.e("apex", "shouldOverrideUrlLoading URL->" + url)
                if (url.contains("?email=")) {
                    val email = url.substringAfter("?email=").substringBefore("&");
                    // An empty value, as in "?email=&s=1", posts nothing and loads nothing, so the
                    // current page stays shown.
                    if (email.isNotEmpty()) {
                        postBindAuthGoogle(Uri.decode(email))
                    }
                } else {
                    view.loadUrl(url)
                }
                return true
            }
        }
        mViewBinding?.webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                Log.e("apex", "onProgressChanged URL->" + view.url)
                mViewBinding?.progressbar
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_title_left -> finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back goes to the previous WebView page while there is history. Only when the history is
        // empty does the key fall through and close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mViewBinding?.webView != null && mViewBinding!!.webView!!.canGoBack()) {
            mViewBinding?.webView?.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun postBindAuthGoogle(email:String){
        // Each outcome handler below finishes the activity, with one exception. A success that
        // delivers null data skips the run block and leaves the screen open.
        launchWithLoadingAndCollect({
            mViewModel.postBindAuthGoogle(email)
        }){
            setOnSuccess {
                it?.run {
                    Log.e("apex","postBindAuthGoogle $it")
                    finish()
                }
            }
            setOnDataEmpty {
                finish()
            }
            setOnError {
                Log.e("apex","postBindAuthGoogle onError ${it?.message}")
                finish()
            }
            setOnFailed { code, msg ->
                Log.e("apex","postBindAuthGoogle onFailed $code $msg")
                finish()
            }
        }
    }
}
