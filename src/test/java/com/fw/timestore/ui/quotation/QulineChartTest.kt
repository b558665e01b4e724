/*
 * Drives the token detail screen under Robolectric against the test server. Each test logs in and
 * opens the screen for an issuer id. It then polls with TestEnv.waitUntil until the views match
 * what the server's store holds. Tests seed or count store records (orders, favourites, pools)
 * around their taps, and they compare counts with baselines taken at the start. Popup steps go
 * through TestEnv.shown and TestEnv.tap, and screens started by a tap are built from the intent
 * TestEnv.nextStarted returns.
 */
package com.fw.timestore.ui.quotation

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.property.mine.BillDetailsActivity
import com.fw.timestore.ui.property.mine.UserTopUpActivity
import com.fw.timestore.ui.quotation.fragment.AlreadyOrderActivity
import com.icechao.klinelib.adapter.KLineChartAdapter
import com.icechao.klinelib.view.KChartView
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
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

/** A time token's detail with its K-line and statistics, favourites, buying time with the fund password. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class QulineChartTest {

    @Before
    fun logIn() {
        // Runs before every test, so every screen opened below has a signed-in user; the favourite
        // and order lookups below count records under uid 10002, so the taps are expected to be
        // made as that account.
        TestEnv.logIn()
    }

    /**
     * Passes the issuer id as the Long extra "id". setup() runs create, start and resume, so
     * loading has begun when this returns but its results arrive later; every test therefore
     * polls.
     */
    private fun open(id: Long): QulineChartActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), QulineChartActivity::class.java).putExtra("id", id)
        return Robolectric.buildActivity(QulineChartActivity::class.java, intent).setup().get()
    }

    @Test
    fun detailShowsTheTokenAndItsCandles() {
        val detail = open(20001)
        // Waiting for the issuer name shows the detail request has finished before the price and
        // chart checks run.
        assertTrue(TestEnv.waitUntil { detail.findViewById<TextView>(R.id.tv_issuer_name).text.toString() == "TimeStore" })
        // the ticker's last price, and the 4h socket's candle list in place of the loading text
        assertTrue(TestEnv.waitUntil { detail.findViewById<TextView>(R.id.tv_number).text.toString().toDoubleOrNull() != null })
        val chart = detail.findViewById<KChartView>(R.id.kLineChartView)
        // Child 0 of the chart view is polled, not read once, because the candles arrive over a
        // socket after setup returns.
        assertTrue(TestEnv.waitUntil { chart.getChildAt(0).visibility == View.GONE })
        // its exercise / destruction statistics: figures, not "null"
        TestEnv.tap(detail.findViewById(R.id.rl_two_detailed))
        // Under Robolectric the tap only records the started intent, so the statistics screen is
        // built by hand from it.
        val stats = Robolectric.buildActivity(PositionDestoryDetailsActivity::class.java, TestEnv.nextStarted(detail)).setup().get()
        val destroyed = stats.findViewById<TextView>(R.id.tv_number_one)
        // The current text is the failure message, so a "null" or empty value shows up in the
        // report.
        assertTrue(destroyed.text.toString(), TestEnv.waitUntil { destroyed.text.toString().toDoubleOrNull() != null })
        assertTrue(stats.findViewById<TextView>(R.id.tv_number_ten).text.toString().toIntOrNull() != null)
        // the heartbeat's answer (a PING each 6 s) leaves the candles in place
        val adapter = QulineChartActivity::class.java.getDeclaredField("adapter").apply { isAccessible = true }
        fun candles() = (adapter.get(detail) as KLineChartAdapter<*>).count
        assertTrue(TestEnv.waitUntil { candles() > 0 })
        // Advances the main looper's clock by 7 seconds, past one 6-second heartbeat; the
        // waitUntil below has a condition that never holds, so it only lets its span pass while
        // the reply is handled.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        TestEnv.waitUntil(2) { false }
        assertTrue(candles() > 0)
    }

    @Test
    fun latestTradesPrintTheTimeInTheBackendsZone() {
        // an order on the token, kept with the ISO time (millis and zone) the order lists read
        val order = TestEnv.server.store().add("issuer_orders", com.google.gson.JsonParser.parseString(
            """{"uid":10001,"issuerId":20001,"type":1,"volume":"3","dealPrice":"2","amount":"6"}""").asJsonObject)
        // The store fills in ctime on add; parsing it with its offset pattern (XXX) gives an
        // absolute instant.
        val at = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").parse(order.get("ctime").asString)
        val rows = open(20001).findViewById<com.example.table_group_lib.TableGroupLayout>(R.id.tab_group_layout).tableRecyclerView
        // A SimpleDateFormat with no zone set formats in the JVM's default zone, so the expected
        // text is that instant in the default zone.
        val printed = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(at)
        // Only the first row is checked, so this expects the new order to be listed first.
        assertTrue(TestEnv.waitUntil { rows.getChildAt(0)?.findViewById<TextView>(R.id.tv_content_title)?.text?.toString() == printed })
    }

    /**
     * Counts favourites of uid 10002 on issuer 20002; the star test expects it to move between 0
     * and 1.
     */
    private fun favourite() = TestEnv.server.store().find("favorites") { it.get("uid").asString == "10002" && it.get("issuerId").asString == "20002" }.size

    @Test
    fun starAddsAndRemovesTheFavourite() {
        val detail = open(20002)
        val star = detail.findViewById<ImageView>(R.id.iv_coll)
        assertTrue(TestEnv.waitUntil { detail.findViewById<TextView>(R.id.tv_issuer_name).text.isNotEmpty() })
        TestEnv.tap(star)
        // The toast check shares the poll with the store count, so both must hold at the same
        // moment.
        assertTrue(TestEnv.waitUntil { favourite() == 1 && TestEnv.lastToast() == detail.getString(R.string.details_tab_bottom_collect_success) })
        // the screen now knows it is a favourite: the next tap removes it
        TestEnv.tap(star)
        assertTrue(TestEnv.waitUntil { favourite() == 0 })
    }

    /**
     * Counts orders of uid 10002 on issuer 20001 by type; the tests below use 1 for buys and 2 for
     * sells.
     */
    private fun orders(type: Int) = TestEnv.server.store().find("issuer_orders") {
        it.get("uid").asString == "10002" && it.get("issuerId").asString == "20001" && it.get("type").asInt == type
    }.size

    /** The amount (buy) or time (sell) typed in the first popup, its confirm step, then the fund password. */
    private fun trade(detail: QulineChartActivity, button: Int, number: String) {
        TestEnv.tap(detail.findViewById(button))
        TestEnv.shown<EditText>(detail, R.id.et_number).setText(number)
        val next = TestEnv.shown<View>(detail, R.id.tv_next)
        // Next is enabled only once the typed value passes the popup's checks, so it is polled
        // instead of tapped at once.
        assertTrue(TestEnv.waitUntil { next.isEnabled })
        TestEnv.tap(next)
        // The second tv_next belongs to the confirm popup; the identity check proves a new view is
        // shown instead of the first button being tapped twice.
        TestEnv.tap(TestEnv.shown<View>(detail, R.id.tv_next).also { assertTrue(it !== next) })
        TestEnv.typePayPassword(detail)
    }

    @Test
    fun buyAndSellTimeWithTheFundPasswordAndSeeTheOrders() {
        // Baselines are taken before any action, so the later checks hold whatever earlier tests
        // left in the store.
        val bought = orders(1)
        val sold = orders(2)
        // Seeds a pool for issuer 20001 with 50 and 100; the latest-trades row checks these
        // figures after the sale.
        TestEnv.server.store().add("flow_pools", com.google.gson.JsonParser.parseString(
            """{"uid":10001,"issuerId":20001,"poolAmount":50,"poolSecond":100,"status":1}""").asJsonObject)
        val detail = open(20001)
        assertTrue(TestEnv.waitUntil { detail.findViewById<TextView>(R.id.tv_issuer_name).text.isNotEmpty() })
        trade(detail, R.id.tv_buy_time, "10")
        assertTrue(TestEnv.waitUntil { orders(1) == bought + 1 })
        // the ticker socket tells of the order: its success popup opens the bill
        TestEnv.tap(TestEnv.shown(detail, R.id.tv_select_order, 10))
        assertEquals(BillDetailsActivity::class.java.name, TestEnv.nextStarted(detail)!!.component!!.className)
        trade(detail, R.id.tv_sell_time, "2")
        assertTrue(TestEnv.waitUntil { orders(2) == sold + 1 })
        // the latest trades show the pool's USDT (x) and seconds (y) after the sale
        val rows = open(20001).findViewById<com.example.table_group_lib.TableGroupLayout>(R.id.tab_group_layout).tableRecyclerView
        assertTrue(TestEnv.waitUntil { rows.getChildAt(0)?.findViewById<TextView>(R.id.tv_value5)?.text?.toString() == "50" })
        assertEquals("100", rows.getChildAt(0).findViewById<TextView>(R.id.tv_value6).text.toString())

        TestEnv.tap(detail.findViewById(R.id.iv_menu))
        val intent = TestEnv.nextStarted(detail)!!
        assertEquals(AlreadyOrderActivity::class.java.name, intent.component!!.className)
        val list = Robolectric.buildActivity(AlreadyOrderActivity::class.java, intent).setup().get()
        // The order list is expected to show at most 10 entries. Example: baselines of 5 buys and
        // 4 sells plus the two new orders give minOf(10, 11) = 10.
        assertTrue(TestEnv.waitUntil { list.findViewById<RecyclerView>(R.id.rv_already_order).adapter?.itemCount == minOf(10, bought + sold + 2) })
    }

    @Test
    fun buyAmountUnderOneIsRefusedAndOverTheBalanceTopsUp() {
        val detail = open(20001)
        assertTrue(TestEnv.waitUntil { detail.findViewById<TextView>(R.id.tv_issuer_name).text.isNotEmpty() })
        TestEnv.tap(detail.findViewById(R.id.tv_buy_time))
        val amount = TestEnv.shown<EditText>(detail, R.id.et_number)
        val next = TestEnv.shown<TextView>(detail, R.id.tv_next)
        // setText fires the amount check at once, so the toast and the disabled button are
        // asserted without polling.
        amount.setText("0.5")
        assertEquals(detail.getString(R.string.minimum_order_amount_is_one_u), TestEnv.lastToast())
        assertFalse(next.isEnabled)
        // An amount far above the balance turns the next button into a top-up link instead of
        // disabling it.
        amount.setText("99999999")
        assertEquals(detail.getString(R.string.top_up_immediately), next.text.toString())
        TestEnv.tap(next)
        assertEquals(UserTopUpActivity::class.java.name, TestEnv.nextStarted(detail)!!.component!!.className)
    }
}
