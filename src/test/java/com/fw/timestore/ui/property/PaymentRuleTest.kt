/*
 * Exercises the pages where a user sets payment prices. These are the single and lifetime rule
 * pages with their number popup, MyIssueActivity and OpenPositionActivity. Prices land in two
 * store collections: payment_rules, keyed by userId, for the single and lifetime seconds prices,
 * and portfolio_rules, keyed by uid and type, for rules saved through /portfolio/payment/rule.
 * Most tests first seed rules through the API and wait for the page to load paymentList. They then
 * set switches and fields directly on the views, save, and read the store.
 */
package com.fw.timestore.ui.property

import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.property.mine.OpenPositionActivity
import com.fw.timestore.ui.property.mine.issue.IssuePaymentSettingActivity
import com.fw.timestore.ui.property.mine.issue.LifeRuleActivity
import com.fw.timestore.ui.property.mine.issue.MyIssueActivity
import com.fw.timestore.ui.property.mine.issue.SingleRuleActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** Payment rules: an issuer sets the price of a single payment, in seconds of time; copy-trade rules load back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PaymentRuleTest {
    @Test
    fun setsTheSinglePaymentPrice() {
        val uid = TestEnv.newUser().get("id").asString
        // The controller is kept, not only the activity, so the page can be paused and resumed
        // later.
        val settings = Robolectric.buildActivity(IssuePaymentSettingActivity::class.java).setup()
        TestEnv.tap(settings.get().findViewById(R.id.rl_time_single))
        val rule = Robolectric.buildActivity(SingleRuleActivity::class.java, TestEnv.nextStarted(settings.get())!!).setup().get()
        // Waits for the current price before opening the popup, without asserting the wait.
        TestEnv.waitUntil { rule.findViewById<TextView>(R.id.tv_price).text.isNotEmpty() }
        TestEnv.tap(rule.findViewById(R.id.rl_click))

        // The amount input is a PopupWindow, not part of the activity's views, so it is found as
        // the application's latest popup.
        val pop = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        pop.findViewById<EditText>(R.id.et_number).setText("")
        TestEnv.tap(pop.findViewById(R.id.tv_define))
        // An empty amount is refused with the please_enter_payment_amount toast.
        assertEquals(rule.getString(R.string.please_enter_payment_amount), TestEnv.lastToast())
        pop.findViewById<EditText>(R.id.et_number).setText("5")
        TestEnv.tap(pop.findViewById(R.id.tv_define))

        val second = rule.getString(R.string.second)
        val price = rule.findViewById<TextView>(R.id.tv_price)
        // The rule page shows "5", a space and the unit, while the settings row below shows no
        // space, as "5" followed by the unit.
        assertTrue(price.text.toString(), TestEnv.waitUntil { price.text.toString() == "5 $second" })
        // single() fails if the save left zero rules or more than one for this user.
        val stored = TestEnv.server.store().find("payment_rules") { it.get("userId").asString == uid }.single()
        // The save stores oncePayStatus 1 alongside the price.
        assertEquals(1, stored.get("oncePayStatus").asInt)

        // back on the settings page, the single payment row shows the new price
        settings.pause().resume()
        val single = settings.get().findViewById<TextView>(R.id.tv_single_second)
        assertTrue(TestEnv.waitUntil { single.text.toString() == "5$second" })
    }

    @Test
    fun savedCopyTradeRulesLoadBackIntoTheForm() {
        val token = TestEnv.token(TestEnv.newUser(nick = "Fay").get("email").asString)
        // Settings are saved first, then a monthly USDT rule of 9 for this user.
        TestEnv.api("PUT", "/portfolio/public/settings", """{"enabled":true,"paid":true,"lastCountedDate":"2026-01-01"}""", token)
        TestEnv.api("PUT", "/portfolio/payment/rule", """{"type":"MONTH","enabled":true,"stableAmount":9.0,"currencies":["USDT"]}""", token)
        // someone else's rule is not read as mine
        TestEnv.api("PUT", "/portfolio/payment/rule", """{"type":"YEAR","enabled":true,"stableAmount":40.0,"currencies":["USDC"]}""",
            TestEnv.token("official@timestore.example"))
        val page = Robolectric.buildActivity(OpenPositionActivity::class.java).setup().get()
        // uMonthly turns true once the monthly rule has loaded, and the other fields are read
        // after that.
        assertTrue(TestEnv.waitUntil { page.uMonthly })
        assertEquals(9.0, page.uMonthlyValue, 0.0)
        // Only one rule came back, so the other account's yearly USDC rule was not mixed in.
        assertEquals(1, page.paymentList!!.size)
        // USDT is chosen and USDC is not, and the page is not marked free.
        assertTrue(page.chooseUsdt && !page.chooseUsdc && !page.isFree)
    }

    /** A new user who is an issuer (a KOL: the seconds method and the lifetime tier), signed in; their id and e-mail. */
    private fun kol(): Pair<String, String> {
        // The user is created logged out, so the issuers record is in the store before logIn runs.
        val user = TestEnv.newUser(logIn = false)
        val uid = user.get("id").asString
        TestEnv.server.store().add("issuers", JsonObject().apply {
            addProperty("uid", uid); addProperty("issuerName", "Kay"); addProperty("issuerStatus", 2)
        })
        TestEnv.logIn(user.get("email").asString)
        return uid to user.get("email").asString
    }

    /**
     * The rules saved through /portfolio/payment/rule for one user and one type (MONTH, YEAR or
     * LIFETIME).
     */
    private fun rules(uid: String, type: String) =
        TestEnv.server.store().find("portfolio_rules") { it.get("uid").asString == uid && it.get("type").asString == type }

    /**
     * Saves one rule, given as raw JSON, as the token's owner.
     */
    private fun putRule(token: String, rule: String) = TestEnv.api("PUT", "/portfolio/payment/rule", rule, token)

    @Test
    fun rulesMissingFromTheSavedListAreWrittenOnSave() {
        // my issue page with only a yearly rule saved: the monthly USDT price goes out and the save is confirmed
        val me = TestEnv.newUser()
        val uid = me.get("id").asString
        // Only a disabled yearly rule is saved, so the monthly rule is missing from the loaded
        // list and the save has to add it.
        putRule(TestEnv.token(me.get("email").asString), """{"type":"YEAR","enabled":false,"stableAmount":40.0,"currencies":["USDT"]}""")
        val mine = Robolectric.buildActivity(MyIssueActivity::class.java).setup().get()
        assertTrue(TestEnv.waitUntil { mine.paymentList != null })
        // ll_usdt picks the USDT currency, and the monthly switch and amount are then set on the
        // views directly.
        TestEnv.tap(mine.findViewById(R.id.ll_usdt))
        mine.findViewById<CompoundButton>(R.id.sv_monthly_u).isChecked = true
        mine.findViewById<EditText>(R.id.et_monthly_u_value).setText("9")
        TestEnv.tap(mine.findViewById(R.id.tv_save))
        // The store is polled until the MONTH rule appears, and it holds the 9 that was typed.
        assertTrue(TestEnv.waitUntil { rules(uid, "MONTH").isNotEmpty() })
        assertEquals(9.0, rules(uid, "MONTH").single().get("stableAmount").asDouble, 0.0)
        assertTrue(TestEnv.waitUntil { TestEnv.lastToast() == mine.getString(R.string.save_successful) })

        // copy-trade settings with only a yearly rule saved: the monthly rule is written and the page closes
        val gus = TestEnv.newUser(nick = "Gus")
        val token = TestEnv.token(gus.get("email").asString)
        TestEnv.api("PUT", "/portfolio/public/settings", """{"enabled":true,"paid":true,"lastCountedDate":"2026-01-01"}""", token)
        putRule(token, """{"type":"YEAR","enabled":false,"stableAmount":40.0,"currencies":["USDT"]}""")
        val page = Robolectric.buildActivity(OpenPositionActivity::class.java).setup().get()
        assertTrue(TestEnv.waitUntil { page.paymentList != null })
        TestEnv.tap(page.findViewById(R.id.ll_usdt))
        page.findViewById<CompoundButton>(R.id.sv_monthly_u).isChecked = true
        page.findViewById<EditText>(R.id.et_monthly_u_value).setText("9")
        TestEnv.tap(page.findViewById(R.id.tv_save))
        assertTrue(TestEnv.waitUntil { page.isFinishing })
        assertEquals(9.0, rules(gus.get("id").asString, "MONTH").single().get("stableAmount").asDouble, 0.0)
    }

    @Test
    fun myIssueSendsTheLifetimePrice() {
        // the lifetime tier turned on with 30 seconds stores that price
        val (uid, mail) = kol()
        // A yearly rule is saved so the page has a paymentList to load.
        putRule(TestEnv.token(mail), """{"type":"YEAR","enabled":false,"stableAmount":40.0,"currencies":["USDT"]}""")
        val mine = Robolectric.buildActivity(MyIssueActivity::class.java).setup().get()
        assertTrue(TestEnv.waitUntil { mine.paymentList != null })
        // ll_second picks the seconds method before the lifetime switch and 30 are set.
        TestEnv.tap(mine.findViewById(R.id.ll_second))
        mine.findViewById<CompoundButton>(R.id.sv_time_second).isChecked = true
        mine.findViewById<EditText>(R.id.et_time_second_value).setText("30")
        TestEnv.tap(mine.findViewById(R.id.tv_save))
        // singleOrNull gives null both while nothing is stored and if there are duplicates, so the
        // wait holds out for exactly one rule.
        val stored = { TestEnv.server.store().find("payment_rules") { it.get("userId").asString == uid }.singleOrNull() }
        assertTrue(TestEnv.waitUntil { stored()?.has("lifePayAmount") == true })
        assertEquals(30.0, stored()!!.get("lifePayAmount").asDouble, 0.0)
        // lifePayStatus 1 is stored with the amount because the switch was on.
        assertEquals(1, stored()!!.get("lifePayStatus").asInt)
    }

    @Test
    fun copyTradeSaveLeavesAnUnchangedLifetimeRule() {
        // saving with the lifetime rule as loaded does not send the issuer's lifetime price again
        val (uid, mail) = kol()
        val token = TestEnv.token(mail)
        TestEnv.api("PUT", "/portfolio/public/settings", """{"enabled":true,"paid":true,"lastCountedDate":"2026-01-01"}""", token)
        putRule(token, """{"type":"MONTH","enabled":false,"stableAmount":9.0,"currencies":["USDT"]}""")
        putRule(token, """{"type":"YEAR","enabled":true,"stableAmount":40.0,"currencies":["USDT"]}""")
        // The monthly rule is off, while the yearly and the 30-second lifetime rules are on, so
        // the page loads uYearly and secondTime.
        putRule(token, """{"type":"LIFETIME","enabled":true,"secondsAmount":30.0,"currencies":["SECONDS"]}""")
        val page = Robolectric.buildActivity(OpenPositionActivity::class.java).setup().get()
        assertTrue(TestEnv.waitUntil { page.secondTime && page.uYearly })
        // Saves without changing anything on the page.
        TestEnv.tap(page.findViewById(R.id.tv_save))
        assertTrue(TestEnv.waitUntil { page.isFinishing })
        // No payment_rules entry for this user carries lifePayStatus, so the loaded lifetime rule
        // was not sent again.
        assertFalse(TestEnv.server.store().find("payment_rules") { it.get("userId").asString == uid }.any { it.has("lifePayStatus") })
    }

    @Test
    fun myIssueFormShowsTheSavedRules() {
        val me = TestEnv.newUser()
        putRule(TestEnv.token(me.get("email").asString), """{"type":"MONTH","enabled":true,"stableAmount":9.0,"currencies":["USDT"]}""")
        val mine = Robolectric.buildActivity(MyIssueActivity::class.java).setup().get()
        assertTrue(TestEnv.waitUntil { mine.paymentList != null })
        // Both the flag and the switch follow the saved monthly rule.
        assertTrue(mine.uMonthly && mine.findViewById<CompoundButton>(R.id.sv_monthly_u).isChecked)
        // The amount sent as 9.0 is shown as "9".
        assertEquals("9", mine.findViewById<EditText>(R.id.et_monthly_u_value).text.toString())
    }

    @Test
    fun lifeRuleAmountIsSetOutsideTheIssuerMode() {
        val uid = TestEnv.newUser().get("id").asString
        // Opened for a plain new user, with no issuers record, yet the amount is still stored.
        val rule = Robolectric.buildActivity(LifeRuleActivity::class.java).setup().get()
        TestEnv.waitUntil { rule.findViewById<TextView>(R.id.tv_price).text.isNotEmpty() }
        TestEnv.tap(rule.findViewById(R.id.rl_click))
        val pop = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // 5 is typed and confirmed, and the store's lifePayAmount then holds 5.0.
        pop.findViewById<EditText>(R.id.et_number).setText("5")
        TestEnv.tap(pop.findViewById(R.id.tv_define))
        val stored = { TestEnv.server.store().find("payment_rules") { it.get("userId").asString == uid }.singleOrNull() }
        assertTrue(TestEnv.waitUntil { stored()?.has("lifePayAmount") == true })
        assertEquals(5.0, stored()!!.get("lifePayAmount").asDouble, 0.0)
    }
}
