/*
 * Tests of additional issuance. open creates a user, stores an issuer record for that user, and
 * reaches the add page by tapping next on the user's list screen. The tests fill in the form and
 * read the "timed_incrs" store: a valid form writes exactly one increment, and invalid prices or
 * quantities show inline tips and write nothing.
 */
package com.fw.timestore.ui.property

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.property.mine.issue.AddTimeIssueActivity
import com.fw.timestore.ui.property.mine.issue.MyAddTimeActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Additional issuance: an issuer adds a timed increment of their time. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AdditionalIssueTest {
    /**
     * Returns the add page and the issuer's id. The id is read from the stored record, so the
     * tests can find the increments written for that issuer.
     */
    private fun open(): Pair<AddTimeIssueActivity, String> {
        val uid = TestEnv.newUser().get("id").asString
        val issuer = TestEnv.server.store().add("issuers", JsonObject().apply {
            addProperty("uid", uid); addProperty("issuerName", "Dora"); addProperty("issuerAvatar", ""); addProperty("issuerStatus", 2)
            addProperty("issuerPrice", 1.5); addProperty("issuerPriceUnit", "USDT"); addProperty("issuerTotalSupply", 1000)
        })
        val mine = Robolectric.buildActivity(MyAddTimeActivity::class.java).setup().get()
        TestEnv.tap(mine.findViewById(R.id.tv_next))
        // !! fails at once if tapping next started no activity.
        val page = Robolectric.buildActivity(AddTimeIssueActivity::class.java, TestEnv.nextStarted(mine)!!).setup().get()
        return page to issuer.get("id").asString
    }

    @Test
    fun addsATimedIncrement() {
        val (page, issuerId) = open()
        page.findViewById<EditText>(R.id.et_add_price).setText("2")
        page.findViewById<EditText>(R.id.et_add_number).setText("1000")
        page.findViewById<EditText>(R.id.et_add_fee).setText("1")
        page.findViewById<EditText>(R.id.et_custom_deflation_seven).setText("500")
        // Tapping the start time opens a picker, and tv_finish confirms it; the form needs a start
        // time before next is tapped.
        TestEnv.tap(page.findViewById(R.id.rl_custom_deflation_start_time))
        TestEnv.tap(TestEnv.shown<View>(page, R.id.tv_finish))
        TestEnv.tap(page.findViewById(R.id.tv_next))

        assertTrue(TestEnv.waitUntil { page.isFinishing })
        // single() fails on zero rows and on more than one, so exactly one increment must have
        // been written.
        val added = TestEnv.server.store().find("timed_incrs") { it.get("issuerId").asString == issuerId }.single()
        assertEquals(2.0, added.get("price").asDouble, 1e-9)
        assertEquals(1000.0, added.get("totalSupply").asDouble, 1e-9)
    }

    @Test
    fun priceAndQuantityAreChecked() {
        val (page, issuerId) = open()
        // A price of 0 is below the minimum and shows the price tip.
        page.findViewById<EditText>(R.id.et_add_price).setText("0")
        TestEnv.tap(page.findViewById(R.id.tv_next))
        val priceTips = page.findViewById<TextView>(R.id.tv_add_price_tips)
        assertEquals(page.getString(R.string.minimum_add_issue_price_is_zero_d_three_zero_one), priceTips.text.toString())
        // With a valid price, the still-empty quantity is the next field to fail.
        page.findViewById<EditText>(R.id.et_add_price).setText("2")
        TestEnv.tap(page.findViewById(R.id.tv_next))
        assertEquals(page.getString(R.string.minimum_add_issue_number_is_one), page.findViewById<TextView>(R.id.tv_add_number_tips).text.toString())
        // The form stays open and nothing is written for this issuer.
        assertTrue(TestEnv.server.store().find("timed_incrs") { it.get("issuerId").asString == issuerId }.isEmpty())
    }
}
