/*
 * Keeps a downloaded certificate in the app's files directory and records its path and last write
 * time in private preferences. downloadAndUpdateCertificate fetches the bytes with a blocking
 * OkHttp call. On a successful response with a body, it hands them to updateCertificate, which
 * overwrites ssl.cer and then stamps the time. shouldUpdateCertificate compares that stamp against
 * a day count, and cleanUpdateTime resets it to 0 so the next check returns true.
 */
package com.fw.timestore.net.newNet

import com.fw.timestore.net.HostRewriteInterceptor
import android.content.Context
import android.content.SharedPreferences
import com.hyphenate.util.EMLog
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream

class CertificateUpdateManager(context: Context) {
    private val TAG = "CerManager"
    private val prefs : SharedPreferences = context.getSharedPreferences("cert_prefs", Context.MODE_PRIVATE)
    private val certDir : File

    init {
        certDir = File(context.filesDir, "certificates")
        if (!certDir.exists()) {
            certDir.mkdirs()
        }
        EMLog.e(TAG, "certDir: ${context.filesDir.absolutePath}")
    }

    fun cleanUpdateTime () {
        // 0 is the value shouldUpdateCertificate treats as never updated.
        prefs.edit().putLong("cert_update_time", 0)
            .apply()
    }

    private fun updateCertificate(certData: ByteArray): Boolean {
        try {
            val certFile = File(certDir, "ssl.cer")
            // Overwrites any earlier ssl.cer. The preferences are written only after the write
            // succeeds, so a failed write keeps the old path and time.
            FileOutputStream(certFile).use { fos ->
                fos.write(certData)
            }
            EMLog.e(TAG, "updateCertificate success")
            prefs.edit()
                .putString("current_cert_path", certFile.absolutePath)
                .putLong("cert_update_time", System.currentTimeMillis())
                .apply()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            EMLog.e(TAG, "updateCertificate failed: ${e.message}")
            return false
        }
    }
    
    suspend fun downloadAndUpdateCertificate(certUrl: String): Boolean {
        try {
            val okHttpClient = OkHttpClient.Builder().addInterceptor(HostRewriteInterceptor()).build()
            val request = Request.Builder().url(certUrl).build()
            // execute() blocks the calling thread. This function does not switch dispatchers
            // itself, so the caller decides which thread does the download.
            val resp:okhttp3.Response = okHttpClient.newCall(request).execute()

            EMLog.e(TAG, "downloadAndUpdateCertificate: ${resp.isSuccessful}")
            if (resp.isSuccessful) {
                val certData = resp.body?.bytes()
                if (certData != null) {
                    return updateCertificate(certData)
                }
            }
            // Reached only for an unsuccessful response or a null body, because the success path
            // returns from inside the if.
            resp.close()
        } catch (e: Exception) {
            e.printStackTrace()
            EMLog.e(TAG, "downloadAndUpdateCertificate failed: ${e.message}")
        }
        return false
    }
    
    fun getCurrentCertificatePath(): String? {
        return prefs.getString("current_cert_path", null)
    }
    
    fun shouldUpdateCertificate(validityDays: Int = 30): Boolean {
        val lastUpdate = prefs.getLong("cert_update_time", 0)
        if (lastUpdate == 0L) return true
        
        val currentTime = System.currentTimeMillis()
        // Integer division truncates to whole days. For example, 29.9 days elapsed gives 29, which
        // is below the default 30, so the result is false.
        val daysSinceUpdate = (currentTime - lastUpdate) / (24 * 60 * 60 * 1000)
        
        return daysSinceUpdate >= validityDays
    }
}
