package com.fw.timestore

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Not a test: starts the manifest's launcher activity under Robolectric the way Android
 * starts it, follows the activities it starts, prints the last one's view tree and writes
 * a PNG of it, against the stand-in server. Run: see README. Its name does not match Surefire's includes, so
 * `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun launch() {
        // the app's requests go to the stand-in server: the one given, else one started here
        if (System.getProperty("timestore.server") == null) {
            val server = stubserver.StubServer.start(0)
            System.setProperty("timestore.server", server.url())
            System.setProperty("timestore.server.ws", server.wsUrl())
            System.setProperty("timestore.rsa", server.publicKey())
        }
        val app = RuntimeEnvironment.getApplication()
        // -Dapp.start=<activity class> starts that screen instead of the launcher activity
        var intent: Intent? = System.getProperty("app.start")?.let { Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        var activity: Activity? = null
        while (intent != null) {
            println("LAUNCH " + intent.component!!.className)
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val controller = Robolectric.buildActivity(cls, intent).setup()
            activity = controller.get()
            // the screens start the next one from their own threads too: wait in real time
            val until = System.currentTimeMillis() + System.getProperty("app.seconds", "3").toLong() * 1000
            intent = null
            while (intent == null && System.currentTimeMillis() < until) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                intent = shadowOf(activity).nextStartedActivity
                if (intent == null) Thread.sleep(100)
            }
        }
        val root = activity!!.window.decorView
        dump(root, 0)
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File(System.getProperty("app.png", "target/launch.png")).absoluteFile
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("LAUNCH screenshot ${root.width}x${root.height} -> $out")
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility == View.GONE) return
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("?") else ""
        val text = (v as? android.widget.TextView)?.text?.let { " \"$it\"" } ?: ""
        println("LAUNCH " + "  ".repeat(depth) + v.javaClass.simpleName + (if (id.isNotEmpty()) " #$id" else "") + text +
            " [${v.left},${v.top} ${v.width}x${v.height}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
