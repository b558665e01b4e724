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
    private val started: StubServer by lazy { StubServer.start(0) }

    /**
     * The server, with the app pointed at it on each use: each Robolectric sandbox of the JVM has its
     * own TestEnv and server, and the setting is one for the whole JVM.
     */
    val server: StubServer
        get() = started.also {
            System.setProperty("timestore.server", it.url())
            System.setProperty("timestore.server.ws", it.wsUrl())
            System.setProperty("timestore.rsa", it.publicKey())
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
        val token = token(mail)
        SharedPreferenceUtils.saveLoginInfo(UserLoginBean().apply {
            code = 200
            data = UserLoginBean.Data().apply { accessToken = token }
        })
        SharedPreferenceUtils.saveUerInfo(Gson().fromJson(api("GET", "/user/info", token = token), UserInfoBean::class.java))
        HttpHelper.getInstance()?.initToken()
        return token
    }

    /** The access token of the account [mail] (password 123456), for the server calls a test makes as that user. */
    fun token(mail: String): String = api("POST", "/email_account/login_password",
        """{"account":"$mail","password":"e10adc3949ba59abbe56e057f20f883e","systemType":"android"}""")
        .getAsJsonObject("data").get("accessToken").asString

    /** Taps item [index] of the DialogX menu (BottomMenu) shown over [activity]. */
    fun tapMenuItem(activity: Activity, index: Int) {
        var list: android.widget.ListView? = null
        fun find(v: View) {
            if (list == null && v is android.widget.ListView && v.isShown && (v.adapter?.count ?: 0) > index) list = v
            else if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        waitUntil(5) { find(activity.window.decorView); list != null }
        val l = list ?: error("no menu shown")
        // a finger down on the settled menu first: DialogX takes an item tap only from a menu not being dragged
        waitUntil(1) { false }
        l.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        l.performItemClick(l.adapter.getView(index, null, l), index, l.adapter.getItemId(index))
        ShadowLooper.idleMainLooper()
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
     * The view with [id] shown in any window of [activity] (DialogX dialogs sit in the decor view), a dialog or a popup;
     * else in any window, the newest first and in a window the view added last.
     */
    fun <T : View> shown(activity: Activity, id: Int, seconds: Long = 5): T {
        var view: T? = null
        waitUntil(seconds) {
            view = activity.window.decorView.findViewById<T>(id)
                ?: org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<T>(id)
                ?: shadowOf(activity.application).latestPopupWindow?.contentView?.findViewById<T>(id)
            view?.isShown == true
        }
        @Suppress("UNCHECKED_CAST")
        if (view?.isShown != true) view = windows().firstNotNullOfOrNull { lastShown(it, id) } as T?
        return view ?: error("no view ${activity.resources.getResourceEntryName(id)} shown")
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

    /** Types a 6-digit fund password on the PayPassDialog keypad on top of [activity]. */
    fun typePayPassword(activity: Activity, password: String = "123456") {
        val grid = shown<android.widget.GridView>(activity, com.fw.timestore.R.id.gv_pass)
        for (c in password) {
            val key = "123456789 0".indexOf(c)
            grid.adapter.getView(key, null, grid).findViewById<View>(com.fw.timestore.R.id.btNumber).performClick()
        }
    }

    /** Buys a month with USDT on the membership screen (OpenMemberShipActivity) [screen], with the fund password. */
    fun buyMonthWithUsdt(screen: Activity) {
        waitUntil(2) { false }
        tap(screen.findViewById(com.fw.timestore.R.id.tv_pay_usdt))
        val month = screen.findViewById<View>(com.fw.timestore.R.id.tv_pay_month)
        org.junit.Assert.assertTrue(waitUntil { month.visibility == View.VISIBLE })
        tap(month)
        tap(shown<View>(screen, com.fw.timestore.R.id.btn_confirm))
        typePayPassword(screen)
    }

    /** The shown view with [id] that [activity]'s window holds last (a DialogX dialog over a screen with the same id). */
    fun <T : View> shownLast(activity: Activity, id: Int, seconds: Long = 5): T {
        var view: View? = null
        waitUntil(seconds) { view = lastShown(activity.window.decorView, id); view != null }
        @Suppress("UNCHECKED_CAST")
        return (view ?: error("no view ${activity.resources.getResourceEntryName(id)} shown")) as T
    }

    /** The first fragment of type [type] shown in [activity], at any depth of child fragments, waited for. */
    fun <T : androidx.fragment.app.Fragment> fragment(activity: androidx.fragment.app.FragmentActivity, type: Class<T>, seconds: Long = 5): T {
        fun find(fm: androidx.fragment.app.FragmentManager): T? = fm.fragments.firstNotNullOfOrNull {
            if (type.isInstance(it) && it.isVisible) type.cast(it) else if (it.isAdded) find(it.childFragmentManager) else null
        }
        var found: T? = null
        waitUntil(seconds) { found = find(activity.supportFragmentManager); found != null }
        return found ?: error("no ${type.simpleName} shown")
    }

    /**
     * A new user [nick] (password and fund password 123456) with the given balances, signed in
     * unless [logIn] is false: tests that change what a user owns start from their own account.
     */
    fun newUser(vararg balances: Pair<String, Double>, nick: String = "User", logIn: Boolean = true): JsonObject {
        val mail = nick.lowercase() + System.nanoTime() + "@timestore.example"
        val user = server.store().add("users", JsonObject().apply {
            addProperty("nickName", nick)
            addProperty("email", mail)
            addProperty("password", "e10adc3949ba59abbe56e057f20f883e")
            addProperty("payPassword", "e10adc3949ba59abbe56e057f20f883e")
        })
        user.addProperty("chatId", "tsim" + user.get("id").asString)
        for ((coin, amount) in balances) server.store().add("balances", JsonObject().apply {
            addProperty("uid", user.get("id").asString)
            addProperty("coin", coin)
            addProperty("amount", amount)
            addProperty("freeze", 0)
        })
        if (logIn) logIn(mail)
        return user
    }

    /**
     * Forgets the screens of the tests run before in this JVM: they were never destroyed and stay
     * subscribed to the app's EventBus, where a 401 answer to one of their late requests posts 100005
     * and each old MainActivity then logs out the user the running test signed in. Call it before
     * building the test's own screens.
     */
    fun forgetEarlierScreens() {
        org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** The text of the last toast shown (ToastUtils shows its text in a TextView of its own). */
    fun lastToast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.view.let { view ->
        (view as? android.widget.TextView ?: view?.findViewById(com.fw.timestore.R.id.tv_toast))?.text?.toString()
            ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
    }
}
