/*
 * Lets the user set a fund password by typing it twice and ticking an agreement box. Taps on the
 * screen's views all go through one shared click listener, which clears fields, toggles the
 * agreement state that enables the next button, or validates the two entries. Valid input is
 * MD5-hashed, wrapped as JSON and handed to a presenter that is created on first use and reports
 * back through the view callbacks. Success shows a toast, posts a SET_FUND_PASSWORD event and
 * closes the activity, while an error is shown as a toast.
 */
package com.fw.timestore.ui.property

import android.text.TextUtils
import android.view.View
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivitySetFundPasswordBinding
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.property.bean.UserUpdatePayBean
import com.fw.timestore.ui.property.contract.UserUpdatePayContract
import com.fw.timestore.ui.property.presenter.UserUpdatePayPresenter
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.ToastUtils
import org.json.JSONObject

class SetFundPasswordActivity : MyBaseActivity<ActivitySetFundPasswordBinding>(), UserUpdatePayContract.IUserUpdatePayView {

    override fun getViewBinding(): ActivitySetFundPasswordBinding = ActivitySetFundPasswordBinding.inflate(layoutInflater)

    /**
     * The views registered in setListener share this listener and are told apart by view id;
     * branches exist only for the back, clear, agreement and next ids.
     */
    private val onClickListener = View.OnClickListener {
        // Taps that OneClickUtils reports as too fast are ignored before any branch runs.
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (it.id) {
            R.id.iv_left_back -> {
                finish()
            }
            R.id.iv_password_clear -> {
                // Clearing a field also wipes its tip text, so an old error does not stay under an
                // empty box.
                mViewBinding?.etPassword?.setText("")
                mViewBinding?.tvPasswordTips?.text = ""
            }
            R.id.iv_password_agree_clear -> {
                mViewBinding?.etPasswordAgree?.setText("")
                mViewBinding?.tvPasswordAgreeTips?.text = ""
            }
            R.id.iv_agreement -> {
                // Flips the agreement flag and restyles next to match, enabling it only while
                // agreed; agreeYn starts false, so the first tap turns it on.
                agreeYn = !agreeYn
                if (agreeYn) {
                    mViewBinding?.ivAgreement?.setImageResource(R.mipmap.ic_order_choose_yes)
                    mViewBinding?.tvNext?.setBackgroundResource(R.drawable.shape_btn_login_red)
                    mViewBinding?.tvNext?.setTextColor(resources.getColor(R.color.white_ffffff))
                    mViewBinding?.tvNext?.isEnabled = true
                } else {
                    mViewBinding?.ivAgreement?.setImageResource(R.mipmap.ic_order_choose_no)
                    mViewBinding?.tvNext?.setBackgroundResource(R.drawable.shape_btn_login_grey)
                    mViewBinding?.tvNext?.setTextColor(resources.getColor(R.color.grey_aaaaaa))
                    mViewBinding?.tvNext?.isEnabled = false
                }
            }
            R.id.tv_next -> {
                val password = mViewBinding?.etPassword?.text.toString()
                val passwordAgree = mViewBinding?.etPasswordAgree?.text.toString()
                // Checks run in order and stop at the first failure, writing the message under the
                // field at fault: empty, then shorter than six characters, then mismatch. For
                // example "12345" shows the six-digit tip under the first field, while "123456"
                // and "123457" pass both length checks and show the inconsistency tip under the
                // confirm field.
                if (TextUtils.isEmpty(password)) {
                    mViewBinding?.tvPasswordTips?.text = getString(R.string.password_must_not_be_null)
                    return@OnClickListener
                }
                if (TextUtils.isEmpty(passwordAgree)) {
                    mViewBinding?.tvPasswordAgreeTips?.text = getString(R.string.password_must_not_be_null)
                    return@OnClickListener
                }
                if (password.length < 6) {
                    mViewBinding?.tvPasswordTips?.text = getString(R.string.please_set_six_digit_fund_password)
                    return@OnClickListener
                }
                if (passwordAgree.length < 6) {
                    mViewBinding?.tvPasswordAgreeTips?.text = getString(R.string.please_set_six_digit_fund_password)
                    return@OnClickListener
                }
                if (password.length >= 6 && passwordAgree.length >= 6) {
                    if (password != passwordAgree) {
                        mViewBinding?.tvPasswordAgreeTips?.text = getString(R.string.two_password_check_inconsistent)
                        return@OnClickListener
                    }
                }

                // The request is sent only while the agreement is ticked; otherwise a tap that
                // passes validation does nothing.
                if (agreeYn) {
                    setFundPassword(password)
                }
            }
        }
    }

    override fun setListener() {
        mViewBinding?.ivLeftBack?.setOnClickListener(onClickListener)
        mViewBinding?.tvNext?.setOnClickListener(onClickListener)
        mViewBinding?.ivPasswordClear?.setOnClickListener(onClickListener)
        mViewBinding?.ivPasswordAgreeClear?.setOnClickListener(onClickListener)
        mViewBinding?.tvPasswordAgreeTips?.setOnClickListener(onClickListener)
        mViewBinding?.ivAgreement?.setOnClickListener(onClickListener)
    }

    override fun initView() {

    }

    private var userUpdatePayPresenter: UserUpdatePayPresenter? = null
    private var pass = ""
    private var passagren = ""
    /**
     * Agreement state, read by the toggle branch and by the submit check.
     */
    private var agreeYn = false
    fun setFundPassword(pass: String) {
        // Creates the presenter on the first submission and reuses it for later ones.
        userUpdatePayPresenter ?: let {
            userUpdatePayPresenter = UserUpdatePayPresenter(this)
        }
        val obj: MutableMap<String, String> = mutableMapOf()
        // Only the MD5 hash goes into the request; if Md5Utils returns null, the map stays empty
        // and the body is an empty JSON object.
        Md5Utils.md5(pass)?.let {
            obj["payPassword"] = it
        }
        userUpdatePayPresenter?.userUpdatePayFromNet(JSONObject(obj).toString(), this)
    }

    /**
     * Success callback: the event carries an empty payload, and finish runs after the toast is
     * shown.
     */
    override fun showUserUpdatePayDetail(data: UserUpdatePayBean?) {
        ToastUtils.showShort(this, getString(R.string.password_edit_success))
        EventBusUtils.post(EventMessage(EventCode.SET_FUND_PASSWORD, ""))
        finish()
    }

    /**
     * Keeps the base class handling and also shows the error text as a toast.
     */
    override fun showErrorMsg(t: Int?, str: String?) {
        super.showErrorMsg(t, str)
        ToastUtils.showShort(this, str)
    }
}
