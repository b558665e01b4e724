/*
 * Adapts an RxJava Observer into two callbacks that subclasses supply: each emitted item goes to
 * onSuccessResult, and an ApiException goes to onErrorResult.
 */
package com.zalvinia.custom.network.interceptor

import com.zalvinia.custom.network.helper.ApiException

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class BaseDataObsever<T : Any> : Observer<T> {

    abstract fun onSuccessResult(t: T)
    /**
     * Receives the code and msg taken from the ApiException, and either may be null.
     */
    abstract fun onErrorResult(code: Int?, msg: String?)

    fun BaseObserver() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T) {
        onSuccessResult(t)
    }

    override fun onError(e: Throwable) {
        // Only API errors are passed on; other errors are ignored
        if (e is ApiException) {
            onErrorResult(e.getCode(), e.msg)
        }
    }
}
