/*
 * Runs a screen where the user picks phone or email, enters that account and asks the server
 * whether it already exists. The integer loginType records the active mode, and the tab clicks,
 * text watchers and the agreement checkbox all read it or the active field to decide whether the
 * red "next" button is enabled. Pressing next calls checkMobile or checkEmail, which go through
 * mViewModel. A known account opens ResetLoginPasswordActivity with the account attached. An
 * unknown one offers registration in a confirmation dialog.
 */
package com.fw.timestore.ui.login

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts

import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityInputAccountBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.sahooz.library.countryregionpicker.CountryOrRegion
import com.sahooz.library.countryregionpicker.PickActivity

import java.io.IOException

import org.json.JSONException

/**
 * 检查手机或邮箱是否注册
 */
class InputAccountActivity : MyBaseActivity<ActivityInputAccountBinding>() {

    /**
     * Supplies the generated binding that MyBaseActivity inflates; the rest of this class still
     * looks views up with findViewById rather than through the binding.
     */
    override fun getViewBinding(): ActivityInputAccountBinding {
        return ActivityInputAccountBinding.inflate(layoutInflater)
    }

    //0手机 1邮箱
    private var loginType = 0

    /**
     * Registered as a field initializer because Android only accepts registerForActivityResult
     * before the activity reaches STARTED; registering later inside a click listener would throw.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            // The picker returns the chosen region as a JSON string under the "country" extra; a
            // cancelled pick skips this block and leaves the current area code untouched.
            val countryOrRegion =
                CountryOrRegion.fromJson(it.data?.getStringExtra("country"))
            // Stores the code with a leading plus, e.g. a code of 44 shows as "+44"; the
            // next-button handler strips that plus again before sending it.
            findViewById<TextView>(R.id.tv_area_code).text = "+${countryOrRegion.code}"
        }
    }

    /**
     * Sets up the initial state: the email tab is selected and the phone block is hidden, whatever
     * the default value of loginType was.
     */
    override fun  initView() {
        findViewById<TextView>(R.id.tv_email_name).setTextColor(getColor(R.color.text_color))
        findViewById<TextView>(R.id.tv_phone_name).setTextColor(getColor(R.color.grey_999999))
        findViewById<LinearLayout>(R.id.ll_mail).visible()
        findViewById<RelativeLayout>(R.id.ll_phone).gone()
        // Must match the visible block, since the checkbox and next-button handlers branch on
        // loginType, not on which layout is shown.
        loginType = 1
        // The button is enabled only when the active field is non-empty and the agreement box is
        // ticked; this same rule is repeated in every tab, watcher and checkbox handler.
        if (findViewById<EditText>(R.id.et_mail).text.toString().isNotEmpty() && findViewById<CheckBox>(R.id.check_box).isChecked ) {
            findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_red)
            findViewById<TextView>(R.id.tv_next).isEnabled = true
        } else {
            findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_grey)
            findViewById<TextView>(R.id.tv_next).isEnabled = false
        }

        // Loads the region data used by the picker; IO or JSON errors are only printed, so the
        // screen still opens even if the list failed to load.
        try {
            CountryOrRegion.load(this)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // Switching to phone mode re-evaluates the button against the phone field, because the
        // email text that enabled it may differ from what is in the phone field.
        findViewById<TextView>(R.id.tv_phone_name).setOnClickListener {
            findViewById<TextView>(R.id.tv_phone_name).setTextColor(getColor(R.color.text_color))
            findViewById<TextView>(R.id.tv_email_name).setTextColor(getColor(R.color.grey_999999))
            findViewById<RelativeLayout>(R.id.ll_phone).visible()
            findViewById<LinearLayout>(R.id.ll_mail).gone()
            loginType = 0
            findViewById<EditText>(R.id.et_phone).requestFocus()
            // Puts the cursor after any existing digits so typing continues at the end.
            findViewById<EditText>(R.id.et_phone).setSelection(findViewById<EditText>(R.id.et_phone).text.length)
            if (findViewById<EditText>(R.id.et_phone).text.toString().isNotEmpty() && findViewById<CheckBox>(
                    R.id.check_box
                ).isChecked
            ) {
                findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_red)
                findViewById<TextView>(R.id.tv_next).isEnabled = true
            } else {
                findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_grey)
                findViewById<TextView>(R.id.tv_next).isEnabled = false
            }
        }
        // Mirror of the phone tab: restores email mode and re-checks the button against the email
        // field and the checkbox.
        findViewById<TextView>(R.id.tv_email_name).setOnClickListener {
            findViewById<TextView>(R.id.tv_email_name).setTextColor(getColor(R.color.text_color))
            findViewById<TextView>(R.id.tv_phone_name).setTextColor(getColor(R.color.grey_999999))
            findViewById<LinearLayout>(R.id.ll_mail).visible()
            findViewById<RelativeLayout>(R.id.ll_phone).gone()
            loginType = 1
            findViewById<EditText>(R.id.et_mail).requestFocus()
            findViewById<EditText>(R.id.et_mail).setSelection(findViewById<EditText>(R.id.et_mail).text.length)
            if (findViewById<EditText>(R.id.et_mail).text.toString().isNotEmpty() && findViewById<CheckBox>(
                    R.id.check_box
                ).isChecked
            ) {
                findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_red)
                findViewById<TextView>(R.id.tv_next).isEnabled = true
            } else {
                findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_grey)
                findViewById<TextView>(R.id.tv_next).isEnabled = false
            }
        }

        // Opens the region picker; its result arrives in resultLauncher above.
        findViewById<RelativeLayout>(R.id.rl_area_code).setOnClickListener {
            val starter = Intent(applicationContext, PickActivity::class.java)
            resultLauncher.launch(starter)
        }

        // Clearing through setText("") fires the phone TextWatcher, which greys out the button and
        // hides this icon.
        findViewById<ImageView>(R.id.iv_phone_clear).setOnClickListener {
            findViewById<EditText>(R.id.et_phone).setText("")
        }

        findViewById<EditText>(R.id.et_phone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Runs on every edit of the phone field, using the new full text in p0; an empty
                // field or an unticked box disables next.
                if (!p0.isNullOrEmpty() && findViewById<CheckBox>(R.id.check_box).isChecked) {
                    findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_red)
                    findViewById<TextView>(R.id.tv_next).isEnabled = true
                    findViewById<ImageView>(R.id.iv_phone_clear).visible()
                } else {
                    findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_grey)
                    findViewById<TextView>(R.id.tv_next).isEnabled = false
                    // The clear icon depends only on whether the field has text, so it stays
                    // visible with text even while the box is unticked.
                    if (p0.isNullOrEmpty()) findViewById<ImageView>(R.id.iv_phone_clear).gone() else findViewById<ImageView>(R.id.iv_phone_clear).visible()
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        findViewById<ImageView>(R.id.iv_email_clear).setOnClickListener {
            findViewById<EditText>(R.id.et_mail).setText("")
        }

        // Same enable and clear-icon rules as the phone watcher, applied to the email field and
        // its clear icon.
        findViewById<EditText>(R.id.et_mail).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (!p0.isNullOrEmpty() && findViewById<CheckBox>(R.id.check_box).isChecked) {
                    findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_red)
                    findViewById<TextView>(R.id.tv_next).isEnabled = true
                    findViewById<ImageView>(R.id.iv_email_clear).visible()
                } else {
                    findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_grey)
                    findViewById<TextView>(R.id.tv_next).isEnabled = false
                    if (p0.isNullOrEmpty()) findViewById<ImageView>(R.id.iv_email_clear).gone() else findViewById<ImageView>(R.id.iv_email_clear).visible()
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        // Ticking the box re-checks only the field of the current loginType; unticking disables
        // next regardless of input.
        findViewById<CheckBox>(R.id.check_box).setOnCheckedChangeListener { _, b ->
            if (b) {
                when (loginType) {
                    0 -> {
                        if (findViewById<EditText>(R.id.et_phone).text.toString().isNotEmpty()) {
                            findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_red)
                            findViewById<TextView>(R.id.tv_next).isEnabled = true
                        } else {
                            findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_grey)
                            findViewById<TextView>(R.id.tv_next).isEnabled = false
                        }
                    }

                    1 -> {
                        if (findViewById<EditText>(R.id.et_mail).text.toString().isNotEmpty()) {
                            findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_red)
                            findViewById<TextView>(R.id.tv_next).isEnabled = true
                        } else {
                            findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_grey)
                            findViewById<TextView>(R.id.tv_next).isEnabled = false
                        }
                    }
                }
            } else {
                findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.shape_btn_login_grey)
                findViewById<TextView>(R.id.tv_next).isEnabled = false
            }
        }
        // The button can only be clicked while enabled, so the active field is non-empty and the
        // box is ticked at this point.
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            when (loginType) {
                0 -> {
                    // Sends the code without its plus sign, e.g. "+44" becomes "44", along with
                    // the raw phone text.
                    checkMobile(
                        findViewById<TextView>(R.id.tv_area_code).text.toString().removePrefix("+"),
                        findViewById<EditText>(R.id.et_phone).text.toString()
                    )
                }

                1 -> {
                    checkEmail(
                        findViewById<EditText>(R.id.et_mail).text.toString()
                    )
                }
            }
        }
    }

    /**
     * Asks the view model whether this phone account exists and handles the result in the
     * setOnSuccess and setOnFailed callbacks registered below.
     */
    private fun checkMobile(code: String,mobile: String) {
        launchWithLoadingAndCollect(this,{ mViewModel.checkMobile(code,mobile) },{
            setOnSuccess {
                // A null result falls through with no navigation or message; true means the
                // account exists and false means it does not.
                it?. let {
                    if (it) {
                        //已有此账号
                        val starter = Intent(this@InputAccountActivity, ResetLoginPasswordActivity::class.java)
                        // Only the area code (second argument) and the number (tenth argument) are
                        // filled; the other strings are empty and both flags are false.
                        starter.putExtra("data", ChatEmailAccountDetailsBean("",code,"","","","",false,false,"",mobile,""))
                        // The type extra uses the same encoding as loginType, so 0 marks a phone
                        // account here.
                        starter.putExtra("type", 0)
                        startActivity(starter)
                        // Finishing after the start removes this screen from the back stack.
                        finish()
                    } else {
                        // For an unknown account, the dialog text and button come from string
                        // resources, and only the confirm callback is handled.
                        val message = getString(R.string.do_you_want_to_register_now)
                        val onClickListener = object : DialogHelper.OnClickListener {
                            override fun onConfirmClick(leaveText: String) {
                                // The typed account is not passed to RegisterAccountActivity, and
                                // the leaveText argument is ignored.
                                startActivity(Intent(this@InputAccountActivity,RegisterAccountActivity::class.java))
                                finish()
                            }

                        }
                        val title = getString(R.string.account_not_registered)
                        val confirmButtonText = getString(R.string.register_now)
                        DialogHelper.showConfirmationDialog(
                            message,
                            onClickListener,
                            title,
                            confirmButtonText
                        )

                    }
                }
            }
            // Failures show the message as a toast; a null message produces no feedback at all.
            setOnFailed {_, msg ->
                msg?. let {
                    ToastUtils.showShort(it)
                }

            }
        })
    }

    /**
     * Email counterpart of checkMobile with the same branches, differing only in the request and
     * the extras it sends.
     */
    private fun checkEmail(email: String) {
        launchWithLoadingAndCollect(this,{ mViewModel.checkEmail(email) },{
            setOnSuccess {
                it?. let {
                    if (it) {
                        //已有此账号
                        val starter = Intent(this@InputAccountActivity, ResetLoginPasswordActivity::class.java)
                        // Here only the third argument carries the email, and the type extra below
                        // is 1 to match email mode.
                        starter.putExtra("data", ChatEmailAccountDetailsBean("","",email,"","","",false,false,"","",""))
                        starter.putExtra("type", 1)
                        startActivity(starter)
                        finish()

                    } else {
                        val message = getString(R.string.do_you_want_to_register_now)
                        val onClickListener = object : DialogHelper.OnClickListener {
                            override fun onConfirmClick(leaveText: String) {
                                startActivity(Intent(this@InputAccountActivity,RegisterAccountActivity::class.java))
                                finish()
                            }

                        }
                        val title = getString(R.string.account_not_registered)
                        val confirmButtonText = getString(R.string.register_now)
                        DialogHelper.showConfirmationDialog(
                            message,
                            onClickListener,
                            title,
                            confirmButtonText
                        )

                    }
                }
            }
            // As with phone, a failure with a null message is silent.
            setOnFailed {_, msg ->
                msg?. let {
                    ToastUtils.showShort(it)
                }

            }
        })
    }

}
