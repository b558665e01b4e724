/*
 * OkHttp interceptor that repeats a request when it throws an IOException or gets a 5xx reply,
 * waiting twice as long before each retry. maxRetries counts all attempts, so the default of 1
 * means no retry at all.
 */
package com.fw.timestore.net.newNet

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor(
    private val maxRetries: Int = 1,
    private val baseDelayMs: Long = 1000L
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var lastException: IOException? = null

        for (attempt in 0 until maxRetries) {
            try {
                val response = chain.proceed(chain.request())

                // 成功或客户端错误（4xx）不重试
                if (response.isSuccessful || response.code !in 500..599) {
                    return response
                }

                // 服务器错误（5xx）关闭响应并准备重试
                response.close()
                throw IOException("Server error: ${response.code}")

            } catch (e: IOException) {
                lastException = e

                // 如果不是最后一次尝试，等待后重试
                if (attempt < maxRetries - 1) {
                    // With baseDelayMs 1000 and maxRetries 3, the waits are 1000 ms and then 2000
                    // ms, and the calling thread is blocked meanwhile.
                    Thread.sleep(baseDelayMs * (1L shl attempt)) // 指数退避
                } else {
                    throw e // 最后一次抛出异常
                }
            }
        }

        // Reached only when maxRetries is 0 or less, because then the loop never runs.
        throw lastException ?: IOException("Unknown network error")
    }
}
