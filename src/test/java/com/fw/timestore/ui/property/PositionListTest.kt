package com.fw.timestore.ui.property

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.property.mine.PositionListActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J52 time positions: the list shows the user's position; pinning it is stored; the issuer's own row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PositionListTest {
    @Test
    fun listsThePositionAndPinsIt() {
        val user = TestEnv.newUser("USDT" to 100.0)
        val uid = user.get("id").asString
        val position = TestEnv.server.store().add("positions", JsonObject().apply {
            addProperty("uid", uid); addProperty("userId", uid); addProperty("issuerId", "20002")
            addProperty("holdVolume", 250); addProperty("availableVolume", 250); addProperty("exerciseVolume", 0)
            addProperty("cost", 0.8); addProperty("lockStatus", 0); addProperty("top", 0)
        })
        val page = Robolectric.buildActivity(PositionListActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_position_list)
        assertTrue(TestEnv.waitUntil { list.childCount == 1 })
        val row = list.getChildAt(0)
        assertEquals("Alice", row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("250", page.findViewById<TextView>(R.id.tv_all_time).text.toString())

        TestEnv.tap(row.findViewById<View>(R.id.iv_up_type))
        assertTrue(TestEnv.waitUntil { position.get("top").asInt == 1 })
    }

    /** The issuer's own row (Alice issued 20002) shows the time in circulation: what all holders hold. */
    @Test
    fun theIssuersOwnRowShowsTheCirculation() {
        TestEnv.logIn()
        val page = Robolectric.buildActivity(PositionListActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_position_list)
        fun own() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_name).text.toString() == "Alice" }
        assertTrue(TestEnv.waitUntil { own() != null })
        val held = TestEnv.server.store().find("positions") { it.get("issuerId").asString == "20002" }.sumOf { it.get("holdVolume").asDouble }.toLong()
        assertEquals(String.format("%,d", held), own()!!.findViewById<TextView>(R.id.tv_circulation).text.toString())
    }
}
