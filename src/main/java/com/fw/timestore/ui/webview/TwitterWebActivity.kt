/*
 * Shows a web page inside a WebView under a title bar. initView configures the WebView and loads
 * the "url" extra, and setListener makes the left title button finish the activity. onKeyDown lets
 * the hardware back key step back through the page history first.
 */
package com.fw.timestore.ui.webview

import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityTwitterWebviewBinding

/**
 * Twitter页面 (认证页或用户的Twitter链接). Extras: "title" and "url"; a null url leaves the page blank.
 */
class TwitterWebActivity : MyBaseActivity<ActivityTwitterWebviewBinding>(), View.OnClickListener {

    override fun getViewBinding(): ActivityTwitterWebviewBinding {
        return ActivityTwitterWebviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // JavaScript is enabled, and the wide viewport with overview mode makes pages laid out for
        // desktop fit the screen width.
        mViewBinding?.webView?.settings?.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        mViewBinding?.tvContent?.text = intent.getStringExtra("title")
        mViewBinding?.webView?.webViewClient = object : WebViewClient() {
            // Every link the page follows is loaded again in this same WebView and reported as
            // handled, so navigation stays inside the activity.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        mViewBinding?.webView?.webChromeClient = WebChromeClient()
        intent.getStringExtra("url")?.let {
            mViewBinding?.webView?.loadUrl(it)
        }
    }

    override fun setListener() {
        mViewBinding?.rlTitleLeft?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_title_left -> finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed only while the WebView has history. Otherwise it goes to the
        // base class handling as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && mViewBinding?.webView?.canGoBack() == true) {
            mViewBinding?.webView?.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
