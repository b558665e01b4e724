/*
 * Covers the US stock screens of the quotation tab against the test server. The tests take in the
 * list, a stock's detail and favourite, the chart page's bridge and its failure state, paging of
 * trade records, and the search. Screens started by taps are rebuilt from TestEnv.nextStarted.
 * RecyclerViews are measured and laid out by hand where the test needs view holders for the rows
 * it taps. Two tests point the system property timestore.server at port 1 on the loopback to make
 * requests fail, then touch TestEnv.server.
 */
package com.fw.timestore.ui.quotation

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.MainActivity
import com.fw.timestore.ui.quotation.fragment.QuotationTradeFragment
import com.fw.timestore.ui.quotation.fragment.trade.TradeAmStockFragment
import com.fw.timestore.ui.quotation.fragment.trade.SearchAmResultFragment
import com.fw.timestore.ui.quotation.fragment.trade.SearchCashResultFragment
import com.fw.timestore.ui.quotation.fragment.trade.SearchTradeHistoryFragment
import com.fw.timestore.ui.quotation.fragment.trade.HistoryComFragment
import com.fw.timestore.ui.quotation.fragment.trade.TradeDetailsActivity
import com.fw.timestore.ui.quotation.fragment.trade.TradeHistoryFragment
import com.fw.timestore.ui.quotation.fragment.trade.TradeRecordActivity
import com.fw.timestore.ui.quotation.fragment.trade.TradeSearchActivity
import com.fw.timestore.ui.quotation.fragment.trade.adapter.SoptionalTradeAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** US stock quotes: the list of the quotation tab, a stock's detail, its K-line and its favourite star; the search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UsStockTest {

    @Before
    fun logIn() {
        // Every test runs signed in as the account given here.
        TestEnv.logIn("alice@timestore.example")
    }

    @Test
    fun stockListDetailAndFavourite() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.tap(main.findViewById(R.id.rl_quotation))
        TestEnv.tap(TestEnv.shown(main, R.id.tv_traditional))
        // Selects tab 1 of the traditional section's title tabs to reach the US stock list.
        TestEnv.fragment(main, QuotationTradeFragment::class.java).requireView().findViewById<TabLayout>(R.id.tb_title).getTabAt(1)!!.select()
        val list = TestEnv.fragment(main, TradeAmStockFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rv_quotation)
        // The list is expected to hold exactly 2 entries.
        assertTrue(TestEnv.waitUntil { (list.adapter as SoptionalTradeAdapter).data.size == 2 })
        // The list is measured at 1080 by 1920 and laid out so the first row's view holder exists
        // before it is tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        TestEnv.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)

        val intent = TestEnv.nextStarted(main)!!
        assertEquals(TradeDetailsActivity::class.java.name, intent.component!!.className)
        // The symbol extra is reused as the expected header text and as the favourite's key.
        val symbol = intent.getStringExtra("symbol")!!
        val detail = Robolectric.buildActivity(TradeDetailsActivity::class.java, intent).setup().get()
        assertTrue(TestEnv.waitUntil { detail.findViewById<TextView>(R.id.tv_symbol).text.toString() == symbol })
        TestEnv.tap(detail.findViewById(R.id.iv_coll))
        assertTrue(TestEnv.waitUntil {
            // Symbols match ignoring case, so a favourite stored in another case still counts.
            TestEnv.server.store().find("market_favorites") { it.get("symbol").asString.equals(symbol, true) }.isNotEmpty()
        })
    }

    @Test
    fun theKLinePageGetsCandlesOnceItReportsReady() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TradeDetailsActivity::class.java).putExtra("symbol", "AAPL")
        val detail = Robolectric.buildActivity(TradeDetailsActivity::class.java, intent).setup().get()
        val web = shadowOf(detail.findViewById<WebView>(R.id.web_view))
        // The chart is a page loaded from the app's assets; this is checked before the bridge is
        // used.
        assertEquals("file:///android_asset/TradingView.html", web.lastLoadedUrl)
        // the page's call once its chart is set up
        (web.getJavascriptInterface("AndroidBridge") as TradeDetailsActivity).postMessage("""{"event":"chartReady"}""")
        // The regex needs the last evaluated script to be a setData call on a list, or an update
        // call on an object, starting with a time field. That shows candles were sent after
        // chartReady.
        assertTrue(TestEnv.waitUntil { Regex("""^window\.chartBridge\.(setData\(\[\{|update\(\{)"time"""").containsMatchIn(web.lastEvaluatedJavascript.orEmpty()) })
    }

    @Test
    fun aKLineThatFailsToLoadStopsTheSpinnerAndShowsNoData() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TradeDetailsActivity::class.java).putExtra("symbol", "AAPL")
        val detail = Robolectric.buildActivity(TradeDetailsActivity::class.java, intent).setup().get()
        val web = shadowOf(detail.findViewById<WebView>(R.id.web_view))
        // Points the server address at port 1 on the loopback before the chart asks for data, so
        // that request fails.
        System.setProperty("timestore.server", "http://127.0.0.1:1")
        (web.getJavascriptInterface("AndroidBridge") as TradeDetailsActivity).postMessage("""{"event":"chartReady"}""")
        assertTrue(TestEnv.waitUntil {
            // The spinner going GONE and the no-data view becoming VISIBLE must both hold in the
            // same poll.
            detail.findViewById<View>(R.id.iv_loading).visibility == View.GONE && detail.findViewById<View>(R.id.tv_no_data).visibility == View.VISIBLE
        })
        TestEnv.server // the network is back
    }

    /** On the order-history and fill tabs of the trade records, a later page that fails (no network) is asked for again from the footer. */
    @Test
    fun aFailedLaterPageOfTradeRecordsIsAskedForAgain() {
        // A new user keeps these 25 orders and 25 fills apart from other tests' records.
        val uid = TestEnv.newUser().get("id").asString
        // 25 records: the first page is expected to load 20, leaving 5 for the later page that
        // fails and is retried.
        repeat(25) {
            TestEnv.server.store().add("bstocks_orders", JsonParser.parseString(
                """{"uid":"$uid","symbol":"AAPL","side":"BUY","orderType":"LIMIT","status":"FILLED","requestPrice":"10","requestQuantity":"1","executedQuantity":"1"}""").asJsonObject)
            TestEnv.server.store().add("bstocks_fills", JsonParser.parseString("""{"uid":"$uid","symbol":"AAPL","side":"BUY","price":"10","quantity":"1"}""").asJsonObject)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), TradeRecordActivity::class.java).putExtra("symbol", "AAPL")
        val record = Robolectric.buildActivity(TradeRecordActivity::class.java, intent).setup().get()
        for ((tab, type) in listOf(1 to HistoryComFragment::class.java, 2 to TradeHistoryFragment::class.java)) {
            // Tab 1 holds the order history and tab 2 the fills; each pass repeats the same
            // fail-then-retry sequence.
            record.findViewById<ViewPager2>(R.id.vp_main).currentItem = tab
            val list = TestEnv.fragment(record, type).requireView().findViewById<RecyclerView>(R.id.recycler_view)
            val adapter = list.adapter as BaseQuickAdapter<*, *>
            // Scrolls to the last item and runs a layout pass so the footer at the end is bound,
            // which starts the load of the next page.
            fun showEnd() {
                list.scrollToPosition(adapter.itemCount - 1)
                list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 720, 1280)
            }
            assertTrue(TestEnv.waitUntil { adapter.data.size == 20 })
            // From here requests fail, so the next-page load that showEnd starts fails too.
            System.setProperty("timestore.server", "http://127.0.0.1:1")
            showEnd()
            assertTrue("the footer stops loading", TestEnv.waitUntil { !adapter.isLoading })
            TestEnv.server // the network is back
            showEnd()
            // The last child is the footer; tapping it asks for the page again, now that the
            // server is back.
            TestEnv.tap(list.getChildAt(list.childCount - 1))
            showEnd()
            // 20 + 5 = 25 shows the retried page was appended once.
            assertTrue(TestEnv.waitUntil { adapter.data.size == 25 })
        }
    }

    @Test
    fun searchFindsAPairByName() {
        // the quotation tab's search button starts the search screen with no extras
        val search = Robolectric.buildActivity(TradeSearchActivity::class.java).setup().get()
        // before a search: the most active US stocks
        val active = TestEnv.fragment(search, SearchTradeHistoryFragment::class.java)
        // active's adapter may be null until the fragment sets it, and a null counts as not yet
        // loaded.
        assertTrue(TestEnv.waitUntil { active.adapter?.data?.isNotEmpty() == true })
        val field = search.findViewById<EditText>(R.id.et_search)
        field.setText("eth")
        // onEditorAction with the search action runs the search as the keyboard's search key
        // would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = TestEnv.fragment(search, SearchCashResultFragment::class.java)
        // The query must match exactly one pair in the result list.
        assertTrue(TestEnv.waitUntil { results.adapter?.data?.map { it.symbol } == listOf("ETHUSDT") })
        // a US stock: its tab counts and lists it
        field.setText("tesla")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val usTab = search.findViewById<TextView>(R.id.tv_us)
        // The US tab's label carries the match count in parentheses, here 1.
        assertTrue(TestEnv.waitUntil { usTab.text.toString() == search.getString(R.string.us_stock) + "(1)" })
        TestEnv.tap(usTab)
        // The US results are read without polling, since the tab's count already showed that the
        // result arrived.
        assertEquals(listOf("TSLA"), TestEnv.fragment(search, SearchAmResultFragment::class.java).adapter?.data?.map { it.symbol })
    }
}
