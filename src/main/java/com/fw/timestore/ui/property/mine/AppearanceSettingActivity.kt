/*
 * Lets the user pick one of three theme modes, "system", "normal" or "dark", and marks the choice
 * with a check image beside its row. initView reads the saved mode and shows only the matching
 * image. setListener makes each row move the check, save its mode through SharedPreferenceUtils
 * and open a one-button dialog. Confirming or dismissing that dialog both call restartApplication,
 * so every tap ends in a restart once the dialog closes, even when the mode was already selected.
 */
package com.fw.timestore.ui.property.mine

import android.widget.ImageView
import android.widget.RelativeLayout
import com.fw.timestore.R
import com.fw.timestore.R.id as ViewIds
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityAppearanceSettingBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

class AppearanceSettingActivity : MyBaseActivity<ActivityAppearanceSettingBinding>() {

    override fun getViewBinding(): ActivityAppearanceSettingBinding =
        ActivityAppearanceSettingBinding.inflate(layoutInflater)

    override fun initView() {

        // Shown first so that a saved value matching none of the three cases still leaves the
        // system row checked; the other two images then keep their layout visibility.
        findViewById<ImageView>(ViewIds.iv_system).visible()

        // These strings must match exactly the ones passed to saveThemeMode below, or no branch
        // runs.
        when(SharedPreferenceUtils.getThemeMode()){
            "dark" -> {
                findViewById<ImageView>(ViewIds.iv_system).gone()
                findViewById<ImageView>(ViewIds.iv_normal).gone()
                findViewById<ImageView>(ViewIds.iv_dark).visible()
            }
            "system" -> {
                findViewById<ImageView>(ViewIds.iv_system).visible()
                findViewById<ImageView>(ViewIds.iv_normal).gone()
                findViewById<ImageView>(ViewIds.iv_dark).gone()
            }
            "normal" -> {
                findViewById<ImageView>(ViewIds.iv_system).gone()
                findViewById<ImageView>(ViewIds.iv_normal).visible()
                findViewById<ImageView>(ViewIds.iv_dark).gone()
            }
        }
    }

    /**
     * The three row listeners differ only in which image they show and which string they save, so
     * a change to one usually needs the same change to the other two.
     */
    override fun setListener() {
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener {
            finish()
        }

        findViewById<RelativeLayout>(ViewIds.rl_system).setOnClickListener {
            findViewById<ImageView>(ViewIds.iv_system).visible()
            findViewById<ImageView>(ViewIds.iv_normal).gone()
            findViewById<ImageView>(ViewIds.iv_dark).gone()
            // The mode is saved before the dialog opens, so it is already stored whichever way the
            // dialog closes.
            SharedPreferenceUtils.saveThemeMode("system")
            // The dialog's title, message and button text come from string resources; the listener
            // ignores the leaveText passed to onConfirmClick.
            DialogHelper.showSinglePointDialog(
                this@AppearanceSettingActivity,
                getString(R.string.warm_reminder),
                getString(R.string.change_language_tips),
                getString(R.string.well),
                object : DialogHelper.OnClickListener{
                    override fun onConfirmClick(leaveText: String) {
                        restartApplication()
                    }

                    // Dismissing without pressing the button also restarts, so the user cannot
                    // back out once a row is tapped.
                    override fun onDismiss() {
                        restartApplication()
                    }


                }
            )
        }

        findViewById<RelativeLayout>(ViewIds.rl_normal).setOnClickListener {
            findViewById<ImageView>(ViewIds.iv_system).gone()
            findViewById<ImageView>(ViewIds.iv_normal).visible()
            findViewById<ImageView>(ViewIds.iv_dark).gone()
            SharedPreferenceUtils.saveThemeMode("normal")
            DialogHelper.showSinglePointDialog(
                this@AppearanceSettingActivity,
                getString(R.string.warm_reminder),
                getString(R.string.change_language_tips),
                getString(R.string.well),
                object : DialogHelper.OnClickListener{
                    override fun onConfirmClick(leaveText: String) {
                        restartApplication()
                    }

                    override fun onDismiss() {
                        restartApplication()
                    }


                }
            )
        }

        findViewById<RelativeLayout>(ViewIds.rl_dark).setOnClickListener {
            findViewById<ImageView>(ViewIds.iv_system).gone()
            findViewById<ImageView>(ViewIds.iv_normal).gone()
            findViewById<ImageView>(ViewIds.iv_dark).visible()
            // For example, tapping this row while "dark" is already saved writes the same value
            // again and still shows the dialog and restarts.
            SharedPreferenceUtils.saveThemeMode("dark")
            DialogHelper.showSinglePointDialog(
                this@AppearanceSettingActivity,
                getString(R.string.warm_reminder),
                getString(R.string.change_language_tips),
                getString(R.string.well),
                object : DialogHelper.OnClickListener{
                    override fun onConfirmClick(leaveText: String) {
                        restartApplication()
                    }

                    override fun onDismiss() {
                        restartApplication()
                    }


                }
            )
        }

    }
}
