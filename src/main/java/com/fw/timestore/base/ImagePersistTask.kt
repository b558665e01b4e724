/*
 * Receives the result of an OSS image-processing request that rewrote an uploaded image. On
 * success, isCallback decides the next step: either the app's own backend is notified through the
 * activity, continuing in ImagePersistPolicyCallback, or the public URL goes to the listener
 * directly. Failures are logged and turned into a listener error.
 */
package com.fw.timestore.base

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.ImagePersistRequest
import com.alibaba.sdk.android.oss.model.ImagePersistResult
import com.fw.timestore.utils.UiUtils
import com.hyphenate.util.EMLog
import java.io.File

/**
 * OSS图片处理回调
 */
class ImagePersistTask(
    private val isCallback: Boolean,
    private val activity: MyBaseActivity<*>,
    private val fileName: String,
    private val file: File,
    private val listener: MyBaseActivity.OnUploadDataSuccessListener,
    private val filePath: String
): OSSCompletedCallback<ImagePersistRequest, ImagePersistResult> {
    override fun onSuccess(request: ImagePersistRequest, result: ImagePersistResult) {
        if (isCallback) {
            // The key passed here is the bucket name plus "/prod/" plus the file name, the same
            // object key the URL in the other branch points at. For bucket "b" and file "x.jpg" it
            // is "b/prod/x.jpg".
            activity.ossPolicyCallback(
                activity.bucketName + "/prod/" + fileName,
                file.length(), 2,
                UiUtils.getMimeType(file),
                ImagePersistPolicyCallback(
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

    override fun onFailure(
        request: ImagePersistRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // A local client exception is reported with code -1, and with an empty string when its
        // message is null. If neither exception is set, the listener gets no call.
        if (clientException != null) {//本地异常
            EMLog.e(
                "BaseActivity",
                "asyncImagePersist onFailure: ${clientException.message}"
            )
            listener.onError(-1, clientException.message.orEmpty())
        } else if (serviceException != null) {//服务异常
            EMLog.e(
                "BaseActivity",
                "asyncImagePersist onFailure: ${serviceException.statusCode}, " +
                        serviceException.rawMessage
            )
            listener.onError(serviceException.statusCode, serviceException.rawMessage)
        }
    }

}
