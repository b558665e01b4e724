package com.fw.timestore.ui.chat

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.google.gson.JsonObject
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J67 chat with a user: a typed text is sent through the IM, a message that arrives shows in the chat. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChatTest {
    private lateinit var me: JsonObject

    @Before
    fun newUserLogsIn() {
        val mail = "erin" + System.nanoTime() + "@timestore.example"
        me = TestEnv.server.store().add("users", JsonObject().apply {
            addProperty("nickName", "Erin")
            addProperty("email", mail)
            addProperty("password", "e10adc3949ba59abbe56e057f20f883e")
        })
        TestEnv.logIn(mail)
        EMClient.getInstance().logout(true)
        EMClient.getInstance().loginWithToken(me.get("id").asString, "t", null)
    }

    private fun texts(list: RecyclerView) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_text)?.text?.toString() }

    @Test
    fun sendsTypedTextAndShowsTheAnswer() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("id", "10001").putExtra("nickName", "TimeStore").putExtra("type", "chat")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        val list = chat.findViewById<RecyclerView>(R.id.rv_list)
        TestEnv.waitUntil(2) { false }
        chat.findViewById<EditText>(R.id.et_emoji).setText("hi there")
        TestEnv.tap(chat.findViewById(R.id.iv_send))
        assertTrue(TestEnv.waitUntil { "hi there" in texts(list) })
        val sent = EMClient.getInstance().chatManager().getConversation("10001").lastMessage
        assertEquals("hi there", (sent.body as EMTextMessageBody).message)
        assertEquals(EMMessage.Status.SUCCESS, sent.status())

        EMClient.getInstance().chatManager().saveMessage(EMMessage.createReceiveMessage(EMMessage.Type.TXT).apply {
            from = "10001"
            to = EMClient.getInstance().currentUser
            addBody(EMTextMessageBody("hello Erin"))
        })
        assertTrue(TestEnv.waitUntil { "hello Erin" in texts(list) })
    }
}
