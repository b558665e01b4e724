/*
 * Wraps three calls on the file-upload ApiService in BaseRepository's executeHttp, so each returns
 * whatever that helper builds from the call; the service is fetched lazily from FileRetrofitClient
 * on first use.
 */
package com.fw.timestore.net.newNet

import com.fw.timestore.bean.OssConfigBean
import com.fw.timestore.bean.OssToken
import com.fw.timestore.ui.property.bean.UpLoadFileBean
import okhttp3.MultipartBody
import okhttp3.RequestBody

class FileRepository : BaseRepository() {
    private val mService by lazy { FileRetrofitClient.service }


    //云图库配置
    suspend fun getOssConfig() = executeHttp{
        mService.getOssConfig()
    }

    /**
     * The file part may be null and is passed on unchanged with the url and params.
     */
    suspend fun uploadFile(url:String,params:Map<String, RequestBody>, file: MultipartBody.Part?) = executeHttp{
        mService.uploadFile(url,params,file)
    }

    suspend fun getOssStsToken() = executeHttp {
        mService.getOssStsToken()
    }

}
