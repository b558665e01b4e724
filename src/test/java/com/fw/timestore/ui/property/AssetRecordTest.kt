/*
 * Tests the asset record screen. A user's deposit bill is written into the "bills" store, then the
 * test waits for the tabs and the first tab's list. Tapping the row starts the bill details
 * screen, which is built from that Intent and checked for its signed amount and title.
 */
package com.fw.timestore.ui.property

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.property.mine.AssetRecordActivity
import com.fw.timestore.ui.property.mine.BillDetailsActivity
import com.google.gson.JsonObject
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Asset records: the deposit tab lists the user's deposit; tapping it opens its details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AssetRecordTest {
    @Test
    fun listsTheBillAndShowsItsDetails() {
        val uid = TestEnv.newUser().get("id").asString
        // Type 1 is the type the deposit tab lists. The amount of 250 is checked on the details
        // screen.
        TestEnv.server.store().add("bills", JsonObject().apply {
            addProperty("userId", uid); addProperty("type", 1); addProperty("unit", "USDT"); addProperty("title", "Deposit")
            addProperty("changeMoney", "250"); addProperty("changeVolume", 250); addProperty("createTime", "2026-01-02 03:04:05")
        })
        val page = Robolectric.buildActivity(AssetRecordActivity::class.java).setup().get()
        val tabs = page.findViewById<TabLayout>(R.id.tb_title)
        // The tabs appear only after they load, so the test waits for any tab before reading the
        // first one's text.
        assertTrue(TestEnv.waitUntil { tabs.tabCount > 0 })
        assertEquals("deposit", tabs.getTabAt(0)!!.text.toString())
        var list: RecyclerView? = null
        // The list is looked up again on each poll, because the fragment's view may not exist yet.
        assertTrue(TestEnv.waitUntil {
            list = page.supportFragmentManager.fragments.firstOrNull()?.view?.findViewById(R.id.recycler_view)
            (list?.childCount ?: 0) > 0
        })
        // Exactly one bill: the new user has only this one.
        assertEquals(1, (list!!.adapter as com.chad.library.adapter.base2.BaseQuickAdapter<*, *>).data.size)
        TestEnv.tap(list!!.getChildAt(0))

        val details = Robolectric.buildActivity(BillDetailsActivity::class.java, TestEnv.nextStarted(page)!!).setup().get()
        val money = details.findViewById<TextView>(R.id.tv_money)
        assertTrue(TestEnv.waitUntil { money.text.isNotEmpty() })
        // Only the "+250" start and the "USDT" end are checked, so the digits and spacing between
        // them may vary.
        assertTrue(money.text.toString(), money.text.startsWith("+250") && money.text.endsWith("USDT"))
        assertEquals("Deposit", details.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
