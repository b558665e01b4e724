/*
 * Holds the five callbacks that parseData calls for one response: success, empty data, server
 * failure, thrown error and completion. Each has a default. The failure default shows the message
 * as a toast, except for code 401, where it posts a logout event instead. The error default shows
 * a toast in the saved language. Callers replace a callback by assigning it or by calling setX or
 * x, and both only reassign the property.
 */
package com.fw.timestore.net.newNet

import android.util.Log
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import javax.net.ssl.SSLHandshakeException

class ResultBuilder<T> {

    /**
     *请求成功
     */
    @set:JvmName("setOnSuccessValue")
    var onSuccess: (t:T) -> Unit = {}


    /**
     *请求成功，但是返回的结果为空
     */
    @set:JvmName("setOnDataEmptyValue")
    var onDataEmpty: () -> Unit = {}

    /**
     *请求失败，在这里会返回code，和对应的失败信息
     */
    @set:JvmName("setOnFailedValue")
    var onFailed: (code: Int?, errMsg: String?) -> Unit = { code, errMsg ->
        if (errMsg != null) {
            // With a null errMsg nothing happens, even for 401.
            if(code!=401){
                ToastUtils.showShort(errMsg)
            }else{
                //token过期
                EventBusUtils.post(EventMessage(EventCode.APP_LOG_OUT, ""))
            }

        }
    }

    /**
     * 请求异常
     */
    @set:JvmName("setOnErrorValue")
    var onError: (e: Throwable) -> Unit = {
        Log.e("网络错误",it.toString())
        if (it is SSLHandshakeException) {
            // The certificate event is posted before the toast, and only for SSL handshake
            // failures.
            EventBusUtils.post(EventMessage(EventCode.CER_TIMEOUT, ""))
            // Only the exact values "en_US" and "zh-TW" pick their own text; any other value falls
            // through to simplified Chinese.
            if (SharedPreferenceUtils.language == "en_US") {
                ToastUtils.showShort("The certificate loading failed. Please restart the application and try again.")
            }else if (SharedPreferenceUtils.language == "zh-TW") {
                ToastUtils.showShort("證書加載失敗，請重啟應用重試")
            }else{
                ToastUtils.showShort("证书加载失败，请重启应用重试")
            }

        }else{
            if (SharedPreferenceUtils.language == "en_US") {
                ToastUtils.showShort("Network error, please try again later")
            }else if (SharedPreferenceUtils.language == "zh-TW") {
                ToastUtils.showShort("網絡異常，請稍後重試")
            }else{
                ToastUtils.showShort("网络异常，请稍后重试")
            }
        }
    }

    /**
     * As with the other callbacks, the renamed JVM setter keeps the property setter from clashing
     * with setOnComplete(block) below. requestFailed arrives as true only for failed or error
     * responses.
     */
    @set:JvmName("setOnCompleteValue")
    var onComplete: (requestFailed:Boolean) -> Unit = {}

    // The callbacks can also be set with a call: setOnSuccess { } or onSuccess { }.
    fun setOnSuccess(block: (t:T) -> Unit) {
        onSuccess = block
    }

    fun onSuccess(block: (t:T) -> Unit) {
        onSuccess = block
    }

    fun setOnDataEmpty(block: () -> Unit) {
        onDataEmpty = block
    }

    fun onDataEmpty(block: () -> Unit) {
        onDataEmpty = block
    }

    fun setOnFailed(block: (code: Int?, errMsg: String?) -> Unit) {
        onFailed = block
    }

    fun onFailed(block: (code: Int?, errMsg: String?) -> Unit) {
        onFailed = block
    }

    fun setOnError(block: (e: Throwable) -> Unit) {
        onError = block
    }

    fun onError(block: (e: Throwable) -> Unit) {
        onError = block
    }

    fun setOnComplete(block: (requestFailed:Boolean) -> Unit) {
        onComplete = block
    }

    fun onComplete(block: (requestFailed:Boolean) -> Unit) {
        onComplete = block
    }
}
