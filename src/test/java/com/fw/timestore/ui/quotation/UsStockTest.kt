package com.fw.timestore.ui.quotation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.MainActivity
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.quotation.fragment.trade.TradeDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J37 US stock quotes: the list, a stock's detail and its favourite star. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UsStockTest {

    @Before
    fun logIn() {
        TestEnv.logIn("alice@timestore.example")
    }

    @Test
    fun stockListDetailAndFavourite() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rl_quotation).performClick()
        TestEnv.shownLast<View>(main, R.id.tv_traditional).performClick()
        var list: RecyclerView? = null
        assertTrue(TestEnv.waitUntil { list = TestEnv.shownLast(main, R.id.rv_quotation); list!!.adapter?.itemCount == 2 })
        list!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list!!.layout(0, 0, 1080, 1920)
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val intent = TestEnv.nextStarted(main)!!
        assertEquals(TradeDetailsActivity::class.java.name, intent.component!!.className)
        val symbol = intent.getStringExtra("symbol")!!
        val detail = Robolectric.buildActivity(TradeDetailsActivity::class.java, intent).setup().get()
        assertTrue(TestEnv.waitUntil { detail.findViewById<TextView>(R.id.tv_symbol).text.toString() == symbol })
        detail.findViewById<View>(R.id.iv_coll).performClick()
        assertTrue(TestEnv.waitUntil {
            TestEnv.server.store().find("market_favorites") { it.get("symbol").asString.equals(symbol, true) }.isNotEmpty()
        })
    }
}
