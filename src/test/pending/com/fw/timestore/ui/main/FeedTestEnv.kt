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
}
