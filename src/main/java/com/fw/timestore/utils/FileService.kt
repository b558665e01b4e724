/*
 * A Retrofit interface that downloads a file from an absolute URL.
 */
package com.fw.timestore.utils

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 文件下载接口
 */
interface FileService {
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody
}
