/*
 * Drives the chat tab through to the scanner and back under Robolectric. It first writes a QR PNG
 * into the app cache, then logs in and builds MainActivity. It taps the chat tab and then the chat
 * fragment's scan icon, and builds TsCaptureActivity from the intent that was captured. In the
 * scanner it taps the album button and answers the pick request with the PNG's file Uri. It then
 * pumps the main looper until the activity finishes and checks the result code and the SCAN_RESULT
 * extra.
 */
package com.fw.timestore.widget

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.MainActivity
import com.fw.timestore.ui.chat.fragment.ChatFragment
import com.king.zxing.util.CodeUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The chat tab's scan icon opens the scanner; a QR code picked from the album is decoded and handed back under SCAN_RESULT. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TsCaptureActivityTest {

    @Test
    fun chatTabScanOpensTheScannerWhichDecodesAnAlbumQr() {
        // CodeUtils decodes with ZXing's core library (com.google.zxing:core), which the build must carry.
        assumeTrue(runCatching { Class.forName("com.google.zxing.LuminanceSource") }.isSuccess)
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "qr.png")
        // The encoded text is the one the last assertion expects back from the decoder, so the two
        // strings must change together.
        image.outputStream().use { CodeUtils.createQRCode("group:123456", 400).compress(Bitmap.CompressFormat.PNG, 100, it) }

        TestEnv.logIn()
        // The permission is granted on the application before any activity is built, so the
        // scanner already holds CAMERA when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.tap(main.findViewById(R.id.rl_chat))
        TestEnv.tap(TestEnv.fragment(main, ChatFragment::class.java).requireView().findViewById(R.id.iv_scan))
        // The double bang turns "the tap started nothing" into a test failure here rather than
        // later.
        val scan = TestEnv.nextStarted(main)!!
        assertEquals(TsCaptureActivity::class.java.name, scan.component!!.className)
        // the scanner starts CameraX (its camera-camera2 implementation), though this machine has no camera device
        val controller = Robolectric.buildActivity(TsCaptureActivity::class.java, scan).setup()
        val activity = controller.get()
        activity.findViewById<TextView>(R.id.tv_album).performClick()
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        // Robolectric matches this pick intent to the request code it was started with and
        // delivers the result to onActivityResult.
        shadowOf(activity).receiveResult(
            pick,
            Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(image))
        )
        // Work posted to the paused main looper runs only when it is idled, so the loop idles it
        // every 20 ms for up to 15 s. On timeout the activity has not finished, and the assertions
        // below fail.
        val until = System.currentTimeMillis() + 15_000
        while (!activity.isFinishing && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("group:123456", shadowOf(activity).resultIntent.getStringExtra(TsCaptureActivity.SCAN_RESULT))
    }
}
