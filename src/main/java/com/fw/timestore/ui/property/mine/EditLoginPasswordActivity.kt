/*
 * Lets the user set a new login password after proving control of the mobile number or email in
 * the account bean passed in the intent extra "data". That bean decides which of the mobile and
 * email tabs stay visible and which channel the type field starts on. Typing the password ticks
 * five rule checkboxes, and both the send-code and Next buttons require all five. Send-code opens
 * the BlockPuzzleDialog, whose result goes to GetSmsPresenter (answering in showSmsDetail) or to
 * sendMailCode, and both start a 60-second resend countdown. Next sends the code with the MD5 of
 * the password, and on success a dialog offers to post a log-out event.
 */
package com.fw.timestore.ui.property.mine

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
import com.fw.timestore.databinding.ActivityEditLoginPasswordBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.login.bean.GetSmsBean
import com.fw.timestore.ui.login.contract.GetSmsContract
import com.fw.timestore.ui.login.presenter.GetSmsPresenter
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.figurecode.BlockPuzzleDialog
import com.fw.timestore.utils.gone
import org.json.JSONObject

/**
 * Acts as the presenter's view, so GetSmsPresenter reports a sent SMS through showSmsDetail.
 */
class EditLoginPasswordActivity : MyBaseActivity<ActivityEditLoginPasswordBinding>(),
    GetSmsContract.IgetSmsView {
    lateinit var bean: ChatEmailAccountDetailsBean
    private var mPresenter: GetSmsContract.ISmsPresenter? = null
    private var countDownTimer: CountDownTimer? = null
    private var blockPuzzleDialog: BlockPuzzleDialog? = null
    private var isKeyBoardVisible = false
    /**
     * Full display height in pixels, read once in initView. The keyboard detector uses it as the
     * base for its one-third threshold.
     */
    private var screenHeight = 0

    override fun getViewBinding(): ActivityEditLoginPasswordBinding {
        return ActivityEditLoginPasswordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        screenHeight = dm.heightPixels
        // Cast without a null check, so starting this screen without a ChatEmailAccountDetailsBean
        // under "data" fails here.
        bean = intent.getSerializableExtra("data") as ChatEmailAccountDetailsBean

        blockPuzzleDialog = BlockPuzzleDialog(this,this).apply {
            // The dialog hands back the captcha verification string s. The type field at the
            // moment the puzzle is solved decides which channel receives it.
            setOnResultsListener { s ->
                if (type == 0) {
                    val map = HashMap<String, Any?>()
                    map["countryCode"] = bean.country
                    map["captchaVerification"] = s
                    map["mobile"] = bean.mobile
                    // A new presenter is created for every solved puzzle rather than once in
                    // initView.
                    mPresenter = GetSmsPresenter(this@EditLoginPasswordActivity)
                    mPresenter?.getSmsFromNet(
                        JSONObject(map).toString(),
                        this@EditLoginPasswordActivity
                    )
                } else if (type == 1) {
                    sendMailCode(bean.email, s)
                }

            }
        }

        // With no mobile, the mobile tab is hidden and the screen switches to email if one exists.
        // With neither, both tabs are hidden and type stays 0 (mobile).
        if (bean.mobile.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_mobile_name)?.gone()
            if (bean.email.isNullOrEmpty()){
                findViewById<TextView>(R.id.tv_email_name)?.gone()
            }else{
                type=1
            }
        } else {
            if (bean.email.isNullOrEmpty()){
                findViewById<TextView>(R.id.tv_email_name)?.gone()
            }
        }
    }

    // The rule the password's checkboxes show; both sending the code and Next require it.
    private fun passwordMeetsRules() =
        findViewById<CheckBox>(R.id.cb_length).isChecked && findViewById<CheckBox>(R.id.cb_big).isChecked && findViewById<CheckBox>(R.id.cb_small).isChecked &&
            findViewById<CheckBox>(R.id.cb_number).isChecked && findViewById<CheckBox>(R.id.cb_symbol).isChecked

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<EditText>(R.id.et_login_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The length rule accepts 8 to 31 characters, because 32 is excluded. For example,
                // "Abcdef1!" has 8 characters, with A, lowercase letters, 1 and !, so it ticks all
                // five boxes.
                findViewById<CheckBox>(R.id.cb_length).isChecked = s.toString().length >= 8 && s.toString().length < 32
                findViewById<CheckBox>(R.id.cb_big).isChecked = s.toString().matches(".*[A-Z].*".toRegex())
                findViewById<CheckBox>(R.id.cb_small).isChecked = s.toString().contains("[a-z]".toRegex())
                findViewById<CheckBox>(R.id.cb_number).isChecked = s.toString().contains("\\d".toRegex())
                // Anything that is not an ASCII letter or digit counts as a symbol, including a
                // space or an accented letter.
                findViewById<CheckBox>(R.id.cb_symbol).isChecked = s.toString().contains("[^a-zA-Z0-9]".toRegex())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        findViewById<EditText>(R.id.et_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Next turns red and becomes clickable only when the code is exactly six
                // characters. Any other length greys it out and disables it again.
                if (s.toString().length == 6) {
                    findViewById<TextView>(R.id.tv_next).background = getDrawable(R.drawable.shape_btn_login_red)
                    findViewById<TextView>(R.id.tv_next).isEnabled = true
                } else {
                    findViewById<TextView>(R.id.tv_next).background = getDrawable(R.drawable.shape_btn_login_grey)
                    findViewById<TextView>(R.id.tv_next).isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            // The rules are checked again here because the password can be edited after the code
            // was sent.
            if (!passwordMeetsRules()) {
                ToastUtils.showShort(getString(R.string.password_not_meet_rule))
                return@setOnClickListener
            }
            if (type == 0) {
                // Only the MD5 hash of the new password is sent, never the plain text. The !!
                // assumes Md5Utils.md5 returns non-null for any input.
                launchWithLoadingAndCollect(this, {
                    mViewModel.mobileResetLoginPassword(bean.mobile, findViewById<EditText>(R.id.et_code).text.toString(), bean.country,
                        Md5Utils.md5(findViewById<EditText>(R.id.et_login_code).text.toString())!!
                        )
                }, {
                    onComplete = {
                        if (!it) {
                            DialogHelper.showSinglePointDialog(
                                this@EditLoginPasswordActivity, getString(R.string.password_edit_success),
                                getString(R.string.edit_password_relogin),
                                getString(R.string.dialog_delete_tips_confirm),
                                object : DialogHelper.OnClickListener {
                                    override fun onConfirmClick(leaveText: String) {
                                        // Confirming does not finish this screen. It posts
                                        // APP_LOG_OUT, so whoever listens on the event bus handles
                                        // the logout.
                                        EventBusUtils.post(EventMessage(EventCode.APP_LOG_OUT, ""))
                                    }
                                })
                        }
                    }
                    onFailed = { i, s ->
                        s?.let { ToastUtils.showShort(it) }
                    }
                })
            } else if (type == 1) {
                emailResetLoginPassword()
            }

        }
        findViewById<TextView>(R.id.tv_send_code).setOnClickListener {
            if (passwordMeetsRules()) {
                // After the puzzle opens, the other tab is disabled. This keeps the channel that
                // received the code as the same one Next uses.
                blockPuzzleDialog?.show()
                if (type==0){
                    findViewById<TextView>(R.id.tv_email_name).isEnabled=false
                }else if (type==1){
                    findViewById<TextView>(R.id.tv_mobile_name).isEnabled=false
                }

            } else {
                ToastUtils.showShort(getString(R.string.password_not_meet_rule))
            }

        }
        findViewById<LinearLayout>(R.id.main).viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            findViewById<LinearLayout>(R.id.main).getWindowVisibleDisplayFrame(r)
            val rootViewHeight = findViewById<LinearLayout>(R.id.main).rootView.height
            // The keyboard height is the root view height minus the visible window frame. For
            // example, with a root of 2400 and a frame of 1400, the gap of 1000 exceeds 2400 / 3 =
            // 800, so the keyboard counts as shown.
            val keyboardHeight = rootViewHeight - (r.bottom - r.top)
            if (keyboardHeight > screenHeight / 3) {
                if (!isKeyBoardVisible) {
                    isKeyBoardVisible = true
                }
            } else if (isKeyBoardVisible) {
                isKeyBoardVisible = false
            }
        }


        findViewById<TextView>(R.id.tv_mobile_name).setOnClickListener {
            findViewById<TextView>(R.id.tv_mobile_name).setTextColor(getColor(R.color.text_color))
            findViewById<TextView>(R.id.tv_email_name).setTextColor(getColor(R.color.grey_666666))
            // Switching tabs only changes the colours and type. The code field and the countdown
            // stay as they are.
            type = 0
        }

        findViewById<TextView>(R.id.tv_email_name).setOnClickListener {
            findViewById<TextView>(R.id.tv_email_name).setTextColor(getColor(R.color.text_color))
            findViewById<TextView>(R.id.tv_mobile_name).setTextColor(getColor(R.color.grey_666666))
            type = 1
        }
    }

    // 0: reset by mobile, 1: reset by email
    private var type = 0

    /**
     * Called by the presenter once the SMS request succeeds. The data argument is not read.
     */
    override fun showSmsDetail(data: GetSmsBean?) {
        ToastUtils.showShort(getString(R.string.code_has_been_sent))
        startTimer()
    }

    /**
     * Builds a fresh 60-second timer with 1-second ticks and starts it.
     */
    fun startTimer() {
        initCountDownTimer(60000, 1000)
        if (countDownTimer != null) {
            countDownTimer!!.start()
        }
    }

    private fun initCountDownTimer(allTime: Long, intervalTime: Long) {
        countDownTimer = object : CountDownTimer(allTime, intervalTime) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.tv_send_code).isEnabled = false
                // The seconds come from integer division. For example, 59500 ms left shows as
                // "59".
                findViewById<TextView>(R.id.tv_send_code).text = (String.format(getString(R.string.try_again_later), (millisUntilFinished / 1000).toString()))
            }

            override fun onFinish() {
                // At zero the button is enabled again and shows its original get-code text.
                findViewById<TextView>(R.id.tv_send_code).isEnabled = true
                findViewById<TextView>(R.id.tv_send_code).text = (getString(R.string.login_reset_get_code))
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps onTick and onFinish from touching views after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }


    /**
     * The isKeyBoardVisible flag from the layout listener skips the call when the keyboard is
     * already hidden. showKeyboard below does the same in the other direction.
     */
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

    /**
     * The type parameter shadows the type field, so the value sent is this argument, 4 unless
     * given, and not the tab choice.
     */
    private fun sendMailCode(account: String, captchaVerification: String, type: Int = 4) {
        launchWithLoadingAndCollect(this, {
            mViewModel.sendMailCode(account, captchaVerification, type)
        }, {
            onComplete = {
                if (!it) {
                    ToastUtils.showShort(getString(R.string.code_has_been_sent))
                    startTimer()
                }
            }
            onFailed = { i, s ->
                s?.let { ToastUtils.showShort(it) }
            }
        })
    }

    /**
     * Email counterpart of the mobile branch in Next. It sends the email, the code and the MD5
     * password without a country code, and it shows the same success dialog and log-out event.
     */
    private fun emailResetLoginPassword() {
        launchWithLoadingAndCollect(this, {
            mViewModel.emailResetLoginPassword(bean.email, findViewById<EditText>(R.id.et_code).text.toString(), Md5Utils.md5(findViewById<EditText>(R.id.et_login_code).text.toString())!!)
        }, {
            onComplete = {
                if (!it) {
                    DialogHelper.showSinglePointDialog(
                        this@EditLoginPasswordActivity, getString(R.string.password_edit_success),
                        getString(R.string.edit_password_relogin),
                        getString(R.string.dialog_delete_tips_confirm),
                        object : DialogHelper.OnClickListener {
                            override fun onConfirmClick(leaveText: String) {
                                EventBusUtils.post(EventMessage(EventCode.APP_LOG_OUT, ""))
                            }
                        })
                }
            }
            onFailed = { i, s ->
                s?.let { ToastUtils.showShort(it) }
            }
        })
    }


}
