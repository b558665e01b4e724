package com.fw.timestore.net.newNet

/**
 *   Destribution:无返回值处理
 **/
class ApiEmptyResponse<T> : ApiResponse<T>()
