/*
 * Handles the completion of an OSS put of a local file and chooses the next step. With isWaterMark
 * set, it asks OSS to stamp a text watermark onto the stored image and continues in
 * ImagePersistTask. Otherwise it either notifies the app's backend through the activity,
 * continuing in PolicyCallback, or reports the public URL straight to the listener. Both later
 * stages make the same isCallback choice, so every success path hands the listener the same URL
 * form.
 */
package com.fw.timestore.base

import android.util.Base64
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.ImagePersistRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.UiUtils
import com.hyphenate.util.EMLog
import java.io.File

class UploadTask(
    private val isWaterMark: Boolean,
    private val activity: MyBaseActivity<*>,
    private val fileName: String,
    private val ossClient: OSSClient,
    private val isCallback: Boolean,
    private val file: File,
    private val listener: MyBaseActivity.OnUploadDataSuccessListener,
    private val filePath: String
): OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
        if (isWaterMark) {//是否加水印
            // The watermark text is "@" plus the user's nick name, Base64-encoded and then made
            // URL-safe. "+" becomes "-", "/" becomes "_", the line breaks added by Base64.DEFAULT
            // are dropped and a trailing "=" is removed.
            var watermark =
                "@${SharedPreferenceUtils.getUserInfo().data?.nickName}".toByteArray().let {
                    Base64.encodeToString(it, Base64.DEFAULT)
                        .replace("+", "-").replace("/", "_").replace("\n", "")
                        .removeSuffix("=")//替换出现的特殊字符
                }
            watermark =
                "image/watermark,text_$watermark,fill_1,size_40,color_9BA4B5,shadow_50,t_20,padx_100,pady_160,rotate_315"
            // The same bucket and key serve as both source and target, so the processed image
            // replaces the uploaded object in place.
            val persistRequest = ImagePersistRequest(
                activity.bucketName,
                activity.bucketName + "/prod/" + fileName,
                activity.bucketName,
                activity.bucketName + "/prod/" + fileName,
                watermark
            )
            ossClient.asyncImagePersist(
                persistRequest,
                ImagePersistTask(
                    isCallback,
                    activity,
                    fileName,
                    file,
                    listener,
                    filePath,
                )
            )
        } else {
            if (isCallback) {
                activity.ossPolicyCallback(
                    activity.bucketName + "/prod/" + fileName,
                    file.length(), 2, UiUtils.getMimeType(file),
                    PolicyCallback(
                        listener,
                        filePath,
                        activity,
                        fileName
                    )
                )
            } else {
                listener.onUpLoadSuccess(
                    filePath, "https://oss-bucket.example/" +
                            activity.bucketName + "/prod/" + fileName
                )
            }
        }
    }

    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // Client-side errors map to code -1 and service errors to the HTTP status code from the
        // response. When both exceptions are null, the listener is not called.
        if (clientException != null) {//本地异常
            EMLog.e(
                "BaseActivity",
                "uploadFileWithSDK onFailure: ${clientException.message}"
            )
            listener.onError(-1, clientException.message.orEmpty())
        } else if (serviceException != null) {//服务异常
            EMLog.e(
                "BaseActivity",
                "uploadFileWithSDK onFailure: ${serviceException.statusCode}, " +
                        serviceException.rawMessage
            )
            listener.onError(serviceException.statusCode, serviceException.rawMessage)
        }
    }

}
