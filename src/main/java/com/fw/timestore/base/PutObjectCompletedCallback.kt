/*
 * Decides what follows a finished PutObject upload. With isWaterMark set, it runs an OSS
 * image-persist job that stamps the uploader's nickname on the image, then hands off to
 * ImagePersistCompletedCallback. Otherwise, with isCallback set, it reports the object through the
 * fragment's ossPolicyCallback before success is announced. If neither flag is set, it announces
 * the public URL at once. Watermarking takes precedence, and the later callback still honours
 * isCallback.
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

class PutObjectCompletedCallback(val isWaterMark: Boolean, val fragment: MyBaseFragment<*>, val fileName: String, val ossClient: OSSClient, val isCallback: Boolean, val file: File, val listener: MyBaseFragment.OnUploadDataSuccessListener, val filePath: String): OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    override fun onSuccess(
        p0: PutObjectRequest?,
        p1: PutObjectResult?
    ) {
        if (isWaterMark) {
            // Source and target are the same bucket and key, so the watermarked image replaces the
            // uploaded original. The text is "@" plus the nickname in URL-safe Base64. For the
            // nickname a, "@a" encodes to QGE=, the newline added by the DEFAULT flag is removed
            // and the trailing = is dropped, giving text_QGE.
            val imageRequest = ImagePersistRequest(
                fragment.bucketName,
                fragment.bucketName + "/prod/" + fileName,
                fragment.bucketName,
                fragment.bucketName + "/prod/" + fileName,
                "image/watermark," + "text_" + Base64.encodeToString(("@" + SharedPreferenceUtils.getUserInfo().data?.nickName.orEmpty()).toByteArray(), Base64.DEFAULT)
                    .replace("+", "-")
                    .replace("/", "_")
                    .replace("\n", "")
                    .removeSuffix("=") + ",fill_1,size_40,color_9BA4B5,shadow_50,t_20,padx_100,pady_160,rotate_315"
            )
            ossClient.asyncImagePersist(
                imageRequest,
                ImagePersistCompletedCallback(isCallback, fragment, fileName, file, listener, filePath)
            )
        } else if (isCallback) {
            fragment.ossPolicyCallback(
                fragment.bucketName + "/prod/" + fileName,
                file.length(),
                2,
                UiUtils.getMimeType(file),
                PutObjectPolicyCallback(listener, filePath, fragment, fileName)
            )
        } else {
            listener.onUpLoadSuccess(filePath, "https://os-bucket-pm.oss-accelerate.aliyuncs.com/${fragment.bucketName}/prod/$fileName")
        }
    }

    override fun onFailure(
        p0: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // Each failure is expected to carry one exception; if both are null, the listener is not
        // called.
        if (clientException != null) {
            EMLog.e("BaseFragment", "uploadFileWithSDK onFailure: ${clientException.message}")
            listener.onError(-1, clientException.message ?: "")
        } else if (serviceException != null) {
            EMLog.e(
                "BaseFragment",
                "uploadFileWithSDK onFailure: ${serviceException.statusCode}, ${serviceException.rawMessage}"
            )
            listener.onError(serviceException.statusCode, serviceException.rawMessage)
        }
    }

}
