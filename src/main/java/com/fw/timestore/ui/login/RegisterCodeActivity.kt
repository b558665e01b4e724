/*
 * Lets the user enter a registration verification code that was sent to a phone number or an email
 * address. The intent's "type" extra chooses the branch: 0 for phone, 1 for mail. A 60-second
 * countdown keeps the resend button disabled until it ends. Tapping resend after that shows a
 * slider puzzle, and its result sends a new code: by SMS through the presenter, or by mail through
 * the view model. A finished code is checked through the view model, and on success the activity
 * opens SetupLoginPasswordActivity with the same extras plus the code, then closes.
 */
package com.fw.timestore.ui.login

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityRegisterCodeBinding
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.login.bean.GetSmsBean
import com.fw.timestore.ui.login.contract.GetSmsContract
import com.fw.timestore.ui.login.presenter.GetSmsPresenter
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.figurecode.BlockPuzzleDialog
import com.fw.timestore.widget.VerificationCodeView
import org.json.JSONObject

/**
 * 描述：注册界面输入验证码
 */
class RegisterCodeActivity : MyBaseActivity<ActivityRegisterCodeBinding>(), GetSmsContract.IgetSmsView {
    /**
     * Holds the latest timer built by initCountDownTimer; onDestroy cancels it and clears the
     * field.
     */
    private var countDownTimer: CountDownTimer? = null
    private var mPresenter: GetSmsContract.ISmsPresenter? = null
    /**
     * With any value other than 0 or 1, neither branch runs, so no code is checked and none is
     * resent.
     */
    private var type: Int = 0

    /**
     * Set by the completion listener, sent to the check call and forwarded to the next screen as
     * "code".
     */
    var finishCode = ""
    var mobile = ""
    var inviteCode = ""
    var countryCode = ""

    private var blockPuzzleDialog: BlockPuzzleDialog? = null
    /**
     * Filled from the puzzle result before getMsm reads it; the mail path passes the result
     * directly instead.
     */
    private var captchaVerification: String = ""

    var mail = ""

    override fun getViewBinding(): ActivityRegisterCodeBinding {
        return ActivityRegisterCodeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        type = intent.getIntExtra("type", 0)
        when (type) {
            0 -> {
                // 手机号
                mobile = intent.getStringExtra("mobile").toString()
                countryCode = intent.getStringExtra("countryCode").toString()
                mViewBinding?.tvUserAgreement?.setText("+${countryCode} ${mobile}")
                mViewBinding?.tvSendTo?.setText(getString(com.fw.timestore.R.string.login_code_tips))
            }
            1 -> {
                // 邮箱
                mail = intent.getStringExtra("mail") ?: ""
                mViewBinding?.tvUserAgreement?.setText(mail)
                mViewBinding?.tvSendTo?.setText(getString(com.fw.timestore.R.string.send_code_to_email_tips))
            }
        }

        inviteCode = intent.getStringExtra("inviteCode") ?: ""
        // 设置不可点击
        mViewBinding?.tvTimer?.setEnabled(false)
        // Starts counting as soon as the screen opens, so resend stays disabled for the first 60
        // seconds.
        startTimer()
        // Entering the last digit enables Next and also starts the check at once; Next lets the
        // user run the same check again.
        mViewBinding?.etVcCode?.setOnVerificationCodeCompleteListener(object : VerificationCodeView.OnVerificationCodeCompleteListener {
            override fun verificationCodeComplete(verificationCode: String) {
                finishCode = verificationCode
                mViewBinding?.tvNext?.setEnabled(true)
                mViewBinding?.tvNext?.setBackground(getDrawable(com.fw.timestore.R.drawable.shape_btn_login_red))
                if (type == 0) {
                    checkMobileCode()
                } else if (type == 1) {
                    checkMailCode()
                }
            }

            // Deleting a digit disables Next again and greys the button out.
            override fun verificationCodeIncomplete(verificationCode: String) {
                // 设置不可点击
                mViewBinding?.tvNext?.setEnabled(false)
                mViewBinding?.tvNext?.setBackground(getDrawable(com.fw.timestore.R.drawable.shape_btn_login_grey))
            }
        })

        blockPuzzleDialog = BlockPuzzleDialog(this, this)
        // The puzzle result drives the resend for the current type, so the resend request always
        // follows a completed puzzle.
        blockPuzzleDialog?.setOnResultsListener { verification: String? ->
            captchaVerification = verification!!

            if (type == 0) {
                getMsm()
            } else if (type == 1) {
                sendMailCode(mail, verification)
            }
        }
    }

    private fun getMsm() {
        val map = HashMap<String, String>()
        map["countryCode"] = countryCode
        map["captchaVerification"] = captchaVerification
        map["mobile"] = mobile
        // A new presenter is built on every send, with this activity as its view; results come
        // back through showSmsDetail or showErrorMsg.
        mPresenter = GetSmsPresenter(this)
        // JSONObject's Map constructor gives a body like
        // {"countryCode":"..","captchaVerification":"..","mobile":".."}. HashMap does not fix the
        // key order.
        val s = JSONObject(map).toString()
        mPresenter!!.getSmsFromNet(s, this)
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener(onClickListener)
        mViewBinding?.tvTimer?.setOnClickListener(onClickListener)
        mViewBinding?.tvNext?.setOnClickListener(onClickListener)
    }

    /**
     * 点击监听
     */
    private val onClickListener = View.OnClickListener { v ->
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (v.id) {
            R.id.iv_back -> finish()
            // Only reachable once onFinish has re-enabled the timer text.
            R.id.tv_timer -> blockPuzzleDialog?.show()
            R.id.tv_next -> if (type == 0) {
                checkMobileCode()
            } else if (type == 1) {
                checkMailCode()
            }
        }
    }

    /**
     * 开启倒计时
     */
    internal fun startTimer() {
        // 60000 ms in 1000 ms steps gives about sixty ticks before onFinish.
        initCountDownTimer(60000, 1000)
        countDownTimer?.start()
    }

    private fun initCountDownTimer(allTime: Long, intervalTime: Long) {
        countDownTimer = object : CountDownTimer(allTime, intervalTime) {
            override fun onTick(l: Long) {
                mViewBinding?.tvTimer?.setEnabled(false)
                // Integer division truncates the remaining time: l = 59999 shows "59" followed by
                // the localized suffix.
                mViewBinding?.tvTimer?.setText((l / 1000).toString() + getString(com.fw.timestore.R.string.try_again_in_seconds))
            }

            override fun onFinish() {
                // 倒计时结束
                mViewBinding?.tvTimer?.setEnabled(true)
                mViewBinding?.tvTimer?.setText(getString(com.fw.timestore.R.string.login_reset_get_code))

            }
        }
    }

    /**
     * Cancelling stops ticks and onFinish from updating the views after the activity has been
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    /**
     * A successful SMS resend restarts the 60-second lock on the resend button.
     */
    override fun showSmsDetail(data: GetSmsBean?) {
        // 开启倒计时
        startTimer()
    }

    override fun showErrorMsg(t: Int?, str: String?) {
        super.showErrorMsg(t, str)
        // 错误提示
        ToastUtils.showLong(this, str)
    }

    /**
     * This type parameter shadows the field and defaults to 1 in the request; it is not the
     * activity's mode.
     */
    private fun sendMailCode(account: String, captchaVerification: String, type: Int = 1) {
        launchWithLoadingAndCollect(this, {
            mViewModel.sendMailCode(account, captchaVerification, type)
        }) {
            // The countdown restarts only when the flag is false; when it is true, the button
            // stays enabled for another try.
            onComplete = { failed ->
                when(failed) {
                    true -> {}
                    false -> {
                        // 开启倒计时
                        startTimer()
                    }
                }

            }
            onFailed = { code, msg ->
                // 错误提示
                msg?.let { ToastUtils.showShort(it) }
            }
        }
    }

    /**
     * Sends the phone number, the entered code, the country code and 0 as the last argument; on
     * failure only a toast appears, and the digits stay entered.
     */
    private fun checkMobileCode() {
        launchWithLoadingAndCollect(this, {
            mViewModel.checkMobileCode(mobile, finishCode, countryCode, 0)
        }) {
            onSuccess = {
                // 验证成功，进入设置密码界面
                val intent = Intent(this@RegisterCodeActivity, SetupLoginPasswordActivity::class.java)
                intent.putExtra("type", 0)
                intent.putExtra("countryCode", countryCode)
                intent.putExtra("mobile", mobile)
                intent.putExtra("code", finishCode)
                intent.putExtra("inviteCode", inviteCode)
                startActivity(intent)
                this@RegisterCodeActivity.finish()
            }

            onFailed = { code, msg ->
                msg?.let { ToastUtils.showShort(it) }
            }
        }
    }

    /**
     * The mail variant of the check, sending the address, the entered code and 0, then forwarding
     * type 1 and the mail extras on success.
     */
    private fun checkMailCode() {
        launchWithLoadingAndCollect(this, {
            mViewModel.checkMailCode(mail, finishCode, 0)
        }) {
            onSuccess = {
                // 验证成功，进入设置密码界面
                val intent = Intent(this@RegisterCodeActivity, SetupLoginPasswordActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("mail", mail)
                intent.putExtra("code", finishCode)
                intent.putExtra("inviteCode", inviteCode)
                startActivity(intent)
                this@RegisterCodeActivity.finish()
            }

            onFailed = { code, msg ->
                msg?.let { ToastUtils.showShort(it) }
            }
        }
    }

    /**
     * Closes this screen when a LOGIN_SUCCESS event arrives; other event codes are ignored.
     */
    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
        when(event?.code) {
            EventCode.LOGIN_SUCCESS -> {
                finish()
            }
        }
    }
}
