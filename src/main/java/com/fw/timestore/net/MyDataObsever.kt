/*
 * Adapts BaseDataObsever results to two string-based callbacks that subclasses implement: a
 * successful value is turned into text with toString and handed to onSuccess, while error codes
 * are filtered before reaching onError. Subscription and completion events are ignored.
 */
package com.fw.timestore.net

import android.text.TextUtils
import android.util.Log
import com.zalvinia.custom.network.interceptor.BaseDataObsever
import io.reactivex.disposables.Disposable
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

abstract class MyDataObsever<T : Any>  : BaseDataObsever<T>() {
    val JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
    override fun onSubscribe(d: Disposable) {
    }
    override fun onSuccessResult(t: T) {
        // Values whose text is empty are dropped, so onSuccess never receives an empty string.
        if (TextUtils.isEmpty(t.toString())) {
            return
        }
        onSuccess(t.toString())
    }

    override fun onErrorResult(code: Int?, str: String?) {
            // A 401 only writes a log line and a 405 does nothing, so onError fires for every
            // other code, including a null one.
            when (code) {
                401 -> {
                    //未登录
                    try {
                        Log.i("awef23wa", "onErrorResult: 111")
                    } catch (error: Exception) {
                    }
                }
                405 -> {
                }
                else -> {
                    this.onError(code, str)
                }
            }
    }

    override fun onComplete() {
    }

    abstract fun onSuccess(t: String)
    abstract fun onError(t: Int?, error: String?)
}
