/*
 * Tests of the account security screen, each for a new signed-in user created in @Before.
 * openLoginPassword walks from the Me page to security and then to the login password screen,
 * asserting along the way that the bound e-mail and the unbound phone show. The password change
 * goes through send code, a slider captcha dialog, the e-mail code read back from the server, and
 * next. Success is checked as the MD5 of the new password in the user's record.
 */
package com.fw.timestore.ui.property

import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.property.mine.AccountSecurityActivity
import com.fw.timestore.ui.property.mine.EditLoginPasswordActivity
import com.fw.timestore.ui.property.mine.MineActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.security.MessageDigest

/** Account security: the bound accounts, Twitter's authorization page, and a new login password through an e-mail code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountSecurityTest {
    /**
     * The user made before each test. The tests read its email, id and password, and poll them,
     * expecting the values to reflect changes made by the server.
     */
    private lateinit var carol: JsonObject

    @Before
    fun newUserLogsIn() {
        carol = TestEnv.newUser(nick = "Carol")
    }

    /**
     * Lowercase hex MD5 of the string's bytes; the comparison with the stored password ignores
     * case.
     */
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /** From the Me page to account security, then to the login password screen. */
    private fun openLoginPassword(): EditLoginPasswordActivity {
        val me = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        TestEnv.tap(me.findViewById(R.id.ll_type_auth))
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java, TestEnv.nextStarted(me)).setup().get()
        // The e-mail showing means the account data has loaded; the phone check after it relies on
        // that.
        assertTrue(TestEnv.waitUntil { security.findViewById<TextView>(R.id.tv_mail).text.toString() == carol.get("email").asString })
        assertEquals(security.getString(R.string.not_yet_bound), security.findViewById<TextView>(R.id.tv_phone).text.toString())
        TestEnv.tap(security.findViewById(R.id.rl_login_code))
        return Robolectric.buildActivity(EditLoginPasswordActivity::class.java, TestEnv.nextStarted(security)).setup().get()
    }

    @Test
    fun changesTheLoginPasswordWithAnEmailCode() {
        val page = openLoginPassword()
        page.findViewById<EditText>(R.id.et_login_code).setText("Timest0re!")
        // The captcha count before the tap lets the test detect the new captcha the tap creates.
        val captchas = TestEnv.server.store().all("captchas").size
        TestEnv.tap(page.findViewById(R.id.tv_send_code))
        // the slider puzzle: once loaded, slid and let go
        assertTrue(TestEnv.waitUntil { TestEnv.server.store().all("captchas").size > captchas })
        // An extra fixed wait, so the puzzle dialog has loaded before its seek bar is used.
        TestEnv.waitUntil(1) { false }
        val bar = ShadowDialog.getLatestDialog().findViewById<SeekBar>(R.id.drag_sb)
        // The seek bar is set to 500 and then released through its listener; the e-mail code is
        // only sent after that release.
        bar.progress = 500
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        val mail = carol.get("email").asString
        // lastCode stays null until the server has sent a code to that address.
        assertTrue(TestEnv.waitUntil { TestEnv.server.lastCode(mail) != null })
        page.findViewById<EditText>(R.id.et_code).setText(TestEnv.server.lastCode(mail))
        TestEnv.tap(page.findViewById(R.id.tv_next))
        // The change succeeds when the stored password equals the MD5 of the new one.
        assertTrue(TestEnv.waitUntil { carol.get("password").asString.equals(md5("Timest0re!"), ignoreCase = true) })
    }

    @Test
    fun twitterOpensItsAuthorizationPage() {
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        assertTrue(TestEnv.waitUntil { security.findViewById<TextView>(R.id.tv_mail).text.toString() == carol.get("email").asString })
        TestEnv.tap(security.findViewById(R.id.rl_twitter))
        val web = TestEnv.nextStarted(security)!!
        val url = web.getStringExtra("url")
        // The authorization URL must carry the state of this user's newest oauth_states row;
        // last() is used because earlier rows may exist.
        assertTrue(url, url?.contains("state=" + TestEnv.server.store().find("oauth_states") { it.get("uid").asString == carol.get("id").asString }.last().get("state").asString) == true)
    }

    @Test
    fun aPasswordBreakingTheRulesGetsNoCode() {
        val page = openLoginPassword()
        // This password is refused by the rule check, unlike the one used in the change test.
        page.findViewById<EditText>(R.id.et_login_code).setText("timestore1")
        TestEnv.tap(page.findViewById(R.id.tv_send_code))
        assertEquals(page.getString(R.string.password_not_meet_rule), TestEnv.lastToast())
        // The check is false when no dialog exists as well as when one is hidden, so either way no
        // captcha was shown.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
