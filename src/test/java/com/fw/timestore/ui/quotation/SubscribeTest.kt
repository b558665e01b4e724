/*
 * Exercises the subscription screens for new issues and additional issuances. Each test creates
 * its own issuer record in the test server's store and opens the matching screen with that id. It
 * then walks the disclaimer, amount and payment steps, and checks the holdings and bills the
 * server recorded. token() returns the store id that becomes the screens' "id" extra. held() reads
 * back the volume of uid 10002, and since every issuer is new, holdings start at 0.
 */
package com.fw.timestore.ui.quotation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.quotation.fragment.sstarting.open.SubscribeActivity
import com.fw.timestore.ui.quotation.fragment.sstarting.open.SubscribeAddTimedActivity
import com.fw.timestore.ui.quotation.fragment.sstarting.open.SubscribeShareActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Subscribing to a new issue (and its bill), to an additional (timed) issuance within its limit (the amount subscribed); the issue's share poster. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SubscribeTest {

    @Before
    fun logIn() {
        // Runs before each test; the positions and bills checked below belong to uid 10002.
        TestEnv.logIn()
    }

    /** A token of the official account, in its subscription (status 1) or listed (status 2). */
    private fun token(status: Int): Long = TestEnv.server.store().add("issuers", JsonParser.parseString(
        """{"uid":"10001","issuerName":"Token$status","issuerStatus":$status,"issuerPrice":1,"issuerPriceUnit":"USDT","issuerTotalSupply":1000}""").asJsonObject)
        .get("id").asLong

    /**
     * Reads the position of uid 10002 on the token; a missing position counts as 0.0, so before
     * any subscription this returns 0.0 instead of failing.
     */
    private fun held(token: Long): Double = TestEnv.server.store().first("positions") {
        it.get("uid").asString == "10002" && it.get("issuerId").asString == token.toString()
    }?.get("holdVolume")?.asDouble ?: 0.0

    /** The disclaimer, the number of seconds, the order confirmation and the fund password. */
    private fun subscribe(screen: Activity, seconds: String) {
        // Each view below is looked up with shown after the tap that brings it up, so the order of
        // steps cannot change.
        TestEnv.tap(screen.findViewById(R.id.rl_open_three))
        TestEnv.tap(TestEnv.shown(screen, R.id.iv_agreement))
        TestEnv.tap(TestEnv.shown(screen, R.id.tv_next))
        // The seconds go into the field with id et_phone.
        TestEnv.shown<EditText>(screen, R.id.et_phone).setText(seconds)
        TestEnv.tap(TestEnv.shown(screen, R.id.tv_now_buy))
        TestEnv.tap(TestEnv.shown(screen, R.id.tv_select_pay))
        TestEnv.typePayPassword(screen)
    }

    @Test
    fun subscribeToANewIssue() {
        val token = token(1)
        val intent = Intent(RuntimeEnvironment.getApplication(), SubscribeActivity::class.java).putExtra("id", token)
        val screen = Robolectric.buildActivity(SubscribeActivity::class.java, intent).setup().get()
        // Waiting for the subscribing state confirms the status-1 issuer loaded before any tap.
        assertTrue(TestEnv.waitUntil { screen.findViewById<TextView>(R.id.tv_state).text.toString() == screen.getString(R.string.subscribed_for_) })
        subscribe(screen, "3")
        // 3 seconds at a price of 1 gives exactly 3.0, so exact equality is safe to use here.
        assertTrue(TestEnv.waitUntil { held(token) == 3.0 })
        // the success popup opens the bill of the subscription (its id sent as an integer)
        val bill = TestEnv.server.store().find("bills") { it.get("userId").asString == "10002" && it.get("type").asInt == 13 }.last()
        var popup: View? = null
        assertTrue(TestEnv.waitUntil {
            // The popup is Robolectric's latest popup window, kept only if it is the pay-success
            // popup and still showing.
            popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
                ?.takeIf { it is com.fw.timestore.dialog.PopupPaySuccess && it.isShowing }?.contentView
            popup != null
        })
        TestEnv.tap(popup!!.findViewById(R.id.tv_select_pay))
        // getIntExtra returns the default -1 when the extra is missing or of another type, so this
        // checks the bill id was sent as an int.
        assertEquals(bill.get("id").asInt, TestEnv.nextStarted(screen)!!.getIntExtra("id", -1))
    }

    @Test
    fun theIssuesPosterCarriesItsQrCodeAndDownloads() {
        val token = token(1)
        // Edits the stored issuer in place before the screen loads it.
        TestEnv.server.store().byId("issuers", token.toString()).addProperty("issuerSnappingBegins", "2026-01-01 00:00:00")
        val intent = Intent(RuntimeEnvironment.getApplication(), SubscribeActivity::class.java).putExtra("id", token)
        val screen = Robolectric.buildActivity(SubscribeActivity::class.java, intent).setup().get()
        assertTrue(TestEnv.waitUntil { screen.findViewById<TextView>(R.id.tv_state).text.toString() == screen.getString(R.string.subscribed_for_) })
        TestEnv.tap(screen.findViewById(R.id.rl_share))
        val poster = Robolectric.buildActivity(SubscribeShareActivity::class.java, TestEnv.nextStarted(screen)).setup().get()
        // A positive intrinsic width means the code image was set; a null drawable counts as 0.
        assertTrue(TestEnv.waitUntil { (poster.findViewById<ImageView>(R.id.iv_code).drawable?.intrinsicWidth ?: 0) > 0 })
        // Download draws ll_content_root, the poster with its code, to a picture
        TestEnv.tap(poster.findViewById(R.id.tv_download))
        // The screen finishing right after the tap shows the download path closes the poster.
        assertTrue(poster.isFinishing)
    }

    @Test
    fun subscribeToAnAdditionalIssuance() {
        val token = token(2)
        // With subscriptionLimit 3 and price 1.2, the second attempt is refused: 2 already held
        // plus 2 more exceeds 3.
        val incr: JsonObject = TestEnv.server.store().add("timed_incrs", JsonParser.parseString(
            """{"issuerId":$token,"issuerName":"Token2","status":1,"price":1.2,"totalSupply":1000,"subscriptionLimit":3,"type":1,"progressRatio":"0","endTime":"2030-01-01 00:00:00"}""").asJsonObject)
        val intent = Intent(RuntimeEnvironment.getApplication(), SubscribeAddTimedActivity::class.java).putExtra("id", token)
        val screen = Robolectric.buildActivity(SubscribeAddTimedActivity::class.java, intent).setup().get()
        // issuerTimedIncr is read from the activity and stays null until the issuance has loaded.
        assertTrue(TestEnv.waitUntil { screen.issuerTimedIncr != null })
        subscribe(screen, "2")
        assertTrue(TestEnv.waitUntil { held(token) == 2.0 })
        // Reads the object returned by add, so this relies on the server writing
        // subscriptionVolume into that same object.
        assertTrue(incr.get("subscriptionVolume").asDouble == 2.0)
        // opened again: the amount subscribed so far (2 × 1.2 USDT); with a limit of 3 each, 2 more are refused
        val again = Robolectric.buildActivity(SubscribeAddTimedActivity::class.java, intent).setup().get()
        val amount = again.findViewById<TextView>(R.id.tv_start_num)
        // 2 seconds × 1.2 = 2.4; the current text is the failure message.
        assertTrue(amount.text.toString(), TestEnv.waitUntil { amount.text.toString() == "2.4" })
        TestEnv.tap(again.findViewById(R.id.rl_open_three))
        TestEnv.tap(TestEnv.shown(again, R.id.iv_agreement))
        TestEnv.tap(TestEnv.shown(again, R.id.tv_next))
        TestEnv.shown<EditText>(again, R.id.et_phone).setText("2")
        TestEnv.tap(TestEnv.shown(again, R.id.tv_now_buy))
        // getString with an empty argument yields the message's fixed prefix, so whatever number
        // the toast fills in is ignored.
        assertTrue(TestEnv.lastToast().orEmpty().startsWith(again.getString(R.string.insufficient_time_balance, "")))
        // The holding stays at 2.0 with zero tolerance, so the refused order changed nothing.
        assertEquals(2.0, held(token), 0.0)
    }

    @Test
    fun quantityMustBeGivenAndWithinWhatTheBalanceBuys() {
        val token = token(1)
        val intent = Intent(RuntimeEnvironment.getApplication(), SubscribeActivity::class.java).putExtra("id", token)
        val screen = Robolectric.buildActivity(SubscribeActivity::class.java, intent).setup().get()
        assertTrue(TestEnv.waitUntil { screen.findViewById<TextView>(R.id.tv_state).text.toString() == screen.getString(R.string.subscribed_for_) })
        TestEnv.tap(screen.findViewById(R.id.rl_open_three))
        TestEnv.tap(TestEnv.shown(screen, R.id.iv_agreement))
        TestEnv.tap(TestEnv.shown(screen, R.id.tv_next))
        val seconds = TestEnv.shown<EditText>(screen, R.id.et_phone)
        val buy = TestEnv.shown<View>(screen, R.id.tv_now_buy)
        // Tapping buy with the field empty must give the input-quantity toast.
        TestEnv.tap(buy)
        assertEquals(screen.getString(R.string.please_input_quantity), TestEnv.lastToast())
        seconds.setText("99999999")
        TestEnv.tap(buy)
        // the toast fills its slot with the most that can be bought
        val toast = TestEnv.lastToast() ?: ""
        assertTrue(toast, toast.startsWith(screen.getString(R.string.insufficient_time_balance, "")) && toast.any { it.isDigit() })
        // The buy button is still shown, so the refusal keeps the user on the amount step.
        assertTrue(buy.isShown)
        assertEquals(0.0, held(token), 0.0)
    }
}
