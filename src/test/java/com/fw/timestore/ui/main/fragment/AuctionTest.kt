/*
 * Exercises the auction screens under Robolectric, with lots written straight into the server
 * store's "symbols" records and users created through TestEnv. The tests open AuctionActivity's
 * tabs and AuctionDescActivity for a lot id, then act on the views. They check lot records, bid
 * and balance records in the store, and the detail's fields after its requests and websocket
 * updates arrive. Times are made by time(), whose fixed "yyyy-MM-dd HH:mm:ss" strings also sort in
 * time order, so openTime and endTime can be compared as plain strings.
 */
package com.fw.timestore.ui.main.fragment

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.main.fragment.auction.AuctionActivity
import com.fw.timestore.ui.main.fragment.auction.AuctionByMeFragment
import com.fw.timestore.ui.main.fragment.auction.AuctionByMeListFragment
import com.fw.timestore.ui.main.fragment.auction.AuctionDescActivity
import com.fw.timestore.ui.main.fragment.auction.AuctionEditOrCopyActivity
import com.fw.timestore.ui.main.fragment.auction.HistoryAuctionFragment
import com.fw.timestore.ui.main.fragment.auction.HotAuctionFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date

/** Browse auctions, bid on a lot (live over the websocket), publish / edit a lot, my auctions and a won lot's transfer and completion. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AuctionTest {

    private fun store() = TestEnv.server.store()

    /**
     * Formats the current time shifted by offsetMs in the device's zone; time(3_600_000) is one
     * hour from now.
     */
    private fun time(offsetMs: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() + offsetMs))

    /** A lot of [owner]: starting price 10 USDT, steps of 1, running for an hour (status 1) or not yet open (0). */
    private fun lot(name: String, owner: String = "10001", status: Int = 1): String = store().add("symbols", JsonObject().apply {
        addProperty("userId", owner); addProperty("symbolName", name); addProperty("symbolDescription", "A watch")
        addProperty("symbolBackground", "auction/$name.png"); addProperty("symbolStatus", status); addProperty("auctionType", 1)
        addProperty("symbolPrice", 10.0); addProperty("symbolLast", 10.0); addProperty("symbolIncrPrice", 1.0); addProperty("symbolRatio", 0.1)
        // A running lot opened a minute ago and ends in an hour; a pending one opens in an hour
        // and ends in two.
        addProperty("symbolPriceUnit", "USDT"); addProperty("openTime", time(if (status == 1) -60_000 else 3_600_000))
        addProperty("endTime", time(if (status == 1) 3_600_000 else 7_200_000))
    })["id"].asString

    @Test
    fun browsesTheRunningLotsBidsOnOneAndFindsItUnderMine() {
        TestEnv.newUser("USDT" to 5000.0)
        // nanoTime makes the name unique, so searching the lists by name finds only this lot.
        val name = "Gold watch ${System.nanoTime()}"
        val id = lot(name)
        // The auction home lists the running lot; tapping it opens its detail
        val auctions = Robolectric.buildActivity(AuctionActivity::class.java).setup().get()
        fun hot() = auctions.supportFragmentManager.fragments.filterIsInstance<HotAuctionFragment>().firstOrNull()
        // each tab makes its own page (transfer / upcoming / history)
        val pager = auctions.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)
        // Shows the last tab and waits for its fragment to be added before going back to the first
        // tab, where the running lots are.
        pager.currentItem = 3
        assertTrue(TestEnv.waitUntil { auctions.supportFragmentManager.fragments.any { it is HistoryAuctionFragment && it.isAdded } })
        pager.currentItem = 0
        assertTrue(TestEnv.waitUntil { hot()?.mAdapter?.data?.any { it.symbolName == name } == true })
        val hot = hot()!!
        val list = hot.requireView().findViewById<RecyclerView>(R.id.rv_hot_auction_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 20000)
        // The row's adapter position is the lot's index in the adapter's data, since this list is
        // searched with no header offset.
        TestEnv.tap(list.findViewHolderForAdapterPosition(hot.mAdapter!!.data.indexOfFirst { it.symbolName == name })!!.itemView)
        val open = TestEnv.nextStarted(auctions)!!
        // The detail is opened with the lot id as an int extra; the store's id string is converted
        // to compare.
        assertEquals(id.toInt(), open.getIntExtra("symbolId", -1))

        // The detail shows the lot; a bid one step above the last price is placed and stored
        val detail = Robolectric.buildActivity(AuctionDescActivity::class.java, open).setup().get()
        assertTrue(TestEnv.waitUntil { detail.symbolName == name })
        // A visitor gets no "more" menu on another's running lot
        assertTrue(!detail.findViewById<TextView>(R.id.btn_more).isShown)
        TestEnv.tap(detail.findViewById<TextView>(R.id.btn_offer))
        TestEnv.shown<CheckBox>(detail, R.id.cb_select).isChecked = true
        // The condition never holds, so this only gives the balance check time to answer before
        // the bid is posted.
        TestEnv.waitUntil(2) { false } // the balance check answers
        TestEnv.tap(TestEnv.shown<TextView>(detail, R.id.tv_post_auction))
        assertTrue(TestEnv.waitUntil { store().first("bids") { it["symbolId"].asString == id } != null })
        // With the last price at 10 and a step of 1, the bid placed is 10 + 1 = 11.
        assertEquals(11.0, store().first("bids") { it["symbolId"].asString == id }!!["price"].asDouble, 0.0)
        assertTrue(TestEnv.waitUntil { detail.symbolLast == 11.0 })
        // the top bid's panel: its price and bidder
        assertTrue(TestEnv.waitUntil { detail.findViewById<TextView>(R.id.tv_top_auction_price).text.toString() == "11.00 USDT" })
        assertEquals("User", detail.findViewById<TextView>(R.id.tv_price_name).text.toString())
        // the bid came over the auction websocket too, with the seconds left to the lot's end
        val endTime = AuctionDescActivity::class.java.getDeclaredField("serverEndTime").apply { isAccessible = true }
        assertTrue(TestEnv.waitUntil { endTime.getLong(detail) in 3000..3600 })

        // "mine" lists the lot bid on
        auctions.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_me
        // Several list fragments may exist; the one whose mAdapter is set is the list of lots bid
        // on.
        fun mine() = auctions.supportFragmentManager.fragments.filterIsInstance<AuctionByMeListFragment>().firstOrNull { it.mAdapter != null }
        assertTrue(TestEnv.waitUntil { mine()?.mAdapter?.data?.any { it.symbolName == name } == true })
        val mineList = mine()!!.requireView().findViewById<RecyclerView>(R.id.rv_auction_list)
        mineList.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        mineList.layout(0, 0, 720, 20000)
        TestEnv.tap(mineList.findViewHolderForAdapterPosition(mine()!!.mAdapter!!.data.indexOfFirst { it.symbolName == name })!!.itemView)
        // The row in "mine" opens the same lot id as the hot list did.
        assertEquals(id.toInt(), TestEnv.nextStarted(auctions)!!.getIntExtra("symbolId", -1))
    }

    /** A new user's own lot, not yet started: its detail and the detail's "more" menu (three items). */
    private fun ownLotMenu(name: String): Triple<String, AuctionDescActivity, RecyclerView> {
        // newUser signs this user in and returns their record; its id makes them the lot's owner.
        val me = TestEnv.newUser("USDT" to 5000.0)["id"].asString
        val id = lot(name, owner = me, status = 0)
        val detail = Robolectric.buildActivity(AuctionDescActivity::class.java,
            android.content.Intent().putExtra("symbolId", id.toInt())).setup().get()
        assertTrue(TestEnv.waitUntil { detail.symbolName == name })
        TestEnv.tap(detail.findViewById(R.id.btn_more))
        val menu = TestEnv.shown<RecyclerView>(detail, R.id.recyclerView)
        // Waits for the menu's rows to be laid out; an owner's lot that has not started has three.
        assertTrue(TestEnv.waitUntil { menu.childCount == 3 })
        return Triple(id, detail, menu)
    }

    @Test
    fun editsOwnLotFromItsDetail() {
        // the detail's "more" menu: edit, pass in, copy; edit opens the lot's values
        val (id, detail, menu) = ownLotMenu("Silver ring")
        // Row 0 of the menu is edit, and it starts AuctionEditOrCopyActivity with the lot's
        // values.
        TestEnv.tap(menu.getChildAt(0))
        val edit = Robolectric.buildActivity(AuctionEditOrCopyActivity::class.java, TestEnv.nextStarted(detail)).setup().get()
        TestEnv.shown<EditText>(edit, R.id.et_auction_name).setText("Silver ring, engraved")
        // a new starting price: the first bid is checked against it
        TestEnv.tap(edit.findViewById(R.id.tv_start_auction_price))
        // The price is typed into a dialog and confirmed with rightButton before the form is
        // submitted.
        TestEnv.shown<EditText>(edit, R.id.tv_price).setText("15")
        TestEnv.tap(TestEnv.shown(edit, R.id.rightButton))
        TestEnv.tap(edit.findViewById(R.id.tv_action_auction))
        TestEnv.shown<CheckBox>(edit, R.id.cb_select).isChecked = true
        TestEnv.tap(TestEnv.shown<TextView>(edit, R.id.tv_post_auction))
        assertTrue(TestEnv.waitUntil { store().byId("symbols", id)["symbolName"].asString == "Silver ring, engraved" })
        // The unit was not touched in the form, so the value loaded from the lot is sent back as
        // is.
        assertEquals("USDT", store().byId("symbols", id)["symbolPriceUnit"].asString)
        // The new starting price of 15 is stored as symbolLast, the price the first bid is checked
        // against.
        assertEquals(15.0, store().byId("symbols", id)["symbolLast"].asDouble, 0.0)
    }

    /** Passing in one's own lot from the detail's "more" menu: the lot is passed in (5), not up for transfer (3). */
    @Test
    fun passesInOwnLotFromItsDetail() {
        val (_, detail, menu) = ownLotMenu("Copper bell")
        // Row 1 is pass in; the detail's own status reflects the server's answer.
        TestEnv.tap(menu.getChildAt(1))
        assertTrue(TestEnv.waitUntil { detail.symbolStatus == 5 })
    }

    @Test
    fun publishFormRefusesMissingFields() {
        TestEnv.newUser("USDT" to 5000.0)
        val auctions = Robolectric.buildActivity(AuctionActivity::class.java).setup().get()
        auctions.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_hammer
        val action = TestEnv.shown<TextView>(auctions, R.id.tv_action_auction)
        // Each tap reports only the first missing field: name, then description, then image, so
        // each field is filled before the next tap.
        TestEnv.tap(action)
        assertEquals(auctions.getString(R.string.auction_post_check_symbol_name), TestEnv.lastToast())
        auctions.findViewById<EditText>(R.id.et_auction_name).setText("Old clock")
        TestEnv.tap(action)
        assertEquals(auctions.getString(R.string.auction_post_check_symbol_description), TestEnv.lastToast())
        auctions.findViewById<EditText>(R.id.et_auction_desc).setText("Works")
        TestEnv.tap(action)
        assertEquals(auctions.getString(R.string.auction_post_check_symbol_background), TestEnv.lastToast())
    }

    @Test
    fun copiesALotIntoANewOneWithNewTimes() {
        val me = TestEnv.newUser("USDT" to 5000.0)["id"].asString
        val name = "Pocket watch ${System.nanoTime()}"
        // Owned by the default owner, not by the new user, so the store filter on userId below
        // finds the copy and not the original.
        val id = lot(name)
        val detail = Robolectric.buildActivity(AuctionDescActivity::class.java,
            android.content.Intent().putExtra("symbolId", id.toInt())).setup().get()
        assertTrue(TestEnv.waitUntil { detail.symbolName == name })
        TestEnv.tap(detail.findViewById(R.id.tv_copy_btn))
        val copy = Robolectric.buildActivity(AuctionEditOrCopyActivity::class.java, TestEnv.nextStarted(detail)).setup().get()
        val action = TestEnv.shown<TextView>(copy, R.id.tv_action_auction)
        // a copy keeps the lot's values but not its times: both are picked again (the pickers' recommended times)
        TestEnv.tap(action)
        // The copy's form refuses to submit until a start time is picked.
        assertEquals(copy.getString(R.string.auction_post_check_start_time), TestEnv.lastToast())
        for (picker in listOf(R.id.tv_start_time_desc, R.id.tv_end_time_desc)) {
            TestEnv.tap(copy.findViewById(picker))
            // tv_ok accepts each picker's preselected time, first for the start and then for the
            // end.
            TestEnv.tap(TestEnv.shown(copy, R.id.tv_ok))
        }
        TestEnv.tap(action)
        TestEnv.shown<CheckBox>(copy, R.id.cb_select).isChecked = true
        TestEnv.tap(TestEnv.shown<TextView>(copy, R.id.tv_post_auction))
        assertTrue(TestEnv.waitUntil { store().first("symbols") { it["userId"].asString == me && it["symbolName"].asString == name } != null })
        val made = store().first("symbols") { it["userId"].asString == me && it["symbolName"].asString == name }!!
        assertEquals(10.0, made["symbolPrice"].asDouble, 0.0)
        assertEquals("auction/$name.png", made["symbolBackground"].asString)
        // Plain string order is time order here because both times use the same fixed-width
        // format.
        assertTrue(made["openTime"].asString < made["endTime"].asString)
        // not yet open (0) before its start time, running (1) from then
        assertEquals(if (made["openTime"].asString > time(0)) 0 else 1, made["symbolStatus"].asInt)
    }

    /** The won lot is put up for transfer from its detail, bought, and completed: the money moves. */
    @Test
    fun aWonLotIsTransferredBoughtAndCompleted() {
        // Reads a user's balance of the coin from the store, or 0.0 when the user has no such
        // record.
        fun usdt(uid: String) = store().first("balances") { it["uid"].asString == uid && it["coin"].asString == "USDT" }?.get("amount")?.asDouble ?: 0.0
        // The buyer is created without signing in, so the winner, created next, stays the
        // signed-in user.
        val buyer = TestEnv.newUser("USDT" to 100.0, nick = "Buyer", logIn = false)
        val winner = TestEnv.newUser("USDT" to 100.0)
        val id = store().add("symbols", JsonObject().apply {
            addProperty("userId", "10001"); addProperty("symbolName", "Brooch"); addProperty("symbolStatus", 1); addProperty("auctionType", 1)
            addProperty("symbolPrice", 10.0); addProperty("symbolLast", 10.0); addProperty("symbolIncrPrice", 1.0); addProperty("symbolRatio", 0.1)
            // The lot ends 2 seconds after it is stored, so the winner's order of 11 placed next
            // is the winning bid.
            addProperty("symbolPriceUnit", "USDT"); addProperty("openTime", time(-60_000)); addProperty("endTime", time(2_000))
        })["id"].asString
        TestEnv.api("POST", "/order/create", """{"price":11.0,"symbolId":$id,"type":2}""", TestEnv.token(winner["email"].asString))
        TestEnv.waitUntil(3) { false } // the lot ends: the bid wins
        val detail = Robolectric.buildActivity(AuctionDescActivity::class.java, android.content.Intent().putExtra("symbolId", id.toInt())).setup().get()
        assertTrue(TestEnv.waitUntil { detail.symbolStatus == 2 && detail.isTransfer })
        val winnerId = winner["id"].asString
        // The publisher's balance before the transfer, so the checks below compare only what this
        // test moves.
        val publisher = usdt("10001")
        // Called directly with the winner's order id and a transfer price of 20.
        detail.postTransfer(detail.currentOrderId!!, 20.0)
        assertTrue(TestEnv.waitUntil { store().byId("symbols", id)["symbolStatus"].asInt == 3 })
        // bought at 20: the winner gets it less the 5 % fee and the publisher's 10 % share
        TestEnv.api("POST", "/order/create", """{"price":20.0,"symbolId":$id,"type":1}""", TestEnv.token(buyer["email"].asString))
        // The buyer starts with 100 and pays 20: 100 − 20 = 80.
        assertEquals(80.0, usdt(buyer["id"].asString), 1e-9)
        // The winner paid 11 for the bid: 100 − 11 = 89. From the 20 sale they get 20 − 1 (5 %) −
        // 2 (10 %) = 17.
        assertEquals(89.0 + 17.0, usdt(winnerId), 1e-9)
        // 10 % of 20 is 2, matching the lot's symbolRatio of 0.1.
        assertEquals(publisher + 2.0, usdt("10001"), 1e-9)
        // the winner's won lots: the transferred lot's row shows the price it was transferred at
        val auctions = Robolectric.buildActivity(AuctionActivity::class.java).setup().get()
        auctions.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_me
        assertTrue(TestEnv.waitUntil { auctions.supportFragmentManager.fragments.any { it is AuctionByMeFragment && it.isAdded } })
        auctions.supportFragmentManager.fragments.filterIsInstance<AuctionByMeFragment>().first().requireView()
            .findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem = 2
        // The won-lots fragment is the one with bidAdapter set, unlike the bid-on list found by
        // mAdapter earlier.
        fun won() = auctions.supportFragmentManager.fragments.filterIsInstance<AuctionByMeListFragment>().firstOrNull { it.bidAdapter != null }
        assertTrue(TestEnv.waitUntil { won()?.bidAdapter?.data?.isNotEmpty() == true })
        val wonList = won()!!.requireView().findViewById<RecyclerView>(R.id.rv_auction_list)
        wonList.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        wonList.layout(0, 0, 720, 20000)
        assertEquals("20.00 USDT", wonList.getChildAt(0).findViewById<TextView>(R.id.tv_price).text.toString())
        // completed: the winning 11 held since the bid goes to the publisher, less the fee
        TestEnv.api("POST", "/order/exerciseComplete", """{"symbolId":$id,"type":0}""", TestEnv.token("official@timestore.example"))
        // 11 less the 5 % fee: 11 × 0.95 = 10.45, added on top of the 2 already received.
        assertEquals(publisher + 2.0 + 10.45, usdt("10001"), 1e-9)
        // After completion the lot's status moves from 3 to 4.
        assertEquals(4, store().byId("symbols", id)["symbolStatus"].asInt)
    }
}
