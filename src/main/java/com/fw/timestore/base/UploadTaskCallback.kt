/*
 * Handles the end of an OSS object upload and picks the follow-up step. On success it either asks
 * OSS to rewrite the uploaded image with a text watermark, passing control on to
 * TaskImagePersistCompletedCallback, or asks the fragment for a policy callback that continues in
 * TaskPolicyCallback, or reports the final URL straight to the listener. On failure it logs the
 * error and passes a code and message to the listener. The fragment's bucketName supplies both the
 * bucket and the key prefix, so it must be set before the upload completes.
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

class UploadTaskCallback(
        private val isWaterMark: Boolean,
        private val fragment: MyBaseFragment<*>,
        private val fileName: String,
        private val ossClient: OSSClient,
        private val isCallback: Boolean,
        private val file: File,
        private val listener: MyBaseFragment.OnUploadDataSuccessListener,
        private val filePath: String
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        if (isWaterMark) {
            // If the user info data is null, the template gives "@null".
            val waterMarkText = "@${SharedPreferenceUtils.userInfo.data?.nickName}"
            val waterMarkStr = Base64.encodeToString(waterMarkText.toByteArray(), Base64.DEFAULT)
            val oriSrcBucketName = fragment.bucketName
            val oriSrcObjectKey = fragment.bucketName + "/prod/" + fileName
            val desBucketName = fragment.bucketName
            val desObjectKey = fragment.bucketName + "/prod/" + fileName
            // The Base64 text is made URL-safe: '+' becomes '-', '/' becomes '_', the line breaks
            // that Base64.DEFAULT adds are removed, and one trailing '=' is dropped.
            val itOps = "image/watermark,text_" +
                    waterMarkStr.replace("+", "-")
                            .replace("/", "_")
                            .replace("\n", "")
                            .removeSuffix("=") +
                    ",fill_1,size_40,color_9BA4B5,shadow_50,t_20,padx_100,pady_160,rotate_315"
            // Source and destination use the same bucket and key, so the watermarked image
            // replaces the uploaded object in place.
            val imagePersistReq = ImagePersistRequest(
                    oriSrcBucketName, oriSrcObjectKey, desBucketName, desObjectKey, itOps
            )
            ossClient.asyncImagePersist(
                    imagePersistReq,
                    TaskImagePersistCompletedCallback(isCallback, fragment, fileName, file, listener, filePath)
            )
        } else {
            if (isCallback) {
                // Sends the object key, file size, the literal 2 and the MIME type, and
                // TaskPolicyCallback takes over from there.
                fragment.ossPolicyCallback(
                        fragment.bucketName + "/prod/" + fileName, file.length(), 2, UiUtils.getMimeType(file), TaskPolicyCallback(
                        listener, filePath, fragment,
                        fileName
                )
                )
            } else {
                // The URL is made from a fixed host plus the same bucket/prod/fileName key used
                // for the object.
                listener.onUpLoadSuccess(
                        filePath,
                        "https://upload-bucket.example/" + fragment.bucketName + "/prod/$fileName"
                )
            }
        }
    }

    override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
        // A client exception takes precedence and is reported with code -1. If both exceptions are
        // null, nothing is logged and the listener is not called.
        if (clientException != null) {
            EMLog.e("BaseFragment", "uploadFileWithSDK onFailure: ${clientException.message}");
            listener.onError(-1, clientException.message ?: "");
        } else serviceException?.let {
            EMLog.e(
                    "BaseFragment",
                    "uploadFileWithSDK onFailure: ${it.statusCode}, ${it.rawMessage}"
            )
            listener.onError(it.statusCode, it.rawMessage)
        }
    }

}
