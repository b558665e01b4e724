package com.fw.timestore.ui.main

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.ui.main.adapter.TiktokAdapter
import com.fw.timestore.TestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J21 the short-video feed: the opened video first, the other videos after it, liking one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TiktokActivityTest {
    private val official by lazy { TestEnv.token("official@timestore.example") }

    private fun video(content: String, type: Int = 0): String = TestEnv.api("POST", "/timeline/add",
        """{"postContent":"$content","type":$type,"extType":2,"visible":0,"video":"${TestEnv.server.url()}/upload/v/$content.mp4",
           "videoImg":"${TestEnv.server.url()}/upload/v/$content.jpg"}""", official).getAsJsonObject("data").get("id").asString

    @Test
    fun theFeedOpensOnTheVideoAndLikesIt_J21() {
        TestEnv.logIn()
        video("older")
        val id = video("latest")
        val intent = Intent(RuntimeEnvironment.getApplication(), TiktokActivity::class.java).putExtra("id", id)
        val activity = Robolectric.buildActivity(TiktokActivity::class.java, intent).setup().get()
        assertTrue(TestEnv.waitUntil { activity.mVideoList.size >= 2 })
        assertEquals(id, activity.mVideoList[0].id)
        assertTrue(TestEnv.waitUntil { activity.bean?.id == id })
        // the videos after the opened one: it shows once
        assertEquals(1, activity.mVideoList.count { it.id == id })

        TestEnv.tap(activity.findViewById(com.fw.timestore.R.id.iv_like))
        assertTrue(TestEnv.waitUntil {
            TestEnv.server.store().find("likes") { it.get("postId")?.asString == id && !it.has("commentId") }.isNotEmpty()
        })
    }

    @Test
    fun aPaidVideoShowsThePaywallToWhoHasNotPaid_J19() {
        TestEnv.logIn()
        val id = video("members only", type = 1)
        val intent = Intent(RuntimeEnvironment.getApplication(), TiktokActivity::class.java).putExtra("id", id)
        val activity = Robolectric.buildActivity(TiktokActivity::class.java, intent).setup().get()
        assertTrue(TestEnv.waitUntil {
            val pages = activity.mViewPager?.getChildAt(0) as RecyclerView?
            (pages?.findViewHolderForAdapterPosition(0) as TiktokAdapter.ViewHolder?)?.clPay?.visibility == View.VISIBLE
        })
    }
}
