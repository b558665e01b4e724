/*
 * Tests setting a fund password against the test server. Before each test a fresh user is added to
 * the users store and logged in, then the set-password screen is filled and submitted. A
 * successful entry finishes the page and leaves the MD5 hex of the password on the stored user,
 * compared without regard to case. Mismatched entries show the inconsistency tip and leave no
 * payPassword.
 */
package com.fw.timestore.ui.property

import com.fw.timestore.TestEnv
import android.widget.EditText
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.ui.property.SetFundPasswordActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.MessageDigest

/** Fund password: a user without one sets it; the two entries must agree. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FundPasswordTest {
    /**
     * The nanoTime suffix keeps the email distinct across test methods, each of which adds a new
     * user.
     */
    private val mail = "carol" + System.nanoTime() + "@timestore.example"
    private lateinit var carol: JsonObject

    @Before
    fun newUserLogsIn() {
        carol = TestEnv.server.store().add("users", JsonObject().apply {
            addProperty("nickName", "Carol")
            addProperty("email", mail)
            addProperty("password", "e14fcd72fc01736928c70c08a0328de5")
        })
        TestEnv.logIn(mail)
    }

    /**
     * Hex-encodes each digest byte as two lowercase digits, the form compared against payPassword
     * below.
     */
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun fill(page: SetFundPasswordActivity, password: String, again: String) {
        page.findViewById<EditText>(R.id.et_password).setText(password)
        page.findViewById<EditText>(R.id.et_password_agree).setText(again)
        // The agreement icon is tapped before next on every fill, so a refusal can only come from
        // the two entries.
        TestEnv.tap(page.findViewById(R.id.iv_agreement))
        TestEnv.tap(page.findViewById(R.id.tv_next))
    }

    @Test
    fun setsTheFundPassword() {
        val page = Robolectric.buildActivity(SetFundPasswordActivity::class.java).setup().get()
        fill(page, "654321", "654321")
        assertTrue(TestEnv.waitUntil { page.isFinishing })
        assertTrue(md5("654321").equals(carol.get("payPassword").asString, ignoreCase = true))
    }

    @Test
    fun twoDifferentEntriesAreRefused() {
        // six characters, and longer
        for ((password, again) in listOf("654321" to "123456", "6543210" to "1234567")) {
            val page = Robolectric.buildActivity(SetFundPasswordActivity::class.java).setup().get()
            fill(page, password, again)
            assertEquals(page.getString(R.string.two_password_check_inconsistent),
                page.findViewById<TextView>(R.id.tv_password_agree_tips).text.toString())
            // Checked after each pair, so neither mismatch may have stored a password.
            assertTrue(!carol.has("payPassword"))
        }
    }
}
