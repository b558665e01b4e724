/*
 * Tests the short-video feed under Robolectric. Each test creates video posts through the server
 * API with the publishing account's token, then opens TiktokActivity with a post id. It reads the
 * activity's video list, the view holder of the ViewPager2 page at position 0, or the main feed's
 * PopularAdapter rows. Paid videos are checked both ways: the paywall shown to a user who hasn't
 * paid, and its removal after a membership bought on the membership screen is handed back to the
 * feed.
 */
package com.fw.timestore.ui.main

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.MainActivity
import com.fw.timestore.ui.main.adapter.TiktokAdapter
import com.fw.timestore.ui.main.fragment.popular.adapter.PopularAdapter
import com.fw.timestore.TestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The short-video feed: the opened video first, the other videos after it, liking one; paid videos. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TiktokActivityTest {
    /**
     * Fetched lazily the first time a video is posted, then shared by every test in the class.
     */
    private val official by lazy { TestEnv.token("official@timestore.example") }

    /**
     * Posts extType 2 with a video and cover URL under the test server's address, both named after
     * content. The new post's id is taken from the response's data.id.
     */
    private fun video(content: String, type: Int = 0): String = TestEnv.api("POST", "/timeline/add",
        """{"postContent":"$content","type":$type,"extType":2,"visible":0,"video":"${TestEnv.server.url()}/upload/v/$content.mp4",
           "videoImg":"${TestEnv.server.url()}/upload/v/$content.jpg"}""", official).getAsJsonObject("data").get("id").asString

    @Test
    fun theFeedOpensOnTheVideoAndLikesIt() {
        TestEnv.logIn()
        // Posted first, so it is the "other" video expected after the opened one in the list.
        video("older")
        val id = video("latest")
        val intent = Intent(RuntimeEnvironment.getApplication(), TiktokActivity::class.java).putExtra("id", id)
        val activity = Robolectric.buildActivity(TiktokActivity::class.java, intent).setup().get()
        assertTrue(TestEnv.waitUntil { activity.mVideoList.size >= 2 })
        // The opened video comes first even though another video is also in the feed.
        assertEquals(id, activity.mVideoList[0].id)
        assertTrue(TestEnv.waitUntil { activity.bean?.id == id })
        // the videos after the opened one: it shows once
        assertEquals(1, activity.mVideoList.count { it.id == id })

        TestEnv.tap(activity.findViewById(com.fw.timestore.R.id.iv_like))
        assertTrue(TestEnv.waitUntil {
            // !it.has("commentId") keeps only likes of the post itself, not likes of its comments.
            TestEnv.server.store().find("likes") { it.get("postId")?.asString == id && !it.has("commentId") }.isNotEmpty()
        })
    }

    @Test
    fun aPaidVideoShowsThePaywallToWhoHasNotPaid() {
        TestEnv.logIn()
        val id = video("members only", type = 1)
        val intent = Intent(RuntimeEnvironment.getApplication(), TiktokActivity::class.java).putExtra("id", id)
        val activity = Robolectric.buildActivity(TiktokActivity::class.java, intent).setup().get()
        assertTrue(TestEnv.waitUntil {
            // ViewPager2 lays its pages out in an internal RecyclerView that is its first child.
            // The view holder at adapter position 0 is the opened video's page, and the cast works
            // on the null it yields before the page exists.
            val pages = activity.mViewPager?.getChildAt(0) as RecyclerView?
            (pages?.findViewHolderForAdapterPosition(0) as TiktokAdapter.ViewHolder?)?.clPay?.visibility == View.VISIBLE
        })
    }

    @Test
    fun aLockedPaidVideoStaysInTheFeed() {
        TestEnv.logIn()
        // Unlike video(), this post uses extType 0 while still carrying video fields, and is type
        // 1 (paid).
        val id = TestEnv.api("POST", "/timeline/add", """{"postContent":"locked clip","type":1,"extType":0,"visible":0,
            "video":"${TestEnv.server.url()}/upload/v/locked.mp4","videoImg":"${TestEnv.server.url()}/upload/v/locked.jpg"}""", official)
            .getAsJsonObject("data").get("id").asString
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var list: RecyclerView? = null
        // list is assigned inside the wait so the RecyclerView found in the last, passing check is
        // used afterwards.
        assertTrue(TestEnv.waitUntil { list = main.findViewById(R.id.rv_popular); (list?.adapter as PopularAdapter?)?.data?.any { it.id == id } == true })
        val adapter = list!!.adapter as PopularAdapter
        // Adapter positions count the list's header rows, so a post at data index 0 with one
        // header is at position 1.
        val row = adapter.data.indexOfFirst { it.id == id } + adapter.headerLayoutCount
        // 720 px wide matches the 360dp xhdpi qualifier; 4000 px tall lets rows further down be
        // bound without scrolling.
        list!!.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list!!.layout(0, 0, 720, 4000)
        val item = list!!.findViewHolderForAdapterPosition(row)!!.itemView
        // the video row is drawn, with its pay marker over the cover
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.cl_video).visibility)
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.iv_video_need_pay).visibility)
    }

    @Test
    fun aPaidVideoOpensAfterBuyingMembershipFromItsPaywall() {
        // A fresh user with 100 of the coin, enough for the month price of 10 set just below.
        TestEnv.newUser("USDT" to 100.0)
        TestEnv.api("PUT", "/portfolio/payment/rule", """{"type":"MONTH","enabled":true,"stableAmount":10.0,"currencies":["USDT"]}""", official)
        val id = video("for members", type = 1)
        val intent = Intent(RuntimeEnvironment.getApplication(), TiktokActivity::class.java).putExtra("id", id)
        val activity = Robolectric.buildActivity(TiktokActivity::class.java, intent).setup().get()
        fun page() = ((activity.mViewPager?.getChildAt(0) as RecyclerView?)?.findViewHolderForAdapterPosition(0) as TiktokAdapter.ViewHolder?)
        assertTrue(TestEnv.waitUntil { page()?.clPay?.visibility == View.VISIBLE })
        // mBtnVip on the paywall starts the membership screen; nextStarted returns that intent so
        // it can be built here.
        TestEnv.tap(page()!!.mBtnVip)
        val request = TestEnv.nextStarted(activity)!!
        val screen = Robolectric.buildActivity(OpenMemberShipActivity::class.java, request).setup().get()
        TestEnv.buyMonthWithUsdt(screen)
        assertTrue(TestEnv.waitUntil { screen.isFinishing })
        // Robolectric does not pass results between activities built separately. This hands the
        // membership screen's result code and intent back to the feed, as the system would when it
        // closes.
        shadowOf(activity).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // The feed refreshes the opened video's payStatus after the result, and its page hides the
        // paywall.
        assertTrue(TestEnv.waitUntil { activity.mVideoList[0].payStatus == 1 && page()?.clPay?.visibility == View.GONE })
    }

    @Test
    fun theCommentBoxOfAVideoThatDidNotLoadDoesNothing() {
        TestEnv.logIn()
        // a post deleted since the feed showed it: the detail request fails and no video is listed
        val intent = Intent(RuntimeEnvironment.getApplication(), TiktokActivity::class.java).putExtra("id", "987654321")
        val activity = Robolectric.buildActivity(TiktokActivity::class.java, intent).setup().get()
        // The condition never holds, so this only waits for the failed detail request to settle.
        TestEnv.waitUntil(2) { false }
        assertTrue(activity.mVideoList.isEmpty())
        TestEnv.tap(activity.findViewById(R.id.tv_input_view))
        // The test checks only that the activity is not finishing after the comment box is tapped
        // with an empty list.
        assertTrue(!activity.isFinishing)
    }
}
