/*
 * Returns each String response unchanged, typed as Any, as an Rx mapping step.
 */
package com.zalvinia.custom.network.helper

import io.reactivex.functions.Function

/**
 * 接收数据
 */
class ServerResultFunction : Function<String, Any> {

    override fun apply(response: String): Any {
        return response
    }

}
