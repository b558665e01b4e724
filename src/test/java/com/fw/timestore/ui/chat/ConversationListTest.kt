package com.fw.timestore.ui.chat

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

/** J66 conversation list: after the log-in the IM signs in; a message that arrives shows in the chat tab, unread. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ConversationListTest {

    @Test
    fun anArrivingMessageShowsUnreadInTheChatTab() {
        val mail = "dan" + System.nanoTime() + "@timestore.example"
        val dan = TestEnv.server.store().add("users", JsonObject().apply {
            addProperty("nickName", "Dan")
            addProperty("email", mail)
            addProperty("password", "e10adc3949ba59abbe56e057f20f883e")
            addProperty("chatToken", "dan-chat-token")
        })
        EMClient.getInstance().logout(true)
        TestEnv.logIn(mail)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(TestEnv.waitUntil { EMClient.getInstance().currentUser == dan.get("id").asString })
        TestEnv.tap(main.findViewById(R.id.rl_chat))

        EMClient.getInstance().chatManager().saveMessage(EMMessage.createReceiveMessage(EMMessage.Type.TXT).apply {
            from = "10001"
            to = EMClient.getInstance().currentUser
            addBody(EMTextMessageBody("hello Dan"))
        })
        val list = main.supportFragmentManager.findFragmentByTag("chat")!!.requireView().findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(TestEnv.waitUntil {
            (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.tv_content)?.text?.toString() == "hello Dan" }
        })
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_content)?.text?.toString() == "hello Dan" }
        assertEquals("1", row.findViewById<TextView>(R.id.tv_no_read).text.toString())
    }
}
