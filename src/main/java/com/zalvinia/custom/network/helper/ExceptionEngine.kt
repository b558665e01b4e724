/*
 * Turns any Throwable from a request into an ApiException with a numeric code and a user-facing
 * message. HTTP errors take their code and text from the server's JSON error body; other failures
 * map by type to the codes 1000 to 1004 declared here.
 */
package com.zalvinia.custom.network.helper

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.zalvinia.custom.network.bean.NetErrorBean
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.text.ParseException
import org.json.JSONException

object ExceptionEngine {
    /**
     * 未知错误
     */
    const val UN_KNOWN_ERROR = 1000

    /**
     * 解析（服务器）数据错误
     */
    const val ANALYTIC_SERVER_DATA_ERROR = 1001
    /**
     * 解析（客户端）数据错误
     */
    const val ANALYTIC_CLIENT_DATA_ERROR = 1002

    /**
     * 网络连接错误
     */
    const val CONNECT_ERROR = 1003

    /**
     * 网络连接超时
     */
    const val TIME_OUT_ERROR = 1004

    /**
     * 处理异常
     */
    @Throws(IOException::class)
    fun handleException(e: Throwable): ApiException {
        val ex: ApiException
        if (e is HttpException) { //HTTP错误
            ex = ApiException(e, e.code())
            // errorBody().string() consumes the body and can throw IOException, which
            // handleException declares.
            val responseBody = e.response()?.errorBody()?.string()
            val `object` = Gson()
            try {
                // A null or empty body makes fromJson return null, so the next line throws and the
                // catch sets code 1000.
                val errorBean = `object`.fromJson(responseBody, NetErrorBean::class.java)
                // If the bean has no error part, code becomes 0 and msg null, replacing the HTTP
                // status given to the constructor.
                ex.code = errorBean.getError()?.getCode() ?: 0
                ex.msg = errorBean.getError()?.getDetail()
            } catch (err: Exception) { //格式错误
                ex.code = UN_KNOWN_ERROR
                ex.msg = "服务器正忙或正在维护中，请稍后再试。"
            }
        } else if (e is ServerException) { //服务器返回的错误
            ex = ApiException(e, e.code)
            ex.msg = "服务器正忙或正在维护中，请稍后再试。"
        } else if (e is JsonParseException
                || e is JSONException
                || e is ParseException || e is MalformedJsonException
        ) {
            ex = ApiException(e, ANALYTIC_SERVER_DATA_ERROR)
            ex.msg = "服务器正忙或正在维护中，请稍后再试。"
        } else if (e is ConnectException) {
            ex = ApiException(e, CONNECT_ERROR)
            ex.msg = "网络连接失败。"
        } else if (e is SocketTimeoutException) {
            ex = ApiException(e, TIME_OUT_ERROR)
            ex.msg = "网络连接失败。"
        } else {
            ex = ApiException(e, UN_KNOWN_ERROR)
            ex.msg = "服务器正忙或正在维护中，请稍后再试。"
        }
        return ex
    }
}
