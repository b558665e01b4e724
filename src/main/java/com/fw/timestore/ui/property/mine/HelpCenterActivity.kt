/*
 * Builds the help center screen: a back button, three rule rows that each open RulePromptActivity
 * with an integer "type" extra, and four copy icons that put the text of a matching contact
 * TextView on the clipboard. All behaviour is wired in setListener, and initView does nothing, so
 * the screen shows only what the inflated layout defines.
 */
package com.fw.timestore.ui.property.mine

import android.content.Intent
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityHelpCenterBinding
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils

/**
 * 帮助中心
 */
class HelpCenterActivity : MyBaseActivity<ActivityHelpCenterBinding>() {

    /**
     * Supplies the view binding the base activity works with, inflated from this activity's
     * layoutInflater with no parent.
     */
    override fun getViewBinding(): ActivityHelpCenterBinding {
        return ActivityHelpCenterBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }
    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        // The three rule rows differ only in the "type" extra: 0 for rl_time_store, 1 for
        // rl_trade_rule and 2 for rl_appointment_rule. This is the only value that tells the three
        // launches apart.
        findViewById<RelativeLayout>(R.id.rl_time_store).setOnClickListener {
            val intent = Intent(this@HelpCenterActivity, RulePromptActivity::class.java)
            intent.putExtra("type", 0)
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_trade_rule).setOnClickListener {
            val intent = Intent(this@HelpCenterActivity, RulePromptActivity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_appointment_rule).setOnClickListener {
            val intent = Intent(this@HelpCenterActivity, RulePromptActivity::class.java)
            intent.putExtra("type", 2)
            startActivity(intent)
        }
        // Each copy icon reads its TextView's text when clicked, so the clipboard gets whatever
        // the view shows at that moment. The toast appears after the copy call returns.
        findViewById<ImageView>(R.id.iv_mail_copy).setOnClickListener {
            UiUtils.copyTobord(this@HelpCenterActivity, findViewById<TextView>(R.id.tv_mail).text.toString())
            ToastUtils.showShort(getString(R.string.copied_to_the_paste_board))
        }
        findViewById<ImageView>(R.id.iv_twitter_copy).setOnClickListener {
            UiUtils.copyTobord(this@HelpCenterActivity, findViewById<TextView>(R.id.tv_twitter).text.toString())
            ToastUtils.showShort(getString(R.string.copied_to_the_paste_board))
        }
        findViewById<ImageView>(R.id.iv_telegram_copy).setOnClickListener {
            UiUtils.copyTobord(this@HelpCenterActivity, findViewById<TextView>(R.id.tv_telegram).text.toString())
            ToastUtils.showShort(getString(R.string.copied_to_the_paste_board))
        }
        findViewById<ImageView>(R.id.iv_web_copy).setOnClickListener {
            UiUtils.copyTobord(this@HelpCenterActivity, findViewById<TextView>(R.id.tv_web).text.toString())
            ToastUtils.showShort(getString(R.string.copied_to_the_paste_board))
        }
    }
}
