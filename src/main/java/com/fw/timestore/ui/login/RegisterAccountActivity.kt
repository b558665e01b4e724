/*
 * Runs account registration by phone number or email, with an optional invite code. Next checks
 * any invite code on the server, checks the phone number's format, then asks the server whether
 * the account already exists. An existing account gets a dialog whose confirm button closes this
 * screen. A new account gets the block-puzzle dialog, and its result sends an SMS through
 * GetSmsPresenter or an email code through the view model. Either success opens
 * RegisterCodeActivity. The `type` field, set from the intent and changed by the two tabs, decides
 * which branch every one of these steps takes.
 */
package com.fw.timestore.ui.login

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityRegisterAccountBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.login.bean.GetSmsBean
import com.fw.timestore.ui.login.contract.GetSmsContract
import com.fw.timestore.ui.login.presenter.GetSmsPresenter
import com.fw.timestore.ui.property.mine.UserAgreementActivity
import com.fw.timestore.utils.StringUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.figurecode.BlockPuzzleDialog
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.sahooz.library.countryregionpicker.CountryOrRegion
import com.sahooz.library.countryregionpicker.PickActivity
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

// views of activity_register_account (were kotlinx.android.synthetic properties)
private val RegisterAccountActivity.tv_area_code get() = mViewBinding!!.tvAreaCode
/**
 * Each getter dereferences mViewBinding with `!!`, so reading any of these views before the
 * binding is set throws a NullPointerException.
 */
private val RegisterAccountActivity.et_phone get() = mViewBinding!!.etPhone
private val RegisterAccountActivity.et_mail get() = mViewBinding!!.etMail
private val RegisterAccountActivity.tv_phone_name get() = mViewBinding!!.tvPhoneName
private val RegisterAccountActivity.tv_email_name get() = mViewBinding!!.tvEmailName
private val RegisterAccountActivity.ll_phone get() = mViewBinding!!.llPhone
private val RegisterAccountActivity.ll_mail get() = mViewBinding!!.llMail
private val RegisterAccountActivity.tv_next get() = mViewBinding!!.tvNext
private val RegisterAccountActivity.tv_login get() = mViewBinding!!.tvLogin
private val RegisterAccountActivity.iv_back get() = mViewBinding!!.ivBack
private val RegisterAccountActivity.tv_user_agreement get() = mViewBinding!!.tvUserAgreement
private val RegisterAccountActivity.tv_privacy_policy get() = mViewBinding!!.tvPrivacyPolicy
private val RegisterAccountActivity.rl_area_code get() = mViewBinding!!.rlAreaCode
private val RegisterAccountActivity.et_code get() = mViewBinding!!.etCode
private val RegisterAccountActivity.iv_phone_clear get() = mViewBinding!!.ivPhoneClear
private val RegisterAccountActivity.iv_email_clear get() = mViewBinding!!.ivEmailClear
private val RegisterAccountActivity.ll_invite_code get() = mViewBinding!!.llInviteCode
private val RegisterAccountActivity.iv_code_clear get() = mViewBinding!!.ivCodeClear

/**
 * 手机号/邮箱注册账号
 */
class RegisterAccountActivity : MyBaseActivity<ActivityRegisterAccountBinding>(),
    GetSmsContract.IgetSmsView {

    /**
     * Created in initView and shown only after the server reports that the account does not exist.
     * Its result listener starts the code request.
     */
    private var blockPuzzleDialog: BlockPuzzleDialog? = null

    /**
     * Replaced with a new GetSmsPresenter on every phone-mode puzzle result, so no state carries
     * over between attempts.
     */
    private var mPresenter: GetSmsContract.ISmsPresenter? = null
    /**
     * Read at the moment each action runs, not fixed when the screen opens. The puzzle listener
     * treats any value other than 0 as email, but Next does nothing unless type is exactly 0 or 1.
     */
    private var type = 1  // 0为手机号注册 1为邮箱注册
    /**
     * Flipped on every tap of ll_invite_code. After a flip, true hides rlCode and false shows it.
     */
    private var inviteYn = true // true为收起

    /**
     * Only used to prefill tv_area_code in phone mode. All later reads take the code from that
     * TextView's text, so the picker result never changes this field.
     */
    private var areaCode = "65"
    /**
     * Prefill for whichever input the initial type shows. It falls back to an empty string when
     * the extra is missing.
     */
    private var account = ""

    override fun getViewBinding(): ActivityRegisterAccountBinding {
        return ActivityRegisterAccountBinding.inflate(layoutInflater)
    }

    /**
     * Reads the intent extras, loads the country list, wires the puzzle result, and shows the tab
     * chosen by type.
     */
    override fun initView() {

        // 1为邮箱注册,0为手机号注册
        type = intent.getIntExtra("type", 1)
        areaCode = intent.getStringExtra("areaCode") ?: "65"
        account = intent.getStringExtra("account") ?: ""
        // An incoming "86" is replaced, so for example areaCode "86" is shown as "+65".
        if (areaCode == "86") {
            areaCode = "65"
        }
        //初始化手机号区域
        try {
            // Load errors are only printed. The screen still opens, and the picker then depends on
            // whatever data the library holds.
            CountryOrRegion.load(this)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        blockPuzzleDialog = BlockPuzzleDialog(this, this)
        // `s` is the captcha verification string from the solved puzzle, and it is forwarded to
        // the server with the account. The mode comes from type as it is when the puzzle is
        // solved.
        blockPuzzleDialog?.setOnResultsListener { s ->
            if (type == 0) {
                val map: HashMap<String, String> = HashMap<String, String>()
                // The "+" prefix is stripped, so "+65" is sent as countryCode "65".
                map["countryCode"] = tv_area_code.text.toString().trim().removePrefix("+")
                map["captchaVerification"] = s
                map["mobile"] = et_phone.text.toString().trim()
                mPresenter = GetSmsPresenter(this)
                mPresenter?.getSmsFromNet(JSONObject(map).toString(), this)
            } else {
                sendMailCode(et_mail.text.toString(), s)
            }
        }

        // Both branches enable Next even when the prefilled account is empty. Only the text
        // watchers and tab clicks disable it.
        if (type == 0) {  // 手机号注册
            tv_area_code.text = "+$areaCode"
            et_phone.setText(account)
            tv_phone_name.setTextColor(getColor(R.color.text_color))
            tv_email_name.setTextColor(getColor(R.color.grey_999999))
            ll_phone.visible()
            ll_mail.gone()
            tv_next.setBackgroundResource(R.drawable.shape_btn_login_red)
            tv_next.isEnabled = true
        } else {
            et_mail.setText(account)
            tv_email_name.setTextColor(getColor(R.color.text_color))
            tv_phone_name.setTextColor(getColor(R.color.grey_999999))
            ll_mail.visible()
            ll_phone.gone()
            tv_next.setBackgroundResource(R.drawable.shape_btn_login_red)
            tv_next.isEnabled = true
        }
    }

    override fun setListener() {
        tv_login.setOnClickListener {
            finish()
        }

        iv_back.setOnClickListener {
            finish()
        }

        tv_user_agreement.setOnClickListener {
            val intent = Intent(this, UserAgreementActivity::class.java)
            intent.putExtra("type", 0)  // 0为用户协议 1为隐私政策
            startActivity(intent)
        }

        tv_privacy_policy.setOnClickListener {
            val intent = Intent(this, UserAgreementActivity::class.java)
            intent.putExtra("type", 1)  // 0为用户协议 1为隐私政策
            startActivity(intent)
        }

        // Switching tabs recomputes Next from the phone field's current text. The text watchers
        // only fire on edits, so without this step Next would keep the other tab's state.
        tv_phone_name.setOnClickListener {
            tv_phone_name.setTextColor(getColor(R.color.text_color))
            tv_email_name.setTextColor(getColor(R.color.grey_999999))
            ll_phone.visible()
            ll_mail.gone()
            type = 0
            et_phone.requestFocus()
            et_phone.setSelection(et_phone.text.length)
            if (et_phone.text.toString().isNotEmpty()) {
                tv_next.setBackgroundResource(R.drawable.shape_btn_login_red)
                tv_next.isEnabled = true
            } else {
                tv_next.setBackgroundResource(R.drawable.shape_btn_login_grey)
                tv_next.isEnabled = false
            }
        }

        // Mirror of the phone tab for email: sets type to 1 and derives Next from the email field.
        tv_email_name.setOnClickListener {
            tv_email_name.setTextColor(getColor(R.color.text_color))
            tv_phone_name.setTextColor(getColor(R.color.grey_999999))
            ll_mail.visible()
            ll_phone.gone()
            type = 1
            et_mail.requestFocus()
            et_mail.setSelection(et_mail.text.length)
            if (et_mail.text.toString().isNotEmpty()) {
                tv_next.setBackgroundResource(R.drawable.shape_btn_login_red)
                tv_next.isEnabled = true
            } else {
                tv_next.setBackgroundResource(R.drawable.shape_btn_login_grey)
                tv_next.isEnabled = false
            }
        }

        // Opens the country picker. resultLauncher writes the chosen code into tv_area_code.
        rl_area_code.setOnClickListener {
            val intent: Intent = Intent(applicationContext, PickActivity::class.java)
            intent.putExtra("type", 1)
            resultLauncher.launch(intent)
        }

        // An empty invite code goes straight to validation. Otherwise the code must pass
        // checkUserNumber first, and the same phone or email checks run inside its callback.
        tv_next.setOnClickListener {
            if (et_code.text.toString().isEmpty()) {
                // 邀请码为空可直接注册
                if (type == 0) {
                    // The validator gets the displayed code joined with the number plus the bare
                    // code. For example, "+65" and "91234567" become "+6591234567" and "65".
                    if (StringUtils.isPhoneNumberValid("" + tv_area_code.text + et_phone.text, tv_area_code.text.toString().removePrefix("+"))) {
                        checkMobile(tv_area_code.text.toString().removePrefix("+"), et_phone.text.toString())
                    } else {
                        ToastUtils.showShort(getString(R.string.please_check_phone_number_format))
                    }
                } else if (type == 1) {
                    checkEmail(et_mail.text.toString())
                }
            } else {
                // The callback may never run: a null success value from the server skips it, and
                // Next then appears to do nothing.
                checkUserNumber(et_code.text.toString()) { isSuc, errorMsg ->
                    if (isSuc) {
                        if (type == 0) {
                            if (StringUtils.isPhoneNumberValid("" + tv_area_code.text + et_phone.text, tv_area_code.text.toString().removePrefix("+"))) {
                                checkMobile(tv_area_code.text.toString().removePrefix("+"), et_phone.text.toString())
                            } else {
                                ToastUtils.showShort(getString(R.string.please_check_phone_number_format))
                            }
                        } else if (type == 1) {
                            checkEmail(et_mail.text.toString())
                        }
                    } else {
                        // A null message falls back to the generic invite-code text. An empty
                        // response counts as success, so it never reaches this branch.
                        errorMsg?.let {
                            ToastUtils.showShort(it)
                        }?: kotlin.run {
                            ToastUtils.showShort(getString(R.string.please_check_user_number))
                        }
                    }
                }
            }
        }

        // Next is enabled purely by whether this field has text, and the clear icon follows the
        // same rule. No format check happens until Next is tapped.
        et_phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.isNotEmpty() == true) {
                    tv_next.setBackgroundResource(R.drawable.shape_btn_login_red)
                    tv_next.isEnabled = true
                    iv_phone_clear.visible()
                } else {
                    tv_next.setBackgroundResource(R.drawable.shape_btn_login_grey)
                    tv_next.isEnabled = false
                    iv_phone_clear.gone()
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Same rule for the email field. It also drives Next, whichever tab is showing.
        et_mail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.isNotEmpty() == true) {
                    tv_next.setBackgroundResource(R.drawable.shape_btn_login_red)
                    tv_next.isEnabled = true
                    iv_email_clear.visible()
                } else {
                    tv_next.setBackgroundResource(R.drawable.shape_btn_login_grey)
                    tv_next.isEnabled = false
                    iv_email_clear.gone()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Toggles the invite-code box and swaps the arrow icon between down and up.
        ll_invite_code.setOnClickListener {
            inviteYn = !inviteYn   // 隐藏或显示邀请码框

            // false为展开
            if (inviteYn) {
                mViewBinding?.ivInviteCode?.setImageResource(R.mipmap.ic_solid_black_down)
                mViewBinding?.rlCode?.visibility = View.GONE
            } else {
                mViewBinding?.ivInviteCode?.setImageResource(R.mipmap.ic_solid_black_up)
                mViewBinding?.rlCode?.visibility = View.VISIBLE
            }
        }

        // Only toggles the clear icon. An invite code never affects whether Next is enabled.
        et_code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.isNotEmpty() == true) {
                    iv_code_clear.visible()
                } else {
                    iv_code_clear.gone()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // setText("") fires the phone watcher, which disables Next and hides this clear icon.
        iv_phone_clear.setOnClickListener {
            et_phone.setText("")
        }

        iv_email_clear.setOnClickListener {
            et_mail.setText("")
        }

        iv_code_clear.setOnClickListener {
            et_code.setText("")
        }
    }

    /**
     * Called back by the presenter once the SMS request succeeds. Mobile, country code and invite
     * code are re-read from the fields at that moment, with the "+" stripped from the code.
     */
    override fun showSmsDetail(data: GetSmsBean?) {
        val intent = Intent(this, RegisterCodeActivity::class.java)
        intent.putExtra("type", 0)  // 0为手机号注册 1为邮箱注册
        intent.putExtra("mobile", et_phone.text.trim().toString())
        intent.putExtra("countryCode", tv_area_code.text.trim().toString().removePrefix("+"))
        intent.putExtra("inviteCode", et_code.text.toString())
        startActivity(intent)
    }

    /**
     * 申请邮箱验证码
     */
    private fun sendMailCode(account: String, captchaVerification: String, type: Int = 1) {
        // The type argument defaults to 1 and is passed to the view model unchanged. The code
        // screen opens only when onComplete reports no failure.
        launchWithLoadingAndCollect({
            mViewModel.sendMailCode(account, captchaVerification, type)
        }) {
            onComplete = { failed ->
                if (!failed) {
                    val intent = Intent(this@RegisterAccountActivity, RegisterCodeActivity::class.java)
                    intent.putExtra("type", 1)  // 0为手机号注册 1为邮箱注册
                    intent.putExtra("mail", et_mail.text.trim().toString())
                    intent.putExtra("inviteCode", et_code.text.toString())
                    startActivity(intent)
                }
            }
            // Failures without a message give no feedback to the user.
            onFailed = { errorType, errorMsg ->
                errorMsg?.let {
                    ToastUtils.showShort(it)
                }

            }
        }
    }

    // 收到事件码100000时关闭页面
    override fun onReceiveEvent(event: EventMessage<*>?) {
        // The base handling runs first, and this screen then closes only on the login-success
        // code.
        super.onReceiveEvent(event)
        if (event?.code == EventCode.LOGIN_SUCCESS) {
            finish()
        }
    }

    // 区号选择回调
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result?.resultCode == Activity.RESULT_OK) {
            // The picker returns the country as a JSON string under "country". It is parsed with
            // CountryOrRegion.fromJson, and the label becomes "+" plus its code, for example
            // "+65".
            val data = result.data
            val country = data?.getStringExtra("country")
            val countryOrRegion = CountryOrRegion.fromJson(country)
            val temp = findViewById<TextView>(R.id.tv_area_code)
            temp.text = "+" + countryOrRegion.code
        }
    }

    /**
     * 验证手机号
     */
    fun checkMobile(code: String, mobile: String) {
        // A true result shows the already-registered dialog and a false one shows the puzzle. A
        // null result does nothing, so the user stays on the screen with no message.
        launchWithLoadingAndCollect({ mViewModel.checkMobile(code, mobile) }) {
            onSuccess = {
                it?.let { exists ->
                    if (exists) {
                        DialogHelper.showConfirmationDialog1(
                            content = getString(R.string.whether_to_login_immediately),
                            listener = object : DialogHelper.OnClickListener {
                                // Confirming only closes this screen, returning to whatever screen
                                // opened it.
                                override fun onConfirmClick(leaveText: String) {
                                    finish()
                                }

                            },
                            title = getString(R.string.account_already_exists),
                            confirm = getString(R.string.login_now)
                        )
                    } else {
                        blockPuzzleDialog?.show()
                    }
                }
            }
            onFailed = { errorType, errorMsg ->
                errorMsg?.let {
                    ToastUtils.showShort(it)
                }
            }
        }
    }

    /**
     * 验证用户编号（邀请码）
     * true为用户编号正确
     */
    private fun checkUserNumber(userId: String, result: (Boolean, String?) -> Unit) {
        // A null success value never calls result, so Next then does nothing. An empty response
        // counts as valid, and success passes no message (an unknown code gets the fallback text).
        launchWithLoadingAndCollect({ mViewModel.checkUserNumber(userId) }) {
            // Passes a null message on success, so a false result shows the fallback invite-code
            // text in the Next handler.
            onSuccess = {
                it?.let { isValid ->
                    result(isValid, null)
                }
            }
            onDataEmpty = {
                result(true, "")
            }
            onFailed = { errorType, errorMsg ->
                result(false, errorMsg)
            }
        }
    }

    /**
     * 验证邮箱
     */
    fun checkEmail(email: String) {
        // Same flow as checkMobile but for email: an existing address offers login, a new one
        // opens the puzzle, and the puzzle then requests a mail code.
        launchWithLoadingAndCollect({ mViewModel.checkEmail(email) }) {
            onSuccess = {
                it?.let { exists ->
                    if (exists) {
                        DialogHelper.showConfirmationDialog(
                            content = getString(R.string.whether_to_login_immediately),
                            listener = object : DialogHelper.OnClickListener {
                                // As with phone registration, confirming closes this screen and
                                // leaves the login step to the previous screen.
                                override fun onConfirmClick(leaveText: String) {
                                    finish()
                                }

                            },
                            title = getString(R.string.account_already_exists),
                            confirm = getString(R.string.login_now)
                        )

                    } else {
                        blockPuzzleDialog?.show()
                    }
                }
            }
            onFailed = { errorType, errorMsg ->
                errorMsg?.let {
                    ToastUtils.showShort(it)
                }
            }
        }

    }
}
