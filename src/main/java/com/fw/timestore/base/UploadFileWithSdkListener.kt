/*
 * Uploads a local file to an OSS bucket once a temporary STS token has arrived, then reports the
 * public URL or an error to the upload listener. On token success it builds a client from the
 * application and uploads under a random name in the bucket's prod folder. After the upload it
 * takes one of three routes: watermark the stored image and then optionally notify the server,
 * only notify the server, or report success at once. Every failure of the token, upload, watermark
 * or server notification is logged and forwarded to the same listener.
 */
package com.fw.timestore.base

import android.util.Base64
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.ImagePersistRequest
import com.alibaba.sdk.android.oss.model.ImagePersistResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.fw.timestore.application.MyApplication
import com.fw.timestore.bean.OssToken
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.StringUtils
import com.fw.timestore.utils.UiUtils
import com.hyphenate.util.EMLog
import java.io.File

class UploadFileWithSdkListener(
    private val filePath: String,
    private val activity: MyBaseActivity<*>,
    private val isWaterMark: Boolean,
    private val isCallback: Boolean,
    private val listener: MyBaseActivity.OnUploadDataSuccessListener
) : MyBaseActivity.OnOssStsTokenListener {

    /**
     * Runs once the token fetch succeeds; everything below is asynchronous, so results reach the
     * listener from OSS SDK callbacks rather than as return values.
     */
    override fun onSuccess(data: OssToken) {
        EMLog.e("BaseActivity", "getOssStsToken onSuccess")
        // The client is built from the token; if the application instance or the client is null,
        // the ?. call below skips the upload and no listener method is called.
        val oss = MyApplication.getInstance()?.getOssClient(data)
        val file = File(filePath)
        // Random base name plus the original extension, e.g. photo.jpg becomes <md5>.jpg; a file
        // without an extension yields a name ending in a dot.
        val fileName = Md5Utils.md5(StringUtils.getUniqueName()) + "." + file.extension
        // The object key is bucketName/prod/fileName; the same key is rebuilt for the watermark
        // job, the server notification and the returned URL, so all of them must stay in step.
        val put =
            PutObjectRequest(activity.bucketName, activity.bucketName + "/prod/" + fileName, filePath)
        // Progress updates are received but ignored.
        put.progressCallback =
            OSSProgressCallback<PutObjectRequest> { _, _, _ ->
            }
        oss?.asyncPutObject(put, object :
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(p0: PutObjectRequest?, p1: PutObjectResult?) {
                // Three mutually exclusive routes after the upload: watermark (with the optional
                // server notification inside its success), server notification only, or immediate
                // success.
                if (isWaterMark) {
                    // Watermark text is the user's nickname, encoded as URL-safe Base64
                    val nickNameBase64 =
                        "${Base64.encodeToString(
                            "@${SharedPreferenceUtils.getUserInfo().data?.nickName}".toByteArray(),
                            Base64.DEFAULT
                        )}"
                    // Turns standard Base64 into the URL-safe alphabet and strips the line breaks
                    // Base64.DEFAULT adds; removeSuffix drops only one '=', e.g. "@a" encodes to
                    // "QGE=" and becomes "QGE". A null nickname becomes the text "@null".
                    val base64 = nickNameBase64.replace("+", "-")
                        .replace("/", "_")
                        .replace("\n", "")
                        .removeSuffix("=")
                    // Image processing instruction that embeds the encoded nickname; the remaining
                    // parameters are fixed values.
                    val pd = "image/watermark,text_$base64,fill_1,size_40," +
                            "color_9BA4B5,shadow_50,t_20,padx_100,pady_160,rotate_315"
                    // Source and target are the same bucket and key, so the watermarked image
                    // replaces the uploaded original.
                    val imagePersistRequest = ImagePersistRequest(
                        activity.bucketName,
                        activity.bucketName + "/prod/" + fileName,
                        activity.bucketName,
                        activity.bucketName + "/prod/" + fileName,
                        pd
                    )
                    oss.asyncImagePersist(
                        imagePersistRequest,
                        object :
                            OSSCompletedCallback<ImagePersistRequest, ImagePersistResult> {
                            override fun onFailure(
                                p0: ImagePersistRequest?,
                                p1: ClientException?,
                                p2: ServiceException?
                            ) {
                                // A client-side exception takes precedence over a service
                                // exception; client errors are reported with code -1 and an empty
                                // message when the exception has none.
                                if (p1 != null) {
                                    EMLog.e(
                                        "BaseActivity",
                                        "asyncImagePersist onFailure: ${p1.message}"
                                    )
                                    listener.onError(-1, p1.message ?: "")
                                } else if (p2 != null) {
                                    EMLog.e(
                                        "BaseActivity",
                                        "asyncImagePersist onFailure: ${p2.statusCode}, ${p2.rawMessage}"
                                    )
                                    listener.onError(p2.statusCode, p2.rawMessage)
                                }
                            }

                            override fun onSuccess(
                                p0: ImagePersistRequest?,
                                p1: ImagePersistResult?
                            ) {
                                // With isCallback set, the URL is only reported after the server
                                // accepts the policy callback; a rejection is forwarded to the
                                // listener instead.
                                if (isCallback) {
                                    activity.ossPolicyCallback(
                                        "${activity.bucketName}/prod/$fileName",
                                        file.length(), 2,
                                        UiUtils.getMimeType(file),
                                        object : CallBack {
                                            override fun onSuccess() {
                                                listener.onUpLoadSuccess(
                                                    filePath,
                                                    "https://storage-bucket.oss.example/${activity.bucketName}/prod/$fileName"
                                                )
                                            }

                                            override fun onError(code: Int, msg: String) {
                                                EMLog.e(
                                                    "BaseActivity",
                                                    "ossPolicyCallback onError:$code, $msg"
                                                )
                                                listener.onError(code, msg)
                                            }
                                        })
                                } else {
                                    listener.onUpLoadSuccess(
                                        filePath,
                                        "https://storage-bucket.oss.example/${activity.bucketName}/prod/$fileName"
                                    )
                                }
                            }
                        })
                } else if (isCallback) {
                    // Same server notification as in the watermark branch, run directly after the
                    // upload when no watermark is wanted.
                    activity.ossPolicyCallback(
                        "${activity.bucketName}/prod/$fileName", file.length(), 2,
                        UiUtils.getMimeType(file),
                        object : CallBack {
                            override fun onSuccess() {
                                listener.onUpLoadSuccess(
                                    filePath, "https://storage-bucket.oss.example/${activity.bucketName}/prod/$fileName"
                                )
                            }

                            override fun onError(code: Int, msg: String) {
                                EMLog.e("BaseActivity", "ossPolicyCallback onError:$code, $msg")
                                listener.onError(code, msg)
                            }
                        })
                } else {
                    // Neither watermark nor callback: success is reported as soon as the upload
                    // completes.
                    listener.onUpLoadSuccess(
                        filePath, "https://storage-bucket.oss.example/${activity.bucketName}/prod/$fileName"
                    )
                }
            }

            override fun onFailure(
                p0: PutObjectRequest?,
                p1: ClientException?,
                p2: ServiceException?
            ) {
                // Handled like the watermark failure: a client error with -1 first, otherwise the
                // service status code and raw message.
                if (p1 != null) {
                    EMLog.e("BaseActivity", "uploadFileWithSDK onFailure: ${p1.message}")
                    listener.onError(-1, p1.message ?: "")
                } else if (p2 != null) {
                    EMLog.e(
                        "BaseActivity",
                        "uploadFileWithSDK onFailure: ${p2.statusCode}, ${p2.rawMessage}"
                    )
                    listener.onError(p2.statusCode, p2.rawMessage)
                }
            }
        })
    }

    /**
     * The token fetch failed, so no upload is attempted; the code and message are passed through
     * unchanged.
     */
    override fun onError(code: Int, msg: String) {
        EMLog.e("BaseActivity", "getOssStsToken onError:$code, $msg")
        listener.onError(code, msg)
    }
}
