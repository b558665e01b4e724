package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiSuccessResponse
import com.fw.timestore.ui.login.bean.UserLoginBean
import com.fw.timestore.ui.property.bean.UserInfoBean
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.Md5Utils1
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.vm.MainViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The stand-in server for the feed tests (one per test JVM) and the few steps the tests take
 * outside the screens: signing in the way the login screen does, and another user's posts made
 * straight on the server.
 */
object FeedTestEnv {
    val server: stubserver.StubServer by lazy {
        stubserver.StubServer.start(0).also {
            System.setProperty("timestore.server", it.url())
            System.setProperty("timestore.server.ws", it.wsUrl())
        }
    }
    private val http = OkHttpClient()
    private val tokens = HashMap<String, String>()

    /** Token of a seed account (password 123456), signed in on the server. */
    fun token(mobile: String): String = tokens.getOrPut(mobile) {
        val o = call("POST", "/mobile_account/password", null,
            JsonObject().apply {
                addProperty("account", mobile); addProperty("countryCode", "86")
                addProperty("password", Md5Utils1.md5("123456"))
            })
        o.getAsJsonObject("data").get("accessToken").asString
    }

    /** Signs the app in as a seed account, as the login screen leaves it: login and user info saved. */
    fun signIn(mobile: String) {
        server
        val data = (runBlocking { MainViewModel().loginWithPassword(mobile, "86", Md5Utils1.md5("123456")!!) }
            as ApiSuccessResponse).response
        SharedPreferenceUtils.saveLoginInfo(UserLoginBean().apply { code = 200; this.data = data; msg = "" })
        val info = call("GET", "/user/info", data.accessToken, null).toString()
        SharedPreferenceUtils.saveUerInfo(JsonUtils.getResponseObject(info, UserInfoBean::class.java)!!)
    }

    /** Sends one API call as the given token and answers its {code, msg, data} envelope. */
    fun call(method: String, path: String, token: String?, body: JsonObject?): JsonObject {
        val b = Request.Builder().url(server.url() + path)
        if (token != null) b.header("Mate-Auth", token)
        if (method == "GET") b.get() else b.method(method, (body ?: JsonObject()).toString().toRequestBody("application/json".toMediaType()))
        http.newCall(b.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** A post by the seed account [mobile]; answers its id. */
    fun post(mobile: String, fields: JsonObject): String =
        call("POST", "/timeline/add", token(mobile), fields).getAsJsonObject("data").get("id").asString

    fun text(content: String) = JsonObject().apply {
        addProperty("postContent", content); addProperty("type", 0); addProperty("extType", 0); addProperty("visible", 0)
    }

    /** Runs the main looper until [cond] holds or [seconds] pass (the requests answer on other threads). */
    fun waitUntil(seconds: Long = 10, cond: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (cond()) return true
            Thread.sleep(50)
        }
        return cond()
    }

    /** Text of the last toast the app showed (ToastUtils shows its text in its own view). */
    fun lastToast(): String? =
        (org.robolectric.shadows.ShadowToast.getLatestToast()?.view as? android.widget.TextView)?.text?.toString()

    /** The view with [id] shown in [activity]'s windows (DialogX dialogs sit in the decor view). */
    fun <T : android.view.View> shown(activity: android.app.Activity, id: Int): T {
        var view: T? = null
        waitUntil(5) {
            view = activity.window.decorView.findViewById<T>(id)
                ?: org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<T>(id)
            view?.isShown == true
        }
        return view ?: error("no view " + activity.resources.getResourceEntryName(id) + " shown")
    }

    /** Types a 6-digit fund password on the PayPassDialog keypad. */
    fun typePayPassword(activity: android.app.Activity, password: String = "123456") {
        val grid = shown<android.widget.GridView>(activity, com.fw.timestore.R.id.gv_pass)
        for (c in password) {
            val key = "123456789 0".indexOf(c)
            grid.adapter.getView(key, null, grid).findViewById<android.view.View>(com.fw.timestore.R.id.bt_number).performClick()
        }
    }

    /** Taps item [index] of the DialogX bottom menu open over [activity]. */
    fun tapMenuItem(activity: android.app.Activity, index: Int) {
        var list: android.widget.ListView? = null
        fun find(v: android.view.View) {
            if (list != null) return
            if (v is android.widget.ListView && v.isShown && v.adapter != null && v.adapter.count > index) list = v
            else if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        waitUntil(5) { find(activity.window.decorView); list != null }
        val l = list ?: error("no menu shown")
        l.performItemClick(l.adapter.getView(index, null, l), index, l.adapter.getItemId(index))
    }

    /** A payment rule of the seed account [mobile] for its posts and memberships, in USDT. */
    fun rule(mobile: String, type: String, amount: Double) {
        call("PUT", "/portfolio/payment/rule", token(mobile), JsonObject().apply {
            addProperty("type", type); addProperty("enabled", true); addProperty("stableAmount", amount)
            add("currencies", com.google.gson.JsonArray().apply { add("USDT") })
        })
    }
}
