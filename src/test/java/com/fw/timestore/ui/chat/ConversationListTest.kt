/*
 * Drives the main screen under Robolectric to check the conversation list end to end. The single
 * test adds a user straight into the test server's store, logs in through the API and marks one
 * peer as do-not-disturb. It then saves incoming text messages into the IM client with receive and
 * finds their list rows with row, which polls until a row with the given text is laid out. Each
 * check reads views of that row or of the chat it opens.
 */
package com.fw.timestore.ui.chat

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.MainActivity
import com.google.gson.JsonObject
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Conversation list: after the log-in the IM signs in; messages that arrive show in the chat tab, unread, a do-not-disturb one with a dot. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ConversationListTest {

    @Test
    fun anArrivingMessageShowsUnreadInTheChatTab() {
        // The nanoTime suffix keeps the address distinct from users added by other runs and tests.
        val mail = "dan" + System.nanoTime() + "@timestore.example"
        val dan = TestEnv.server.store().add("users", JsonObject().apply {
            addProperty("nickName", "Dan")
            addProperty("email", mail)
            addProperty("password", "e14fcd72fc01736928c70c08a0328de5")
            addProperty("chatToken", "dan-chat-token")
        })
        // The IM is logged out first, so the sign-in awaited below has to come from the app's own
        // start-up, not from a session left by another test.
        EMClient.getInstance().logout(true)
        val token = TestEnv.logIn(mail)
        // Registered before the activity starts, so the do-not-disturb set the chat tab loads
        // already holds this peer.
        TestEnv.api("POST", "/hx_disturb/chats", """{"id":"10002"}""", token)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val chatId = TestEnv.api("GET", "/user/info", token = token).getAsJsonObject("data").get("chatId").asString
        // The IM must be signed in as the chat id the server reports, which ends with the user's
        // store id; messages saved later are addressed to currentUser, so this has to hold first.
        assertTrue(TestEnv.waitUntil { EMClient.getInstance().currentUser == chatId && chatId.endsWith(dan.get("id").asString) })
        TestEnv.tap(main.findViewById(R.id.rl_chat))

        // Messages are saved only once the app's remind set holds this peer, so the quiet row is
        // drawn with its do-not-disturb state already known.
        assertTrue(TestEnv.waitUntil { com.fw.timestore.utils.IMHelper.get().getChatReminds().contains("10002") })
        receive("10001", "hello Dan")
        receive("10002", "quiet please")
        // The list lives in the fragment tagged chat, which the tab tap shows; the double-bang
        // fails the test if that fragment was never added.
        val list = main.supportFragmentManager.findFragmentByTag("chat")!!.requireView().findViewById<RecyclerView>(R.id.rv_list)
        val loud = row(list, "hello Dan")
        assertEquals("1", loud.findViewById<TextView>(R.id.tv_no_read).text.toString())
        assertTrue(loud.findViewById<View>(R.id.tv_no_read).isShown && !loud.findViewById<View>(R.id.iv_remind).isShown)
        // do-not-disturb: a dot instead of the count
        val quiet = row(list, "quiet please")
        assertTrue(!quiet.findViewById<View>(R.id.tv_no_read).isShown && quiet.findViewById<View>(R.id.iv_remind).isShown)
        // the chat opened from the list lists the unread message
        TestEnv.tap(loud)
        // The tap only records the start under Robolectric, so the recorded intent is taken from
        // the shadow and the chat activity is built from it by hand.
        val chat = Robolectric.buildActivity(com.fw.timestore.ui.chat.activity.ChatActivity::class.java, org.robolectric.Shadows.shadowOf(main).nextStartedActivity).setup().get()
        val rows = chat.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(TestEnv.waitUntil { (0 until rows.childCount).any { rows.getChildAt(it).findViewById<TextView>(R.id.tv_text)?.text?.toString() == "hello Dan" } })
        // a user's row shows the nickname once the IM has given the profile
        val fay = TestEnv.newUser(nick = "Fay", logIn = false)
        // The row first appears for a bare chat id; the wait polls until the IM has given Fay's
        // profile and the name view shows the nickname.
        receive(fay.get("chatId").asString, "hi from Fay")
        assertTrue(TestEnv.waitUntil { row(list, "hi from Fay").findViewById<TextView>(R.id.tv_name).text.toString() == "Fay" })
    }

    /**
     * Saves a text message as received into the local IM store, addressed to whoever is signed in
     * now, so it shows up as incoming without any sender.
     */
    private fun receive(from: String, text: String) =
        EMClient.getInstance().chatManager().saveMessage(EMMessage.createReceiveMessage(EMMessage.Type.TXT).apply {
            this.from = from
            to = EMClient.getInstance().currentUser
            addBody(EMTextMessageBody(text))
        })

    /**
     * Polls the visible children, not the adapter data, for the row whose tv_content equals text;
     * the assertion fails the test if none appears, so the returned row is never null.
     */
    private fun row(list: RecyclerView, text: String): View {
        var row: View? = null
        assertTrue(TestEnv.waitUntil {
            row = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_content)?.text?.toString() == text }
            row != null
        })
        return row!!
    }
}
