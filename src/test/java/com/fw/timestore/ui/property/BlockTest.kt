/*
 * Drives a block round trip through Robolectric. Carol, who is logged in, opens Bob's profile,
 * picks the first block option from the popup and confirms. She then finds Bob in the block list
 * reached from app settings and unblocks him there. Each half is checked twice, against the test
 * server's shields store and against the visible UI, and the waits let the screens' asynchronous
 * loads finish.
 */
package com.fw.timestore.ui.property

import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.property.mine.AppSettingActivity
import com.fw.timestore.ui.property.mine.ShieldSettingActivity
import com.fw.timestore.ui.user.UserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Block: a user blocked from their profile shows in the block list, and is unblocked there. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BlockTest {
    @Test
    fun blocksFromTheProfileAndUnblocksFromTheBlockList() {
        val carol = TestEnv.newUser(nick = "Carol")
        // Bob is created with logIn = false, so Carol stays the session user that the screens act
        // for.
        val bob = TestEnv.newUser(nick = "Bob", logIn = false)
        val bobId = bob.get("id").asString
        // This is recomputed on each call rather than cached, so every wait sees the store's
        // current rows for exactly this Carol–Bob pair.
        fun shields() = TestEnv.server.store().find("shields") {
            it.get("uid").asString == carol.get("id").asString && it.get("shieldUserId").asString == bobId
        }

        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), UserInfoActivity::class.java)
            .putExtra("uid", bobId)
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
        assertTrue(TestEnv.waitUntil { profile.findViewById<TextView>(R.id.tv_name).text.toString() == "Bob" })
        TestEnv.tap(profile.findViewById(R.id.iv_more))
        // The shield entry lives in the popup window shown by the more button, not in the
        // activity, so it is reached through the application's latest popup.
        TestEnv.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.ll_item_shield))
        // each option says what it does; the first keeps Bob's posts from Carol (lookPosts)
        val boxes = listOf(R.id.cb_1, R.id.cb_2, R.id.cb_3, R.id.cb_4).map { TestEnv.shown<CheckBox>(profile, it) }
        assertEquals(listOf(R.string.shield_look_posts, R.string.shield_look_me_posts, R.string.shield_interactive, R.string.shield_focus).map { profile.getString(it) },
            boxes.map { it.text.toString() })
        // Only the first box is checked, so the stored row should have lookPosts set to 1 and
        // nothing else asked of it.
        boxes[0].isChecked = true
        TestEnv.tap(TestEnv.shown(profile, R.id.tv_confirm))
        assertTrue(TestEnv.waitUntil { shields().size == 1 })
        assertEquals(1, shields()[0].get("lookPosts").asInt)

        val settings = Robolectric.buildActivity(AppSettingActivity::class.java).setup().get()
        TestEnv.tap(settings.findViewById(R.id.rl_shield))
        val blockList = Robolectric.buildActivity(ShieldSettingActivity::class.java, TestEnv.nextStarted(settings)).setup().get()
        val list = blockList.findViewById<RecyclerView>(R.id.recycler_view)
        // Only the rows currently attached to the RecyclerView are searched. A null result means
        // Bob is not among them, which the final wait relies on after unblocking.
        fun bobsRow() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_nick)?.text.toString() == "Bob" }
        assertTrue(TestEnv.waitUntil { bobsRow() != null })
        TestEnv.tap(bobsRow()!!.findViewById(R.id.tv_shield))
        assertTrue(TestEnv.waitUntil { shields().isEmpty() })
        assertTrue(TestEnv.waitUntil { bobsRow() == null })
    }
}
