/*
 * Takes the payment password and sends it, hashed, with the issuer id to the position payment
 * call. A response code of 200 closes the dialog, shows the lock-up success string and reloads the
 * activity's position list. Any other response only shows the server message. Closing the pad
 * dismisses the dialog, and the forgot action also opens the fund password editor in edit mode.
 */
package com.fw.timestore.ui.property.mine

import android.content.Intent
import com.fw.timestore.R
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.bean.PositionLockBean
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.widget.PayPassView
import org.json.JSONObject
import java.util.HashMap

/**
 * 支付密码的类。
 */
class IssuerPaymentPassListener(
    private val issuerId: Long,
    private val activity: PositionListActivity,
    private val dialog: PayPassDialog
) : PayPassView.OnPayClickListener{
    override fun onPassFinish(password: String) {
        val md5Password = Md5Utils.md5(password)
        // When the hash is null nothing is sent and the dialog stays open.
        if (md5Password != null) {
            val hashMap: HashMap<String, Any> = HashMap<String, Any>()
            hashMap["issuerId"] = issuerId
            // The body carries issuerId, the fixed type value 3 and the hashed password, never the
            // raw digits.
            hashMap["type"] = 3
            hashMap["password"] = md5Password

            HttpHelper.getInstance()?.positionPay(
                JSONObject(hashMap).toString(),
                activity,
                object : MyDataObsever<Any>() {
                    override fun onSuccess(t: String) {
                        val responseObject =
                            JsonUtils.getResponseObject(t, PositionLockBean::class.java)
                        // The code goes through Integer.valueOf before the comparison, and a null
                        // response or null code takes the else branch.
                        if (responseObject != null && responseObject.code
                                ?.let { java.lang.Integer.valueOf(it) } == 200
                        ) {
                            dialog.dismiss()
                            ToastUtils.showShort(activity.getString(R.string.lock_up_successfully))
                            activity.positionList()
                        } else {
                            responseObject?.msg?.let { ToastUtils.showShort(it) }
                        }
                    }

                    // 出错
                    override fun onError(t: Int?, str: String?) = Unit
                })
        }
    }

    override fun onPayClose() {
        dialog.dismiss()
    }

    override fun onPayForget() {
        dialog.dismiss()
        activity.startActivity(
            Intent(activity, EditFundPasswordActivity::class.java)
                .putExtra("isEdit", true)
        )
    }

}
