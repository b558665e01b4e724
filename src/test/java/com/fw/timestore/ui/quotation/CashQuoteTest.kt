/*
 * Tests of the crypto market screens, each run after the same account logs in. One opens the
 * crypto list from MainActivity and checks that a row opens the pair detail for its symbol. Others
 * check the detail's price, order book, trades and info tabs, and that the K-line WebView gets
 * data only after the page reports its chart is ready. Further tests list and cancel an open
 * order, show a filled order's detail and list crypto positions. laidOut gives a RecyclerView an
 * exact 1080×1920 measure and layout, so view holders exist before a test looks one up by adapter
 * position.
 */
package com.fw.timestore.ui.quotation

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.MainActivity
import com.fw.timestore.ui.property.mine.CashPositionActivity
import com.fw.timestore.ui.property.mine.adapter.CashPositionListAdapter
import com.fw.timestore.ui.quotation.fragment.cash.CashDetailsActivity
import com.fw.timestore.ui.quotation.fragment.cash.CashDetailsInfoFragment
import com.fw.timestore.ui.quotation.fragment.cash.CashDetailsPriceFragment
import com.fw.timestore.ui.quotation.fragment.cash.CashDetailsPriceOrderFragment
import com.fw.timestore.ui.quotation.fragment.cash.CashDetailsPriceTradeFragment
import com.fw.timestore.ui.quotation.fragment.cash.adapter.CashTradeAdapter
import com.fw.timestore.ui.quotation.fragment.cash.TradeCashStockFragment
import com.fw.timestore.ui.quotation.fragment.cash.adapter.OptionalBinanceAdapter
import com.fw.timestore.ui.quotation.fragment.QuotationTradeFragment
import com.google.android.material.tabs.TabLayout
import com.fw.timestore.ui.quotation.fragment.trade.TradeBillDetailsActivity
import com.fw.timestore.ui.quotation.fragment.trade.TradeRecordActivity
import com.fw.timestore.ui.quotation.fragment.trade.adapter.PendOrderAdapter
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The crypto list, a pair's detail (price, K-line, order book, trades, supply), open orders and an order's detail, crypto positions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CashQuoteTest {

    @Before
    fun logIn() {
        TestEnv.logIn("alice@timestore.example")
    }

    /**
     * Without a layout pass the list binds no rows, and findViewHolderForAdapterPosition returns
     * null. Both tests that tap a row call this first.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun cryptoListOpensThePairDetail() {
        // The path to the crypto list: the quotation tab, then tv_traditional, then the third tab
        // (index 2) of QuotationTradeFragment's TabLayout.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.tap(main.findViewById(R.id.rl_quotation))
        TestEnv.tap(TestEnv.shown(main, R.id.tv_traditional))
        TestEnv.fragment(main, QuotationTradeFragment::class.java).requireView().findViewById<TabLayout>(R.id.tb_title).getTabAt(2)!!.select()
        val list = TestEnv.fragment(main, TradeCashStockFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rv_quotation)
        // Comparing as sets ignores the order the pairs arrive in; the first symbol is read
        // afterwards, so the test does not fix which one comes first.
        assertTrue(TestEnv.waitUntil { (list.adapter as OptionalBinanceAdapter).data.map { it.symbol }.toSet() == setOf("BTCUSDT", "ETHUSDT") })
        val first = (list.adapter as OptionalBinanceAdapter).data[0].symbol
        // Tapping row 0 must start CashDetailsActivity with that row's symbol as its extra.
        TestEnv.tap(laidOut(list).findViewHolderForAdapterPosition(0)!!.itemView)
        val intent = TestEnv.nextStarted(main)!!
        assertEquals(CashDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals(first, intent.getStringExtra("symbol"))
    }

    @Test
    fun pairDetailShowsPriceAndOrderBook() {
        // as a pair's tag in a chat or a post opens it: the symbol alone
        val intent = Intent(RuntimeEnvironment.getApplication(), CashDetailsActivity::class.java).putExtra("symbol", "BTCUSDT")
        val detail = Robolectric.buildActivity(CashDetailsActivity::class.java, intent).setup().get()
        assertTrue(TestEnv.waitUntil { detail.findViewById<TextView>(R.id.tv_symbol).text.toString() == "BTC/USDT" })
        // The price text has its grouping commas removed before parsing, so for example "65,000.5"
        // reads as 65000.5, which clears the test's bound.
        assertTrue(TestEnv.waitUntil { detail.findViewById<TextView>(R.id.tv_latest_price).text.let { it.isNotEmpty() && it.toString().replace(",", "").toDoubleOrNull()?.let { p -> p > 60000 } == true } })
        var book: CashDetailsPriceOrderFragment? = null
        assertTrue(TestEnv.waitUntil {
            // The order book fragment lives in a child fragment manager, so each top-level
            // fragment's children are searched, one level deep. The wait ends once its list has at
            // least 20 items.
            book = detail.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CashDetailsPriceOrderFragment>().firstOrNull()
            (book?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) >= 20
        })
        // the trades tab: the latest trades take the place of the blank rows
        TestEnv.tap(TestEnv.fragment(detail, CashDetailsPriceFragment::class.java).requireView().findViewById(R.id.tv_trades))
        val trades = TestEnv.fragment(detail, CashDetailsPriceTradeFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The trades tab counts as filled once the adapter's first entry has a non-null p.
        assertTrue(TestEnv.waitUntil { (trades.adapter as CashTradeAdapter).data.firstOrNull()?.p != null })
        // the info tab: the pair's circulating and total supply in its coin
        detail.setTabSelection(1)
        val info = TestEnv.fragment(detail, CashDetailsInfoFragment::class.java).requireView()
        for (id in listOf(R.id.tv_circulation_quantity_value, R.id.tv_total_amount_value)) {
            val supply = info.findViewById<TextView>(id).text.toString()
            // Each supply value must end with the coin unit " BTC" and must not start with "null",
            // which a missing number would give when formatted.
            assertTrue(supply, supply.endsWith(" BTC") && !supply.startsWith("null"))
        }
    }

    @Test
    fun theKLinePageGetsCandlesOnceItReportsReady() {
        // the pages and their chart library are packaged (Robolectric's WebView runs no script)
        listOf("SpotTradingView.html", "TradingView.html", "lightweight-charts.js").forEach { RuntimeEnvironment.getApplication().assets.open(it).close() }
        val intent = Intent(RuntimeEnvironment.getApplication(), CashDetailsActivity::class.java).putExtra("symbol", "BTCUSDT")
        val detail = Robolectric.buildActivity(CashDetailsActivity::class.java, intent).setup().get()
        val web = shadowOf(TestEnv.fragment(detail, CashDetailsPriceFragment::class.java).requireView().findViewById<WebView>(R.id.web_view))
        // The price fragment loads the spot chart page from the app's assets.
        assertEquals("file:///android_asset/SpotTradingView.html", web.lastLoadedUrl)
        // The condition is never true, so this only waits out its limit; after that, nothing must
        // have been evaluated yet, because no data is sent before the page reports it is ready.
        TestEnv.waitUntil(2) { false }
        assertNull(web.lastEvaluatedJavascript)
        // the page's call once its chart is set up
        (web.getJavascriptInterface("AndroidBridge") as CashDetailsPriceFragment).postMessage("""{"event":"chartReady"}""")
        // The first script sent must call either setData with an array of objects or update with
        // one object, whose first key is "time".
        assertTrue(TestEnv.waitUntil { Regex("""^window\.chartBridge\.(setData\(\[\{|update\(\{)"time"""").containsMatchIn(web.lastEvaluatedJavascript.orEmpty()) })
    }

    @Test
    fun anOpenOrderIsListedAndCancelled() {
        // The order is stored under uid 10002, and the test's wait needs it to appear in this
        // account's list. Status NEW makes it an open order.
        val order = TestEnv.server.store().add("bstocks_orders", JsonParser.parseString(
            """{"uid":"10002","symbol":"BTCUSDT","baseAsset":"BTC","quoteAsset":"USDT","side":"BUY","orderType":"LIMIT","status":"NEW",
               "requestPrice":"1000","requestQuantity":"0.01","executedQuantity":"0"}""").asJsonObject)
        val intent = Intent(RuntimeEnvironment.getApplication(), TradeRecordActivity::class.java).putExtra("symbol", "BTCUSDT")
        val record = Robolectric.buildActivity(TradeRecordActivity::class.java, intent).setup().get()
        var list: RecyclerView? = null
        assertTrue(TestEnv.waitUntil {
            // The list is looked up through the window's decor view on each poll, since it may
            // only exist once the page has built its content.
            list = record.window.decorView.findViewById(R.id.recycler_view)
            (list?.adapter as PendOrderAdapter?)?.data?.any { it.id == order.get("id").asLong } == true
        })
        // The row count is saved so the cancel can be checked as the list becoming exactly one
        // shorter.
        val rows = (list!!.adapter as PendOrderAdapter).data.size
        val row = (list!!.adapter as PendOrderAdapter).data.indexOfFirst { it.id == order.get("id").asLong }
        // The list is laid out first so the order's row has a view holder whose tv_revocation can
        // be tapped; the confirm dialog's button is the last one shown.
        TestEnv.tap(laidOut(list!!).findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.tv_revocation))
        TestEnv.tap(TestEnv.shownLast(record, R.id.tv_confirm))
        // The server's record changes from NEW once the cancel request arrives.
        assertTrue(TestEnv.waitUntil { order.get("status").asString != "NEW" })
        assertTrue(TestEnv.waitUntil { (list!!.adapter as PendOrderAdapter).data.size == rows - 1 })

        // a filled buy's detail: the USDT paid, in its unit
        val filled = TestEnv.api("POST", "/binance/bstocks/trade/orders", """{"symbol":"ETHUSDT","side":"BUY","orderType":"MARKET","quantity":0.01}""",
            TestEnv.token("alice@timestore.example")).getAsJsonObject("data")
        val detail = Robolectric.buildActivity(TradeBillDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TradeBillDetailsActivity::class.java).putExtra("id", filled.get("id").asLong)).setup().get()
        val money = detail.findViewById<TextView>(R.id.tv_money)
        // A buy's amount is shown as money paid out: a leading minus and the " USDT" unit.
        assertTrue(money.text.toString(), TestEnv.waitUntil { money.text.startsWith("-") && money.text.endsWith(" USDT") })
    }

    @Test
    fun positionsOfTheCashAssetsPage() {
        // The position is stored under uid 10002 and must appear in this account's list.
        TestEnv.server.store().add("bstocks_positions", JsonParser.parseString(
            """{"uid":"10002","symbol":"ETHUSDT","totalQuantity":2,"lockedQuantity":0,"costAmount":6000,"realizedProfit":0}""").asJsonObject)
        val page = Robolectric.buildActivity(CashPositionActivity::class.java).setup().get()
        // mAdapter is cast as nullable, since the wait can poll before the adapter is set.
        assertTrue(TestEnv.waitUntil { (page.mAdapter as CashPositionListAdapter?)?.data?.any { it.symbol == "ETHUSDT" } == true })
    }
}
