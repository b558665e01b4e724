package com.fw.timestore.ui.main

/**
 * A CallBack whose outcome handlers take the result's data and the failure's code and message.
 * The reply requests that use it report success without data, so onSuccess receives an empty
 * value.
 */
abstract class BaseCallback<T> : CallBack {
    abstract fun onSuccess(data: T)

    abstract fun onFailure(code: Int, msg: String)

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess() {
        onSuccess("" as T)
    }

    override fun onError(code: Int, msg: String) {
        onFailure(code, msg)
    }
}
