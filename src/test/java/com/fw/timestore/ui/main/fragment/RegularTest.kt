/*
 * Tests for regular-investment plans that drive the plan screens in the order the app opens them.
 * Each test starts from a new funded user. Plans are created through the screens or written
 * straight into the "aip_positions" store. TestEnv.nextStarted hands the Intent that one screen
 * started to the next activity built. Fixed waits stand in where there is nothing to poll for, and
 * results are read back from the store.
 */
package com.fw.timestore.ui.main.fragment

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.main.fragment.regular.RegularDetailsActivity
import com.fw.timestore.ui.main.fragment.regular.RegularInvestActivity
import com.fw.timestore.ui.main.fragment.regular.RegularMethodsActivity
import com.fw.timestore.ui.main.fragment.regular.SellRegularActivity
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Create a regular-investment plan, its holdings: sell part of them (the income chart's row), pause and resume the plan. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RegularTest {

    private fun store() = TestEnv.server.store()

    /**
     * Returns every plan row of the user, or an empty list when there is none.
     */
    private fun plans(uid: String) = store().find("aip_positions") { it["uid"].asString == uid }

    @Test
    fun createsAPlanWithTheAmountEnteredWithinTheLimits() {
        val me = TestEnv.newUser("USDT" to 5000.0)["id"].asString
        // the plan info as the feed hands it on (GET /aip/info), into the screen as AipMethodsLauncher opens it
        val info = Gson().fromJson(TestEnv.api("GET", "/aip/info")["data"], AipInfoBean::class.java)
        val methods = Robolectric.buildActivity(RegularMethodsActivity::class.java,
            Intent().putExtra("aipInfoBean", info).putExtra("index", 0).putExtra("type", 1)).setup().get()
        val amount = TestEnv.shown<EditText>(methods, R.id.et_amount)
        // The condition is never true, so this simply waits out the whole limit of 2 while the
        // balance request answers.
        TestEnv.waitUntil(2) { false } // the balance answers
        val create = methods.findViewById<View>(R.id.tv_create)
        // 5 is below the minimum of 10 and 20000 is above the maximum of 10000. Both are refused
        // with the same toast, and no plan is written.
        for (refused in listOf("5", "20000")) {
            amount.setText(refused)
            TestEnv.tap(create)
            assertEquals(methods.getString(R.string.please_enter_greater_than_and_less_than, "10", "10000"), TestEnv.lastToast())
        }
        assertTrue(plans(me).isEmpty())

        amount.setText("100")
        TestEnv.tap(create)
        // Creating asks for the pay password, and the plan is stored only after it is entered.
        TestEnv.typePayPassword(methods)
        assertTrue(TestEnv.waitUntil { plans(me).isNotEmpty() })
        // The stored amount is exactly the 100 entered.
        assertEquals(100.0, plans(me)[0]["amount"].asDouble, 0.0)
        // After creation the screen moves on to the holdings screen.
        assertEquals(RegularInvestActivity::class.java.name, TestEnv.nextStarted(methods)?.component?.className)
    }

    @Test
    fun sellsPartOfTheHoldingFromTheHoldingsScreen() {
        val me = TestEnv.newUser("USDT" to 5000.0)["id"].asString
        // 2.0 units bought for an accumulated 400 average 200 each; the last assertion relies on
        // this.
        val plan = store().add("aip_positions", JsonObject().apply {
            addProperty("uid", me); addProperty("stockId", 30001); addProperty("stockName", "Apple"); addProperty("aipData", 1)
            addProperty("status", 1); addProperty("currentlyNum", 2.0); addProperty("accumulated", 400); addProperty("amount", 100); addProperty("balanceCoin", "USDT")
        })
        val holdings = Robolectric.buildActivity(RegularInvestActivity::class.java).setup().get()
        // positionBean stays null until the holdings have loaded.
        assertTrue(TestEnv.waitUntil { holdings.positionBean != null })
        TestEnv.tap(holdings.findViewById(R.id.tv_sell))
        val sell = Robolectric.buildActivity(SellRegularActivity::class.java, TestEnv.nextStarted(holdings)).setup().get()
        val amount = sell.findViewById<EditText>(R.id.et_amount)
        // 3 is more than the 2.0 held, so the sale is refused before any password is asked for.
        amount.setText("3")
        TestEnv.tap(sell.findViewById(R.id.tv_sell))
        assertEquals(sell.getString(R.string.insufficiency_balance), TestEnv.lastToast())
        // 0.5 is accepted and leaves 2.0 - 0.5 = 1.5 units.
        amount.setText("0.5")
        TestEnv.tap(sell.findViewById(R.id.tv_sell))
        TestEnv.typePayPassword(sell)
        assertTrue(TestEnv.waitUntil { sell.isFinishing })
        assertEquals(1.5, store().byId("aip_positions", plan["id"].asString)["currentlyNum"].asDouble, 1e-9)
        // the sale wrote the day's income row: the holdings chart draws it
        val again = Robolectric.buildActivity(RegularInvestActivity::class.java).setup().get()
        assertTrue(TestEnv.waitUntil { again.allRecords.any { it.id > 0 && it.currentlyNum == 1.5 } })
        // what is left keeps its average price (400 for 2)
        assertTrue(TestEnv.waitUntil { again.positionBean != null })
        // Selling keeps the average: 400 / 2 = 200 per unit, which still holds for the 1.5 left.
        assertEquals(200.0, again.positionBean!!.averageHold, 1e-9)
    }

    @Test
    fun pausesAndResumesThePlanFromItsDetails() {
        val me = TestEnv.newUser("USDT" to 5000.0)["id"].asString
        val plan = store().add("aip_positions", JsonObject().apply {
            addProperty("uid", me); addProperty("stockId", 30001); addProperty("stockName", "Apple"); addProperty("aipData", 1); addProperty("aipWeek", 1); addProperty("startTime", "2026-01-05T10:00:00")
            addProperty("status", 1); addProperty("currentlyNum", 1.0); addProperty("accumulated", 200); addProperty("amount", 100); addProperty("balanceCoin", "USDT")
        })
        // Reads the plan's status from the store on each call, so it sees changes made by the
        // screens.
        fun status() = store().byId("aip_positions", plan["id"].asString)["status"].asInt
        val holdings = Robolectric.buildActivity(RegularInvestActivity::class.java).setup().get()
        assertTrue(TestEnv.waitUntil { holdings.positionBean != null })
        TestEnv.tap(holdings.findViewById(R.id.tv_state))
        val details = Robolectric.buildActivity(RegularDetailsActivity::class.java, TestEnv.nextStarted(holdings)).setup().get()
        val operation = TestEnv.shown<View>(details, R.id.tv_operation)
        // A fixed wait while the plan and stock requests answer; the menu needs them.
        TestEnv.waitUntil(2) { false } // the plan and the stocks answer

        TestEnv.tap(operation)
        // A running plan's menu has update at index 0 and pause at index 1.
        TestEnv.tapMenuItem(details, 1) // the menu of a running plan: update, pause
        // "interrupted investment" (the dialog's cancel button) pauses the plan
        TestEnv.tap(TestEnv.shown(details, R.id.tv_cancel))
        // Only checks that the status left the running value 1, not which value it took.
        assertTrue(TestEnv.waitUntil { status() != 1 })

        // Waits for the details to reload, so the next menu is the paused plan's menu.
        TestEnv.waitUntil(2) { false } // the details reload
        TestEnv.tap(operation)
        // A paused plan's menu has recovery at index 0, which sets the status back to 1.
        TestEnv.tapMenuItem(details, 0) // of a paused one: recovery
        assertTrue(TestEnv.waitUntil { status() == 1 })
    }
}
