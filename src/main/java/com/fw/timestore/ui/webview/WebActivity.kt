/*
 * Shows a web page from the intent's "url" extra, with the "title" extra as its header. When the
 * caller passes no title, the page's own title is used instead. Navigations to http or https are
 * loaded in the WebView. Any other scheme is handed to the system as a view intent. The back key
 * walks the WebView history before it closes the activity.
 */
package com.fw.timestore.ui.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityWebviewBinding

class WebActivity :MyBaseActivity<ActivityWebviewBinding>(),View.OnClickListener {

    /**
     * Kept as a field so that onReceivedTitle can tell whether the caller supplied a header.
     */
    private var title:String? = null
    private var url:String? = null

    override fun getViewBinding(): ActivityWebviewBinding {
        return ActivityWebviewBinding.inflate(layoutInflater)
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
        title = intent.getStringExtra("title")
        title?.apply {
            mViewBinding?.tvContent?.text = this
        }

        url = intent.getStringExtra("url")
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
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    if (!url.startsWith("http:") && !url
                            .startsWith("https:")
                    ) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                        // When no installed app handles the scheme, the exception is caught below
                        // and the navigation is dropped.
                        startActivity(intent)
                    } else {
                        view.loadUrl(url)
                    }
                } catch (e: ActivityNotFoundException) {
                    // no app handles this scheme; ignore
                }
                // Returning true for every URL means the WebView itself never follows a link; this
                // method decides each one.
                return true
            }
        }
        mViewBinding?.webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                mViewBinding?.progressbar
            }

            override fun onReceivedTitle(view: WebView, t: String?) {
                super.onReceivedTitle(view, t)
                // A non-empty "title" extra always wins. With a null or empty extra, each title
                // the page reports replaces the header, so the last page visited sets it.
                if (title.isNullOrEmpty()) {
                    mViewBinding?.tvContent?.text = t
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_title_left -> finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first goes to the previous page in the WebView. Only with no history left does the
        // key reach the default handling, which leaves the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mViewBinding?.webView != null && mViewBinding!!.webView!!.canGoBack()) {
            mViewBinding?.webView?.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
