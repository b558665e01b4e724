package com.fw.timestore.ui.quotation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.MainActivity
import com.fw.timestore.ui.StandIn
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J23 the market list, J25 the leaderboard, J26 the issue and additional-issuance lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class QuotationListTest {

    @Before
    fun server() {
        StandIn.start()
    }

    /** The quotation tab of the main screen, on the page behind [page]. */
    private fun page(page: Int): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rl_quotation).performClick()
        Shown.view<View>(page).performClick()
        return main
    }

    private fun rows(id: Int): Int = Shown.view<RecyclerView>(id).adapter?.itemCount ?: 0

    @Test
    fun marketListShowsTheListedTokens() {
        page(R.id.ll_quotation)
        assertTrue(StandIn.waitUntil { rows(R.id.rv_quotation) == 2 })
    }

    @Test
    fun leaderboardRanksTheIssuers() {
        page(R.id.ll_ranking_list)
        assertTrue(StandIn.waitUntil { rows(R.id.rv_sranking_list) == 2 })
    }

    @Test
    fun issueTabListsIssuesAndAdditionalIssuances() {
        StandIn.server.store().add("timed_incrs", JsonParser.parseString(
            """{"issuerId":20001,"issuerName":"TimeStore","status":1,"price":1.2,"totalSupply":1000,"type":1}""").asJsonObject)
        page(R.id.ll_starting)
        assertTrue(StandIn.waitUntil { rows(R.id.rv_sstarting) > 0 })
        Shown.view<View>(R.id.tv_add_issuance).performClick()
        assertTrue(StandIn.waitUntil { rows(R.id.rv_add_issuance) == 1 })
    }
}
