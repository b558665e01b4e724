package com.fw.timestore

import android.app.Activity
import android.content.Intent
import android.view.View
import com.fw.timestore.net.HttpHelper
import com.fw.timestore.ui.login.bean.UserLoginBean
import com.fw.timestore.ui.property.bean.UserInfoBean
import com.fw.timestore.utils.SharedPreferenceUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/** The stand-in server of the tests (one per test JVM), signing in, and waiting for the app's threads. */
object TestEnv {
    val server: StubServer by lazy {
        StubServer.start(0).also {
            System.setProperty("timestore.server", it.url())
            System.setProperty("timestore.server.ws", it.wsUrl())
        }
    }

    private val http = OkHttpClient()

    /** A call to the stand-in server as a client of its API, answering the envelope. */
    fun api(method: String, path: String, body: String? = null, token: String? = null): JsonObject {
        val request = Request.Builder().url(server.url() + path)
            .method(method, body?.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Mate-Auth", it) }
        return http.newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /**
     * Signs in with e-mail and password (the seed accounts' password is 123456, sent as its MD5) and
     * stores the log-in and the user info the way the log-in screen does.
     */
    fun logIn(mail: String = "alice@timestore.example"): String {
        val login = api("POST", "/email_account/login_password",
            """{"account":"$mail","password":"e10adc3949ba59abbe56e057f20f883e","systemType":"android"}""")
        val token = login.getAsJsonObject("data").get("accessToken").asString
        SharedPreferenceUtils.saveLoginInfo(UserLoginBean().apply {
            code = 200
            data = UserLoginBean.Data().apply { accessToken = token }
        })
        SharedPreferenceUtils.saveUerInfo(Gson().fromJson(api("GET", "/user/info", token = token), UserInfoBean::class.java))
        HttpHelper.getInstance()?.initToken()
        return token
    }

    /** Runs the main looper in real time until [done] holds (requests answer on OkHttp's threads). */
    fun waitUntil(seconds: Long = 10, done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(30)
        }
        return done()
    }

    /**
     * The view with [id] shown in any window over [activity] (dialogs, popup windows; DialogX
     * dialogs sit in the decor view): the newest window first, in a window the view added last.
     */
    fun <T : View> shown(activity: Activity, id: Int, seconds: Long = 5): T {
        var view: View? = null
        waitUntil(seconds) {
            view = windows().firstNotNullOfOrNull { lastShown(it, id) }
            view != null
        }
        @Suppress("UNCHECKED_CAST")
        return (view ?: error("no view ${activity.resources.getResourceEntryName(id)} shown")) as T
    }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).reversed()
    }

    private fun lastShown(v: View, id: Int): View? {
        if (!v.isShown) return null
        if (v is android.view.ViewGroup) for (i in v.childCount - 1 downTo 0) lastShown(v.getChildAt(i), id)?.let { return it }
        return v.takeIf { it.id == id }
    }

    /**
     * Taps [view] the way a user does: the screens drop a second tap that comes within half a
     * second of the last one at the same place (OneClickUtils.isFastClick), so taps are spaced.
     */
    fun tap(view: View) {
        Thread.sleep(520)
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The next activity [from] starts, waited for. */
    fun nextStarted(from: Activity, seconds: Long = 10): Intent? {
        var intent: Intent? = null
        waitUntil(seconds) { intent = shadowOf(from).nextStartedActivity; intent != null }
        return intent
    }

    /** The text of the latest toast: the app's toasts carry their own view (a TextView, or tv_toast in a layout). */
    fun toast(): String? {
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
        val view = toast.view ?: return org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
        return ((view as? android.widget.TextView) ?: view.findViewById(com.fw.timestore.R.id.tv_toast))?.text?.toString()
    }

    /** Types a 6-digit fund password on the PayPassDialog keypad on top of [activity]. */
    fun typePayPassword(activity: Activity, password: String = "123456") {
        val grid = shown<android.widget.GridView>(activity, com.fw.timestore.R.id.gv_pass)
        for (c in password) {
            val key = "123456789 0".indexOf(c)
            grid.adapter.getView(key, null, grid).findViewById<View>(com.fw.timestore.R.id.btNumber).performClick()
        }
    }
}
