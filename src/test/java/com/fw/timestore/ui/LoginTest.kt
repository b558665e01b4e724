/*
 * Walks the log-in, registration and password-reset screens under Robolectric against the test
 * server, typing into fields and tapping buttons. Each test starts logged out, and success is
 * judged by whether an access token was stored. Flows that meet a captcha wait for its dialog and
 * slide it with solvePuzzle. Multi-screen flows take the Intent the previous screen started and
 * open the next screen from it themselves. Verification codes come from the server's record of the
 * last code sent to an address or number.
 */
package com.fw.timestore.ui

import com.fw.timestore.TestEnv
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.SeekBar
import com.fw.timestore.R
import com.fw.timestore.ui.login.InputAccountActivity
import com.fw.timestore.ui.login.LoginCodeActivity
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.login.LoginPhoneActivity
import com.fw.timestore.ui.login.RegisterAccountActivity
import com.fw.timestore.ui.login.RegisterCodeActivity
import com.fw.timestore.ui.login.ResetLoginPasswordActivity
import com.fw.timestore.ui.login.SetupLoginPasswordActivity
import com.fw.timestore.ui.login.bean.UserLoginBean
import com.fw.timestore.utils.SharedPreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Log in with a password, with an SMS or e-mail code, register, reset the password. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginTest {

    @Before
    fun loggedOut() {
        TestEnv.server
        // An empty login bean holds no access token, which is what loggedIn reads as logged out.
        SharedPreferenceUtils.saveLoginInfo(UserLoginBean())
    }

    /**
     * setup drives the activity through create, start and resume, so views and listeners exist
     * before any typing.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent()).setup().get()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) = TestEnv.tap(findViewById(id))

    /** Slides the captcha of the dialog on top: its result listener then goes on with the flow. */
    private fun solvePuzzle() {
        // The dialog appears some time after Next is tapped, so the test polls until its slider is
        // on screen.
        val shown = TestEnv.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<SeekBar>(R.id.drag_sb)?.isShown == true }
        assertTrue("captcha dialog", shown)
        val bar = ShadowDialog.getLatestDialog().findViewById<SeekBar>(R.id.drag_sb)
        // A condition that is never true makes waitUntil run to its full limit of 2, giving the
        // puzzle time before the slide.
        TestEnv.waitUntil(2) { false }
        // Setting progress alone does not end a drag, so the stop-tracking callback is invoked by
        // hand, as a finger lifting off would.
        bar.progress = 500
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
    }

    private fun loggedIn() = SharedPreferenceUtils.getLoginInfo().data?.accessToken != null

    @Test
    fun passwordLogInWithEmail() {
        val login = open(LoginPasswordActivity::class.java)
        login.type(R.id.et_mail, "alice@timestore.example")
        login.type(R.id.et_password, "123456")
        login.click(R.id.tv_next)
        assertTrue(TestEnv.waitUntil { login.isFinishing })
        assertTrue(loggedIn())
        // The stored user info must carry the id the server holds for that address.
        assertEquals(10002L, SharedPreferenceUtils.getUserInfo().data?.id)
    }

    @Test
    fun passwordLogInRefusesAnEmptyPasswordAndAWrongOne() {
        val login = open(LoginPasswordActivity::class.java)
        login.type(R.id.et_mail, "alice@timestore.example")
        login.click(R.id.tv_next)
        // The empty password is refused with a toast that is checked at once, with no waiting.
        assertEquals(login.getString(R.string.please_input_pasword), TestEnv.lastToast())

        login.type(R.id.et_password, "wrong-password")
        login.click(R.id.tv_next)
        // A wrong password gives no signal to wait on, so the test waits a fixed 3 and then checks
        // that nothing changed.
        TestEnv.waitUntil(3) { false }
        assertTrue(!login.isFinishing && !loggedIn())
    }

    @Test
    fun emailCodeLogIn() {
        val phone = open(LoginPhoneActivity::class.java)
        phone.type(R.id.et_mail, "official@timestore.example")
        phone.click(R.id.tv_next)
        solvePuzzle()
        val next = TestEnv.nextStarted(phone)!!
        // Robolectric records started activities but does not launch them, so the code screen is
        // built from this Intent below.
        assertEquals(LoginCodeActivity::class.java.name, next.component!!.className)

        val code = open(LoginCodeActivity::class.java, next)
        // No button is tapped: entering the code is enough for the screen to submit and finish.
        code.type(R.id.et_vc_code, TestEnv.server.lastCode("official@timestore.example"))
        assertTrue(TestEnv.waitUntil { code.isFinishing })
        assertTrue(loggedIn())
    }

    @Test
    fun smsCodeLogIn() {
        // The last eight digits of nanoTime keep each run's number unique.
        val mobile = "139" + System.nanoTime().toString().takeLast(8)
        val user = TestEnv.newUser().apply { addProperty("mobile", mobile); addProperty("countryCode", "86") }
        // newUser is called here without logIn = false, so the login info is emptied again before
        // the flow starts.
        SharedPreferenceUtils.saveLoginInfo(UserLoginBean())
        val phone = open(LoginPhoneActivity::class.java)
        // Switches the screen from e-mail to phone entry before the number is typed.
        phone.click(R.id.tv_phone_name)
        phone.type(R.id.et_phone, mobile)
        phone.click(R.id.tv_next)
        solvePuzzle()
        val next = TestEnv.nextStarted(phone)!!
        // The phone screen hands the number on in the mobile extra.
        assertEquals(mobile, next.getStringExtra("mobile"))

        val code = open(LoginCodeActivity::class.java, next)
        code.type(R.id.et_vc_code, TestEnv.server.lastCode(mobile))
        assertTrue(TestEnv.waitUntil { code.isFinishing })
        assertEquals(user.get("id").asLong, SharedPreferenceUtils.getUserInfo().data?.id)
    }

    @Test
    fun registerWithEmail() {
        val mail = "new.user@timestore.example"
        // With the account extra the address needs no typing, so Next can be tapped at once.
        val account = open(RegisterAccountActivity::class.java, Intent().putExtra("type", 1).putExtra("account", mail))
        account.click(R.id.tv_next)
        solvePuzzle()
        val codeIntent = TestEnv.nextStarted(account)!!
        assertEquals(RegisterCodeActivity::class.java.name, codeIntent.component!!.className)

        val code = open(RegisterCodeActivity::class.java, codeIntent)
        code.type(R.id.et_vc_code, TestEnv.server.lastCode(mail))
        // Entering the code alone moves on to password setup.
        val setupIntent = TestEnv.nextStarted(code)!!
        assertEquals(SetupLoginPasswordActivity::class.java.name, setupIntent.component!!.className)

        val setup = open(SetupLoginPasswordActivity::class.java, setupIntent)
        setup.type(R.id.et_login_code, "abc")
        // Next stays disabled while the password breaks the rules; a stronger one lets the tap go
        // through.
        assertTrue("a weak password keeps Next off", !setup.findViewById<android.view.View>(R.id.tv_next).isEnabled)
        setup.type(R.id.et_login_code, "Secret#2026")
        setup.click(R.id.tv_next)
        assertTrue(TestEnv.waitUntil { setup.isFinishing })
        assertTrue(loggedIn())
    }

    @Test
    fun registerSwitchedFromEmailToPhoneTakesANumberOfTheDefaultArea() {
        // Reaching the captcha is the whole check here, since solvePuzzle fails its assertion when
        // no dialog appears.
        val account = open(RegisterAccountActivity::class.java, Intent().putExtra("type", 1))
        account.click(R.id.tv_phone_name)
        account.type(R.id.et_phone, "81234567")
        account.click(R.id.tv_next)
        // the area-code field starts with the screen's default area (65), so the number passes the format check
        solvePuzzle()
    }

    @Test
    fun anUnknownInviteCodeIsRefusedWithAMessage() {
        val account = open(RegisterAccountActivity::class.java,
            Intent().putExtra("type", 1).putExtra("account", "invited" + System.nanoTime() + "@timestore.example"))
        account.type(R.id.et_code, "NOSUCHCODE")
        account.click(R.id.tv_next)
        // The toast follows a server reply, so it is polled for; afterwards no next screen may
        // have been started.
        assertTrue(TestEnv.waitUntil { TestEnv.lastToast() == account.getString(R.string.please_check_user_number) })
        assertNull(shadowOf(account).nextStartedActivity)
    }

    @Test
    fun registeringAnExistingEmailOpensNoCodePage() {
        val account = open(RegisterAccountActivity::class.java,
            Intent().putExtra("type", 1).putExtra("account", "alice@timestore.example"))
        account.click(R.id.tv_next)
        // No signal marks the refusal, so the test waits a fixed 3 and then checks that no code
        // page was started.
        TestEnv.waitUntil(3) { false }
        assertNull(shadowOf(account).nextStartedActivity)
    }

    @Test
    fun resetTheLogInPasswordThenLogInWithIt() {
        // A fresh user keeps the password change away from the shared account that other tests log
        // in to with the old password.
        val mail = TestEnv.newUser().get("email").asString
        SharedPreferenceUtils.saveLoginInfo(UserLoginBean())
        val login = open(LoginPasswordActivity::class.java)
        login.click(R.id.tv_forgot)
        val input = open(InputAccountActivity::class.java, TestEnv.nextStarted(login)!!)
        input.type(R.id.et_mail, mail)
        input.findViewById<android.widget.CheckBox>(R.id.check_box).isChecked = true
        input.click(R.id.tv_next)
        val resetIntent = TestEnv.nextStarted(input)!!
        assertEquals(ResetLoginPasswordActivity::class.java.name, resetIntent.component!!.className)

        val reset = open(ResetLoginPasswordActivity::class.java, resetIntent)
        reset.type(R.id.et_login_code, "weak")
        // tv_send_code checks the password rule first: a weak one gets only the toast, a valid one
        // leads on to the captcha.
        reset.click(R.id.tv_send_code)
        assertEquals(reset.getString(R.string.password_not_meet_rule), TestEnv.lastToast())
        reset.type(R.id.et_login_code, "NewSecret#1")
        reset.click(R.id.tv_send_code)
        solvePuzzle()
        // The code exists only after the captcha is solved, so the server's record is polled.
        assertTrue(TestEnv.waitUntil { TestEnv.server.lastCode(mail) != null })
        reset.type(R.id.et_code, TestEnv.server.lastCode(mail))
        reset.click(R.id.tv_next)
        // the screen finishes once the "log in again" notice is confirmed
        TestEnv.tap(TestEnv.shown(reset, R.id.tv_confirm))
        assertTrue(TestEnv.waitUntil { reset.isFinishing })

        // Logging in again with the new password shows the reset took effect on the server.
        val again = open(LoginPasswordActivity::class.java)
        again.type(R.id.et_mail, mail)
        again.type(R.id.et_password, "NewSecret#1")
        again.click(R.id.tv_next)
        assertTrue(TestEnv.waitUntil { again.isFinishing })
        assertTrue(loggedIn())
    }

    @Test
    fun editingThePasswordToBreakTheRulesTurnsResetNextOff() {
        // The reset screen is opened directly with a bean carrying only the address, skipping the
        // account screen.
        val reset = open(ResetLoginPasswordActivity::class.java, Intent().putExtra("type", 1).putExtra("data",
            com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean("", "", "alice@timestore.example", "", "", "", false, false, "", "", "")))
        reset.type(R.id.et_login_code, "NewSecret#1")
        reset.type(R.id.et_code, "123456")
        // A valid password plus a code turns Next on. Changing only the password back to a weak
        // one turns it off, so the check runs on every edit.
        assertTrue(reset.findViewById<android.view.View>(R.id.tv_next).isEnabled)
        reset.type(R.id.et_login_code, "weak")
        assertTrue(!reset.findViewById<android.view.View>(R.id.tv_next).isEnabled)
    }
}
