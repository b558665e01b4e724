/*
 * Runs the first login step: the user enters an email address or a phone number with an area code,
 * solves a slider puzzle, and a verification code is then requested before moving to
 * LoginCodeActivity. The email and phone tabs share one "next" button, and the loginType field
 * records which tab is active. Tapping next only opens the puzzle dialog. The dialog's result
 * listener sends the request, either through GetSmsPresenter for a phone number or through
 * sendMailCode for email. The phone path fills mobile, countycode and captchaVerification first,
 * because showSmsDetail later reads them back from these fields when the presenter answers.
 */
package com.fw.timestore.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityLoginPhoneBinding
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.login.bean.FigureCodeBean
import com.fw.timestore.ui.login.bean.GetSmsBean
import com.fw.timestore.ui.login.bean.SystemIpAscriptionBean
import com.fw.timestore.ui.login.contract.GetSmsContract
import com.fw.timestore.ui.login.contract.SystemIpAscriptionContract
import com.fw.timestore.ui.login.presenter.GetSmsPresenter
import com.fw.timestore.ui.login.presenter.SystemIpAscriptionPresenter
import com.fw.timestore.ui.property.mine.UserAgreementActivity
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.figurecode.BlockPuzzleDialog
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.sahooz.library.countryregionpicker.CountryOrRegion
import com.sahooz.library.countryregionpicker.PickActivity
import java.io.IOException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the two presenter view contracts, so network results come back through
 * showSystemIpAscriptionDetail, showSmsDetail and showErrorMsg.
 */
class LoginPhoneActivity : MyBaseActivity<ActivityLoginPhoneBinding>(),
    SystemIpAscriptionContract.ISystemIpAscriptionView, GetSmsContract.IgetSmsView {


    override fun getViewBinding(): ActivityLoginPhoneBinding {
        return ActivityLoginPhoneBinding.inflate(layoutInflater)
    }

    private var data: FigureCodeBean? = null
    /**
     * True means the invite-code row is collapsed, which is how the screen starts.
     */
    private var inviteYn = true
    /**
     * Request code for the area-code picker; onActivityResult accepts a result only when it
     * carries this code.
     */
    private val sendCode = 1000
    /**
     * Set by initView and by the two tab click handlers; the puzzle result listener and both
     * navigation methods read it.
     */
    var loginType = 0 //0.mobile 1.mail
    /**
     * Holds the puzzle result JSON; it is sent with the code request and forwarded to the next
     * screen.
     */
    private var captchaVerification = ""
    private var mobile = ""
    /**
     * Area code without the leading "+", filled from the IP lookup or from the label when the
     * phone request is sent.
     */
    private var countycode = ""
    var inviteCode = ""

    /**
     * Created lazily by systemIpAscription and then reused.
     */
    private var systemIpAscriptionPresenter: SystemIpAscriptionPresenter? = null

    /**
     * Replaced with a new GetSmsPresenter on every phone-code request.
     */
    private var mPresenter: GetSmsContract.ISmsPresenter? = null

    override fun initView() {
        // The stored value is read as "<area code>.<number>", for example "86.13800000000" gives
        // the label "+86" and the field text "13800000000".
        val storedMobile = SharedPreferenceUtils.getMobile()
        if (!storedMobile.isNullOrEmpty()) {

            mViewBinding?.tvAreaCode?.text = "+" + storedMobile.split(".")[0]
            mViewBinding?.etPhone?.setText(storedMobile.split(".")[1])
            findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_red)
            findViewById<TextView>(R.id.tv_next).isEnabled = true
            findViewById<ImageView>(R.id.iv_phone_clear).visible()
        }
        val mail = SharedPreferenceUtils.getMail()
        if (!mail.isNullOrEmpty()) {
            mViewBinding?.etMail?.setText(mail)
            mViewBinding?.ivEmailClear?.visible()
        }
        findViewById<TextView>(R.id.tv_email_name).setTextColor(getColor(R.color.text_color))
        findViewById<TextView>(R.id.tv_phone_name).setTextColor(getColor(R.color.grey_999999))
        findViewById<LinearLayout>(R.id.ll_mail).visible()
        findViewById<RelativeLayout>(R.id.ll_phone).gone()

        // The screen always opens on the email tab, even when a stored phone number was restored
        // above.
        loginType = 1
        findViewById<TextView>(R.id.tv_next).text = getString(R.string.email_get_code)

        // Recomputes the button from the mail field, which replaces the enabled state the stored
        // phone number may have set.
        if (findViewById<EditText>(R.id.et_mail).text.toString()
                .isNotEmpty()
        ) {
            findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_red)
            findViewById<TextView>(R.id.tv_next).isEnabled = true
        } else {
            findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_grey)
            findViewById<TextView>(R.id.tv_next).isEnabled = false
        }
        // Loads the region list that CountryOrRegion.getAll and fromJson use later; a load failure
        // is only printed, so the screen still opens.
        try {
            CountryOrRegion.load(this)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Built once here and reused on every tap of next.
        blockPuzzleDialog = BlockPuzzleDialog(
            this,
            this
        )
        // Runs after the user solves the puzzle; pointJson becomes the captcha proof for whichever
        // login type is active at that moment.
        blockPuzzleDialog?.setOnResultsListener(BlockPuzzleDialog.OnResultsListener { pointJson ->
            captchaVerification = pointJson
            // The invite code is read from the field even when the invite row is collapsed.
            inviteCode = mViewBinding?.etCode?.text?.trim().toString()
            when (loginType) {
                0 -> {
                    mobile = mViewBinding?.etPhone?.text?.trim().toString()
                    // Strips the "+" from the label, so "+86" becomes "86".
                    countycode =
                        mViewBinding?.tvAreaCode?.text?.trim().toString().removePrefix("+")
                    val mBundle = Bundle()
                    mBundle.putString("mobile", mobile)
                    mBundle.putString("countryCode", countycode)
                    mBundle.putString("inviteCode", inviteCode)
                    // Request body for the SMS call: countryCode, captchaVerification and mobile,
                    // serialised to a JSON string.
                    val map = HashMap<String, String>()
                    map["countryCode"] = countycode
                    map["captchaVerification"] = captchaVerification
                    map["mobile"] = mobile
                    // The answer arrives asynchronously in showSmsDetail on success or in
                    // showErrorMsg on failure.
                    mPresenter = GetSmsPresenter(this)
                    mPresenter?.getSmsFromNet(
                        JSONObject(map).toString(),
                        this
                    )
                }
                1 -> {
                    val account = findViewById<EditText>(R.id.et_mail).text.toString()
                    // Email path: the address is taken as typed, without trimming, and sent with
                    // the puzzle result.
                    sendMailCode(account, captchaVerification)

                }
            }

        })
        // Starts the IP-based region lookup, which may overwrite the area code restored from
        // storage.
        systemIpAscription()
    }

    /**
     * Shared handler for every tappable view that setListener registers.
     */
    private val onClickListener = View.OnClickListener {
        //防止快速重复点击
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (it.id) {
            R.id.iv_back -> {
                finish()
            }
            // The picked region comes back in onActivityResult under request code sendCode.
            R.id.rl_area_code -> {
                startActivityForResult(
                    Intent(applicationContext, PickActivity::class.java),
                    sendCode
                )
            }
            R.id.iv_phone_clear -> {
                mViewBinding?.etPhone?.setText("")
            }
            R.id.iv_email_clear -> {
                mViewBinding?.etMail?.setText("")
            }
            R.id.iv_code_clear -> {
                mViewBinding?.etCode?.setText("")
            }
            R.id.ll_invite_code -> {
                // The first tap sets the flag to false, which shows the invite-code row with an up
                // arrow; the second tap collapses it again.
                inviteYn = !inviteYn
                if (inviteYn) {
                    mViewBinding?.ivInviteCode?.setImageResource(R.mipmap.ic_solid_black_down)
                    mViewBinding?.rlCode?.visibility = View.GONE
                } else {
                    mViewBinding?.ivInviteCode?.setImageResource(R.mipmap.ic_solid_black_up)
                    mViewBinding?.rlCode?.visibility = View.VISIBLE
                }
            }
            // Does not send anything itself; sending starts only from the dialog's result
            // listener.
            R.id.tv_next -> {
                blockPuzzleDialog?.show()
            }

            R.id.tv_user_agreement -> {
                val intent = Intent(this, UserAgreementActivity::class.java)
                intent.putExtra("type", 0)
                startActivity(intent)
            }
            R.id.tv_privacy_policy -> {
                val intent = Intent(this, UserAgreementActivity::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)
            }
        }
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener(onClickListener)
        mViewBinding?.rlAreaCode?.setOnClickListener(onClickListener)
        mViewBinding?.llInviteCode?.setOnClickListener(onClickListener)
        mViewBinding?.ivPhoneClear?.setOnClickListener(onClickListener)
        mViewBinding?.ivEmailClear?.setOnClickListener(onClickListener)
        mViewBinding?.ivCodeClear?.setOnClickListener(onClickListener)
        mViewBinding?.tvNext?.setOnClickListener(onClickListener)
        mViewBinding?.tvUserAgreement?.setOnClickListener(onClickListener)
        mViewBinding?.tvPrivacyPolicy?.setOnClickListener(onClickListener)

        // The button follows whichever field last changed: empty text greys it out and disables
        // it, any text enables it and shows the clear icon.
        mViewBinding?.etPhone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    mViewBinding?.tvNext?.setBackgroundResource(R.drawable.shape_btn_login_grey)
                    mViewBinding?.tvNext?.isEnabled = false
                    mViewBinding?.ivPhoneClear?.gone()
                } else {
                    mViewBinding?.tvNext?.setBackgroundResource(R.drawable.shape_btn_login_red)
                    mViewBinding?.tvNext?.isEnabled = true
                    mViewBinding?.ivPhoneClear?.visible()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Same rule as the phone watcher, applied to the email field and its clear icon.
        mViewBinding?.etMail?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    mViewBinding?.tvNext?.setBackgroundResource(R.drawable.shape_btn_login_grey)
                    mViewBinding?.tvNext?.isEnabled = false
                    mViewBinding?.ivEmailClear?.gone()
                } else {
                    mViewBinding?.tvNext?.setBackgroundResource(R.drawable.shape_btn_login_red)
                    mViewBinding?.tvNext?.isEnabled = true
                    mViewBinding?.ivEmailClear?.visible()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        // Only toggles the clear icon; the invite code never affects the next button.
        mViewBinding?.etCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    mViewBinding?.ivCodeClear?.gone()
                } else {
                    mViewBinding?.ivCodeClear?.visible()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        // Switches to the phone tab and sets loginType to 0. The button label and its enabled
        // state are then taken from the phone field's current text.
        findViewById<TextView>(R.id.tv_phone_name).setOnClickListener {
            findViewById<TextView>(R.id.tv_phone_name).setTextColor(getColor(R.color.text_color))
            findViewById<TextView>(R.id.tv_email_name).setTextColor(getColor(R.color.grey_999999))
            findViewById<RelativeLayout>(R.id.ll_phone).visible()
            findViewById<LinearLayout>(R.id.ll_mail).gone()
            loginType = 0
            findViewById<EditText>(R.id.et_phone).requestFocus()
            // Puts the cursor after any existing text so the user can keep typing.
            findViewById<EditText>(R.id.et_phone).setSelection(
                findViewById<EditText>(R.id.et_phone).text.length
            )
            findViewById<TextView>(R.id.tv_next).text = getString(R.string.login_get_code)
            if (findViewById<EditText>(R.id.et_phone).text.toString()
                    .isNotEmpty()
            ) {
                findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_red)
                findViewById<TextView>(R.id.tv_next).isEnabled = true
            } else {
                findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_grey)
                findViewById<TextView>(R.id.tv_next).isEnabled = false
            }
        }
        // Mirror of the phone tab handler: sets loginType to 1 and recomputes the button from the
        // mail field.
        findViewById<TextView>(R.id.tv_email_name).setOnClickListener {
            findViewById<TextView>(R.id.tv_email_name).setTextColor(getColor(R.color.text_color))
            findViewById<TextView>(R.id.tv_phone_name).setTextColor(getColor(R.color.grey_999999))
            findViewById<LinearLayout>(R.id.ll_mail).visible()
            findViewById<RelativeLayout>(R.id.ll_phone).gone()
            loginType = 1
            findViewById<EditText>(R.id.et_mail).requestFocus()
            findViewById<EditText>(R.id.et_mail).setSelection(
                findViewById<EditText>(R.id.et_mail).text.length
            )
            findViewById<TextView>(R.id.tv_next).text = getString(R.string.email_get_code)
            if (findViewById<EditText>(R.id.et_mail).text.toString()
                    .isNotEmpty()
            ) {
                findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_red)
                findViewById<TextView>(R.id.tv_next).isEnabled = true
            } else {
                findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_grey)
                findViewById<TextView>(R.id.tv_next).isEnabled = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Only the area-code label changes here; countycode is read again from the label when the
     * phone request is sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == sendCode && resultCode == RESULT_OK) {
            // The picker returns the chosen region as JSON under "country"; its code is shown with
            // a "+" prefix.
            val region = CountryOrRegion.fromJson(data?.getStringExtra("country"))
            mViewBinding?.tvAreaCode?.text = "+" + region.code
        }
    }

    /**
     * Closes this screen once login completes elsewhere, so back navigation does not return to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(it: EventMessage<*>?) {
        when (it?.code) {
            EventCode.LOGIN_SUCCESS -> {
                finish()
            }
        }
    }

    /**
     * Opts in to the event bus; without it onReceiveEvent would never be called.
     */
    override fun isRegisteredEventBus(): Boolean = true

    private var blockPuzzleDialog: BlockPuzzleDialog? = null

    /**
     * 系统ip所属地
     */
    private fun systemIpAscription() {
        // Creates the presenter only on the first call and reuses it afterwards.
        if (systemIpAscriptionPresenter == null) {
            systemIpAscriptionPresenter =
                SystemIpAscriptionPresenter(this)
        }
        systemIpAscriptionPresenter?.systemIpAscriptionFromNet(this)
    }


    override fun showSystemIpAscriptionDetail(data: SystemIpAscriptionBean?) {
        // Matches the country name returned by the IP lookup against the loaded region names. The
        // loop does not stop at a match, so the last matching region wins; with no match, the
        // label keeps its current value.
        for (i in CountryOrRegion.getAll()) {
            if (i.name == data?.data?.country) {
                mViewBinding?.tvAreaCode?.text = "+" + i.code
                // Keeps countycode in step with the label for the region that matched.
                countycode = "" + i.code
            }

        }
    }

    /**
     * Shows the presenter's error text as a toast, in addition to the base handling.
     */
    override fun showErrorMsg(type: Int?, msg: String?) {
        super.showErrorMsg(type, msg)
        ToastUtils.showShort(this, msg)

    }

    /**
     * Forwards the values captured in the puzzle listener to LoginCodeActivity; for the phone path
     * loginType is 0 here.
     */
    override fun showSmsDetail(data: GetSmsBean?) {
        val mBundle = Bundle()
        mBundle.putInt("loginType", loginType)
        mBundle.putString("mobile", mobile)
        mBundle.putString("countryCode", countycode)
        mBundle.putString("captchaVerification", captchaVerification)
        mBundle.putString("inviteCode", inviteCode)
        startActivity(LoginCodeActivity::class.java, mBundle)

    }

    /**
     * 邮箱发送验证码，验证码验证
     * @param account String
     * @param captchaVerification String
     */

    private fun sendMailCode(account: String, captchaVerification: String, type: Int = 2) {
        // Runs the view model's mail-code call with a loading indicator and collects its outcome
        // through the callbacks below; the default type is 2.
        launchWithLoadingAndCollect(this, {
            mViewModel.sendMailCode(account, captchaVerification, type)
        }) {
            // Navigates to LoginCodeActivity only when the completion flag is false, passing the
            // address, the puzzle result and the invite code.
            this.setOnComplete {
                //通过success判断
                if (!it) {
                    val mBundle = Bundle()
                    mBundle.putInt("loginType", loginType)
                    mBundle.putString("mail", account)
                    mBundle.putString("captchaVerification", captchaVerification)
                    mBundle.putString("inviteCode", inviteCode)
                    startActivity(LoginCodeActivity::class.java, mBundle)
                }
            }
            // A failure shows its message only when one is present; otherwise the user stays on
            // this screen without feedback.
            this.setOnFailed { _, msg ->
                msg?.let { ToastUtils.showShort(it) }
            }

        }

    }


}
