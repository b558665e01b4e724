/*
 * Covers the notice and comment screens reached from the chat tab, and the paging of trade
 * notices. texts reads one view's text from each laid-out row, and open checks that a recorded
 * intent targets the expected activity before building it. tradeNotices seeds a new user with a
 * given number of notices and waits for the first page of 100; showEnd scrolls to the last item
 * and lays the list out, so the load-more footer is bound and asks for the next page. The paging
 * tests compare the adapter's data with these seeded notices.
 */
package com.fw.timestore.ui.chat

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.MainActivity
import com.fw.timestore.ui.chat.activity.MyCommentListActivity
import com.fw.timestore.ui.chat.activity.TradeNotifyActivity
import com.google.gson.JsonObject
import com.hyphenate.chat.EMClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Notifications, from the chat tab's header: trade notices (then read) and comments on my posts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NotificationsTest {

    /**
     * Rows without that view are skipped by mapNotNull, so the result may be shorter than
     * childCount.
     */
    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /**
     * Asserts before building, so a wrong target fails with both class names rather than with an
     * activity of the wrong type.
     */
    private fun <T : Activity> open(intent: Intent, cls: Class<T>): T {
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun tradeNoticesAndCommentsShow() {
        val mail = "gus" + System.nanoTime() + "@timestore.example"
        val gus = TestEnv.server.store().add("users", JsonObject().apply {
            addProperty("nickName", "Gus")
            addProperty("email", mail)
            addProperty("password", "e14fcd72fc01736928c70c08a0328de5")
        })
        // Seeded before log-in, so the buy of volume 10 below can be filled from this balance.
        TestEnv.server.store().add("balances", JsonObject().apply {
            addProperty("uid", gus.get("id").asString); addProperty("coin", "USDT"); addProperty("amount", 100)
        })
        val token = TestEnv.logIn(mail)
        // an order that fills writes the trade notice
        TestEnv.api("POST", "/issuerOrder/confirmBuy", """{"issuerId":"20001","volume":"10"}""", token)
        // The notice written by the fill; its noticeStatus is polled after the screen opens,
        // expecting 1 once it has been read.
        val notice = TestEnv.server.store().first("notices") { it.get("userId").asString == gus.get("id").asString }
        val post = TestEnv.api("POST", "/timeline/add", """{"postContent":"my first post"}""", token).getAsJsonObject("data")
        // A second account's token posts the comment, so Gus's post gets a comment from someone
        // else; logging in with mail again makes Gus the app's user.
        val alice = TestEnv.logIn()
        TestEnv.api("POST", "/comment/add", """{"postId":"${post.get("id").asString}","content":"nice post"}""", alice)
        TestEnv.logIn(mail)
        EMClient.getInstance().logout(true)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.tap(main.findViewById(R.id.rl_chat))
        TestEnv.tap(TestEnv.shown(main, R.id.ll_trade))
        val trade = open(TestEnv.nextStarted(main)!!, TradeNotifyActivity::class.java)
        val notices = trade.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(TestEnv.waitUntil { texts(notices, R.id.tv_content).any { it.startsWith("Bought 10 TimeStore at ") } })
        // Opening the trade notices must mark this notice read, status 1.
        assertTrue(TestEnv.waitUntil { notice.get("noticeStatus").asInt == 1 })

        // The comment entry sits in the chat fragment's header, found through the fragment tagged
        // chat.
        TestEnv.tap(main.supportFragmentManager.findFragmentByTag("chat")!!.requireView().findViewById(R.id.ll_comment))
        val comments = open(TestEnv.nextStarted(main)!!, MyCommentListActivity::class.java)
        val rows = comments.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(TestEnv.waitUntil { "nice post" in texts(rows, R.id.tv_comment) })
        // a comment of a moment ago, not of 8 hours ago; the notice names the comment that a reply answers
        assertEquals(comments.getString(R.string.just_now), texts(rows, R.id.tv_time)[0])
        // The message created by the comment points at that comment through operateId, and the
        // comment's content must match.
        val commented = TestEnv.server.store().first("messages") { it.get("content").asString == "nice post" }
        assertEquals("nice post", TestEnv.server.store().byId("comments", commented.get("operateId").asString).get("content").asString)
        TestEnv.api("POST", "/timeline/del", """{"postId":"${post.get("id").asString}"}""", token)
    }

    @Test
    fun theReplyDialogOfACommentDoesNotCrashARotatedScreen() {
        val me = TestEnv.newUser(nick = "Ivy")
        val post = TestEnv.api("POST", "/timeline/add", """{"postContent":"turning"}""", TestEnv.token(me.get("email").asString)).getAsJsonObject("data")
        TestEnv.api("POST", "/comment/add", """{"postId":"${post.get("id").asString}","content":"turn me"}""", TestEnv.token("alice@timestore.example"))
        val screen = Robolectric.buildActivity(MyCommentListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MyCommentListActivity::class.java).putExtra("type", 1)).setup()
        val rows = screen.get().findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(TestEnv.waitUntil { "turn me" in texts(rows, R.id.tv_comment) })
        // The reply tap must add the dialog under the tag BottomSheetViewPagerDialog.
        TestEnv.tap(rows.getChildAt(0).findViewById(R.id.tv_reply))
        assertTrue(TestEnv.waitUntil { screen.get().supportFragmentManager.findFragmentByTag("BottomSheetViewPagerDialog") != null })
        // the fragment manager re-creates the dialog; without its listener it closes
        screen.recreate()
        assertTrue(TestEnv.waitUntil { screen.get().supportFragmentManager.findFragmentByTag("BottomSheetViewPagerDialog") == null })
    }

    /** A new user with [count] trade notices (the screen asks for them 100 at a time), on their trade notices screen. */
    private fun tradeNotices(count: Int): TradeNotifyActivity {
        // The user id is stored as a number, and noticeId is copied from the store id after
        // adding, since that id exists only once the record has been added.
        val uid = TestEnv.newUser().get("id").asLong
        repeat(count) {
            val n = TestEnv.server.store().add("notices", JsonObject().apply {
                addProperty("userId", uid); addProperty("noticeType", 40); addProperty("noticeStatus", 0)
                // Each notice carries its index from 0 to count-1, so with 105 notices the last
                // one added reads Bought 104 TimeStore.
                addProperty("noticeTitle", "Buy order filled: TimeStore"); addProperty("noticeContent", "Bought $it TimeStore")
            })
            n.addProperty("noticeId", n.get("id").asLong)
        }
        val screen = Robolectric.buildActivity(TradeNotifyActivity::class.java).setup().get()
        // The first page holds 100 items, so count must be at least 100 or this wait never
        // succeeds.
        assertTrue(TestEnv.waitUntil { adapter(screen).data.size == 100 })
        return screen
    }

    private fun adapter(screen: TradeNotifyActivity) = screen.findViewById<RecyclerView>(R.id.rv_list).adapter as com.fw.timestore.ui.chat.adapter.TradeNotifyAdapter

    /** Lays the list out at its end, where the load-more footer asks for the next page. */
    private fun showEnd(list: RecyclerView) {
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // An explicit measure and layout at 720 by 1280 pixels binds the rows around the scroll
        // position, footer included, so its load-more runs.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
    }

    @Test
    fun pullingToRefreshTradeNoticesAfterALaterPageShowsTheFirstPageAgain() {
        val screen = tradeNotices(105)
        showEnd(screen.findViewById(R.id.rv_list))
        // The second page brings the 5 remaining notices: 100 + 5 = 105.
        assertTrue(TestEnv.waitUntil { adapter(screen).data.size == 105 })
        val swipe = screen.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(TestEnv.waitUntil { adapter(screen).data.size != 105 })
        // The refresh must replace the data with the first page only, 100 items, rather than add
        // to the 105.
        assertEquals(100, adapter(screen).data.size)
        // The first item is the last notice added, so the list shows newest first.
        assertEquals("Bought 104 TimeStore", adapter(screen).data[0].noticeContent)
    }

    @Test
    fun aTradeNoticesPageThatFailedIsAskedForAgain() {
        val screen = tradeNotices(105)
        val list = screen.findViewById<RecyclerView>(R.id.rv_list)
        // Changing the server property makes the next page request fail.
        System.setProperty("timestore.server", "http://127.0.0.1:1")
        showEnd(list)
        // After the failure the footer must leave its loading state.
        assertTrue("the footer stops loading", TestEnv.waitUntil { !adapter(screen).isLoading })
        TestEnv.server
        // the footer's retry asks for the same page
        showEnd(list)
        // The last laid-out child is the footer; tapping it retries, and the retry must bring the
        // 5 missing notices.
        TestEnv.tap(list.getChildAt(list.childCount - 1))
        showEnd(list)
        assertTrue(TestEnv.waitUntil { adapter(screen).data.size == 105 })
        // No further load is running once all 105 are shown.
        assertFalse(adapter(screen).isLoading)
    }
}
