package com.zalvinia.custom.network.interceptor

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logger for HttpLoggingInterceptor that discards all messages.
 */
class HttpLogger : HttpLoggingInterceptor.Logger {
    /**
     * The empty body keeps request and response details out of the log.
     */
    override fun log(message: String) {
    }
}
