package com.fw.timestore.net.newNet

/**
 *Destribution:请求成功
 */
data class ApiSuccessResponse<T>(val response: T) : ApiResponse<T>(response)
