/*
 * Screen that shows and edits the additional-speed setting, a price value and a time value. Both
 * values arrive as intent extras and are shown in one HTML sentence. A bottom dialog can replace
 * them. Leaving by the back icon or the system back key returns the current pair to the caller
 * with result code 1000001. When the first value is empty, the section is hidden and tapping the
 * row shows only a tips dialog.
 */
package com.fw.timestore.ui.property.mine.issue

import android.content.Intent
import android.text.Html
import android.view.View
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityAdditionalBinding
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.dialog.CenterDialogUtils
import com.fw.timestore.ui.webview.WebActivity
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.UiUtils

/**
 * 追加速度
 * */
class AdditionalActivity : MyBaseActivity<ActivityAdditionalBinding>() {
    /**
     * Current price value. It is rewritten by the speed dialog and sent back on exit.
     */
    var textOne = ""
    /**
     * Current time value. It is kept and returned together with textOne.
     */
    var textTwo = ""
    override fun getViewBinding(): ActivityAdditionalBinding =
        ActivityAdditionalBinding.inflate(layoutInflater)

    /**
     * 初始化
     */
    override fun initView() {

        textOne = intent.getStringExtra("textOne").toString()
        textTwo = intent.getStringExtra("textTwo").toString()

        // Only textOne is checked, so an empty textTwo with a non-empty textOne still shows the
        // section.
        if (textOne.isEmpty()) {
            mViewBinding?.llVisible?.visibility = View.GONE
        } else {
            mViewBinding?.llVisible?.visibility = View.VISIBLE
        }

        // Puts both values between the localized sentence fragments and colours them orange. The
        // same markup is rebuilt in the dialog callback, so both places must change together.
        mViewBinding?.tvContentTips?.text = Html.fromHtml(getString(R.string.when_price_goes_up)+
                "<font color='#ff4c00'>" + textOne + "</font> " +getString(R.string.one_hour_issuer_unlock)+
                " <font color='#ff4c00'> " + textTwo + "</font> "+ getString(R.string.second_unlock_time_can_trade)
        )
    }

    /**
     * 点击事件监听
     */
    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener(onClickListener)
        mViewBinding?.rlClick?.setOnClickListener(onClickListener)
        mViewBinding?.tvRule?.setOnClickListener(onClickListener)
    }

    private val onClickListener =
        View.OnClickListener { v -> handleClick(this@AdditionalActivity, v) }

    private fun handleClick(activity: AdditionalActivity, v: View) {
        //重复点击
        if (OneClickUtils.isFastClick) {
            return
        }
        when (v.id) {
            R.id.iv_back -> {
                val intent = Intent()
                intent.putExtra("textOne", textOne)
                intent.putExtra("textTwo", textTwo)
                // Sends the values back so the caller can show the latest pair. Result code
                // 1000001 must match what the caller checks.
                setResult(1000001, intent)
                finish()
            }
            R.id.rl_click -> {

                // With no price value, the dialog only explains the feature. Its callbacks are
                // empty, so nothing changes.
                if (textOne.isEmpty()){
                    CenterDialogUtils.showAdditionalTips(
                        activity,
                        object : CenterDialogUtils.CenterDialogListener {
                        override fun onComplete() {
                        }

                        override fun onCancel() {
                        }
                    })
                }else {
                    // The dialog opens prefilled with the current strings and reports new numbers
                    // through getNumber.
                    BottomDialogUtils.showSetAdditionalSpeed(textOne, textTwo, activity,
                        object : BottomDialogUtils.SetAdditionalSpeedLister {
                            override fun getNumber(price: Double, time: Double) {
                                // Doubles are stored with Kotlin formatting, so 2 becomes "2.0"
                                // and 1.5 stays "1.5". The returned strings carry that form.
                                textOne = price.toString()
                                textTwo = time.toString()
                                mViewBinding?.tvContentTips?.text = Html.fromHtml(getString(R.string.when_price_goes_up)+
                                        "<font color='#ff4c00'>" + price + "</font> " +getString(R.string.one_hour_issuer_unlock)+
                                        " <font color='#ff4c00'> " + time + "</font> "+ getString(R.string.second_unlock_time_can_trade)
                                )
                            }
                        })
                }
            }

            R.id.tv_rule -> {
                val intent = Intent(activity, WebActivity::class.java)
                // Only the exact language code "en_US" gets the English rules page. Every other
                // setting gets the Chinese page.
                val url = if (SharedPreferenceUtils.getLanguage() == "en_US") {
                    "https://rules.example/#/time/pages/help/moderule?type=3&lang=en"
                }else{
                    "https://rules.example/#/time/pages/help/moderule?type=3&lang=ch"
                }
                // In dark mode a theme parameter is appended, so the page renders dark.
                intent.putExtra("url",if (UiUtils.isDarkMode()) "$url&theme=dark" else url)
                activity.startActivity(intent)
            }

        }
    }

    /**
     * Mirrors the back icon, so the system back key also returns the current values with the same
     * result code.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("textOne", textOne)
        intent.putExtra("textTwo", textTwo)
        setResult(1000001, intent)
        super.onBackPressed()
    }


}
