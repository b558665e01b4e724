/*
 * Tests of the withdrawal screen, run under Robolectric against TestEnv's in-process server store.
 * Each test first creates a user holding 500 DOGE, then opens the screen through open(). open()
 * waits until that balance and the screen's detailBean have loaded. The full path fills the
 * address and amount, taps Withdraw and types the pay password. It then solves the slider puzzle,
 * types the e-mailed code and taps Next, and checks the stored withdrawal and balance. The refusal
 * tests check the toast and that no withdrawal record was stored.
 */
package com.fw.timestore.ui.property

import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.property.mine.UserWithdrawActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Withdraw: address, amount, fund password and the e-mailed code send the withdrawal. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WithdrawTest {
    /**
     * setup() runs the activity to its resumed state. The wait then holds the test until the
     * loaded data is on screen, so later taps act on a filled form.
     */
    private fun open(): UserWithdrawActivity {
        val page = Robolectric.buildActivity(UserWithdrawActivity::class.java).setup().get()
        val available = page.findViewById<TextView>(R.id.tv_withdraw_number)
        // The "500" check matches the 500 DOGE each test gives its new user, so open() only passes
        // after such a user has been created.
        assertTrue(TestEnv.waitUntil { available.text.contains("500") && page.detailBean != null })
        return page
    }

    @Test
    fun withdrawsWithPasswordAndCode() {
        // The user is created before open(), whose wait looks for this 500 DOGE balance.
        val user = TestEnv.newUser("DOGE" to 500.0)
        val uid = user.get("id").asString
        val page = open()
        // the coin's one network is listed; the fee preview (all of it) is the fee charged, taken from the amount
        assertEquals("DOGE", page.findViewById<TextView>(R.id.tv_net).text.toString())
        // Max fills in the whole balance, so the preview reads the full fee of 5.0 DOGE, and
        // tv_money shows 500 − 5.0 = 495.0.
        TestEnv.tap(page.findViewById(R.id.tv_max))
        val fee = page.findViewById<TextView>(R.id.tv_net_commission)
        assertTrue(fee.text.toString(), TestEnv.waitUntil { fee.text.toString() == "5.0 DOGE" })
        assertEquals("495.0 DOGE", page.findViewById<TextView>(R.id.tv_money).text.toString())
        page.findViewById<EditText>(R.id.et_address).setText("DQx7address")
        // The typed 100 replaces the Max amount. The server then stores 100 − 5 = 95 as the
        // withdrawal and leaves 500 − 100 = 400 in the balance.
        page.findViewById<EditText>(R.id.et_number).setText("100")
        TestEnv.tap(page.findViewById(R.id.tv_withdraw))
        TestEnv.typePayPassword(page)

        // the code goes to the user's e-mail once the slider puzzle is solved
        val puzzles = TestEnv.server.store().all("captchas").size
        TestEnv.tap(TestEnv.shown(page, R.id.tv_send_code))
        val slider = TestEnv.shown<SeekBar>(page, R.id.drag_sb)
        TestEnv.waitUntil { TestEnv.server.store().all("captchas").size > puzzles }
        // The condition is never true, so this only lets the given limit pass before the slider
        // moves; its result is ignored.
        TestEnv.waitUntil(1) { false }
        slider.progress = 400
        // Setting progress in code does not call onStopTrackingTouch, so the shadow's listener is
        // invoked by hand to act as the user letting go of the slider.
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)
        val mail = user.get("email").asString
        assertTrue(TestEnv.waitUntil { TestEnv.server.store().codeFor(mail) != null })
        // The code is read from the store for this user's e-mail, the same one the wait above
        // found.
        TestEnv.shown<EditText>(page, R.id.et_code).setText(TestEnv.server.store().codeFor(mail))
        TestEnv.tap(TestEnv.shown(page, R.id.tv_next))

        // The test treats the activity finishing as the sign that the withdrawal was submitted.
        assertTrue(TestEnv.waitUntil { page.isFinishing })
        // single() fails on zero or several records, so exactly one withdrawal must exist for this
        // user.
        val sent = TestEnv.server.store().find("withdrawals") { it.get("uid").asString == uid }.single()
        assertEquals("DQx7address", sent.get("address").asString)
        assertEquals(95.0, sent.get("amount").asDouble, 1e-9)
        val left = TestEnv.server.store().find("balances") { it.get("uid").asString == uid && it.get("coin").asString == "DOGE" }.single()
        assertEquals(400.0, left.get("amount").asDouble, 1e-9)
    }

    @Test
    fun missingAddressOrAmountIsRefused() {
        val uid = TestEnv.newUser("DOGE" to 500.0).get("id").asString
        val page = open()
        TestEnv.tap(page.findViewById(R.id.tv_withdraw))
        // The first tap, with both fields empty, reports the address, so the address is checked
        // before the amount.
        assertEquals(page.getString(R.string.address_cannot_empty), TestEnv.lastToast())
        page.findViewById<EditText>(R.id.et_address).setText("DQx7address")
        TestEnv.tap(page.findViewById(R.id.tv_withdraw))
        // With the address filled, the same tap now stops at the empty amount.
        assertEquals(page.getString(R.string.withdrawal_amount_cannot_empty), TestEnv.lastToast())
        assertTrue(TestEnv.server.store().find("withdrawals") { it.get("uid").asString == uid }.isEmpty())
    }

    @Test
    fun anAmountOfOnlyAPointIsRefused() {
        val uid = TestEnv.newUser("DOGE" to 500.0).get("id").asString
        val page = open()
        page.findViewById<EditText>(R.id.et_address).setText("DQx7address")
        // A lone "." is no number, and it gets the same toast as an empty amount.
        page.findViewById<EditText>(R.id.et_number).setText(".")
        TestEnv.tap(page.findViewById(R.id.tv_withdraw))
        assertEquals(page.getString(R.string.withdrawal_amount_cannot_empty), TestEnv.lastToast())
        assertTrue(TestEnv.server.store().find("withdrawals") { it.get("uid").asString == uid }.isEmpty())
    }
}
