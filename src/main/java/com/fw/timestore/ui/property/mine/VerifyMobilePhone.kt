/*
 * Verifies the user's current phone number or email with a code before opening BindMobileActivity.
 * The "type" extra picks the mode: 0 shows country and mobile, while 1 swaps the labels to email
 * wording and uses the "mail" extra. Tapping send opens a block-puzzle dialog, and its result
 * either goes to the presenter (phone) or to sendMailCode (mail). A successful send starts a
 * 60-second countdown that disables the send button. A six-character code enables the next button,
 * which checks the code through the view model and, on success, opens BindMobileActivity and
 * finishes.
 */
package com.fw.timestore.ui.property.mine

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityVerifyMobileBinding
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.login.bean.GetSmsBean
import com.fw.timestore.ui.login.contract.GetSmsContract
import com.fw.timestore.ui.login.presenter.GetSmsPresenter
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.figurecode.BlockPuzzleDialog

import org.json.JSONObject

/**
 * 验证手机号码页面
 */
class VerifyMobilePhone : MyBaseActivity<ActivityVerifyMobileBinding>(),
    GetSmsContract.IgetSmsView {
    /**
     * Filled from the "country" extra only in mode 0, the only mode whose code paths read it.
     */
    @JvmField
    var country: String? = null

    @JvmField
    var mobile: String? = null
    /**
     * Mode from the "type" extra, defaulting to 0; any other value besides 1 leaves the labels as
     * laid out and makes the puzzle result and the next button do nothing.
     */
    private var type = 0
    private var mPresenter: GetSmsContract.ISmsPresenter? = null
    /**
     * Created once in initView; the send button does nothing while this is null.
     */
    private var blockPuzzleDialog: BlockPuzzleDialog? = null

    /**
     * Reassigned on every startTimer call and cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun getViewBinding(): ActivityVerifyMobileBinding {
        return ActivityVerifyMobileBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Stays empty unless the mode is 1.
     */
    private var mail: String = ""
    override fun initView() {
        type = intent.getIntExtra("type", 0)
        if (type == 0) {
            country = intent.getStringExtra("country")
            mobile = intent.getStringExtra("mobile")
            findViewById<TextView>(R.id.tv_mobile).text =
                "+$country $mobile"
        } else if (type == 1) {
            findViewById<TextView>(R.id.tv_change_tips).text =
                getString(R.string.verify_email_prompt)
            findViewById<TextView>(R.id.tv_name).text =
                getString(R.string.change_email)
            findViewById<TextView>(R.id.tv_code_name).text =
                getString(R.string.mail_verify)
            mail = intent.getStringExtra("mail") ?: ""
            findViewById<TextView>(R.id.tv_mobile).text = mail
        }

        blockPuzzleDialog = BlockPuzzleDialog(this, this)
        // The string s from the puzzle is forwarded as the captchaVerification value in both
        // modes.
        blockPuzzleDialog?.setOnResultsListener { s ->
            if (type == 0) {
                // Becomes a JSON object with the keys countryCode, captchaVerification and mobile,
                // passed as a string to getSmsFromNet.
                val map: MutableMap<String, String> =
                    HashMap()
                map["countryCode"] = country!!
                map["captchaVerification"] = s
                map["mobile"] = mobile!!
                // A new presenter is built for each puzzle result, and its reply comes back
                // through showSmsDetail.
                mPresenter = GetSmsPresenter(this)
                mPresenter?.getSmsFromNet(
                    JSONObject(
                        map
                    ).toString(),
                    this
                )
            } else if (type == 1) {
                sendMailCode(
                    mail,
                    s
                )
            }
        }
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_send_code).setOnClickListener {
            if (blockPuzzleDialog != null) {
                blockPuzzleDialog!!.show()
            }
        }

        findViewById<EditText>(R.id.et_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //监听验证文本验证码输入做到了验证码输入验证功能
                if (s.toString().length == 6) {
                    findViewById<TextView>(R.id.tv_next).background =
                        getDrawable(R.drawable.shape_btn_login_red)
                    findViewById<TextView>(R.id.tv_next).isEnabled = true
                } else {
                    findViewById<TextView>(R.id.tv_next).background = getDrawable(R.drawable.shape_btn_login_grey)
                    findViewById<TextView>(R.id.tv_next).isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            if (type == 0) {
                launchWithLoadingAndCollect({
                    // The arguments go in the order mobile, entered code, country.
                    mViewModel.checkMobileCode(
                        mobile!!,
                        findViewById<EditText>(R.id.et_code).text.toString(), country!!
                    )
                }) {
                    setOnSuccess {
                        val intent = Intent(
                            this@VerifyMobilePhone,
                            BindMobileActivity::class.java
                        )
                        // The phone path passes only type 0, unlike the mail path, which also sets
                        // changeBind.
                        intent.putExtra("type", 0)
                        startActivity(intent)
                        finish()
                    }
                }
            } else if (type == 1) {
                checkMailCode()
            }

        }
    }

    /**
     * The data is ignored; any call here shows the toast and restarts the countdown.
     */
    override fun showSmsDetail(data: GetSmsBean?) {
        //1分钟后调用方法可以发送验证码
        val message = getString(R.string.code_has_been_sent)
        ToastUtils.showShort(message)
        startTimer()
    }

    fun startTimer() {
        // 60000 ms with 1000 ms ticks; onTick shows millisUntilFinished / 1000 by integer
        // division, so 59999 shows as 59.
        initCountDownTimer(60000, 1000)
        if (countDownTimer != null) {
            countDownTimer!!.start()
        }

    }

    private fun initCountDownTimer(countUp: Long, interval: Long) {
        countDownTimer = object : CountDownTimer(countUp, interval) {
            override fun onTick(millisUntilFinished: Long) {
                // The button stays disabled for every tick and is re-enabled only in onFinish.
                findViewById<TextView>(R.id.tv_send_code).isEnabled = false
                findViewById<TextView>(R.id.tv_send_code).text = String.format(
                    getString(R.string.try_again_later), (millisUntilFinished / 1000).toString()
                )
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.tv_send_code).isEnabled = true
                findViewById<TextView>(R.id.tv_send_code).text = getString(R.string.login_reset_get_code)
            }
        }
    }

    /**
     * 生命周期结束 在onDestroy中销毁CountDownTimer
     */
    override fun onDestroy() {
        // Cancelling keeps onTick and onFinish from touching this activity's views after it is
        // destroyed.
        super.onDestroy()
        if (countDownTimer != null) {
            if (countDownTimer != null) countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    /**
     * The type parameter defaults to 5 and hides the class field of the same name; it is passed
     * unchanged to the view model.
     */
    private fun sendMailCode(account: String, captchaVerification: String, type: Int = 5) {
        launchWithLoadingAndCollect({ mViewModel.sendMailCode(account, captchaVerification, type) }) {
            // The toast and countdown run only when isCache is false; when it is true, nothing is
            // shown and the send button stays enabled.
            setOnComplete { isCache ->
                if (!isCache) {
                    val message = getString(R.string.code_has_been_sent)
                    ToastUtils.showShort(message)
                    startTimer()
                }
            }
            // On failure, only a non-null message is shown, and no countdown starts, so the user
            // can request again at once.
            setOnFailed { _, msg ->
                if (msg != null) {
                    ToastUtils.showShort(msg)
                }
            }
        }
    }

    private fun checkMailCode() {
        // The code is read from et_code at the moment of the click, not cached from the text
        // watcher.
        launchWithLoadingAndCollect({
            mViewModel.checkMailCode(
                mail,
                findViewById<EditText>(R.id.et_code).text.toString()
            )
        }) {
            setOnSuccess {
                val intent = Intent(
                    this@VerifyMobilePhone,
                    BindMobileActivity::class.java
                )
                // Unlike the phone path, this passes type 1 together with changeBind set to true.
                intent.putExtra("type", 1)
                intent.putExtra("changeBind", true)
                startActivity(intent)
                finish()
            }
        }
    }
}
