@file:JvmName("ResultBuilderKt")

package com.fw.timestore.net.newNet

/**
 * A fresh ResultBuilder is made on every call, so the listener setup runs again and starts from
 * the default callbacks.
 */
fun <T> ApiResponse<T>.parseData(listenerBuilder: (ResultBuilder<T>) -> Unit) {
    val resultBuilder = ResultBuilder<T>()
    listenerBuilder(resultBuilder)
    var requestSuccess = true
    when (this) {
        is ApiSuccessResponse -> {
            requestSuccess = false
            resultBuilder.onSuccess(response)
        }
        is ApiEmptyResponse -> {
            requestSuccess = false
            resultBuilder.onDataEmpty()
        }
        is ApiFailedResponse -> {
            resultBuilder.onFailed(code, msg)
        }
        is ApiErrorResponse -> {
            resultBuilder.onError(throwable)
        }
        else -> requestSuccess = false
    }
    // Called for every response type, including unknown ones.
    resultBuilder.onComplete(requestSuccess)
}
