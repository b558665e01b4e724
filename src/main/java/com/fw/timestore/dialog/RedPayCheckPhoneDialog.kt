/*
 * Shows a bottom sheet for confirming a payment with a code sent to the user's phone. The bind
 * step shows the stored phone number masked, keeps the views in fields and calls initListener.
 * That wires three actions: send asks the listener for a code and starts a countdown, typing
 * enables or disables submit, and submit hands the code to the listener and closes the sheet. The
 * countdown timer is cancelled when the sheet's view detaches.
 */
package com.fw.timestore.dialog

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.maskPhoneNumber
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class RedPayCheckPhoneDialog {
    private var tvSend: TextView? = null
    private var etVcCode: EditText? = null
    private var btnSubmit: Button? = null
    private var mContext: FragmentActivity? = null
    private var countDownTimer: CountDownTimer? = null
    private lateinit var mListener: OnPayPasswordDialogSubmitListener

    interface OnPayPasswordDialogSubmitListener {
        fun onSubmit(code: String)
        fun onSend()
    }

    fun showInputCodeDialog(context: FragmentActivity, listener: OnPayPasswordDialogSubmitListener): BottomDialog {
        return BottomDialog.build().setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object :
                OnBindView<BottomDialog>(R.layout.dialog_red_pay_check_phone) {
                override fun onBind(dialog: BottomDialog, view: View) {
                    mContext = context
                    mListener = listener
                    view.findViewById<ImageView>(com.fw.timestore.R.id.iv_back).setOnClickListener { dialog.dismiss() }
                    val tvPhone = view.findViewById<TextView>(com.fw.timestore.R.id.tv_phone)
                    // If the stored user info has no data or no mobile number, the text is set to
                    // null.
                    tvPhone.text = SharedPreferenceUtils.getUserInfo().data?.mobileNumber?.maskPhoneNumber()
                    etVcCode = view.findViewById(com.fw.timestore.R.id.et_code)
                    btnSubmit = view.findViewById(com.fw.timestore.R.id.btn_send)
                    tvSend = view.findViewById(R.id.tv_send)
                    initListener(dialog)
                    // Cancelling on detach stops a running countdown from writing to the label
                    // after the sheet closes.
                    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {}
                        override fun onViewDetachedFromWindow(v: View) {
                            countDownTimer?.cancel()
                        }
                    })
                }
            }).show()
    }

    private fun initListener(dialog: BottomDialog) {
        // A tap requests a code and starts a 60-second countdown; the view stays disabled until it ends.
        tvSend?.setOnClickListener {
            mListener.onSend()
            startCountdown()
        }
        etVcCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Submit is enabled only at exactly six characters; any other length disables it
                // and swaps in the other background.
                if (s.length == 6) {
                    btnSubmit?.isEnabled = true
                    btnSubmit?.setBackgroundResource(R.drawable.bg_orange_ff4c00_8)
                } else {
                    btnSubmit?.isEnabled = false
                    btnSubmit?.setBackgroundResource(R.drawable.bg_orange_4cff4c00_8)
                }
            }
        })
        btnSubmit?.setOnClickListener {
            // The text is passed on as typed; its length of six is the only check made.
            mListener.onSubmit(etVcCode?.text.toString())
            dialog.dismiss()
        }
    }

    /**
     * Disables the send view and starts a 60-second timer that ticks each second. The view stays
     * disabled until onFinish, so taps do not start a second timer while one is running.
     */
    private fun startCountdown() {
        val timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Seconds come from integer division, so 59,400 ms left shows 59 followed by the
                // second string.
                tvSend?.text = "${millisUntilFinished / 1000} ${mContext?.getString(R.string.second)}"
            }

            // Restores the send label and enables the view for another request.
            override fun onFinish() {
                tvSend?.text = mContext?.resources?.getString(R.string.chat_red_envelopes_dialog_check_phone_send)
                tvSend?.isEnabled = true
            }
        }
        countDownTimer = timer
        tvSend?.isEnabled = false
        timer.start()
    }

}
