/*
 * Lets the user set or change a fund password after confirming it by SMS or email code. Account
 * details come from the "data" intent extra or are fetched when that extra is absent. Pressing
 * next with two matching entries opens MobileVerifyDialog. Asking for a code first shows a block
 * puzzle, and mType carries the chosen channel to the puzzle's result listener: 0 sends an SMS
 * through GetSmsPresenter, 1 sends an email code. Confirming a code submits the MD5 of the new
 * password. On success the cached user info is marked as having a pay password, an event is
 * posted, and the activity finishes with RESULT_OK.
 */
package com.fw.timestore.ui.property.mine

import android.app.Activity
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityEditFundPasswordBinding
import com.fw.timestore.dialog.MobileVerifyDialog
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.login.bean.GetSmsBean
import com.fw.timestore.ui.login.contract.GetSmsContract
import com.fw.timestore.ui.login.presenter.GetSmsPresenter
import com.fw.timestore.ui.property.presenter.UserInfoPresenter
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.figurecode.BlockPuzzleDialog
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import org.json.JSONObject

class EditFundPasswordActivity : MyBaseActivity<ActivityEditFundPasswordBinding>(), GetSmsContract.IgetSmsView {
    /**
     * Kept as a field so showSmsDetail and sendMailCode can start this dialog's countdown once a
     * code has gone out.
     */
    private var dialog: MobileVerifyDialog? = null
    private var mPresenter: GetSmsContract.ISmsPresenter? = null
    private var blockPuzzleDialog: BlockPuzzleDialog? = null
    /**
     * Channel picked in the verify dialog: 0 is mobile, 1 is email. It is set in onShowCheckFigure
     * before the puzzle opens; any other value makes the puzzle result do nothing.
     */
    private var mType = 0
    private var isEdit = false
    private var userInfoPresenter: UserInfoPresenter? = null
    /**
     * Null until the intent extra or getEmailAccount supplies it. While it is null, the next
     * button opens no dialog and a solved puzzle sends no code.
     */
    private var bean: ChatEmailAccountDetailsBean? = null

    override fun getViewBinding() = ActivityEditFundPasswordBinding.inflate(layoutInflater)
    override fun initView() {
        val data = intent.getSerializableExtra("data")
        isEdit = intent.getBooleanExtra("isEdit", false)
        // Edit mode only swaps the title and shows the tips block; the verification flow is the
        // same either way.
        if (isEdit) {
            mViewBinding?.run {
                tvTitle.text = this@EditFundPasswordActivity.getString(R.string.edit_fund_password)
                llTips.visible()
            }
        }

        if (data == null) {
            getEmailAccount()
        } else {
            // The extra must be a ChatEmailAccountDetailsBean, because this cast throws for any
            // other type.
            bean = data as ChatEmailAccountDetailsBean
        }
        blockPuzzleDialog = BlockPuzzleDialog(this, this)
        // The puzzle's verification token is forwarded with the send-code request so the server
        // can check the captcha.
        blockPuzzleDialog?.setOnResultsListener { verification ->
            bean?.let {
                when (mType) {
                    0-> {
                        val map = HashMap<String, Any?>()
                        map.put("countryCode",it.country)
                        map.put("captchaVerification",verification)
                        map.put("mobile",it.mobile)
                        // A new presenter is built for each solved puzzle; its success callback is
                        // showSmsDetail.
                        mPresenter = GetSmsPresenter(this)
                        mPresenter?.getSmsFromNet(JSONObject(map).toString(), this)
                    }
                    1-> {
                        sendMailCode(it.email,verification)
                    }
                }
            }
        }
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // The next button is enabled, and turns red, only while this box is checked.
        findViewById<CheckBox>(R.id.check_box).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                findViewById<TextView>(R.id.tv_next).setBackground(getDrawable(R.drawable.shape_btn_login_red))
                findViewById<TextView>(R.id.tv_next).isEnabled = true
            } else {
                findViewById<TextView>(R.id.tv_next).setBackground(getDrawable(R.drawable.shape_btn_login_grey))
                findViewById<TextView>(R.id.tv_next).isEnabled = false
            }
        }
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            // Both fields need at least six characters and must be equal. For example,
            // "123456"/"123456" passes, while "12345"/"12345" or "123456"/"123457" falls through
            // to the inconsistency toast.
            if (findViewById<EditText>(R.id.et_code).text.toString().length >= 6 && findViewById<EditText>(R.id.et_con_code).text.toString().length >= 6
                && findViewById<EditText>(R.id.et_code).text.toString() == findViewById<EditText>(R.id.et_con_code).text.toString()) {
                dialog = MobileVerifyDialog()
                // With no account details loaded, the click ends here without any message.
                bean?.let {
                    dialog?.showDialog(this, it, object : MobileVerifyDialog.OnVerifyListener {
                        override fun onShowCheckFigure(type: Int) {
                            mType = type
                           blockPuzzleDialog?.show()
                        }

                        // The code typed into the dialog arrives here; type picks mobile (0) or
                        // email (1) reset.
                        override fun onConfirm(type: Int, code: String) {
                            if (type == 0) {
                                // The bean's mobile and country must both be set, as the non-null
                                // assertions throw otherwise.
                                launchWithLoadingAndCollect(
                                    this@EditFundPasswordActivity,
                                    { mViewModel.mobileResetPayPassword(bean?.mobile!!, code,bean?.country!!, Md5Utils.md5(findViewById<EditText>(R.id.et_code).text.toString())!!) },
                                    {
                                        onComplete {
                                            // The success steps run only when onComplete reports
                                            // false.
                                            if (!it) {
                                                ToastUtils.showShort(getString(R.string.set_success))
                                                // The local cache is updated before finishing, so
                                                // the new pay-password flag is saved before this
                                                // screen closes.
                                                updatePayPassword()
                                                val intent = Intent()
                                                intent.putExtra("setFundPw", true)
                                                setResult(Activity.RESULT_OK, intent)
                                                finish()
                                            }
                                        }
                                        // Failures only toast the server message; the screen stays
                                        // open so the user can retry.
                                        onFailed { code, message ->
                                            message?.let { ToastUtils.showShort(it) }
                                        }
                                    }
                                )
                            } else if (type == 1) {
                                emailResetPayPassword(code)
                            }

                        }

                    })
                }
                // Leaves the listener so the inconsistency toast below is shown only when
                // validation fails.
                return@setOnClickListener
            }
            ToastUtils.showShort(getString(R.string.two_password_check_inconsistent))
        }
        // Toggles whether the first field shows its text. A visible iv_show1 means the text is
        // plain, so a click masks it and swaps the icons.
        findViewById<FrameLayout>(R.id.fl_hint1).setOnClickListener {
            if (findViewById<ImageView>(R.id.iv_show1).visibility == View.VISIBLE) {
                findViewById<ImageView>(R.id.iv_show1).gone()
                findViewById<ImageView>(R.id.iv_hint1).visible()
                findViewById<EditText>(R.id.et_code).transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                findViewById<ImageView>(R.id.iv_show1).visible()
                findViewById<ImageView>(R.id.iv_hint1).gone()
                findViewById<EditText>(R.id.et_code).transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            // Puts the cursor after the last character, so typing continues at the end after the
            // mode switch.
            findViewById<EditText>(R.id.et_code).setSelection(findViewById<EditText>(R.id.et_code).text.length)

        }
        // Same show/hide toggle as above, applied to the confirmation field with its own pair of
        // icons.
        findViewById<FrameLayout>(R.id.fl_hint2).setOnClickListener {
            if (findViewById<ImageView>(R.id.iv_show2).visibility == View.VISIBLE) {

                findViewById<ImageView>(R.id.iv_show2).gone()
                findViewById<ImageView>(R.id.iv_hint2).visible()
                findViewById<EditText>(R.id.et_con_code).transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                findViewById<ImageView>(R.id.iv_show2).visible()
                findViewById<ImageView>(R.id.iv_hint2).gone()
                findViewById<EditText>(R.id.et_con_code).transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            findViewById<EditText>(R.id.et_con_code).setSelection(findViewById<EditText>(R.id.et_con_code).text.length)

        }
    }
    /**
     * Callback for the SMS path; the email path shows the same toast and starts the timer in
     * sendMailCode.
     */
    override fun showSmsDetail(data: GetSmsBean?) {
        ToastUtils.showShort(getString(R.string.code_has_been_sent))
        dialog?.startTimer()
    }


    /**
     * Email counterpart of the mobile reset in onConfirm. It uses the bean's email instead of
     * mobile and country, with the same success and failure handling.
     */
    private fun emailResetPayPassword(code: String) {
        launchWithLoadingAndCollect(
            this@EditFundPasswordActivity,
            { mViewModel.emailResetPayPassword(bean?.email!!, code, Md5Utils.md5(findViewById<EditText>(R.id.et_code).text.toString())!!) },
            {
                onComplete {
                    if (!it) {
                        ToastUtils.showShort(getString(R.string.set_success))
                        updatePayPassword()
                        val intent = Intent()
                        intent.putExtra("setFundPw", true)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
                onFailed { code, message ->
                    message?.let { ToastUtils.showShort(it) }
                }
            }
        )
    }

    /**
     * The type defaults to 5 and is passed to the view model unchanged.
     */
    private fun sendMailCode(account: String, captchaVerification:  String,type: Int = 5) {
        launchWithLoadingAndCollect(
            this@EditFundPasswordActivity,
            { mViewModel.sendMailCode(account, captchaVerification, type) },
            {
                onComplete {
                    if (!it) {
                        ToastUtils.showShort(getString(R.string.code_has_been_sent))
                        dialog?.startTimer()
                    }
                }
                onFailed { code, message ->
                    message?.let { ToastUtils.showShort(it) }
                }
            }
        )
    }

    /**
     * Loads account details for the cached user's id when the intent carried none.
     */
    private fun getEmailAccount() {
        launchWithLoadingAndCollect(
            this@EditFundPasswordActivity,
            { mViewModel.getEmailAccountDetail(SharedPreferenceUtils.getUserInfo().data?.id.toString()) },
            {
                // Only success is handled, so on failure bean stays null and the next button does
                // nothing.
                onSuccess {
                    bean = it
                }
            }
        )
    }

    /**
     * Marks the cached user as having a pay password and saves it back to preferences. It then
     * posts SET_FUND_PASSWORD, so listeners can refresh without reloading user info.
     */
    fun updatePayPassword() {
        val personBean = SharedPreferenceUtils.getUserInfo()
        personBean.data?.isPayPassword = 1

        SharedPreferenceUtils.saveUerInfo(personBean)
        EventBusUtils.post(EventMessage(EventCode.SET_FUND_PASSWORD, ""))
    }
}
