package com.fw.timestore.ui.main.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.StandIn
import com.fw.timestore.ui.main.fragment.popular.PopularFragment
import com.fw.timestore.ui.main.fragment.position.PositionRankListFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J08 the feed lists (square, follows, hot, robots, position ranking), J16 follow / unfollow from the feed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FeedTest {

    @Before
    fun logIn() {
        StandIn.start()
        StandIn.logIn("alice@timestore.example")
    }

    private fun <F : Fragment> show(fragment: F): F {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun post(text: String, robot: Boolean = false) = JsonObject().apply {
        addProperty("uid", "10001"); addProperty("postContent", text); addProperty("type", 0)
        addProperty("visible", 0); addProperty("postStatus", 1); addProperty("top", "0")
        if (robot) addProperty("robot", 1)
    }

    @Test
    fun feedTabsListTheServersPosts() {
        StandIn.server.store().add("posts", post("Robot digest", robot = true))
        for ((type, text) in listOf(0 to "Welcome to TimeStore!", 2 to "Welcome to TimeStore!", 8 to "Robot digest")) {
            val feed = show(PopularFragment.newInstance(type))
            assertTrue("type $type lists \"$text\"",
                StandIn.waitUntil { feed.popularAdapter?.data?.any { it.postContent == text } == true })
        }
        // the follow tab holds only the posts of the people followed
        val follows = show(PopularFragment.newInstance(1))
        assertTrue(StandIn.waitUntil { !follows.mBinding.swipeLayout.isRefreshing })
        assertTrue(follows.popularAdapter!!.data.isEmpty())
    }

    @Test
    fun rankingFollowsAndUnfollowsTheTrader() {
        StandIn.server.store().add("portfolio_settings", JsonObject().apply {
            addProperty("uid", "10001"); addProperty("enabled", true); addProperty("paid", false)
        })
        val ranking = show(PositionRankListFragment.newInstance())
        assertTrue(StandIn.waitUntil { ranking.mAdapter?.data?.any { it.nickName == "TimeStore" } == true })
        val list = ranking.mBinding.recyclerView
        fun followText(): TextView {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 720, 1280)
            return list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_follow)
        }
        followText().performClick()
        assertTrue(StandIn.waitUntil { followText().text == ranking.getString(R.string.mine_is_focus) })
        assertTrue(StandIn.server.store().first("follows") { it["uid"].asString == "10002" && it["otherUid"].asString == "10001" } != null)
        // followed: the follow tab now carries TimeStore's post
        val follows = show(PopularFragment.newInstance(1))
        assertTrue(StandIn.waitUntil { follows.popularAdapter?.data?.any { it.uid == "10001" } == true })
        followText().performClick()
        assertTrue(StandIn.waitUntil { followText().text == ranking.getString(R.string.plus_follow) })
        assertEquals(null, StandIn.server.store().first("follows") { it["uid"].asString == "10002" && it["otherUid"].asString == "10001" })
    }
}
