package com.fw.timestore.ui.property

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.property.mine.MineActivity
import com.fw.timestore.utils.SharedPreferenceUtils
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A new account on the stand-in server (password 123456), signed in when [logIn]. */
internal fun newUser(nick: String, logIn: Boolean = false): JsonObject {
    val mail = nick.lowercase() + System.nanoTime() + "@timestore.example"
    val user = TestEnv.server.store().add("users", JsonObject().apply {
        addProperty("nickName", nick)
        addProperty("email", mail)
        addProperty("password", "e10adc3949ba59abbe56e057f20f883e")
    })
    if (logIn) TestEnv.logIn(mail)
    return user
}

/** The text of the last toast the app showed (ToastUtils puts it in its own TextView). */
internal fun lastToast(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

/** J58 the Me page and its profile edits, J07 log out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MeTest {
    private lateinit var carol: JsonObject

    @Before
    fun newUserLogsIn() {
        carol = newUser("Carol", logIn = true)
    }

    private fun openMe(): MineActivity {
        val me = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        assertTrue(TestEnv.waitUntil { me.findViewById<TextView>(R.id.tv_name).text.toString() == "Carol" })
        return me
    }

    /** Types [text] into the open edit dialog and sends it; waits until the dialog is gone. */
    private fun send(me: MineActivity, text: String) {
        val field = TestEnv.shown<EditText>(me, R.id.et_name)
        field.setText(text)
        TestEnv.tap(TestEnv.shown(me, R.id.tv_send))
        TestEnv.waitUntil { !field.isAttachedToWindow }
    }

    @Test
    fun renamesAndSetsTheWeChatId() {
        val me = openMe()
        TestEnv.tap(me.findViewById(R.id.iv_name_edit))
        TestEnv.tap(TestEnv.shown(me, R.id.tv_confirm))
        send(me, "Caroline")
        assertTrue(TestEnv.waitUntil { me.findViewById<TextView>(R.id.tv_name).text.toString() == "Caroline" })
        assertEquals("Caroline", carol.get("nickName").asString)

        TestEnv.tap(me.findViewById(R.id.ll_type_wechat))
        send(me, "carol_wx")
        assertTrue(TestEnv.waitUntil { carol.get("weChatId")?.asString == "carol_wx" })
    }

    @Test
    fun anEmptyOrUnchangedNameIsRefused() {
        val me = openMe()
        TestEnv.tap(me.findViewById(R.id.iv_name_edit))
        TestEnv.tap(TestEnv.shown(me, R.id.tv_confirm))
        val field = TestEnv.shown<EditText>(me, R.id.et_name)
        field.setText("")
        TestEnv.tap(TestEnv.shown(me, R.id.tv_send))
        assertEquals(me.getString(R.string.mine_edit_name_empty), lastToast())
        field.setText("Carol")
        TestEnv.tap(TestEnv.shown(me, R.id.tv_send))
        assertEquals(me.getString(R.string.mine_edit_name_same), lastToast())
        assertTrue(field.isShown)
        assertEquals("Carol", carol.get("nickName").asString)
    }

    @Test
    fun logsOut() {
        val token = SharedPreferenceUtils.getLoginInfo().data!!.accessToken
        val me = openMe()
        TestEnv.tap(me.findViewById<View>(R.id.tv_app_logout))
        TestEnv.tap(TestEnv.shown(me, R.id.tv_confirm))
        assertEquals(LoginPasswordActivity::class.java.name, TestEnv.nextStarted(me)?.component?.className)
        assertTrue(me.isFinishing)
        assertNull(SharedPreferenceUtils.getLoginInfo().data?.accessToken)
        assertEquals(401, TestEnv.api("GET", "/user/info", token = token).get("code").asInt)
    }
}
