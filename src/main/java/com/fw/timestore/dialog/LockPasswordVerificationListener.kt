/*
 * Hashes the completed verification code with MD5 and sends it with issuerId and type through
 * positionPay, then acts on the response code. The popup view and window sit in Ref.ObjectRef
 * holders that are read only when the response arrives, so the caller may fill them after building
 * this listener.
 */
package com.fw.timestore.dialog

import android.view.View
import com.fw.timestore.R
import com.fw.timestore.application.MyApplication
import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.PositionListActivity
import com.fw.timestore.ui.property.mine.bean.PositionLockBean
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.widget.VerificationCodeView
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class LockPasswordVerificationListener(private val issuerId: Long, private val type: Int, private val activity: PositionListActivity, private val etVcCode: VerificationCodeView?, private val popView: Ref.ObjectRef<View>, private val listener: BottomDialogUtils.LockPasswordListener, private val popWindow: Ref.ObjectRef<PopupInputPay>) : VerificationCodeView.OnVerificationCodeCompleteListener {
    override fun verificationCodeIncomplete(verificationCode: String) {
    }

    override fun verificationCodeComplete(verificationCode: String) {
        val map = HashMap<String, Any>()
        map["issuerId"] = issuerId
        map["type"] = type
        // When getMD5 returns null, the password key is left out of the JSON body.
        Md5Utils.getMD5(verificationCode)?.let { map["password"] = it }
        HttpHelper.getInstance()?.positionPay(JSONObject(map).toString(), activity, object : MyDataObsever<Any>() {
            override fun onError(t: Int?, str: String?) {
            }

            override fun onSuccess(t: String) {
                val response = JsonUtils.getResponseObject(t, PositionLockBean::class.java)
                // A null parse result, or any code other than 400 and 200, changes nothing and
                // leaves the popup open.
                if (response?.code == 400) {
                    ToastUtils.showShort(activity, activity.getString(R.string.wrong_password))
                    // Clearing the code lets the user type it again without closing the popup.
                    etVcCode?.setInputData("")
                } else if (response?.code == 200) {
                    MyApplication.getInstance()?.setBackgroundAlpha(activity, 1F)
                    KeyboardUtils.hideSoftKeyboard(activity, popView.element)
                    listener.onDefine()
                    // The listener is told before the popup closes.
                    popWindow.element.dismiss()
                }
            }
        })

    }

}
