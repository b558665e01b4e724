package com.fw.timestore.ui.property

import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J51 assets overview: the Assets tab shows the user's total; its analysis page the same value. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AssetsOverviewTest {
    @Test
    fun assetsTabShowsTheTotalAndTheAnalysis() {
        TestEnv.newUser("USDT" to 1234.5)
        // the Assets tab's fragment, in a host of its own (MainActivity's home tab is another part's)
        val main = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, PropertyFragment.newInstance()).commitNow()
        val total = TestEnv.shown<TextView>(main, R.id.tv_all_money)
        assertTrue(TestEnv.waitUntil { total.text.toString() == "1,234.5" })
        assertEquals("USDT", main.findViewById<TextView>(R.id.tv_coin1).text.toString())

        TestEnv.tap(main.findViewById(R.id.ll_property))
        val intent = TestEnv.nextStarted(main)!!
        val analysis = Robolectric.buildActivity(AssetsStatisticsActivity::class.java, intent).setup().get()
        val value = analysis.findViewById<TextView>(R.id.tv_total_value)
        assertTrue(TestEnv.waitUntil { value.text.isNotEmpty() })
        assertEquals("1234.5 USDT", value.text.toString())
    }
}
