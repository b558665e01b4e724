package com.fw.timestore.ui.quotation

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.StandIn
import com.fw.timestore.ui.quotation.fragment.AlreadyOrderActivity
import com.icechao.klinelib.view.KChartView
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

/** J27 a time token's detail with its K-line, J24 favourites, J28 buying time with the fund password. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class QulineChartTest {

    @Before
    fun logIn() {
        StandIn.start()
        StandIn.logIn("alice@timestore.example")
    }

    private fun open(id: Long): QulineChartActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), QulineChartActivity::class.java).putExtra("id", id)
        return Robolectric.buildActivity(QulineChartActivity::class.java, intent).setup().get()
    }

    @Test
    fun detailShowsTheTokenAndItsCandles() {
        val detail = open(20001)
        assertTrue(StandIn.waitUntil { detail.findViewById<TextView>(R.id.tv_issuer_name).text.toString() == "TimeStore" })
        // the 4h socket's candle list replaces the loading text
        val chart = detail.findViewById<KChartView>(R.id.kLineChartView)
        assertTrue(StandIn.waitUntil { chart.getChildAt(0).visibility == View.GONE })
    }

    @Test
    fun starAddsAndRemovesTheFavourite() {
        val detail = open(20001)
        val star = detail.findViewById<ImageView>(R.id.iv_coll)
        assertTrue(StandIn.waitUntil { detail.findViewById<TextView>(R.id.tv_issuer_name).text.isNotEmpty() })
        star.performClick()
        assertTrue(StandIn.waitUntil { ShadowToast.getTextOfLatestToast() == detail.getString(R.string.details_tab_bottom_collect_success) })
        assertEquals(1, StandIn.server.store().find("favorites") { it.get("issuerId").asString == "20001" }.size)
        StandIn.waitUntil(1) { false }
        star.performClick()
        assertTrue(StandIn.waitUntil { ShadowToast.getTextOfLatestToast() == detail.getString(R.string.details_tab_bottom_uncollect) })
        assertEquals(0, StandIn.server.store().find("favorites") { it.get("issuerId").asString == "20001" }.size)
    }

    @Test
    fun buyTimeWithTheFundPasswordAndSeeTheOrder() {
        val detail = open(20001)
        assertTrue(StandIn.waitUntil { detail.findViewById<TextView>(R.id.tv_issuer_name).text.isNotEmpty() })
        detail.findViewById<View>(R.id.tv_buy_time).performClick()
        Shown.view<EditText>(R.id.et_number).setText("10")
        val next = Shown.view<View>(R.id.tv_next)
        assertTrue(StandIn.waitUntil { next.isEnabled })
        next.performClick()
        // the confirm step, then the fund password
        StandIn.waitUntil(1) { false }
        Shown.view<View>(R.id.tv_next).performClick()
        StandIn.typePayPassword(detail)
        assertTrue(StandIn.waitUntil { StandIn.server.store().find("issuer_orders") { it.get("issuerId").asString == "20001" }.isNotEmpty() })

        detail.findViewById<View>(R.id.iv_menu).performClick()
        val intent = StandIn.nextStarted(detail)!!
        assertEquals(AlreadyOrderActivity::class.java.name, intent.component!!.className)
        val orders = Robolectric.buildActivity(AlreadyOrderActivity::class.java, intent).setup().get()
        assertTrue(StandIn.waitUntil { orders.findViewById<RecyclerView>(R.id.rv_already_order).adapter?.itemCount == 1 })
    }
}
