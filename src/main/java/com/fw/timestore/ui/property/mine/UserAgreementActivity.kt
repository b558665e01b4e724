/*
 * Shows the user agreement or the privacy policy in a web view, chosen by the launching intent's
 * integer "type" extra. initView picks the title and page address, sets up the web view, shows the
 * title and loads the page; setListener makes the back icon close the screen.
 */
package com.fw.timestore.ui.property.mine

import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityUserAgreementBinding
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.UiUtils

class UserAgreementActivity : MyBaseActivity<ActivityUserAgreementBinding>() {


    private var title: String? = null
    private var url: String? = null

    override fun getViewBinding() = ActivityUserAgreementBinding.inflate(layoutInflater)

    override fun initView() {
        // A missing extra gives 0, the agreement. Any value other than 0 or 1 leaves title and url
        // null, so nothing is shown or loaded.
        val type = intent.getIntExtra("type", 0)
          when (type) {
              0 -> {
                  title = getString(R.string.user_agreement)
                  // Only the exact stored value "en_US" selects the English page; every other
                  // language gets the Chinese one.
                  url = if (SharedPreferenceUtils.getLanguage() == "en_US") "https://www.shop.example/agreement_en.html" else "https://www.shop.example/agreement_cn.html"
                  // In dark mode the page gets a skin=dark query, e.g. agreement_en.html becomes
                  // agreement_en.html?skin=dark.
                  url = if (UiUtils.isDarkMode()) "$url?skin=dark"  else "$url"
              }
              1 -> {
                  title = getString(R.string.privacy_policy)
                  url = if (SharedPreferenceUtils.getLanguage() == "en_US") "https://www.shop.example/privacy_en.html" else   "https://www.shop.example/privacy_cn.html"
                  url = if (UiUtils.isDarkMode()) "$url?skin=dark"  else "$url"
              }
          }

        //设置是否支持自适应
        mViewBinding?.webView?.settings?.useWideViewPort = true;
        mViewBinding?.webView?.settings?.loadWithOverviewMode = true;
        //设置是否支持js脚本
        mViewBinding?.webView?.settings?.javaScriptEnabled = true;
        //设置是否支持手势缩放
        mViewBinding?.webView?.settings?.setSupportZoom(true);
          title?.let { findViewById<TextView>(R.id.tv_name).text = it }
        url?.let { findViewById<WebView>(R.id.web_view).loadUrl(it) }
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }
}
