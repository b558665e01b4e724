/*
 * Runs the password login screen, where the user signs in with an email address (the tab shown
 * first) or a phone number with an area code. The tv_next button checks the fields and then asks
 * the view model whether the account exists, through checkMobile or checkEmail. A known account
 * logs in through loginWithPassword or loginWithEmail, which stores the session, calls initToken
 * and fetches user info through UserInfoPresenter. The presenter's callback starts
 * getEmailAccount, which either sends the user to bind an email or posts LOGIN_SUCCESS and closes.
 * The loginType field set by the tabs decides which fields are checked and which request runs.
 */
package com.fw.timestore.ui.login

import com.fw.timestore.event.EventCode
import com.fw.timestore.net.HttpHelper
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityLoginPasswordBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.login.bean.UserLoginBean
import com.fw.timestore.ui.property.bean.UserInfoBean
import com.fw.timestore.ui.property.contract.UserInfoContract
import com.fw.timestore.ui.property.mine.BindMobileActivity
import com.fw.timestore.ui.property.mine.UserAgreementActivity
import com.fw.timestore.ui.property.presenter.UserInfoPresenter
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.hideSoftKeyboard
import com.fw.timestore.utils.visible
import com.hyphenate.util.EMLog
import com.sahooz.library.countryregionpicker.CountryOrRegion
import com.sahooz.library.countryregionpicker.PickActivity

import java.io.IOException

import org.json.JSONException

class LoginPasswordActivity : MyBaseActivity<ActivityLoginPasswordBinding>(), UserInfoContract.IUserInfoView {
    /**
     * 0 selects the phone form and 1 the email form. The two tab listeners and initView set it,
     * and the tv_next listener branches on it twice.
     */
    private var loginType: Int = 0
    /**
     * Created on the first getUserInfo call and reused on later calls.
     */
    private var userInfoPresenter: UserInfoPresenter? = null

    /**
     * Handles the result of the country picker opened from rl_area_code. On RESULT_OK it reads the
     * country JSON from the "country" extra and shows its code with a "+" in front, so code 86
     * shows as "+86". The login path later removes that "+" before sending.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val country: CountryOrRegion = CountryOrRegion.fromJson(data?.getStringExtra("country"))
            findViewById<TextView>(R.id.tv_area_code).text = "+" + (country.code)
        }
    }

    override fun getViewBinding(): ActivityLoginPasswordBinding {
        return ActivityLoginPasswordBinding.inflate(layoutInflater)
    }

    /**
     * Fills the fields from the stored phone number and email, then shows the email tab. The email
     * field alone decides whether tv_next starts enabled.
     */
    override fun initView() {
        val mobile = SharedPreferenceUtils.getMobile()
        if (!mobile.isNullOrEmpty()) {
            // Stored as "<area code>.<number>"
            findViewById<TextView>(R.id.tv_area_code).text = "+" + (mobile.split(".")[0])
            // A stored value of "852.91234567" fills the area code with "+852" and the phone field
            // with "91234567".
            findViewById<EditText>(R.id.et_phone).setText(mobile.split(".")[1])
            findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_red)
            findViewById<TextView>(R.id.tv_next).isEnabled = true
            findViewById<ImageView>(R.id.iv_phone_clear).visible()
        }
        val mail = SharedPreferenceUtils.getMail()
        if (!mail.isNullOrEmpty()) {
            findViewById<EditText>(R.id.et_mail).setText(mail)
            findViewById<ImageView>(R.id.iv_email_clear).visible()
        }
        findViewById<TextView>(R.id.tv_email_name).setTextColor(getColor(R.color.text_color))
        findViewById<TextView>(R.id.tv_phone_name).setTextColor(getColor(R.color.grey_999999))
        findViewById<LinearLayout>(R.id.ll_mail).visible()
        findViewById<RelativeLayout>(R.id.ll_phone).gone()
        // The phone prefill above may have enabled tv_next. Because the email tab is forced here,
        // the check below sets the final button state from the email field only.
        loginType = 1
        if (findViewById<EditText>(R.id.et_mail).text.toString().isNotEmpty()) {
            findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_red)
            findViewById<TextView>(R.id.tv_next).isEnabled = true
        } else {
            findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_grey)
            findViewById<TextView>(R.id.tv_next).isEnabled = false
        }
        // IO and JSON errors are caught and printed, so initView still finishes if the country
        // list fails to load.
        try {
            CountryOrRegion.load(this)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the click and text listeners. Each tab has its own text field, so switching tabs
     * re-computes tv_next from the field that becomes visible.
     */
    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { this.finish() }
        findViewById<TextView>(R.id.tv_user_agreement).setOnClickListener {
            startActivity(Intent(this, UserAgreementActivity::class.java).apply {
                putExtra("type", 0)
            })
        }
        findViewById<TextView>(R.id.tv_privacy_policy).setOnClickListener {
            startActivity(Intent(this, UserAgreementActivity::class.java).apply {
                putExtra("type", 1)
            })
        }
        // Switches to the phone tab. This is the mirror of the email tab listener below: it swaps
        // colors and visibility, sets loginType to 0 and focuses the phone field.
        findViewById<TextView>(R.id.tv_phone_name).setOnClickListener {
            findViewById<TextView>(R.id.tv_phone_name).setTextColor(getColor(R.color.text_color))
            findViewById<TextView>(R.id.tv_email_name).setTextColor(getColor(R.color.grey_999999))
            findViewById<RelativeLayout>(R.id.ll_phone).visible()
            findViewById<LinearLayout>(R.id.ll_mail).gone()
            loginType = 0
            findViewById<EditText>(R.id.et_phone).requestFocus()
            // Puts the cursor after any prefilled digits so the user can keep typing.
            findViewById<EditText>(R.id.et_phone).setSelection(findViewById<EditText>(R.id.et_phone).text.length)
            if (findViewById<EditText>(R.id.et_phone).text.toString().isNotEmpty()) {
                findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_red)
                findViewById<TextView>(R.id.tv_next).isEnabled = true
            } else {
                findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_grey)
                findViewById<TextView>(R.id.tv_next).isEnabled = false
            }
        }
        findViewById<TextView>(R.id.tv_email_name).setOnClickListener {
            findViewById<TextView>(R.id.tv_email_name).setTextColor(getColor(R.color.text_color))
            findViewById<TextView>(R.id.tv_phone_name).setTextColor(getColor(R.color.grey_999999))
            findViewById<LinearLayout>(R.id.ll_mail).visible()
            findViewById<RelativeLayout>(R.id.ll_phone).gone()
            loginType = 1
            findViewById<EditText>(R.id.et_mail).requestFocus()
            findViewById<EditText>(R.id.et_mail).setSelection(findViewById<EditText>(R.id.et_mail).text.length)
            if (findViewById<EditText>(R.id.et_mail).text.toString().isNotEmpty()) {
                findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_red)
                findViewById<TextView>(R.id.tv_next).isEnabled = true
            } else {
                findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_grey)
                findViewById<TextView>(R.id.tv_next).isEnabled = false
            }
        }
        // Opens the country picker. The chosen code comes back through resultLauncher.
        findViewById<RelativeLayout>(R.id.rl_area_code).setOnClickListener {
            val intent = Intent(applicationContext, PickActivity::class.java)
            resultLauncher.launch(intent)
        }
        // Setting the text to empty fires the phone TextWatcher, which then disables tv_next and
        // hides this clear icon.
        findViewById<ImageView>(R.id.iv_phone_clear).setOnClickListener { findViewById<EditText>(R.id.et_phone).setText("") }
        findViewById<ImageView>(R.id.iv_email_clear).setOnClickListener { findViewById<EditText>(R.id.et_mail).setText("") }
        // Enables tv_next and shows the clear icon only while the phone field has text. The email
        // watcher below writes the same button, so the last edited field wins.
        findViewById<EditText>(R.id.et_phone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0 != null && p0.isNotEmpty()) {
                    findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_red)
                    findViewById<TextView>(R.id.tv_next).isEnabled = true
                    findViewById<ImageView>(R.id.iv_phone_clear).visible()
                } else {
                    findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_grey)
                    findViewById<TextView>(R.id.tv_next).isEnabled = false
                    findViewById<ImageView>(R.id.iv_phone_clear).gone()
                }
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        findViewById<EditText>(R.id.et_mail).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0 != null && p0.isNotEmpty()) {
                    findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_red)
                    findViewById<TextView>(R.id.tv_next).isEnabled = true
                    findViewById<ImageView>(R.id.iv_email_clear).visible()
                } else {
                    findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_grey)
                    findViewById<TextView>(R.id.tv_next).isEnabled = false
                    findViewById<ImageView>(R.id.iv_email_clear).gone()
                }
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        findViewById<TextView>(R.id.tv_forgot).setOnClickListener {
            startActivity(Intent(this, InputAccountActivity::class.java))
        }
        findViewById<TextView>(R.id.tv_code_login).setOnClickListener {
            startActivity(Intent(this, LoginPhoneActivity::class.java))
        }
        // Checks the account field for the current tab, then the password field. It stops with a
        // toast at the first empty one. Only then does it hide the keyboard and start the
        // existence check for that tab.
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            when (loginType) {
                0 -> {
                    if (findViewById<EditText>(R.id.et_phone).text.toString().isEmpty()) {
                        ToastUtils.showShort(this, getString(R.string.please_input_mobile))
                        return@setOnClickListener
                    }
                }

                1 -> {
                    if (findViewById<EditText>(R.id.et_mail).text.toString().isEmpty()) {
                        ToastUtils.showShort(this, getString(R.string.please_input_email))
                        return@setOnClickListener
                    }
                }
            }
            if (findViewById<EditText>(R.id.et_password).text.toString().isEmpty()) {
                ToastUtils.showShort(this, getString(R.string.please_input_pasword))
                return@setOnClickListener
            }
            hideSoftKeyboard()
            when (loginType) {
                0 -> {
                    // The area code is sent without its "+", so "+852" is sent as "852".
                    checkMobile(findViewById<TextView>(R.id.tv_area_code).text.toString().removePrefix("+"), findViewById<EditText>(R.id.et_phone).text.toString())
                }

                1 -> {
                    checkEmail(findViewById<EditText>(R.id.et_mail).text.toString())
                }
            }
        }
        findViewById<TextView>(R.id.tv_sign_in).setOnClickListener {
            startActivity(Intent(this@LoginPasswordActivity, RegisterAccountActivity::class.java))
        }
        // Uses the view binding, unlike the findViewById calls above. The password clear icon
        // follows the same show and hide rule as the other clear icons.
        mViewBinding?.ivPwClear?.setOnClickListener {
            mViewBinding?.etPassword?.setText("")
        }
        mViewBinding?.etPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0 != null && p0.isNotEmpty()) {
                    mViewBinding?.ivPwClear?.visible()
                } else {
                    mViewBinding?.ivPwClear?.gone()
                }
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
    }

    /**
     * Asks the view model whether this phone number is registered. True logs in, false offers
     * registration, and a null result does nothing. The register Intent carries type 0 with the
     * area code and the number.
     */
    private fun checkMobile(code: String, mobile: String) {
        launchWithLoadingAndCollect(
            this@LoginPasswordActivity,
            {
                mViewModel.checkMobile(code, mobile)
            }
        ) {
            onSuccess = {
                if (it != null) {
                    if (it) {
                        // Reads the fields again when the response arrives instead of using the
                        // parameters. The phone number goes first and the area code second, in the
                        // order loginWithPassword expects.
                        loginWithPassword(findViewById<EditText>(R.id.et_phone).text.toString(),
                                          findViewById<TextView>(R.id.tv_area_code).text.toString()
                                              .removePrefix("+"),
                                          findViewById<EditText>(R.id.et_password).text.toString())
                    } else {
                        DialogHelper.showConfirmationDialog1(getString(R.string.whether_to_register_immediately), object : DialogHelper.OnClickListener {
                            override fun onConfirmClick(leaveText: String) {
                                startActivity(Intent(this@LoginPasswordActivity, RegisterAccountActivity::class.java).apply {
                                    putExtra("type", 0)
                                    putExtra("areaCode", code)
                                    putExtra("account", mobile)
                                })
                            }
                        }, getString(R.string.account_un_register), getString(R.string.register_now))
                    }
                }
            }
            // A failure message containing one of the phrases below opens the same register dialog
            // as the false result. Any other non-null message is shown as a toast, and a null
            // message shows nothing.
            onFailed = { _, s ->
                s?.apply {
                    // These server messages still lead to the register dialog instead of a toast
                    if (contains("暂不支持中国大陆用户注册") || contains("Registration for users from mainland China is not currently supported") || contains("暫不支持中國大陸用戶註冊")) {
                        DialogHelper.showConfirmationDialog1(getString(R.string.whether_to_register_immediately), object : DialogHelper.OnClickListener {
                            override fun onConfirmClick(leaveText: String) {
                                startActivity(Intent(this@LoginPasswordActivity, RegisterAccountActivity::class.java).apply {
                                    putExtra("type", 0)
                                    putExtra("areaCode", code)
                                    putExtra("account", mobile)
                                })
                            }
                        }, getString(R.string.account_un_register), getString(R.string.register_now))
                    } else {
                        ToastUtils.showShort(s)
                    }
                }
            }
        }
    }

    /**
     * Works like checkMobile for an email address. The register Intent carries type 1 and the
     * email, with no area code. Every non-null failure message is only shown as a toast.
     */
    private fun checkEmail(email: String) {
        launchWithLoadingAndCollect(
            this@LoginPasswordActivity,
            {
                mViewModel.checkEmail(email)
            }
        ) {
            onSuccess = {
                if (it != null) {
                    if (it) {
                        loginWithEmail(account = findViewById<EditText>(R.id.et_mail).text.toString(),
                                       password = findViewById<EditText>(R.id.et_password).text.toString())
                    } else {
                        DialogHelper.showConfirmationDialog1(getString(R.string.whether_to_register_immediately), object : DialogHelper.OnClickListener {
                            override fun onConfirmClick(leaveText: String) {
                                startActivity(Intent(this@LoginPasswordActivity, RegisterAccountActivity::class.java).apply {
                                    putExtra("type", 1)
                                    putExtra("account", email)
                                })
                            }
                        }, getString(R.string.account_un_register), getString(R.string.register_now))
                    }
                }
            }
            onFailed = { _, s ->
                s?.apply {
                    ToastUtils.showShort(s)
                }
            }
        }
    }

    /**
     * Sends the MD5 hash of the password, never the plain text. On success it wraps the returned
     * data in a UserLoginBean with code 200 and an empty msg and saves it as the login info. It
     * then stores the phone as "areaCode.number", the format initView splits back apart. Saving
     * happens before initToken and getUserInfo run.
     */
    fun loginWithPassword(account: String, countryCode: String, password: String) {
        EMLog.e("apex", "loginWithPassword url:https://api.store.example/mobile_account/password")
        launchWithLoadingAndCollect(
            this,
            {
                mViewModel.loginWithPassword(account, countryCode, Md5Utils.md5(password)!!)
            }
        ) {
            onSuccess = {
                EMLog.e("apex", "loginWithPassword result ${it != null}")
                SharedPreferenceUtils.saveLoginInfo(UserLoginBean().apply {
                    code = 200
                    data = it
                    msg = ""
                })
                SharedPreferenceUtils.saveMobile("${countryCode}.${account}")
                HttpHelper.getInstance()?.initToken()
                getUserInfo()
            }
            onFailed = { _, s ->
                s?.apply { ToastUtils.showShort(s) }
            }
        }
    }

    /**
     * Works like loginWithPassword, but it uses the email endpoint and stores the email address in
     * place of the phone number.
     */
    fun loginWithEmail(account: String, password: String) {
        EMLog.e("apex", "loginWithEmail url:https://api.store.example/email_account/login_password")
        launchWithLoadingAndCollect(
            this,
            {
                mViewModel.loginWithEmail(account, Md5Utils.md5(password)!!)
            }
        ) {
            onSuccess = {
                EMLog.e("apex", "loginWithEmail result ${it != null}")
                SharedPreferenceUtils.saveLoginInfo(UserLoginBean().apply {
                    code = 200
                    data = it
                    msg = ""
                })
                SharedPreferenceUtils.saveMail(account)
                HttpHelper.getInstance()?.initToken()
                getUserInfo()
            }
            onFailed = { _, s ->
                s?.apply { ToastUtils.showShort(s) }
            }
        }
    }

    /**
     * Shows the loading indicator. The presenter reports back through showUserInfoDetail or
     * showErrorMsg, and both dismiss the indicator.
     */
    fun getUserInfo() {
        showLoading()
        if (userInfoPresenter == null) {
            userInfoPresenter = UserInfoPresenter(this)
        }
        userInfoPresenter?.userInfoFromNet(this@LoginPasswordActivity)
    }

    /**
     * Ignores the returned data and moves on to the email-binding check.
     */
    override fun showUserInfoDetail(data: UserInfoBean?) {
        dismissLoading()
        getEmailAccount()
    }

    /**
     * Runs the base class handling first, then removes the loading indicator and shows the message
     * for longer than the other error toasts.
     */
    override fun showErrorMsg(t: Int?, str: String?) {
        super.showErrorMsg(t, str)
        dismissLoading()
        ToastUtils.showLong(this, str)
    }

    /**
     * Closes this screen when any sender posts LOGIN_SUCCESS. getEmailAccount posts it as well as
     * calling finish itself.
     */
    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
        when (event?.code) {
            EventCode.LOGIN_SUCCESS -> {
                finish()
            }

            else -> {}
        }
    }

    /**
     * Looks up the email bound to the account, using the user id from the login info stored by the
     * login step.
     */
    private fun getEmailAccount() {
        launchWithLoadingAndCollect(
            this,
            {
                // Reads the id from SharedPreferenceUtils rather than from the user info callback,
                // so this depends on saveLoginInfo having run first.
                val data = SharedPreferenceUtils.getUserInfo().data
                mViewModel.getEmailAccountDetail("${data?.id}")
            }
        ) {
            onSuccess = {
                if (it?.email.isNullOrEmpty()) {
                    SharedPreferenceUtils.saveLoginNotBindMail(true)
                    startActivity(Intent(this@LoginPasswordActivity, BindMobileActivity::class.java).apply {
                        putExtra("type", 1)
                        putExtra("isLogin", true)
                    })
                    finish()
                } else {
                    it?.email?.let { email -> SharedPreferenceUtils.saveMail(email) }
                    SharedPreferenceUtils.saveBindMail(true)
                    ToastUtils.showShort(getString(R.string.login_success))
                    EventBusUtils.post(EventMessage(EventCode.LOGIN_SUCCESS, ""))
                    finish()
                }
            }
            onFailed = { _, s ->
                s?.apply { ToastUtils.showShort(s) }
            }
        }
    }
}
