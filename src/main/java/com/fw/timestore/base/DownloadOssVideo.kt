/*
 * Downloads a video from a full URL into a local file with a one-off Retrofit client, then asks
 * the media scanner to index it and reports the outcome on the UI thread by dismissing the loading
 * indicator and showing a toast. The suspend function only builds the client and enqueues the call
 * on the IO dispatcher, so it returns before any bytes arrive, and the Callback drives the rest.
 * The receiver activity supplies the context for scanning, string lookup and UI-thread work.
 */
package com.fw.timestore.base

import com.fw.timestore.net.HostRewriteInterceptor
import okhttp3.OkHttpClient
import android.media.MediaScannerConnection

import com.fw.timestore.R
import com.fw.timestore.net.newNet.ApiService
import com.fw.timestore.utils.ToastUtils
import com.hyphenate.util.EMLog

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

suspend fun MyBaseActivity<*>.downloadOssVideo(
    videoUrl: String,
    localVideoFile: File
) = withContext(Dispatchers.IO) {
    // An empty URL does nothing: no request is made and no toast is shown.
    if (videoUrl.isNotEmpty()) {
        val ossUrl = URI(videoUrl)
        // Scheme, host and port form the base URL, with the trailing slash Retrofit requires. The
        // path and query are passed to downloadFile separately.
        val baseUrl = "${ossUrl.scheme}://${ossUrl.rawAuthority}/"
        // Each call builds its own OkHttpClient and Retrofit instance, with HostRewriteInterceptor
        // added to the client.
        val retrofit = Retrofit.Builder()
            .client(OkHttpClient.Builder().addInterceptor(HostRewriteInterceptor()).build())
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
        val apiService = retrofit.create(ApiService::class.java)
        val path = ossUrl.path.substring(0) + (ossUrl.rawQuery?.let { "?$it" } ?: "")

        val call = apiService.downloadFile(path)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // A non-successful response writes nothing and shows the failure toast.
                if (response.isSuccessful) {
                    val body = response.body()
                    // Declared outside the try so that finally can close whichever streams were
                    // opened.
                    var input: InputStream? = null
                    var output: OutputStream? = null
                    try {
                        input = body?.byteStream()
                        output =
                            FileOutputStream(localVideoFile)
                        val data = ByteArray(4096)
                        while (true) {
                            // A null body leaves input null, so the loop ends at once and the
                            // emptied file is still reported as saved.
                            val count: Int = input?.read(data) ?: break
                            // read returns -1 at end of stream; otherwise only the first count
                            // bytes of the 4096-byte buffer are written.
                            if (count == -1) break
                            output.write(data, 0, count)
                        }
                        output.flush()
                        //刷一下媒体库，以便图库可以找到该文件
                        MediaScannerConnection.scanFile(
                            this@downloadOssVideo,
                            arrayOf(localVideoFile.toString()),
                            null,
                            null
                        )
                        runOnUiThread {
                            dismissLoading()
                            ToastUtils.showShort(getString(R.string.save_successful))
                        }
                    } catch (e: Exception) {
                        // Any error after this point, including failing to create the output file,
                        // ends in the failure toast, and the file may hold partial data.
                        EMLog.e("BaseActivity", "downloadOSSFile catch: ${e.message}")
                        runOnUiThread {
                            dismissLoading()
                            ToastUtils.showShort(getString(R.string.save_failed))
                        }
                    } finally {
                        input?.close()
                        output?.close()
                    }
                } else {
                    EMLog.e("BaseActivity", "downloadOSSFile error: ${response.code()}")
                    runOnUiThread {
                        dismissLoading()
                        ToastUtils.showShort(getString(R.string.save_failed))
                    }
                }
            }

            // Failures with no response at all take the same path as an HTTP error status.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                EMLog.e("BaseActivity", "downloadOSSFile onFailure: ${t.message}")
                runOnUiThread {
                    dismissLoading()
                    ToastUtils.showShort(getString(R.string.save_failed))
                }
            }
        })
    }
}
