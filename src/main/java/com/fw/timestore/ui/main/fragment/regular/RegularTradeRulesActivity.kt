/*
 * Shows the regular-investment trade rules as a web page. initView enables JavaScript, wide
 * viewport, overview fit and zoom, picks the page language from the saved setting, and adds a
 * dark-skin parameter in dark mode before loading.
 */
package com.fw.timestore.ui.main.fragment.regular

import android.webkit.WebSettings
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityRegularTradeRulesBinding
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.UiUtils

class RegularTradeRulesActivity : MyBaseActivity<ActivityRegularTradeRulesBinding>() {

    override fun getViewBinding(): ActivityRegularTradeRulesBinding {
        return ActivityRegularTradeRulesBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mViewBinding?.webView?.settings?.javaScriptEnabled = true // 设置支持js
        //提高网页渲染的优先级
        mViewBinding?.webView?.settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        //设置此属性，可任意比例缩放。
        mViewBinding?.webView?.settings?.useWideViewPort = true
        //设置此属性，在未进行缩放之前，h5页面会完整展示。
        mViewBinding?.webView?.settings?.loadWithOverviewMode = true
        mViewBinding?.webView?.settings?.javaScriptEnabled = true //设置支持js
        mViewBinding?.webView?.settings?.setSupportZoom(true)
        mViewBinding?.webView?.settings?.allowFileAccess = true
        // Only the exact value "en_US" gets lang=en; every other language setting, including none,
        // falls back to lang=ch.
        var url = if (SharedPreferenceUtils.getLanguage() == "en_US") {
            "https://img.rules-cdn.example/os-bucket-pm/prod/dcaRule.html?lang=en"
        } else {
            "https://img.rules-cdn.example/os-bucket-pm/prod/dcaRule.html?lang=ch"
        }
        if (UiUtils.isDarkMode()) {
            // Joined with & because the chosen URL already contains a query string.
            url += "&skin=dark"
        }
        mViewBinding?.webView?.run {
            loadUrl(url)
        }
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener {
            finish()
        }
    }

}
