package com.fw.timestore.ui.main

import android.content.Intent
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J21 the short-video feed: the opened video first, the other videos after it, liking one. */
@RunWith(RobolectricTestRunner::class)
class TiktokActivityTest {
    private val env = FeedTestEnv

    private fun video(content: String) = env.text(content).apply {
        addProperty("video", env.server.url() + "/upload/v/$content.mp4")
        addProperty("videoImg", env.server.url() + "/upload/v/$content.jpg")
    }

    @Test
    fun swipeFeedLoadsTheVideosAndLikesOne_J21() {
        env.signIn("13800000001")
        env.post("13800000002", video("older"))
        val id = env.post("13800000002", video("latest"))
        val intent = Intent(RuntimeEnvironment.getApplication(), TiktokActivity::class.java).putExtra("id", id)
        val activity = Robolectric.buildActivity(TiktokActivity::class.java, intent).setup().get()
        assertTrue(env.waitUntil { activity.mVideoList.size >= 2 })
        assertEquals(id, activity.mVideoList[0].id)
        assertTrue(env.waitUntil { activity.bean?.id == id })

        activity.mViewBinding!!.ivLike.performClick()
        assertTrue(env.waitUntil {
            env.server.store().find("likes") { it.get("postId")?.asString == id && !it.has("commentId") }.isNotEmpty()
        })
    }
}
