package com.fw.timestore.ui.quotation

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.quotation.bean.FlowPoolBean
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Adding liquidity to a pool (the add-liquidity dialog) from the account, removing a share of it, and its minimum. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LiquidityTest {

    @Before
    fun logIn() {
        TestEnv.logIn("alice@timestore.example")
    }

    /** The screen as the flow-pool dialog's "add liquidity" opens it, for the issuer 20002. */
    private fun open(): AddLiquidityActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddLiquidityActivity::class.java).putExtra("id", 20002L)
        val screen = Robolectric.buildActivity(AddLiquidityActivity::class.java, intent).setup().get()
        assertTrue(TestEnv.waitUntil { screen.findViewById<TextView>(R.id.tv_name).text.toString() == "Alice" })
        return screen
    }

    private fun pools() = TestEnv.server.store().find("flow_pools") { it.get("issuerId").asString == "20002" }.size

    private fun usdt() = TestEnv.server.store().first("balances") { it.get("uid").asString == "10002" && it.get("coin").asString == "USDT" }!!.get("amount").asDouble
    private fun position() = TestEnv.server.store().first("positions") { it.get("uid").asString == "10002" && it.get("issuerId").asString == "20002" }!!
    private fun held() = position().get("holdVolume").asDouble

    /** Alice holds [seconds], fractional as a sale of 2.5 s from the token detail leaves it. */
    private fun hold(seconds: Double) = position().apply { addProperty("holdVolume", seconds); addProperty("availableVolume", seconds) }

    @Test
    fun addLiquidityOpensAPool() {
        val before = pools()
        val usdt = usdt()
        hold(21.5)
        val screen = open()
        // Add waits for both amounts (showNext enables it): tapped empty it would parse ""
        assertFalse(screen.findViewById<TextView>(R.id.tv_next).isEnabled)
        // Second max offers the whole seconds held
        assertTrue(TestEnv.waitUntil { screen.findViewById<TextView>(R.id.tv_second_balance).text.toString() == "21" })
        TestEnv.tap(screen.findViewById(R.id.tv_second_max))
        assertEquals("21", screen.findViewById<EditText>(R.id.et_second).text.toString())
        assertTrue(screen.findViewById<EditText>(R.id.et_usdt).text.isNotEmpty())
        TestEnv.tap(screen.findViewById(R.id.tv_next))
        // the add-liquidity dialog, over the screen, has a button of the same id
        var confirm: View? = null
        assertTrue(TestEnv.waitUntil { confirm = TestEnv.shownLast(screen, R.id.tv_next); confirm !== screen.findViewById(R.id.tv_next) })
        TestEnv.tap(confirm!!)
        assertTrue(TestEnv.waitUntil { pools() == before + 1 })
        // the USDT and the seconds put in leave the account
        val pool = TestEnv.server.store().find("flow_pools") { it.get("issuerId").asString == "20002" }.last()
        assertEquals(21.0, pool.get("poolSecond").asDouble, 0.0)
        assertEquals(usdt - pool.get("poolAmount").asDouble, usdt(), 1e-6)
        assertEquals(0.5, held(), 0.0)

        // removing 50 % gives half of it back, in whole seconds (10 of 21), and leaves the pool open
        val bean = Gson().fromJson(TestEnv.api("GET", "/flow_pool?id=${pool.get("id").asString}").getAsJsonObject("data"), FlowPoolBean::class.java)
        val remove = Robolectric.buildActivity(RemoveLiquidityActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RemoveLiquidityActivity::class.java).putExtra("data", bean)).setup().get()
        // Remove waits for a share to be chosen (it would send 0)
        assertFalse(remove.findViewById<TextView>(R.id.tv_next).isEnabled)
        TestEnv.tap(remove.findViewById(R.id.tv_fifty))
        TestEnv.tap(remove.findViewById(R.id.tv_next))
        assertTrue(TestEnv.waitUntil { pool.get("poolSecond").asDouble == 11.0 })
        // its result dialog is up before the next screen opens, so the next dialog's button is the last shown
        TestEnv.shown<View>(remove, R.id.tv_msg)
        assertEquals(1, pool.get("status").asInt)
        assertEquals(10.5, held(), 0.0)

        // adding more to it: Next waits for the amounts (tapped empty it would parse ""), seconds are typed whole,
        // and Second max then Next puts the whole seconds held in
        val increase = Robolectric.buildActivity(IncreaseLiquidityActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), IncreaseLiquidityActivity::class.java).putExtra("data", bean)).setup().get()
        assertFalse(increase.findViewById<TextView>(R.id.tv_next).isEnabled)
        increase.findViewById<EditText>(R.id.et_second).text.append("12.5")
        assertEquals("125", increase.findViewById<EditText>(R.id.et_second).text.toString())
        assertTrue(TestEnv.waitUntil { increase.findViewById<TextView>(R.id.tv_second_balance).text.toString() == "10" })
        TestEnv.tap(increase.findViewById(R.id.tv_second_max))
        assertEquals("10", increase.findViewById<EditText>(R.id.et_second).text.toString())
        TestEnv.tap(increase.findViewById(R.id.tv_next))
        var add: View? = null
        assertTrue(TestEnv.waitUntil { add = TestEnv.shownLast(increase, R.id.tv_next); add !== increase.findViewById(R.id.tv_next) })
        TestEnv.tap(add!!)
        // the server works the seconds out from the USDT at its price of the moment: whole seconds go in
        assertTrue(TestEnv.waitUntil { pool.get("poolSecond").asDouble > 11 })
        assertEquals(0.5, held() % 1, 0.0)
        TestEnv.shown<View>(increase, R.id.tv_msg)
    }

    @Test
    fun lessThanTenSecondsIsRefused() {
        val before = pools()
        val screen = open()
        screen.findViewById<EditText>(R.id.et_second).setText("5")
        TestEnv.tap(screen.findViewById(R.id.tv_next))
        assertEquals(screen.getString(R.string.minimum_deposit_amount_is_10_seconds), TestEnv.lastToast())
        assertEquals(before, pools())
    }

    @Test
    fun aLonePointInTheUsdtFieldIsNoAmount() {
        val screen = open()
        screen.findViewById<EditText>(R.id.et_usdt).setText(".")
        assertEquals("", screen.findViewById<EditText>(R.id.et_second).text.toString())
        assertFalse(screen.findViewById<TextView>(R.id.tv_next).isEnabled)
    }
}
