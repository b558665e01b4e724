/*
 * Drives the Me page (MineActivity) and the profile page (UserInfoActivity) under Robolectric
 * against TestEnv's server, checking both what the views show and what the server stored. Before
 * each test a new user is created and logged in. Tests read that user's JsonObject after UI edits
 * without fetching it again, so they rely on it being the store's own record. To edit a value, a
 * test taps an edit row, sometimes passes a confirm step, then calls send(), which fills the
 * shared et_name field and waits for the dialog to close.
 */
package com.fw.timestore.ui.property

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.property.mine.MineActivity
import com.fw.timestore.ui.user.UserInfoActivity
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

/** The Me page and the profile edits (name, WeChat, introduction), log out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MeTest {
    /**
     * The server record of the user made before each test, read after UI edits to see what the
     * server stored.
     */
    private lateinit var carol: JsonObject

    @Before
    fun newUserLogsIn() {
        // Runs before every test, so each one starts with a fresh, logged-in user whose nickname
        // openMe waits for.
        carol = TestEnv.newUser(nick = "Carol")
    }

    private fun openMe(): MineActivity {
        // setup() takes the activity through create, start and resume, but the name arrives
        // asynchronously, so the wait below must pass before any tap.
        val me = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        assertTrue(TestEnv.waitUntil { me.findViewById<TextView>(R.id.tv_name).text.toString() == "Carol" })
        return me
    }

    /** Types [text] into the open edit dialog and sends it; waits until the dialog is gone. */
    private fun send(me: MineActivity, text: String) {
        // The name, WeChat and inviter dialogs all use this et_name field and the tv_send button.
        val field = TestEnv.shown<EditText>(me, R.id.et_name)
        field.setText(text)
        TestEnv.tap(TestEnv.shown(me, R.id.tv_send))
        // The wait's result is not asserted here; callers check the outcome themselves.
        TestEnv.waitUntil { !field.isAttachedToWindow }
    }

    @Test
    fun renamesAndSetsTheWeChatId() {
        val me = openMe()
        TestEnv.tap(me.findViewById(R.id.iv_name_edit))
        // Renaming asks for confirmation first, and the input dialog appears only after tv_confirm
        // is tapped.
        TestEnv.tap(TestEnv.shown(me, R.id.tv_confirm))
        send(me, "Caroline")
        assertTrue(TestEnv.waitUntil { me.findViewById<TextView>(R.id.tv_name).text.toString() == "Caroline" })
        // Checks that the server stored the new name, not just that the label changed.
        assertEquals("Caroline", carol.get("nickName").asString)

        TestEnv.tap(me.findViewById(R.id.ll_type_wechat))
        send(me, "carol_wx")
        // The safe call is needed because weChatId may be absent until the server writes it.
        assertTrue(TestEnv.waitUntil { carol.get("weChatId")?.asString == "carol_wx" })
    }

    @Test
    fun showsTheBoundInvitersBindTime() {
        val me = openMe()
        TestEnv.tap(me.findViewById(R.id.ll_type_bind))
        send(me, "10001")
        // The typed id ends up as brokerUid in the page's loaded userInfo.
        assertTrue(TestEnv.waitUntil { me.userInfo?.brokerUid == 10001L })
        // Once an inviter is bound, tapping the row again shows the bind time rather than an
        // input.
        TestEnv.tap(me.findViewById(R.id.ll_type_bind))
        // The expected bind time is today's date, formatted as yyyy.MM.dd to fill the bind_time_
        // string.
        val today = java.text.SimpleDateFormat("yyyy.MM.dd").format(java.util.Date())
        assertEquals(me.getString(R.string.bind_time_, today), TestEnv.shown<TextView>(me, R.id.tv_bind_time).text.toString())
    }

    @Test
    fun editsTheIntroductionOnTheOwnProfile() {
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        val edit = profile.findViewById<View>(R.id.iv_edit)
        // iv_edit is waited on until it turns visible, and only then tapped.
        assertTrue(TestEnv.waitUntil { edit.visibility == View.VISIBLE })
        TestEnv.tap(edit)
        // The introduction dialog reuses et_name and tv_send, like the Me page dialogs.
        TestEnv.shown<EditText>(profile, R.id.et_name).setText("Collects watches")
        TestEnv.tap(TestEnv.shown(profile, R.id.tv_send))
        assertTrue(TestEnv.waitUntil { profile.findViewById<TextView>(R.id.tv_intro).text.toString() == "Collects watches" })
        assertEquals("Collects watches", carol.get("selfIntroduction").asString)
    }

    @Test
    fun anEmptyOrUnchangedNameIsRefused() {
        val me = openMe()
        TestEnv.tap(me.findViewById(R.id.iv_name_edit))
        TestEnv.tap(TestEnv.shown(me, R.id.tv_confirm))
        val field = TestEnv.shown<EditText>(me, R.id.et_name)
        // An empty name is refused first, then the unchanged name.
        field.setText("")
        TestEnv.tap(TestEnv.shown(me, R.id.tv_send))
        assertEquals(me.getString(R.string.mine_edit_name_empty), TestEnv.lastToast())
        field.setText("Carol")
        TestEnv.tap(TestEnv.shown(me, R.id.tv_send))
        assertEquals(me.getString(R.string.mine_edit_name_same), TestEnv.lastToast())
        // After both refusals the dialog is still shown and the server name is unchanged.
        assertTrue(field.isShown)
        assertEquals("Carol", carol.get("nickName").asString)
    }

    @Test
    fun logsOut() {
        // The token is captured before logging out, so the server can be asked afterwards whether
        // it still accepts it.
        val token = SharedPreferenceUtils.getLoginInfo().data!!.accessToken
        val me = openMe()
        TestEnv.tap(me.findViewById<View>(R.id.tv_app_logout))
        TestEnv.tap(TestEnv.shown(me, R.id.tv_confirm))
        // Logging out starts the password login page and finishes the Me page.
        assertEquals(LoginPasswordActivity::class.java.name, TestEnv.nextStarted(me)?.component?.className)
        assertTrue(me.isFinishing)
        assertNull(SharedPreferenceUtils.getLoginInfo().data?.accessToken)
        // Code 401 for the old token shows logout cleared it on the server as well as in local
        // storage.
        assertEquals(401, TestEnv.api("GET", "/user/info", token = token).get("code").asInt)
    }
}
