/*
 * Checks the invite rewards page against sums taken from the test server store. Bob is created
 * with an inviterId and buys 50 of issuer 20001's tokens through the API. The test then totals the
 * issuer order amounts of everyone invited under 10002 and the rewards to 10002 that carry a
 * childUid. The page must show the ALICE1 code and link, those two totals, and Bob in the invited
 * list.
 */
package com.fw.timestore.ui.property

import com.fw.timestore.TestEnv
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.property.mine.PointRewardsActivity
import com.fw.timestore.ui.property.mine.fragment.InviteRewardsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Invite rewards: the user's invite code, the users who signed up with it, their trades and the rewards. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class InviteRewardsTest {
    @Before
    fun logIn() {
        TestEnv.logIn()
    }

    @Test
    fun showsTheInviteCodeAndTheInvitedUsers() {
        val bob = TestEnv.newUser("USDT" to 100.0, nick = "Bob", logIn = false)
        // This is set on Bob's stored user object after creation, so the invitee lookup below
        // finds him through this property.
        bob.addProperty("inviterId", "10002")
        // Bob's time-token trade: its amount counts for Alice's invitees, and brings her a TS reward
        TestEnv.api("POST", "/issuerOrder/confirmBuy", """{"issuerId":20001,"amount":50}""", TestEnv.token(bob.get("email").asString))
        val invited = TestEnv.server.store().find("users") { it.has("inviterId") && it.get("inviterId").asString == "10002" }.map { it.get("id").asString }
        // Totals over every invitee in the store, not just Bob, so the page's figure is compared
        // with the same sum.
        val traded = TestEnv.server.store().find("issuer_orders") { it.get("uid").asString in invited }.sumOf { it.get("amount").asDouble }
        val reward = TestEnv.server.store().find("rewards") { it.get("uid").asString == "10002" && it.has("childUid") }.sumOf { it.get("rewardAmount").asDouble }
        assertTrue(traded > 0 && reward > 0)
        val page = Robolectric.buildActivity(PointRewardsActivity::class.java).setup().get()
        assertTrue(TestEnv.waitUntil { page.findViewById<TextView>(R.id.tv_recommend_id).text.toString() == "ALICE1" })
        assertTrue(page.findViewById<TextView>(R.id.tv_invite_link).text.toString().endsWith("ALICE1"))
        // The values are compared as doubles within 1e-6, so a shown 50 or 50.0 both match a sum
        // of 50.0.
        assertEquals(traded, page.findViewById<TextView>(R.id.tv_invited_transaction).text.toString().toDouble(), 1e-6)
        assertEquals(reward, page.findViewById<TextView>(R.id.tv_invite_rewards).text.toString().toDouble(), 1e-6)
        assertTrue(TestEnv.waitUntil {
            // Re-fetched on each try, because the fragment and its list may not exist until the
            // page has loaded.
            val invited = page.supportFragmentManager.fragments.filterIsInstance<InviteRewardsFragment>().firstOrNull()
            val list = invited?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            list != null && (0 until list.childCount).any {
                list.getChildAt(it).findViewById<TextView>(R.id.tv_name)?.text.toString() == "Bob"
            }
        })
    }
}
