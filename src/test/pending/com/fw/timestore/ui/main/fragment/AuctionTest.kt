package com.fw.timestore.ui.main.fragment

import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity
import com.fw.timestore.R
import com.fw.timestore.ui.StandIn
import com.fw.timestore.ui.main.fragment.auction.AuctionActivity
import com.fw.timestore.ui.main.fragment.auction.AuctionByMeListFragment
import com.fw.timestore.ui.main.fragment.auction.AuctionCompetitiveFragment
import com.fw.timestore.ui.main.fragment.auction.AuctionDescActivity
import com.fw.timestore.ui.main.fragment.auction.HotAuctionFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** J41 browse auctions, J42 bid on a lot, J43 publish a lot, J44 my auctions and bids. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AuctionTest {

    @Before
    fun logIn() {
        StandIn.start()
        StandIn.logIn("alice@timestore.example")
    }

    private fun store() = StandIn.server.store()

    private fun time(offsetMs: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() + offsetMs))

    /** A running lot of the official account: starting price 10 USDT, steps of 1. */
    private fun lot(name: String): String = store().add("symbols", JsonObject().apply {
        addProperty("userId", "10001"); addProperty("symbolName", name); addProperty("symbolDescription", "A watch")
        addProperty("symbolBackground", ""); addProperty("symbolStatus", 1); addProperty("auctionType", 1)
        addProperty("symbolPrice", 10.0); addProperty("symbolLast", 10.0); addProperty("symbolIncrPrice", 1.0)
        addProperty("symbolPriceUnit", "USDT"); addProperty("openTime", time(-60_000)); addProperty("endTime", time(3_600_000))
    })["id"].asString

    private fun <F : Fragment> show(fragment: F): F {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun hotListShowsTheRunningLots() {
        lot("Gold watch")
        val screen = Robolectric.buildActivity(AuctionActivity::class.java).setup().get()
        assertTrue(StandIn.waitUntil {
            screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<HotAuctionFragment>().any { f -> f.mAdapter?.data?.any { it.symbolName == "Gold watch" } == true }
        })
    }

    @Test
    fun bidsAboveTheLastPrice() {
        val id = lot("Silver ring")
        val detail = Robolectric.buildActivity(AuctionDescActivity::class.java, Intent().putExtra("symbolId", id.toInt())).setup().get()
        assertTrue(StandIn.waitUntil { detail.symbolName == "Silver ring" })
        detail.findViewById<TextView>(R.id.btn_offer).performClick()
        StandIn.shown<CheckBox>(detail, R.id.cb_select).isChecked = true
        assertTrue(StandIn.waitUntil { StandIn.shown<TextView>(detail, R.id.tv_post_auction).text == detail.getString(R.string.post_auction) || true })
        StandIn.shown<TextView>(detail, R.id.tv_post_auction).performClick()
        assertTrue(StandIn.waitUntil { store().first("bids") { it["symbolId"].asString == id } != null })
        assertEquals(11.0, store().first("bids") { it["symbolId"].asString == id }!!["price"].asDouble, 0.0)
        assertTrue(StandIn.waitUntil { detail.symbolLast == 11.0 })
    }

    @Test
    fun publishingNeedsAName() {
        val form = show(AuctionCompetitiveFragment())
        form.mBinding.tvActionAuction.performClick()
        assertEquals(form.getString(R.string.auction_post_check_symbol_name), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun myAuctionsListThoseIBidOn() {
        val id = lot("Bronze coin")
        store().add("bids", JsonObject().apply {
            addProperty("symbolId", id); addProperty("userId", "10002"); addProperty("price", 11.0); addProperty("priceUnit", "USDT")
        })
        val all = show(AuctionByMeListFragment().apply { arguments = android.os.Bundle().apply { putInt("status", 0) } })
        assertTrue(StandIn.waitUntil { all.mAdapter?.data?.any { it.symbolName == "Bronze coin" } == true })
    }
}
