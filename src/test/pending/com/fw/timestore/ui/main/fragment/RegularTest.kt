package com.fw.timestore.ui.main.fragment

import android.content.Intent
import android.widget.EditText
import com.fw.timestore.R
import com.fw.timestore.ui.StandIn
import com.fw.timestore.ui.main.fragment.regular.RegularInvestActivity
import com.fw.timestore.ui.main.fragment.regular.RegularMethodsActivity
import com.fw.timestore.ui.main.fragment.regular.SellRegularActivity
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** J38 create a regular-investment plan, J39 its holdings: sell. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RegularTest {

    @Before
    fun logIn() {
        StandIn.start()
        StandIn.logIn("alice@timestore.example")
    }

    private fun store() = StandIn.server.store()

    /** The plan info as the home screen hands it on (GET /aip/info). */
    private fun aipInfo(): AipInfoBean {
        val info = store().config.getAsJsonObject("aipInfo").deepCopy()
        info.add("stocks", Gson().toJsonTree(store().all("aip_stocks")))
        return Gson().fromJson(info, AipInfoBean::class.java)
    }

    private fun plans() = store().find("aip_positions") { it["uid"].asString == "10002" }

    @Test
    fun createsAPlanWithTheAmountEntered() {
        val methods = Robolectric.buildActivity(RegularMethodsActivity::class.java,
            Intent().putExtra("aipInfoBean", aipInfo()).putExtra("index", 0).putExtra("type", 1)).setup().get()
        val amount = StandIn.shown<EditText>(methods, R.id.et_amount)
        amount.setText("5")
        methods.findViewById<android.view.View>(R.id.tv_create).performClick()
        assertTrue("under the minimum: refused", StandIn.waitUntil { ShadowToast.getTextOfLatestToast() != null })
        assertTrue(plans().isEmpty())

        amount.setText("100")
        methods.findViewById<android.view.View>(R.id.tv_create).performClick()
        StandIn.typePayPassword(methods)
        assertTrue(StandIn.waitUntil { plans().isNotEmpty() })
        assertEquals(100.0, plans()[0]["amount"].asDouble, 0.0)
        assertEquals(RegularInvestActivity::class.java.name, StandIn.nextStarted(methods)?.component?.className)
    }

    @Test
    fun sellsPartOfTheHolding() {
        val plan = store().add("aip_positions", JsonObject().apply {
            addProperty("uid", "10002"); addProperty("stockId", 30001); addProperty("stockName", "Apple")
            addProperty("status", 1); addProperty("currentlyNum", 2.0); addProperty("amount", 100); addProperty("balanceCoin", "USDT")
        })
        val bean = Gson().fromJson(plan, AipPositionBean::class.java)
        val sell = Robolectric.buildActivity(SellRegularActivity::class.java,
            Intent().putExtra("aipInfoBean", aipInfo()).putExtra("positionBean", bean)).setup().get()
        sell.findViewById<EditText>(R.id.et_amount).setText("0.5")
        sell.findViewById<android.view.View>(R.id.tv_sell).performClick()
        StandIn.typePayPassword(sell)
        assertTrue(StandIn.waitUntil { sell.isFinishing })
        assertEquals(1.5, store().byId("aip_positions", plan["id"].asString)["currentlyNum"].asDouble, 1e-9)
        assertNull(null)
    }
}
