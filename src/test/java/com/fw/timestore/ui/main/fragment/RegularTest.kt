package com.fw.timestore.ui.main.fragment

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.fw.timestore.R
import com.fw.timestore.TestEnv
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

/** J38 create a regular-investment plan, J39 its holdings: sell part of them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RegularTest {

    private fun store() = TestEnv.server.store()

    private fun myId(token: String) = TestEnv.api("GET", "/user/info", token = token).getAsJsonObject("data")["id"].asString

    private fun plans(uid: String) = store().find("aip_positions") { it["uid"].asString == uid }

    @Test
    fun createsAPlanWithTheAmountEnteredWithinTheLimits() {
        val token = TestEnv.logInNew("plan${System.nanoTime()}@timestore.example")
        // the plan info as the feed hands it on (GET /aip/info), into the screen as AipMethodsLauncher opens it
        val info = Gson().fromJson(TestEnv.api("GET", "/aip/info", token = token)["data"], AipInfoBean::class.java)
        val methods = Robolectric.buildActivity(RegularMethodsActivity::class.java,
            Intent().putExtra("aipInfoBean", info).putExtra("index", 0).putExtra("type", 1)).setup().get()
        val amount = TestEnv.shown<EditText>(methods, R.id.et_amount)
        TestEnv.waitUntil(2) { false } // the balance answers
        val create = methods.findViewById<View>(R.id.tv_create)
        for (refused in listOf("5", "20000")) {
            amount.setText(refused)
            TestEnv.tap(create)
            assertEquals(methods.getString(R.string.please_enter_greater_than_and_less_than, "10", "10000"), TestEnv.toastText())
        }
        assertTrue(plans(myId(token)).isEmpty())

        amount.setText("100")
        TestEnv.tap(create)
        TestEnv.typePayPassword(methods)
        assertTrue(TestEnv.waitUntil { plans(myId(token)).isNotEmpty() })
        assertEquals(100.0, plans(myId(token))[0]["amount"].asDouble, 0.0)
        assertEquals(RegularInvestActivity::class.java.name, TestEnv.nextStarted(methods)?.component?.className)
    }

    @Test
    fun sellsPartOfTheHoldingFromTheHoldingsScreen() {
        val me = myId(TestEnv.logInNew("hold${System.nanoTime()}@timestore.example"))
        val plan = store().add("aip_positions", JsonObject().apply {
            addProperty("uid", me); addProperty("stockId", 30001); addProperty("stockName", "Apple"); addProperty("aipData", 1)
            addProperty("status", 1); addProperty("currentlyNum", 2.0); addProperty("accumulated", 400); addProperty("amount", 100); addProperty("balanceCoin", "USDT")
        })
        val holdings = Robolectric.buildActivity(RegularInvestActivity::class.java).setup().get()
        assertTrue(TestEnv.waitUntil { holdings.positionBean != null })
        TestEnv.tap(holdings.findViewById(R.id.tv_sell))
        val sell = Robolectric.buildActivity(SellRegularActivity::class.java, TestEnv.nextStarted(holdings)).setup().get()
        val amount = sell.findViewById<EditText>(R.id.et_amount)
        amount.setText("3")
        TestEnv.tap(sell.findViewById(R.id.tv_sell))
        assertEquals(sell.getString(R.string.insufficiency_balance), TestEnv.toastText())
        amount.setText("0.5")
        TestEnv.tap(sell.findViewById(R.id.tv_sell))
        TestEnv.typePayPassword(sell)
        assertTrue(TestEnv.waitUntil { sell.isFinishing })
        assertEquals(1.5, store().byId("aip_positions", plan["id"].asString)["currentlyNum"].asDouble, 1e-9)
    }
}
