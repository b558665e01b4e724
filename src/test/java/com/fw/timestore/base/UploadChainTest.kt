/*
 * Robolectric tests of the two upload paths in MyBaseActivity, each run against a fresh
 * StubServer. A small screen subclass exposes both upload methods, and a listener records either
 * the returned URL or an error. upload() writes a known file, starts one path and polls the main
 * looper until an answer arrives. Each test then downloads the URL through HostRewriteInterceptor
 * and compares the bytes with the ones written. startServer sets the server system property and
 * stopServer clears it, so no test sees another test's server.
 */
package com.fw.timestore.base

import android.os.Looper
import com.fw.timestore.databinding.ActivityLauncherBinding
import com.fw.timestore.net.HostRewriteInterceptor
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The upload chain other jobs rest on: a screen uploads a file either with an OSS policy (GET
 * /oss/policy, then a form upload to its host) or with an STS token (GET /oss/sts-token, then the
 * OSS SDK's put), and gets back the file's URL.
 */
@RunWith(RobolectricTestRunner::class)
class UploadChainTest {

    /** A screen of the app, as the screens that upload are built. */
    class UploadScreen : MyBaseActivity<ActivityLauncherBinding>() {
        /**
         * Inflates an existing layout only to satisfy the base class; initView and setListener do
         * nothing.
         */
        override fun getViewBinding() = ActivityLauncherBinding.inflate(layoutInflater)
        override fun initView() {}
        override fun setListener() {}
        /**
         * Public wrappers, so the test can call the base class's upload methods directly; the STS
         * path passes false as the second argument.
         */
        fun withPolicy(path: String, listener: OnUploadDataSuccessListener) = uploadFile(path, listener)
        fun withStsToken(path: String, listener: OnUploadDataSuccessListener) = uploadFileWithSDK(path, false, listener)
    }

    /**
     * Both fields are volatile because the test thread polls them while the upload callbacks set
     * them, possibly from other threads.
     */
    private class Result : MyBaseActivity.OnUploadDataSuccessListener {
        @Volatile var url: String? = null
        @Volatile var error: String? = null
        override fun onUpLoadSuccess(originPath: String, path: String) { url = path }
        /**
         * Failures are kept as "code message" text, so the assertNull in upload() shows what went
         * wrong.
         */
        override fun onError(errorCode: Int?, errorMsg: String?) { error = "$errorCode $errorMsg" }
    }

    private lateinit var server: StubServer
    /**
     * 3000 bytes cycling through 0..250 (index 251 is 0 again), so a truncated or reordered
     * download fails the array comparison.
     */
    private val bytes = ByteArray(3000) { (it % 251).toByte() }

    @Before
    fun startServer() {
        server = StubServer.start(0)
        // Set before any screen is built, so the app's requests and the download client both
        // resolve to this server.
        System.setProperty(HostRewriteInterceptor.SERVER_PROPERTY, server.url())
    }

    @After
    fun stopServer() {
        System.clearProperty(HostRewriteInterceptor.SERVER_PROPERTY)
        server.stop()
    }

    private fun upload(start: (UploadScreen, String, Result) -> Unit): String {
        // The file is named photo.jpg in the app's cache dir, and both tests expect URLs ending in
        // .jpg.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg").apply { writeBytes(bytes) }
        val screen = Robolectric.buildActivity(UploadScreen::class.java).setup().get()
        val result = Result()
        start(screen, file.path, result)
        // The loop ends on a URL, an error or after 20 seconds. On timeout both fields are null,
        // so the assertNull passes and result.url!! throws instead.
        val until = System.currentTimeMillis() + 20_000
        while (result.url == null && result.error == null && System.currentTimeMillis() < until) {
            // Idling the main looper runs callbacks posted to it, and the short sleep gives the
            // HTTP threads time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNull(result.error)
        return result.url!!
    }

    /** What the app's own hosts serve at url, read through the server setting. */
    private fun download(url: String): ByteArray {
        // Routing through HostRewriteInterceptor makes the returned public-looking URL resolve to
        // the test server.
        val client = OkHttpClient.Builder().addInterceptor(HostRewriteInterceptor()).build()
        return client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
    }

    @Test
    fun policyUploadStoresTheFileUnderTheReturnedUrl() {
        val url = upload { screen, path, result -> screen.withPolicy(path, result) }
        // The URL is the assertion message, so a failure prints the URL that came back.
        assertTrue(url, url.startsWith("https://oss-bucket.example/upload/") && url.endsWith(".jpg"))
        assertArrayEquals(bytes, download(url))
    }

    @Test
    fun stsUploadPutsTheFileIntoTheBucketAndKeepsTheClient() {
        val url = upload { screen, path, result -> screen.withStsToken(path, result) }
        assertTrue(url, url.startsWith("https://storage-bucket.oss.example/os-bucket-pm/prod/") && url.endsWith(".jpg"))
        assertArrayEquals(bytes, download(url))
        // After an STS upload, the application instance still holds an OSS client, as the test
        // name requires.
        assertNotNull(com.fw.timestore.application.MyApplication.instance?.ossClient)
    }
}
