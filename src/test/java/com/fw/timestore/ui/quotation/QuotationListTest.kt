/*
 * Opens the main screen's quotation tab, switches to the time-token section and one of its pages,
 * then compares each list with records counted directly in the test server's store. The store
 * feeds both what the app loads and the expected values. Records seeded before page() runs
 * therefore change what the lists should show. page() sets main, which rows() and the long-press
 * helper read, so page() must run first in each test.
 */
package com.fw.timestore.ui.quotation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.MainActivity
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.ui.quotation.fragment.soptional.bean.OpQuListMarketBean
import com.fw.timestore.ui.quotation.fragment.sranking.SrankingListFragment
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The market list, favourites, the leaderboard and its sorts, the issue and additional-issuance lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class QuotationListTest {
    private lateinit var main: MainActivity

    @Before
    fun server() {
        // Referencing TestEnv.server before each test puts it in place before any screen loads;
        // only the favourites test also signs in.
        TestEnv.server
    }

    /** The time-token page of the quotation tab of the main screen, on the page behind [page]. */
    private fun page(page: Int) {
        // Each call replaces main with a new activity; the taps go tab, section, page, and each
        // target is looked up with shown because it appears after the previous tap.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.tap(main.findViewById(R.id.rl_quotation))
        TestEnv.tap(TestEnv.shown(main, R.id.tv_time_trade))
        TestEnv.tap(TestEnv.shown(main, page))
    }

    /**
     * A list with no adapter yet counts as 0 rows, so the polls keep failing instead of throwing.
     */
    private fun rows(id: Int): Int = TestEnv.shown<RecyclerView>(main, id).adapter?.itemCount ?: 0

    @Test
    fun marketListShowsTheListedTokensFromTheSocket() {
        page(R.id.ll_quotation)
        // Only status-2 issuers are expected in the market list; for example, issuers with
        // statuses 1, 2, 2 give two rows.
        assertTrue(TestEnv.waitUntil { rows(R.id.rv_quotation) == TestEnv.server.store().find("issuers") { it.get("issuerStatus").asInt == 2 }.size })
    }

    @Test
    fun leaderboardRanksTheIssuers() {
        page(R.id.ll_ranking_list)
        // The leaderboard is expected to hold every issuer with status 1 or above.
        assertTrue(TestEnv.waitUntil { rows(R.id.rv_sranking_list) == TestEnv.server.store().find("issuers") { it.get("issuerStatus").asInt >= 1 }.size })
        // the first sort (total posts, high to low): each row shows its issuer's post count
        val list = TestEnv.shown<RecyclerView>(main, R.id.rv_sranking_list)
        // Reads only the attached child views, so the comparison covers the rows laid out, not the
        // whole adapter.
        fun column(id: Int) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
        // Maps an issuer name to its owner's uid and counts that user's posts as text; the !!
        // fails the test if a shown name has no stored issuer.
        fun posts(name: String) = TestEnv.server.store().first("issuers") { it.get("issuerName").asString == name }!!.get("uid").asString
            .let { uid -> TestEnv.server.store().find("posts") { it.get("uid").asString == uid }.size.toString() }
        // childCount > 1 stops a single loaded row from passing the sort check trivially.
        assertTrue(TestEnv.waitUntil { list.childCount > 1 && column(R.id.tv_time_total) == column(R.id.tv_name).map { posts(it) } })
        // Sorting by toInt compares numbers, so "10" ranks above "9".
        assertEquals(column(R.id.tv_time_total).sortedByDescending { it.toInt() }, column(R.id.tv_time_total))
        // the last sort, market value high to low
        TestEnv.fragment(main, SrankingListFragment::class.java).getLeaderBoard(7)
        // Only the descending order of the parsed values is checked, not the values themselves.
        assertTrue(TestEnv.waitUntil { column(R.id.tv_time_show).let { v -> v == v.sortedByDescending { it.toDouble() } } })
    }

    @Test
    fun issueTabListsIssuesAndAdditionalIssuances() {
        // a token in its subscription, and an additional issuance of a listed one
        TestEnv.server.store().add("issuers", JsonParser.parseString(
            """{"uid":"10001","issuerName":"Newcomer","issuerStatus":1,"issuerPrice":1,"issuerPriceUnit":"USDT","issuerTotalSupply":1000}""").asJsonObject)
        TestEnv.server.store().add("timed_incrs", JsonParser.parseString(
            """{"issuerId":20001,"issuerName":"TimeStore","status":1,"price":1.2,"totalSupply":1000,"type":1,"progressRatio":"0","endTime":"2030-01-01 00:00:00"}""").asJsonObject)
        // Both records are added before the page opens, so the first loads include them.
        page(R.id.ll_starting)
        assertTrue(TestEnv.waitUntil { rows(R.id.rv_sstarting) > 0 })
        TestEnv.tap(TestEnv.shown<View>(main, R.id.tv_add_issuance))
        // At least one is enough, since earlier additional issuances may already be in the store.
        assertTrue(TestEnv.waitUntil { rows(R.id.rv_add_issuance) >= 1 })
    }

    private fun favourite() = TestEnv.server.store().find("favorites") { it.get("uid").asString == "10002" && it.get("issuerId").asString == "20002" }.size

    /** Long-presses the row of token 20002 in the list [id] and taps the popup's add / remove entry. */
    private fun longPressAlice(id: Int) {
        val list = TestEnv.shown<RecyclerView>(main, id)
        var row = -1
        assertTrue(TestEnv.waitUntil {
            // Searches the adapter data, not the views, for id 20002, then waits for its view
            // holder to be bound; the cast fails if the list holds another bean type.
            row = (list.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as OpQuListMarketBean.Data).id == 20002L }
            row >= 0 && list.findViewHolderForAdapterPosition(row) != null
        })
        // The long press opens the popup with rl_coll, whose entry adds or removes depending on
        // the current state.
        list.findViewHolderForAdapterPosition(row)!!.itemView.performLongClick()
        TestEnv.tap(TestEnv.shown(main, R.id.rl_coll))
    }

    @Test
    fun favouriteAddedInTheMarketListAndRemovedInTheFavourites() {
        TestEnv.logIn()
        // Clearing the record first makes the add step start from 0, whatever earlier tests left.
        TestEnv.server.store().remove("favorites") { it.get("uid").asString == "10002" && it.get("issuerId").asString == "20002" }
        page(R.id.ll_quotation)
        longPressAlice(R.id.rv_quotation)
        assertTrue(TestEnv.waitUntil { favourite() == 1 })
        // The favourites page is reached on the same main screen, so it loads after the add.
        TestEnv.tap(TestEnv.shown(main, R.id.ll_optional))
        longPressAlice(R.id.rv_optional)
        assertTrue(TestEnv.waitUntil { favourite() == 0 })
    }
}
