/*
 * Runs the caller's block on a fresh ResultBuilder so its overrides replace the defaults. It then
 * sends the response to the matching callback and always calls onComplete afterwards.
 * requestFailed becomes false for success, empty and any other subtype.
 */
@file:JvmName("ResultBuilderKt")

package com.fw.timestore.net.newNet

fun <T> ApiResponse<T>.parseData(listenerBuilder: (ResultBuilder<T>) -> Unit) {
    val resultBuilder = ResultBuilder<T>()
    listenerBuilder(resultBuilder)
    var requestFailed = true
    when (this) {
        is ApiSuccessResponse -> {
            requestFailed = false
            resultBuilder.onSuccess(response)
        }
        is ApiEmptyResponse -> {
            requestFailed = false
            resultBuilder.onDataEmpty()
        }
        is ApiFailedResponse -> {
            resultBuilder.onFailed(code, msg)
        }
        is ApiErrorResponse -> {
            resultBuilder.onError(throwable)
        }
        else -> requestFailed = false
    }
    resultBuilder.onComplete(requestFailed)
}
