/*
 * Checks following back from the fans list. Bob is stored as already following Carol, Carol's own
 * profile shows one fan, and tapping the fans label opens the fans-and-followers screen. There
 * Bob's action button starts with the follow label. Tapping it must write a Carol-to-Bob follow to
 * the server store and switch the label to the already-followed text.
 */
package com.fw.timestore.ui.property

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.property.mine.TsFansAndFollowerActivity
import com.fw.timestore.ui.property.mine.fragment.FansAndFollowerListFragment
import com.fw.timestore.ui.user.UserInfoActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Fans and followers: from one's own profile to the fans list, and following a fan back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FansTest {
    @Test
    fun followsAFanBackFromTheFansList() {
        val carol = TestEnv.newUser(nick = "Carol")
        val bob = TestEnv.newUser(nick = "Bob", logIn = false)
        // A follows row with uid set to Bob and otherUid set to Carol makes Bob a follower of
        // Carol; star is written as 0 alongside.
        TestEnv.server.store().add("follows", JsonObject().apply {
            addProperty("uid", bob.get("id").asString)
            addProperty("otherUid", carol.get("id").asString)
            addProperty("star", 0)
        })
        // This profile is built without a uid extra, unlike the one opened for another user, so
        // the screen shows the logged-in Carol.
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        assertTrue(TestEnv.waitUntil { profile.findViewById<TextView>(R.id.tv_fans_num).text.toString() == "1" })
        TestEnv.tap(profile.findViewById(R.id.tv_fans))
        val intent = TestEnv.nextStarted(profile)
        assertNotNull(intent)
        val lists = Robolectric.buildActivity(TsFansAndFollowerActivity::class.java, intent).setup().get()

        // Looks up the fans fragment (type 0) on each call and returns null until its list has a
        // row named Bob, so it can be used inside waits.
        fun bobsButton(): TextView? {
            val fans = lists.supportFragmentManager.fragments.filterIsInstance<FansAndFollowerListFragment>().firstOrNull { it.type == 0 }
            val list = fans?.view?.findViewById<RecyclerView>(R.id.rv_auction_list) ?: return null
            return (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text.toString() == "Bob" }
                ?.findViewById(R.id.tv_action)
        }
        assertTrue(TestEnv.waitUntil { bobsButton()?.text.toString() == lists.getString(R.string.user_info_focus) })
        TestEnv.tap(bobsButton()!!)
        assertTrue(TestEnv.waitUntil {
            TestEnv.server.store().first("follows") {
                it.get("uid").asString == carol.get("id").asString && it.get("otherUid").asString == bob.get("id").asString
            } != null
        })
        assertTrue(TestEnv.waitUntil { bobsButton()?.text.toString() == lists.getString(R.string.mine_is_focus) })
    }
}
