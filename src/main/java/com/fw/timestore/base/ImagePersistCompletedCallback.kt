/*
 * Handles the end of the watermark (image-persist) step on OSS and finishes the upload flow. On
 * success it either reports the object through the fragment's ossPolicyCallback, where
 * TaskImagePersistPolicyCallback relays the outcome to the listener, or it sends the public URL
 * straight to the listener. A failure is logged and forwarded to onError.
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

class ImagePersistCompletedCallback(val isCallback: Boolean, val fragment: MyBaseFragment<*>, val fileName: String, val file: File, val listener: MyBaseFragment.OnUploadDataSuccessListener, val filePath: String): OSSCompletedCallback<ImagePersistRequest, ImagePersistResult> {
    override fun onSuccess(p0: ImagePersistRequest?, p1: ImagePersistResult?) {
        if (isCallback) {
            // The key must match the one used for the upload and the watermark,
            // bucketName/prod/fileName. The listener hears of success only after this call reports
            // back.
            fragment.ossPolicyCallback(
                fragment.bucketName + "/prod/" + fileName,
                file.length(),
                2,
                UiUtils.getMimeType(file),
                TaskImagePersistPolicyCallback(listener,filePath, fragment, fileName)
            )
        }else{
            listener.onUpLoadSuccess(filePath, "https://os-bucket-pm.oss-accelerate.aliyuncs.com/${fragment.bucketName}/prod/$fileName")
        }
    }

    override fun onFailure(p0: ImagePersistRequest?, clientException: ClientException?, serviceException: ServiceException?) {
        if (clientException != null) {
            EMLog.e("BaseFragment", "asyncImagePersist onFailure: ${clientException.message}")
            // A client exception has no HTTP status, so -1 is reported as the code, and a null
            // message becomes an empty string.
            listener.onError(-1, clientException.message ?: "")
        } else if (serviceException != null) {
            EMLog.e("BaseFragment", "asyncImagePersist onFailure: ${serviceException.statusCode}, ${serviceException.rawMessage}")
            listener.onError(serviceException.statusCode, serviceException.rawMessage)
        }
    }
}
