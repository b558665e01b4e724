package com.fw.timestore.ui

import android.app.Activity
import android.content.Intent
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/** The stand-in server of the shell tests (one per JVM) and waiting for the app's own threads. */
object StandIn {
    val server: StubServer by lazy {
        StubServer.start(0).also {
            System.setProperty("timestore.server", it.url())
            System.setProperty("timestore.server.ws", it.wsUrl())
        }
    }

    fun start(): StubServer = server

    /** Runs the main looper in real time until [done] holds (requests answer on OkHttp's threads). */
    fun waitUntil(seconds: Long = 10, done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    /** Logs in through the log-in screen (password of the seed accounts: 123456). */
    fun logIn(mail: String, password: String = "123456") {
        val login = org.robolectric.Robolectric.buildActivity(com.fw.timestore.ui.login.LoginPasswordActivity::class.java).setup().get()
        login.findViewById<android.widget.EditText>(com.fw.timestore.R.id.et_mail).setText(mail)
        login.findViewById<android.widget.EditText>(com.fw.timestore.R.id.et_password).setText(password)
        login.findViewById<android.view.View>(com.fw.timestore.R.id.tv_next).performClick()
        check(waitUntil { login.isFinishing }) { "log-in of $mail did not finish" }
    }

    /** The view with [id] in any window of [activity] (DialogX dialogs sit in the decor view). */
    fun <T : android.view.View> shown(activity: Activity, id: Int, seconds: Long = 5): T {
        var view: T? = null
        waitUntil(seconds) {
            view = activity.window.decorView.findViewById<T>(id)
                ?: org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<T>(id)
            view?.isShown == true
        }
        return view ?: error("no view ${activity.resources.getResourceEntryName(id)} shown")
    }

    /** Types a 6-digit fund password on the PayPassDialog keypad on top. */
    fun typePayPassword(activity: Activity, password: String = "123456") {
        val grid = shown<android.widget.GridView>(activity, com.fw.timestore.R.id.gv_pass)
        for (c in password) {
            val key = "123456789 0".indexOf(c)
            grid.adapter.getView(key, null, grid).findViewById<android.view.View>(com.fw.timestore.R.id.bt_number).performClick()
        }
    }

    /** The next activity [from] starts, waited for. */
    fun nextStarted(from: Activity, seconds: Long = 10): Intent? {
        var intent: Intent? = null
        waitUntil(seconds) { intent = shadowOf(from).nextStartedActivity; intent != null }
        return intent
    }
}
