/*
 * Drives the post details screen under Robolectric against the test server. Most tests first
 * create posts, comments, payment rules or collections through TestEnv.api with a token, then open
 * the screen by intent. They then act on its views and wait until the screen's loaded state, a
 * toast or a record in the server store changes. signIn runs before every test and keeps the
 * signed-in user's token for posts that user must own. post and open are then used in that order,
 * and comments reads back what the screen sent.
 */
package com.fw.timestore.ui.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.ui.property.mine.ThumbsUpActivity
import com.fw.timestore.ui.property.mine.fragment.CollectionListFragment
import com.google.android.material.tabs.TabLayout
import java.text.SimpleDateFormat
import java.util.Date
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * View a post with its comments, like / comment on it, pin one's own post, pay to
 * read: the details screen, signed in as Alice, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PopularDetailsActivityTest {
    /**
     * Fetched on first use only, then reused by every post and comment this test class makes as
     * the publishing account.
     */
    private val official by lazy { TestEnv.token("official@timestore.example") }
    /**
     * Set anew before each test by signIn, so it always holds the token of the user the screen is
     * signed in as.
     */
    private lateinit var alice: String

    @Before
    fun signIn() { alice = TestEnv.logIn() }

    /**
     * Builds the JSON body by string templating, so content is inserted as is and must hold no
     * double quote or backslash. ext is spliced in as raw JSON members: the vote test passes
     * extType 1 with its extParam object. The new post's id is read from the response's data.id.
     */
    private fun post(content: String, type: Int = 0, token: String = official, ext: String = "\"extType\":0"): String = TestEnv.api("POST", "/timeline/add",
        """{"postContent":"$content","type":$type,$ext,"visible":0}""", token).getAsJsonObject("data").get("id").asString

    /**
     * Opens the details screen for post id the same way the feed would, by the "id" extra.
     */
    private fun open(id: String): PopularDetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PopularDetailsActivity::class.java).putExtra("id", id)
        // setup runs create, start and resume, so the screen has already sent its detail request
        // when this returns.
        val activity = Robolectric.buildActivity(PopularDetailsActivity::class.java, intent).setup().get()
        // Fails the test if the post's detail never arrives, so callers can read bean and the
        // binding right away.
        assertTrue(TestEnv.waitUntil { activity.bean != null })
        return activity
    }

    /**
     * Queries the server store directly; records without a postId don't match because of the safe
     * call.
     */
    private fun comments(postId: String) = TestEnv.server.store().find("comments") { it.get("postId")?.asString == postId }

    @Test
    fun showsThePostAndItsComments() {
        val id = post("Gold closes higher")
        TestEnv.api("POST", "/comment/add", """{"postId":"$id","content":"first!"}""", official)
        val b = open(id).mViewBinding!!
        // at 720x1280 the comment / like / forward pager gets the room under the post
        assertTrue(TestEnv.waitUntil { b.vpMain.height > 0 })
        assertEquals("Gold closes higher", b.tvContent.text.toString())
        assertEquals("TimeStore", b.tvName.text.toString())
        // "1" counts the single comment added just above.
        assertEquals("1", b.tvCommentNum.text.toString())
        // The pay panel is hidden because post defaults to type 0; the paid-post test uses type 1
        // and sees it shown.
        assertEquals(View.GONE, b.rlPay.visibility)
    }

    @Test
    fun aPostDeletedSinceTheFeedLoadedShowsNoData() {
        val id = post("Gone soon")
        TestEnv.api("POST", "/timeline/del", """{"postId":"$id"}""", official)
        val intent = Intent(RuntimeEnvironment.getApplication(), PopularDetailsActivity::class.java).putExtra("id", id)
        val b = Robolectric.buildActivity(PopularDetailsActivity::class.java, intent).setup().get().mViewBinding!!
        assertTrue(TestEnv.waitUntil { b.clNoData.visibility == View.VISIBLE })
    }

    /** The time shown on the first row of [list], laid out. */
    private fun time(list: RecyclerView): String? {
        // Measuring and laying out at the screen's pixel size makes the RecyclerView bind its
        // first row, which has no child views otherwise. getChildAt(0) is then null-safe down to
        // the text, so the function returns null until a row with a tv_time exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        return list.getChildAt(0)?.findViewById<TextView>(R.id.tv_time)?.text?.toString()
    }

    /** Times in the format each reader parses: a comment row of the details screen, a row of the collections tab. */
    @Test
    fun commentRowsAndCollectionsShowTheirTimes() {
        val id = post("Timely")
        TestEnv.api("POST", "/comment/add", """{"postId":"$id","content":"just in"}""", official)
        val activity = open(id)
        val comments = activity.commentsFragment.requireView().findViewById<RecyclerView>(R.id.rv_comments)
        // A comment made a moment ago is shown as the relative "just now" string, not as a date.
        assertTrue(TestEnv.waitUntil { time(comments) == activity.getString(R.string.just_now) })

        // Collected by the signed-in user, so it appears in that user's collections list opened
        // next.
        TestEnv.api("POST", "/collections/add", """{"type":1}""", alice)
        val page = Robolectric.buildActivity(ThumbsUpActivity::class.java).setup().get()
        // The third tab (index 2) holds the collections list.
        page.findViewById<TabLayout>(R.id.tb_title).getTabAt(2)!!.select()
        // The collections row is matched only by its date prefix; formatting today with the
        // device's default zone lets the test pass whatever time of day it runs.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        assertTrue(TestEnv.waitUntil {
            page.supportFragmentManager.fragments.filterIsInstance<CollectionListFragment>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.rv_list)?.let { time(it) }?.startsWith(today) == true
        })
    }

    @Test
    fun likeCommentAndVoteReachTheServer() {
        // extType 1 with a vote in extParam: two options, open for 1 day, 0 hours and 0 minutes.
        val id = post("Likes please", ext = """"extType":1,"extParam":{"day":"1","hour":"0","minute":"0","extVoteParams":[{"content":"Up"},{"content":"Down"}]}""")
        val activity = open(id)
        val b = activity.mViewBinding!!
        // the vote's options, running for a day
        assertEquals(2, b.rvList.adapter?.itemCount)
        assertEquals(activity.getString(R.string.item_popular_vote_ing), b.tvVoteStatus.text.toString())
        // The like is checked twice: once in the model the server's answer updates, and once in
        // the count shown.
        TestEnv.tap(b.llLike)
        assertTrue(TestEnv.waitUntil { activity.bean?.likedStatus == 1 })
        assertTrue(TestEnv.waitUntil { b.tvLikeNum.text.toString() == "1" })

        // Tapping the comment button opens the bottom input that etInputBottom and tvSendBottom
        // belong to.
        TestEnv.tap(b.llComment)
        b.etInputBottom.setText("Nice call")
        TestEnv.tap(b.tvSendBottom)
        // Reads the server store rather than the screen, so this proves the comment reached the
        // server; index 0 is safe because the post had no other comments.
        assertTrue(TestEnv.waitUntil { comments(id).isNotEmpty() })
        assertEquals("Nice call", comments(id)[0].get("content").asString)
        assertTrue(TestEnv.waitUntil { b.tvCommentNum.text.toString() == "1" })
    }

    @Test
    fun aReplyFromTheCommentListGoesToThatCommentAndItsThreadOpens() {
        val id = post("Reply to me")
        // The parent comment's id is kept to check that the reply below is stored under it.
        val parent = TestEnv.api("POST", "/comment/add", """{"postId":"$id","content":"first!"}""", official).getAsJsonObject("data").get("id").asString
        val activity = open(id)
        val b = activity.mViewBinding!!
        val list = activity.commentsFragment.requireView().findViewById<RecyclerView>(R.id.rv_comments)
        // the list sits in the details' scrolling page: rows are laid out here at a phone's width
        fun laidOut() = list.apply { measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)); layout(0, 0, 720, 4000) }
        assertTrue(TestEnv.waitUntil { laidOut().findViewById<View>(R.id.iv_comment) != null })
        // The reply icon on the comment row sets the bottom input to reply to that comment instead
        // of to the post.
        TestEnv.tap(list.findViewById(R.id.iv_comment))
        b.etInputBottom.setText("Agreed")
        TestEnv.tap(b.tvSendBottom)
        // Matches on both parentId and content, so a top-level comment with the same text would
        // not pass.
        assertTrue(TestEnv.waitUntil { comments(id).any { it.get("parentId")?.asString == parent && it.get("content").asString == "Agreed" } })
        // the reply shows under the comment; tapping it opens the comment's thread
        assertTrue(TestEnv.waitUntil { laidOut().findViewById<RecyclerView>(R.id.rv_child)?.childCount == 1 })
        TestEnv.tap(list.findViewById<RecyclerView>(R.id.rv_child).getChildAt(0))
        assertTrue(TestEnv.waitUntil { b.llCommentView.visibility == View.VISIBLE })
    }

    @Test
    fun blockingTheAuthorFromTheMenuStoresTheBlock() {
        val id = post("Too loud")
        val activity = open(id)
        // The settings icon opens the post's menu; for another user's post, index 2 is the block
        // entry.
        TestEnv.tap(activity.mViewBinding!!.ivSetting)
        TestEnv.tapMenuItem(activity, 2)
        // The block is stored under the post author's uid, read from the loaded post.
        val author = activity.bean!!.uid
        assertTrue(TestEnv.waitUntil { TestEnv.server.store().find("shields") { it.get("shieldUserId")?.asString == author }.isNotEmpty() })
        assertTrue(TestEnv.waitUntil { TestEnv.lastToast() == activity.getString(R.string.details_tab_bottom_shield_success) })
    }

    @Test
    fun anEmptyCommentIsNotSent() {
        val id = post("Quiet post")
        val b = open(id).mViewBinding!!
        TestEnv.tap(b.llComment)
        // Sent with no text typed: the toast is checked at once because the check happens before
        // any request.
        TestEnv.tap(b.tvSendBottom)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.comments_cannot_be_empty), TestEnv.lastToast())
        // The condition never holds, so this only lets time pass before asserting that nothing
        // reached the store.
        TestEnv.waitUntil(1) { false }
        assertTrue(comments(id).isEmpty())
    }

    @Test
    fun theAuthorPinsTheirPostFromTheMenu() {
        // Posted with the signed-in user's token, so the screen shows that user the author's menu,
        // with pin at index 0.
        val id = post("Pin me", token = alice)
        val activity = open(id)
        TestEnv.tap(activity.mViewBinding!!.ivSetting)
        TestEnv.tapMenuItem(activity, 0)
        // The server stores top as the string "1", and the screen's bean is compared the same way
        // below.
        assertTrue(TestEnv.waitUntil { TestEnv.server.store().byId("posts", id).get("top")?.asString == "1" })
        // the screen reloads the pinned post (its answer handled before the test ends)
        assertTrue(TestEnv.waitUntil { activity.bean?.top == "1" })
    }

    @Test
    fun theAuthorEditsTheirPostFromTheMenu() {
        // The misspelled text is deliberate: the test checks that the editor is prefilled with it,
        // then corrects it.
        val id = post("Frist draft", token = alice)
        val activity = open(id)
        TestEnv.tap(activity.mViewBinding!!.ivSetting)
        TestEnv.tapMenuItem(activity, 1)
        // The menu's edit entry starts PublicTrendsActivity; the started intent is built into a
        // real activity here to carry on.
        val edit = Robolectric.buildActivity(PublicTrendsActivity::class.java, TestEnv.nextStarted(activity)!!).setup().get()
        assertEquals("Frist draft", edit.mViewBinding!!.etContent.text.toString())
        edit.mViewBinding!!.etContent.setText("First draft")
        TestEnv.tap(edit.mViewBinding!!.tvSend)
        assertTrue(TestEnv.waitUntil { TestEnv.server.store().byId("posts", id).get("postContent").asString == "First draft" })
        // The editor closes itself once the server has taken the edit.
        assertTrue(TestEnv.waitUntil { edit.isFinishing })
    }

    @Test
    fun theTipDialogShowsTheBalanceOfAnAccountWithoutDoge() {
        // This user replaces the one signed in by signIn and holds 50 of a single coin, which the
        // tip dialog shows as a whole number.
        TestEnv.newUser("USDT" to 50.0)
        val activity = open(post("Tip me"))
        TestEnv.tap(activity.mViewBinding!!.llReward)
        assertTrue(TestEnv.waitUntil { TestEnv.shown<TextView>(activity, R.id.tv_usdt_balance).text.toString() == "50 USDT" })
    }

    @Test
    fun aPaidPostOpensAfterPayingWithTheFundPassword() {
        // The publishing account sets a pay-once price of 5 before posting, and the paid post is
        // read under that rule.
        TestEnv.api("PUT", "/portfolio/payment/rule",
            """{"type":"POST_ONCE","enabled":true,"stableAmount":5.0,"currencies":["USDT"]}""", official)
        // type 1 makes the post paid, so the pay panel is shown as soon as the detail loads.
        val id = post("Paid insight", type = 1)
        val activity = open(id)
        val b = activity.mViewBinding!!
        assertEquals(View.VISIBLE, b.rlPay.visibility)
        // the author's rule sets the coin (USDT) and the price shown
        assertTrue(TestEnv.waitUntil { activity.oncePayment != null && b.tvPayAll.visibility == View.VISIBLE })
        TestEnv.tap(b.tvPayAll)
        // Confirms in the payment dialog; typePayPassword then enters the fund password that
        // completes the payment.
        TestEnv.tap(TestEnv.shown<View>(activity, R.id.btn_confirm))
        TestEnv.typePayPassword(activity)
        assertTrue(TestEnv.waitUntil { TestEnv.server.store().find("payments") { it.get("postId")?.asString == id }.isNotEmpty() })
        // The stored amount must equal the rule's stableAmount of 5.0 exactly (delta 0).
        assertEquals(5.0, TestEnv.server.store().find("payments") { it.get("postId")?.asString == id }[0].get("amount").asDouble, 0.0)
        // Once the server marks the post paid, the screen hides the pay panel.
        assertTrue(TestEnv.waitUntil { activity.bean?.payStatus == 1 && b.rlPay.visibility == View.GONE })
        // the post's paying members: Alice, by a single payment
        val members = Robolectric.buildActivity(PayMembersActivity::class.java,
            Intent(activity, PayMembersActivity::class.java).putExtra("id", id)).setup().get().mViewBinding!!.rvList
        // PayMembersActivity is opened directly with the post's id; its first row labels the payer
        // as having paid once.
        assertTrue(TestEnv.waitUntil { members.getChildAt(0)?.findViewById<TextView>(R.id.tv_member_vip)?.text == activity.getString(R.string.single_payment) })
    }
}
