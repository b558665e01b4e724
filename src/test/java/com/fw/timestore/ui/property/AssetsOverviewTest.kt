package com.fw.timestore.ui.property

import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Assets overview: the Assets tab shows the user's total; its analysis page the same value; the income page opens
 * with the paid content's income; the total in CNY. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AssetsOverviewTest {
    @Test
    fun assetsTabShowsTheTotalAndTheAnalysis() {
        val uid = TestEnv.newUser("USDT" to 1234.5)["id"].asString
        // a post of the user bought for 3 USDC
        TestEnv.server.store().add("payments", com.google.gson.JsonObject().apply {
            addProperty("uid", "10001"); addProperty("payee", uid); addProperty("kind", "post"); addProperty("amount", 3); addProperty("currency", "USDC")
        })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.tap(main.findViewById(R.id.rl_mine))
        val total = TestEnv.shown<TextView>(main, R.id.tv_all_money)
        assertTrue(TestEnv.waitUntil { total.text.toString() == "1,234.5" })
        assertEquals("USDT", main.findViewById<TextView>(R.id.tv_coin1).text.toString())

        TestEnv.tap(main.findViewById(R.id.ll_property))
        val intent = TestEnv.nextStarted(main)!!
        val analysis = Robolectric.buildActivity(AssetsStatisticsActivity::class.java, intent).setup().get()
        val value = analysis.findViewById<TextView>(R.id.tv_total_value)
        assertTrue(TestEnv.waitUntil { value.text.isNotEmpty() })
        assertEquals("1234.5 USDT", value.text.toString())
        // in CNY the total is at the exchange rate (7.1)
        TestEnv.tap(main.findViewById(R.id.tv_all_property_tis))
        TestEnv.tap(TestEnv.shown(main, R.id.tv_cny))
        assertTrue(total.text.toString(), TestEnv.waitUntil { total.text.toString() == "8,764.95" })

        // the income statistics: posts paid in time and in USDT, each figure in its own coin
        for ((coin, amount) in listOf("SECONDS" to 25, "USDT" to 20)) TestEnv.server.store().add("payments", com.google.gson.JsonObject().apply {
            addProperty("uid", "10001"); addProperty("payee", uid); addProperty("kind", "post"); addProperty("amount", amount); addProperty("currency", coin)
        })
        // and a month subscription paid in DOGE, which counts under month with its payer, not as single income
        val payer = TestEnv.newUser("DOGE" to 100.0, logIn = false)
        TestEnv.api("POST", "/portfolio/payment", """{"ownerUid":"$uid","type":"MONTH","currency":"DOGE","amount":40,"password":"e10adc3949ba59abbe56e057f20f883e"}""",
            TestEnv.token(payer["email"].asString))
        TestEnv.tap(main.findViewById(R.id.ll_income))
        val income = Robolectric.buildActivity(IncomeStatisticsActivity::class.java, TestEnv.nextStarted(main)!!).setup().get()
        val single = income.findViewById<TextView>(R.id.tv_once_time)
        assertTrue(single.text.toString(), TestEnv.waitUntil { single.text.toString() == "25" })
        assertEquals("20.0", income.findViewById<TextView>(R.id.tv_once_time_income).text.toString())
        assertEquals("0.0", income.findViewById<TextView>(R.id.tv_once_time_income2).text.toString())
        assertEquals("40.0", income.findViewById<TextView>(R.id.tv_month_income2).text.toString())
        assertEquals("1", income.findViewById<TextView>(R.id.tv_month_income_payer2).text.toString())
        // the paid post's income, by currency and kind
        val paid = income.findViewById<TextView>(R.id.tv_once_time_income1)
        assertTrue(paid.text.toString(), TestEnv.waitUntil { paid.text.toString() == "3.0" })
        assertEquals("1", income.findViewById<TextView>(R.id.tv_once_time_payer1).text.toString())
    }
}
