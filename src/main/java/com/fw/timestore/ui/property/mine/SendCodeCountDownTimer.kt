/*
 * Drives the send-code button from a CountDownTimer. Each tick keeps tv_send_code disabled and
 * shows the seconds left, and onFinish enables it again with the get-code label. Nothing happens
 * until the owner calls start().
 */
package com.fw.timestore.ui.property.mine

import android.os.CountDownTimer
import android.widget.TextView
import com.fw.timestore.R

class SendCodeCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val activity: BindMobileActivity
): CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        activity.findViewById<TextView>(R.id.tv_send_code).isEnabled = false
        // Integer division truncates, so 59,400 ms left shows as 59.
        activity.findViewById<TextView>(R.id.tv_send_code).text = String.format(activity.getString(R.string.try_again_later), (millisUntilFinished / 1000).toString())
    }

    override fun onFinish() {
        activity.findViewById<TextView>(R.id.tv_send_code).isEnabled = true
        activity.findViewById<TextView>(R.id.tv_send_code).text = activity.getString(R.string.login_reset_get_code)
    }
}
