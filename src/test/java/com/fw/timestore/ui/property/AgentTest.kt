/*
 * Tests of the agent programme. A broker account is made in @Before without signing in, so the
 * user each test creates is the signed-in one. The bind tests go through the Me page's dialog and
 * check the toast and the user's brokerUid. The broker tests sign the broker in and read the agent
 * screen, whose figures and paged rebate table come from stored invitees and rebate rows.
 */
package com.fw.timestore.ui.property

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.property.mine.AgentActivity
import com.fw.timestore.ui.property.mine.MineActivity
import com.fw.timestore.ui.property.mine.fragment.CommissionIncomeFragment
import com.fw.timestore.ui.property.mine.fragment.UserDetailsFragment
import com.example.table_group_lib.TableGroupLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The agent programme: a user binds a broker as inviter on the Me page; the broker sees them and the rebate of their purchase. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AgentTest {
    /**
     * The broker's user record, made fresh before each test.
     */
    private lateinit var carol: JsonObject
    private lateinit var carolMail: String

    @Before
    fun carolIsABroker() {
        // logIn = false keeps the session free for the user each test creates.
        carol = TestEnv.newUser(nick = "Carol", logIn = false)
        carolMail = carol.get("email").asString
        // The aip_brokers row makes the user a broker with a buy rebate of 0.05. The rebateAmount
        // of 12.5 here is not what the agent screen shows.
        TestEnv.server.store().add("aip_brokers", JsonObject().apply {
            addProperty("uid", carol.get("id").asLong)
            addProperty("buyRebate", 0.05)
            addProperty("rebateAmount", 12.5)
        })
    }

    /** Bob, signed in, enters [inviter] in the bind dialog of his Me page. */
    private fun bobBinds(inviter: String): MineActivity {
        val me = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        // The name showing means the Me page has loaded its user.
        assertTrue(TestEnv.waitUntil { me.findViewById<TextView>(R.id.tv_name).text.toString() == "Bob" })
        TestEnv.tap(me.findViewById<View>(R.id.ll_type_bind))
        TestEnv.shown<EditText>(me, R.id.et_name).setText(inviter)
        TestEnv.tap(TestEnv.shown(me, R.id.tv_send))
        return me
    }

    @Test
    fun theBrokerSeesTheUserWhoBoundThem() {
        val bob = TestEnv.newUser("USDT" to 500.0, nick = "Bob")
        bobBinds(carol.get("id").asString)
        // Binding stores the broker's id as the user's brokerUid.
        assertTrue(TestEnv.waitUntil { bob.get("brokerUid")?.asString == carol.get("id").asString })
        // Bob's plan purchase of 100 USDT brings Carol her 5 % buy rebate
        TestEnv.api("POST", "/aip/position/buy_now", """{"password":"e10adc3949ba59abbe56e057f20f883e","stockId":30001,"stockName":"Apple","amount":100,"coin":"USDT"}""",
            TestEnv.token(bob.get("email").asString))

        // Switches the signed-in account to the broker.
        TestEnv.logIn(carolMail)
        val me = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        // The agent entry becomes visible only once the page knows the user is a broker.
        assertTrue(TestEnv.waitUntil { me.findViewById<View>(R.id.ll_type_agent).visibility == View.VISIBLE })
        TestEnv.tap(me.findViewById(R.id.ll_type_agent))
        val agent = Robolectric.buildActivity(AgentActivity::class.java, TestEnv.nextStarted(me)).setup().get()
        // 0.05 is shown as "5.00%".
        assertTrue(TestEnv.waitUntil { agent.findViewById<TextView>(R.id.tv_rebate_ratio).text.toString() == "5.00%" })
        // the figures come from the invitees and the rebates written
        assertEquals("5.00 USDT", agent.findViewById<TextView>(R.id.tv_c_regular_return_amount).text.toString())
        // One invitee, who is also the one counted under regular.
        assertEquals("1" + agent.getString(R.string.people), agent.findViewById<TextView>(R.id.tv_c_invited).text.toString())
        assertEquals("1" + agent.getString(R.string.people), agent.findViewById<TextView>(R.id.tv_p_regular).text.toString())
        // The second tab lists invitee details; its fragment loads separately, so the test polls
        // for the user's name.
        agent.findViewById<TabLayout>(R.id.tb_title).getTabAt(1)!!.select()
        assertTrue(TestEnv.waitUntil {
            agent.supportFragmentManager.fragments.filterIsInstance<UserDetailsFragment>().firstOrNull()
                ?.tableContentList?.any { row -> row.rowList.any { it.value == "Bob" } } == true
        })
    }

    /** A later page of Carol's rebates that fails (no network) is asked for again on the next scroll to the bottom. */
    @Test
    fun aFailedLaterPageOfRebatesLoadsOnTheNextScroll() {
        // 25 rebates: the first page shows 20, so a later page holds the other 5.
        repeat(25) {
            TestEnv.server.store().add("aip_rebates", JsonObject().apply {
                addProperty("brokerUid", carol.get("id").asString); addProperty("uid", "10002"); addProperty("kind", "buy")
                addProperty("amount", 100); addProperty("coin", "USDT"); addProperty("rebateAmount", 5); addProperty("ctime", "2024-05-01T10:00:00")
            })
        }
        TestEnv.logIn(carolMail)
        val agent = Robolectric.buildActivity(AgentActivity::class.java).setup().get()
        val table = TestEnv.fragment(agent, CommissionIncomeFragment::class.java).requireView()
            .findViewById<TableGroupLayout>(R.id.table_group_layout).tableRecyclerView
        fun rows() = table.adapter?.itemCount ?: 0
        fun toTheBottom() {
            // Scrolling to the top and then to the bottom, with a pause each time, gives the list
            // a fresh scroll to the end that asks for the next page.
            table.scrollToPosition(0); TestEnv.waitUntil(1) { false }
            table.scrollToPosition(rows() - 1); TestEnv.waitUntil(1) { false }
        }
        // The first page holds 20 rows.
        assertTrue(TestEnv.waitUntil { rows() == 20 })

        // Opening and closing a ServerSocket on port 0 yields a local port that nothing listens
        // on. Pointing the client there makes the next page request fail.
        val closed = java.net.ServerSocket(0).use { it.localPort }
        System.setProperty("timestore.server", "http://127.0.0.1:$closed")
        toTheBottom()
        assertTrue(TestEnv.waitUntil { TestEnv.lastToast() == "网络异常，请稍后重试" })
        TestEnv.server // the network is back
        toTheBottom()
        // The failed page is asked for again: 20 + 5 = 25 rows.
        assertTrue(TestEnv.waitUntil { rows() == 25 })
    }

    @Test
    fun anEmptyOrUnknownInviterIsNotBound() {
        val bob = TestEnv.newUser(nick = "Bob")
        // An empty inviter is refused with a toast, before any request is made.
        val me = bobBinds("")
        assertEquals(me.getString(R.string.please_input_inviter_id), TestEnv.lastToast())
        // The user's own id is sent as the inviter; the server answers "inviter not found" and no
        // brokerUid is set.
        TestEnv.shown<EditText>(me, R.id.et_name).setText(bob.get("id").asString)
        TestEnv.tap(TestEnv.shown(me, R.id.tv_send))
        assertTrue(TestEnv.waitUntil { TestEnv.lastToast() == "inviter not found" })
        assertFalse(bob.has("brokerUid"))
    }
}
