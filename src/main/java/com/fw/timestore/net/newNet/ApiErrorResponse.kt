package com.fw.timestore.net.newNet

/**
 *Destribution:错误
 */
data class ApiErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>()
