/*
 * Serializable base for request results carrying optional data, status code and message.
 */
package com.fw.timestore.net.newNet

import java.io.Serializable

/**
 *   Destribution:请求响应
 */
open class ApiResponse<out T>(open val data: T? = null, open val code: Int? = null, open val msg: String? = null) : Serializable {
    /**
     * A null code, as every subtype but the failed one leaves it, counts as not successful.
     */
    val isSuccess: Boolean
        get() = code == 200

    override fun toString(): String {
        return "ApiResponse(success=$isSuccess, data=$data, code=$code, msg=$msg)"
    }
}
