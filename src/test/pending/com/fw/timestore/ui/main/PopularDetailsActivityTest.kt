package com.fw.timestore.ui.main

import android.content.Intent
import android.view.View
import com.fw.timestore.R
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J09 view a post with its comments, J10 like / comment on it, J13 pay to read: the details
 * screen against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class PopularDetailsActivityTest {
    private val env = FeedTestEnv

    @Before
    fun signIn() = env.signIn("13800000001")

    private fun open(id: String): PopularDetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PopularDetailsActivity::class.java).putExtra("id", id)
        val activity = Robolectric.buildActivity(PopularDetailsActivity::class.java, intent).setup().get()
        assertTrue(env.waitUntil { activity.bean != null })
        return activity
    }

    private fun comments(postId: String) = env.server.store().find("comments") { it.get("postId")?.asString == postId }

    @Test
    fun showsThePostAndItsComments_J09() {
        val id = env.post("13800000002", env.text("Gold closes higher"))
        env.call("POST", "/comment/add", env.token("13800000002"), JsonObject().apply {
            addProperty("postId", id); addProperty("content", "first!")
        })
        val activity = open(id)
        val b = activity.mViewBinding!!
        assertEquals("Gold closes higher", b.tvContent.text.toString())
        assertEquals("Alice", b.tvName.text.toString())
        assertEquals("1", b.tvCommentNum.text.toString())
        assertEquals(View.GONE, b.rlPay.visibility)
    }

    @Test
    fun likeAndCommentReachTheServer_J10() {
        val id = env.post("13800000002", env.text("Likes please"))
        val activity = open(id)
        val b = activity.mViewBinding!!
        b.llLike.performClick()
        assertTrue(env.waitUntil { activity.bean?.likedStatus == 1 })
        assertEquals("1", b.tvLikeNum.text.toString())

        b.llComment.performClick()
        b.etInputBottom.setText("Nice call")
        b.tvSendBottom.performClick()
        assertTrue(env.waitUntil { comments(id).isNotEmpty() })
        assertEquals("Nice call", comments(id)[0].get("content").asString)
        assertTrue(env.waitUntil { b.tvCommentNum.text.toString() == "1" })
    }

    @Test
    fun anEmptyCommentIsNotSent() {
        val id = env.post("13800000002", env.text("Quiet post"))
        val b = open(id).mViewBinding!!
        b.llComment.performClick()
        b.tvSendBottom.performClick()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.comments_cannot_be_empty), env.lastToast())
        Thread.sleep(300)
        assertTrue(comments(id).isEmpty())
    }

    @Test
    fun theAuthorPinsTheirPostFromTheMenu_J12() {
        env.signIn("13800000002")
        val id = env.post("13800000002", env.text("Pin me"))
        val activity = open(id)
        activity.mViewBinding!!.ivSetting.performClick()
        env.tapMenuItem(activity, 0)
        assertTrue(env.waitUntil { env.server.store().byId("posts", id).get("top")?.asString == "1" })
    }

    @Test
    fun aPaidPostOpensAfterPayingWithTheFundPassword_J13() {
        env.rule("13800000002", "POST_ONCE", 5.0)
        val id = env.post("13800000002", env.text("Paid insight").apply { addProperty("type", 1) })
        val activity = open(id)
        val b = activity.mViewBinding!!
        assertEquals(View.VISIBLE, b.rlPay.visibility)
        assertTrue(env.waitUntil { b.tvPayAll.visibility == View.VISIBLE })
        b.tvPayAll.performClick()
        env.shown<View>(activity, R.id.btn_confirm).performClick()
        env.typePayPassword(activity)
        assertTrue(env.waitUntil { env.server.store().find("payments") { it.get("postId")?.asString == id }.isNotEmpty() })
        assertTrue(env.waitUntil { activity.bean?.payStatus == 1 && b.rlPay.visibility == View.GONE })
    }
}
