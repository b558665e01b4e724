package com.fw.timestore.ui.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.ui.MainActivity
import com.google.gson.JsonObject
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
 * J08 the home feed with its new-post count, J11 publishing (sent on by the home feed), J14
 * reposting: the main screen's first tab against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FeedPublishTest {
    private val env = FeedTestEnv

    @Before
    fun signIn() = env.signIn("13800000001")

    private fun posts(content: String) = env.server.store().find("posts") { it.get("postContent")?.asString == content }

    private fun home(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(env.waitUntil { main.supportFragmentManager.fragments.any { it is MainFragment && it.isResumed } })
        return main
    }

    @Test
    fun homeFeedShowsTheTabsAndCountsNewPosts_J08() {
        env.post("13800000002", env.text("Morning note"))
        val main = home()
        val fragment = main.supportFragmentManager.fragments.first { it is MainFragment } as MainFragment
        assertEquals(5, fragment.mBinding.tbTitle.tabCount)
        // a post made after the square has loaded is announced by the count banner
        env.post("13800000002", env.text("Evening note"))
        fragment.onRefresh()
        val banner = fragment.requireView().findViewById<View>(R.id.ll_new_count)
        assertTrue(env.waitUntil { banner.visibility == View.VISIBLE })
        assertTrue(fragment.requireView().findViewById<TextView>(R.id.tv_new_count).text.contains("1"))
    }

    @Test
    fun publishingATextPostSendsItThroughTheHomeFeed_J11() {
        home()
        val publish = Robolectric.buildActivity(PublicTrendsActivity::class.java).setup().get()
        publish.mViewBinding!!.etContent.setText("Buying the dip")
        publish.mViewBinding!!.tvSend.performClick()
        assertTrue(env.waitUntil { posts("Buying the dip").isNotEmpty() })
        assertEquals("10001", posts("Buying the dip")[0].get("uid").asString)
        assertTrue(publish.isFinishing)
    }

    @Test
    fun anEmptyPostIsNotSentButCanNotBeSavedAsDraftEither() {
        home()
        val publish = Robolectric.buildActivity(PublicTrendsActivity::class.java).setup().get()
        publish.mViewBinding!!.tvSend.performClick()
        publish.mViewBinding!!.tvSaveDrafts.performClick()
        env.waitUntil(1) { false }
        assertTrue(!publish.isFinishing)
        assertTrue(env.server.store().find("drafts") { true }.isEmpty())
    }

    @Test
    fun aDraftIsSaved_J11() {
        val publish = Robolectric.buildActivity(PublicTrendsActivity::class.java).setup().get()
        publish.mViewBinding!!.etContent.setText("Half a thought")
        publish.mViewBinding!!.tvSaveDrafts.performClick()
        assertTrue(env.waitUntil { env.server.store().find("drafts") { it.get("postContent")?.asString == "Half a thought" }.isNotEmpty() })
    }

    @Test
    fun repostingFromTheShareSheetRecordsTheForward_J14() {
        home()
        val original = env.post("13800000002", env.text("Worth sharing"))
        val details = Robolectric.buildActivity(PopularDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PopularDetailsActivity::class.java).putExtra("id", original)).setup().get()
        assertTrue(env.waitUntil { details.bean != null })
        details.mViewBinding!!.llForward.performClick()
        val share = com.fw.timestore.ui.StandIn.nextStarted(details)!!
        val sheet = Robolectric.buildActivity(PopularShareActivity::class.java, share).setup().get()
        sheet.findViewById<View>(R.id.tv_retrans).performClick()
        val compose = com.fw.timestore.ui.StandIn.nextStarted(sheet)!!
        val publish = Robolectric.buildActivity(PublicTrendsActivity::class.java, compose).setup().get()
        publish.mViewBinding!!.etContent.setText("Look at this")
        publish.mViewBinding!!.tvSend.performClick()
        assertTrue(env.waitUntil { env.server.store().find("forwards") { it.get("forwardPostId")?.asString == original }.isNotEmpty() })
    }
}
