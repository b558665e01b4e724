package com.fw.timestore.ui.quotation

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.MainActivity
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.quotation.fragment.cash.CashDetailsActivity
import com.fw.timestore.ui.quotation.fragment.trade.TradeRecordActivity
import com.fw.timestore.ui.transaction.TransactionFragment
import com.fw.timestore.ui.transaction.fragment.CashTransactionFragment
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
import org.robolectric.annotation.Config

/** J32 the crypto list, J33 a pair's detail, J35 open orders, J36 positions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CashQuoteTest {

    @Before
    fun logIn() {
        TestEnv.logIn("alice@timestore.example")
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun cryptoListOpensThePairDetail() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rl_quotation).performClick()
        TestEnv.shownLast<View>(main, R.id.tv_traditional).performClick()
        TestEnv.shownLast<TabLayout>(main, R.id.tb_title).getTabAt(2)!!.select()
        var list: RecyclerView? = null
        assertTrue(TestEnv.waitUntil { list = TestEnv.shownLast(main, R.id.rv_quotation); list!!.adapter?.itemCount == 2 })

        laidOut(list!!).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = TestEnv.nextStarted(main)!!
        assertEquals(CashDetailsActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(CashDetailsActivity::class.java, intent).setup().get()
        assertTrue(TestEnv.waitUntil { detail.findViewById<TextView>(R.id.tv_symbol).text.contains("/USDT") })
        assertTrue(TestEnv.waitUntil { detail.findViewById<TextView>(R.id.tv_latest_price).text.let { it.isNotEmpty() && it != "0.00" } })
    }

    @Test
    fun anOpenOrderIsListedAndCancelled() {
        val order = TestEnv.server.store().add("bstocks_orders", JsonParser.parseString(
            """{"uid":"10002","symbol":"BTCUSDT","baseAsset":"BTC","quoteAsset":"USDT","side":"BUY","orderType":"LIMIT","status":"NEW",
               "requestPrice":"1000","requestQuantity":"0.01","executedQuantity":"0"}""").asJsonObject)
        val intent = Intent(RuntimeEnvironment.getApplication(), TradeRecordActivity::class.java).putExtra("symbol", "BTCUSDT")
        val record = Robolectric.buildActivity(TradeRecordActivity::class.java, intent).setup().get()
        var list: RecyclerView? = null
        assertTrue(TestEnv.waitUntil { list = TestEnv.shownLast(record, R.id.recycler_view); list!!.adapter?.itemCount == 1 })
        laidOut(list!!).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_revocation).performClick()
        TestEnv.shownLast<View>(record, R.id.tv_confirm).performClick()
        assertTrue(TestEnv.waitUntil { order.get("status").asString != "NEW" })
        assertTrue(TestEnv.waitUntil { list!!.adapter?.itemCount == 0 })
        record.finish()
    }

    @Test
    fun positionsOfTheTradeScreen() {
        TestEnv.server.store().add("bstocks_positions", JsonParser.parseString(
            """{"uid":"10002","symbol":"ETHUSDT","totalQuantity":2,"lockedQuantity":0,"costAmount":6000,"realizedProfit":0}""").asJsonObject)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        EventBusUtils.post(EventMessage(100032, "ETHUSDT"))
        var cash: CashTransactionFragment? = null
        assertTrue(TestEnv.waitUntil {
            val trade = main.supportFragmentManager.findFragmentByTag("transaction") as TransactionFragment?
            cash = trade?.childFragmentManager?.findFragmentByTag("cash") as CashTransactionFragment?
            cash?.tradePositionFragment?.isAdded == true
        })
        val positions = cash!!.tradePositionFragment!!
        positions.onRefresh()
        assertTrue(TestEnv.waitUntil { positions.tradePositionAdapter?.data?.any { it.symbol == "ETHUSDT" } == true })
    }
}
