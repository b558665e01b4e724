/*
 * Delivers every error to onErrors as an ApiException, wrapping any other Throwable with code
 * 1000.
 */
package com.zalvinia.custom.network.helper

import io.reactivex.Observer

abstract class HttpRxObserver<T> : Observer<T> {

    override fun onError(e: Throwable) {
        if (e is ApiException) {
            onErrors(e)
        } else {
            onErrors(ApiException(e, ExceptionEngine.UN_KNOWN_ERROR))
        }
    }

    protected abstract fun onErrors(e: ApiException)

}
