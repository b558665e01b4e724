/*
 * Checks collecting and forwarding from the chat screen's long-press menu, and opening a forwarded
 * record. receive saves a text message as received into the local IM store and returns it, so the
 * second test can hand the messages themselves to the person picker. menu finds a message row,
 * long-presses it and taps the menu entry whose label equals the given string resource. The tests
 * then confirm the result in the test server's store or in the IM conversation of the chosen peer.
 */
package com.fw.timestore.ui.chat

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.activity.ChatDetailActivity
import com.fw.timestore.ui.chat.activity.ChooseChatPersonActivity
import com.google.gson.JsonObject
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A message of a chat is collected (kept by the server) and forwarded to another conversation; two forwarded as one record open from its card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ForwardCollectTest {

    /**
     * Returns the message after saving it, so a test can both have it in the conversation and pass
     * it on in an intent.
     */
    private fun receive(from: String, text: String): EMMessage =
        EMMessage.createReceiveMessage(EMMessage.Type.TXT).apply {
            this.from = from
            to = EMClient.getInstance().currentUser
            addBody(EMTextMessageBody(text))
        }.also { EMClient.getInstance().chatManager().saveMessage(it) }

    /** Long-presses the row showing [text] and picks [action] in the message menu. */
    private fun menu(chat: ChatActivity, text: String, action: Int) {
        val list = chat.findViewById<RecyclerView>(R.id.rv_list)
        var row: View? = null
        // Only rows laid out now are searched, so the message must be among the visible children.
        assertTrue(TestEnv.waitUntil {
            row = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_text)?.text?.toString() == text }
            row != null
        })
        row!!.findViewById<View>(R.id.ll_text).performLongClick()
        // The popup is reached through the activity's mPopupArrow, which the long press must have
        // set; otherwise the double-bang fails.
        val items = chat.mPopupArrow!!.contentView.findViewById<RecyclerView>(R.id.rv_list)
        // The result of this short wait is ignored; if no item carries the label, first throws
        // below and the test fails there.
        TestEnv.waitUntil(1) { items.childCount > 0 }
        // Menu entries are matched by their resolved label text, so the test follows whatever
        // strings the current configuration gives.
        val name = chat.getString(action)
        TestEnv.tap((0 until items.childCount).map { items.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_name).text.toString() == name })
    }

    @Test
    fun collectsAndForwardsAMessage() {
        val mail = "jay" + System.nanoTime() + "@timestore.example"
        val jay = TestEnv.server.store().add("users", JsonObject().apply {
            addProperty("nickName", "Jay")
            addProperty("email", mail)
            addProperty("password", "e14fcd72fc01736928c70c08a0328de5")
        })
        // The API log-in gives the app its token; the IM is then signed in by hand with the store
        // id, so currentUser, the receiver of the saved messages, matches this account.
        TestEnv.logIn(mail)
        EMClient.getInstance().logout(true)
        EMClient.getInstance().loginWithToken(jay.get("id").asString, "t", null)
        // A message from the second peer makes a conversation with it exist, which the picker is
        // then waited on to list.
        receive("10002", "see you")
        receive("10001", "keep this")

        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("id", "10001").putExtra("nickName", "TimeStore").putExtra("type", "chat")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        // Collecting must leave a collections record owned by this user; the store is polled
        // because the request finishes after the tap returns.
        menu(chat, "keep this", R.string.details_tab_bottom_collect)
        assertTrue(TestEnv.waitUntil {
            TestEnv.server.store().first("collections") { it.get("uid")?.asString == jay.get("id").asString } != null
        })

        menu(chat, "keep this", R.string.dialog_share_retransmission)
        // The forward entry starts the person picker; the recorded intent is checked by class name
        // before it is built into the activity.
        val next = TestEnv.nextStarted(chat)!!
        assertEquals(ChooseChatPersonActivity::class.java.name, next.component!!.className)
        val choose = Robolectric.buildActivity(ChooseChatPersonActivity::class.java, next).setup().get()
        val people = choose.findViewById<RecyclerView>(R.id.rv_list)
        @Suppress("UNCHECKED_CAST")
        val rows = people.adapter as com.chad.library.adapter.base2.BaseQuickAdapter<EMConversation, *>
        // Waits on the adapter's data, not the visible rows, for the target conversation.
        assertTrue(TestEnv.waitUntil { rows.data.any { it.conversationId() == "10002" } })
        // The condition is never true, so this only lets the wait's limit pass, giving the list
        // time to lay out before a view holder is asked for by position.
        TestEnv.waitUntil(1) { false }
        // findViewHolderForAdapterPosition gives null for a position not laid out, which the
        // double-bang turns into a failure.
        TestEnv.tap(people.findViewHolderForAdapterPosition(rows.data.indexOfFirst { it.conversationId() == "10002" })!!.itemView)
        TestEnv.tap(TestEnv.shown(choose, R.id.tv_confirm))
        // The forward has landed once the peer conversation's last message carries the same text.
        assertTrue(TestEnv.waitUntil {
            (EMClient.getInstance().chatManager().getConversation("10002").lastMessage.body as EMTextMessageBody).message == "keep this"
        })
    }

    @Test
    fun twoMessagesForwardedAsOneRecordOpen() {
        val kay = TestEnv.newUser(nick = "Kay")
        EMClient.getInstance().logout(true)
        // The IM session is reset and signed in with the new user's chatId, so the messages saved
        // next are addressed to this user.
        EMClient.getInstance().loginWithToken(kay.get("chatId").asString, "t", null)
        receive("10002", "see you")
        // Two messages go to the picker under msg as one parcelable list; with more than one, the
        // forward is expected to arrive as a single record card.
        val picked = arrayListOf(receive("10001", "first"), receive("10001", "second"))
        val choose = Robolectric.buildActivity(ChooseChatPersonActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            ChooseChatPersonActivity::class.java).putExtras(android.os.Bundle().apply { putParcelableArrayList("msg", picked) })).setup().get()
        val people = choose.findViewById<RecyclerView>(R.id.rv_list)
        @Suppress("UNCHECKED_CAST")
        val rows = people.adapter as com.chad.library.adapter.base2.BaseQuickAdapter<EMConversation, *>
        assertTrue(TestEnv.waitUntil { rows.data.any { it.conversationId() == "10002" } })
        TestEnv.waitUntil(1) { false }
        TestEnv.tap(people.findViewHolderForAdapterPosition(rows.data.indexOfFirst { it.conversationId() == "10002" })!!.itemView)
        TestEnv.tap(TestEnv.shown(choose, R.id.tv_confirm))
        // The sent message is told apart by its custom_type attribute; the empty default means a
        // plain text message never matches recordCard.
        assertTrue(TestEnv.waitUntil { EMClient.getInstance().chatManager().getConversation("10002").lastMessage.getStringAttribute("custom_type", "") == "recordCard" })

        val chat = Robolectric.buildActivity(ChatActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("id", "10002").putExtra("type", "chat")).setup().get()
        // The card view must be shown in the chat, which only happens when the last message is
        // drawn as a record card.
        TestEnv.tap(TestEnv.shown(chat, R.id.ll_record_card))
        val record = Robolectric.buildActivity(ChatDetailActivity::class.java, TestEnv.nextStarted(chat)!!).setup().get()
        val list = record.findViewById<RecyclerView>(R.id.rv_list)
        // The record screen lists exactly the two picked messages.
        assertTrue(TestEnv.waitUntil { list.adapter!!.itemCount == 2 })
    }
}
