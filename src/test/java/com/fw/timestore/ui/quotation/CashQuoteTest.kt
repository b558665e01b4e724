package com.fw.timestore.ui.quotation

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.property.mine.CashPositionActivity
import com.fw.timestore.ui.property.mine.adapter.CashPositionListAdapter
import com.fw.timestore.ui.quotation.fragment.cash.CashDetailsActivity
import com.fw.timestore.ui.quotation.fragment.cash.CashDetailsPriceOrderFragment
import com.fw.timestore.ui.quotation.fragment.trade.TradeRecordActivity
import com.fw.timestore.ui.quotation.fragment.trade.adapter.PendOrderAdapter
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

/** J33 a pair's detail, J35 open orders, J36 crypto positions. */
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
    fun pairDetailShowsPriceAndOrderBook() {
        // as a pair's tag in a chat or a post opens it: the symbol alone
        val intent = Intent(RuntimeEnvironment.getApplication(), CashDetailsActivity::class.java).putExtra("symbol", "BTCUSDT")
        val detail = Robolectric.buildActivity(CashDetailsActivity::class.java, intent).setup().get()
        assertTrue(TestEnv.waitUntil { detail.findViewById<TextView>(R.id.tv_symbol).text.toString() == "BTC/USDT" })
        assertTrue(TestEnv.waitUntil { detail.findViewById<TextView>(R.id.tv_latest_price).text.let { it.isNotEmpty() && it.toString().replace(",", "").toDoubleOrNull()?.let { p -> p > 60000 } == true } })
        var book: CashDetailsPriceOrderFragment? = null
        assertTrue(TestEnv.waitUntil {
            book = detail.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CashDetailsPriceOrderFragment>().firstOrNull()
            (book?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) >= 20
        })
    }

    @Test
    fun anOpenOrderIsListedAndCancelled() {
        val order = TestEnv.server.store().add("bstocks_orders", JsonParser.parseString(
            """{"uid":"10002","symbol":"BTCUSDT","baseAsset":"BTC","quoteAsset":"USDT","side":"BUY","orderType":"LIMIT","status":"NEW",
               "requestPrice":"1000","requestQuantity":"0.01","executedQuantity":"0"}""").asJsonObject)
        val intent = Intent(RuntimeEnvironment.getApplication(), TradeRecordActivity::class.java).putExtra("symbol", "BTCUSDT")
        val record = Robolectric.buildActivity(TradeRecordActivity::class.java, intent).setup().get()
        var list: RecyclerView? = null
        assertTrue(TestEnv.waitUntil {
            list = record.window.decorView.findViewById(R.id.recycler_view)
            (list?.adapter as PendOrderAdapter?)?.data?.any { it.id == order.get("id").asLong } == true
        })
        val rows = (list!!.adapter as PendOrderAdapter).data.size
        val row = (list!!.adapter as PendOrderAdapter).data.indexOfFirst { it.id == order.get("id").asLong }
        TestEnv.tap(laidOut(list!!).findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.tv_revocation))
        TestEnv.tap(TestEnv.shownLast(record, R.id.tv_confirm))
        assertTrue(TestEnv.waitUntil { order.get("status").asString != "NEW" })
        assertTrue(TestEnv.waitUntil { (list!!.adapter as PendOrderAdapter).data.size == rows - 1 })
    }

    @Test
    fun positionsOfTheCashAssetsPage() {
        TestEnv.server.store().add("bstocks_positions", JsonParser.parseString(
            """{"uid":"10002","symbol":"ETHUSDT","totalQuantity":2,"lockedQuantity":0,"costAmount":6000,"realizedProfit":0}""").asJsonObject)
        val page = Robolectric.buildActivity(CashPositionActivity::class.java).setup().get()
        assertTrue(TestEnv.waitUntil { (page.mAdapter as CashPositionListAdapter?)?.data?.any { it.symbol == "ETHUSDT" } == true })
    }
}
