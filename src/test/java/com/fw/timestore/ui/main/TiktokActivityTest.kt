package com.fw.timestore.ui.main

import android.content.Intent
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

    private fun video(content: String): String = TestEnv.api("POST", "/timeline/add",
        """{"postContent":"$content","type":0,"extType":2,"visible":0,"video":"${TestEnv.server.url()}/upload/v/$content.mp4",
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

        TestEnv.tap(activity.findViewById(com.fw.timestore.R.id.iv_like))
        assertTrue(TestEnv.waitUntil {
            TestEnv.server.store().find("likes") { it.get("postId")?.asString == id && !it.has("commentId") }.isNotEmpty()
        })
    }
}
