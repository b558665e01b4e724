/*
 * Uploads one file as a multipart POST to the "upload" path of baseUrl and reports progress in
 * bytes while the body is written. uploadFile sets a callback on the shared
 * UploadProgressInterceptor, then calls the Retrofit service. The interceptor wraps each request
 * body in a ProgressRequestBody, whose counting sink calls that callback on every write. The
 * callback stores the pair in progressFlow and passes it to the caller's listener, while a
 * separate collector job logs the flow as a percentage.
 */
package com.fw.timestore.utils

import com.fw.timestore.net.HostRewriteInterceptor
import android.util.Log

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSink
import okio.Sink
import okio.Timeout
import okio.buffer

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

class FileUploader(private val baseUrl: String) {

    /**
     * Starts at (0, 0). As a StateFlow it keeps only the latest pair, so the logging collector may
     * skip values in between.
     */
    private val progressFlow = MutableStateFlow(0L to 0L)  // Track (uploadedBytes, totalBytes)

    private val uploadProgressInterceptor = UploadProgressInterceptor()

    private var progressJob: Job? = null

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(HostRewriteInterceptor()).addInterceptor(uploadProgressInterceptor).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    interface FileUploadService {
        @Multipart
        @POST("upload")
        suspend fun uploadFile(
            @Part file: MultipartBody.Part
        ): ResponseBody
    }

    /**
     * Returns right after launching both coroutines and does not wait for the upload to finish;
     * failures are only logged, never thrown to the caller.
     */
    suspend fun uploadFile(filePath: String, partName: String, mediaType: String, listener: UploadProgressListener) {
        // Create a Retrofit service
        val service = retrofit.create(FileUploadService::class.java)

        // Launch a coroutine to upload the file
        CoroutineScope(Dispatchers.Main).launch {
            val file = File(filePath)
            val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            val filePart = MultipartBody.Part.createFormData(partName, file.name, requestBody)

            // Set progress listener
            uploadProgressInterceptor.setProgressListener { uploaded, total ->
                progressFlow.value = uploaded to total
                listener.onProgress(uploaded, total)
            }

            try {
                // Upload file
                val response = service.uploadFile(filePart)
                Log.d("Upload", "Upload successful: ${response.string()}")
            } catch (e: Exception) {
                Log.e("Upload", "Upload failed: ${e.message}")
            }
        }

        // Log progress collected from the flow
        progressJob?.cancel()
        // Any earlier collector is cancelled first so only one job logs progress. A StateFlow
        // never completes, so this collector runs until it is cancelled.
        progressJob = CoroutineScope(Dispatchers.Main).launch {
            progressFlow.collect { (uploaded, total) ->
                val progress = (uploaded / total.toDouble()) * 100
                Log.d("UploadProgress", "Progress: $progress%")
            }
        }
    }

    // Custom interceptor to track upload progress
    private class UploadProgressInterceptor : Interceptor {
        private var progressListener: ((Long, Long) -> Unit)? = null

        fun setProgressListener(listener: (Long, Long) -> Unit) {
            progressListener = listener
        }

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            if (request.body == null) return chain.proceed(request)

            // The listener is read here and fixed in the body, so a later setProgressListener call
            // does not affect a request that is already wrapped.
            val requestBody = ProgressRequestBody(request.body!!, progressListener)
            val modifiedRequest = request.newBuilder()
                .method(request.method, requestBody)
                .build()

            return chain.proceed(modifiedRequest)
        }
    }

    // Custom RequestBody to track write progress
    private class ProgressRequestBody(
        private val delegate: RequestBody,
        private val progressListener: ((Long, Long) -> Unit)?
    ) : RequestBody() {

        /**
         * Never reset, so it adds up byteCount over every writeTo call on this instance.
         */
        private var bytesWritten = 0L

        override fun contentType() = delegate.contentType()

        override fun contentLength() = delegate.contentLength()

        override fun writeTo(sink: BufferedSink) {
            // The delegate writes into a buffer over the counting sink, so callbacks fire once per
            // buffered chunk rather than once per small write.
            val bufferedSink = sink(sink).buffer()
            delegate.writeTo(bufferedSink)
            // Flushing pushes the last buffered bytes through the counting sink; without it the
            // final bytes and their progress callback could stay in the buffer.
            bufferedSink.flush()
        }

        private fun sink(sink: BufferedSink): Sink {
            return object : Sink {
                override fun write(source: Buffer, byteCount: Long) {
                    bytesWritten += byteCount
                    // Called before forwarding, so the reported count already includes this chunk
                    // before the underlying sink receives it.
                    progressListener?.invoke(bytesWritten, contentLength())
                    sink.write(source, byteCount)
                }

                override fun flush() {
                    sink.flush()
                }

                override fun close() {
                    sink.close()
                }

                override fun timeout(): Timeout = sink.timeout()
            }
        }
    }
}
