/*
 * Callback contract for subscribing, each item, an error message and completion.
 */
package com.zalvinia.custom.network.interceptor

import io.reactivex.disposables.Disposable

interface ISubscriber<T> {

    fun doOnSubscribe(d: Disposable)
    fun doOnNext(t: T)
    fun doOnError(errorMsg: String)
    fun doOnCompleted()

}
