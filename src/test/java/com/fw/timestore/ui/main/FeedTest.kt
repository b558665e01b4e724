/*
 * Robolectric tests for the home feed and for composing posts in PublicTrendsActivity, run against
 * TestEnv.server with the default account signed in. Helpers create posts as the official account
 * and read posts, drafts and forwards back from the server store. Each test taps through the
 * screens and then checks the store, toasts or adapter contents. deleteFirst counts the adapter's
 * change notifications to check them against the adapter's final size.
 */
package com.fw.timestore.ui.main

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.MainActivity
import com.fw.timestore.ui.property.bean.DraftsBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * The home feed with its new-post count, publishing (sent on by the home feed, with a
 * draft), reposting: the main screen's first tab against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FeedTest {
    /**
     * The token is fetched lazily, at most once per instance, for posts made as the official
     * account.
     */
    private val official by lazy { TestEnv.token("official@timestore.example") }

    @Before
    fun signIn() { TestEnv.logIn() }

    /**
     * Returns the new post's id from the response's data.
     */
    private fun post(content: String): String = TestEnv.api("POST", "/timeline/add",
        """{"postContent":"$content","type":0,"extType":0,"visible":0}""", official).getAsJsonObject("data").get("id").asString

    /**
     * Returns every record in the collection [kind] whose postContent equals [content]; records
     * without the field are skipped.
     */
    private fun stored(kind: String, content: String) =
        TestEnv.server.store().find(kind) { it.get("postContent")?.asString == content }

    /** Drafts: the stand-in keeps them among the collections, the post as sent in "info". */
    private fun drafts(content: String = "") = TestEnv.server.store().find("drafts") {
        // With the default empty [content], contains matches every draft, so drafts() counts them
        // all.
        it.get("info").asString.contains(content)
    }

    private fun home(): MainFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var fragment: MainFragment? = null
        assertTrue(TestEnv.waitUntil {
            // Only a resumed MainFragment counts, so the returned fragment has its view and
            // binding ready.
            fragment = main.supportFragmentManager.fragments.firstOrNull { it is MainFragment && it.isResumed } as MainFragment?
            fragment != null
        })
        return fragment!!
    }

    private fun compose(intent: Intent? = null) = Robolectric.buildActivity(PublicTrendsActivity::class.java,
        intent ?: Intent(RuntimeEnvironment.getApplication(), PublicTrendsActivity::class.java)).setup().get()

    /**
     * The home feed holds a post before it loads, so its list is not empty.
     */
    @Test
    fun homeFeedShowsThePostsAndCountsNewOnes() {
        post("Morning note")
        val fragment = home()
        assertEquals(5, fragment.mBinding.tbTitle.tabCount)
        val list = fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_popular)
        assertTrue(TestEnv.waitUntil { (list.adapter?.itemCount ?: 0) > 0 })
        // a post made after the square has loaded is announced by the count banner
        post("Evening note")
        // The second post is made after the list loaded; a refresh should report exactly one new
        // post.
        fragment.onRefresh()
        val banner = fragment.requireView().findViewById<View>(R.id.ll_new_count)
        assertTrue(TestEnv.waitUntil { banner.visibility == View.VISIBLE })
        assertTrue(fragment.requireView().findViewById<TextView>(R.id.tv_new_count).text.contains("1"))
    }

    @Test
    fun aTextPostIsPublishedAndADraftSaved() {
        home()
        val draft = compose()
        draft.mViewBinding!!.etContent.setText("Half a thought")
        TestEnv.tap(draft.mViewBinding!!.tvSaveDrafts)
        // The draft's text ends up inside its "info" field, which drafts matches on.
        assertTrue(TestEnv.waitUntil { drafts("Half a thought").isNotEmpty() })
        assertTrue(TestEnv.waitUntil { draft.isFinishing })
        assertEquals(draft.getString(R.string.dialog_draft_save_success), TestEnv.lastToast())

        // a voice post: with the microphone allowed, the record button starts recording into a file
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val voice = compose()
        TestEnv.tap(voice.findViewById(R.id.iv_add_voice))
        TestEnv.tap(voice.findViewById(R.id.iv_record_audio_default))
        assertTrue(TestEnv.waitUntil { voice.recordaudiofileurl.endsWith(".mp3") })
        assertEquals(View.VISIBLE, voice.mViewBinding!!.rlRecordAudioPlay.visibility)

        // the picker stand-in offers the pictures in <cacheDir>/gallery
        val gallery = File(RuntimeEnvironment.getApplication().cacheDir, "gallery").apply { mkdirs() }
        // An 8 by 8 picture written to the gallery folder gives the picker one image to return.
        File(gallery, "chart.png").outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val publish = compose()
        publish.mViewBinding!!.etContent.setText("Buying the dip")
        TestEnv.tap(publish.findViewById(R.id.iv_add_image))
        assertTrue(TestEnv.waitUntil { publish.chooseImages.isNotEmpty() })
        TestEnv.tap(publish.mViewBinding!!.tvSend)
        assertTrue(TestEnv.waitUntil { stored("posts", "Buying the dip").isNotEmpty() })
        val post = stored("posts", "Buying the dip")[0]
        assertEquals("10002", post.get("uid").asString)
        // The value is also passed as the failure message, so a failed check prints the stored
        // img.
        assertTrue(post.get("img").asString, post.get("img").asString.startsWith("http"))
        assertTrue(publish.isFinishing)
    }

    @Test
    fun aVoiceDraftShowsItsLengthInSeconds() {
        // the draft keeps the voice's length in milliseconds: 50 ms is 0.050 s
        val draft = DraftsBean("50", 0, null, "A quick word", null, 0, 10002, "", "", "", "", null, "voice.mp3", null, null, null, 0)
        val publish = compose(Intent(RuntimeEnvironment.getApplication(), PublicTrendsActivity::class.java).putExtra("draftsBean", draft))
        assertEquals("0.050s", publish.findViewById<TextView>(R.id.tv_audio_time).text.toString())
    }

    @Test
    fun anEmptyPostIsNeitherSentNorSaved() {
        val publish = compose()
        // The draft count before the taps, compared afterwards to show that nothing was saved.
        val saved = drafts().size
        TestEnv.tap(publish.mViewBinding!!.tvSend)
        assertEquals(publish.getString(R.string.published_content_cannot_be_empty), TestEnv.lastToast())
        TestEnv.tap(publish.mViewBinding!!.tvSaveDrafts)
        assertEquals(publish.getString(R.string.unedited_content_do_not_save_drafts), TestEnv.lastToast())
        // Lets up to 1 pass so a delayed close or save would have happened before the checks.
        TestEnv.waitUntil(1) { false }
        assertFalse(publish.isFinishing)
        assertEquals(saved, drafts().size)
    }

    @Test
    fun aRepostFromTheShareSheetRecordsTheForward() {
        home()
        val original = post("Worth sharing")
        val details = Robolectric.buildActivity(PopularDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PopularDetailsActivity::class.java).putExtra("id", original)).setup().get()
        assertTrue(TestEnv.waitUntil { details.bean != null })
        // llForward starts the share sheet, whose tv_retrans then starts the composer with the
        // original post.
        TestEnv.tap(details.mViewBinding!!.llForward)
        val sheet = Robolectric.buildActivity(PopularShareActivity::class.java, TestEnv.nextStarted(details)!!).setup().get()
        TestEnv.tap(sheet.findViewById(R.id.tv_retrans))
        val publish = compose(TestEnv.nextStarted(sheet)!!)
        publish.mViewBinding!!.etContent.setText("Look at this")
        TestEnv.tap(publish.mViewBinding!!.tvSend)
        assertTrue(TestEnv.waitUntil {
            // The repost is recorded as a forwards record pointing at the original post's id.
            TestEnv.server.store().find("forwards") { it.get("forwardPostId")?.asString == original }.isNotEmpty()
        })
    }

    /**
     * Deletes the first item of [grid] with its delete mark, as the user does: the grid is told of
     * as many rows as its adapter then has (the add tile back among them).
     */
    private fun deleteFirst(grid: androidx.recyclerview.widget.RecyclerView) {
        // told starts at the adapter's size and moves with each insert or remove notification.
        // After the delete it must equal the new size: for example, a full grid of 9 that ends at
        // 9 (8 items plus the add tile) must have notified one removal and one insertion.
        val adapter = grid.adapter!!
        var told = adapter.itemCount
        adapter.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { told -= itemCount }
        })
        // Measuring and laying out the grid at 720 by 1280 creates its child views, so the first
        // child's delete mark exists to tap.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 720, 1280)
        TestEnv.tap(grid.getChildAt(0).findViewById(R.id.iv_del))
        assertEquals(adapter.itemCount, told)
    }

    @Test
    fun deletingFromAFullPictureOrVideoGridBringsBackTheAddTile() {
        val gallery = File(RuntimeEnvironment.getApplication().cacheDir, "gallery").apply { mkdirs() }
        // Nine pictures fill the grid, so the add tile is gone before the delete.
        for (i in 0 until 9) File(gallery, "grid$i.png").outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A 64-byte file named .mp4 gives the picker one video.
        File(gallery, "clip.mp4").writeBytes(ByteArray(64))
        val publish = compose()
        TestEnv.tap(publish.findViewById(R.id.iv_add_image))
        assertTrue(TestEnv.waitUntil { publish.gridAddVoteImageAdapter!!.data.size == 9 })
        deleteFirst(publish.mViewBinding!!.rvUploadAdver)
        // The data loses just the deleted picture; the add tile is not part of data.
        assertEquals(8, publish.gridAddVoteImageAdapter!!.data.size)

        TestEnv.tap(publish.findViewById(R.id.iv_add_video))
        assertTrue(TestEnv.waitUntil { publish.gridAddVoteVideoAdapter!!.data.size == 1 })
        deleteFirst(publish.mViewBinding!!.rvUploadVideo)
        assertEquals(0, publish.gridAddVoteVideoAdapter!!.data.size)
    }
}
