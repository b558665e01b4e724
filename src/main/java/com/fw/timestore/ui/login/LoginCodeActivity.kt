/*
 * Runs the code-entry step of login for a phone number (loginType 0) or a mail address (loginType
 * 1), both read from the launching intent. Once the code view reports a full code, the phone path
 * logs in through UserLoginPresenter and the mail path through the view model. Either success
 * saves login info, calls HttpHelper initToken, then getUserInfo, then getEmailAccount, which
 * opens BindMobileActivity or posts LOGIN_SUCCESS. Resending a code first shows BlockPuzzleDialog,
 * and its result feeds getMsm or sendMailCode. A successful send restarts the 60-second countdown
 * that keeps tv_timer disabled.
 */
package com.fw.timestore.ui.login

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityLoginCodeBinding
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.login.bean.GetSmsBean
import com.fw.timestore.ui.login.bean.UserLoginBean
import com.fw.timestore.ui.login.contract.GetSmsContract
import com.fw.timestore.ui.login.contract.UserLoginContract
import com.fw.timestore.ui.login.presenter.GetSmsPresenter
import com.fw.timestore.ui.login.presenter.UserLoginPresenter
import com.fw.timestore.ui.property.bean.UserInfoBean
import com.fw.timestore.ui.property.contract.UserInfoContract
import com.fw.timestore.ui.property.mine.BindMobileActivity
import com.fw.timestore.ui.property.presenter.UserInfoPresenter
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.figurecode.BlockPuzzleDialog
import com.fw.timestore.utils.hideSoftKeyboard
import com.fw.timestore.widget.VerificationCodeView
import com.hyphenate.util.EMLog
import org.json.JSONObject

class LoginCodeActivity : MyBaseActivity<ActivityLoginCodeBinding>(), GetSmsContract.IgetSmsView,
    UserLoginContract.IUserLoginView, UserInfoContract.IUserInfoView {
    override fun getViewBinding(): ActivityLoginCodeBinding {
        return ActivityLoginCodeBinding.inflate(layoutInflater)
    }

    private var mPresenter: GetSmsContract.ISmsPresenter? = null
    private var userLoginPresenter: UserLoginContract.IUserLoginPresenter? = null
    private var userInfoPresenter: UserInfoPresenter? = null

    /**
     * Holds the last complete code from etVcCode; both login paths send it, and tapping tv_login
     * resends whatever it holds.
     */
    private var finishCode: String = ""
    private var countryCode: String = ""
    private var mobile: String = ""
    /**
     * Set from the puzzle dialog's result and read only by getMsm; the mail path receives the same
     * token as an argument instead.
     */
    private var captchaVerification: String = ""
    private var inviteCode: String = ""
    /**
     * 0 means phone and 1 means mail; any other value leaves the header texts unset and makes a
     * completed code or a tv_login tap do nothing.
     */
    private var loginType: Int = 0
    var mail: String = ""

    private var blockPuzzleDialog: BlockPuzzleDialog? = null
    override fun initView() {
        loginType = intent.getIntExtra("loginType", 0)
        if (loginType == 0) {
            // Kotlin's toString on a null String? yields the text "null", so a missing extra is
            // stored and shown as "null" rather than null.
            mobile = intent.getStringExtra("mobile").toString()
            countryCode = intent.getStringExtra("countryCode").toString()
            mViewBinding?.tvUserAgreement?.text = "+$countryCode $mobile"
            mViewBinding?.tvSendTo?.text = getString(R.string.login_code_tips)
        } else if (loginType == 1) {
            mail = intent.getStringExtra("mail").toString()
            mViewBinding?.tvUserAgreement?.text = mail
            mViewBinding?.tvSendTo?.text = getString(R.string.send_code_to_email_tips)
        }
        inviteCode = intent.getStringExtra("inviteCode").toString()
        // The countdown starts on entry, so the resend button stays disabled for the first 60
        // seconds.
        mViewBinding?.tvTimer?.isEnabled = false
        startTimer()

        // 监听验证码
        mViewBinding?.etVcCode?.setOnVerificationCodeCompleteListener(object :
            VerificationCodeView.OnVerificationCodeCompleteListener {
            // A complete code triggers login at once, without waiting for a tap on tv_login.
            override fun verificationCodeComplete(verificationCode: String) {
                hideSoftKeyboard(this@LoginCodeActivity)
                finishCode = verificationCode
                mViewBinding?.tvLogin?.isEnabled = true
                mViewBinding?.tvLogin?.background = getDrawable(R.drawable.shape_btn_login_red)
                if (loginType == 0) {
                    userLogin()
                } else if (loginType == 1) {
                    loginVerificationCode()
                }

            }

            // Erasing any digit disables and greys tv_login again until the code is complete.
            override fun verificationCodeIncomplete(verificationCode: String) {
                mViewBinding?.tvLogin?.isEnabled = false
                mViewBinding?.tvLogin?.background = getDrawable(R.drawable.shape_btn_login_grey)
            }
        })
        blockPuzzleDialog = BlockPuzzleDialog(this,this)
        // The captcha result decides the send: an SMS for phone login, or a mail code with the
        // default type 2 for mail login.
        blockPuzzleDialog?.setOnResultsListener{
            captchaVerification = it
            if (loginType == 0) {
                getMsm()
            } else if (loginType == 1) {
                sendMailCode(mail,it)
            }
        }
    }


    private fun getMsm() {
        val map = hashMapOf<String, String>()
        map["countryCode"] = countryCode
        map["captchaVerification"] = captchaVerification
        map["mobile"] = mobile
        // A new presenter is built for each request.
        mPresenter = GetSmsPresenter(this)
        mPresenter?.getSmsFromNet(JSONObject(map).toString(), this)
    }

    private fun userLogin() {
        val map = hashMapOf<String, String>()
        map["code"] = finishCode
        map["inviteCode"] = inviteCode
        map["mobile"] = mobile
        userLoginPresenter = UserLoginPresenter(this)
        // the verification code is left out of the log
        EMLog.e("apex","userLogin params :" + JSONObject(map - "code"))
        userLoginPresenter?.userLoginFromNet(JSONObject(map).toString(), this@LoginCodeActivity)
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener(onClickListener)
        mViewBinding?.tvTimer?.setOnClickListener(onClickListener)
        mViewBinding?.tvLogin?.setOnClickListener(onClickListener)

    }

    private val onClickListener =
        View.OnClickListener { view ->
            if (OneClickUtils.isFastClick) {
                return@OnClickListener
            }
            when (view.id) {
                R.id.iv_back -> {
                    finish()
                }
                R.id.tv_timer -> {
                    // tv_timer only opens the puzzle dialog, and the code request waits for its
                    // result listener.
                    blockPuzzleDialog?.show()
                }
                R.id.tv_login -> {
                    if (loginType == 0) {
                        userLogin()
                    } else if (loginType == 1) {
                        loginVerificationCode()
                    }
                }
            }
        }

    private var countDownTimer: CountDownTimer? = null
    fun startTimer() {
        // 60000 ms in total with a tick every 1000 ms, so the label counts down from about 60.
        initCountDownTimer(60000,1000)
        countDownTimer?.start()
    }

    private fun initCountDownTimer(
        allTime: Long,
        intervalTime: Long
    ) {
        countDownTimer = object : CountDownTimer(allTime,intervalTime) {
            override fun onTick(millisUntilFinished: Long) {
                mViewBinding?.tvTimer?.isEnabled = false
                // Integer division drops the fraction, so 45,800 ms left shows 45 followed by the
                // localized suffix.
                mViewBinding?.tvTimer?.text = (millisUntilFinished / 1000).toString() + getString(R.string.try_again_in_seconds)
            }

            override fun onFinish() {
                // Only when the count ends does the resend button become clickable again.
                mViewBinding?.tvTimer?.isEnabled = true
                mViewBinding?.tvTimer?.text = getString(R.string.login_reset_get_code)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick calls that would otherwise keep writing to the binding
        // after destroy.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun showSmsDetail(data: GetSmsBean?) {
        // A confirmed SMS send restarts the full 60-second countdown.
        startTimer()
    }

    override fun showUserLoginDetail(data: UserLoginBean?) {
        data?.let { SharedPreferenceUtils.saveLoginInfo(it) }
        // The number is saved as country code, a dot, then the mobile; with countryCode 44 and
        // mobile 7000 the value is "44.7000".
        SharedPreferenceUtils.saveMobile("$countryCode.$mobile")
        HttpHelper.getInstance()?.initToken()
        getUserInfo()
    }


    fun getUserInfo() {
        // The presenter is created once and then reused for later calls.
        if (userInfoPresenter == null) {
            userInfoPresenter = UserInfoPresenter(this)
        }
        // This loading view is closed by showUserInfoDetail on success or by showErrorMsg on
        // failure.
        showLoading()
        userInfoPresenter?.userInfoFromNet(this@LoginCodeActivity)
    }

    override fun showUserInfoDetail(data: UserInfoBean?) {
        dismissLoading()
        getEmailAccount()
    }

    /**
     * Presenter errors also close the loading view and show the message as a long toast.
     */
    override fun showErrorMsg(t: Int?, str: String?) {
        super.showErrorMsg(t, str)
        dismissLoading()
        ToastUtils.showLong(this, str)
    }

    private fun sendMailCode(account: String, captchaVerification: String, type: Int = 2) {
        launchWithLoadingAndCollect({
            mViewModel.sendMailCode(account, captchaVerification, type)
        }) {
            onComplete = { showError ->
                if (!showError) {
                    startTimer()
                }
            }
            onFailed = { _, msg ->
                msg?.let { ToastUtils.showShort(it) }
            }
        }
    }

    private fun loginVerificationCode() {
        launchWithLoadingAndCollect({
            mViewModel.loginVerificationCode(mail, finishCode)
        }) {
            onSuccess = {
                val userLoginBean = UserLoginBean()
                userLoginBean.code = 200
                userLoginBean.msg= ""
                userLoginBean.data = it
                SharedPreferenceUtils.saveLoginInfo(userLoginBean)
                HttpHelper.getInstance()?.initToken()
                SharedPreferenceUtils.saveMail(mail)
                getUserInfo()
            }
            onFailed = { _, msg ->
                msg?.let { ToastUtils.showShort(it) }
            }
        }
    }

    private fun getEmailAccount() {
        launchWithLoadingAndCollect({
            // The id comes from stored user info; a null id becomes the string "null".
            val userId = SharedPreferenceUtils.userInfo.data?.id.toString()
            mViewModel.getEmailAccountDetail(userId)
        }) {
            onSuccess = {
                val mailStr = it?.email
                if (mailStr.isNullOrEmpty()) {
                    SharedPreferenceUtils.saveLoginNotBindMail(true)
                    val intent = Intent(this@LoginCodeActivity, BindMobileActivity::class.java)
                    intent.putExtra("type", 1)
                    intent.putExtra("isLogin",true)
                    startActivity(intent)
                    finish()
                } else {
                    // A bound mail is saved with its flag, and the LOGIN_SUCCESS event is posted
                    // before this screen closes.
                    SharedPreferenceUtils.saveMail(mailStr)
                    SharedPreferenceUtils.saveBindMail(true)
                    ToastUtils.showShort(getString(R.string.login_success))
                    val message = EventMessage(EventCode.LOGIN_SUCCESS, "")
                    EventBusUtils.post(message)
                    finish()
                }
            }
        }
    }
}
