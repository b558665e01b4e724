/*
 * Drives a screen that binds either a phone number (type 0) or an email address (type 1) to the
 * account, choosing labels and the visible input from the launching intent's extras. Sending a
 * code first runs a server check of the entered account; separately, the puzzle dialog's result
 * listener requests the SMS or mail code with the verification string it hands back. A successful
 * send shows a toast and starts a 60-second countdown, and the next button submits the entered
 * code through bindMobileRequest or bindEmail. The type read in initView steers every later
 * branch, so initView must run before any click or dialog result. Leaving by the back arrow or
 * back key either posts a logout event or returns RESULT_OK with a "from" extra.
 */
package com.fw.timestore.ui.property.mine

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityBindMobileBinding
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.login.bean.GetSmsBean
import com.fw.timestore.ui.login.bean.SystemIpAscriptionBean
import com.fw.timestore.ui.login.contract.GetSmsContract
import com.fw.timestore.ui.login.contract.SystemIpAscriptionContract
import com.fw.timestore.ui.login.presenter.GetSmsPresenter
import com.fw.timestore.ui.login.presenter.SystemIpAscriptionPresenter
import com.fw.timestore.ui.property.bean.UserInfoBean
import com.fw.timestore.ui.property.contract.UserInfoContract
import com.fw.timestore.ui.property.presenter.UserInfoPresenter
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.figurecode.BlockPuzzleDialog
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.sahooz.library.countryregionpicker.CountryOrRegion
import com.sahooz.library.countryregionpicker.PickActivity
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

// views of activity_bind_mobile (were kotlinx.android.synthetic properties)
private val BindMobileActivity.tv_name get() = mViewBinding!!.tvName
private val BindMobileActivity.tv_next_login_tips get() = mViewBinding!!.tvNextLoginTips
private val BindMobileActivity.tv_account_name get() = mViewBinding!!.tvAccountName
private val BindMobileActivity.tv_verify_name get() = mViewBinding!!.tvVerifyName
private val BindMobileActivity.ll_phone get() = mViewBinding!!.llPhone
private val BindMobileActivity.ll_mail get() = mViewBinding!!.llMail
private val BindMobileActivity.et_phone get() = mViewBinding!!.etPhone
private val BindMobileActivity.et_mail get() = mViewBinding!!.etMail
private val BindMobileActivity.iv_back get() = mViewBinding!!.ivBack
private val BindMobileActivity.rl_area_code get() = mViewBinding!!.rlAreaCode
private val BindMobileActivity.iv_phone_clear get() = mViewBinding!!.ivPhoneClear
private val BindMobileActivity.iv_email_clear get() = mViewBinding!!.ivEmailClear
private val BindMobileActivity.tv_send_code get() = mViewBinding!!.tvSendCode
private val BindMobileActivity.tv_next get() = mViewBinding!!.tvNext
private val BindMobileActivity.et_code get() = mViewBinding!!.etCode
private val BindMobileActivity.tv_area_code get() = mViewBinding!!.tvAreaCode

/**
 * Acts as the view for three presenters, which report back through showSystemIpAscriptionDetail,
 * showSmsDetail, showUserInfoDetail and showErrorMsg.
 */
class BindMobileActivity : MyBaseActivity<ActivityBindMobileBinding>(), SystemIpAscriptionContract.ISystemIpAscriptionView,
    GetSmsContract.IgetSmsView, UserInfoContract.IUserInfoView {
    /**
     * 类型(0手机，1邮箱)
     */
    private var type = 0
    /**
     * When true, the next-login tip is shown and mail codes are requested with type 5 instead of
     * the default 3.
     */
    private var changeBind: Boolean = false
    /**
     * Dialing code digits without the plus sign, sent as countryCode in the SMS request; replaced
     * by a picker result or by the IP lookup answer.
     */
    var country = "65"
    //获取验证码
    private var mPresenter: GetSmsContract.ISmsPresenter? = null
    private var mobile = ""
    /**
     * Each startTimer call replaces this reference; onDestroy cancels and clears it.
     */
    private var countDownTimer: CountDownTimer? = null
    private var systemIpAscriptionPresenter: SystemIpAscriptionPresenter? = null

    /**
     * Set from the "isLogin" extra; decides whether leaving the screen logs out or just returns a
     * result.
     */
    internal var isLogin: Boolean = false

    private var userInfoPresenter: UserInfoPresenter? = null


    override fun getViewBinding(): ActivityBindMobileBinding {
        return ActivityBindMobileBinding.inflate(layoutInflater)
    }


    override fun initView() {
        // Missing extras give phone mode, no rebinding and no login flow.
        type = intent.getIntExtra("type", 0)
        changeBind = intent.getBooleanExtra("changeBind", false)
        isLogin = intent.getBooleanExtra("isLogin", false)
        // Shows the default code before any picker or IP lookup can change it.
        mViewBinding?.tvAreaCode?.text = "+$country"

        when (type) {
            0 -> {
                //绑定手机
                tv_name.text = getString(R.string.bind_mobile)
                tv_next_login_tips.text = getString(R.string.use_new_mobile_next_login)
                tv_account_name.text = getString(R.string.main_phone)
                tv_verify_name.text = getString(R.string.phone_verify)
                ll_phone.visible()
                ll_mail.gone()

                // Focusing runs in a coroutine on lifecycleScope, so it is cancelled if the
                // activity is destroyed first.
                lifecycleScope.launch {
                    focusPhoneInput()
                }
            }
            1 -> {
                //绑定邮箱
                tv_name.text = getString(R.string.bind_email)
                tv_next_login_tips.text = getString(R.string.use_new_email_next_login)
                tv_account_name.text = getString(R.string.mail)
                tv_verify_name.text = getString(R.string.mail_verify)
                ll_mail.visible()
                ll_phone.gone()
                lifecycleScope.launch {
                    focusMailInput()
                }
            }
        }
        // The tip that the new account is used at next login only makes sense when replacing an
        // existing binding.
        when (changeBind) {
            true -> {
                tv_next_login_tips.visible()
            }
            false -> {
                tv_next_login_tips.gone()
            }
        }
        // Loads the country list that both the picker result and showSystemIpAscriptionDetail
        // read; failures are only printed and the screen carries on.
        try {
            CountryOrRegion.load(this)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The listener receives the puzzle's verification string as second and sends the code for
        // the current type.
        blockPuzzleDialog = BlockPuzzleDialog(this, this@BindMobileActivity)
        blockPuzzleDialog?.setOnResultsListener { second ->
            when (type) {
                0 -> {
                    //手机
                    val infoMap = HashMap<String, String>()
                    infoMap["countryCode"] = country
                    infoMap["captchaVerification"] = second
                    infoMap["mobile"] = et_phone.text.toString()
                    mPresenter = GetSmsPresenter(this@BindMobileActivity)
                    mPresenter?.getSmsFromNet(JSONObject(infoMap).toString(), this@BindMobileActivity)
                }
                1 -> {
                    //邮箱
                    if (changeBind) {
                        //换绑
                        sendMailCode(et_mail.text.toString(), second, 5)
                    } else {
                        //绑定
                        sendMailCode(et_mail.text.toString(), second)
                    }
                }
            }
        }

    }

    override fun setListener() {
        iv_back.setOnClickListener(onClickListener)
        rl_area_code.setOnClickListener(onClickListener)
        iv_phone_clear.setOnClickListener(onClickListener)
        iv_email_clear.setOnClickListener(onClickListener)
        tv_send_code.setOnClickListener(onClickListener)
        tv_next.setOnClickListener(onClickListener)
        et_code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The next button is enabled once six code digits are in.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tv_next.isEnabled = s.toString().length == 6
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; a cancelled pick leaves country unchanged.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it?.resultCode == RESULT_OK) {
            val data = it.data
            val countryOrRegion = CountryOrRegion.fromJson(data?.getStringExtra("country"))
            country = countryOrRegion.code.toString()
            tv_area_code.text = "+${countryOrRegion.code}"
        }
    }
    private val onClickListener = View.OnClickListener {
        // Every listened view goes through this guard, so a second tap within the fast-click
        // window is dropped.
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (it.id) {
            R.id.iv_back -> {
                // Same exit logic as onBackPressed: in the login flow a logout event is posted,
                // otherwise the caller gets RESULT_OK with "from" set to "finish".
                if (isLogin) {
                    EventBusUtils.post(EventMessage(EventCode.APP_LOG_OUT, ""))
                } else {
                    val intent = Intent()
                    intent.putExtra("from", "finish")
                    setResult(RESULT_OK, intent)
                }
                finish()
            }
            R.id.iv_email_clear -> et_mail.setText("")
            R.id.iv_phone_clear -> et_phone.setText("")
            R.id.rl_area_code -> {
                // The picker is opened with type 1 and its answer arrives in resultLauncher.
                val intent = Intent(this, PickActivity::class.java)
                intent.putExtra("type", 1)
                resultLauncher.launch(intent)
            }
            R.id.tv_send_code -> {
                //发送验证码
                when (type) {
                    0 -> {
                        //绑定手机
                        if (et_phone.text.toString().isEmpty()) {
                            ToastUtils.showShort(getString(R.string.please_input_mobile))
                            return@OnClickListener
                        }
                        // checkMobileRequest runs with a loading indicator and its answer goes to
                        // MobileCheckResultBlock; no code is requested at this step.
                        launchWithLoadingAndCollect(this, {
                            checkMobileRequest()
                        }, MobileCheckResultBlock(this@BindMobileActivity))
                    }
                    1 -> {
                        //绑定邮箱
                        if (et_mail.text.toString().isEmpty()) {
                            ToastUtils.showShort(getString(R.string.please_input_email))
                            return@OnClickListener
                        }
                        checkEmail(et_mail.text.toString())
                    }
                }
            }
            R.id.tv_next -> {
                when (type) {
                    0 -> {
                        // Only the phone field is checked; the code field is gated by the length
                        // rule that enables tv_next.
                        if (et_phone.text.toString().isEmpty()) {
                            ToastUtils.showShort(getString(R.string.please_input_mobile))
                            return@OnClickListener
                        }
                        //绑定手机
                        launchWithLoadingAndCollect(this, {
                            bindMobileRequest()
                        }, {
                            // Only a successful response is handled, by BindMobileSuccessBlock.
                            setOnSuccess(BindMobileSuccessBlock(this@BindMobileActivity))
                        })
                    }
                    1 -> {
                        if (et_mail.text.toString().isEmpty()) {
                            ToastUtils.showShort(getString(R.string.please_input_email))
                            return@OnClickListener
                        }
                        //绑定邮箱
                        bindEmail(et_mail.text.toString(), et_code.text.toString())
                    }
                }
            }

        }
    }

    //获取验证码
    override fun showSmsDetail(data: GetSmsBean?) {
        // Presenter callback after the SMS request succeeds.
        ToastUtils.showShort(getString(R.string.code_has_been_sent))
        startTimer()
    }


    internal fun startTimer() {
        // 60 * 1000 ms in total with a 1000 ms interval gives 60 ticks of one second.
        initCountDownTimer(60 * 1000, 1000)
        countDownTimer?.start()
    }

    private fun initCountDownTimer(allTime: Long, intervalTime: Long) {
        countDownTimer = SendCodeCountDownTimer(allTime, intervalTime, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep ticking against a destroyed activity.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun systemIpAscription() {
        // The presenter is created on first use and reused on later lookups.
        if (systemIpAscriptionPresenter == null) {
            systemIpAscriptionPresenter = SystemIpAscriptionPresenter(this)
        }
        systemIpAscriptionPresenter?.systemIpAscriptionFromNet(this)
    }

    override fun showSystemIpAscriptionDetail(data: SystemIpAscriptionBean?) {
        // Matches the returned country name exactly against the loaded list; with no match the
        // code stays as it was, and if several entries match the last one wins, e.g. a match with
        // code 65 gives "+65" and country "65".
        val list = CountryOrRegion.getAll()
        list.forEach {
            if (it.name == data?.data?.country) {
                mViewBinding?.tvAreaCode?.text = "+${it.code}"
                country = it.code.toString()
            }
        }
    }

    /**
     * Runs the base handling and then toasts the server's message text.
     */
    override fun showErrorMsg(t: Int?, str: String?) {
        super.showErrorMsg(t, str)
        ToastUtils.showShort(this, str)
    }

    /**
     * Created in initView; internal, so code elsewhere in the module can reach the dialog.
     */
    internal var blockPuzzleDialog: BlockPuzzleDialog? = null
    private fun checkEmail(email: String) {
        // checkEmailRequest runs with a loading indicator and CheckEmailResultBlock handles its
        // answer.
        launchWithLoadingAndCollect(this@BindMobileActivity, {
            checkEmailRequest(email)
        }, CheckEmailResultBlock(this@BindMobileActivity))
    }

    private fun bindEmail(account: String, code: String) {
        launchWithLoadingAndCollect(this@BindMobileActivity, {
            // The entered address and code go to mViewModel.bindEmail; BindEmailResultBlock
            // receives the address as well for its handling.
            mViewModel.bindEmail(account, code)
        }, BindEmailResultBlock(account, this@BindMobileActivity))
    }

    /**
     * type defaults to 3; the puzzle listener passes 5 when changeBind is true.
     */
    private fun sendMailCode(account: String, captchaVerification: String, type: Int = 3) {
        launchWithLoadingAndCollect(this@BindMobileActivity, {
            mViewModel.sendMailCode(account, captchaVerification, type)
        }, {
            // Once sent, the same toast and countdown as the SMS answer.
            setOnComplete { failed ->
                if (!failed) {
                    ToastUtils.showShort(getString(R.string.code_has_been_sent))
                    startTimer()
                }
            }
        })
    }

    internal fun getUserInfo() {
        // The loading shown here is hidden in showUserInfoDetail once the profile arrives.
        showLoading()
        if (userInfoPresenter == null)
            userInfoPresenter = UserInfoPresenter(this)
        userInfoPresenter?.userInfoFromNet(this)
    }

    override fun showUserInfoDetail(data: UserInfoBean?) {
        hidemDialog()
        // LOGIN_SUCCESS is posted only after the user info request answers, then the screen
        // closes.
        EventBusUtils.post(EventMessage(EventCode.LOGIN_SUCCESS, ""))
        finish()
    }

    /**
     * Mirrors the back-arrow branch before letting the default handling finish the activity.
     */
    override fun onBackPressed() {
        if (isLogin) {
            EventBusUtils.post(EventMessage(EventCode.APP_LOG_OUT, ""))
        } else {
            val intent = Intent()
            intent.putExtra("from", "finish")
            setResult(RESULT_OK, intent)
        }
        super.onBackPressed()
    }

}
