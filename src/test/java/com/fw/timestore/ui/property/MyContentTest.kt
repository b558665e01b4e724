/*
 * Checks the liked and collected tabs and the drafts list, each reached by tapping a row on the Me
 * page. Setup creates a user, logs in to keep an API token and opens MineActivity. Each test first
 * seeds data, through TestEnv.api with that token or straight into the server store. It then taps
 * a row and builds the next activity from the intent the tap recorded. Results are read both from
 * the views and from the store.
 */
package com.fw.timestore.ui.property

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.main.bean.PublicTrendsRequestBean
import com.fw.timestore.ui.main.fragment.popular.PopularFragment
import com.fw.timestore.ui.property.mine.DraftsActivity
import com.fw.timestore.ui.property.mine.MineActivity
import com.fw.timestore.ui.property.mine.ThumbsUpActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My content: the posts I liked and collected, and my drafts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MyContentTest {
    private lateinit var carol: JsonObject
    private lateinit var token: String
    private lateinit var me: MineActivity

    @Before
    fun newUserOnTheMePage() {
        // The user is created without logging in, then logIn returns the token the tests pass to
        // TestEnv.api.
        carol = TestEnv.newUser(nick = "Carol", logIn = false)
        token = TestEnv.logIn(carol.get("email").asString)
        me = Robolectric.buildActivity(MineActivity::class.java).setup().get()
    }

    /** An old post of Alice's (below the others in the feeds), shaped as the seed's posts. */
    private fun post(id: Long, content: String): String {
        // Copies the first stored post so the new one has every field a seed post has, and
        // deepCopy leaves the seed post itself unchanged.
        val post = TestEnv.server.store().first("posts") { true }.deepCopy()
        post.addProperty("id", id)
        post.remove("ctime")
        post.addProperty("uid", "10002")
        post.addProperty("postContent", content)
        // Returns the id as a string, ready to be placed in the JSON bodies below.
        return TestEnv.server.store().add("posts", post).get("id").asString
    }

    @Test
    fun listsTheLikedAndTheCollectedPosts() {
        // Both posts are liked or collected through the API before the page is opened.
        TestEnv.api("POST", "/timeline/like", """{"postId":"${post(1, "A liked post")}","commentId":"0"}""", token)
        TestEnv.api("POST", "/timeline/collect", """{"postId":"${post(2, "A collected post")}"}""", token)
        TestEnv.tap(me.findViewById(R.id.ll_type_thumbs_up))
        // nextStarted(me) is the intent the tap started, so ThumbsUpActivity gets its extras.
        val page = Robolectric.buildActivity(ThumbsUpActivity::class.java, TestEnv.nextStarted(me)).setup().get()
        // Finds the tab's PopularFragment by currentType and lists its adapter's contents, or
        // returns null while the fragment or its data is missing; per the asserts below, the first
        // tab uses type 3 and the second uses type 4.
        fun shown(type: Int) = page.supportFragmentManager.fragments.filterIsInstance<PopularFragment>()
            .firstOrNull { it.currentType == type }?.popularAdapter?.data?.map { it.postContent }
        val tabs = page.findViewById<TabLayout>(R.id.tb_title)
        // Each tab is selected before its fragment's data is awaited.
        tabs.getTabAt(0)!!.select()
        assertTrue(TestEnv.waitUntil { shown(3) == listOf("A liked post") })
        tabs.getTabAt(1)!!.select()
        assertTrue(TestEnv.waitUntil { shown(4) == listOf("A collected post") })
    }

    @Test
    fun deletesADraft() {
        val draft = PublicTrendsRequestBean().apply { postContent = "A draft for later" }
        // The draft is sent in the shape of the app's own request bean.
        TestEnv.api("POST", "/collections/posts_draft/add", Gson().toJson(draft), token)
        TestEnv.tap(me.findViewById(R.id.ll_type_drafts))
        val drafts = Robolectric.buildActivity(DraftsActivity::class.java, TestEnv.nextStarted(me)).setup().get()
        val list = drafts.findViewById<RecyclerView>(R.id.rv_list)
        // Reads the first row afresh on each call, because the list rebinds once its data arrives.
        fun row(): View? = list.getChildAt(0)
        assertTrue(TestEnv.waitUntil { row()?.findViewById<TextView>(R.id.tv_content)?.text.toString() == "A draft for later" })
        TestEnv.tap(row()!!.findViewById(R.id.tv_delete))
        TestEnv.tap(TestEnv.shown(drafts, R.id.tv_confirm))
        assertTrue(TestEnv.waitUntil { drafts.findViewById<View>(R.id.ll_no_data).visibility == View.VISIBLE })
        // After deleting the only draft, the store holds no drafts for this user.
        assertEquals(0, TestEnv.server.store().find("drafts") { it.get("uid").asString == carol.get("id").asString }.size)
    }
}
