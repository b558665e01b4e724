/*
 * Moves TS points into the TS holding through PointsTransferActivity, then reads the result in
 * TransferRecordActivity. open() saves the TS issuer id and starts the page with the points
 * balance as an extra. The first test then checks the store: the balance drops, the position for
 * issuer 20001 holds the amount and a bill is written. It also checks that the record page shows
 * the same amount and time. The second test checks two refusals and that no transfer is written.
 */
package com.fw.timestore.ui.property

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.property.transfer.PointsTransferActivity
import com.fw.timestore.ui.property.transfer.TransferRecordActivity
import com.fw.timestore.utils.SharedPreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** TS points: points move into the TS holding with the fund password, and the record lists it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PointsTransferTest {
    /**
     * Callers pass the same 300 they gave newUser, so the page's balance and the server's agree.
     */
    private fun open(points: Double): PointsTransferActivity {
        // the app's start stores the TS token's issuer id; the assets page passes the points balance
        SharedPreferenceUtils.saveTSIssuerId(20001)
        // tsBalance is the extra that carries the points balance to the page.
        val intent = Intent(RuntimeEnvironment.getApplication(), PointsTransferActivity::class.java).putExtra("tsBalance", points)
        return Robolectric.buildActivity(PointsTransferActivity::class.java, intent).setup().get()
    }

    @Test
    fun movesPointsToTheHoldingAndListsTheRecord() {
        // on a host in UTC the record still shows the backend's zone (GMT+8), as the transfer's bill does
        val zone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"))
        try {
            // The new user starts with a TS balance of 300.
            val uid = TestEnv.newUser("TS" to 300.0).get("id").asString
            val page = open(300.0)
            page.findViewById<EditText>(R.id.et_input).setText("120")
            TestEnv.tap(page.findViewById(R.id.tv_next))
            // After tv_next the fund password must be entered before the transfer goes out.
            TestEnv.typePayPassword(page)
            val store = TestEnv.server.store()
            assertTrue(TestEnv.waitUntil { store.find("ts_transfers") { it.get("uid").asString == uid }.isNotEmpty() })
            // 300 - 120 = 180 remains in the TS balance, with 1e-9 tolerance for doubles.
            assertEquals(180.0, store.find("balances") { it.get("uid").asString == uid && it.get("coin").asString == "TS" }.single().get("amount").asDouble, 1e-9)
            // The position for issuer 20001, the id saved in open(), now holds the 120.
            assertEquals(120.0, store.find("positions") { it.get("uid").asString == uid && it.get("issuerId").asString == "20001" }.single().get("holdVolume").asDouble, 1e-9)
            // The bill's createTime is the reference for the time shown in the record list.
            val billed = store.find("bills") { it.get("uid").asString == uid && it.get("title").asString == "TS points out" }.single().get("createTime").asString

            val records = Robolectric.buildActivity(TransferRecordActivity::class.java).setup().get()
            val list = records.findViewById<RecyclerView>(R.id.recycler_view)
            // The amount shows with four decimals and the unit, so 120 becomes "120.0000 TS".
            assertTrue(TestEnv.waitUntil { list.getChildAt(0)?.findViewById<TextView>(R.id.tv_count)?.text?.toString() == "120.0000 TS" })
            assertEquals(1, (list.adapter as com.chad.library.adapter.base2.BaseQuickAdapter<*, *>).data.size)
            // Only the bill time's first 16 characters are compared, and with the JVM set to UTC
            // they match only if the list formats times in the bill's zone.
            assertTrue(list.getChildAt(0).findViewById<TextView>(R.id.tv_time).text.toString().startsWith(billed.substring(0, 16)))
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    @Test
    fun tooLittleOrTooMuchIsRefused() {
        val uid = TestEnv.newUser("TS" to 300.0).get("id").asString
        val page = open(300.0)
        // Next with an empty field is refused with the min_quantity_zero_d_three_zero_one toast.
        TestEnv.tap(page.findViewById(R.id.tv_next))
        assertEquals(page.getString(R.string.min_quantity_zero_d_three_zero_one), TestEnv.lastToast())
        // 300.5 is more than the 300 balance and is refused as insufficient.
        page.findViewById<EditText>(R.id.et_input).setText("300.5")
        TestEnv.tap(page.findViewById(R.id.tv_next))
        assertEquals(page.getString(R.string.insufficiency_balance), TestEnv.lastToast())
        // Neither refusal wrote a transfer record.
        assertTrue(TestEnv.server.store().find("ts_transfers") { it.get("uid").asString == uid }.isEmpty())
    }
}
