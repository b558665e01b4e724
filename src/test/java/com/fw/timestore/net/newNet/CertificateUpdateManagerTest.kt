/*
 * Drives CertificateUpdateManager against a StubServer started fresh for each test. The server
 * setting points rewritten requests at it, so the cdn URLs below are answered locally. The first
 * test follows a new manager from due, through a successful download whose stored file must match
 * the bundled ssl.pem, to not due, and back to due after cleanUpdateTime. The second shows that
 * neither a wrong path nor a stopped server leaves a stored file or clears the due state.
 */
package com.fw.timestore.net.newNet

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.fw.timestore.net.HostRewriteInterceptor
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The certificate refresh: the pinned certificate is downloaded from the server and kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CertificateUpdateManagerTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        // The download host is rewritten to this server's url(); @After clears the property before
        // stopping, so no later test is sent here.
        System.setProperty(HostRewriteInterceptor.SERVER_PROPERTY, server.url())
    }

    @After
    fun stopServer() {
        System.clearProperty(HostRewriteInterceptor.SERVER_PROPERTY)
        server.stop()
    }

    @Test
    fun downloadedCertificateBecomesThePinnedOneForThirtyDays() = runBlocking {
        val manager = CertificateUpdateManager(RuntimeEnvironment.getApplication())
        assertTrue(manager.shouldUpdateCertificate())
        assertNull(manager.getCurrentCertificatePath())

        assertTrue(manager.downloadAndUpdateCertificate("https://cdn.example/prod/server.pem"))

        val path = manager.getCurrentCertificatePath()!!
        // The path is relative to the directory the tests run in; the downloaded file must match
        // the app's raw certificate resource in text.
        assertEquals(File("src/main/res/raw/ssl.pem").readText(), File(path).readText())
        assertFalse(manager.shouldUpdateCertificate())
        manager.cleanUpdateTime()
        assertTrue(manager.shouldUpdateCertificate())
    }

    @Test
    fun failedDownloadKeepsTheCertificateDue() = runBlocking {
        val manager = CertificateUpdateManager(RuntimeEnvironment.getApplication())
        assertFalse(manager.downloadAndUpdateCertificate("https://cdn.example/prod/missing/"))
        // Stopping the server turns the second attempt into a connection failure rather than a
        // missing file, and it must also return false.
        server.stop()
        assertFalse(manager.downloadAndUpdateCertificate("https://cdn.example/prod/server.pem"))
        assertNull(manager.getCurrentCertificatePath())
        assertTrue(manager.shouldUpdateCertificate())
    }
}
