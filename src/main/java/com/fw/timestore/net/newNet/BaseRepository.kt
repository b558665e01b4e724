package com.fw.timestore.net.newNet

/**
 *   Destribution:仓库基类，统一处理请求结果
 */
open class BaseRepository {

    /**
     * The shared ApiService of RetrofitClient.
     */
    val apiService: ApiService
        get() = RetrofitClient.service

    /**
     * Runs one request and sorts its result: code 200 with data -> ApiSuccessResponse, code 200
     * with null data or an empty list -> ApiEmptyResponse, any other code -> ApiFailedResponse,
     * an exception -> ApiErrorResponse. The service may declare its data nullable or not.
     */
    suspend fun <T> executeHttp(block: suspend () -> ApiResponse<T?>): ApiResponse<T> {
        return try {
            val response = block()
            if (response.isSuccess) {
                val data = response.data
                if (data == null || (data is Collection<*> && data.isEmpty())) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(data)
                }
            } else {
                ApiFailedResponse(response.code, response.msg)
            }
        } catch (e: Throwable) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            ApiErrorResponse(e)
        }
    }
}
