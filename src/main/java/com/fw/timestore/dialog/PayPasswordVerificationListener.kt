/*
 * Hashes the completed payment code with MD5 and posts it with expectVolume, issuerId and
 * issuerName through purchaseBuy, then updates the popup from the response. The error label, popup
 * view and window come through Ref.ObjectRef holders that are read at response time, so the caller
 * can assign them after constructing this listener.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.TextView
import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.PurchaseBuyBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.SubscribeActivity
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.widget.VerificationCodeView
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class PayPasswordVerificationListener(
    private val expectVolume: Long,
    private val issuerId: Long,
    private val issuerName: String,
    private val activity: SubscribeActivity,
    private val tvPayError: Ref.ObjectRef<TextView?>,
    private val popView: Ref.ObjectRef<View?>,
    private val listener: BottomDialogUtils.PayPasswordListener,
    private val popWindow: Ref.ObjectRef<PopupInputPay>
) : VerificationCodeView.OnVerificationCodeCompleteListener {
    override fun verificationCodeIncomplete(verificationCode: String) {
        // 验证码未输入完成
    }

    override fun verificationCodeComplete(verificationCode: String) {
        // 验证码完成
        val map = HashMap<String, Any>()
        map["expectVolume"] = expectVolume
        map["issuerId"] = issuerId
        map["issuerName"] = issuerName
        // A null hash leaves the password key out of the body.
        Md5Utils.getMD5(verificationCode)?.let { map["password"] = it }
        HttpHelper.getInstance()?.purchaseBuy(JSONObject(map).toString(), activity, object : MyDataObsever<Any>() {
            override fun onError(t: Int?, str: String?) {
                // Only a non-null error message is toasted.
                str?.let { ToastUtils.showToastShort(activity, it) }
            }

            override fun onSuccess(t: String) {
                val response = JsonUtils.getResponseObject(t, PurchaseBuyBean::class.java)
                // A 500 reveals the inline error label and keeps the popup open for another
                // attempt.
                if (response?.code == 500) {
                    tvPayError.element?.visibility = View.VISIBLE
                } else if (response?.code == 200) {
                    tvPayError.element?.visibility = View.GONE
                    KeyboardUtils.hideSoftKeyboard(activity, popView.element)
                    // If data or billFlowId is null, calling toString on the nullable value passes
                    // the text "null" to onDefine.
                    listener.onDefine(response.data?.billFlowId.toString())
                    popWindow.element.dismiss()
                } else {
                    // This branch also catches a response that failed to parse, in which case msg
                    // is null.
                    ToastUtils.showShort(activity, response?.msg)
                }
            }
        })


    }
}
