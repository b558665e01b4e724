package com.fw.timestore.net.newNet

/**
 *Destribution:请求失败
 */
data class ApiFailedResponse<T>(override val code: Int?, override val msg: String?) : ApiResponse<T>(code = code, msg = msg)
