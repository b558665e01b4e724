package com.fw.timestore.ui.quotation

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.MainActivity
import com.fw.timestore.ui.StandIn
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
        StandIn.start()
        StandIn.logIn("alice@timestore.example")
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
        Shown.view<View>(R.id.tv_traditional).performClick()
        Shown.view<TabLayout>(R.id.tb_title).getTabAt(2)!!.select()
        var list: RecyclerView? = null
        assertTrue(StandIn.waitUntil { list = Shown.view(R.id.rv_quotation); list!!.adapter?.itemCount == 2 })

        laidOut(list!!).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = StandIn.nextStarted(main)!!
        assertEquals(CashDetailsActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(CashDetailsActivity::class.java, intent).setup().get()
        assertTrue(StandIn.waitUntil { detail.findViewById<TextView>(R.id.tv_symbol).text.contains("/USDT") })
        assertTrue(StandIn.waitUntil { detail.findViewById<TextView>(R.id.tv_latest_price).text.let { it.isNotEmpty() && it != "0.00" } })
    }

    @Test
    fun anOpenOrderIsListedAndCancelled() {
        val order = StandIn.server.store().add("bstocks_orders", JsonParser.parseString(
            """{"uid":"10002","symbol":"BTCUSDT","baseAsset":"BTC","quoteAsset":"USDT","side":"BUY","orderType":"LIMIT","status":"NEW",
               "requestPrice":"1000","requestQuantity":"0.01","executedQuantity":"0"}""").asJsonObject)
        val intent = Intent(RuntimeEnvironment.getApplication(), TradeRecordActivity::class.java).putExtra("symbol", "BTCUSDT")
        val record = Robolectric.buildActivity(TradeRecordActivity::class.java, intent).setup().get()
        var list: RecyclerView? = null
        assertTrue(StandIn.waitUntil { list = Shown.view(R.id.recycler_view); list!!.adapter?.itemCount == 1 })
        laidOut(list!!).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_revocation).performClick()
        Shown.view<View>(R.id.tv_confirm).performClick()
        assertTrue(StandIn.waitUntil { order.get("status").asString != "NEW" })
        assertTrue(StandIn.waitUntil { list!!.adapter?.itemCount == 0 })
        record.finish()
    }

    @Test
    fun positionsOfTheTradeScreen() {
        StandIn.server.store().add("bstocks_positions", JsonParser.parseString(
            """{"uid":"10002","symbol":"ETHUSDT","totalQuantity":2,"lockedQuantity":0,"costAmount":6000,"realizedProfit":0}""").asJsonObject)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        EventBusUtils.post(EventMessage(100032, "ETHUSDT"))
        var cash: CashTransactionFragment? = null
        assertTrue(StandIn.waitUntil {
            val trade = main.supportFragmentManager.findFragmentByTag("transaction") as TransactionFragment?
            cash = trade?.childFragmentManager?.findFragmentByTag("cash") as CashTransactionFragment?
            cash?.tradePositionFragment?.isAdded == true
        })
        val positions = cash!!.tradePositionFragment!!
        positions.onRefresh()
        assertTrue(StandIn.waitUntil { positions.tradePositionAdapter?.data?.any { it.symbol == "ETHUSDT" } == true })
    }
}
