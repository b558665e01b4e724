package com.fw.timestore.ui.property

import com.fw.timestore.TestEnv
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.property.mine.PointRewardsActivity
import com.fw.timestore.ui.property.mine.fragment.InviteRewardsFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J57 invite rewards: the user's invite code and the users who signed up with it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class InviteRewardsTest {
    @Before
    fun logIn() {
        TestEnv.logIn()
    }

    @Test
    fun showsTheInviteCodeAndTheInvitedUsers() {
        TestEnv.server.store().add("users", JsonObject().apply {
            addProperty("nickName", "Bob")
            addProperty("inviterId", "10002")
        })
        val page = Robolectric.buildActivity(PointRewardsActivity::class.java).setup().get()
        assertTrue(TestEnv.waitUntil { page.findViewById<TextView>(R.id.tv_recommend_id).text.toString() == "ALICE1" })
        assertTrue(page.findViewById<TextView>(R.id.tv_invite_link).text.toString().endsWith("ALICE1"))
        assertTrue(TestEnv.waitUntil {
            val invited = page.supportFragmentManager.fragments.filterIsInstance<InviteRewardsFragment>().firstOrNull()
            val list = invited?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            list != null && (0 until list.childCount).any {
                list.getChildAt(it).findViewById<TextView>(R.id.tv_name)?.text.toString() == "Bob"
            }
        })
    }
}
