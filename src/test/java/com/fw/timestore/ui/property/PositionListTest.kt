package com.fw.timestore.ui.property

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.property.mine.PositionListActivity
import com.fw.timestore.ui.quotation.BillIdActivity
import com.fw.timestore.utils.SharedPreferenceUtils
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Time positions: the list shows the user's position; pinning it is stored; the issuer's own row; lock, unlock, buy and the bill. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PositionListTest {
    /** The user's 250 seconds of a token (Alice's, 20002, unless given), [locked] of them locked, as the server stores a position. */
    private fun storedPosition(uid: String, locked: Int = 0, issuerId: String = "20002") = TestEnv.server.store().add("positions", JsonObject().apply {
        addProperty("uid", uid); addProperty("userId", uid); addProperty("issuerId", issuerId)
        addProperty("holdVolume", 250); addProperty("availableVolume", 250 - locked); addProperty("exerciseVolume", 0)
        addProperty("cost", 0.8); addProperty("lockStatus", if (locked > 0) 1 else 0); addProperty("lockVolume", locked); addProperty("top", 0)
    })

    /** The user's stored position (a new user's unless given), and the list showing its one row. */
    private fun openWithPosition(uid: String = TestEnv.newUser("USDT" to 100.0).get("id").asString, locked: Int = 0): Triple<JsonObject, PositionListActivity, RecyclerView> {
        val position = storedPosition(uid, locked)
        val page = Robolectric.buildActivity(PositionListActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_position_list)
        assertTrue(TestEnv.waitUntil { list.childCount == 1 })
        return Triple(position, page, list)
    }

    /** The row's lock button (lock or unlock), the dialog's Next, then the fund password. */
    private fun lockOrUnlock(page: PositionListActivity, list: RecyclerView, password: String = "123456") {
        TestEnv.tap(list.getChildAt(0).findViewById(R.id.tv_type_lock))
        TestEnv.tap(TestEnv.shown(page, R.id.tv_next))
        TestEnv.typePayPassword(page, password)
    }

    @Test
    fun listsThePositionAndPinsIt() {
        val (position, page, list) = openWithPosition()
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

    /** A row that showed the official TS token (20001), reused for Alice's token once the TS is sold, loses the TS labels. */
    @Test
    fun aRowReusedForAnotherIssuerDropsTheTsLabels() {
        SharedPreferenceUtils.saveTSIssuerId(20001)
        val uid = TestEnv.newUser("USDT" to 100.0).get("id").asString
        val ts = storedPosition(uid, issuerId = "20001")
        storedPosition(uid)
        val page = Robolectric.buildActivity(PositionListActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_position_list)
        fun labels(row: View) = listOf(R.id.tv1, R.id.tv2, R.id.tv3).map { row.findViewById<TextView>(it).text.toString() }
        assertTrue(TestEnv.waitUntil { list.childCount == 2 })
        assertEquals(page.getString(R.string.total_ts), labels(list.getChildAt(0))[0])

        // the TS is sold; pinning Alice's row reloads the list, whose one row is drawn in the TS row's view
        ts.addProperty("holdVolume", 0)
        TestEnv.tap(list.getChildAt(1).findViewById(R.id.iv_up_type))
        assertTrue(TestEnv.waitUntil { list.childCount == 1 })
        assertEquals("Alice", list.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(labels(page.layoutInflater.inflate(R.layout.item_position_list, list, false)), labels(list.getChildAt(0)))
    }

    /** Locking takes the volume of the issuer owner's life rule off the available time; unlocking asks the right fund password. */
    @Test
    fun locksTheRuleVolumeAndUnlocksOnlyWithTheFundPassword() {
        TestEnv.api("POST", "/issuer/payment/rule", """{"type":3,"amount":"50"}""", TestEnv.token("alice@timestore.example"))
        val (position, page, list) = openWithPosition()
        lockOrUnlock(page, list)
        assertTrue(TestEnv.waitUntil { position.get("lockStatus").asInt == 1 })
        assertEquals(200.0, position.get("availableVolume").asDouble, 0.0)
        assertEquals(50.0, position.get("lockVolume").asDouble, 0.0)

        // unlock with a wrong fund password: refused, the time stays locked
        fun lock() = list.getChildAt(0).findViewById<TextView>(R.id.tv_type_lock)
        assertTrue(TestEnv.waitUntil { lock().text.toString() == page.getString(R.string.exit_time_east) })
        lockOrUnlock(page, list, "654321")
        assertTrue(TestEnv.waitUntil { TestEnv.lastToast() == "fund password is wrong" })
        assertEquals(1, position.get("lockStatus").asInt)
    }

    @Test
    fun unlocksAndBuysWithTheFundPasswordThenOpensTheBill() {
        val user = TestEnv.newUser("USDT" to 100.0)
        val uid = user.get("id").asString
        val (position, page, list) = openWithPosition(uid, locked = 50)
        // unlock: the locked time, then the fund password
        lockOrUnlock(page, list)
        assertTrue(TestEnv.waitUntil { position.get("lockStatus").asInt == 0 })

        // buy: 10 USDT shows the time they buy, then the confirm step and the fund password (sent as its MD5)
        TestEnv.tap(list.getChildAt(0).findViewById(R.id.tv_type_buy))
        TestEnv.shown<EditText>(page, R.id.et_number).setText("10")
        val volume = TestEnv.api("GET", "/issuerOrder/maxBuy?issuerId=20002&amount=10", token = TestEnv.token(user.get("email").asString))
            .getAsJsonObject("data").get("volume").asDouble
        val time = TestEnv.shown<TextView>(page, R.id.tv_time_num)
        assertTrue(time.text.toString(), TestEnv.waitUntil { time.text.toString().toDoubleOrNull() == volume })
        val next = TestEnv.shown<View>(page, R.id.tv_next)
        TestEnv.tap(next)
        TestEnv.tap(TestEnv.shown<View>(page, R.id.tv_next).also { assertTrue(it !== next) })
        TestEnv.typePayPassword(page)
        assertTrue(TestEnv.waitUntil { TestEnv.server.store().find("issuer_orders") { it.get("uid").asString == uid }.isNotEmpty() })
        // the ticker tells of the order: its success popup opens the bill
        TestEnv.tap(TestEnv.shown(page, R.id.tv_select_order, 10))
        val bill = TestEnv.nextStarted(page)!!
        assertEquals(BillIdActivity::class.java.name, bill.component!!.className)
        assertEquals(TestEnv.server.store().find("issuer_orders") { it.get("uid").asString == uid }[0].get("billFlowId").asLong, bill.getLongExtra("id", 0))
        // the bill's page shows the trade: the time bought and the token
        val order = TestEnv.server.store().find("issuer_orders") { it.get("uid").asString == uid }[0]
        val details = Robolectric.buildActivity(BillIdActivity::class.java, bill).setup().get()
        val four = details.findViewById<TextView>(R.id.tv_four)
        assertTrue(four.text.toString(), TestEnv.waitUntil { four.text.toString() == order.get("volume").asString + "Second" })
        assertEquals("Alice", details.findViewById<TextView>(R.id.tv_three).text.toString())
    }
}
