/*
 * Shows which of three languages is selected and lets the user switch to another. initView reads
 * the stored language code, shows the matching checkmark and hides the other two. Each row's click
 * listener repeats that toggle. Only if the code differs from the stored one does it save the new
 * code through SharedPreferenceUtils and show a one-button dialog, and both closing paths of that
 * dialog call restartApplication. Saved and matched strings must be exactly "zh-CN", "zh-TW" or
 * "en_US".
 */
package com.fw.timestore.ui.property.mine

import android.widget.ImageView
import android.widget.RelativeLayout
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityLanguageSettingBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

/**
 * 语言设置
 */
class LanguageSettingActivity : MyBaseActivity<ActivityLanguageSettingBinding>() {
    override fun getViewBinding(): ActivityLanguageSettingBinding {
        return ActivityLanguageSettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A stored value outside the three codes matches no branch, so every checkmark keeps the
        // visibility set in the layout.
        when (SharedPreferenceUtils.language) {
            "zh-CN" -> {
                findViewById<ImageView>(R.id.iv_simple).visible()
                findViewById<ImageView>(R.id.iv_traditional).gone()
                findViewById<ImageView>(R.id.iv_english).gone()
            }
            "zh-TW" -> {
                findViewById<ImageView>(R.id.iv_simple).gone()
                findViewById<ImageView>(R.id.iv_traditional).visible()
                findViewById<ImageView>(R.id.iv_english).gone()
            }
            "en_US" -> {
                findViewById<ImageView>(R.id.iv_simple).gone()
                findViewById<ImageView>(R.id.iv_traditional).gone()
                findViewById<ImageView>(R.id.iv_english).visible()
            }
        }
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        // The checkmarks switch at once even when the language is unchanged. Reselecting the
        // current language, for example tapping this row when "zh-CN" is stored, skips the save
        // and the dialog.
        findViewById<RelativeLayout>(R.id.rl_simple).setOnClickListener {
            findViewById<ImageView>(R.id.iv_simple).visible()
            findViewById<ImageView>(R.id.iv_traditional).gone()
            findViewById<ImageView>(R.id.iv_english).gone()

            if (SharedPreferenceUtils.language != "zh-CN") {
                // The code is saved before the dialog appears, so it is already stored whichever
                // way the dialog closes.
                SharedPreferenceUtils.saveLanguage("zh-CN")
                // Both callbacks call restartApplication, so confirming and dismissing end the
                // same way, and leaveText is ignored.
                DialogHelper.showSinglePointDialog(this, getString(R.string.warm_reminder), getString(R.string.change_language_tips), getString(R.string.well), object : DialogHelper.OnClickListener{
                    override fun onConfirmClick(leaveText: String) {
                        restartApplication()
                    }
                    override fun onDismiss() {
                        restartApplication()
                    }
                })
            }
        }
        findViewById<RelativeLayout>(R.id.rl_traditional).setOnClickListener {
            findViewById<ImageView>(R.id.iv_simple).gone()
            findViewById<ImageView>(R.id.iv_traditional).visible()
            findViewById<ImageView>(R.id.iv_english).gone()

            if (SharedPreferenceUtils.language != "zh-TW") {
                SharedPreferenceUtils.saveLanguage("zh-TW")
                DialogHelper.showSinglePointDialog(this, getString(R.string.warm_reminder), getString(R.string.change_language_tips), getString(R.string.well), object : DialogHelper.OnClickListener{
                    override fun onConfirmClick(leaveText: String) {
                        restartApplication()
                    }
                    override fun onDismiss() {
                        restartApplication()
                    }
                })
            }
        }
        // The English row follows the same order as the two above: toggle the checkmarks, compare
        // with the stored code, save, then show the dialog.
        findViewById<RelativeLayout>(R.id.rl_english).setOnClickListener {
            findViewById<ImageView>(R.id.iv_simple).gone()
            findViewById<ImageView>(R.id.iv_traditional).gone()
            findViewById<ImageView>(R.id.iv_english).visible()

            if (SharedPreferenceUtils.language != "en_US") {
                SharedPreferenceUtils.saveLanguage("en_US")
                DialogHelper.showSinglePointDialog(this, getString(R.string.warm_reminder), getString(R.string.change_language_tips), getString(R.string.well), object : DialogHelper.OnClickListener{
                    override fun onConfirmClick(leaveText: String) {
                        restartApplication()
                    }
                    override fun onDismiss() {
                        restartApplication()
                    }
                })
            }
        }
    }
}
