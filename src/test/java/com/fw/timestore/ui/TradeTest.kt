/*
 * Drives the trading screen of MainActivity under Robolectric against the shared TestEnv server,
 * with alice logged in before each test. Each test first opens the transaction fragment by posting
 * an event. It then waits for the "cash" or "regular" child fragment to load, works the form
 * through its views and checks the server store, the views or the fragment's beans. The order-book
 * tests swap the cash fragment's private WebSocket listener by reflection, so only frames the test
 * passes in reach the depth views. Loading is asynchronous, so TestEnv.waitUntil polls throughout.
 */
package com.fw.timestore.ui

import com.fw.timestore.TestEnv
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.transaction.TransactionFragment
import com.fw.timestore.ui.transaction.fragment.CashTransactionFragment
import com.fw.timestore.ui.transaction.fragment.RegularFragment
import com.fw.timestore.ui.transaction.fragment.RegularMethodsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList

/** Trade a crypto pair with the fund password, the regular-investment tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TradeTest {

    @Before
    fun logIn() {
        // The value of TestEnv.server is discarded here; the property is read only for whatever
        // its getter does before the login.
        TestEnv.server
        TestEnv.logIn("alice@timestore.example")
    }

    /**
     * Posts an event carrying the symbol, then polls until the activity's fragment manager holds a
     * TransactionFragment tagged "transaction" that is added and not hidden. If waitUntil returns
     * false, the assertion fails first, so trade!! at the return only runs once such a fragment
     * was found.
     */
    private fun tradeTab(main: MainActivity, symbol: String = "BTCUSDT"): TransactionFragment {
        EventBusUtils.post(EventMessage(100032, symbol))
        var trade: TransactionFragment? = null
        assertTrue(TestEnv.waitUntil {
            // The lambda assigns the captured var on every poll, so the fragment found by the last
            // successful check is the one returned.
            trade = main.supportFragmentManager.findFragmentByTag("transaction") as TransactionFragment?
            trade?.isAdded == true && !trade!!.isHidden
        })
        return trade!!
    }

    @Test
    fun limitBuyWithTheFundPassword() {
        // The new user is funded with 100000 USDT, and its id is how the placed order is found in
        // the store afterwards.
        val uid = TestEnv.newUser("USDT" to 100000.0).get("id").asString
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val trade = tradeTab(main)
        var cash: CashTransactionFragment? = null
        // Both beans must be set, because the price below is read from contextBean and the form
        // needs bean loaded before it will submit.
        assertTrue(TestEnv.waitUntil {
            cash = trade.childFragmentManager.findFragmentByTag("cash") as CashTransactionFragment?
            cash?.contextBean != null && cash?.bean != null
        })
        val form = cash!!.requireView()
        // the pair's own price (the form refuses one 20% off it) and a quantity the balance covers
        // (the form refuses an amount over the available USDT before any dialog)
        val price = cash!!.contextBean!!.latestPrice!!
        // The limit price is the latestPrice string exactly as the pair reports it; the final
        // assertion compares it after turning it into a Double.
        form.findViewById<EditText>(R.id.et_limit_price).setText(price)
        form.findViewById<EditText>(R.id.et_limit_num).setText("0.1")
        // Tapping tv_operation submits the form, which opens the dialogs that the next taps go
        // through in order.
        TestEnv.tap(form.findViewById(R.id.tv_operation))

        // the disclaimer (once), the order confirmation, then the fund password
        TestEnv.tap(TestEnv.shown(main, R.id.iv_agreement))
        // TestEnv.shown looks the id up on main after the previous tap, so each step only finds
        // its button once the dialog holding it is on screen.
        TestEnv.tap(TestEnv.shown(main, R.id.tv_next))
        TestEnv.tap(TestEnv.shown(main, R.id.btn_next))
        TestEnv.typePayPassword(main)
        var order: com.google.gson.JsonObject? = null
        // The user was created by this test, so the first bstocks_orders record with its uid is
        // the order just placed.
        assertTrue(TestEnv.waitUntil {
            order = TestEnv.server.store().first("bstocks_orders") { it.get("uid")?.asString == uid }
            order != null
        })
        // Each field is read as a string and turned into a Double where it parses, so "BTCUSDT",
        // "BUY" and "LIMIT" stay strings while the price and quantity compare as numbers; a stored
        // "0.10" becomes 0.1 and still equals the expected 0.1.
        assertEquals(listOf("BTCUSDT", "BUY", "LIMIT", price.toDouble(), 0.1),
            listOf("symbol", "side", "orderType", "requestPrice", "requestQuantity").map { order!!.get(it).asString.toDoubleOrNull() ?: order!!.get(it).asString })
    }

    @Test
    fun choosingAnotherPairStreamsItInPlaceOfTheOldOne() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val trade = tradeTab(main)
        var cash: CashTransactionFragment? = null
        // The ticker bean naming BTCUSDT shows the first pair's stream is live before its socket
        // listener is wrapped.
        assertTrue(TestEnv.waitUntil {
            cash = trade.childFragmentManager.findFragmentByTag("cash") as CashTransactionFragment?
            cash?.ticker24HrSocketBean?.s == "BTCUSDT"
        })
        // what the pair's socket receives
        val socket = CashTransactionFragment::class.java.getDeclaredField("webSocketTrade").apply { isAccessible = true }.get(cash)
        // Reflection reads the manager's private onMessage lambda and puts in its place one that
        // records each raw message and then calls the original, so the fragment keeps handling the
        // stream while the test sees the text.
        val listener = WebSocketHeartbeatManager::class.java.getDeclaredField("onMessage").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST") val inner = listener.get(socket) as (String) -> Unit
        val received = CopyOnWriteArrayList<String>()
        listener.set(socket, { m: String -> received.add(m); inner(m) })
        // TRADE_CHOOSE with "ETHUSDT" is the pair switch under test; the same socket object is
        // kept, with only the stream changing.
        EventBusUtils.post(EventMessage(EventCode.TRADE_CHOOSE, "ETHUSDT"))
        assertTrue(TestEnv.waitUntil { cash!!.ticker24HrSocketBean?.s == "ETHUSDT" })
        // Frames that arrived before the switch are cleared, so BTCUSDT messages received earlier
        // cannot fail the none check below.
        received.clear()
        // The condition is never true, so waitUntil runs out its whole limit of 3, used here as a
        // pause for new frames to arrive.
        TestEnv.waitUntil(3) { false }
        // Stream names are matched as substrings of the raw message text, such as
        // "bstocks.market.ETHUSDT".
        assertTrue(received.any { "bstocks.market.ETHUSDT" in it })
        assertTrue(received.none { "bstocks.market.BTCUSDT" in it })
    }

    @Test
    fun anOrderUnderTheMinimumIsRefusedBeforeAnyRequest() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val trade = tradeTab(main)
        var cash: CashTransactionFragment? = null
        assertTrue(TestEnv.waitUntil {
            cash = trade.childFragmentManager.findFragmentByTag("cash") as CashTransactionFragment?
            cash?.contextBean != null
        })
        val form = cash!!.requireView()
        // An empty limit price is the invalid input; tapping submit with it must be stopped by the
        // form itself.
        form.findViewById<EditText>(R.id.et_limit_price).setText("")
        TestEnv.tap(form.findViewById(R.id.tv_operation))
        // A pause of the full limit of 1, giving any request the tap could have started time to
        // come back.
        TestEnv.waitUntil(1) { false }
        // A toast is taken as the refusal, and orderPreviewBean still being null shows that no
        // order preview was ever stored.
        assertTrue(ShadowToast.shownToastCount() > 0)
        assertEquals(null, cash!!.orderPreviewBean)
    }

    @Test
    fun regularTabWithoutAPlanShowsTheInvestmentMethods() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val trade = tradeTab(main)
        // Tab 0 of tbTitle is the regular-investment tab; selecting it swaps in the "regular"
        // child fragment.
        trade.mBinding.tbTitle.getTabAt(0)!!.select()
        var regular: RegularFragment? = null
        assertTrue(TestEnv.waitUntil {
            regular = trade.childFragmentManager.findFragmentByTag("regular") as RegularFragment?
            regular?.isAdded == true && !regular!!.isHidden
        })
        // The regular fragment has its own child fragments, and with no plan a visible
        // RegularMethodsFragment must be among them.
        assertTrue(TestEnv.waitUntil {
            regular!!.childFragmentManager.fragments.any { it is RegularMethodsFragment && !it.isHidden }
        })
    }

    @Test
    fun aTradeAmountAtAPriceSteppedDownToZeroGivesNoQuantity() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val trade = tradeTab(main)
        var cash: CashTransactionFragment? = null
        assertTrue(TestEnv.waitUntil {
            cash = trade.childFragmentManager.findFragmentByTag("cash") as CashTransactionFragment?
            cash?.contextBean != null
        })
        val form = cash!!.requireView()
        val price = form.findViewById<EditText>(R.id.et_limit_price)
        // Starting from 0.01, one tap on the minus button must give exactly the text "0", with no
        // negative value and no "0.00".
        price.setText("0.01")
        TestEnv.tap(form.findViewById(R.id.iv_limit_sub))
        assertEquals("0", price.text.toString())
        val amount = form.findViewById<EditText>(R.id.et_limit_trade)
        // Focus goes to the amount field before its text is set, so the change is taken as the
        // user editing the amount. With a price of 0, an amount of 100 has no quantity, and
        // et_limit_num must stay empty.
        amount.requestFocus()
        amount.setText("100")
        assertEquals("", form.findViewById<EditText>(R.id.et_limit_num).text.toString())
    }

    @Test
    fun aMarketBuyOnAPairNotYetTradedShowsNoFee() {
        // A pair with price 0 that has no trades is added straight to the store. The finally block
        // removes it even when an assertion fails, so later tests never see NEWUSDT.
        TestEnv.server.store().add("bstocks", com.google.gson.JsonObject().apply {
            addProperty("symbol", "NEWUSDT"); addProperty("displaySymbol", "NEW/USDT"); addProperty("baseAsset", "NEW")
            addProperty("quoteAsset", "USDT"); addProperty("companyName", "New"); addProperty("tag", "bStocks"); addProperty("price", 0)
        })
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val trade = tradeTab(main, "NEWUSDT")
            var cash: CashTransactionFragment? = null
            // Both beans must name NEWUSDT, so the fee is not worked out from the BTCUSDT data
            // loaded earlier.
            assertTrue(TestEnv.waitUntil {
                cash = trade.childFragmentManager.findFragmentByTag("cash") as CashTransactionFragment?
                cash?.bean?.symbol == "NEWUSDT" && cash?.contextBean?.symbol == "NEWUSDT"
            })
            val form = cash!!.requireView()
            // Tapping cl_type opens a list of order types on the activity's window; position 1 is
            // picked, and the market amount field is then filled.
            TestEnv.tap(form.findViewById(R.id.cl_type))
            val types = TestEnv.shown<RecyclerView>(main, uni.app.R.id.recycler_view)
            // A view holder exists only after the list has bound that row, so the tap waits for
            // it.
            assertTrue(TestEnv.waitUntil { types.findViewHolderForAdapterPosition(1) != null })
            TestEnv.tap(types.findViewHolderForAdapterPosition(1)!!.itemView)
            form.findViewById<EditText>(R.id.et_market_amount).setText("100")
            // Without a price, the fee shows "--" followed by the pair's base asset, "NEW".
            assertEquals("-- NEW", form.findViewById<android.widget.TextView>(R.id.tv_fee_value).text.toString())
        } finally {
            TestEnv.server.store().remove("bstocks") { it.get("symbol")?.asString == "NEWUSDT" }
        }
    }
    /** The cash form of the pair, loaded, with the server's own order books kept off its socket; gives the socket's reader. */
    private fun cashWithOwnBooks(main: MainActivity): Pair<CashTransactionFragment, (String) -> Unit> {
        // Waiting for the BTCUSDT ticker as well as contextBean ensures the socket is connected
        // before its listener is replaced.
        val trade = tradeTab(main)
        var cash: CashTransactionFragment? = null
        assertTrue(TestEnv.waitUntil {
            cash = trade.childFragmentManager.findFragmentByTag("cash") as CashTransactionFragment?
            cash?.contextBean != null && cash?.ticker24HrSocketBean?.s == "BTCUSDT"
        })
        val socket = CashTransactionFragment::class.java.getDeclaredField("webSocketTrade").apply { isAccessible = true }.get(cash)
        val listener = WebSocketHeartbeatManager::class.java.getDeclaredField("onMessage").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST") val inner = listener.get(socket) as (String) -> Unit
        // The replacement drops every message containing ".depth", so the server's own books never
        // overwrite the test's frames. All other messages still reach the original listener, which
        // is also returned for the test to call directly.
        listener.set(socket, { m: String -> if (".depth" !in m) inner(m) })
        return cash!! to inner
    }

    /**
     * Builds one depth frame for BTCUSDT with lastUpdateId fixed at 1; bids and asks are JSON
     * arrays of [price, quantity] string pairs.
     */
    private fun book(bids: String, asks: String) =
        """{"stream":"bstocks.market.BTCUSDT.depth","data":{"lastUpdateId":1,"bids":$bids,"asks":$asks}}"""

    @Test
    fun anEmptyOrZeroOrderBookShowsEmptyBars() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (cash, socket) = cashWithOwnBooks(main)
        // With both sides empty, the first depth bar must show no progress at all.
        socket(book("[]", "[]"))
        TestEnv.waitUntil(2) { false }
        assertEquals(0, cash.requireView().findViewById<ProgressBar>(R.id.progress_depth1).progress)
        // Levels whose quantity is "0" must also give empty bars; this check reads
        // progress_depth7.
        socket(book("""[["64990","0"]]""", """[["65010","0"]]"""))
        TestEnv.waitUntil(2) { false }
        assertEquals(0, cash.requireView().findViewById<ProgressBar>(R.id.progress_depth7).progress)
    }

    @Test
    fun bestPriceWithNoAsksLeavesTheBuyPrice() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (cash, socket) = cashWithOwnBooks(main)
        val price = cash.requireView().findViewById<EditText>(R.id.et_limit_price)
        price.setText("64000")
        // Only a bid is given and the asks are empty, so there is no ask for the best-price tap to
        // use.
        socket(book("""[["64990","1"]]""", "[]"))
        // Running the main looper lets the frame's handling finish before the tap reads the book.
        ShadowLooper.idleMainLooper()
        // Tapping best price with no asks must leave the typed 64000 as it was.
        TestEnv.tap(cash.requireView().findViewById(R.id.tv_best_price))
        assertEquals("64000", price.text.toString())
    }
}
