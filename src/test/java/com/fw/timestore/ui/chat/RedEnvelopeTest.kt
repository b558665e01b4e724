/*
 * Robolectric tests that drive the red-envelope screens against TestEnv.server and check both the
 * views and the records the server keeps. Before each test, newUserWithFundsLogsIn creates the
 * user hal with a USDT balance and signs him in to both the app and the chat client. Each test
 * then either walks the UI (chat, then iv_red, then RadEnvelopesSendActivity) or creates envelopes
 * with TestEnv.api. It then asserts on the red_envelopes, red_receives and balances collections.
 * The hal and usdt records are read again after server calls, so those assertions expect the
 * server to change these same objects in place.
 */
package com.fw.timestore.ui.chat

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.activity.RadEnvelopesSendActivity
import com.fw.timestore.ui.chat.activity.RedEnvelopeRecordsActivity
import com.fw.timestore.ui.chat.fragment.RedEnvelopesRecordsFragment
import com.fw.timestore.ui.chat.fragment.RedEnvelopesSendFragment
import com.google.gson.JsonObject
import com.fw.timestore.ui.chat.activity.MyLikeListActivity
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Red envelopes: from a chat, a cash envelope is sent with the fund password and the e-mailed code and the receiver opens it; one a friend sent is opened, a tradable one given back; the records show both sides. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RedEnvelopeTest {
    /**
     * System.nanoTime makes the address differ for every test instance, so each run registers a
     * new account instead of meeting an earlier one.
     */
    private val mail = "hal" + System.nanoTime() + "@timestore.example"
    private lateinit var hal: JsonObject
    /**
     * The balance record is held so later assertions can read its amount after the server has
     * debited or credited it.
     */
    private lateinit var usdt: JsonObject

    @Before
    fun newUserWithFundsLogsIn() {
        TestEnv.forgetEarlierScreens()
        // The created record comes back with the id the server assigned, and later lines read that
        // id as hal's uid and chat login.
        hal = TestEnv.server.store().add("users", JsonObject().apply {
            addProperty("nickName", "Hal")
            addProperty("email", mail)
            addProperty("password", "e14fcd72fc01736928c70c08a0328de5")
            // The same value is sent as "password" in the TestEnv.api envelope calls below, so
            // those calls carry hal's fund password.
            addProperty("payPassword", "e14fcd72fc01736928c70c08a0328de5")
        })
        usdt = TestEnv.server.store().add("balances", JsonObject().apply {
            addProperty("uid", hal.get("id").asString)
            addProperty("coin", "USDT")
            // All expected balances derive from 20000: 19995 after sending 5, 20003 after
            // receiving 3, and a total of 20001 is one over the balance.
            addProperty("amount", 20000)
            addProperty("freeze", 0)
        })
        TestEnv.logIn(mail)
        // Logging out first drops any chat session left by another test, so conversations and
        // current user belong to hal.
        EMClient.getInstance().logout(true)
        EMClient.getInstance().loginWithToken(hal.get("id").asString, "t", null)
        // User 10001, the default chat partner of openSendPage, is recorded as following hal.
        follows("10001", hal)
    }

    /**
     * Adds a follows record in which uid is the follower and otherUid is the followed user's id.
     */
    private fun follows(who: String, whom: JsonObject) = TestEnv.server.store().add("follows", JsonObject().apply {
        addProperty("uid", who)
        addProperty("otherUid", whom.get("id").asString)
    })

    /**
     * Opens a one-to-one chat with [to], taps the red-envelope icon and builds the send screen
     * from the intent the chat started, after checking that it targets RadEnvelopesSendActivity.
     */
    private fun openSendPage(to: String = "10001"): RadEnvelopesSendActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("id", to).putExtra("nickName", "TimeStore").putExtra("type", "chat")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        // The predicate never holds, so this only lets the timeout of 2 run out and gives the chat
        // time to load before the tap.
        TestEnv.waitUntil(2) { false }
        TestEnv.tap(chat.findViewById(R.id.iv_red))
        val next = TestEnv.nextStarted(chat)!!
        assertEquals(RadEnvelopesSendActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(RadEnvelopesSendActivity::class.java, next).setup().get()
    }

    private fun sendPage(to: String = "10001"): Pair<RadEnvelopesSendActivity, RedEnvelopesSendFragment> {
        val page = openSendPage(to)
        // The send screen holds several send fragments; the cash one is the one whose typeId
        // argument is 0, and first throws if none exists.
        val cash = page.supportFragmentManager.fragments.filterIsInstance<RedEnvelopesSendFragment>()
            .first { it.arguments?.getInt("typeId") == 0 }
        // The balance text only names USDT once the balance has loaded, so the amount fields are
        // set after that point.
        assertTrue(TestEnv.waitUntil { cash.requireView().findViewById<TextView>(R.id.tv_balance).text.contains("USDT") })
        return page to cash
    }

    @Test
    fun sendsACashEnvelope() {
        // Fay is created without signing in, so hal stays the app's user while he sends.
        val fay = TestEnv.newUser(nick = "Fay", logIn = false)
        follows(fay.get("id").asString, hal)
        val (page, cash) = sendPage(fay.get("chatId").asString)
        // A total of 5 against 20000 USDT, so hal's balance should end at 19995.
        cash.requireView().findViewById<EditText>(R.id.et_total).setText("5")
        cash.requireView().findViewById<EditText>(R.id.et_remark).setText("for you")
        // The result is not asserted; the call only gives the fragment up to 1 to fill detailBean
        // before Send is tapped.
        TestEnv.waitUntil(1) { cash.detailBean != null }
        TestEnv.tap(cash.requireView().findViewById<Button>(R.id.btn_send))
        TestEnv.typePayPassword(page)
        // The code goes to hal's mail, and TestEnv.server.lastCode(mail) reads it back from the
        // server.
        TestEnv.tap(TestEnv.shown(page, R.id.tv_send_code))
        // the screen keeps the server's answer (the request's sign) before Next can send it
        assertTrue(TestEnv.waitUntil { cash.smsData.isNotEmpty() && TestEnv.server.lastCode(mail) != null })
        TestEnv.shown<EditText>(page, R.id.et_code).setText(TestEnv.server.lastCode(mail))
        TestEnv.tap(TestEnv.shown(page, R.id.tv_next))
        // The send screen closing is the sign that the send went through.
        assertTrue(TestEnv.waitUntil { page.isFinishing })

        val sent = TestEnv.server.store().first("red_envelopes") { it.get("userId").asString == hal.get("id").asString }!!
        assertEquals(5.0, sent.get("totalAmount").asDouble, 0.0)
        assertEquals(fay.get("chatId").asString, sent.get("sendTarget").asString)
        assertEquals("for you", sent.get("content").asString)
        // 20000 minus the 5 just sent.
        assertEquals(19995.0, usdt.get("amount").asDouble, 0.0)

        // the receiver finds the envelope in the chat with hal and opens it
        TestEnv.logIn(fay.get("email").asString)
        EMClient.getInstance().logout(true)
        EMClient.getInstance().loginWithToken(fay.get("chatId").asString, "t", null)
        // single throws unless Fay has exactly one conversation, the one hal's envelope created.
        val from = EMClient.getInstance().chatManager().allConversations.keys.single()
        val chat = Robolectric.buildActivity(ChatActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("id", from).putExtra("type", "chat")).setup().get()
        // Tapping the envelope bubble shows the open dialog, whose iv_open takes the envelope.
        TestEnv.tap(TestEnv.shown(chat, R.id.ll_red_package))
        TestEnv.tap(TestEnv.shown(chat, R.id.iv_open))
        assertEquals(MyLikeListActivity::class.java.name, TestEnv.nextStarted(chat)!!.component!!.className)
        // Fay had no funds, so her first balance record holds just the 5 she received.
        assertEquals(5.0, TestEnv.server.store().first("balances") { it.get("uid").asString == fay.get("id").asString }!!.get("amount").asDouble, 0.0)
    }

    @Test
    fun opensAnEnvelopeAFriendSent() {
        // The default login returns the token that the send call below is made with.
        val alice = TestEnv.logIn()
        val sent = TestEnv.api("POST", "/red_envelope/send", """{"totalAmount":"3","totalNum":"1","coinName":"USDT","sendType":2,
            "sendTarget":"${hal.get("id").asString}","content":"lucky","password":"e14fcd72fc01736928c70c08a0328de5"}""", alice)
            .getAsJsonObject("data")
        // The server call was made as the other account; the app and the chat screen are now hal's
        // again.
        TestEnv.logIn(mail)
        // the envelope's message, as the server sends it to the receiver
        EMClient.getInstance().chatManager().saveMessage(EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM).apply {
            // Must match the chat id 10002 that the ChatActivity intent below opens, or the
            // message is not in that conversation.
            from = "10002"
            to = EMClient.getInstance().currentUser
            setAttribute("custom_type", "redenvelope")
            addBody(EMCustomMessageBody("redenvelope").apply {
                // "code" carries the envelope id that opening looks up. The server's expireTime,
                // with a space between date and time, is turned into the ISO form with a T and
                // nine fractional digits.
                params = mapOf("code" to sent.get("id").asString, "coinName" to "USDT", "content" to "lucky",
                    "expireTime" to sent.get("expireTime").asString.replace(' ', 'T') + ".000000000")
            })
        })
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("id", "10002").putExtra("nickName", "Alice").putExtra("type", "chat")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        TestEnv.tap(TestEnv.shown(chat, R.id.ll_red_package))
        TestEnv.tap(TestEnv.shown(chat, R.id.iv_open))
        val next = TestEnv.nextStarted(chat)!!
        assertEquals(MyLikeListActivity::class.java.name, next.component!!.className)
        assertEquals(sent.get("id").asString, next.getStringExtra("id"))
        // 20000 plus the 3 that were just opened.
        assertEquals(20003.0, usdt.get("amount").asDouble, 0.0)
    }

    @Test
    fun onesOwnEnvelopeInAOneToOneChatOpensItsRecord() {
        // Hal sends this one himself, to 10001, through the API with his own token.
        val sent = TestEnv.api("POST", "/red_envelope/send", """{"totalAmount":"2","totalNum":"1","coinName":"USDT","sendType":2,"sendTarget":"10001",
            "content":"mine","password":"e14fcd72fc01736928c70c08a0328de5"}""", TestEnv.token(mail)).getAsJsonObject("data")
        // the IM id the app signs in with
        EMClient.getInstance().logout(true)
        // This login differs from the one in the setup, which used the id without the prefix.
        EMClient.getInstance().loginWithToken("tsim" + hal.get("id").asString, "t", null)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("id", "10001").putExtra("type", "chat")).setup().get()
        // For one's own envelope the bubble starts the record page straight away, with no open
        // dialog.
        TestEnv.tap(TestEnv.shown(chat, R.id.ll_red_package))
        val next = TestEnv.nextStarted(chat)!!
        assertEquals(MyLikeListActivity::class.java.name, next.component!!.className)
        assertEquals(sent.get("id").asString, next.getStringExtra("id"))
        // isMyRed tells the record page that the viewer is the sender.
        assertTrue(next.getBooleanExtra("isMyRed", false))
    }

    /** A new user with [amount] of [coin] sends hal a one-to-one envelope of all of it. */
    private fun friendSends(coin: String, amount: Double, isTrade: Int = 0): Pair<JsonObject, JsonObject> {
        // Fay's only balance is [amount] of [coin], so the envelope empties it. "$amount" sends a
        // Double such as 60.0 as "60.0".
        val fay = TestEnv.newUser(coin to amount, nick = "Fay", logIn = false)
        val sent = TestEnv.api("POST", "/red_envelope/send", """{"totalAmount":"$amount","totalNum":"1","coinName":"$coin","sendType":2,"isTrade":$isTrade,
            "sendTarget":"${hal.get("id").asString}","content":"lucky","password":"e14fcd72fc01736928c70c08a0328de5"}""", TestEnv.token(fay.get("email").asString))
        // Returns Fay's balance record, which later assertions read after refunds, and the
        // envelope data holding its id.
        return TestEnv.server.store().first("balances") { it.get("uid").asString == fay.get("id").asString }!! to sent.getAsJsonObject("data")
    }

    @Test
    fun aReceiverGivesATradableEnvelopeBack() {
        // isTrade = 1 marks the envelope as tradable, which the refund row on the envelope page
        // goes with.
        val (fays, sent) = friendSends("SECOND", 60.0, isTrade = 1)
        val id = sent.get("id").asString
        // Hal takes the envelope through the API, so the page below opens on an envelope already
        // received.
        TestEnv.api("POST", "/red_envelope/receive?id=$id", "{}", TestEnv.token(mail))
        // the envelope's page as the chat opens it once the envelope is taken
        val intent = Intent(RuntimeEnvironment.getApplication(), MyLikeListActivity::class.java)
            .putExtra("type", -1).putExtra("id", id).putExtra("isMyRed", false)
        val page = Robolectric.buildActivity(MyLikeListActivity::class.java, intent).setup().get()
        // The refund row is shown only once the page's bean has loaded.
        assertTrue(TestEnv.waitUntil { page.bean != null && page.findViewById<android.view.View>(R.id.ll_red_refund).isShown })
        TestEnv.tap(page.findViewById(R.id.ll_red_refund))
        // tv_send confirms the refund in the step that follows the tap on the row.
        TestEnv.tap(TestEnv.shown(page, R.id.tv_send))
        assertTrue(TestEnv.waitUntil { !page.findViewById<android.view.View>(R.id.ll_red_refund).isShown })
        assertEquals(page.getString(R.string.refund_success), TestEnv.lastToast())
        // Fay had 60, sent all of it and has 60 again after the refund.
        assertEquals(60.0, fays.get("amount").asDouble, 0.0)
        val hals = TestEnv.server.store().first("balances") { it.get("uid").asString == hal.get("id").asString && it.get("coin").asString == "SECOND" }!!
        // Hal received 60 and gave it back, so his balance in that coin is 0.
        assertEquals(0.0, hals.get("amount").asDouble, 0.0)
    }

    @Test
    fun recordsShowWhatWasSentAndReceived() {
        // Fay sends 3 USDT to hal, and hal takes it, so tab 0 should show one received row.
        val (_, got) = friendSends("USDT", 3.0)
        val token = TestEnv.token(mail)
        TestEnv.api("POST", "/red_envelope/receive?id=${got.get("id").asString}", "{}", token)
        // Hal sends 7 to 10001 with totalNum 1 and no receive call, so tab 1 shows a row for it.
        TestEnv.api("POST", "/red_envelope/send", """{"totalAmount":"7","totalNum":"1","coinName":"USDT","sendType":2,"sendTarget":"10001",
            "content":"hi","password":"e14fcd72fc01736928c70c08a0328de5"}""", token)
        val page = openSendPage()
        TestEnv.tap(page.findViewById(R.id.tv_record))
        val records = Robolectric.buildActivity(RedEnvelopeRecordsActivity::class.java, TestEnv.nextStarted(page)!!).setup().get()
        // The row's text is built from the amount the server recorded for hal's receive, so it is
        // read from the store and not assumed.
        val received = TestEnv.server.store().first("red_receives") { it.get("receiveUserId").asString == hal.get("id").asString }!!
        assertEquals(received.get("amount").asString + " USDT", row(records, 0).findViewById<TextView>(R.id.tv_num).text.toString())
        records.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tb_title).getTabAt(1)!!.select()
        val sentRow = row(records, 1)
        assertEquals("7 USDT", sentRow.findViewById<TextView>(R.id.tv_num).text.toString())
        // The state text for an envelope sent with totalNum 1 and never received reads 1/0.
        assertEquals("1/0", sentRow.findViewById<TextView>(R.id.tv_state).text.toString())
    }

    /** The first record row (after the header) of tab [type] of the records screen, waited for. */
    private fun row(records: RedEnvelopeRecordsActivity, type: Int): android.view.View {
        // Polls until the resumed records fragment whose typeId matches [type] has a list row
        // containing tv_num. The header has no tv_num, so it is skipped. The lambda sets the outer
        // row, so row is non-null once the assertion passes.
        var row: android.view.View? = null
        assertTrue(TestEnv.waitUntil {
            val tab = records.supportFragmentManager.fragments.filterIsInstance<RedEnvelopesRecordsFragment>()
                .firstOrNull { it.arguments?.getInt("typeId") == type && it.isResumed }
            val list = tab?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)
            row = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_num) != null } }
            row != null
        })
        return row!!
    }

    @Test
    fun amountsOverTheBalanceOrTheCapAreRefused() {
        val (_, cash) = sendPage()
        val view = cash.requireView()
        // 20001 is one over hal's 20000 USDT; the tip and the disabled button follow from the text
        // change with no wait.
        view.findViewById<EditText>(R.id.et_total).setText("20001")
        assertEquals(cash.getString(R.string.chat_red_envelopes_limit_tips_cash), view.findViewById<TextView>(R.id.tv_limit_time_tips).text.toString())
        assertTrue(!view.findViewById<Button>(R.id.btn_send).isEnabled)

        // 10001 is within the balance, but tapping Send gets the too-high toast, and the store
        // shows that no envelope was created.
        view.findViewById<EditText>(R.id.et_total).setText("10001")
        TestEnv.tap(view.findViewById<Button>(R.id.btn_send))
        assertEquals(cash.getString(R.string.amount_of_red_envelopes_is_too_high), TestEnv.lastToast())
        assertTrue(TestEnv.server.store().find("red_envelopes") { it.get("userId").asString == hal.get("id").asString }.isEmpty())
    }

    @Test
    fun aLoneDecimalPointInTheTotalKeepsSendingOff() {
        val (_, cash) = sendPage()
        val view = cash.requireView()
        // A total of "." alone leaves the send button disabled.
        view.findViewById<EditText>(R.id.et_total).setText(".")
        assertTrue(!view.findViewById<Button>(R.id.btn_send).isEnabled)
    }
}
