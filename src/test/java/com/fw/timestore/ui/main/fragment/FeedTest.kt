/*
 * Robolectric tests that drive the feed's fragments against the test server. Each test writes
 * posts or settings into the server's store, or posts through its API. It then mounts a fragment
 * in a throwaway activity with show and polls with TestEnv.waitUntil until the adapter holds the
 * expected data. Finally it asserts on bound rows, on the store or on the last toast. The store is
 * shared with other tests, so the tests match on nanoTime-stamped text or on known uids, never on
 * list positions or totals.
 */
package com.fw.timestore.ui.main.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.main.fragment.popular.PopularFragment
import com.fw.timestore.ui.main.fragment.position.PositionRankListFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The feed lists (square, follows, hot, robots, position ranking), follow / unfollow from the feed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FeedTest {

    /**
     * Each call returns the server's store, which other tests also write to, so the feed lists may
     * already hold their posts.
     */
    private fun store() = TestEnv.server.store()

    /** The feed's tabs as MainFragment makes them, each shown in a screen (so its rows are bound). */
    private fun <F : Fragment> show(fragment: F): F {
        // setup() brings the host activity up, so commitNow adds the fragment and creates its view
        // before returning; requireView in rows and in the tests depends on that.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * The explicit measure and layout make the list bind the rows that fit, so the count is of
     * bound rows, not of the data.
     */
    private fun rows(fragment: Fragment): Int {
        val list = fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_popular)
        // 720 x 1280 px is the configured 360 x 640 dp screen at xhdpi's factor of 2.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        return list.childCount
    }

    @Test
    fun feedTabsListTheServersPostsAndTheFollowTabOnlyTheFollowed() {
        // The new account is the one signed in here, so it starts with no follows; the follow-tab
        // check at the end depends on that.
        TestEnv.newUser("USDT" to 5000.0)
        // fresh posts (the lists are newest first, whatever other tests posted before)
        val text = "Morning note ${System.nanoTime()}"
        val digest = "Robot digest ${System.nanoTime()}"
        // Both posts are stored under uid 10001 with the same flags, and only robot differs: 0 for
        // the note and 1 for the digest.
        for ((content, robot) in listOf(text to 0, digest to 1)) store().add("posts", JsonObject().apply {
            addProperty("uid", "10001"); addProperty("postContent", content); addProperty("type", 0)
            addProperty("visible", 0); addProperty("postStatus", 1); addProperty("top", "0"); addProperty("robot", robot)
        })
        // Tabs 0 and 2 must list the plain note, and tab 8 the robot digest. waitUntil returns
        // false when it runs out of time, so assertTrue fails with the message.
        for ((type, want) in listOf(0 to text, 2 to text, 8 to digest)) {
            val feed = show(PopularFragment.newInstance(type))
            assertTrue("type $type lists \"$want\"",
                TestEnv.waitUntil { feed.popularAdapter?.data?.any { it.postContent == want } == true })
            assertTrue("type $type shows its rows", rows(feed) > 0)
        }
        // a new account follows nobody: its follow tab stays empty
        val follows = show(PopularFragment.newInstance(1))
        // An empty list has no content to wait for, so the test waits for the refresh to end and
        // then checks that nothing arrived.
        assertTrue(TestEnv.waitUntil { !follows.mBinding.swipeLayout.isRefreshing })
        assertTrue(follows.popularAdapter!!.data.isEmpty())
    }

    @Test
    fun theAuthorPinsAPostFromItsRowMenu() {
        val token = TestEnv.logIn()
        val text = "Pin me ${System.nanoTime()}"
        // Posting with the token makes the signed-in user the author, whose row menu is opened
        // below.
        val id = TestEnv.api("POST", "/timeline/add", """{"postContent":"$text","type":0,"extType":0,"visible":0}""", token)
            .getAsJsonObject("data").get("id").asString
        val feed = show(PopularFragment.newInstance(0))
        assertTrue(TestEnv.waitUntil { feed.popularAdapter?.data?.any { it.id == id } == true })
        // Called only for its layout pass, so the post's view holder exists.
        rows(feed)
        val adapter = feed.popularAdapter!!
        val list = feed.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_popular)
        // The adapter position is the data index plus the header count; with one header, data
        // index 3 is adapter position 4.
        val row = list.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.id == id } + adapter.headerLayoutCount)!!.itemView
        TestEnv.tap(row.findViewById(R.id.iv_bar))
        // Menu item 0 is taken as the pin action. Success is checked twice: the store's top turns
        // "1", and the success toast appears.
        TestEnv.tapMenuItem(feed.requireActivity(), 0)
        assertTrue(TestEnv.waitUntil { store().byId("posts", id).get("top")?.asString == "1" })
        assertTrue(TestEnv.waitUntil { TestEnv.lastToast() == feed.getString(R.string.details_tab_bottom_top_success) })
    }

    @Test
    fun rankingFollowsAndUnfollowsTheTrader() {
        val me = TestEnv.newUser("USDT" to 5000.0)["id"].asString
        // The settings row is added only when missing, because the shared store may already have
        // one from an earlier run.
        if (store().first("portfolio_settings") { it["uid"].asString == "10001" } == null) {
            store().add("portfolio_settings", JsonObject().apply { addProperty("uid", "10001"); addProperty("enabled", true); addProperty("paid", false) })
        }
        val ranking = show(PositionRankListFragment.newInstance())
        assertTrue(TestEnv.waitUntil { ranking.mAdapter?.data?.any { it.nickName == "TimeStore" } == true })
        val row = ranking.mAdapter!!.data.indexOfFirst { it.nickName == "TimeStore" }
        val list = ranking.mBinding.recyclerView
        // Each call lays the list out again, so the view holder found reflects the latest bind
        // after a tap.
        fun followText(): TextView {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 720, 1280)
            return list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.tv_follow)
        }
        // Following is a "follows" row from this user to uid 10001, read fresh from the store on
        // each call.
        fun following() = store().first("follows") { it["uid"].asString == me && it["otherUid"].asString == "10001" } != null

        // A new user starts unfollowed, so the button offers to follow.
        assertEquals(ranking.getString(R.string.plus_follow), followText().text.toString())
        TestEnv.tap(followText())
        assertTrue(TestEnv.waitUntil { followText().text == ranking.getString(R.string.mine_is_focus) })
        assertTrue(following())
        // followed: the follow tab now carries TimeStore's post
        val follows = show(PopularFragment.newInstance(1))
        // Once followed, the follow tab lists uid 10001's posts, which is the reverse of the empty
        // tab in the first test.
        assertTrue(TestEnv.waitUntil { follows.popularAdapter?.data?.any { it.uid == "10001" } == true })

        // The same button undoes the follow, and the store row goes away.
        TestEnv.tap(followText())
        assertTrue(TestEnv.waitUntil { followText().text == ranking.getString(R.string.plus_follow) })
        assertTrue(!following())
    }
}
