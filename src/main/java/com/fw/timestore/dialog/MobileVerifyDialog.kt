/*
 * Shows a bottom sheet where the user picks the mobile number (type 0) or email (type 1) as the
 * channel for a verification code, then enters the code and confirms. Tapping send-code reports
 * the chosen type through onShowCheckFigure, and the caller is expected to call startTimer to run
 * the 60-second countdown on that button. The next button reports the type and code through
 * onConfirm and then dismisses. Because tvSendCode is assigned only in onBind, the countdown must
 * start after the sheet is bound. The companion helper runs a similar countdown for callers that
 * keep the remaining seconds themselves in a Ref.IntRef.
 */
package com.fw.timestore.dialog

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.utils.gone
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlin.jvm.internal.Ref

class MobileVerifyDialog {
    /**
     * Rebuilt by every startTimer call; dismiss cancels it and resets it to null.
     */
    private var countDownTimer: CountDownTimer? = null
    private var btDialog: BottomDialog? = null
    private var mContext: FragmentActivity? = null
    /**
     * Read by the countdown callbacks, so it must be bound before startTimer's timer ticks.
     */
    lateinit var tvSendCode: TextView


    fun showDialog(
        context: FragmentActivity, bean: ChatEmailAccountDetailsBean, listener: OnVerifyListener
    ): BottomDialog {

        val dialog = BottomDialog.build().setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_mobile_verify) {
                override fun onBind(dialog: BottomDialog?, v: View?) {
                    btDialog = dialog
                    mContext = context

                    // Captured by the tab and button lambdas below, so a tab switch changes what
                    // later clicks report. When both mobile and email are empty, both tabs are
                    // hidden and this stays 0.
                    var type = 0 //默认手机

                    val tvMobileName = v?.findViewById<TextView>(R.id.tv_mobile_name)
                    val tvMailName = v?.findViewById<TextView>(R.id.tv_mail_name)
                    val ivBack = v?.findViewById<ImageView>(R.id.iv_back)
                    val tvMobile = v?.findViewById<TextView>(R.id.tv_mobile)
                    val etCode = v?.findViewById<EditText>(R.id.et_code)
                    tvSendCode = v?.findViewById<TextView>(R.id.tv_send_code)!!
                    val tvNext = v!!.findViewById<TextView>(R.id.tv_next)


                    if (bean.mobile.isNullOrEmpty()) {
                        //绑定手机没有就隐藏
                        tvMobileName?.run {
                            gone()
                        }

                        //绑定的邮箱没有也隐藏
                        if (bean.email.isNullOrEmpty()) {
                            tvMailName?.run {
                                gone()
                            }
                        } else {
                            //否则显示绑定的邮箱
                            type = 1
                            tvMobile?.text = bean.email
                        }

                    } else {

                        //绑定手机有就展示
                        tvMobile?.text = "+${bean.country} ${bean.mobile}"

                        //邮箱没有隐藏
                        if (bean.email.isNullOrEmpty()) {
                            tvMailName?.run {
                                gone()
                            }
                        }
                    }
                    mContext?.run {
                        tvMobileName?.run {
                            setOnClickListener {
                                // Inside mContext?.run, getColor resolves against the activity; if
                                // mContext were null, no tab listeners would be set.
                                this.setTextColor(getColor(R.color.text_color))
                                tvMailName?.run {
                                    this.setTextColor(getColor(R.color.grey_666666_color))
                                }

                                type = 0
                                tvMobile?.run {
                                    this.text = "+${bean.country} ${bean.mobile}"
                                }
                            }
                        }


                        tvMailName?.run {
                            setOnClickListener {
                                this.setTextColor(getColor(R.color.text_color))
                                tvMobileName?.run {
                                    this.setTextColor(getColor(R.color.grey_666666_color))
                                }

                                type = 1

                                tvMobile?.run {
                                    this.text = bean.email
                                }
                            }
                        }
                    }

                    ivBack?.run {
                        setOnClickListener {
                            // Calls the outer class's dismiss, which also cancels any running
                            // countdown.
                            dismiss()
                        }
                    }

                    etCode?.run {
                        addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?, start: Int, count: Int, after: Int
                            ) {

                            }

                            override fun onTextChanged(
                                s: CharSequence?, start: Int, before: Int, count: Int
                            ) {
                                val codeLength = s.toString().length
                                // The button is enabled only at exactly six characters: with 5 it
                                // stays grey and disabled, with 6 it turns red and enabled, and
                                // with 7 it goes back to disabled.
                                if (codeLength == 6) {
                                    tvNext.background =
                                        mContext?.getDrawable(R.drawable.shape_btn_login_red)
                                    tvNext.isEnabled = true
                                } else {
                                    tvNext.background =
                                        mContext?.getDrawable(R.drawable.shape_btn_login_grey)
                                    tvNext.isEnabled = false
                                }

                            }

                            override fun afterTextChanged(s: Editable?) {

                            }

                        })
                    }


                    tvNext.setOnClickListener {
                        // Passes the type that is selected at the moment of the tap, together with
                        // the typed code.
                        listener.onConfirm(type, etCode?.text.toString())
                        dismiss()
                    }


                    tvSendCode.setOnClickListener {
                        listener.onShowCheckFigure(type)

                        // Disables the other tab so the channel can't be switched after a code was
                        // requested; nothing in this class enables it again.
                        if (type == 0) {
                            //手机
                            tvMailName?.run {
                                this.isEnabled = false
                            }
                        } else if (type == 1) { //邮箱
                            tvMobileName?.run {
                                this.isEnabled = false
                            }
                        }
                    }


                }
            }).show()
        return dialog
    }


    /**
     * Counts 60 000 ms down in 1 000 ms steps; calling it again replaces the stored timer
     * reference with a new one.
     */
    fun startTimer() {
        initCountDownTimer(60000, 1000)
        countDownTimer?.start()
    }

    // 初始化倒计时
    private fun initCountDownTimer(allTime: Long, intervalTime: Long) {
        countDownTimer = object : CountDownTimer(allTime, intervalTime) {
            // 更新 UI 显示 倒计时
            override fun onTick(millisUntilFinished: Long) {
                tvSendCode.isEnabled = false
                val string = mContext?.getString(R.string.try_again_later)
                // If mContext is null, the button text is set to null rather than formatted.
                val strings = if (mContext != null && string != null) {
                    // Remaining milliseconds are truncated to whole seconds, so 59 400 ms shows as
                    // 59.
                    String.format(string, (millisUntilFinished / 1000).toString())
                } else {
                    null
                }
                tvSendCode.text = strings
            }

            override fun onFinish() {
                tvSendCode.isEnabled = true
                tvSendCode.text = mContext?.getString(R.string.login_reset_get_code)
            }
        }
    }

    fun dismiss() {
        btDialog?.run {
            // The timer is cancelled only if the sheet is still showing; if it was already closed,
            // a running countdown keeps going.
            if (this.isShow) {
                this.dismiss()

                countDownTimer?.run {
                    this.cancel()
                    // Cleared so that a later startTimer starts from a fresh object.
                    countDownTimer = null
                }
            }
        }
    }

    interface OnVerifyListener {
        fun onConfirm(type: Int, code: String)
        fun onShowCheckFigure(type: Int)
    }

    companion object {
        /**
         * Send-code click: shows where the code goes (the mobile, else the email), hides the
         * error and counts timeCount seconds (60 when unset) down on the button, which stays
         * disabled until the count ends.
         */
        fun handleVerifyClick(
            scanVerify: TextView, activity: FragmentActivity, errorMessage: TextView, timeCount: Ref.IntRef,
            tvContent: TextView, bean: ChatEmailAccountDetailsBean, v: View
        ) {
            // Reference check: only clicks on scanVerify itself count, and clicks are ignored
            // while it is disabled, that is, during a countdown.
            if (v !== scanVerify || !scanVerify.isEnabled) return
            errorMessage.visibility = View.GONE
            tvContent.text = if (bean.mobile.isNullOrEmpty()) bean.email else "+${bean.country} ${bean.mobile}"
            // A positive value left from an earlier interrupted run is reused, so 25 resumes as a
            // 25 000 ms timer. Only zero or less restarts at 60.
            if (timeCount.element <= 0) timeCount.element = 60
            scanVerify.isEnabled = false
            // The timer object is not kept, so nothing here can cancel it once started.
            object : CountDownTimer(timeCount.element * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Writes the remaining seconds back into the shared ref on every tick, which
                    // is what lets a later call resume from that count.
                    timeCount.element = (millisUntilFinished / 1000).toInt()
                    scanVerify.text = String.format(activity.getString(R.string.try_again_later), timeCount.element.toString())
                }

                override fun onFinish() {
                    // Reset to 0 so the next click starts a full 60-second count again.
                    timeCount.element = 0
                    scanVerify.isEnabled = true
                    scanVerify.text = activity.getString(R.string.login_reset_get_code)
                }
            }.start()
        }
    }
}
