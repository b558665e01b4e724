package com.fw.timestore.ui.quotation

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.ui.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** J31 adding liquidity to a pool, and its minimum. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LiquidityTest {

    @Before
    fun logIn() {
        StandIn.start()
        StandIn.logIn("alice@timestore.example")
    }

    private fun open(): AddLiquidityActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddLiquidityActivity::class.java).putExtra("id", 20002L)
        val screen = Robolectric.buildActivity(AddLiquidityActivity::class.java, intent).setup().get()
        assertTrue(StandIn.waitUntil { screen.findViewById<TextView>(R.id.tv_name).text.toString() == "Alice" })
        return screen
    }

    private fun pools() = StandIn.server.store().find("flow_pools") { it.get("issuerId").asString == "20002" }.size

    @Test
    fun addLiquidityOpensAPool() {
        val before = pools()
        val screen = open()
        screen.findViewById<EditText>(R.id.et_second).setText("20")
        assertTrue(screen.findViewById<EditText>(R.id.et_usdt).text.isNotEmpty())
        screen.findViewById<View>(R.id.tv_next).performClick()
        Shown.view<View>(R.id.tv_next).let { assertTrue(it !== screen.findViewById(R.id.tv_next)); it.performClick() }
        assertTrue(StandIn.waitUntil { pools() == before + 1 })
    }

    @Test
    fun lessThanTenSecondsIsRefused() {
        val before = pools()
        val screen = open()
        screen.findViewById<EditText>(R.id.et_second).setText("5")
        screen.findViewById<View>(R.id.tv_next).performClick()
        assertEquals(screen.getString(R.string.minimum_deposit_amount_is_10_seconds), ShadowToast.getTextOfLatestToast())
        assertEquals(before, pools())
    }
}
