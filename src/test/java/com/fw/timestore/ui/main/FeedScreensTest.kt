/*
 * Robolectric tests for the post share sheet, the monthly membership purchase and the paid data
 * broadcast, run against TestEnv.server. Posts and payment rules are created through TestEnv.api
 * with the official account's token, while newUser signs in a new paying account. Each test drives
 * the screen by taps and then checks views, started intents, toasts or records in the server store
 * (memberships, payments).
 */
package com.fw.timestore.ui.main

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.google.gson.JsonObject
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The poster share sheet with its QR code, membership, the paid data broadcast. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FeedScreensTest {
    /**
     * The token is fetched lazily, at most once per test instance, and only by tests that use it
     * to create posts or payment rules.
     */
    private val official by lazy { TestEnv.token("official@timestore.example") }

    /** A new account with a fund password (123456) and some USDT and TS, signed in. */
    private fun newUser(): String {
        // nanoTime keeps each new account's address distinct.
        val mail = "dave" + System.nanoTime() + "@timestore.example"
        val user = TestEnv.server.store().add("users", JsonObject().apply {
            addProperty("nickName", "Dave"); addProperty("email", mail)
            addProperty("password", "e14fcd72fc01736928c70c08a0328de5")
            addProperty("payPassword", "e14fcd72fc01736928c70c08a0328de5")
        })
        val uid = user.get("id").asString
        // Adds one balance record per coin, 100 USDT and 1500 TS, for the new uid.
        for ((coin, amount) in listOf("USDT" to 100, "TS" to 1500)) TestEnv.server.store().add("balances", JsonObject().apply {
            addProperty("uid", uid); addProperty("coin", coin); addProperty("amount", amount); addProperty("freeze", 0)
        })
        TestEnv.logIn(mail)
        return uid
    }

    @Test
    fun theShareSheetDrawsThePostAndItsQrCode() {
        TestEnv.logIn()
        // The post is made by the official account, whose name the sheet later shows as TimeStore.
        val id = TestEnv.api("POST", "/timeline/add", """{"postContent":"Poster text","type":0,"extType":0,"visible":0}""", official)
            .getAsJsonObject("data").get("id").asString
        val details = Robolectric.buildActivity(PopularDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PopularDetailsActivity::class.java).putExtra("id", id)).setup().get()
        assertTrue(TestEnv.waitUntil { details.bean != null })
        // The share tap starts PopularShareActivity, and its intent is reused below to build
        // several sheets.
        TestEnv.tap(details.mViewBinding!!.ivShare)
        val share = TestEnv.nextStarted(details)!!
        val sheet = Robolectric.buildActivity(PopularShareActivity::class.java, share).setup().get()
        // Lets up to 1 pass so the sheet can load and draw before its views are read.
        TestEnv.waitUntil(1) { false }
        assertEquals("TimeStore", sheet.findViewById<TextView>(R.id.tv_name).text.toString())
        // The QR code counts as drawn when the ImageView holds a BitmapDrawable with a bitmap.
        assertNotNull((sheet.findViewById<ImageView>(R.id.iv_qr_code).drawable as? BitmapDrawable)?.bitmap)
        // TiktokActivity hands on its profileBean, still null until the author's profile loads
        val early = Robolectric.buildActivity(PopularShareActivity::class.java, Intent(share).apply { removeExtra("profile") }).setup().get()
        TestEnv.waitUntil(1) { false }
        assertNotNull((early.findViewById<ImageView>(R.id.iv_qr_code).drawable as? BitmapDrawable)?.bitmap)

        // "send to chat": the picked conversation opens with the post's share card to send
        EMClient.getInstance().chatManager().saveMessage(EMMessage.createReceiveMessage(EMMessage.Type.TXT).apply {
            from = "10001"; to = "10002"; addBody(EMTextMessageBody("hello"))
        })
        // tv_letter opens the conversation list, rl_personal_all picks the conversation and
        // btn_create_group confirms.
        TestEnv.tap(sheet.findViewById(R.id.tv_letter))
        TestEnv.tap(TestEnv.shown(sheet, R.id.rl_personal_all))
        TestEnv.tap(TestEnv.shown(sheet, R.id.btn_create_group))
        val chat = TestEnv.nextStarted(sheet)!!
        assertEquals("10001", chat.getStringExtra("id"))
        assertTrue(chat.getBooleanExtra("isSaveCardMs", false))
        assertTrue(chat.getStringExtra("shareInfo")!!.contains(id))

        // "More" writes the poster to the cache and offers it to the chooser through the app's FileProvider
        TestEnv.tap(sheet.findViewById(R.id.tv_more))
        // The started intent is a chooser, and the share intent itself is its EXTRA_INTENT.
        val sent = TestEnv.nextStarted(sheet)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The stream must be a content URI under the package's luckProvider authority.
        assertTrue(sent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().startsWith("content://${sheet.packageName}.luckProvider/"))

        // Download draws ll_content_root, the post poster, to a picture; from Android 10 it is saved without
        // asking for the storage permission, and the sheet closes
        val poster = Robolectric.buildActivity(PopularShareActivity::class.java, share).setup().get()
        TestEnv.waitUntil(1) { false }
        TestEnv.tap(poster.findViewById(R.id.tv_download))
        assertNull(org.robolectric.Shadows.shadowOf(poster).lastRequestedPermission)
        assertTrue(TestEnv.waitUntil { TestEnv.lastToast() == poster.getString(R.string.save_successful) })
        assertTrue(poster.isFinishing)
    }

    @Test
    fun aMonthlyMembershipIsBoughtWithTheFundPassword() {
        val me = newUser()
        // The official account, as 10001, enables a monthly membership at 10.0 in USDT, which the
        // screen below offers.
        TestEnv.api("PUT", "/portfolio/payment/rule", """{"type":"MONTH","enabled":true,"stableAmount":10.0,"currencies":["USDT"]}""", official)
        val intent = Intent(RuntimeEnvironment.getApplication(), OpenMemberShipActivity::class.java).putExtra("id", "10001")
        val screen = Robolectric.buildActivity(OpenMemberShipActivity::class.java, intent).setup().get()
        TestEnv.buyMonthWithUsdt(screen)
        assertTrue(TestEnv.waitUntil {
            // Null-safe gets skip membership records that lack either field.
            TestEnv.server.store().find("memberships") { it.get("uid")?.asString == me && it.get("issuerUserId")?.asString == "10001" }.isNotEmpty()
        })
    }

    @Test
    fun theDataBroadcastShowsOnceItIsPaidFor() {
        val me = newUser()
        // Started with no extras; the pay view appears once the screen has checked whether the
        // user paid.
        val screen = Robolectric.buildActivity(DataBroadcastActivity::class.java).setup().get()
        val payView = screen.findViewById<View>(R.id.ll_pay_view)
        assertTrue(TestEnv.waitUntil { payView.visibility == View.VISIBLE })
        // the pay button has its words and a size to tap; the data's words wait for the payment
        val pay = screen.findViewById<android.view.ViewGroup>(R.id.ll_pay)
        // A positive height means the pay button has been laid out and can take the tap.
        assertTrue(TestEnv.waitUntil { pay.height > 0 })
        assertEquals(screen.getString(R.string.pay_to_view), (pay.getChildAt(0) as TextView).text.toString())
        assertTrue(!screen.findViewById<View>(R.id.tv_topup_number).isShown)
        TestEnv.tap(pay)
        // btn_confirm completes the payment after the tap on pay.
        TestEnv.tap(TestEnv.shown<View>(screen, R.id.btn_confirm))
        assertTrue(TestEnv.waitUntil { payView.visibility == View.GONE })
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_data_view).visibility)
        assertTrue(screen.findViewById<View>(R.id.tv_topup_number).isShown)
        // Paying adds a payments record of kind broadcast for this user.
        assertTrue(TestEnv.server.store().find("payments") { it.get("uid")?.asString == me && it.get("kind")?.asString == "broadcast" }.isNotEmpty())
    }
}
