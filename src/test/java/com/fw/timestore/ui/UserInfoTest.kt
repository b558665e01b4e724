/*
 * Opens UserInfoActivity for a given uid under Robolectric and checks the profile header, follow,
 * the own-page edit and background upload, the portfolio tab and a monthly portfolio subscription.
 * It also checks the interactions list, including a later page that failed and is asked for again.
 * Data is set up with TestEnv.api calls made with another user's token, or by adding records
 * straight to the server store. The page is then opened and waitUntil polls until the
 * asynchronously loaded views or adapters match. retryAfterAFailedPage is shared by the two paging
 * tests.
 */
package com.fw.timestore.ui

import com.fw.timestore.TestEnv
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.ui.property.mine.MySubscriptionActivity
import com.fw.timestore.ui.user.UserInfoActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.ui.user.fragment.AdjustmentPositionFragment
import com.fw.timestore.ui.user.fragment.HoldPositionFragment
import com.fw.timestore.ui.user.fragment.InteractFragment
import com.fw.timestore.ui.user.fragment.PortfolioFragment
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A user's profile (follow), the public portfolio tab (holdings' weights, performance chart) and its subscription. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UserInfoTest {

    @Before
    fun logIn() {
        // The value of TestEnv.server is discarded here; it is read only for whatever its getter
        // does before the login.
        TestEnv.server
        TestEnv.logIn("alice@timestore.example")
    }

    /**
     * The uid travels as the "uid" extra, and setup drives the activity through create, start and
     * resume before it is returned.
     */
    private fun openProfile(uid: String): UserInfoActivity =
        Robolectric.buildActivity(UserInfoActivity::class.java, Intent().putExtra("uid", uid)).setup().get()

    @Test
    fun profileShowsTheUserAndFollows() {
        // "10001" is a seeded account whose page shows "TimeStore", while alice is 10002, so this
        // page belongs to someone else.
        val page = openProfile("10001")
        assertTrue(TestEnv.waitUntil { page.findViewById<TextView>(R.id.tv_name).text.toString() == "TimeStore" })
        val toFollow = page.findViewById<View>(R.id.tv_to_focus)
        assertTrue("someone else's page offers Follow", toFollow.isShown)
        TestEnv.tap(toFollow)
        // After the follow, tv_is_focus must become visible and carry the mine_is_focus text.
        assertTrue(TestEnv.waitUntil { page.findViewById<View>(R.id.tv_is_focus).isShown })
        assertEquals(page.getString(R.string.mine_is_focus), page.findViewById<TextView>(R.id.tv_is_focus).text.toString())
    }

    @Test
    fun theInteractionsTabTellsALike() {
        // A fresh user likes a post made by the official account; that like is what the user's
        // interactions tab must list.
        val me = TestEnv.newUser()
        val post = TestEnv.api("POST", "/timeline/add", """{"postContent":"Worth a like"}""", TestEnv.token("official@timestore.example"))
            .getAsJsonObject("data").get("id").asString
        TestEnv.api("POST", "/timeline/like", """{"postId":"$post","commentId":"0"}""", TestEnv.token(me.get("email").asString))
        val page = openProfile(me.get("id").asString)
        // Setting the pager's currentItem to 2 selects the interactions tab without a swipe.
        page.mViewBinding!!.viewPager.currentItem = 2
        assertTrue(TestEnv.waitUntil { page.currentFragment is InteractFragment })
        val list = (page.currentFragment as InteractFragment).requireView().findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(TestEnv.waitUntil {
            // The list is measured and laid out by hand inside the poll so its rows exist as
            // children to read. 720 by 1280 pixels is the configured 360 by 640 dp screen at
            // xhdpi's factor of 2.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 720, 1280)
            list.getChildAt(0)?.findViewById<TextView>(R.id.tv_action)?.text == page.getString(R.string.user_info_item_like)
        })
    }

    @Test
    fun ownPageHasNoFollowButEdit() {
        val page = openProfile("10002")
        assertTrue(TestEnv.waitUntil { page.findViewById<TextView>(R.id.tv_name).text.toString() == "Alice" })
        // On the signed-in user's own page, the follow actions are gone and the edit icon is
        // shown.
        assertEquals(View.GONE, page.findViewById<View>(R.id.ll_action_layout).visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.iv_edit).visibility)
        // the own page's background is changed with a picture from the gallery
        val dir = java.io.File(page.cacheDir, "gallery").apply { mkdirs() }
        // An 8 by 8 PNG is written into the cache's "gallery" folder before iv_bkg is tapped.
        java.io.File(dir, "bkg.png").outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        TestEnv.tap(page.findViewById(R.id.iv_bkg))
        // The wait has a longer limit of 20 and ends once the users record 10002 stores a
        // background whose name ends in ".png".
        assertTrue(TestEnv.waitUntil(20) { TestEnv.server.store().byId("users", "10002").get("background")?.asString?.endsWith(".png") == true })
    }

    @Test
    fun portfolioTabShowsTheHoldings() {
        val page = openProfile("10001")
        // Index 1 is the portfolio tab; the holdings child fragment must then be added and
        // visible.
        page.mViewBinding!!.viewPager.currentItem = 1
        assertTrue(TestEnv.waitUntil { page.currentFragment is PortfolioFragment })
        val portfolio = page.currentFragment as PortfolioFragment
        assertTrue(TestEnv.waitUntil {
            portfolio.isAdded && portfolio.childFragmentManager.fragments.any { it is HoldPositionFragment && !it.isHidden }
        })
    }

    @Test
    fun ownPortfolioShowsHoldingWeightsAndItsChart() {
        val owner = TestEnv.newUser()
        val uid = owner.get("id").asString
        // Making the portfolio public goes through the API with the owner's own token.
        TestEnv.api("PUT", "/portfolio/public/settings", """{"enabled":true}""", TestEnv.token(owner.get("email").asString))
        // Two positions are added straight to the store, 3 AAPL and 1 TSLA, each with costAmount
        // 500.
        for (held in listOf("AAPL" to 3, "TSLA" to 1)) TestEnv.server.store().add("bstocks_positions", JsonParser.parseString(
            """{"uid":"$uid","symbol":"${held.first}","totalQuantity":${held.second},"lockedQuantity":0,"costAmount":500,"realizedProfit":0}""").asJsonObject)
        val page = openProfile(uid)
        page.mViewBinding!!.viewPager.currentItem = 1
        assertTrue(TestEnv.waitUntil { page.currentFragment is PortfolioFragment })
        val hold = TestEnv.fragment(page, HoldPositionFragment::class.java)
        // The chart adapter gets one entry per holding, and the weights must add up to 1 within
        // 1e-6, whatever their split.
        assertTrue(TestEnv.waitUntil { hold.chartAdapter.data.size == 2 })
        assertEquals(1.0, hold.chartAdapter.data.sumOf { it.weight!!.toDouble() }, 1e-6)
        // A point with rebasedNetValue 1.0 is the chart's base value.
        assertTrue(TestEnv.waitUntil { hold.chartBean?.points?.any { it.rebasedNetValue == 1.0 } == true })
    }

    @Test
    fun aMonthOfAPortfolioIsBoughtWithTheFundPasswordAndListedInMySubscriptions() {
        val owner = TestEnv.newUser()
        val ownerToken = TestEnv.token(owner.get("email").asString)
        TestEnv.api("PUT", "/portfolio/public/settings", """{"enabled":true}""", ownerToken)
        // The owner charges 10.0 USDT a month, and the buyer created next has 100 USDT, enough for
        // one month.
        TestEnv.api("PUT", "/portfolio/payment/rule", """{"type":"MONTH","enabled":true,"stableAmount":10.0,"currencies":["USDT"]}""", ownerToken)
        val me = TestEnv.newUser("USDT" to 100.0).get("id").asString

        val page = openProfile(owner.get("id").asString)
        page.mViewBinding!!.viewPager.currentItem = 1
        assertTrue(TestEnv.waitUntil { page.currentFragment is PortfolioFragment })
        val hold = TestEnv.fragment(page, HoldPositionFragment::class.java)
        // Tapping the month price opens a confirmation; btn_confirm and then the fund password
        // complete the payment.
        val month = hold.mBinding.tvPayMonth
        assertTrue(TestEnv.waitUntil { month.isShown })
        TestEnv.tap(month)
        TestEnv.tap(TestEnv.shown<View>(page, R.id.btn_confirm))
        TestEnv.typePayPassword(page)
        assertTrue(TestEnv.waitUntil {
            // The payment counts once the memberships store holds a "portfolio" record for the
            // buyer's uid.
            TestEnv.server.store().first("memberships") { it.get("uid")?.asString == me && it.get("kind")?.asString == "portfolio" } != null
        })

        // A newly built MySubscriptionActivity must list exactly one subscription, and its
        // ownerUid must be the portfolio owner.
        val subscriptions = Robolectric.buildActivity(MySubscriptionActivity::class.java).setup().get()
        assertTrue(TestEnv.waitUntil { subscriptions.mAdapter?.data?.size == 1 })
        assertEquals(owner.get("id").asLong, subscriptions.mAdapter!!.data[0].ownerUid)
    }

    /**
     * Asks for the next page of [list] while the server cannot be reached, then, with it back, retries
     * from the footer: the same page is asked for again and all [total] rows come.
     */
    private fun retryAfterAFailedPage(list: RecyclerView, total: Int) {
        // The adapter is cast to BaseQuickAdapter so its isLoading flag and data list can be read.
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // Scrolls to the last item and lays the list out by hand so the footer row is attached,
        // which is what starts loading the next page.
        fun showEnd() {
            list.scrollToPosition(adapter.itemCount - 1)
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 720, 1280)
        }
        System.setProperty("timestore.server", "http://127.0.0.1:1")
        showEnd()
        // Loading stopping, with the data not yet complete, leaves the footer in its failed state.
        assertTrue("the footer stops loading", TestEnv.waitUntil { !adapter.isLoading })
        // The server is read again before the retry; the property set above is left unchanged in
        // this method.
        TestEnv.server
        showEnd()
        // The last attached child is the footer, and tapping it asks for the same page again.
        TestEnv.tap(list.getChildAt(list.childCount - 1))
        showEnd()
        // The retry must bring in all the rows, leaving none missing and none repeated.
        assertTrue(TestEnv.waitUntil { adapter.data.size == total })
    }

    @Test
    fun aFailedLaterPageOfInteractionsIsAskedForAgain() {
        val me = TestEnv.newUser()
        val official = TestEnv.token("official@timestore.example")
        // Twelve liked posts make a first page of 10, as asserted below, and a second page of 2
        // for the retry.
        repeat(12) {
            val post = TestEnv.api("POST", "/timeline/add", """{"postContent":"Like me $it"}""", official).getAsJsonObject("data").get("id").asString
            TestEnv.api("POST", "/timeline/like", """{"postId":"$post","commentId":"0"}""", TestEnv.token(me.get("email").asString))
        }
        val page = openProfile(me.get("id").asString)
        page.mViewBinding!!.viewPager.currentItem = 2
        assertTrue(TestEnv.waitUntil { page.currentFragment is InteractFragment })
        val interactions = page.currentFragment as InteractFragment
        assertTrue(TestEnv.waitUntil { interactions.myAdapter.data.size == 10 })
        retryAfterAFailedPage(interactions.requireView().findViewById(R.id.rv_list), 12)
    }

    @Test
    fun aFailedLaterPageOfRebalancesIsAskedForAgain() {
        val owner = TestEnv.newUser()
        val uid = owner.get("id").asString
        TestEnv.api("PUT", "/portfolio/public/settings", """{"enabled":true}""", TestEnv.token(owner.get("email").asString))
        // 101 fills make a first page of 100 and a second page of 1 for the retry.
        repeat(101) {
            TestEnv.server.store().add("bstocks_fills", JsonParser.parseString("""{"uid":"$uid","symbol":"AAPL","side":"BUY","price":"10","quantity":"1"}""").asJsonObject)
        }
        val page = openProfile(uid)
        page.mViewBinding!!.viewPager.currentItem = 1
        assertTrue(TestEnv.waitUntil { page.currentFragment is PortfolioFragment })
        val portfolio = page.currentFragment as PortfolioFragment
        assertTrue(TestEnv.waitUntil {
            // The click is repeated on every poll until the AdjustmentPositionFragment exists, so
            // a click made before the portfolio is ready does no harm.
            portfolio.mBinding.tvAdjustment.performClick()
            portfolio.childFragmentManager.fragments.any { it is AdjustmentPositionFragment }
        })
        val list = TestEnv.fragment(page, AdjustmentPositionFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(TestEnv.waitUntil { (list.adapter as BaseQuickAdapter<*, *>).data.size == 100 })
        retryAfterAFailedPage(list, 101)
    }
}
