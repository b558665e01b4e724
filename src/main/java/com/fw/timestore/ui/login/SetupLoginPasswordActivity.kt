/*
 * Collects a password for an account being registered by mobile number or by email, checks it live
 * against five rules, and submits it to finish registration. initView reads the registration type
 * and its identifiers from the launching intent, and setListener wires the checks, the next button
 * and a keyboard tracker. On success, both register paths store the returned login data and
 * refresh the HTTP token. The mobile path then opens BindMobileActivity, while the mail path loads
 * user info through UserInfoPresenter and ends in showUserInfoDetail or showErrorMsg.
 */
package com.fw.timestore.ui.login

import com.fw.timestore.event.EventCode
import com.fw.timestore.net.HttpHelper
import android.content.Intent
import android.graphics.Rect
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
import com.fw.timestore.databinding.ActivitySetupLoginPasswordBinding
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.login.bean.UserLoginBean
import com.fw.timestore.ui.property.bean.UserInfoBean
import com.fw.timestore.ui.property.contract.UserInfoContract
import com.fw.timestore.ui.property.presenter.UserInfoPresenter
import com.fw.timestore.ui.property.mine.BindMobileActivity
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.hideSoftKeyboard

class SetupLoginPasswordActivity : MyBaseActivity<ActivitySetupLoginPasswordBinding>() ,UserInfoContract.IUserInfoView{

    /**
     * Changed only on transitions by the global layout listener, and gates hideSoftKeyboard and
     * showKeyboard.
     */
    private var isKeyBoardVisible = false
    /**
     * Full display height in pixels, used by the layout listener's keyboard threshold.
     */
    var screenHeight = 0
    /**
     * Any other value loads no identifier and makes the next button do nothing.
     */
    private var type = 0 // 0 手机号  1 邮箱

    /**
     * Created lazily by getUserInfo and reused on later calls.
     */
    private var userInfoPresenter: UserInfoPresenter? = null
    var mobile = ""
    var countryCode = ""
    private var code = ""
    var mail = ""
    private var inviteCode = ""

    override fun getViewBinding() = ActivitySetupLoginPasswordBinding.inflate(layoutInflater)

    override fun initView() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        screenHeight = metrics.heightPixels
        type = intent.getIntExtra("type", 0)
        when(type){
            0 -> {
                mobile = intent.getStringExtra("mobile").toString()
                countryCode = intent.getStringExtra("countryCode").toString()
            }
            1 -> {
                mail = intent.getStringExtra("mail") ?: ""
            }
        }
        // Like mail, code and inviteCode become empty strings when the extra is absent; both are
        // sent with either register request.
        code = intent.getStringExtra("code") ?: ""
        inviteCode = intent.getStringExtra("inviteCode") ?: ""
    }

    override fun setListener() {

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<EditText>(R.id.et_login_code).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Every keystroke re-evaluates all five rules: length 8 to 31 inclusive, an
                // uppercase ASCII letter, a lowercase ASCII letter, a digit, and any character
                // that is not an ASCII letter or digit, so a space counts as a symbol. For example
                // "Abcdef1!" has length 8 and passes all five.
                findViewById<CheckBox>(R.id.cb_length).isChecked = s.toString().length in 8..31
                findViewById<CheckBox>(R.id.cb_big).isChecked = s.toString().matches(".*[A-Z].*".toRegex())
                findViewById<CheckBox>(R.id.cb_small).isChecked = s.toString().contains("[a-z]".toRegex())
                findViewById<CheckBox>(R.id.cb_number).isChecked = s.toString().contains("\\d".toRegex())
                findViewById<CheckBox>(R.id.cb_symbol).isChecked = s.toString().contains("[^a-zA-Z0-9]".toRegex())

                // The button is red and enabled only while every box is checked; any failing rule
                // turns it grey and disabled.
                if (findViewById<CheckBox>(R.id.cb_length).isChecked && findViewById<CheckBox>(R.id.cb_big).isChecked && findViewById<CheckBox>(R.id.cb_small).isChecked && findViewById<CheckBox>(R.id.cb_number).isChecked && findViewById<CheckBox>(R.id.cb_symbol).isChecked){
                    findViewById<TextView>(R.id.tv_next).background = getDrawable(R.drawable.shape_btn_login_red)
                    findViewById<TextView>(R.id.tv_next).isEnabled = true

                }else{
                    findViewById<TextView>(R.id.tv_next).background = getDrawable(R.drawable.shape_btn_login_grey)
                    findViewById<TextView>(R.id.tv_next).isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            hideSoftKeyboard(this)
            when(type){
                0 -> {
                    // The typed text goes through Md5Utils.md5 and that result is sent; the !!
                    // throws if it returns null.
                    val pwd = Md5Utils.md5(findViewById<EditText>(R.id.et_login_code).text.toString())!!
                    mobileRegister(pwd)
                }
                1 -> {
                    val pwd = Md5Utils.md5(findViewById<EditText>(R.id.et_login_code).text.toString())!!
                    mailRegister(pwd)
                }
            }
        }

        // For example, with screenHeight 2400, a gap of more than 800 px between the root height
        // and the visible frame counts as the keyboard being shown.
        findViewById<LinearLayout>(R.id.main).viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            findViewById<LinearLayout>(R.id.main).getWindowVisibleDisplayFrame(rect)
            val heightDiff = findViewById<LinearLayout>(R.id.main).rootView.height - (rect.bottom - rect.top)
            if (heightDiff > screenHeight/3) {
                if (!isKeyBoardVisible) {
                    isKeyBoardVisible = true
                    // 键盘弹出
                }
            } else {
                if (isKeyBoardVisible) {
                    isKeyBoardVisible = false
                    // 键盘隐藏
                }
            }
        }
    }

    /**
     * 隐藏软键盘
     * @param view EditText对象
     */
    private fun hideSoftKeyboard(view: EditText, cancelFocus: Boolean = false) {
        // Does nothing unless the listener has recorded the keyboard as visible.
        if (isKeyBoardVisible) {
            KeyboardUtils.hideSoftKeyboard(this, view, cancelFocus)
        }
    }

    /**
     * 显示软键盘
     * @param view EditText对象
     */
    private fun showKeyboard(view: EditText, requestFocus: Boolean = false) {
        if (!isKeyBoardVisible) {
            KeyboardUtils.showKeyboard(this, view, requestFocus)
        }
    }

    private fun mobileRegister(password: String){
        launchWithLoadingAndCollect({
            mViewModel.mobileRegister(mobile, password, code, inviteCode)
        }) {
            // Wraps the returned data in a UserLoginBean with code 200 so it can be stored as
            // login info. The mobile number is then saved as countryCode.mobile, so 86 and
            // 13800000000 become 86.13800000000. Finally BindMobileActivity opens with type 1 and
            // isLogin true, and this screen finishes.
            onSuccess = {
                val bean = UserLoginBean()
                bean.code = 200
                bean.msg = ""
                bean.data = it
                SharedPreferenceUtils.saveLoginInfo(bean)
                HttpHelper.getInstance()?.initToken()
                SharedPreferenceUtils.saveMobile("${countryCode}.${mobile}")
                SharedPreferenceUtils.saveLoginNotBindMail(true)

                val intent = Intent(this@SetupLoginPasswordActivity, BindMobileActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("isLogin", true)
                startActivity(intent)

                finish()
            }
            // Only a non-null message is shown; the error code is unused.
            onFailed = { code, msg ->
                // (code是错误码, msg是错误消息)
                msg?.let { ToastUtils.showShort(it) }
            }
        }
    }

    private fun mailRegister(password: String){
        launchWithLoadingAndCollect({
            mViewModel.mailRegister(mail, password, code, inviteCode)
        }) {
            // Unlike the mobile path, this saves the mail and then loads user info, so the screen
            // stays open until that result arrives.
            onSuccess = {
                val bean = UserLoginBean()
                bean.code = 200
                bean.msg = ""
                bean.data = it
                SharedPreferenceUtils.saveLoginInfo(bean)
                HttpHelper.getInstance()?.initToken()
                SharedPreferenceUtils.saveMail(mail)

                getUserInfo()
            }
            onFailed = { code, msg ->
                // (code是错误码, msg是错误消息)
                msg?.let { ToastUtils.showShort(it) }
            }
        }
    }

    /**
     * The loading dialog shows before the request; the presenter answers through
     * showUserInfoDetail or showErrorMsg.
     */
    fun getUserInfo() {
        showLoading()
        if (userInfoPresenter == null) {
            userInfoPresenter = UserInfoPresenter(this)
        }
        // 获取会员信息
        userInfoPresenter?.userInfoFromNet(this)

    }

    /**
     * The returned data is ignored: success alone closes the dialog, shows a toast, posts
     * LOGIN_SUCCESS with an empty payload and finishes.
     */
    override fun showUserInfoDetail(data: UserInfoBean?) {
        hidemDialog()
        ToastUtils.showShort(getString(R.string.login_success))
        EventBusUtils.post(EventMessage<Any>(EventCode.LOGIN_SUCCESS, ""))
        finish()
    }

    /**
     * After the base handling, this dismisses loading and shows the message as a long toast,
     * leaving the screen open for another try.
     */
    override fun showErrorMsg(t: Int?, str: String?) {
        super.showErrorMsg(t, str)
        dismissLoading()
        ToastUtils.showLong(this, str)
    }
}
