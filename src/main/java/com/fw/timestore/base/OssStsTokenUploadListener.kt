/*
 * Starts an upload once an STS token has arrived. It builds an OSS client from the token, uploads
 * the file under a newly generated name, and hands the outcome to PutObjectCompletedCallback,
 * which carries the watermark and callback flags onward. A token failure is logged and passed to
 * the listener unchanged.
 */
package com.fw.timestore.base

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.fw.timestore.application.MyApplication
import com.fw.timestore.bean.OssToken
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.StringUtils
import com.hyphenate.util.EMLog
import java.io.File

class OssStsTokenUploadListener(val filePath: String, val fragment: MyBaseFragment<*>, val isWaterMark: Boolean, val isCallback: Boolean, val listener: MyBaseFragment.OnUploadDataSuccessListener) : MyBaseFragment.OnOssStsTokenListener {

    override fun onSuccess(data: OssToken) {
        EMLog.e("BaseFragment", "getOssStsToken onSuccess")
        val ossClient = MyApplication.getInstance()?.getOssClient(data)
        val file = File(filePath)
        // The object name is an MD5 of a unique string plus the file's extension, so photo.jpg is
        // stored as bucketName/prod/<md5>.jpg.
        val fileName = Md5Utils.md5(StringUtils.getUniqueName()) + "." + file.extension
        //构造上传请求。
        val put = PutObjectRequest(
            fragment.bucketName,
            fragment.bucketName + "/prod/" + fileName,
            filePath
        )
        // 上传进度。
        put.progressCallback = OSSProgressCallback<PutObjectRequest?> { _, _, _ ->

        }

        // If no client is returned, the ?. call skips the upload and the listener gets no result
        // at all.
        ossClient?.asyncPutObject(
            put,
            PutObjectCompletedCallback(
                isWaterMark,
                fragment,
                fileName,
                ossClient,
                isCallback,
                file,
                listener,
                filePath
            )
        )
    }

    override fun onError(code: Int, msg: String) {
        EMLog.e("BaseFragment", "getOssStsToken onError:$code, $msg")
        listener.onError(code, msg)
    }
}
