/*
 * Registers the callbacks on a ResultBuilder for a mail-binding request, so it can be passed
 * wherever a (ResultBuilder<Any>) -> Unit block is expected. Success and empty data take the same
 * steps: the account is saved and marked as bound. A logged-in activity then calls getUserInfo,
 * and any other activity returns RESULT_OK and finishes.
 */
package com.fw.timestore.ui.property.mine

import android.app.Activity
import android.content.Intent
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils

class BindEmailResultBlock(
    private val account: String,
    private val activity: BindMobileActivity
): (ResultBuilder<Any>) -> Unit {
    override fun invoke(builder: ResultBuilder<Any>) {
        builder.setOnSuccess {
            SharedPreferenceUtils.saveMail(account)
            SharedPreferenceUtils.saveBindMail(true)
            // Only the logged-in path clears the login-not-bound flag; the other path sends the
            // caller an intent with from=bind.
            if (activity.isLogin) {
                SharedPreferenceUtils.saveLoginNotBindMail(false)
                activity.getUserInfo()
            } else {
                val intent = Intent()
                intent.putExtra("from", "bind")
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
        // Repeats the success steps, so an empty response body still counts as a bound mail.
        builder.setOnDataEmpty {
            SharedPreferenceUtils.saveMail(account)
            SharedPreferenceUtils.saveBindMail(true)
            if (activity.isLogin) {
                SharedPreferenceUtils.saveLoginNotBindMail(false)
                activity.getUserInfo()
            } else {
                val intent = Intent()
                intent.putExtra("from", "bind")
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
        // A failure with a null message shows no toast.
        builder.setOnFailed { _, msg ->
            msg?.let { ToastUtils.showShort(it) }
        }
    }
}
