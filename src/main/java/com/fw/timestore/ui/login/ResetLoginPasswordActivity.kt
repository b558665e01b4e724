/*
 * Resets the login password for the account passed in the "data" extra, verifying it by an SMS
 * code when "type" is 0 and by an email code otherwise. As the new password is typed, a watcher
 * ticks five rule checkboxes. The send-code button opens a block-puzzle dialog only when every
 * rule holds. The puzzle's result then requests an SMS through GetSmsPresenter or a mail code
 * through the view model, and either success starts a 60-second countdown. Next submits the MD5 of
 * the password with the code, shows a dialog on success and finishes; bean and type are set in
 * initView and read by these handlers.
 */
package com.fw.timestore.ui.login

import android.graphics.Rect
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityResetLoginPasswordBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.login.bean.GetSmsBean
import com.fw.timestore.ui.login.contract.GetSmsContract
import com.fw.timestore.ui.login.presenter.GetSmsPresenter
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.figurecode.BlockPuzzleDialog
import org.json.JSONObject

class ResetLoginPasswordActivity : MyBaseActivity<ActivityResetLoginPasswordBinding>(), GetSmsContract.IgetSmsView {
    /**
     * Assigned in initView; the puzzle callback and the Next handler read it, so touching it
     * before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var bean: ChatEmailAccountDetailsBean
    private var countDownTimer: CountDownTimer? = null
    /**
     * 0 selects the mobile flow; the Next handler acts only on 0 or 1, while the puzzle result
     * takes the mail branch for any non-zero value.
     */
    private var type = 0
    /**
     * Kept in step by the global layout listener so the keyboard helpers act only when the state
     * actually differs.
     */
    private var isKeyBoardVisible: Boolean = false
    /**
     * Full display height, the reference for the one-third keyboard threshold in setListener.
     */
    private var screenHeight = 0
    private var mPresenter: GetSmsContract.ISmsPresenter? = null
    private var blockPuzzleDialog: BlockPuzzleDialog? = null
    override fun getViewBinding(): ActivityResetLoginPasswordBinding {
        return ActivityResetLoginPasswordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        screenHeight = metrics.heightPixels
        // A missing or differently typed extra makes this cast throw, ending the screen at
        // startup.
        bean = intent.getSerializableExtra("data") as ChatEmailAccountDetailsBean
        type = intent.getIntExtra("type", 0)
        if (type == 0) {
            findViewById<TextView>(R.id.tv_code_name).text = getString(R.string.mobile_verify)
        } else {
            findViewById<TextView>(R.id.tv_code_name).text = getString(R.string.mail_verify)
        }

        // The listener receives the puzzle's verification string as it, which is forwarded as
        // captchaVerification.
        blockPuzzleDialog = BlockPuzzleDialog(this, this)
        blockPuzzleDialog?.setOnResultsListener {
            if (type == 0) {
                val params = HashMap<String, String>()
                params["countryCode"] = bean.country
                params["captchaVerification"] = it
                params["mobile"] = bean.mobile
                // A new presenter is made per puzzle result; on success it calls showSmsDetail on
                // this activity, which starts the timer.
                mPresenter = GetSmsPresenter(this@ResetLoginPasswordActivity)
                mPresenter?.getSmsFromNet(JSONObject(params).toString(), this@ResetLoginPasswordActivity)
            } else {
                //邮箱验证
                sendMailCode(bean.email, it)
            }
        }
    }

    // Next is on only for a six-digit code and a password that meets every rule; both fields'
    // watchers call this.
    private fun updateNext() {
        // Only the length of the code is tested, so "12345" keeps Next grey and disabled even when
        // all five boxes are ticked.
        if (findViewById<EditText>(R.id.et_code).text.toString().length == 6 && findViewById<CheckBox>(R.id.cb_length).isChecked && findViewById<CheckBox>(R.id.cb_big).isChecked
            && findViewById<CheckBox>(R.id.cb_small).isChecked && findViewById<CheckBox>(R.id.cb_number).isChecked && findViewById<CheckBox>(R.id.cb_symbol).isChecked
        ) {
            findViewById<TextView>(R.id.tv_next).background = getDrawable(R.drawable.shape_btn_login_red)
            findViewById<TextView>(R.id.tv_next).isEnabled = true
        } else {
            findViewById<TextView>(R.id.tv_next).background = getDrawable(R.drawable.shape_btn_login_grey)
            findViewById<TextView>(R.id.tv_next).isEnabled = false
        }
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<EditText>(R.id.et_login_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Inclusive range: 8 characters ticks the box, 32 clears it.
                findViewById<CheckBox>(R.id.cb_length).isChecked = s.toString().length in 8..31

                // matches must cover the whole string, hence the surrounding .*; the other rules
                // use containsMatchIn, which finds the class anywhere.
                val bigRegex = ".*[A-Z].*".toRegex()
                findViewById<CheckBox>(R.id.cb_big).isChecked = s.toString().matches(bigRegex)

                val smallRegex = "[a-z]".toRegex()
                findViewById<CheckBox>(R.id.cb_small).isChecked = smallRegex.containsMatchIn(s.toString())

                val numberRegex = "\\d".toRegex()
                findViewById<CheckBox>(R.id.cb_number).isChecked = numberRegex.containsMatchIn(s.toString())

                // Anything outside ASCII letters and digits counts, including spaces and accented
                // letters; "Passw0rd!" ticks all five boxes.
                val symbolRegex = "[^a-zA-Z0-9]".toRegex()
                findViewById<CheckBox>(R.id.cb_symbol).isChecked = symbolRegex.containsMatchIn(s.toString())

                updateNext()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        findViewById<EditText>(R.id.et_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateNext()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The password and the code go to the call matching the verification type chosen when the
        // screen opened.
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            if (type == 0) {
                modifyMobilePassword(
                    bean,
                    findViewById<EditText>(R.id.et_login_code).text.toString(),
                    findViewById<EditText>(R.id.et_code).text.toString()
                )
            } else {
                if (type == 1) {
                    modifyMailPassword(
                        bean,
                        findViewById<EditText>(R.id.et_login_code).text.toString(),
                        findViewById<EditText>(R.id.et_code).text.toString()
                    )
                }
            }

        }
        findViewById<TextView>(R.id.tv_send_code).setOnClickListener {
            // Asks for the same five rules as Next but not the code, so a code can only be
            // requested for a password that will pass.
            if (findViewById<CheckBox>(R.id.cb_length).isChecked &&
                findViewById<CheckBox>(R.id.cb_big).isChecked &&
                findViewById<CheckBox>(R.id.cb_small).isChecked &&
                findViewById<CheckBox>(R.id.cb_number).isChecked &&
                findViewById<CheckBox>(R.id.cb_symbol).isChecked
            ) {
                blockPuzzleDialog?.show()
            } else {
                ToastUtils.showShort(getString(R.string.password_not_meet_rule))
            }
        }
        // Keyboard height is the root view height minus the visible frame; on a 2400 px screen the
        // threshold is 800, so a 900 px gap marks the keyboard as shown.
        findViewById<LinearLayout>(R.id.main).viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            findViewById<LinearLayout>(R.id.main).getWindowVisibleDisplayFrame(rect)
            val softKeyboardHeight = findViewById<LinearLayout>(R.id.main).rootView.height - (rect.bottom - rect.top)
            if (softKeyboardHeight > screenHeight / 3) { // 键盘高度超过屏幕高度的 1/3
                if (!isKeyBoardVisible) {
                    isKeyBoardVisible = true
                }
            } else {
                if (isKeyBoardVisible) {
                    isKeyBoardVisible = false
                }
            }
        }
    }

    /**
     * Presenter success callback for the SMS path; the mail path repeats these two steps in
     * sendMailCode.
     */
    override fun showSmsDetail(data: GetSmsBean?) {
        ToastUtils.showShort(getString(R.string.code_has_been_sent))
        startTimer()
    }

    fun startTimer() {
        // 60 s total with 1 s ticks; the label shows whole seconds by integer division, so 59400
        // ms displays "59".
        initCountDownTimer(60000, 1000)
        countDownTimer?.start()
    }

    private fun initCountDownTimer(allTime: Long, intervalTime: Long) {
        countDownTimer = object : CountDownTimer(allTime, intervalTime) {
            override fun onTick(millisUntilFinished: Long) {
                // The button stays disabled through every tick and is re-enabled only in onFinish.
                findViewById<TextView>(R.id.tv_send_code).isEnabled = false
                findViewById<TextView>(R.id.tv_send_code).text = String.format(getString(R.string.try_again_later), (millisUntilFinished / 1000).toString())
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.tv_send_code).isEnabled = true
                findViewById<TextView>(R.id.tv_send_code).text = getString(R.string.login_reset_get_code)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to the views of a destroyed activity.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun hideSoftKeyboard(view: EditText, toggle: Boolean = false) {
        if (isKeyBoardVisible) {
            KeyboardUtils.hideSoftKeyboard(this, view, toggle)
        }
    }

    private fun showKeyboard(view: EditText, toggle: Boolean = false) {
        if (!isKeyBoardVisible) {
            KeyboardUtils.showKeyboard(this, view, toggle)
        }
    }

    private fun modifyMailPassword(data: ChatEmailAccountDetailsBean, password: String, code: String) {
        launchWithLoadingAndCollect(this, {
            // Only the MD5 of the password is sent; the !! throws if md5 returns null.
            mViewModel.modifyMailPassword(data.email, Md5Utils.md5(password)!!, code)
        }, {
            // With no error, a single-button dialog asks the user to log in again, and confirming
            // finishes this screen.
            setOnComplete { hasError ->
                if (!hasError) {
                    //弹窗提示，编辑成功，请重新登录
                    DialogHelper.showSinglePointDialog(this@ResetLoginPasswordActivity, getString(R.string.password_edit_success), getString(R.string.edit_password_relogin), getString(R.string.dialog_delete_tips_confirm), object : DialogHelper.OnClickListener {
                        override fun onConfirmClick(leaveText: String) {
                            finish()
                        }
                    })
                }
            }
            // A failure with a null message shows nothing.
            setOnFailed { _, message ->
                message?.let {
                    ToastUtils.showShort(message)
                }
            }
        })
    }

    private fun modifyMobilePassword(data: ChatEmailAccountDetailsBean, password: String, code: String) {
        launchWithLoadingAndCollect(this, {
            // Same flow as modifyMailPassword, but the account is identified by country and mobile
            // instead of email.
            mViewModel.modifyMobilePassword(data.country, data.mobile, Md5Utils.md5(password)!!, code)
        }, {
            setOnComplete { hasError ->
                if (!hasError) {
                    //弹窗提示，编辑成功，请重新登录
                    DialogHelper.showSinglePointDialog(this@ResetLoginPasswordActivity, getString(R.string.password_edit_success), getString(R.string.edit_password_relogin), getString(R.string.dialog_delete_tips_confirm), object : DialogHelper.OnClickListener {
                        override fun onConfirmClick(leaveText: String) {
                            finish()
                        }
                    })
                }
            }
            setOnFailed { _, message ->
                message?.let {
                    ToastUtils.showShort(message)
                }
            }
        })
    }

    /**
     * The type parameter shadows the field, and its default is passed through unchanged; the call
     * in initView relies on that default.
     */
    private fun sendMailCode(account: String, captchaVerification: String, type: Int = 4) {
        launchWithLoadingAndCollect(this, {
            mViewModel.sendMailCode(account, captchaVerification, type)
        }, {
            setOnComplete { hasError ->
                if (!hasError) {
                    ToastUtils.showShort(getString(R.string.code_has_been_sent))
                    // Mail success gives the same toast and countdown as the SMS path.
                    startTimer()
                }
            }
            setOnFailed { _, message ->
                message?.let {
                    ToastUtils.showShort(message)
                }
            }
        })
    }

}
